/*
 * Holds an app update's metadata as immutable fields.
 */
package unnamed;

/** The "appUpdate" object of a member notification (ApiRequestTask, notifications feed). */
public final class AppUpdateInfo {
    public final String versionName;
    public final int versionCode;
    /**
     * Boxed, unlike versionCode, so it can be null when no minimum is given.
     */
    public final Integer minimumVersionCode;
    public final String downloadUrl;
    /**
     * The hex SHA-256 text as received; its letter case is not normalised here.
     */
    public final String sha256;
    public final boolean mandatory;

    public AppUpdateInfo(String versionName, int versionCode, Integer minimumVersionCode, String downloadUrl, String sha256, boolean mandatory) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.minimumVersionCode = minimumVersionCode;
        this.downloadUrl = downloadUrl;
        this.sha256 = sha256;
        this.mandatory = mandatory;
    }
}
