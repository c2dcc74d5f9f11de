/*
 * Connects the preview dialog's Cancel and Send buttons once the dialog is shown. On Send, it
 * hands compression to the activity's background executor, and every change to the activity's
 * state is posted back through uiHandler. The caption and the reply target are read before the
 * worker starts.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.drabelix.app.LiveChatActivity;
import com.drabelix.app.R;

import java.io.File;

/**
 * The photo preview dialog: Cancel closes it; Send closes it, compresses the photo off the main
 * thread (compressImage), then adds the photo message with its caption (and the reply target) to
 * the chat and uploads it (retryOutgoingMessage), which sends it once the upload is done.
 */
public final class CaptionDialogShowListener implements DialogInterface.OnShowListener, View.OnClickListener {
    public final Dialog dialog;
    public final View view;
    public final LiveChatActivity activity;
    public final Uri uri;
    public final EditText caption;

    public CaptionDialogShowListener(Dialog dialog, View view, LiveChatActivity activity, Uri uri, EditText caption) {
        this.dialog = dialog;
        this.view = view;
        this.activity = activity;
        this.uri = uri;
        this.caption = caption;
    }

    @Override
    public final void onShow(DialogInterface shown) {
        // One listener serves both buttons, and onClick tells them apart by view id.
        view.findViewById(R.id.buttonPreviewCancel).setOnClickListener(this);
        view.findViewById(R.id.buttonPreviewSend).setOnClickListener(this);
    }

    @Override
    public final void onClick(View button) {
        // The dialog is dismissed before anything else, so either button closes the preview.
        dialog.dismiss();
        if (button.getId() != R.id.buttonPreviewSend) {
            return;
        }
        LiveChatActivity activity = this.activity;
        Editable typed = caption.getText();
        // A null Editable counts as an empty caption, and surrounding whitespace is trimmed.
        String text = StringUtils.trim(typed == null ? "" : typed.toString()).toString();
        // Captured now because clearReply runs later, once the photo message has been built.
        ChatMessage replyTo = activity.replyingMessage;
        // The composer stays locked from compressing until the upload ends (resetUploadState).
        activity.uploadingImage = true;
        activity.setComposerEnabled(false);
        activity.getStatusView().show("Memproses foto...");
        activity.backgroundExecutor.execute(() -> {
            File compressed;
            try {
                compressed = activity.compressImage(uri);
            } catch (Exception e) {
                String reason = e.getMessage();
                activity.uiHandler.post(() -> {
                    // These posts can run after the screen is gone, so a destroyed activity gets
                    // no state change and no toast.
                    if (activity.isDestroyed()) {
                        return;
                    }
                    activity.resetUploadState();
                    // A null or blank exception message falls back to the generic failure text.
                    Toast.makeText(activity, reason == null || StringUtils.isBlank(reason) ? "Foto tidak dapat diproses" : reason, Toast.LENGTH_LONG).show();
                });
                return;
            }
            activity.uiHandler.post(() -> {
                if (activity.isDestroyed()) {
                    // The compressed file is deleted here because no message will refer to it.
                    compressed.delete();
                    return;
                }
                ChatMessage message = activity.buildMessage("image", text, Uri.fromFile(compressed).toString(), replyTo);
                // The message is stored in localMessages before renderMessages runs, so it is
                // already in the list that gets drawn.
                activity.localMessages.put(message.id, message);
                activity.clearReply();
                activity.renderMessages(0, "");
                activity.scrollToBottom();
                activity.retryOutgoingMessage(message);
            });
        });
    }
}
