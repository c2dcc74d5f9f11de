package unnamed;

import org.json.JSONObject;

/** The member API call of a story, run on ApiClient's executor with the ID token (StoryTextProcessor mode 0, which nothing starts; the member API replacement serves no such path). */
public final class StoryCallable implements ResultCallable {
    public final int mode;
    public final String storyId;
    public final String token;

    public StoryCallable(int mode, String storyId, String token) {
        this.mode = mode;
        this.storyId = storyId;
        this.token = token;
    }

    @Override // unnamed.ResultCallable
    public final Object invoke() {
        try {
            // The reply data is not read.
            ApiClient.postJson("/api/v1/member/statuses/view", new JSONObject().put("storyId", this.storyId), null, this.token, 0);
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as AuthException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
