package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.drabelix.app.MainActivity;

/**
 * Swipe on the withdraw popup (kind 1): the card follows the finger and fades; let go past a third
 * of its width it slides out and MainActivityTask 5 hides it (it comes back after 5 s), else it
 * slides back.
 */
public final class TouchListener implements View.OnTouchListener {
    public final MainActivity activity;
    public final int kind;
    private float downX;

    public TouchListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        float dx = event.getRawX() - this.downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getRawX();
                view.animate().cancel();
                return true;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(dx);
                view.setAlpha(Math.max(0f, 1f - Math.abs(dx) / Math.max(1, view.getWidth())));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(dx) > view.getWidth() / 3f) {
                    view.animate().translationX(Math.signum(dx) * view.getWidth()).alpha(0f).setDuration(180L)
                            .withEndAction(new MainActivityTask(this.activity, 5)).start();
                } else {
                    view.animate().translationX(0f).alpha(1f).setDuration(180L).start();
                }
                return true;
            default:
                return false;
        }
    }
}
