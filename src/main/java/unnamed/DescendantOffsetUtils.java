/*
 * Builds in one Matrix the mapping from a descendant view's coordinates into a TextInputLayout's
 * coordinates by walking up the parent chain recursively.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DescendantOffsetUtils {
    public static final ThreadLocal rectCache = new ThreadLocal();
    public static final ThreadLocal matrixCache = new ThreadLocal();

    // Accumulates the transforms of every view between root and descendant into m.
    public static void offsetDescendantMatrix(TextInputLayout root, View descendant, Matrix m) {
        ViewParent parent = descendant.getParent();
        if ((parent instanceof View) && parent != root) {
            View vp = (View) parent;
            // Recursing first applies the outermost ancestor before inner ones, and each ancestor
            // then subtracts its scroll; a child at left 10 in a parent at left 30 scrolled by 5
            // gets x offset 30 − 5 + 10 = 35.
            offsetDescendantMatrix(root, vp, m);
            m.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        m.preTranslate(descendant.getLeft(), descendant.getTop());
        if (!descendant.getMatrix().isIdentity()) {
            m.preConcat(descendant.getMatrix());
        }
    }
}
