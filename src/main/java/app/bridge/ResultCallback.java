/*
 * Base for result handlers: holds a ServiceHost and a TaskCompletionSource, and subclasses handle
 * the result and params bundles in onResult.
 */
package app.bridge;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ResultCallback<T> {
	public final ServiceHost host;
	public final TaskCompletionSource<T> params;

	public ResultCallback(ServiceHost host, TaskCompletionSource<T> params) {
		this.host = host;
		this.params = params;
	}

	public abstract void onResult(Bundle result, Bundle params);
}
