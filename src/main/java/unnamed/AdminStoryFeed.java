package unnamed;

import java.util.List;

/** The checked reply of GET /api/v1/member/statuses: the server's clock and the stories in order. */
public final class AdminStoryFeed {
    public final String serverNow;
    public final List<AdminStory> stories;

    public AdminStoryFeed(String serverNow, List<AdminStory> stories) {
        this.serverNow = serverNow;
        this.stories = stories;
    }
}
