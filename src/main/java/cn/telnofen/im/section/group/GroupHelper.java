package cn.telnofen.im.section.group;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

/**
 * Questions about a chat group and the logged-in user.
 */
public class GroupHelper {

    /** Whether the logged-in user owns the group. */
    public static boolean isOwner(EMGroup group) {
        return group != null && !TextUtils.isEmpty(group.getOwner())
                && group.getOwner().equals(EMClient.getInstance().getCurrentUser());
    }
}
