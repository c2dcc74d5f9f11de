/*
 * Parcelable credential with seven fields; the identifier is never null, since a null identifier
 * becomes "". fromWebCredential builds one that holds only a WebCredential. copy builds a new
 * instance from the same field values. writeToParcel writes each field under ids 1 to 7 inside an
 * object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class WebSignInCredential extends CredentialBase {
    public static final Parcelable.Creator<WebSignInCredential> CREATOR = new CreatorFactory(25);
    public final String identifier;
    public final String secret;
    public final String nonce;
    public final WebCredential credential;
    public final String sessionToken;
    public final String providerName;
    public final String accountId;

    public WebSignInCredential(String identifier, String secret, String nonce, WebCredential credential, String sessionToken, String providerName, String accountId) {
        this.identifier = identifier == null ? "" : identifier;
        this.secret = secret;
        this.nonce = nonce;
        this.credential = credential;
        this.sessionToken = sessionToken;
        this.providerName = providerName;
        this.accountId = accountId;
    }

    public static WebSignInCredential fromWebCredential(WebCredential credential) {
        // A null credential is checked here, before any instance is built.
        ResultUtils.ensureNotNull(credential, "Must specify a non-null webSignInCredential");
        // Every other field is null, so the identifier of the result is "".
        return new WebSignInCredential(null, null, null, credential, null, null, null);
    }

    @Override
    public final String getIdentifier() {
        return this.identifier;
    }

    public final CredentialBase copy() {
        // The new instance shares this one's WebCredential reference rather than holding a
        // duplicate.
        return new WebSignInCredential(this.identifier, this.secret, this.nonce, this.credential, this.sessionToken, this.providerName, this.accountId);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header returned here must be passed to endObject after the last field, so that the
        // written object is closed.
        int header = DeletedSentinel.beginObject(parcel, 20293);
        DeletedSentinel.writeString(parcel, 1, this.identifier);
        DeletedSentinel.writeString(parcel, 2, this.secret);
        DeletedSentinel.writeString(parcel, 3, this.nonce);
        // The parcel flags are passed on to the nested credential.
        DeletedSentinel.writeParcelable(parcel, 4, this.credential, i);
        DeletedSentinel.writeString(parcel, 5, this.sessionToken);
        DeletedSentinel.writeString(parcel, 6, this.providerName);
        DeletedSentinel.writeString(parcel, 7, this.accountId);
        DeletedSentinel.endObject(parcel, header);
    }
}
