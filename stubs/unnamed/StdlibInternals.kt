// Stand-in for kotlin-stdlib internals (not public in the served library) named by library fragments in unnamed/.
package unnamed

object collectionSizes {
    /** A hash capacity that holds expectedSize entries without rehashing. */
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

/** An enum's constants as a read-only list. */
class EnumEntryList(private val values: Array<Enum<*>>) : AbstractList<Enum<*>>() {
    override val size: Int get() = values.size

    override fun get(index: Int): Enum<*> = values[index]
}
