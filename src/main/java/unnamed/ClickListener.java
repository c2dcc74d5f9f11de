package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.drabelix.app.AdminProfileActivity;
import com.drabelix.app.AdminStoryActivity;
import com.drabelix.app.ChatArchiveActivity;
import com.drabelix.app.LiveChatActivity;

import java.util.ArrayList;

/**
 * The live chat's buttons by kind: 0 attach a photo, 1 cancel the reply, 2 jump to the newest
 * message, 3 chat archive, 4 and 9 admin profile (avatar; header, set by the Application),
 * 5 the admin's stories (profile when there are none), 6 WhatsApp support about a chat
 * restriction, 7 back, 8 send the typed text.
 */
public final class ClickListener implements View.OnClickListener {
    public final LiveChatActivity activity;
    public final int kind;

    public ClickListener(LiveChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LiveChatActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.imagePickerLauncher.launch("image/*");
                return;
            case 1:
                activity.clearReply();
                return;
            case 2:
                activity.scrollToBottom();
                return;
            case 3:
                activity.startActivity(new Intent(activity, ChatArchiveActivity.class));
                return;
            case 5: {
                if (activity.activeStories != null && !activity.activeStories.isEmpty()) {
                    Intent intent = new Intent(activity, AdminStoryActivity.class);
                    intent.putExtra("admin_stories", new ArrayList(activity.activeStories));
                    intent.putExtra("start_index", 0);
                    intent.putExtra("admin_display_name", activity.adminName);
                    // A reply written on the story screen comes back to handleStoryReplyIntent.
                    activity.cameraLauncher.launch(intent);
                    return;
                }
                activity.startActivity(new Intent(activity, AdminProfileActivity.class));
                return;
            }
            case 6:
                NotificationHelper.openWhatsApp(activity, AppControlConfig.loadLastValidSupportContact(activity).chatRestrictionTemplate,
                        (String) activity.usernameLazy.get(), activity.getMemberId(), "");
                return;
            case 7:
                activity.finish();
                return;
            case 8: {
                Editable typed = activity.binding.editMessage.getText();
                String text = StringUtils.trim(typed == null ? "" : typed.toString()).toString();
                if (StringUtils.isBlank(text)) {
                    return;
                }
                ChatMessage message = activity.buildMessage("text", text, "", activity.replyingMessage);
                activity.localMessages.put(message.id, message);
                // Clearing the field also clears the saved draft (ChatTextWatcher).
                activity.binding.editMessage.setText("");
                activity.clearReply();
                activity.renderMessages(0, "");
                activity.scrollToBottom();
                activity.sendMessage(message);
                return;
            }
            default:
                activity.startActivity(new Intent(activity, AdminProfileActivity.class));
        }
    }
}
