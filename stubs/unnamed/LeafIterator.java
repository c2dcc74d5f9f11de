// Stand-in for protobuf (RopeByteString.PieceIterator) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.ArrayDeque;

/** Walks a rope's leaves from left to right. */
public final class LeafIterator {
    private final ArrayDeque<ConcatByteString> stack = new ArrayDeque<>();
    private LeafBytes next;

    public LeafIterator(ImmutableBytes root) {
        next = leftmostLeaf(root);
    }

    private LeafBytes leftmostLeaf(ImmutableBytes node) {
        while (node instanceof ConcatByteString) {
            ConcatByteString concat = (ConcatByteString) node;
            stack.push(concat);
            node = concat.left;
        }
        return (LeafBytes) node;
    }

    /** The next non-empty leaf, or null at the end. */
    public LeafBytes nextLeaf() {
        LeafBytes result = next;
        next = null;
        while (next == null && !stack.isEmpty()) {
            LeafBytes leaf = leftmostLeaf(stack.pop().right);
            if (!leaf.isEmpty()) {
                next = leaf;
            }
        }
        return result;
    }
}
