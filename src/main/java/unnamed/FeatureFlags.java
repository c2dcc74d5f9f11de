/*
 * Immutable holder of six boolean switches. equals, hashCode and toString each use all six fields,
 * so two instances with the same switches compare equal, hash alike and print alike.
 */
package unnamed;

/** The six switches under "features" of the app-control snapshot. */
public final class FeatureFlags {
    public final boolean bannerSliderEnabled;
    public final boolean liveChatEnabled;
    public final boolean liveScoreEnabled;
    public final boolean rtpEnabled;
    public final boolean promoEnabled;
    public final boolean maintenanceMode;

    /**
     * The parameter order matches the field order. All six are booleans, so two swapped arguments
     * at a call site still compile without any error.
     */
    public FeatureFlags(boolean bannerSliderEnabled, boolean liveChatEnabled, boolean liveScoreEnabled, boolean rtpEnabled, boolean promoEnabled, boolean maintenanceMode) {
        this.bannerSliderEnabled = bannerSliderEnabled;
        this.liveChatEnabled = liveChatEnabled;
        this.liveScoreEnabled = liveScoreEnabled;
        this.rtpEnabled = rtpEnabled;
        this.promoEnabled = promoEnabled;
        this.maintenanceMode = maintenanceMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureFlags)) {
            return false;
        }
        // The instanceof check above makes this cast safe to perform, and it has already rejected
        // a null obj because instanceof is false for null.
        FeatureFlags other = (FeatureFlags) obj;
        return bannerSliderEnabled == other.bannerSliderEnabled && liveChatEnabled == other.liveChatEnabled
                && liveScoreEnabled == other.liveScoreEnabled && rtpEnabled == other.rtpEnabled
                && promoEnabled == other.promoEnabled && maintenanceMode == other.maintenanceMode;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the six flags in field order, which keeps it consistent with equals:
        // equal flag sets give equal hashes.
        return java.util.Objects.hash(bannerSliderEnabled, liveChatEnabled, liveScoreEnabled, rtpEnabled, promoEnabled, maintenanceMode);
    }

    @Override
    public final String toString() {
        return "FeatureFlags(bannerSliderEnabled=" + bannerSliderEnabled + ", liveChatEnabled=" + liveChatEnabled
                + ", liveScoreEnabled=" + liveScoreEnabled + ", rtpEnabled=" + rtpEnabled + ", promoEnabled=" + promoEnabled
                + ", maintenanceMode=" + maintenanceMode + ")";
    }
}
