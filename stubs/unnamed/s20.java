// Stand-in for gms (package signature lookup) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Reads a package's signatures. */
public abstract class s20 {
    public final int kind;

    public s20(int kind) {
        this.kind = kind;
    }

    public abstract Signature[] i(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;
}
