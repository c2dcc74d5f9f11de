// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.view.ViewGroup;

public class GroupOwner {
    public ViewGroup group;
}
