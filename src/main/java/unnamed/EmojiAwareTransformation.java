/*
 * Wraps an optional text transformation and adds emoji processing on top of it. The delegate
 * transforms the text first, then EmojiCompat replaces emoji once its data has loaded. Focus
 * changes go straight to the delegate.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class EmojiAwareTransformation implements TransformationMethod {
    public final TransformationMethod delegate;

    public EmojiAwareTransformation(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // Layout editor previews get the raw text, skipping both the delegate and EmojiCompat.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        if (charSequence == null) {
            return null;
        }
        EmojiCompat emojiSupport = EmojiCompat.get();
        // Load state 1 is EmojiCompat's succeeded state; until then the text is returned
        // unprocessed rather than waiting for loading.
        return emojiSupport.getLoadState() != 1 ? charSequence : EmojiCompat.get().process(charSequence, 0, charSequence.length());
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
