/*
 * Handles a click on a promo dialog's button in the main screen. Nothing happens unless
 * canOpenLiveChat is set; otherwise the dialog is dismissed and either the live chat screen
 * starts, or the promo's link from the app config is opened. The link is chosen by promo id, and
 * an unknown id or a blank link shows a short toast instead of opening anything.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.drabelix.app.LiveChatActivity;
import com.drabelix.app.MainActivity;


public final class LiveChatClickListener implements View.OnClickListener {
    public final boolean canOpenLiveChat;
    public final Dialog dialog;
    public final boolean openLiveChat;
    public final MainActivity activity;
    public final PromoInfo promo;

    public LiveChatClickListener(boolean canOpenLiveChat, Dialog dialog, boolean openLiveChat, MainActivity host, PromoInfo promo) {

        this.canOpenLiveChat = canOpenLiveChat;
        this.dialog        = dialog;
        this.openLiveChat  = openLiveChat;
        this.activity     = host;
        this.promo         = promo;
    }

    @Override
    public final void onClick(View view) {
        String promoKey = this.promo.id;
        int DEFAULT_SERVER_INDEX = MainActivity.DEFAULT_SERVER_INDEX;
        if (this.canOpenLiveChat) {
            this.dialog.dismiss();

            boolean openLiveChat = this.openLiveChat;
            MainActivity host = this.activity;

            if (openLiveChat) {
                host.hideWithdrawPopup();
                Intent intent = new Intent(host, LiveChatActivity.class);
                // The promo is looked up again by id, and the promo_id extra is added only when
                // that lookup finds it; the chat screen starts either way.
                PromoInfo promo = PromoRepository.find(promoKey);
                if (promo != null) {
                    intent.putExtra("promo_id", promo.id);
                }

                host.startActivity(intent);
                return;
            }

            AppLinks links = host.appConfig.links;
            String link;
            String url;
            // A switch on a String throws NullPointerException if the promo id is null.
            switch (promoKey) {
                case "spinwheel":
                    link = links.spinwheelUrl;
                    break;
                case "daily-bonus":
                    link = links.dailyBonusUrl;
                    break;
                case "new-member":
                    link = links.newMemberUrl;
                    break;
                case "lucky-box":
                    link = links.luckyBoxUrl;
                    break;
                default:
                    link = null;
                    break;
            }

            url = link;
            if (link != null) {
                url = link;
                // Blank links are treated the same as missing ones, so they lead to the toast.
                if (StringUtils.isBlank((CharSequence)link)) {
                    url = null;
                }
            }

            if (url == null) {
                Toast.makeText(host, "Tautan promo belum tersedia dari admin", Toast.LENGTH_SHORT).show();
                return;
            }

            ServerLookup.open(host, url);
        }

    }
}
