/*
 * Rebuilds a GoogleSignInAccount from a SafeParcel-encoded Parcel. Numbered fields are read one at
 * a time until the object's end position, and each value goes into a local that starts as null or
 * zero. The account is then built from those locals, so any field missing from the parcel keeps
 * its default.
 */
package app.bridge;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements
		Parcelable.Creator {

	@Override
	public final Object[] newArray(int i) {
		return new GoogleSignInAccount[i];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// end is the parcel position where this object's fields stop, and the loop below reads up
		// to it.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int versionCode = 0;
		String id = null;
		String idToken = null;
		String email = null;
		String displayName = null;
		Uri photoUrl = null;
		String authCode = null;
		long expTs = 0;
		String userId = null;
		ArrayList<Scope> grantedScopes = null;
		String familyName = null;
		String givenName = null;
		int header = 0;
		while (parcel.dataPosition() < end) {
			header = parcel.readInt();
			// The low 16 bits of each header hold the field id, so a header whose low half is 5 is
			// read as displayName.
			switch (0xffff & header) {
			case 1:
				versionCode = SafeParcelReader.readInt(parcel, header);
				break;
			case 2:
				id = SafeParcelReader.createString(parcel, header);
				break;
			case 3:
				idToken = SafeParcelReader.createString(parcel, header);
				break;
			case 4:
				email = SafeParcelReader.createString(parcel, header);
				break;
			case 5:
				displayName = SafeParcelReader.createString(parcel, header);
				break;
			case 6:
				photoUrl = SafeParcelReader.createParcelable(parcel, header,
						Uri.CREATOR);
				break;
			case 7:
				authCode = SafeParcelReader.createString(parcel, header);
				break;
			case 8:
				expTs = SafeParcelReader.readLong(parcel, header);
				break;
			case 9:
				userId = SafeParcelReader.createString(parcel, header);
				break;
			case 10:
				grantedScopes = SafeParcelReader.createTypedList(parcel, header,
						Scope.CREATOR);
				break;
			case 11:
				givenName = SafeParcelReader.createString(parcel, header);
				break;
			case 12:
				familyName = SafeParcelReader.createString(parcel, header);
				break;
			// Unknown ids are skipped rather than rejected, so a parcel with extra fields still
			// decodes.
			default:
				SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		// This check fails if reading went past end, which catches malformed field sizes.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new GoogleSignInAccount(versionCode, id, idToken, email,
				displayName, photoUrl, authCode, expTs, userId, grantedScopes,
				givenName, familyName);
	}

}
