package app.bridge;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Helpers for parcel file descriptors.
 */
public final class ParcelFileHelper {
	private ParcelFileHelper() {
	}

	/** Closes the descriptor, if any; a failure to close is ignored. */
	public static void closeQuietly(ParcelFileDescriptor descriptor) {
		if (descriptor != null) {
			try {
				descriptor.close();
			} catch (IOException ignored) {
			}
		}
	}
}
