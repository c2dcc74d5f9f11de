/*
 * RecyclerView layout params that carry extra per-item flags plus a span index and size, with
 * constructors that only forward to the base class.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ExtendedLayoutParams extends RecyclerView.LayoutParams
{
    /**
     * No code here assigns these fields, so the flags start false and both span ints start at 0
     * until a caller sets them.
     */
    public boolean header;
    public int spanIndex;
    public int spanSize;
    public boolean footer;
    public boolean selected;
    public boolean expanded;
    
    public ExtendedLayoutParams(final int n, final int n2) {
        super(n, n2);
    }
    
    public ExtendedLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    public ExtendedLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
