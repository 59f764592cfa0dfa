/*
 * Adds emoji processing to a TextView by managing an EmojiFilter in its input filters and an
 * EmojiTransformation around its transformation method. The constructor picks
 * EnabledTextViewHelper when EmojiCompat is assumed configured, and ConditionalTextViewHelper
 * otherwise. ConditionalTextViewHelper checks EmojiCompat.isConfigured on each call and delegates
 * to an inner EnabledTextViewHelper only once it is configured. setEnabled updates the
 * transformation first and then rewrites the filter array.
 */
package emoji.widget;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import androidx.core.util.Preconditions;

public final class EmojiTextViewHelper {
    public final EmojiTextViewHelperBase helper;

    public static class EmojiTextViewHelperBase {
        public InputFilter[] applyFilters(InputFilter[] filters) {
            throw null;
        }

        public void updateTransformation(boolean needsUpdate) {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }
    }

    public EmojiTextViewHelper(TextView textView, boolean assumeConfigured) {
        EmojiTextViewHelperBase helperBase;
        Preconditions.checkNotNull(textView, "textView cannot be null");
        if (!assumeConfigured) {
            helperBase = new ConditionalTextViewHelper(textView);
        } else {
            helperBase = new EnabledTextViewHelper(textView);
        }
        this.helper = helperBase;
    }

    public static class EnabledTextViewHelper extends EmojiTextViewHelperBase {
        public final EmojiFilter emojiFilter;
        public boolean enabled;
        public final TextView textView;

        @Override
        public InputFilter[] applyFilters(InputFilter[] filters) {
            // When enabled, the helper's own filter is appended once, so [A, B] becomes [A, B,
            // emojiFilter]. An array that already holds that exact instance is returned untouched.
            // Callers must set the result back on the view, as setEnabled does.
            if (this.enabled) {
                boolean found = false;
                int length = filters.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    } else if (filters[index] == this.emojiFilter) {
                        found = true;
                        break;
                    } else {
                        index++;
                    }
                }
                if (found) {
                    return filters;
                }
                InputFilter[] extended = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, extended, 0, length);
                extended[length] = this.emojiFilter;
                return extended;
            }
            // collect the emoji filters to strip
            SparseArray emojiFilters = new SparseArray(1);
            // When disabled, every EmojiFilter instance is removed, not only this helper's. For
            // example, [A, E, B] records index 1 and yields [A, B].
            for (int index = 0; index < filters.length; index++) {
                if (filters[index] instanceof EmojiFilter) {
                    emojiFilters.put(index, filters[index]);
                }
            }
            // With nothing to strip, the original array is returned without copying.
            if (emojiFilters.size() == 0) {
                return filters;
            }
            int length = filters.length;
            InputFilter[] remaining = new InputFilter[filters.length - emojiFilters.size()];
            int target = 0;
            for (int source = 0; source < length; source++) {
                // indexOfKey is negative for indices that were not recorded, so only those filters
                // are copied, in their original order.
                if (emojiFilters.indexOfKey(source) < 0) {
                    remaining[target] = filters[source];
                    target++;
                }
            }
            return remaining;
        }

        @Override
        public void updateTransformation(boolean needsUpdate) {
            // A false flag leaves the transformation method untouched.
            if (needsUpdate) {
                updateTransformationMethod();
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            updateTransformationMethod();
            this.textView.setFilters(applyFilters(this.textView.getFilters()));
        }

        public void updateTransformationMethod() {
            TransformationMethod transformationMethod = this.textView.getTransformationMethod();
            if (this.enabled) {
                // A password transformation is never wrapped, so password fields keep their own
                // transformation.
                if (!(transformationMethod instanceof EmojiTransformation)
                        && !(transformationMethod instanceof PasswordTransformationMethod)) {
                    transformationMethod = new EmojiTransformation(transformationMethod);
                }
            } else if (transformationMethod instanceof EmojiTransformation) {
                // Disabling unwraps one level, restoring the method that was wrapped when
                // enabling.
                transformationMethod = ((EmojiTransformation) transformationMethod).wrapped;
            }
            this.textView.setTransformationMethod(transformationMethod);
        }

        public EnabledTextViewHelper(TextView textView) {
            this.textView = textView;
            // New helpers start enabled, so an unconfigured ConditionalTextViewHelper also reports
            // enabled until told otherwise.
            this.enabled = true;
            this.emojiFilter = new EmojiFilter(textView);
        }
    }

    public static class ConditionalTextViewHelper extends EmojiTextViewHelperBase {
        public final EnabledTextViewHelper enabledHelper;

        /**
         * This is re-checked on every call, so the helper starts delegating as soon as EmojiCompat
         * becomes configured.
         */
        public final boolean isEmojiCompatUnavailable() {
            return !EmojiCompat.isConfigured();
        }

        @Override
        public InputFilter[] applyFilters(InputFilter[] filters) {
            // Until EmojiCompat is configured, filters pass through unchanged.
            return isEmojiCompatUnavailable() ? filters : this.enabledHelper.applyFilters(filters);
        }

        @Override
        public void updateTransformation(boolean needsUpdate) {
            if (isEmojiCompatUnavailable()) {
                return;
            }
            this.enabledHelper.updateTransformation(needsUpdate);
        }

        @Override
        public void setEnabled(boolean enabled) {
            if (isEmojiCompatUnavailable()) {
                // only remember the state until EmojiCompat is configured
                this.enabledHelper.enabled = enabled;
            } else {
                this.enabledHelper.setEnabled(enabled);
            }
        }

        public ConditionalTextViewHelper(TextView textView) {
            this.enabledHelper = new EnabledTextViewHelper(textView);
        }
    }
}
