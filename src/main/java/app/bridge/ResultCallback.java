package app.bridge;

import android.os.Bundle;

public abstract class ResultCallback<T> {
	public final ServiceHost host;
	public final RequestParams<T> params;

	public ResultCallback(ServiceHost host, RequestParams<T> params) {
		this.host = host;
		this.params = params;
	}

	public abstract void onResult(Bundle result, Bundle params);
}
