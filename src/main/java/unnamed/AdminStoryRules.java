package unnamed;

/** What a story in the feed must look like (ApiRequestTask kind 4). */
public final class AdminStoryRules {
    /** Story ids are document ids: letters, digits, '_' and '-', 1 to 128 characters. */
    public static final RegexHolder storyIdRegex = new RegexHolder("[A-Za-z0-9_-]{1,128}");
}
