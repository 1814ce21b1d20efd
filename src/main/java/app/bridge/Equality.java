package app.bridge;

import java.util.Objects;

/** Null-safe equality and ordering, as Kotlin's ==, != and compareTo on primitives. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }
}
