/*
 * Holds one member notification. toData turns it into the same string map a push message carries,
 * so a fetched notification can take the push-handling path. Update keys are added only when
 * appUpdate is set, and publishedAt is not copied into the map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** One item of GET /api/v1/member/notifications (ApiRequestTask); appUpdate only on app updates. */
public final class MemberNotification {
    public final String notificationId;
    public final String type;
    public final String title;
    public final String body;
    public final String deepLink;
    public final String bannerUrl;
    public final String publishedAt;
    public final AppUpdateInfo appUpdate;

    public MemberNotification(String notificationId, String type, String title, String body, String deepLink, String bannerUrl, String publishedAt, AppUpdateInfo appUpdate) {
        this.notificationId = notificationId;
        this.type = type;
        this.title = title;
        this.body = body;
        this.deepLink = deepLink;
        this.bannerUrl = bannerUrl;
        this.publishedAt = publishedAt;
        this.appUpdate = appUpdate;
    }

    /** The data map NotificationHelper.handleNotificationData reads (the keys of a push message). */
    public final Map<String, String> toData() {
        // HashMap accepts null values, so a null field becomes a key mapped to null rather than a
        // missing key.
        Map<String, String> data = new HashMap<>();
        data.put("notificationId", notificationId);
        data.put("type", type);
        data.put("title", title);
        data.put("body", body);
        data.put("deepLink", deepLink);
        data.put("bannerUrl", bannerUrl);
        if (appUpdate != null) {
            data.put("versionName", appUpdate.versionName);
            // Numbers go in as decimal strings because every map value is a String; a versionCode
            // of 42 becomes "42".
            data.put("versionCode", String.valueOf(appUpdate.versionCode));
            // A null minimum stays null instead of becoming the text "null" that String.valueOf
            // would give.
            data.put("minimumVersionCode", appUpdate.minimumVersionCode == null ? null : String.valueOf(appUpdate.minimumVersionCode));
            data.put("downloadUrl", appUpdate.downloadUrl);
            data.put("sha256", appUpdate.sha256);
            data.put("mandatory", String.valueOf(appUpdate.mandatory));
        }
        return data;
    }
}
