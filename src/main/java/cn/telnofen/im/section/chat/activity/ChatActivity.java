/*
 * Opens one conversation from the id and chat type in its intent. It shows the id as the title and
 * puts a ChatFragment into fl_fragment with the same two values. For single chats the title
 * becomes the friend's name from the server, and for group chats it becomes the group name on
 * every resume. The title's right button opens the details screen that matches the chat type. A
 * RESULT_HISTORY_CLEARED answer from that screen rebuilds the fragment, and an exit_group event
 * for this conversation closes the screen.
 */
package cn.telnofen.im.section.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.constants.EaseConstant;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.TitleView;

import java.util.HashMap;
import java.util.Map;

import cn.telnofen.im.HxImHelper;
import cn.telnofen.im.R;
import cn.telnofen.im.activity.GroupChatDetailAct;
import cn.telnofen.im.activity.SingleChatDetailAct;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.UserInfoBean;
import cn.telnofen.im.common.livedatas.LiveDataBus;
import cn.telnofen.im.section.base.BaseActivity;
import cn.telnofen.im.section.chat.delegates.fragment.ChatFragment;

/**
 * The chat screen: hosts {@link ChatFragment} for one conversation (chat type 1 single, 2 group,
 * 3 chat room). Its title shows the other user's or the group's name and opens the chat's details.
 */
public class ChatActivity extends BaseActivity {
    /**
     * Marks the detail request so onActivityResult can recognise its answer.
     */
    private static final int REQUEST_CODE_DETAIL = 1;
    /** The details answer this when they cleared the chat's history. */
    public static final int RESULT_HISTORY_CLEARED = 10000;

    private String conversationId;
    private int chatType;
    private TitleView titleView;

    public static void actionStart(Context context, String conversationId, int chatType) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EaseConstant.EXTRA_CONVERSATION_ID, conversationId);
        intent.putExtra(EaseConstant.EXTRA_CHAT_TYPE, chatType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conversationId = getIntent().getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID);
        // Without a chat type extra, the chat is treated as single.
        chatType = getIntent().getIntExtra(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        setContentView(R.layout.im_activity_chat);
        titleView = findViewById(R.id.titleView);
        titleView.setLeftBackBtn(v -> finish());
        // The raw id is the fallback title until showUserName or onResume puts a name in its
        // place.
        titleView.setTitle(conversationId);
        titleView.settvRightTextBtnNew(v -> openDetail(), getString(R.string.im_chat_detail));
        if (chatType == EaseConstant.CHATTYPE_SINGLE) {
            showUserName();
        }
        // the user left or dissolved the group in its details
        LiveDataBus.get().with("exit_group", String.class).observe(this, groupId -> {
            // Compared with the open conversation, so an exit from any other group is ignored.
            if (conversationId.equals(groupId)) finish();
        });
        // After a recreation the fragment manager restores the earlier ChatFragment, and adding
        // one again would stack a second copy.
        if (savedInstanceState == null) {
            showChat();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on each resume, so a rename made in the group details shows on return. An unknown
        // group leaves the title unchanged.
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            EMGroup group = HxImHelper.getInstance().getGroupManager().getGroup(conversationId);
            if (group != null) titleView.setTitle(group.getGroupName());
        }
    }

    private void showChat() {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString(EaseConstant.EXTRA_CONVERSATION_ID, conversationId);
        args.putInt(EaseConstant.EXTRA_CHAT_TYPE, chatType);
        fragment.setArguments(args);
        // replace swaps out whatever fragment fl_fragment holds. This is how a cleared history
        // gets a fresh ChatFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment, "chat").commit();
    }

    private void showUserName() {
        Map<String, String> map = new HashMap<>();
        // The friend is looked up by the chat id, sent as the imUid field.
        map.put("imUid", conversationId);
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class).findImUidFriend(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<UserInfoBean>>() {
                    @Override
                    public void onSuccess(HttpResult<UserInfoBean> result) {
                        titleView.setTitle(result.getData().name);
                    }

                    // On failure the title keeps showing the conversation id.
                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    private void openDetail() {
        Intent intent;
        // Group chats open the group details keyed by groupId. Single chats and any other type
        // open the single-chat details keyed by conversationId.
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            intent = new Intent(this, GroupChatDetailAct.class).putExtra("groupId", conversationId);
        } else {
            intent = new Intent(this, SingleChatDetailAct.class).putExtra("conversationId", conversationId);
        }
        startActivityForResult(intent, REQUEST_CODE_DETAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other answer, such as a plain back press, leaves the chat as it is.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_HISTORY_CLEARED) {
            showChat();
        }
    }
}
