// Renamed androidx emoji2 EmojiCompat, each call handed to the real EmojiCompat, for a library fragment in unnamed/.
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiManager {
    private static final EmojiManager INSTANCE = new EmojiManager();

    public static EmojiManager get() {
        return INSTANCE;
    }

    public int getLoadState() {
        return EmojiCompat.get().getLoadState();
    }

    public CharSequence process(CharSequence text, int start, int end) {
        return EmojiCompat.get().process(text, start, end);
    }

    public void registerInitCallback(EmojiCompat.InitCallback callback) {
        EmojiCompat.get().registerInitCallback(callback);
    }
}
