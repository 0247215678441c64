/*
 * Shows the text of every stored system message in a plain ListView, with the manager's last
 * message at the top, and marks them all read when the screen is created.
 */
package cn.telnofen.im.section.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;

import java.util.ArrayList;
import java.util.List;

import cn.telnofen.im.section.base.BaseActivity;

/**
 * The system notices (friend and group invitations and the like), newest first; opening them
 * marks them read.
 */
public class SystemMsgsActivity extends BaseActivity {

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, SystemMsgsActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        setContentView(list);
        List<String> contents = new ArrayList<>();
        List<EMMessage> messages = EaseSystemMsgManager.getInstance().getAllMessages();
        // Walks backwards, so with three messages the rows show indexes 2, 1, 0.
        for (int i = messages.size() - 1; i >= 0; i--) {
            contents.add(EaseSystemMsgManager.getInstance().getMessageContent(messages.get(i)));
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, contents));
        // The list is filled only once here and is not refreshed while the screen stays open.
        EaseSystemMsgManager.getInstance().markAllMessagesAsRead();
    }
}
