/*
 * Searches the local messages of one conversation each time the query text changes and lists the
 * text bodies of the hits. The conversation id travels in the "conversationId" intent extra that
 * start writes. Subclasses reuse start and change only getConversationType to search another kind
 * of conversation. The results list is shared with the adapter, so search empties and refills it
 * in place, then notifies the adapter.
 */
package cn.telnofen.im.section.search.acticity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

import cn.telnofen.im.section.base.BaseActivity;

/**
 * Searches the text messages of one conversation on the device and lists the matches.
 */
public class SearchSingleChatActivity extends BaseActivity {
    protected String conversationId;
    /**
     * Backs the adapter; it is cleared and refilled, never replaced, so the adapter keeps seeing
     * the current results.
     */
    private final List<String> results = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static void actionStart(Context context, String conversationId) {
        start(context, SearchSingleChatActivity.class, conversationId);
    }

    /**
     * Shared launcher that subclasses call with their own activity class.
     */
    protected static void start(Context context, Class<?> activity, String conversationId) {
        Intent intent = new Intent(context, activity);
        intent.putExtra("conversationId", conversationId);
        context.startActivity(intent);
    }

    /**
     * Hook that subclasses override to pick the conversation type used when the conversation is
     * looked up.
     */
    protected EMConversation.EMConversationType getConversationType() {
        return EMConversation.EMConversationType.Chat;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conversationId = getIntent().getStringExtra("conversationId");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setHint("搜索聊天记录");
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, results);
        list.setAdapter(adapter);
        root.addView(query);
        root.addView(list);
        setContentView(root);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit runs a new search on the trimmed text, so clearing the box empties
                // the list.
                search(s.toString().trim());
            }
        });
    }

    private void search(String keyword) {
        // Cleared first, so an empty or blank keyword shows no rows.
        results.clear();
        if (!TextUtils.isEmpty(keyword)) {
            // Passing true makes the SDK create the conversation if it does not exist.
            EMConversation conversation = EMClient.getInstance().chatManager()
                    .getConversation(conversationId, getConversationType(), true);
            // Looks back from the current time for at most 100 matches from any sender; UP moves
            // towards older messages.
            List<EMMessage> messages = conversation.searchMsgFromDB(keyword, System.currentTimeMillis(), 100, null,
                    EMConversation.EMSearchDirection.UP);
            for (EMMessage message : messages) {
                // Only text bodies are listed, so other kinds among the 100 matches are dropped
                // and fewer rows may appear.
                if (message.getBody() instanceof EMTextMessageBody) {
                    results.add(((EMTextMessageBody) message.getBody()).getMessage());
                }
            }
        }
        // Notifies even when nothing was found, so results from the previous query disappear.
        adapter.notifyDataSetChanged();
    }
}
