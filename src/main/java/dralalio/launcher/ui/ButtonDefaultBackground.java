package dralalio.launcher.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/** The app's default button look; its companion builds button labels. */
public final class ButtonDefaultBackground {
    public static final Companion Companion = new Companion();

    private ButtonDefaultBackground() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The title, and the subtitle (if any) smaller on a second line. */
        public CharSequence buildLabel(CharSequence title, CharSequence subtitle) {
            if (subtitle == null) {
                return title;
            }
            SpannableStringBuilder label = new SpannableStringBuilder(title).append('\n');
            int start = label.length();
            label.append(subtitle);
            label.setSpan(new RelativeSizeSpan(0.75f), start, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return label;
        }
    }
}
