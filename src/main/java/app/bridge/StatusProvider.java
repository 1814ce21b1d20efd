/*
 * Interface exposing one Play Services Status, annotated as non-null.
 */
package app.bridge;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

/**
 * Exposes a {@link Status}.
 */
public interface StatusProvider {
    @RecentlyNonNull
    Status getStatus();
}
