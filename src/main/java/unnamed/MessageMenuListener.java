/*
 * Handles a click on one entry of a chat message's popup menu, with action choosing the entry: 0
 * starts a reply to the message, 1 copies its text, and any other value opens a bottom sheet with
 * message details. Every branch dismisses the popup first and then works through the owning
 * LiveChatActivity.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.drabelix.app.LiveChatActivity;
import com.drabelix.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class MessageMenuListener implements View.OnClickListener {
    public final int action;
    public final LiveChatActivity activity;
    public final PopupWindow popupWindow;
    public final ChatMessage message;

    public MessageMenuListener(PopupWindow popupWindow, LiveChatActivity liveChatActivity, ChatMessage chatMessage, int i) {
        this.action = i;
        this.popupWindow = popupWindow;
        this.activity = liveChatActivity;
        this.message = chatMessage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ChatMessage chatMessage = this.message;
        LiveChatActivity liveChatActivity = this.activity;
        PopupWindow popupWindow = this.popupWindow;
        switch (i) {
            case 0:
                popupWindow.dismiss();
                liveChatActivity.setReplyingMessage(chatMessage);
                break;
            case 1:
                popupWindow.dismiss();
                liveChatActivity.getClass();
                String str = chatMessage.messageType;
                String str2 = chatMessage.text;
                // Only messages of type "text" with non-blank text are copied; for any other
                // message the popup just closes, with no toast.
                if (Intrinsics.areEqual(str, "text") && !StringUtils.isBlank(str2)) {
                    Object systemService = liveChatActivity.getSystemService("clipboard");
                    systemService.getClass();
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("Pesan", str2));
                    Toast.makeText(liveChatActivity, "Pesan disalin", Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
            default:
                popupWindow.dismiss();
                liveChatActivity.getClass();
                TypedValue typedValue = new TypedValue();
                // Uses the theme's bottomSheetDialogTheme when that attribute resolves, and
                // otherwise falls back to the light design bottom-sheet style.
                int i5 = liveChatActivity.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true) ? typedValue.resourceId
                        : R.style.Theme_Design_Light_BottomSheetDialog;
                BottomSheetDialog messageInfoDialog = new BottomSheetDialog(liveChatActivity, i5);
                View viewInflate = liveChatActivity.getLayoutInflater().inflate(com.drabelix.app.R.layout.bottom_sheet_message_info, (ViewGroup) null);
                TextView textView = (TextView) viewInflate.findViewById(com.drabelix.app.R.id.textInfoPreview);
                String str3 = "";
                // The preview shows the text for a message without an attachment, nothing for an
                // attachment with blank text, and the text for an attachment that carries some.
                textView.setText(!chatMessage.hasAttachment() || StringUtils.isBlank(chatMessage.text) ? chatMessage.hasAttachment() ? "" : chatMessage.text : "" + chatMessage.text);
                TextView textView2 = (TextView) viewInflate.findViewById(com.drabelix.app.R.id.textInfoSent);
                String str4 = chatMessage.deliveryStatus;
                // Pending and failed messages show a fixed status label in place of a send time;
                // every other status shows sentAt formatted by the activity.
                if (Intrinsics.areEqual(str4, "pending")) {
                    str3 = "Sedang dikirim";
                } else if (Intrinsics.areEqual(str4, "failed")) {
                    str3 = "Gagal dikirim";
                } else {
                    str3 = LiveChatActivity.formatSentAt(chatMessage.sentAt);
                }
                textView2.setText(str3);
                // A member's own message counts as read by the admin, any other by the member.
                boolean isRead = Intrinsics.areEqual(chatMessage.senderType, "member") ? chatMessage.readByAdmin : chatMessage.readByMember;
                TextView textView3 = (TextView) viewInflate.findViewById(com.drabelix.app.R.id.textInfoRead);
                // The read time appears only when the matching read flag is set and readAt exists;
                // a read flag without readAt still shows the unread label.
                if (isRead && chatMessage.readAt != null) {
                    str3 = LiveChatActivity.formatSentAt(chatMessage.readAt);
                } else {
                    str3 = "Belum dibaca";
                }
                textView3.setText(str3);
                messageInfoDialog.setContentView(viewInflate);
                messageInfoDialog.show();
                break;
        }
    }
}
