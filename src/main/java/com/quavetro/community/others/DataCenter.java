/*
 * Exposes one static, read-only list of emoji strings that any screen can read without creating an
 * instance.
 */
package com.quavetro.community.others;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Data the community screens share: the emoji the comment panel offers.
 */
public class DataCenter {
    /**
     * Holds twenty-four entries, each one emoji string, and the unmodifiable wrapper makes add or
     * set throw. Given to EmojiPanelView.initEmojiPanel, they would fill one page of 21 and a
     * second page of 3.
     */
    public static final List<String> emojiDataSources = Collections.unmodifiableList(Arrays.asList(
            "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05",
            "\uD83D\uDE06", "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0D", "\uD83D\uDE18",
            "\uD83D\uDE1C", "\uD83D\uDE1D", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE31", "\uD83D\uDE4F",
            "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDCAA", "\u2764\uFE0F", "\uD83C\uDF39", "\uD83C\uDF89"));
}
