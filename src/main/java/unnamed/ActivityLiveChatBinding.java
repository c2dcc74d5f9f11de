/*
 * Gives LiveChatActivity typed references to the chat screen's views: the constructor stores every
 * view passed in and then points five extra fields at some of those same objects. The extra names
 * share the view rather than copying it. A change made through topBar, inputBar, nameView,
 * subtitleView or avatar therefore reaches the header, input row, admin name, admin description or
 * avatar image.
 */
package unnamed;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelix.app.AdminStoryRingView;
import com.google.android.material.button.MaterialButton;

/** View binding for R.layout.activity_live_chat (LiveChatActivity). */
public final class ActivityLiveChatBinding {
    /**
     * rootView and contentRoot are separate ConstraintLayout parameters; nothing here requires
     * them to differ or to match.
     */
    public final ConstraintLayout rootView;
    public final AdminStoryRingView adminStoryAvatarRing;
    public final TextView buttonAttachment;
    public final TextView buttonBack;
    public final TextView buttonCancelReply;
    public final ImageButton buttonChatArchive;
    public final TextView buttonChatRestrictionWhatsapp;
    /**
     * buttonScrollBottom is the only MaterialButton; the other button fields are TextViews, apart
     * from the archive ImageButton.
     */
    public final MaterialButton buttonScrollBottom;
    public final TextView buttonSend;
    public final FrameLayout cardAdminAvatar;
    public final LinearLayout chatHeader;
    public final LinearLayout chatRestrictionContainer;
    public final EditText editMessage;
    public final ImageView imageAdminAvatar;
    public final LinearLayout inputContainer;
    public final ConstraintLayout contentRoot;
    public final LinearLayout olderLoadingContainer;
    public final RecyclerView recyclerMessages;
    public final LinearLayout replyPreviewContainer;
    public final ImageView replyPreviewImage;
    public final TextView textAdminDescription;
    public final TextView textAdminName;
    public final TextView textChatMember;
    public final TextView textChatRestrictionCountdown;
    public final TextView textConnectionStatus;
    public final TextView textReplyPreview;
    public final TextView textReplyTitle;

    // Other names the callers read for the same views.
    public final LinearLayout topBar;
    public final LinearLayout inputBar;
    public final TextView nameView;
    public final TextView subtitleView;
    public final ImageView avatar;

    /**
     * All 27 views arrive in the order the fields are declared; each value is stored unchecked, so
     * a null argument leaves both its field and any alias null.
     */
    public ActivityLiveChatBinding(ConstraintLayout rootView, AdminStoryRingView adminStoryAvatarRing,
            TextView buttonAttachment, TextView buttonBack, TextView buttonCancelReply,
            ImageButton buttonChatArchive, TextView buttonChatRestrictionWhatsapp,
            MaterialButton buttonScrollBottom, TextView buttonSend, FrameLayout cardAdminAvatar,
            LinearLayout chatHeader, LinearLayout chatRestrictionContainer, EditText editMessage,
            ImageView imageAdminAvatar, LinearLayout inputContainer, ConstraintLayout contentRoot,
            LinearLayout olderLoadingContainer, RecyclerView recyclerMessages,
            LinearLayout replyPreviewContainer, ImageView replyPreviewImage,
            TextView textAdminDescription, TextView textAdminName, TextView textChatMember,
            TextView textChatRestrictionCountdown, TextView textConnectionStatus,
            TextView textReplyPreview, TextView textReplyTitle) {
        this.rootView = rootView;
        this.adminStoryAvatarRing = adminStoryAvatarRing;
        this.buttonAttachment = buttonAttachment;
        this.buttonBack = buttonBack;
        this.buttonCancelReply = buttonCancelReply;
        this.buttonChatArchive = buttonChatArchive;
        this.buttonChatRestrictionWhatsapp = buttonChatRestrictionWhatsapp;
        this.buttonScrollBottom = buttonScrollBottom;
        this.buttonSend = buttonSend;
        this.cardAdminAvatar = cardAdminAvatar;
        this.chatHeader = chatHeader;
        this.chatRestrictionContainer = chatRestrictionContainer;
        this.editMessage = editMessage;
        this.imageAdminAvatar = imageAdminAvatar;
        this.inputContainer = inputContainer;
        this.contentRoot = contentRoot;
        this.olderLoadingContainer = olderLoadingContainer;
        this.recyclerMessages = recyclerMessages;
        this.replyPreviewContainer = replyPreviewContainer;
        this.replyPreviewImage = replyPreviewImage;
        this.textAdminDescription = textAdminDescription;
        this.textAdminName = textAdminName;
        this.textChatMember = textChatMember;
        this.textChatRestrictionCountdown = textChatRestrictionCountdown;
        this.textConnectionStatus = textConnectionStatus;
        this.textReplyPreview = textReplyPreview;
        this.textReplyTitle = textReplyTitle;
        // Each alias takes the same argument as its primary field: topBar chatHeader, inputBar
        // inputContainer, nameView textAdminName, subtitleView textAdminDescription, avatar
        // imageAdminAvatar.
        this.topBar = chatHeader;
        this.inputBar = inputContainer;
        this.nameView = textAdminName;
        this.subtitleView = textAdminDescription;
        // Setting an image through avatar or through imageAdminAvatar updates the same ImageView.
        this.avatar = imageAdminAvatar;
    }
}
