/*
 * Shows the detail screen for a one-to-one conversation, identified by the conversationId extra
 * that actionStart puts on the intent. initData loads the conversation and, when a user profile
 * provider returns the user, shows that user's avatar, nickname and phone. A switch pins the
 * conversation to the top by storing a timestamp in the conversation's ext field, and it
 * broadcasts a change event. Clicks open the chat-record search or, after confirmation, delete the
 * conversation on the server and return RESULT_HISTORY_CLEARED.
 */
package cn.telnofen.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import cn.telnofen.im.HxImHelper;
import cn.telnofen.im.R;
import cn.telnofen.im.databinding.ActSingleChatDetailBinding;
import cn.telnofen.im.section.chat.activity.ChatActivity;
import cn.telnofen.im.section.search.acticity.SearchSingleChatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.dialogs.TipDialog;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;

/**
 * describe:单聊聊天详情
 */
public class SingleChatDetailAct extends BaseActivity implements View.OnClickListener {
    ActSingleChatDetailBinding mbinding;
    /**
     * Loaded in initData from the chat manager; the pin switch and clearHistory both use it.
     */
    EMConversation conversation;
    String conversationId;

    /**
     * The id passed here becomes the conversation id that every other method uses.
     */
    public static void actionStart(Context mcontext, String id) {
        Intent mintent = new Intent(mcontext, SingleChatDetailAct.class);
        mintent.putExtra("conversationId",id);
        mcontext.startActivity(mintent);
    }

    @Override
    protected void getMbinding() {
        mbinding = (ActSingleChatDetailBinding)DataBindingUtil.setContentView(this, R.layout.act_single_chat_detail);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        mbinding.switchToTop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A non-empty ext field (the current time in milliseconds) marks the conversation
                // as pinned, and an empty string unpins it. initData reads it back the same way to
                // set the switch.
                conversation.setExtField(isChecked?""+System.currentTimeMillis():"");
                // Subscribers on "message_change_change" are told the conversation changed, so a
                // list elsewhere can reorder pinned chats.
                LiveDataBus.get().with("message_change_change")
                    .postValue(new EaseEvent("message_change_change", EaseEvent.TYPE.MESSAGE));
            }
        });
    }

    @Override
    protected void initData() {
        conversationId=getIntent().getStringExtra("conversationId");
        conversation = HxImHelper.getInstance().getChatManager().getConversation(conversationId);

        EaseUserProfileProvider provider = EaseIM.getInstance().getUserProvider();
        EaseUser user =null;
        // With no provider, or no user for this id, the header views keep their layout defaults
        // and only a debug log is written.
        if (provider != null) {
            user = provider.getUser(conversationId);
        }
        if (user != null) {
            // The avatar is cropped to a circle; the default user icon is shown while it loads and
            // if loading fails.
            Glide.with(this).load(user.getAvatar())
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(mbinding.ivUserhead);
            mbinding.tvName.setText(user.getNickname());
            mbinding.tvPhone.setText(user.getPhone());
        } else {
            MyLog.d("null == user");
        }

        mbinding.switchToTop.setChecked(!TextUtils.isEmpty(conversation.getExtField()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.IVsingleChatRecord) {//IVsingleChatRecord 聊天记录
            // Opens a message search limited to this conversation.
            SearchSingleChatActivity.actionStart(this,conversationId);
        } else if (v.getId() == R.id.IVsinglecleanRecord) {//IVsinglecleanRecord 清空聊天记录
            showClearConfirmDialog();
        }
    }

    private void showClearConfirmDialog(){
        TipDialog dialog=new TipDialog(this);
        dialog.setMessage(getString(R.string.em_chat_group_detail_clear_history_warning),"取消","确定");
        dialog.setOkLisenter(new TipDialog.onOkLisenter() {
            @Override
            public void OK() {
                clearHistory();
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }

    private void clearHistory(){
        showLoadingDialog();
        // The server deletion is asynchronous. Both callbacks go through runOnUiThread before
        // touching the loading dialog, toast or activity state.
        EMClient.getInstance().chatManager().deleteConversationFromServer(conversationId, conversation.getType(),true,new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort("删除成功");
                        // The result code lets the screen that opened this one know the history is
                        // gone, so it can refresh its view.
                        setResult(ChatActivity.RESULT_HISTORY_CLEARED);
                        finish();
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the screen stays open and shows the SDK's error text.
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(error);
                    }
                });
            }
        });
    }
}
