/*
 * Holds the five link URLs of the app-control snapshot with field-by-field value equality, which
 * AppConfig.equals uses when it compares its links. Null fields are handled by Objects.equals and
 * Objects.hash.
 */
package unnamed;

import java.util.Objects;

/** The five URLs under "links" of the app-control snapshot. */
public final class AppLinks {
    public final String mainWebsiteUrl;
    public final String spinwheelUrl;
    public final String luckyBoxUrl;
    public final String newMemberUrl;
    public final String dailyBonusUrl;

    public AppLinks(String mainWebsiteUrl, String spinwheelUrl, String luckyBoxUrl, String newMemberUrl, String dailyBonusUrl) {
        this.mainWebsiteUrl = mainWebsiteUrl;
        this.spinwheelUrl = spinwheelUrl;
        this.luckyBoxUrl = luckyBoxUrl;
        this.newMemberUrl = newMemberUrl;
        this.dailyBonusUrl = dailyBonusUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppLinks)) {
            return false;
        }
        AppLinks other = (AppLinks) obj;
        // Two instances built from the same five URL strings are equal even when they are
        // different objects.
        return Objects.equals(mainWebsiteUrl, other.mainWebsiteUrl) && Objects.equals(spinwheelUrl, other.spinwheelUrl)
                && Objects.equals(luckyBoxUrl, other.luckyBoxUrl) && Objects.equals(newMemberUrl, other.newMemberUrl)
                && Objects.equals(dailyBonusUrl, other.dailyBonusUrl);
    }

    @Override
    public final int hashCode() {
        // Built from the same five fields as equals, so equal links hash alike.
        return Objects.hash(mainWebsiteUrl, spinwheelUrl, luckyBoxUrl, newMemberUrl, dailyBonusUrl);
    }

    @Override
    public final String toString() {
        return "AppLinks(mainWebsiteUrl=" + mainWebsiteUrl + ", spinwheelUrl=" + spinwheelUrl + ", luckyBoxUrl=" + luckyBoxUrl
                + ", newMemberUrl=" + newMemberUrl + ", dailyBonusUrl=" + dailyBonusUrl + ")";
    }
}
