/*
 * Key pairing an object with an int, matched by reference identity rather than equals: two
 * distinct but equal strings with index 1 give unequal keys.
 */
package app.bridge;

public final class ObjectIntKey {
    public final Object value;
    public final int index;

    public ObjectIntKey(Object value, int index) {
        this.value = value;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ObjectIntKey)) {
            return false;
        }

        final ObjectIntKey other = (ObjectIntKey) obj;
        return value == other.value && index == other.index;
    }

    @Override
    public final int hashCode() {
        // identityHashCode keeps the hash consistent with the == test in equals.
        return 65535 * System.identityHashCode(value) + index;
    }
}
