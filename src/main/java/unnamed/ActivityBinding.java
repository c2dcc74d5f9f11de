/*
 * Gives MainActivity typed references to the main screen's views: the constructor takes each view
 * as a parameter and stores it, then points a second set of fields at some of the same objects.
 * Both names refer to one view, so a visibility or text change made through either shows through
 * the other. ActivityEventListener reads these fields to redraw the server card from the
 * serverAccess document.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** View binding for R.layout.activity_main (MainActivity). */
public final class ActivityBinding {
    /**
     * rootView and main are separate parameters; the constructor does not require them to be the
     * same layout.
     */
    public final ConstraintLayout rootView;
    public final LinearLayout bottomNavigation;
    /**
     * ActivityEventListener hides this button when the status is ACTIVE and shows buttonPlayNow
     * and buttonDeactivateServer in its place.
     */
    public final MaterialButton buttonActivateServer;
    public final MaterialButton buttonDeactivateServer;
    public final MaterialButton buttonEnableNotificationReminder;
    public final MaterialButton buttonLogout;
    public final MaterialButton buttonPlayNow;
    public final MaterialCardView chatNotificationBanner;
    public final MaterialCardView latestWebsiteCard;
    public final ConstraintLayout main;
    public final ScrollView mainScroll;
    public final LinearLayout menuHome;
    public final FrameLayout menuLiveChat;
    public final LinearLayout menuLiveScore;
    public final LinearLayout menuRtp;
    public final MaterialCardView notificationReminderCard;
    /**
     * Set to 100 and made visible for an ACTIVE status, together with textServerProgress reading
     * "100% • SERVER TERHUBUNG".
     */
    public final ProgressBar progressServerConnection;
    public final MaterialCardView promoDaily;
    public final MaterialCardView promoLuckyBox;
    public final MaterialCardView promoNewMember;
    public final LinearLayout promoRowOne;
    public final LinearLayout promoRowTwo;
    public final TextView promoSectionTitle;
    public final MaterialCardView promoSpinwheel;
    public final LinearLayout remoteBannerSection;
    public final RecyclerView remoteBannerSlider;
    public final MaterialCardView serverSelector;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView textChatBannerMessage;
    /**
     * Updated through MainActivity.setChatBadge from unreadByMember in chats/{documentId}; the
     * count is 0 when the document or the field is missing.
     */
    public final TextView textLiveChatBadge;
    public final TextView textMemberName;
    public final TextView textRemoteBannerPosition;
    public final TextView textSelectedServerFlag;
    public final TextView textSelectedServerName;
    /**
     * For an ACTIVE status, textServerActivationStatus gets SERVER AKTIF in green (#4ADE80) and
     * this field gets a matching description line.
     */
    public final TextView textServerActivationDescription;
    public final TextView textServerActivationStatus;
    /**
     * Shown only when the parsed expiresAt is above 0, so an ACTIVE document without a readable
     * expiry hides the countdown.
     */
    public final TextView textServerCountdown;
    public final TextView textServerFlag;
    public final TextView textServerIp;
    public final TextView textServerName;
    public final TextView textServerOnline;
    public final TextView textServerProgress;
    public final TextView textWithdrawAmount;
    public final TextView textWithdrawMessage;
    public final MaterialCardView withdrawPopup;

    // Other names the callers read for the same views.
    public final MaterialButton activateButton;
    /**
     * activateButton and button are both buttonActivateServer: three names for one view.
     */
    public final MaterialButton button;
    /**
     * Same object as main, not rootView.
     */
    public final ConstraintLayout mainContent;
    /**
     * scrollView is mainScroll, the same ScrollView object.
     */
    public final ScrollView scrollView;
    public final MaterialCardView scrollTarget;
    /**
     * countdownText is textServerCountdown, so a visibility change made through one name is seen
     * through the other.
     */
    public final TextView countdownText;
    /**
     * overlayView is chatNotificationBanner, the chat banner card itself, not a separate layer.
     */
    public final MaterialCardView overlayView;
    /**
     * serverStatusText is textServerProgress, the line that shows the connection percentage, not
     * textServerActivationStatus.
     */
    public final TextView serverStatusText;

    /**
     * Every argument is stored unchecked, so a null view passed in stays null in both its field
     * and any alias.
     */
    public ActivityBinding(ConstraintLayout rootView, LinearLayout bottomNavigation,
            MaterialButton buttonActivateServer, MaterialButton buttonDeactivateServer,
            MaterialButton buttonEnableNotificationReminder, MaterialButton buttonLogout,
            MaterialButton buttonPlayNow, MaterialCardView chatNotificationBanner,
            MaterialCardView latestWebsiteCard, ConstraintLayout main, ScrollView mainScroll,
            LinearLayout menuHome, FrameLayout menuLiveChat, LinearLayout menuLiveScore,
            LinearLayout menuRtp, MaterialCardView notificationReminderCard,
            ProgressBar progressServerConnection, MaterialCardView promoDaily,
            MaterialCardView promoLuckyBox, MaterialCardView promoNewMember, LinearLayout promoRowOne,
            LinearLayout promoRowTwo, TextView promoSectionTitle, MaterialCardView promoSpinwheel,
            LinearLayout remoteBannerSection, RecyclerView remoteBannerSlider,
            MaterialCardView serverSelector, SwipeRefreshLayout swipeRefresh,
            TextView textChatBannerMessage, TextView textLiveChatBadge, TextView textMemberName,
            TextView textRemoteBannerPosition, TextView textSelectedServerFlag,
            TextView textSelectedServerName, TextView textServerActivationDescription,
            TextView textServerActivationStatus, TextView textServerCountdown, TextView textServerFlag,
            TextView textServerIp, TextView textServerName, TextView textServerOnline,
            TextView textServerProgress, TextView textWithdrawAmount, TextView textWithdrawMessage,
            MaterialCardView withdrawPopup) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.buttonActivateServer = buttonActivateServer;
        this.buttonDeactivateServer = buttonDeactivateServer;
        this.buttonEnableNotificationReminder = buttonEnableNotificationReminder;
        this.buttonLogout = buttonLogout;
        this.buttonPlayNow = buttonPlayNow;
        this.chatNotificationBanner = chatNotificationBanner;
        this.latestWebsiteCard = latestWebsiteCard;
        this.main = main;
        this.mainScroll = mainScroll;
        this.menuHome = menuHome;
        this.menuLiveChat = menuLiveChat;
        this.menuLiveScore = menuLiveScore;
        this.menuRtp = menuRtp;
        this.notificationReminderCard = notificationReminderCard;
        this.progressServerConnection = progressServerConnection;
        this.promoDaily = promoDaily;
        this.promoLuckyBox = promoLuckyBox;
        this.promoNewMember = promoNewMember;
        this.promoRowOne = promoRowOne;
        this.promoRowTwo = promoRowTwo;
        this.promoSectionTitle = promoSectionTitle;
        this.promoSpinwheel = promoSpinwheel;
        this.remoteBannerSection = remoteBannerSection;
        this.remoteBannerSlider = remoteBannerSlider;
        this.serverSelector = serverSelector;
        this.swipeRefresh = swipeRefresh;
        this.textChatBannerMessage = textChatBannerMessage;
        this.textLiveChatBadge = textLiveChatBadge;
        this.textMemberName = textMemberName;
        this.textRemoteBannerPosition = textRemoteBannerPosition;
        this.textSelectedServerFlag = textSelectedServerFlag;
        this.textSelectedServerName = textSelectedServerName;
        this.textServerActivationDescription = textServerActivationDescription;
        this.textServerActivationStatus = textServerActivationStatus;
        this.textServerCountdown = textServerCountdown;
        this.textServerFlag = textServerFlag;
        this.textServerIp = textServerIp;
        this.textServerName = textServerName;
        this.textServerOnline = textServerOnline;
        this.textServerProgress = textServerProgress;
        this.textWithdrawAmount = textWithdrawAmount;
        this.textWithdrawMessage = textWithdrawMessage;
        this.withdrawPopup = withdrawPopup;
        // Aliases are assigned from the same parameters as the primary fields; they share the
        // object rather than a copy, so later changes reach both names.
        this.activateButton = buttonActivateServer;
        this.button = buttonActivateServer;
        this.mainContent = main;
        this.scrollView = mainScroll;
        // The server picker sits at the top of the server card, the banner's "SERVER" target.
        this.scrollTarget = serverSelector;
        this.countdownText = textServerCountdown;
        this.overlayView = chatNotificationBanner;
        this.serverStatusText = textServerProgress;
    }
}
