/*
 * Runs emoji processing on text as it is typed into an EditText, through EmojiManager, as long as
 * enabled is true and EmojiCompat is configured. When the load state is 1, it processes just the
 * inserted range. For states 0 and 3, it registers one reused EmojiInitCallback instead.
 * reprocessText processes the whole text of an attached view and restores the selection
 * afterwards.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class SpannableTextWatcher implements TextWatcher {

    public EmojiInitCallback helper;
    public final EditText editText;
    public boolean enabled;

    public SpannableTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    /**
     * Acts only when i is 1 and the view is attached. It processes the text from 0 to its length,
     * then restores both selection ends if both are valid, or else whichever single end is
     * non-negative.
     */
    public static void reprocessText(EditText editText, int i) {
        if (i != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editableText = editText.getEditableText();
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        EmojiManager manager = EmojiManager.get();
        int length = editableText == null ? 0 : editableText.length();
        manager.getClass();
        manager.process(editableText, 0, length);
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(editableText, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionEnd);
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditText editText = this.editText;
        // Skips layout-editor previews, disabled watchers, an unconfigured EmojiCompat, changes
        // where i2 (characters replaced) is greater than i3 (characters added), and text that is
        // not Spannable.
        if (!editText.isInEditMode() && this.enabled && EmojiCompat.isConfigured() && i2 <= i3 && (charSequence instanceof Spannable)) {
            int state = EmojiManager.get().getLoadState();
            if (state != 0) {
                if (state == 1) {
                    Spannable spannable = (Spannable) charSequence;
                    // Processes only the inserted range, from i to i + i3; for example, typing 2
                    // characters at offset 5 processes offsets 5 to 7.
                    EmojiManager.get().process(spannable, i, i3 + i);
                    return;
                }
                // Any state other than 0, 1 or 3 returns without doing anything.
                if (state != 3) {
                    return;
                }
            }
            EmojiManager manager = EmojiManager.get();
            // The callback is created once and reused for later registrations.
            EmojiInitCallback callback = this.helper;
            if (callback == null) {
                callback = new EmojiInitCallback(editText);
                this.helper = callback;
            }
            manager.registerInitCallback(callback);
        }
    }
}
