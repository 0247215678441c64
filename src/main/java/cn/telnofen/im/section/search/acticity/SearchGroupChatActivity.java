package cn.telnofen.im.section.search.acticity;

import android.content.Context;

import com.hyphenate.chat.EMConversation;

/**
 * Searches the text messages of one group chat on the device.
 */
public class SearchGroupChatActivity extends SearchSingleChatActivity {

    public static void actionStart(Context context, String conversationId) {
        start(context, SearchGroupChatActivity.class, conversationId);
    }

    @Override
    protected EMConversation.EMConversationType getConversationType() {
        return EMConversation.EMConversationType.GroupChat;
    }
}
