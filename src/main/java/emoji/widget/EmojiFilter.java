/*
 * InputFilter for a TextView: text that is being set or typed goes through EmojiCompat, so emoji
 * in it get their spans.
 */
package emoji.widget;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * Marks emoji in text set on a TextView once EmojiCompat has loaded; before that, text passes
 * unchanged.
 */
public final class EmojiFilter implements InputFilter {
    public final TextView textView;

    public EmojiFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A null return tells the framework to keep the source as it is; this is the path while
        // EmojiCompat is unconfigured or still loading.
        if (!EmojiCompat.isConfigured() || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return null;
        }
        // Only the start to end range is copied, so the returned text replaces exactly that range,
        // and process adds spans to the copy.
        SpannableStringBuilder text = new SpannableStringBuilder(source, start, end);
        EmojiCompat.get().process(text, 0, text.length());
        return text;
    }
}
