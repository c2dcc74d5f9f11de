/*
 * Runs one of four unrelated click actions chosen by mode, storing three Object slots whose
 * meaning depends on the mode and casting them back on each click. Mode 0 dismisses a dialog and
 * opens an image viewer. Mode 1 forwards a banner click to the feed adapter's listener. Mode 2
 * opens WhatsApp from the login screen. Any other mode disables a status view and re-reads an app
 * control document from Firestore. Constructor arguments must match the types the mode expects, or
 * onClick throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.drabelix.app.AdminProfileActivity;
import com.drabelix.app.ImageViewerActivity;
import com.drabelix.app.LoginActivity;
import com.drabelix.app.R;
import com.drabelix.app.VipPlaykingApplication;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object host;
    public final Object second;
    public final Object first;

    /**
     * Generic constructor: the first argument becomes host, the second becomes second and the
     * third becomes first, so callers must pass them in that crossed order for the chosen mode.
     */
    public ClickHandler(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.host = obj;
        this.second = obj2;
        this.first = obj3;
    }

    /**
     * Fixes mode 2; unlike the generic constructor, str goes to first and str2 to second, and
     * onClick passes them to openWhatsApp in that order.
     */
    public ClickHandler(LoginActivity activity, String str, String str2) {
        this.mode = 2;
        this.host = activity;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Dialog dialog = (Dialog) this.host;
                AdminProfileActivity adminProfileActivity = (AdminProfileActivity) this.second;
                String imageUrl = (String) this.first;
                int i = AdminProfileActivity.CODE;
                dialog.dismiss();
                adminProfileActivity.getClass();
                Intent intent = new Intent(adminProfileActivity, ImageViewerActivity.class);
                // A blank URL falls back to a bundled drawable, so the viewer receives exactly one
                // of the two extras.
                if (!StringUtils.isBlank(imageUrl)) {
                    intent.putExtra("image_url", imageUrl);
                } else {
                    intent.putExtra("image_resource", R.drawable.ic_chat_bubble_gold);
                }
                adminProfileActivity.startActivity(intent);
                return;
            }
            case 1: {
                BannerViewHolder holder = (BannerViewHolder) this.host;
                HomeFeedAdapter adapter = (HomeFeedAdapter) this.second;
                Banner banner = (Banner) this.first;
                // Clicks on an item whose view is not clickable are ignored.
                if (holder.itemView.isClickable()) {
                    adapter.listener.invoke(banner);
                    return;
                }
                return;
            }
            case 2: {
                LoginActivity loginActivity = (LoginActivity) this.host;
                String text = (String) this.first;
                String text2 = (String) this.second;
                NotificationHelper.openWhatsApp(loginActivity, text, text2);
                return;
            }
            default: {
                ConnectionController connectionController = (ConnectionController) this.host;
                VipPlaykingApplication app = (VipPlaykingApplication) this.second;
                Activity activity = (Activity) this.first;
                TextView textView = (TextView) connectionController.statusView;
                // The view is disabled and shows a checking label before the asynchronous fetch
                // starts; the completion listener gets the controller, app and activity so it can
                // act on the result.
                textView.setEnabled(false);
                textView.setText("MEMERIKSA…");
                FirebaseFirestore firebaseFirestore = app.db;
                if (firebaseFirestore != null) {
                    firebaseFirestore.collection("appControl").document("current").get(2).addOnCompleteListener(new ControlCompleteListener(connectionController, app, activity, 3));
                    return;
                } else {
                    // An unset db field raises Kotlin's uninitialized-property exception; the
                    // throw null after it is unreachable because that helper always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
            }
        }

    }
}
