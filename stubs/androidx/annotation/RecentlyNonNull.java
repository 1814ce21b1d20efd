/*
 * Stand-in for androidx.annotation.RecentlyNonNull, which the Android SDK's stubs carry but no
 * published androidx.annotation artifact does: marks a value recently declared never null.
 * A plain annotation; nothing reads it.
 */
package androidx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface RecentlyNonNull {
}
