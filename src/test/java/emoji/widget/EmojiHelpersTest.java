/*
 * Tests the emoji text helpers under Robolectric, reaching into each helper's inner helper to
 * check the state it keeps. The text view tests cover two cases. Before EmojiCompat is set up,
 * filters pass through and only the enabled flag is kept. Once it is loaded, the emoji filter is
 * added once, stripped and re-added. The edit text test keeps EmojiCompat loading, so the watcher
 * must wait on an init callback, and then checks key listener and input connection wrapping.
 */
package emoji.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TextKeyListener;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// EmojiCompat is configured once for the whole run, so the unconfigured case runs first.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EmojiHelpersTest {
    /**
     * One code point written as two chars, so deleting it must take both; the tests expect it to
     * get exactly one EmojiSpan.
     */
    private static final String SMILE = "\uD83D\uDE00";

    /**
     * Counts EmojiSpans over the whole text; the cast throws ClassCastException if the view holds
     * plain, unspanned text.
     */
    private static int emojiSpans(CharSequence text) {
        return ((Spanned) text).getSpans(0, text.length(), EmojiCompat.EmojiSpan.class).length;
    }

    @Test
    public void a_unconfiguredTextViewHelperOnlyRemembersState() {
        TextView textView = new TextView(RuntimeEnvironment.getApplication());
        EmojiTextViewHelper helper = new EmojiTextViewHelper(textView, false);
        InputFilter[] filters = {new InputFilter.LengthFilter(9)};
        // The same array object comes back, not a copy with an emoji filter added.
        assertSame(filters, helper.helper.applyFilters(filters));
        helper.helper.setEnabled(false);
        helper.helper.updateTransformation(true);
        // The disabled flag is still recorded on the wrapped helper, although nothing was applied
        // to the view.
        assertFalse(((EmojiTextViewHelper.ConditionalTextViewHelper) helper.helper).enabledHelper.enabled);
        assertNull(textView.getTransformationMethod());
    }

    @Test
    public void b_textViewHelperAddsAndStripsFilters() {
        // Loaded before the helper is built, so the constructor yields the enabled helper
        // directly, which the cast below relies on.
        EmojiCompat.init().load();
        TextView textView = new TextView(RuntimeEnvironment.getApplication());
        EmojiTextViewHelper.EnabledTextViewHelper helper =
                (EmojiTextViewHelper.EnabledTextViewHelper) new EmojiTextViewHelper(textView, true).helper;
        InputFilter length = new InputFilter.LengthFilter(9);
        // Two filters in, three out: the emoji filter goes after the existing ones.
        InputFilter[] three = helper.applyFilters(new InputFilter[] {length, new InputFilter.AllCaps()});
        assertEquals(3, three.length);
        assertSame(helper.emojiFilter, three[2]);
        // Applying again to an array that already holds this filter returns it unchanged rather
        // than adding a second one.
        assertSame(three, helper.applyFilters(three));
        helper.updateTransformation(false);
        assertNull(textView.getTransformationMethod());
        helper.updateTransformation(true);
        assertTrue(textView.getTransformationMethod() instanceof EmojiTransformation);

        // A second EmojiFilter instance sits in front, so the next step shows that disabling
        // removes both EmojiFilters, not just the helper's own.
        textView.setFilters(new InputFilter[] {new EmojiFilter(textView), length, helper.emojiFilter});
        helper.setEnabled(false);
        assertArrayEquals(new InputFilter[] {length}, textView.getFilters());
        assertNull(textView.getTransformationMethod());
        // Re-enabling appends the helper's filter once, after the remaining length filter, and
        // newly set text is processed again.
        helper.setEnabled(true);
        assertArrayEquals(new InputFilter[] {length, helper.emojiFilter}, textView.getFilters());
        textView.setText("hi " + SMILE);
        assertEquals(1, emojiSpans(textView.getText()));

        // A transformation the helper did not set, here password masking, is kept by
        // updateTransformation(true).
        textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        helper.updateTransformation(true);
        assertSame(PasswordTransformationMethod.getInstance(), textView.getTransformationMethod());
    }

    @Test
    public void c_editTextHelperWatchesAndWraps() {
        EmojiCompat emojiCompat = EmojiCompat.init();
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        EmojiEditTextHelper helper = new EmojiEditTextHelper(editText, true);
        EmojiWatcher watcher = ((EmojiEditTextHelper.EmojiEditTextHelperImpl) helper.helper).textWatcher;
        // The first helper sets a shared factory; building a second helper must reuse it rather
        // than replace it.
        SpanEditableFactory factory = SpanEditableFactory.instance;
        assertNotNull(factory);
        new EmojiEditTextHelper(new EditText(RuntimeEnvironment.getApplication()), true);
        assertSame(factory, SpanEditableFactory.instance);

        // Still loading: the watcher waits; disabling drops its callback, enabling processes.
        editText.setText("hi " + SMILE);
        assertTrue(emojiCompat.mInitCallbacks.contains(watcher.initCallback));
        helper.helper.setEnabled(false);
        assertFalse(emojiCompat.mInitCallbacks.contains(watcher.initCallback));
        // The callback was removed, so load() processes nothing and the text stays without spans
        // until re-enabling.
        emojiCompat.load();
        assertEquals(0, emojiSpans(editText.getText()));
        helper.helper.setEnabled(true);
        assertEquals(1, emojiSpans(editText.getText()));

        // Only wrappable listeners are wrapped: a wrapper comes back as is, null stays null, and a
        // DigitsKeyListener is returned unwrapped.
        KeyListener keyListener = helper.helper.wrapKeyListener(TextKeyListener.getInstance());
        assertTrue(keyListener instanceof EmojiKeyListenerWrapper);
        assertSame(keyListener, helper.helper.wrapKeyListener(keyListener));
        assertNull(helper.helper.wrapKeyListener(null));
        KeyListener digits = DigitsKeyListener.getInstance("0123");
        assertSame(digits, helper.helper.wrapKeyListener(digits));
        // Cursor after the emoji, so one DEL press must remove both of its chars rather than leave
        // half a surrogate pair.
        editText.setSelection(editText.length());
        keyListener.onKeyDown(editText, editText.getText(), KeyEvent.KEYCODE_DEL,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("hi ", editText.getText().toString());

        // Even a null connection gets wrapped; passing the wrapper back returns the same object.
        InputConnection connection = helper.helper.wrapInputConnection(null, new EditorInfo());
        assertTrue(connection instanceof EmojiInputConnectionWrapper);
        assertSame(connection, helper.helper.wrapInputConnection(connection, new EditorInfo()));
    }
}
