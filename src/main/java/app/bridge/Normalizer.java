package app.bridge;

import java.util.Locale;

/** Makes texts comparable for the search: accents dropped and, unless kept, lower case. */
public final class Normalizer {

    /** Example: "Éclair" gives "eclair", or "Eclair" when keepCase is true. */
    public String normalize(String text, boolean keepCase) {
        String plain = java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD)
                .replaceAll("\\p{Mn}+", "");
        return keepCase ? plain : plain.toLowerCase(Locale.ROOT);
    }
}
