// Renamed androidx.core.view.ViewCompat.requestApplyInsets, handed to the real ViewCompat.
package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class ViewInsetsHelper {
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    public static void requestInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    public static void applyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
