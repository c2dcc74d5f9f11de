/*
 * Reads an installed package's signing certificates through PackageManager, passing the
 * constructor argument straight to s20.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureProvider extends s20 {
    public PackageSignatureProvider(int i) {
        super(i);
    }

    @Override
    public final Signature[] i(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES; an unknown package name throws
        // NameNotFoundException back to the caller.
        return packageManager.getPackageInfo(str, 64).signatures;
    }
}
