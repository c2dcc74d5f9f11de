package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.drabelix.app.AppUpdateActivity;

/**
 * Registered only for a mandatory update: it stays enabled and consumes Back, so the update screen
 * cannot be left that way.
 */
public final class MandatoryBackCallback extends OnBackPressedCallback {
    public MandatoryBackCallback(AppUpdateActivity activity) {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
