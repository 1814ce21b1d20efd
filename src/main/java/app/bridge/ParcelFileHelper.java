/*
 * Closes a file descriptor that may be null, and ignores any IOException the close throws.
 */
package app.bridge;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class ParcelFileHelper {
	private ParcelFileHelper() {
	}

	public static void closeQuietly(ParcelFileDescriptor descriptor) {
		if (descriptor != null) {
			try {
				descriptor.close();
			} catch (IOException ignored) {
			}
		}
	}
}
