/*
 * Saves the field's text after every edit through the activity's lazily created SharedPreferences,
 * so the draft outlives the screen; the other two watcher callbacks do nothing.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import com.drabelix.app.LiveChatActivity;

/** Keeps the typed message as the member's draft (chat_draft_<memberId>); an empty field removes it. */
public final class ChatTextWatcher implements TextWatcher {
    public final LiveChatActivity activity;
    public final int kind;

    public ChatTextWatcher(LiveChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        SharedPreferences.Editor editor = ((SharedPreferences) activity.sharedPrefsLazy.get()).edit();
        // A null Editable counts as empty text, so it removes the stored draft instead of saving
        // anything.
        String draft = text == null ? "" : text.toString();
        if (draft.length() == 0) {
            editor.remove(activity.getDraftKey());
        } else {
            editor.putString(activity.getDraftKey(), draft);
        }
        // apply() writes to disk in the background, so saving on each keystroke does not block the
        // UI thread.
        editor.apply();
    }
}
