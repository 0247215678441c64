package cn.telnofen.im.section.chat.activity;

import android.content.Context;
import android.content.Intent;

import cn.telnofen.im.activity.ShareToChatActivity;

/**
 * Forwards a chat message: the share-to-chats screen, given the message id.
 */
public class ForwardMessageActivity extends ShareToChatActivity {

    public static void actionStart(Context context, String forwardMsgId) {
        Intent intent = new Intent(context, ForwardMessageActivity.class);
        intent.putExtra("mForwardMsgId", forwardMsgId);
        context.startActivity(intent);
    }
}
