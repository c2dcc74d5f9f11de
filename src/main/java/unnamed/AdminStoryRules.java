package unnamed;

import kotlin.text.Regex;

/** What a story in the feed must look like (ApiRequestTask kind 4). */
public final class AdminStoryRules {
    /** Story ids are document ids: letters, digits, '_' and '-', 1 to 128 characters. */
    public static final Regex storyIdRegex = new Regex("[A-Za-z0-9_-]{1,128}");
}
