/*
 * Runnable that performs one of several UI actions on a MainActivity, chosen by taskId. Case 0 may
 * show a bottom-anchored notification opt-in dialog. Case 1 resets the overlay view, and case 2
 * ends a refresh that is still running with a timeout message. Case 3 scrolls a target view into
 * sight, and case 4 hides the withdraw popup. Case 5 hides that popup and schedules case 6, which
 * falls to the default branch and shows the popup again.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.app.NotificationManagerCompat;

import androidx.core.content.ContextCompat;
import com.google.android.material.button.MaterialButton;
import com.drabelix.app.MainActivity;
import com.drabelix.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityTask implements Runnable {

    public final int taskId;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int i) {
        this.taskId = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Offers the notification opt-in dialog when onboarding asked for it and notifications are off
                MainActivity activity = this.activity;
                // The reminder is updated on every run, whether or not onboarding was requested.
                activity.updateNotificationReminder();
                boolean shouldShowOnboarding = activity.getIntent().getBooleanExtra("com.drabelix.app.extra.SHOW_NOTIFICATION_ONBOARDING", false);
                // The extra is removed right after it is read, so a later run on the same intent
                // will not show the dialog again.
                activity.getIntent().removeExtra("com.drabelix.app.extra.SHOW_NOTIFICATION_ONBOARDING");
                if (shouldShowOnboarding) {
                    SharedPreferences prefs = activity.getSharedPreferences("vip_notification_state", Context.MODE_PRIVATE);
                    boolean enabled = prefs.getBoolean("notificationsOptIn", false);
                    boolean isActuallyEnabled = enabled;
                    // Notifications count as on only if the user opted in through these
                    // preferences and the system allows them. On API 33 and later, the
                    // POST_NOTIFICATIONS runtime permission must also be granted (0 is
                    // PERMISSION_GRANTED).
                    if (enabled) {
                        boolean areEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
                        if (Build.VERSION.SDK_INT >= 33) {
                            boolean hasPermission = ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0;
                            isActuallyEnabled = areEnabled && hasPermission;
                        } else {
                            isActuallyEnabled = areEnabled;
                        }
                    } else {
                        isActuallyEnabled = false;
                    }
                    if (!isActuallyEnabled) {
                        // Any dialog already held in loadingDialog is dismissed first, because the
                        // field is reused for the new dialog.
                        Dialog currentDialog = activity.loadingDialog;
                        if (currentDialog != null) {
                            currentDialog.dismiss();
                        }
                        View view = activity.getLayoutInflater().inflate(R.layout.dialog_notification_opt_in, null, false);
                        // missingId follows the lookup in progress, so the error below names the
                        // first required view that was not found.
                        int missingId = R.id.buttonEnableNotifications;
                        View enableButton = (MaterialButton) ViewLookup.findChildViewById(view, R.id.buttonEnableNotifications);
                        if (enableButton != null) {
                            missingId = R.id.textNotificationLater;
                            View laterText = (TextView) ViewLookup.findChildViewById(view, R.id.textNotificationLater);
                            if (laterText != null) {
                                LinearLayout root = (LinearLayout) view;
                                Dialog dialog = new Dialog(activity);
                                dialog.setContentView(root);
                                // Back presses and outside taps cannot cancel the dialog, so it
                                // stays until it is dismissed from code.
                                dialog.setCancelable(false);
                                dialog.setCanceledOnTouchOutside(false);
                                activity.loadingDialog = dialog;
                                enableButton.setOnClickListener(new DialogButtonListener(0, dialog, activity));
                                laterText.setOnClickListener(new DialogButtonListener(1, dialog, activity));
                                dialog.setOnDismissListener(new ActiveDialogDismissListener(activity, dialog, 1));
                                dialog.show();
                                Window dialogWindow = dialog.getWindow();
                                if (dialogWindow != null) {
                                    // A transparent window background leaves only the inflated
                                    // layout visible, with the content behind dimmed at 0.78.
                                    dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                                    dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                    WindowManager.LayoutParams attrs = dialogWindow.getAttributes();
                                    attrs.dimAmount = 0.78f;
                                    dialogWindow.setAttributes(attrs);
                                    // Gravity 80 is Gravity.BOTTOM, and the height -2 is
                                    // WRAP_CONTENT. The width is the screen width less 28dp. For
                                    // example, a 1080px screen with dpToPx(28) returning 84 gives
                                    // 996px.
                                    dialogWindow.setGravity(80);
                                    dialogWindow.setLayout(activity.getResources().getDisplayMetrics().widthPixels - activity.dpToPx(28), -2);
                                }
                                return;
                            }
                        }
                        // Reached when either required view is absent; the message gives that
                        // view's resource name.
                        ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    }
                }
                return;
            case 1:
                MainActivity activity2 = this.activity;
                // Puts the overlay back in its rest state: hidden, fully opaque and untranslated.
                ActivityBinding activityBinding = activity2.binding;
                if (activityBinding == null) {
                    // Each read of binding is checked because it is a Kotlin lateinit-style
                    // property. When it is null, the uninitialized-property exception is raised,
                    // and the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding.overlayView.setVisibility(View.GONE);
                ActivityBinding activityBinding2 = activity2.binding;
                if (activityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding2.overlayView.setAlpha(1.0f);
                ActivityBinding activityBinding3 = activity2.binding;
                if (activityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding3.overlayView.setTranslationY(0.0f);
                return;
            case 2:
                MainActivity activity3 = this.activity;
                // Only a refresh that is still active is ended, so this timeout does nothing after
                // a normal finish. The message tells the user the refresh took too long and to
                // check the internet connection.
                if (activity3.isRefreshing) {
                    activity3.finishRefresh("Refresh terlalu lama. Periksa koneksi internet.", false);
                }
                return;
            case 3:
                // Scrolls the target view into sight, leaving a small margin above it
                MainActivity activity4 = this.activity;
                Rect visible = new Rect();
                ActivityBinding activityBinding4 = activity4.binding;
                if (activityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The drawing rect is in the target's own coordinates.
                // offsetDescendantRectToMyCoords converts it to the scroll view's content
                // coordinates.
                activityBinding4.scrollTarget.getDrawingRect(visible);
                ActivityBinding activityBinding5 = activity4.binding;
                if (activityBinding5 != null) {
                    activityBinding5.scrollView.offsetDescendantRectToMyCoords(activityBinding5.scrollTarget, visible);
                    ActivityBinding activityBinding6 = activity4.binding;
                    if (activityBinding6 != null) {
                        // The top is raised by 18dp and clamped at 0. For example, a target at
                        // 30px with 18dp equal to 54px gives -24, so the scroll goes to 0.
                        int top = visible.top - activity4.dpToPx(18);
                        activityBinding6.scrollView.smoothScrollTo(0, top < 0 ? 0 : top);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                MainActivity activity5 = this.activity;
                activity5.hideWithdrawPopup();
                return;
            case 5:
                MainActivity activity6 = this.activity;
                ActivityBinding activityBinding7 = activity6.binding;
                if (activityBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // After 5000 ms, the posted task with id 6 reaches the default branch and shows
                // the popup again.
                activityBinding7.withdrawPopup.setVisibility(View.GONE);
                activity6.mainHandler.postDelayed(new MainActivityTask(activity6, 6), 5000L);
                return;
            default:
                MainActivity activity7 = this.activity;
                activity7.showWithdrawPopup();
                return;
        }
    }
}
