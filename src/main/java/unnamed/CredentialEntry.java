/*
 * Holds one credential's id, name and display name, built from JSON objects or arrays and written
 * to a parcel as three numbered string fields. fromJsonArray collects the entries into an
 * immutable list, growing a backing array as needed.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CredentialEntry extends AbstractSafeParcelable {
	public static final Parcelable.Creator<CredentialEntry> CREATOR = new CreatorFactory(2);
	public final String credentialId;
	public final String name;
	public final String displayName;

	public CredentialEntry(String credentialId, String name, String displayName) {
		this.credentialId = credentialId;
		this.name = name;
		this.displayName = displayName;
	}

	public static final CredentialEntry fromJson(JSONObject jSONObject) throws JSONException {
		// getString throws JSONException if any of the three keys is missing.
		return new CredentialEntry(jSONObject.getString("credentialId"), jSONObject.getString("name"), jSONObject.getString("displayName"));
	}

	public static ImmutableArrayList fromJsonArray(JSONArray jSONArray) throws JSONException {
		// Null and empty arrays both return the shared empty list.
		if (jSONArray != null && jSONArray.length() != 0) {
			Logger2 logger = CredentialConstants.LOGGER;
			Object[] elements = new Object[4];
			int i = 0;
			int count = 0;
			while (i < jSONArray.length()) {
				JSONObject jSONObject = jSONArray.getJSONObject(i);
				CredentialEntry credentialEntry = new CredentialEntry(jSONObject.getString("credentialId"), jSONObject.getString("name"), jSONObject.getString("displayName"));
				// The array starts with four slots, and ArrayCapacity is asked for a size that
				// fits count + 1. The array is copied only when the returned size exceeds its
				// current length.
				int newLength = ArrayCapacity.expandedCapacity(elements.length, count + 1);
				if (newLength > elements.length) {
					elements = Arrays.copyOf(elements, newLength);
				}
				int next = count + 1;
				elements[count] = credentialEntry;
				i++;
				count = next;
			}
			if (count == 0) {
				return ImmutableArrayList.EMPTY;
			}
			return new ImmutableArrayList(count, elements);
		}
		Logger2 logger = CredentialConstants.LOGGER;
		return ImmutableArrayList.EMPTY;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// Field ids 1 to 3 are written between beginHeader and endHeader, which closes the header
		// opened for this object.
		int header = DeletedSentinel.beginHeader(parcel, 20293);
		DeletedSentinel.writeString(parcel, 1, this.credentialId);
		DeletedSentinel.writeString(parcel, 2, this.name);
		DeletedSentinel.writeString(parcel, 3, this.displayName);
		DeletedSentinel.endHeader(parcel, header);
	}
}
