/*
 * Handles each emitted value in one of three ways chosen by mode, and casts dsFlow to a different
 * type for each.
 */
package unnamed

import kotlin.jvm.internal.Ref

class StoreCollector(val dsFlow: Any?, val mode: Int) : FlowSink {
    override suspend fun emit(data1: Any?) {
        when (mode) {
            // Mode 0 unwraps StoreState for a downstream sink: data is forwarded, a read failure
            // rethrows its exception, and a final or uninitialized state raises
            // IllegalStateException.
            0 -> {
                val downstream = dsFlow as FlowSink
                when (val state = data1 as StoreState) {
                    is ReadFailure -> {
                        throw state.readException
                    }
                    is StoreData -> {
                        downstream.emit(state.value)
                    }
                    is FinalState, is UninitializedState -> {
                        error(
                            "This is a bug in DataStore. Please file a bug at: " +
                                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Mode 1 ignores the value and calls readState(true) unless the store's current state
            // is already final.
            1 -> {
                val store = dsFlow as DataStoreCore
                if (store.state.snapshot() !is FinalState) {
                    store.readState(true)
                }
            }
            else -> {
                // Keeps the first value and stops the collection.
                @Suppress("UNCHECKED_CAST")
                (dsFlow as Ref.ObjectRef<Any?>).element = data1
                // Throwing CollectionAborted ends the collection right after the first value has
                // been stored.
                throw CollectionAborted(this)
            }
        }
    }
}
