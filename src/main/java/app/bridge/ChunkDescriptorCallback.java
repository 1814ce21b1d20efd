package app.bridge;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

public final class ChunkDescriptorCallback extends ResultCallback<ParcelFileDescriptor> {

	public ChunkDescriptorCallback(final ServiceHost host,
			final RequestParams params) {
		super(host, params);
	}

	@Override
	public final void onResult(final Bundle result, final Bundle params) {
		Tracer.instance.end();
		ServiceHost.logger.log(4, "onGetChunkFileDescriptor",
				new Object[0]);
		ParcelFileDescriptor reference = result
				.getParcelable("chunk_file_descriptor");
		// The descriptor is not kept by this callback; it is closed at once so the file handle
		// never stays open.
		ParcelFileHelper.closeQuietly(reference);
	}

}
