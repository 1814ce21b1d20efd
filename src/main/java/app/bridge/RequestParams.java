package app.bridge;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The pending result of a request to the service; its callback completes it. */
public final class RequestParams<T> extends TaskCompletionSource<T> {
}
