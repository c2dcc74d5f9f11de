/*
 * Holds one app-control snapshot as immutable fields with value equality, so two snapshots with
 * the same values compare equal. equals, hashCode and toString each cover all nine fields, so a
 * new field has to be added to all three.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * App-control snapshot as parsed by AppControlConfig.parseSnapshot. publishedAt and serverNow are
 * ISO-8601 instant strings or null.
 */
public final class AppConfig {
    public final String revision;
    public final FeatureFlags features;
    public final String maintenanceMessage;
    public final MemberSupportContact supportContact;
    public final AppLinks links;
    public final PromoFlags promoLiveChat;
    /**
     * This is a raw List, so its equality comes from List.equals, which compares the elements in
     * order.
     */
    public final List banners;
    public final String publishedAt;
    public final String serverNow;

    public AppConfig(String revision, FeatureFlags features, String maintenanceMessage, MemberSupportContact supportContact, AppLinks links, PromoFlags promoLiveChat, List banners, String publishedAt, String serverNow) {
        this.revision = revision;
        this.features = features;
        this.maintenanceMessage = maintenanceMessage;
        this.supportContact = supportContact;
        this.links = links;
        this.promoLiveChat = promoLiveChat;
        this.banners = banners;
        this.publishedAt = publishedAt;
        this.serverNow = serverNow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfig)) {
            return false;
        }
        AppConfig other = (AppConfig) obj;
        // Objects.equals treats two nulls as equal, so two snapshots that both lack publishedAt or
        // serverNow still match.
        return Objects.equals(revision, other.revision) && Objects.equals(features, other.features)
                && Objects.equals(maintenanceMessage, other.maintenanceMessage) && Objects.equals(supportContact, other.supportContact)
                && Objects.equals(links, other.links) && Objects.equals(promoLiveChat, other.promoLiveChat)
                && Objects.equals(banners, other.banners) && Objects.equals(publishedAt, other.publishedAt)
                && Objects.equals(serverNow, other.serverNow);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields that equals compares, so equal snapshots have equal hash
        // codes.
        return Objects.hash(revision, features, maintenanceMessage, supportContact, links, promoLiveChat, banners, publishedAt, serverNow);
    }

    @Override
    public final String toString() {
        return "AppConfig(revision=" + revision + ", features=" + features + ", maintenanceMessage=" + maintenanceMessage
                + ", supportContact=" + supportContact + ", links=" + links + ", promoLiveChat=" + promoLiveChat
                + ", banners=" + banners + ", publishedAt=" + publishedAt + ", serverNow=" + serverNow + ")";
    }
}
