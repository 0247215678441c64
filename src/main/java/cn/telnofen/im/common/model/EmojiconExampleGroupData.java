/*
 * Builds once, when the class loads, a big-expression group of eight entries that all use the
 * kit's default expression picture. Every call to getData returns that one group object.
 */
package cn.telnofen.im.common.model;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The big-expression group offered next to the kit's emoji in the chat input (art: the kit's
 * default expression picture).
 */
public class EmojiconExampleGroupData {
    private static final int COUNT = 8;
    /**
     * Built when the class loads, so all callers share the same group and any change made to it is
     * seen by every caller.
     */
    private static final EaseEmojiconGroupEntity DATA = createData();

    private static EaseEmojiconGroupEntity createData() {
        List<EaseEmojicon> emojicons = new ArrayList<>();
        for (int i = 1; i <= COUNT; i++) {
            EaseEmojicon emojicon = new EaseEmojicon(R.drawable.ease_default_expression, null, EaseEmojicon.Type.BIG_EXPRESSION);
            emojicon.setBigIcon(R.drawable.ease_default_expression);
            emojicon.setName("示例" + i);
            // Codes run from em1001 to em1008: for i = 1, 1000 + 1 gives em1001. The names run
            // from 示例1 to 示例8.
            emojicon.setIdentityCode("em" + (1000 + i));
            emojicons.add(emojicon);
        }
        EaseEmojiconGroupEntity group = new EaseEmojiconGroupEntity();
        group.setIcon(R.drawable.ease_default_expression);
        group.setEmojiconList(emojicons);
        group.setType(EaseEmojicon.Type.BIG_EXPRESSION);
        group.setName("example");
        return group;
    }

    public static EaseEmojiconGroupEntity getData() {
        return DATA;
    }
}
