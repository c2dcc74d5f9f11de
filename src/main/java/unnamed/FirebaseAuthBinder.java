/*
 * Runs as a two-step callback chain told apart by kind. bind starts it only when ApiClient reports
 * the server reachable and a user is signed in. The token's success listener calls invoke with
 * kind 0, which submits the notification request with a new instance of kind 1. That instance
 * receives the request's ResultHolder and builds the dialog. The static updateDialog is shared by
 * all instances and activities, so a new prompt dismisses the previous one before showing itself.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

/**
 * The update prompt. bind reads the member notifications with an ID token; when one carries an app
 * update newer than this build (versionCode 8) a dialog is shown over the activity: "UPDATE
 * SEKARANG" opens AppUpdateActivity (ActionClickListener 3), "NANTI" hides that version for 24 h
 * (ActionClickListener 4). A mandatory update (forced, or minimumVersionCode above 8) has no
 * "NANTI", cannot be cancelled and ignores an earlier dismissal. One prompt at a time
 * (updateDialog).
 */
public final class FirebaseAuthBinder implements Invocable {
    /**
     * Static, so it outlives the activity that showed it. This class replaces it after dismissing
     * the old dialog but never sets it back to null.
     */
    public static Dialog updateDialog;
    public final Activity activity;
    public final int kind;

    public FirebaseAuthBinder(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Does nothing when the server is unreachable or nobody is signed in. getIdToken(false) does
     * not force a token refresh.
     */
    public static void bind(Activity activity, FirebaseAuth auth) {
        if (!ApiClient.isServerReachable()) {
            return;
        }
        FirebaseUser user = auth.getCurrentUser();
        if (user != null) {
            user.getIdToken(false).addOnSuccessListener(new SuccessListener(new FirebaseAuthBinder(activity, 0), 0));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 expects an AuthToken. Any other kind expects a ResultHolder whose value is the
        // notification list.
        if (this.kind == 0) {
            String token = ((AuthToken) obj).token;
            // A null token ends the chain quietly: no request is made and no dialog appears.
            if (token != null) {
                // ApiRequestTask kinds 0-4 are other requests; any other kind reads the notifications.
                ApiClient.submitTask(new FirebaseAuthBinder(this.activity, 1), new ApiRequestTask(5, token));
            }
            return UnitValue.INSTANCE;
        }
        Object value = ((ResultHolder) obj).value;
        // A failed request, or an activity that is finishing or destroyed, drops the result so
        // that no dialog is attached to a dead window.
        if (ResultHolder.exceptionOrNull(value) != null || activity.isFinishing() || activity.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        // Keeps the notification with the highest versionCode above 8. With versions 9, 12 and 10
        // the one carrying 12 wins. Ties keep the first one seen, because the test is strictly
        // greater.
        MemberNotification latest = null;
        for (Object item : (List) value) {
            AppUpdateInfo update = ((MemberNotification) item).appUpdate;
            if (update != null && update.versionCode > 8 && (latest == null || update.versionCode > latest.appUpdate.versionCode)) {
                latest = (MemberNotification) item;
            }
        }
        if (latest == null) {
            return UnitValue.INSTANCE;
        }
        AppUpdateInfo update = latest.appUpdate;
        // Example: with the mandatory flag false and minimumVersionCode 9, the update still counts
        // as mandatory. A null minimumVersionCode leaves the decision to the flag alone.
        boolean mandatory = update.mandatory || (update.minimumVersionCode != null && update.minimumVersionCode > 8);
        SharedPreferences prefs = activity.getSharedPreferences("vip_app_update", Context.MODE_PRIVATE);
        // An earlier dismissal suppresses the prompt only for that exact version and only until
        // the stored deadline. A different version, or a time past optionalDismissedUntil, shows
        // the prompt again. With nothing stored, the defaults never match a version above 8.
        if (!mandatory && prefs.getInt("optionalDismissedVersion", 0) == update.versionCode && System.currentTimeMillis() < prefs.getLong("optionalDismissedUntil", 0L)) {
            return UnitValue.INSTANCE;
        }
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        LinearLayout root = new LinearLayout(activity);
        // Orientation 1 is vertical, which stacks the title, body and buttons from top to bottom.
        root.setOrientation(1);
        root.setPadding(dp(20), dp(20), dp(20), dp(20));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(18));
        background.setColor(Color.parseColor("#17191E"));
        background.setStroke(dp(1), Color.parseColor("#765B20"));
        root.setBackground(background);
        TextView title = new TextView(activity);
        title.setText(latest.title);
        title.setTextSize(18f);
        title.setTextColor(Color.parseColor("#F2C94C"));
        // Style 1 is bold.
        title.setTypeface(title.getTypeface(), 1);
        root.addView(title);
        TextView body = new TextView(activity);
        body.setText(latest.body);
        body.setTextColor(Color.parseColor("#F2F2F2"));
        body.setPadding(0, dp(10), 0, dp(16));
        root.addView(body);
        Button updateButton = new Button(activity);
        updateButton.setText("UPDATE SEKARANG");
        // ActionClickListener kind 3 receives the whole notification. Kind 4 below receives the
        // preferences and the update record it stores the dismissal in.
        updateButton.setOnClickListener(new ActionClickListener(3, activity, latest));
        root.addView(updateButton);
        if (!mandatory) {
            Button laterButton = new Button(activity);
            laterButton.setText("NANTI");
            laterButton.setOnClickListener(new ActionClickListener(4, prefs, update));
            root.addView(laterButton);
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(root);
        // A mandatory dialog ignores the back button. A touch outside the dialog cancels neither
        // kind.
        dialog.setCancelable(!mandatory);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the rounded, stroked drawable on root show
            // its corners.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Stored before show so that a later prompt can dismiss this one.
        updateDialog = dialog;
        dialog.show();
        return UnitValue.INSTANCE;
    }

    private int dp(int value) {
        // Converts dp to pixels using the screen density and truncates the result. At density
        // 2.75, dp(20) gives 55.
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }
}
