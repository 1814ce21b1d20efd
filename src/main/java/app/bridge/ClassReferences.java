package app.bridge;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin class references of Java classes. */
public final class ClassReferences {
    public static KClass<?> toKClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
