/*
 * KeyListener decorator for editable text. Every call is passed to the wrapped listener; onKeyDown
 * first checks whether a delete should take out a whole emoji span.
 */
package emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Hands keys to the wrapped listener, except that delete right after an emoji removes the whole
 * emoji.
 */
public final class EmojiKeyListenerWrapper implements KeyListener {
    public final KeyListener keyListener;

    public EmojiKeyListenerWrapper(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        int cursor = Selection.getSelectionStart(text);
        // This applies only to a collapsed cursor after the first character. With a selection, the
        // wrapped listener deletes the selection as usual.
        if (keyCode == KeyEvent.KEYCODE_DEL && cursor > 0 && cursor == Selection.getSelectionEnd(text)) {
            for (EmojiCompat.EmojiSpan span : text.getSpans(cursor, cursor, EmojiCompat.EmojiSpan.class)) {
                // getSpans at the cursor also returns spans that start there, and only a span that
                // ends at the cursor lies directly before it. Example: with an emoji span from 4
                // to 6 and the cursor at 6, delete removes 4 to 6 in one step instead of a single
                // character.
                if (text.getSpanEnd(span) == cursor) {
                    text.delete(text.getSpanStart(span), cursor);
                    // Returning true marks the key as handled, so the wrapped listener does not
                    // delete a further character.
                    return true;
                }
            }
        }
        return keyListener.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public int getInputType() {
        return keyListener.getInputType();
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return keyListener.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return keyListener.onKeyOther(view, text, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        keyListener.clearMetaKeyState(view, content, states);
    }
}
