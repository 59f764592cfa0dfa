/*
 * Adds emoji handling to an EditText. The constructor rejects a null view and builds the
 * implementation, which registers an EmojiWatcher as text listener and installs a shared
 * SpanEditableFactory. The view is then expected to route its key listener and input connection
 * through the wrap methods, which wrap each object once. setEnabled toggles the watcher and
 * reprocesses the text when it is turned on.
 */
package emoji.widget;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import androidx.core.util.Preconditions;

public final class EmojiEditTextHelper {
    public final EmojiEditTextHelperBase helper;

    public EmojiEditTextHelper(EditText editText, boolean expectInitializedEmojiCompat) {
        Preconditions.checkNotNull(editText, "editText cannot be null");
        this.helper = new EmojiEditTextHelperImpl(editText, expectInitializedEmojiCompat);
    }

    public static class EmojiEditTextHelperBase {
        public void setEnabled(boolean enabled) {
            throw null;
        }

        public KeyListener wrapKeyListener(KeyListener keyListener) {
            throw null;
        }

        public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
            throw null;
        }
    }

    public static class EmojiEditTextHelperImpl extends EmojiEditTextHelperBase {
        public final EditText editText;
        public final EmojiWatcher textWatcher;

        @Override
        public void setEnabled(boolean enabled) {
            EmojiWatcher watcher = this.textWatcher;
            // Nothing happens when the requested state equals the current one, so repeated calls
            // do not reprocess the text.
            if (watcher.enabled != enabled) {
                if (watcher.initCallback != null) {
                    // The watcher's init callback is removed from EmojiCompat's list under the
                    // init write lock, so no other thread sees the list while it changes.
                    EmojiCompat emojiCompat = EmojiCompat.get();
                    EmojiCompat.InitCallback initCallback = watcher.initCallback;
                    Preconditions.checkNotNull(initCallback, "initCallback cannot be null");
                    // drop the watcher's pending init callback
                    emojiCompat.mInitLock.writeLock().lock();
                    try {
                        emojiCompat.mInitCallbacks.remove(initCallback);
                    } finally {
                        emojiCompat.mInitLock.writeLock().unlock();
                    }
                }
                watcher.enabled = enabled;
                if (enabled) {
                    // On enabling, the current text is processed right away with EmojiCompat's
                    // present load state, without waiting for the next edit.
                    EmojiWatcher.process(watcher.editText, EmojiCompat.get().getLoadState());
                }
            }
        }

        @Override
        public KeyListener wrapKeyListener(KeyListener keyListener) {
            // Returns null for null, and returns the listener unchanged when it is already an
            // EmojiKeyListenerWrapper or is a NumberKeyListener. Otherwise it returns a new
            // wrapper, so repeated calls never nest wrappers.
            return keyListener instanceof EmojiKeyListenerWrapper ? keyListener : keyListener == null ? null : keyListener instanceof NumberKeyListener ? keyListener : new EmojiKeyListenerWrapper(keyListener);
        }

        @Override
        public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
            // An already wrapped connection is returned as is, so calling this twice does not add
            // a second layer.
            return inputConnection instanceof EmojiInputConnectionWrapper ? inputConnection : new EmojiInputConnectionWrapper(this.editText, inputConnection, editorInfo);
        }

        public EmojiEditTextHelperImpl(EditText editText, boolean expectInitializedEmojiCompat) {
            this.editText = editText;
            this.textWatcher = new EmojiWatcher(editText, expectInitializedEmojiCompat);
            editText.addTextChangedListener(this.textWatcher);
            // lazily create the shared editable factory
            if (SpanEditableFactory.instance == null) {
                // This is double-checked locking: the second null test inside the lock stops two
                // threads from both creating a factory.
                synchronized (SpanEditableFactory.lock) {
                    if (SpanEditableFactory.instance == null) {
                        SpanEditableFactory.instance = new SpanEditableFactory();
                    }
                }
            }
            // Every helper installs this same single factory instance.
            editText.setEditableFactory(SpanEditableFactory.instance);
        }
    }
}
