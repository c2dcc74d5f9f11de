/*
 * One click listener class drives many buttons on the main screen: the constructor stores an
 * action id and the activity, and onClick switches on that id to run a single action against the
 * activity's state. These actions include enabling notifications, activating the selected VIP
 * server after fetching a Firebase ID token, opening web links, and logging out after tearing down
 * listeners, timers and preferences. Others open chat, live score, event and member profile
 * screens, scroll to the top, or build a server picker dialog in code. Every action reads or
 * changes fields and methods of the stored activity, so the activity must be set up before a click
 * arrives.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import unnamed.FirebaseUser;
import unnamed.ListenerRegistration;
import com.drabelix.app.LiveChatActivity;
import com.drabelix.app.LiveScoreActivity;
import com.drabelix.app.MainActivity;
import com.drabelix.app.MemberProfileActivity;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; ids 0 to 15 have their own cases, and any other value falls
     * to the default, which opens the member profile screen.
     */
    public final int actionId;
    public final MainActivity activity;

    /**
     * One instance is made per button with its own id; the listener keeps the activity reference
     * for as long as the view holds the listener.
     */
    public MainMenuClickListener(MainActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        MainActivity activity = this.activity;
        switch (i) {
            case 0: {
                activity.enableNotifications();
                break;
            }
            case 1: {
                ArrayList servers = activity.servers;
                // Activation goes ahead only when no server is active, the chat banner is hidden,
                // no activation is running and the server list is not empty; otherwise the click
                // does nothing and gives no feedback.
                if (!activity.serverActive && !activity.chatBannerVisible && !activity.isActivatingServer && !servers.isEmpty()) {
                    int size = servers.size();
                    int selected = activity.selectedServerIndex;
                    // This bounds check protects the get call below: with 3 servers, an index of 3
                    // or -1 skips activation without any message.
                    if (selected >= 0 && selected < size) {
                        // When the server is not reachable, a short toast appears and the activate
                        // button keeps its current state.
                        if (!ApiClient.isServerReachable()) {
                            Toast.makeText(activity, "Server aplikasi belum dikonfigurasi", Toast.LENGTH_SHORT).show();
                        } else {
                            VipServer vipServer = (VipServer) servers.get(activity.selectedServerIndex);
                            ActivityBinding binding = activity.binding;
                            if (binding == null) {
                                // The binding is set later in the activity's life, so a click
                                // before that throws instead of returning; the throw null after it
                                // is never reached because the helper always throws.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The button is disabled before the token request so repeated taps
                            // cannot start a second activation; the branch below re-enables it
                            // when no user is signed in.
                            binding.activateButton.setEnabled(false);
                            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                            if (user == null) {
                                ActivityBinding currentBinding = activity.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                currentBinding.activateButton.setEnabled(true);
                                Toast.makeText(activity, "Sesi login sudah berakhir. Silakan login kembali.", Toast.LENGTH_LONG).show();
                            } else {
                                // getIdToken(false) returns the cached token unless it has
                                // expired. On success the token and the chosen server go to
                                // ActionHandler 6; on failure the activity's failure listener
                                // runs.
                                Task task = user.getIdToken(false);
                                ActionHandler callback = new ActionHandler(6, activity, vipServer);
                                task.addOnSuccessListener(new SuccessListener(callback, 22)).addOnFailureListener(new MainActivityFailureListener(activity, 3));
                            }
                        }
                    }
                }
                break;
            }
            case 2:
                // Blank covers both an empty URL and one made only of whitespace; either shows a
                // toast instead of opening the link.
                if (StringsKt.isBlank(activity.appConfig.links.mainWebsiteUrl)) {
                    Toast.makeText(activity, "Link bermain belum diatur", Toast.LENGTH_SHORT).show();
                } else {
                    ServerLookup.open(activity, activity.appConfig.links.mainWebsiteUrl);
                }
                break;
            case 3: {
                // The true argument is passed straight to the activity's session check; this
                // listener does nothing else here.
                activity.verifyMemberSession(true);
                break;
            }
            case 4: {
                // Both listener fields may be null if they were never registered, so each is
                // removed only when present.
                ListenerRegistration listenerRegistration = activity.serverListener;
                if (listenerRegistration != null) {
                    listenerRegistration.remove();
                }
                ListenerRegistration listenerRegistration2 = activity.chatListener;
                if (listenerRegistration2 != null) {
                    listenerRegistration2.remove();
                }
                // The banner callback, countdown and auto-activate timers are stopped before
                // preferences are cleared and the user is signed out, so none of this screen's
                // scheduled work keeps running after the switch to login.
                activity.mainHandler.removeCallbacks(activity.bannerTask);
                activity.cancelCountdown();
                activity.cancelAutoActivate();
                activity.getPrefs().edit().clear().apply();
                FirebaseAuth.getInstance().signOut();
                activity.goToLogin();
                break;
            }
            case 5:
                // Unlike case 2 there is no blank check; the toast depends only on the boolean
                // that ServerLookup.open returns.
                if (!ServerLookup.open(activity, activity.appConfig.links.mainWebsiteUrl)) {
                    Toast.makeText(activity, "Website utama belum tersedia", Toast.LENGTH_SHORT).show();
                }
                break;
            case 6: {
                ActivityBinding activityBinding = activity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Scrolls the main scroll view back to its top-left position.
                activityBinding.scrollView.smoothScrollTo(0, 0);
                break;
            }
            case 7: {
                // The withdraw popup is hidden before live chat opens.
                activity.hideWithdrawPopup();
                Intent intent = new Intent(activity, LiveChatActivity.class);
                // The promo id is put into the intent only when a promo is found; otherwise live
                // chat starts without the promo_id extra.
                PromoInfo promoInfo = PromoRepository.find(null);
                if (promoInfo != null) {
                    intent.putExtra("promo_id", promoInfo.id);
                }
                activity.startActivity(intent);
                break;
            }
            case 8: {
                activity.startActivity(new Intent(activity, LiveScoreActivity.class));
                break;
            }
            case 9: {
                // Only shows a toast; no screen opens for this button.
                Toast.makeText(activity, "RTP Slot segera tersedia", Toast.LENGTH_SHORT).show();
                break;
            }
            case 10: {
                // Cases 10 to 13 differ only in the fixed event key they pass to openEvent.
                activity.openEvent("spinwheel");
                break;
            }
            case 11: {
                activity.openEvent("lucky-box");
                break;
            }
            case 12: {
                activity.openEvent("new-member");
                break;
            }
            case 13: {
                activity.openEvent("daily-bonus");
                break;
            }
            case 14: {
                // The result matches case 7: the withdraw popup is hidden, then live chat opens
                // with the promo id when one is found.
                activity.hideWithdrawPopup();
                activity.hideWithdrawPopup();
                Intent intent = new Intent(activity, LiveChatActivity.class);
                PromoInfo promoInfo = PromoRepository.find(null);
                if (promoInfo != null) {
                    intent.putExtra("promo_id", promoInfo.id);
                }
                activity.startActivity(intent);
                break;
            }
            case 15:
                // The picker is refused while an activation is running, so the selection cannot
                // change during one.
                if (activity.isActivatingServer) {
                    Toast.makeText(activity, "Matikan server aktif terlebih dahulu", Toast.LENGTH_SHORT).show();
                } else {
                    ArrayList servers = activity.servers;
                    if (!activity.isActivatingServer) {
                        Dialog dialog = new Dialog(activity);
                        LinearLayout layout = new LinearLayout(activity);
                        // Orientation 1 is vertical, so the title and server rows stack;
                        // setShape(0) below makes a rounded rectangle, and typeface style 1 is
                        // bold.
                        layout.setOrientation(1);
                        layout.setPadding(activity.dpToPx(8), activity.dpToPx(8), activity.dpToPx(8), activity.dpToPx(8));
                        GradientDrawable background = new GradientDrawable();
                        background.setShape(0);
                        background.setColor(Color.parseColor("#111214"));
                        background.setStroke(activity.dpToPx(1), Color.parseColor("#9A741E"));
                        background.setCornerRadius((float) activity.dpToPx(16));
                        layout.setBackground(background);
                        TextView title = new TextView(activity);
                        title.setText("PILIH SERVER VIP");
                        title.setTextSize(13.0f);
                        title.setTextColor(Color.parseColor("#E8B83D"));
                        title.setTypeface(title.getTypeface(), 1);
                        title.setPadding(activity.dpToPx(16), activity.dpToPx(13), activity.dpToPx(16), activity.dpToPx(11));
                        layout.addView(title);
                        // The index marks which row is selected and is handed to each row's click
                        // listener; the index below zero branch throws only if the counter wraps
                        // past the int range.
                        int index = 0;
                        for (Object next : servers) {
                            int nextIndex = index + 1;
                            if (index >= 0) {
                                VipServer vipServer = (VipServer) next;
                                LinearLayout row = new LinearLayout(activity);
                                // Orientation 0 lays out the icon, name and marker side by side;
                                // gravity 16 centers them vertically and 17 centers text in its
                                // own view.
                                row.setOrientation(0);
                                row.setGravity(16);
                                row.setPadding(activity.dpToPx(14), activity.dpToPx(12), activity.dpToPx(14), activity.dpToPx(12));
                                row.setClickable(true);
                                row.setFocusable(true);
                                TextView iconView = new TextView(activity);
                                iconView.setText(vipServer.flag);
                                iconView.setTextSize(23.0f);
                                iconView.setGravity(17);
                                // -2 is wrap content, so the flag column is a fixed 38 dp wide and
                                // only as tall as it needs to be.
                                iconView.setLayoutParams(new LinearLayout.LayoutParams(activity.dpToPx(38), -2));
                                TextView nameView = new TextView(activity);
                                nameView.setText(vipServer.name);
                                nameView.setTextSize(14.0f);
                                nameView.setTextColor(-1);
                                nameView.setPadding(activity.dpToPx(8), 0, 0, 0);
                                // A width of 0 with weight 1 gives the name all the space left
                                // between the flag and the marker; text color -1 is white.
                                nameView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                                TextView radioView = new TextView(activity);
                                // The selected server gets a filled gold dot and the others a
                                // hollow grey one; with selectedServerIndex 1, only the second row
                                // is filled.
                                radioView.setText(activity.selectedServerIndex == index ? "●" : "○");
                                radioView.setTextSize(23.0f);
                                radioView.setTextColor(activity.selectedServerIndex == index ? Color.parseColor("#F0B92F") : Color.parseColor("#8D8D8D"));
                                radioView.setGravity(17);
                                row.addView(iconView);
                                row.addView(nameView);
                                row.addView(radioView);
                                // Each row's listener gets that row's index together with the
                                // dialog and activity.
                                row.setOnClickListener(new ServerItemClickListener(index, dialog, activity));
                                layout.addView(row);
                                // Dividers appear only between rows: with 3 servers, dividers
                                // follow rows 0 and 1 but not the last row.
                                if (index < servers.size() - 1) {
                                    View divider = new View(activity);
                                    divider.setBackgroundColor(Color.parseColor("#292929"));
                                    // -1 is match parent, so each divider spans the dialog width
                                    // minus 12 dp margins on both sides and is 1 dp tall.
                                    LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, activity.dpToPx(1));
                                    dividerParams.setMarginStart(activity.dpToPx(12));
                                    dividerParams.setMarginEnd(activity.dpToPx(12));
                                    divider.setLayoutParams(dividerParams);
                                    layout.addView(divider);
                                }
                                index = nextIndex;
                            } else {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                        dialog.setContentView(layout);
                        // The show listener is attached before show() so it runs on this first
                        // display.
                        dialog.setOnShowListener(new DialogShowListener(dialog, activity));
                        dialog.show();
                    }
                }
                break;
            default: {
                // Any id without its own case, including ids above 15, opens the member profile
                // screen.
                activity.startActivity(new Intent(activity, MemberProfileActivity.class));
                break;
            }
        }
    }
}
