// Stand-in for androidx DataStore internals named by library fragments in unnamed/ (not served here).
package unnamed

/** What a data store holds: nothing read yet, data, a failed read, or closed for good. */
abstract class StoreState

class UninitializedState : StoreState()

class StoreData(val value: Any?) : StoreState()

class ReadFailure(val readException: Throwable) : StoreState()

class FinalState(val finalException: Throwable) : StoreState()

/** The store's state as last published. */
class StoreStateCell(@Volatile var current: StoreState = UninitializedState()) {
    fun snapshot(): StoreState = current
}

/** A data store that can be asked to read its file again. */
interface DataStoreCore {
    val state: StoreStateCell

    suspend fun readState(requireLock: Boolean)
}

object KeyDefaults {
    /** Compared by identity: migrate every key of the preferences file. */
    @JvmField
    val ALL_KEYS: Set<String> = LinkedHashSet()
}

/** Moves the preferences' values into the store's data. */
interface MigrationAction
