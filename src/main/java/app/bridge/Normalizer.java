/*
 * Folds text for comparison by removing diacritics and, optionally, case.
 */
package app.bridge;

import java.util.Locale;

public final class Normalizer {
    /** "Éclair" gives "eclair", or "Eclair" with keepCase. */
    public String normalize(String text, boolean keepCase) {
        // NFD splits É into E plus a combining acute (category Mn), and the regex deletes that
        // mark.
        String plain = java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD).replaceAll("\\p{Mn}+", "");
        return keepCase ? plain : plain.toLowerCase(Locale.ROOT);
    }
}
