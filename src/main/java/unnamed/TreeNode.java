/*
 * Node contract for a red/black-coloured search tree; insert and remove take the ordering
 * Comparator per call and return a TreeNode.
 */
package unnamed;

import java.util.Comparator;

public interface TreeNode {
    TreeNode copy(int color, ValueNode left, ValueNode right);
    Object getKey();
    Object getValue();
    TreeNode getLeft();
    TreeNode insert(Object key, Object value, Comparator comparator);
    boolean isEmpty();
    boolean isRed();
    TreeNode getRight();
    TreeNode remove(Object key, Comparator comparator);
    int size();
    TreeNode getMin();
    TreeNode getMax();
}
