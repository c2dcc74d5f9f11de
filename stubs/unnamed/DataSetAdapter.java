// Stand-in for androidx (CursorAdapter) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.widget.BaseAdapter;

/** An adapter over data that can become invalid. */
public abstract class DataSetAdapter extends BaseAdapter {
    public boolean dataValid;
}
