package unnamed;

import android.content.Intent;
import android.widget.PopupWindow;

import com.drabelix.app.LiveScoreActivity;
import com.drabelix.app.MainActivity;
import com.drabelix.app.RtpActivity;

/** An entry of the home "MENU" popup (ActionClickListener 11): closes the popup and opens LIVE SCORE (0) or RTP SLOT (1). */
public final class PopupMenuAction implements ResultCallable {
    public final PopupWindow window;
    public final MainActivity activity;
    public final int kind;

    public PopupMenuAction(PopupWindow window, MainActivity activity, int kind) {
        this.window = window;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        window.dismiss();
        activity.startActivity(new Intent(activity, kind == 0 ? LiveScoreActivity.class : RtpActivity.class));
        return UnitValue.INSTANCE;
    }
}
