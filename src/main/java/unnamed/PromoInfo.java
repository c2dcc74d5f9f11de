/*
 * Immutable promo value with equality over all six fields. PromoRepository builds four of these at
 * class load and indexes them by id.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One promo of PromoRepository, keyed by id (spinwheel, lucky-box, new-member, daily-bonus).
 * description may be null; message is the text sent to live chat.
 */
public final class PromoInfo {
    public final String id;
    public final String title;
    public final String description;
    /**
     * Raw list of term lines. equals and hashCode read its contents, so changing the list after
     * the promo has gone into a hash-based collection would change its hash.
     */
    public final List terms;
    public final String actionLabel;
    public final String message;

    public PromoInfo(String id, String title, String description, List terms, String actionLabel, String message) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.terms = terms;
        this.actionLabel = actionLabel;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoInfo)) {
            return false;
        }
        PromoInfo other = (PromoInfo) obj;
        // Objects.equals treats two nulls as equal, so a null description matches only another
        // null description.
        return Objects.equals(id, other.id) && Objects.equals(title, other.title) && Objects.equals(description, other.description)
                && Objects.equals(terms, other.terms) && Objects.equals(actionLabel, other.actionLabel) && Objects.equals(message, other.message);
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts the possibly null description without throwing.
        return Objects.hash(id, title, description, terms, actionLabel, message);
    }

    @Override
    public final String toString() {
        return "PromoInfo(id=" + id + ", title=" + title + ", description=" + description + ", terms=" + terms
                + ", actionLabel=" + actionLabel + ", message=" + message + ")";
    }
}
