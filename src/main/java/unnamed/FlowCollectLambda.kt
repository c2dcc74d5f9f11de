package unnamed

/**
 * Yields the job of every child entry in the source's current state: either the state itself
 * or each entry of the state's node list.
 */
suspend fun YieldScope.collectFlow(src: FlowSource) {
    val orig = src.currentState()
    when (orig) {
        is ChildEntry -> yield(orig.parent)
        is SessionHolder -> {
            // With no node list, nothing is yielded.
            val head = orig.nodeList() ?: return
            var node: LinkNode = head.next() as LinkNode
            while (true) {
                // The list is circular; the walk stops on returning to head.
                if (node == head) break
                if (node is ChildEntry) {
                    yield(node.parent)
                }
                node = node.nextNode()
            }
        }
    }
}
