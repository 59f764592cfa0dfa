/*
 * TransformationMethod decorator for display text. Text goes through the wrapped transformation,
 * such as a password mask, and then through EmojiCompat; focus changes are passed on to the
 * wrapped method.
 */
package emoji.widget;

import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Applies the wrapped transformation, if any, then marks emoji in the result once EmojiCompat has
 * loaded.
 */
public final class EmojiTransformation implements TransformationMethod {
    public final TransformationMethod wrapped;

    public EmojiTransformation(TransformationMethod wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // With no wrapped method the source is used as it is.
        CharSequence text = wrapped != null ? wrapped.getTransformation(source, view) : source;
        // A null result is returned as null, and until EmojiCompat has loaded the text is shown
        // without emoji spans.
        if (text == null || !EmojiCompat.isConfigured()
                || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return text;
        }
        // Processing happens on a copy, so neither the source nor the wrapped result is modified.
        SpannableStringBuilder processed = new SpannableStringBuilder(text);
        EmojiCompat.get().process(processed, 0, processed.length());
        return processed;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (wrapped != null) {
            wrapped.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
