// Stand-in for androidx-concurrent-futures internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Completes a ResultNode once: nullValue stands for a null result. */
public final class Completion {
    /** Compare-and-set on a node's value. */
    public static final class AtomicHelper {
        private final AtomicReferenceFieldUpdater<ResultNode, Object> value =
                AtomicReferenceFieldUpdater.newUpdater(ResultNode.class, Object.class, "value");

        public boolean casValue(ResultNode node, Object expected, Object update) {
            return value.compareAndSet(node, expected, update);
        }
    }

    public static final Object nullValue = new Object();
    public static final AtomicHelper atomicHelper = new AtomicHelper();

    private Completion() {
    }

    /** Wakes whoever waits on the node. */
    public static void complete(ResultNode node) {
        synchronized (node) {
            node.notifyAll();
        }
    }
}
