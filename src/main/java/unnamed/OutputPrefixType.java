/*
 * Serves as several small string-carrying value types told apart by kind. The static constants use
 * kinds 0 to 6 and keep their strings unchecked, while the two-argument constructor checks the
 * string according to kind. toString returns the raw value for kinds 0 to 6, wraps it in angle
 * brackets for kind 9 and falls back to Object.toString otherwise. toJson writes a refresh-token
 * grant for kind 10 and a tenant and client body for every other kind.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public final class OutputPrefixType implements JsonRequest
{
    /**
     * Constants that share a string, such as TINK_1 and TINK, differ in kind, and since equals is
     * not overridden they are never equal.
     */
    public static final OutputPrefixType UNKNOWN_KEYMATERIAL;
    public static final OutputPrefixType SYMMETRIC;
    public static final OutputPrefixType ASYMMETRIC_PRIVATE;
    public static final OutputPrefixType ASYMMETRIC_PUBLIC;
    public static final OutputPrefixType REMOTE;
    public static final OutputPrefixType TINK_1;
    public static final OutputPrefixType CRUNCHY_1;
    public static final OutputPrefixType NO_PREFIX_1;
    public static final OutputPrefixType TINK_2;
    public static final OutputPrefixType CRUNCHY_2;
    public static final OutputPrefixType NO_PREFIX_2;
    public static final OutputPrefixType TINK_3;
    public static final OutputPrefixType NO_PREFIX_3;
    public static final OutputPrefixType TINK_4;
    public static final OutputPrefixType CRUNCHY_4;
    public static final OutputPrefixType NO_PREFIX_4;
    public static final OutputPrefixType TINK_5;
    public static final OutputPrefixType CRUNCHY_5;
    public static final OutputPrefixType LEGACY_5;
    public static final OutputPrefixType NO_PREFIX_5;
    // Kind 6: the key's output prefix type, as CommonUtils and KeyTypeEntry read it.
    public static final OutputPrefixType TINK;
    public static final OutputPrefixType CRUNCHY;
    public static final OutputPrefixType LEGACY;
    public static final OutputPrefixType RAW;
    /**
     * Set once at construction; toString and toJson switch on it to pick their branch.
     */
    public final int kind;
    /**
     * Not final and may be null, as with the no-argument constructor or an empty value under the
     * default branch.
     */
    public String value;
    
    static {
        UNKNOWN_KEYMATERIAL = new OutputPrefixType(0, "UNKNOWN_KEYMATERIAL", false);
        SYMMETRIC = new OutputPrefixType(0, "SYMMETRIC", false);
        ASYMMETRIC_PRIVATE = new OutputPrefixType(0, "ASYMMETRIC_PRIVATE", false);
        ASYMMETRIC_PUBLIC = new OutputPrefixType(0, "ASYMMETRIC_PUBLIC", false);
        REMOTE = new OutputPrefixType(0, "REMOTE", false);
        TINK_1 = new OutputPrefixType(1, "TINK", false);
        CRUNCHY_1 = new OutputPrefixType(1, "CRUNCHY", false);
        NO_PREFIX_1 = new OutputPrefixType(1, "NO_PREFIX", false);
        TINK_2 = new OutputPrefixType(2, "TINK", false);
        CRUNCHY_2 = new OutputPrefixType(2, "CRUNCHY", false);
        NO_PREFIX_2 = new OutputPrefixType(2, "NO_PREFIX", false);
        TINK_3 = new OutputPrefixType(3, "TINK", false);
        NO_PREFIX_3 = new OutputPrefixType(3, "NO_PREFIX", false);
        TINK_4 = new OutputPrefixType(4, "TINK", false);
        CRUNCHY_4 = new OutputPrefixType(4, "CRUNCHY", false);
        NO_PREFIX_4 = new OutputPrefixType(4, "NO_PREFIX", false);
        TINK_5 = new OutputPrefixType(5, "TINK", false);
        CRUNCHY_5 = new OutputPrefixType(5, "CRUNCHY", false);
        LEGACY_5 = new OutputPrefixType(5, "LEGACY", false);
        NO_PREFIX_5 = new OutputPrefixType(5, "NO_PREFIX", false);
        TINK = new OutputPrefixType(6, "TINK", false);
        CRUNCHY = new OutputPrefixType(6, "CRUNCHY", false);
        LEGACY = new OutputPrefixType(6, "LEGACY", false);
        RAW = new OutputPrefixType(6, "RAW", false);
    }
    
    /**
     * Kind 8 with a null value: toString gives Object.toString, and toJson writes only clientType
     * and recaptchaVersion.
     */
    public OutputPrefixType() {
        this.kind = 8;
    }
    
    public OutputPrefixType(final int kind, final String value) {
        this.kind = kind;
        switch (kind) {
            default: {
                // Empty values are stored as null
                this.value = value == null || value.length() <= 0 ? null : value;
                return;
            }
            // getClass throws NullPointerException on null, while an empty string is kept
            // unchanged.
            case 7: {
                value.getClass();
                this.value = value;
                return;
            }
            case 10: {
                // checkNotEmpty throws for a null or empty value, so this path stores only
                // non-empty text.
                Preconditions.checkNotEmpty(value);
                this.value = value;
                return;
            }
        }
    }
    
    /**
     * Stores the value unchecked; the boolean is not read and only sets this overload apart from
     * the validating one.
     */
    public OutputPrefixType(final int kind, final String value, final boolean direct) {
        this.kind = kind;
        this.value = value;
    }
    
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 5: {
                return this.value;
            }
            case 9: {
                // For example a value abc prints as <abc>.
                return "<" + this.value + ">";
            }
            default: {
                return super.toString();
            }
        }
    }
    
    @Override
    public String toJson() throws JSONException {
        switch (this.kind) {
            default: {
                final JSONObject jsonObject = new JSONObject();
                final String value = this.value;
                // TextUtils.isEmpty treats null and empty alike, so either leaves tenantId out.
                if (!TextUtils.isEmpty(value)) {
                    jsonObject.put("tenantId", value);
                }
                // Both constants are non-empty, so clientType and recaptchaVersion are written on
                // every call.
                if (!TextUtils.isEmpty("CLIENT_TYPE_ANDROID")) {
                    jsonObject.put("clientType", "CLIENT_TYPE_ANDROID");
                }
                if (!TextUtils.isEmpty("RECAPTCHA_ENTERPRISE")) {
                    jsonObject.put("recaptchaVersion", "RECAPTCHA_ENTERPRISE");
                }
                return jsonObject.toString();
            }
            case 10: {
                final JSONObject jsonObject2 = new JSONObject();
                // Value abc yields an object with grantType refresh_token and refreshToken abc.
                jsonObject2.put("grantType", "refresh_token");
                jsonObject2.put("refreshToken", this.value);
                return jsonObject2.toString();
            }
        }
    }
}
