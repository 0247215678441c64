/*
 * Immutable pairing of an emoji type with an indicator index; the constructor sets both once and
 * they are only read afterwards.
 */
package com.quavetro.community.bean.emoji;

public class EmojiIndicatorInfo {

    private final int emojiType;
    private final int indicatorIndex;

    public EmojiIndicatorInfo(int emojiType, int indicatorIndex) {
        this.emojiType = emojiType;
        this.indicatorIndex = indicatorIndex;
    }

    public int getEmojiType() {
        return emojiType;
    }

    public int getIndicatorIndex() {
        return indicatorIndex;
    }
}
