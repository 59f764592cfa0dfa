package emoji.widget;

import android.text.Editable;

/**
 * The editable factory every EmojiEditTextHelper shares; created once, under lock.
 */
public final class SpanEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile SpanEditableFactory instance;
}
