// Stands in for androidx.emoji2's EmojiCompat: the app-wide emoji support, its load state and
// init callbacks, marking emoji in text with spans.
package androidx.emoji2.text;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EmojiCompat {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;

    private static volatile EmojiCompat instance;

    public final ReadWriteLock mInitLock = new ReentrantReadWriteLock();
    public final Set<InitCallback> mInitCallbacks = new LinkedHashSet<>();
    private int loadState = LOAD_STATE_LOADING;

    public abstract static class InitCallback {
        public void onInitialized() {
        }
    }

    // Marks one emoji in processed text.
    public static final class EmojiSpan {
    }

    // Configures the app-wide instance; its emoji data is loaded by load().
    public static EmojiCompat init() {
        instance = new EmojiCompat();
        return instance;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiCompat get() {
        EmojiCompat emojiCompat = instance;
        if (emojiCompat == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return emojiCompat;
    }

    public int getLoadState() {
        mInitLock.readLock().lock();
        try {
            return loadState;
        } finally {
            mInitLock.readLock().unlock();
        }
    }

    // Finishes loading and calls the registered callbacks once.
    public void load() {
        List<InitCallback> callbacks;
        mInitLock.writeLock().lock();
        try {
            loadState = LOAD_STATE_SUCCEEDED;
            callbacks = new ArrayList<>(mInitCallbacks);
            mInitCallbacks.clear();
        } finally {
            mInitLock.writeLock().unlock();
        }
        for (InitCallback callback : callbacks) {
            callback.onInitialized();
        }
    }

    // Calls back at once when loaded, else once loading finishes; a callback is held once.
    public void registerInitCallback(InitCallback callback) {
        mInitLock.writeLock().lock();
        try {
            if (loadState != LOAD_STATE_SUCCEEDED) {
                mInitCallbacks.add(callback);
                return;
            }
        } finally {
            mInitLock.writeLock().unlock();
        }
        callback.onInitialized();
    }

    // Puts an EmojiSpan on each emoji code point in start..end that has none yet.
    public void process(Spannable text, int start, int end) {
        if (getLoadState() != LOAD_STATE_SUCCEEDED) {
            return;
        }
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(text, i);
            int next = i + Character.charCount(codePoint);
            if (isEmoji(codePoint) && text.getSpans(i, next, EmojiSpan.class).length == 0) {
                text.setSpan(new EmojiSpan(), i, next, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i = next;
        }
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F300 && codePoint <= 0x1FAFF) || (codePoint >= 0x2600 && codePoint <= 0x27BF);
    }
}
