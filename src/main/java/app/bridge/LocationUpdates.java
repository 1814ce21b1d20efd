/*
 * Base for Play services location callbacks whose two methods do nothing, so subclasses override
 * only the events they need.
 */
package app.bridge;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationUpdates {
	public void onLocationResult(@RecentlyNonNull LocationResult result) {}

	public void onLocationAvailability(@RecentlyNonNull LocationAvailability availability) {}
}
