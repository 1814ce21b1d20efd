package app.bridge;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ChunkDescriptorCallback extends ResultCallback<ParcelFileDescriptor> {

	public ChunkDescriptorCallback(final ServiceHost host,
			final TaskCompletionSource<ParcelFileDescriptor> params) {
		super(host, params);
	}

	@Override
	public final void onResult(final Bundle result, final Bundle params) {
		Tracer.instance.end();
		ServiceHost.logger.log(Log.INFO, "onGetChunkFileDescriptor",
				new Object[0]);
		ParcelFileDescriptor descriptor = result
				.getParcelable("chunk_file_descriptor");
		// The descriptor goes to the pending request; it is closed only when that request has
		// already ended, so the file handle never stays open.
		if (!this.params.trySetResult(descriptor)) {
			ParcelFileHelper.closeQuietly(descriptor);
		}
	}

}
