/*
 * Plain holder for one parsed game, filled once by the constructor. It defines no equals or
 * hashCode, so two instances compare by identity.
 */
package unnamed;

import java.util.ArrayList;

/** One RTP game of the `games` list (GameRecommendationParser): rank 1-8, RTP percent, recommended server and five patterns. */
public final class RecommendedGame {
    public final String gameId;
    public final int rank;
    public final String provider;
    public final String gameName;
    /**
     * Whole-number percent, for example 87 for 87%. ProgressRunnable fills the bar up to this kind
     * of value.
     */
    public final int rtpPercent;
    public final String imageUrl;
    public final String serverId;
    public final String serverName;
    public final ArrayList patterns;

    public RecommendedGame(String gameId, int rank, String provider, String gameName, int rtpPercent, String imageUrl, String serverId, String serverName, ArrayList patterns) {
        this.gameId = gameId;
        this.rank = rank;
        this.provider = provider;
        this.gameName = gameName;
        this.rtpPercent = rtpPercent;
        this.imageUrl = imageUrl;
        this.serverId = serverId;
        this.serverName = serverName;
        this.patterns = patterns;
    }
}
