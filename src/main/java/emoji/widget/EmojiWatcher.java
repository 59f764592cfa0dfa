package emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * Marks emoji in text typed into an EditText. While EmojiCompat is still loading it waits through
 * initCallback and then processes the whole text.
 */
public final class EmojiWatcher implements TextWatcher {
    public final EditText editText;
    // True when EmojiCompat is known to be configured; false skips text until it is.
    public final boolean expectInitializedEmojiCompat;
    public EmojiCompat.InitCallback initCallback;
    public boolean enabled = true;

    public EmojiWatcher(EditText editText, boolean expectInitializedEmojiCompat) {
        this.editText = editText;
        this.expectInitializedEmojiCompat = expectInitializedEmojiCompat;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!enabled || !(s instanceof Spannable)
                || (!expectInitializedEmojiCompat && !EmojiCompat.isConfigured())) {
            return;
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        if (emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            emojiCompat.process((Spannable) s, start, start + count);
        } else {
            if (initCallback == null) {
                initCallback = new EmojiCompat.InitCallback() {
                    @Override
                    public void onInitialized() {
                        process(editText, EmojiCompat.LOAD_STATE_SUCCEEDED);
                    }
                };
            }
            emojiCompat.registerInitCallback(initCallback);
        }
    }

    /**
     * Processes the whole text once EmojiCompat has loaded, keeping the selection.
     */
    public static void process(EditText editText, int loadState) {
        if (loadState != EmojiCompat.LOAD_STATE_SUCCEEDED || editText == null) {
            return;
        }
        Editable text = editText.getEditableText();
        if (text != null) {
            int selectionStart = Selection.getSelectionStart(text);
            int selectionEnd = Selection.getSelectionEnd(text);
            EmojiCompat.get().process(text, 0, text.length());
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(text, selectionStart, selectionEnd);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
