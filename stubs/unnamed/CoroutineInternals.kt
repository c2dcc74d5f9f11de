// Stand-in for kotlinx-coroutines internals named by library fragments in unnamed/ (not public in the served library).
package unnamed

import java.util.concurrent.CancellationException

/** A job whose state object can be read. */
interface FlowSource {
    fun currentState(): Any?
}

/** A node of a job's circular handler list; a lone node points at itself. */
open class LinkNode {
    var nextLink: LinkNode = this

    fun next(): Any = nextLink

    fun nextNode(): LinkNode = nextLink
}

/** The handler node that ties a child job to its parent. */
class ChildEntry(val parent: Any?) : LinkNode()

/** An unfinished job state, with its handler list once one exists. */
interface SessionHolder {
    fun nodeList(): LinkNode?
}

/** Thrown by a collector to stop the flow once it has what it needs. */
class CollectionAborted(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
