/*
 * Holds one home banner as immutable fields with value equality over all ten of them, so lists of
 * banners compare element by element. Nothing here checks enabled, displayOrder or the start and
 * end times; the class only carries them.
 */
package unnamed;

import java.util.Objects;

/**
 * One entry of "banners" in the app-control snapshot. actionUrl, actionDestination, startsAt and
 * endsAt may be null; startsAt and endsAt are ISO-8601 instant strings.
 */
public final class Banner {
    public final String bannerId;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String actionUrl;
    public final String actionDestination;
    public final int displayOrder;
    public final boolean enabled;
    public final String startsAt;
    public final String endsAt;

    public Banner(String bannerId, String title, String subtitle, String imageUrl, String actionUrl, String actionDestination, int displayOrder, boolean enabled, String startsAt, String endsAt) {
        this.bannerId = bannerId;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.actionUrl = actionUrl;
        this.actionDestination = actionDestination;
        this.displayOrder = displayOrder;
        this.enabled = enabled;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Banner)) {
            return false;
        }
        Banner other = (Banner) obj;
        // String fields go through Objects.equals, so nulls such as a missing actionUrl still
        // match. displayOrder and enabled are primitives and compare with ==.
        return Objects.equals(bannerId, other.bannerId) && Objects.equals(title, other.title) && Objects.equals(subtitle, other.subtitle)
                && Objects.equals(imageUrl, other.imageUrl) && Objects.equals(actionUrl, other.actionUrl)
                && Objects.equals(actionDestination, other.actionDestination) && displayOrder == other.displayOrder
                && enabled == other.enabled && Objects.equals(startsAt, other.startsAt) && Objects.equals(endsAt, other.endsAt);
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes displayOrder and enabled. It hashes the same ten fields that equals
        // checks, so equal banners hash alike.
        return Objects.hash(bannerId, title, subtitle, imageUrl, actionUrl, actionDestination, displayOrder, enabled, startsAt, endsAt);
    }

    @Override
    public final String toString() {
        // Prints every field, with nulls shown as "null"; this is what a logged AppConfig shows
        // for each of its banners.
        return "Banner(bannerId=" + bannerId + ", title=" + title + ", subtitle=" + subtitle + ", imageUrl=" + imageUrl
                + ", actionUrl=" + actionUrl + ", actionDestination=" + actionDestination + ", displayOrder=" + displayOrder
                + ", enabled=" + enabled + ", startsAt=" + startsAt + ", endsAt=" + endsAt + ")";
    }
}
