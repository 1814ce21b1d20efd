package app.bridge;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset of the message runtime's strings.
 */
public final class CharsetHolder {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private CharsetHolder() {
    }
}
