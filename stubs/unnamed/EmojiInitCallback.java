// Stand-in for emoji2's EmojiTextWatcher.InitCallbackImpl (private in the served library): reprocesses the text once emoji load.
package unnamed;

import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;
import java.lang.ref.WeakReference;

public final class EmojiInitCallback extends EmojiCompat.InitCallback {
    private final WeakReference<EditText> editText;

    public EmojiInitCallback(EditText editText) {
        this.editText = new WeakReference<>(editText);
    }

    @Override
    public void onInitialized() {
        SpannableTextWatcher.reprocessText(editText.get(), 1);
    }
}
