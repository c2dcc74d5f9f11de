// Stand-in for protobuf internals named by library fragments in unnamed/ (not served here).
package unnamed

import java.io.IOException

/** A message whose bytes are not valid UTF-8. */
class MalformedUtf8(message: String) : IOException(message) {
    companion object {
        @JvmStatic
        fun invalidUtf8(): MalformedUtf8 = MalformedUtf8("Protocol message had invalid UTF-8.")
    }
}

/** A map field; a frozen one (isMutable false) is copied before it is written. */
class MapBuilder : LinkedHashMap<Any?, Any?>() {
    var isMutable: Boolean = true

    fun mutableCopy(): MapBuilder = MapBuilder().also { it.putAll(this) }

    fun ensureMutable() {
        if (!isMutable) throw UnsupportedOperationException()
    }
}
