/*
 * Lets the user pick chats across three tabs (recent chats, contacts, groups) and forwards one
 * stored chat message to all of them. The message id is read from the intent in initData, and
 * setTitleRightText takes the current picks and the name to show, refreshing the count on the
 * title button. Tapping that button opens a confirm dialog. Confirming runs submit, which sends a
 * fresh message with the same type, body and attributes to each picked user as a one-to-one chat
 * and to each picked group as a group chat, then closes the screen.
 */
package cn.telnofen.im.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.telnofen.im.R;
import cn.telnofen.im.bean.ShareBean;
import cn.telnofen.im.databinding.ActShareToChatBinding;
import cn.telnofen.im.frament.ShareChatRecentlyFragment;
import cn.telnofen.im.frament.ShareContactFragment;
import cn.telnofen.im.frament.ShareGroupFragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.dialogs.TipDialog;
import com.velvevia.common.view.StyleToastUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//环信转发消息进聊天界面
public class ShareToChatActivity extends BaseActivity {
    ActShareToChatBinding mbinding;

    /** The message to forward (ARouter extra mForwardMsgId). */
    protected String mForwardMsgId;

    /**
     * The picked one-to-one chats and groups. setTitleRightText replaces both lists whole on every
     * call, and they are the only input the confirm dialog and submit read.
     */
    private final List<ShareBean> user_mlist = new ArrayList<>();
    private final List<ShareBean> group_mlist = new ArrayList<>();
    /**
     * Display name used in the confirm text; it names whichever chat the last caller of
     * setTitleRightText passed.
     */
    private String name;
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_share_to_chat);
    }

    @Override
    protected void initData() {
        mForwardMsgId = getIntent().getStringExtra("mForwardMsgId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.titleView.tvRightTextBtn.setOnClickListener(view -> showDialogTip());
        // Tab titles: recent chats, contacts, group chats. Their order must match the fragments
        // added below, because getItem and getPageTitle are called with the same position.
        String[] tab = {"最近聊天", "联系人", "群聊"};
        mFragments.add(ShareChatRecentlyFragment.newInstance(null, null));
        mFragments.add(ShareContactFragment.newInstance(null, null));
        mFragments.add(ShareGroupFragment.newInstance(false, null));
        mbinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tab[position % tab.length];
            }

            @Override
            public int getCount() {
                // The page count comes from the titles, not from mFragments. If there were more
                // titles than fragments, getItem would throw IndexOutOfBoundsException for the
                // extra positions.
                return tab.length;
            }
        });
        mbinding.tabLayout.setupWithViewPager(mbinding.viewPager);
        // A limit equal to the page count (3) keeps every page alive while the user switches tabs,
        // so the adapter does not tear any page down and rebuild it.
        mbinding.viewPager.setOffscreenPageLimit(mFragments.size());
    }

    /**
     * Null lists count as empty. For example, 2 users and 1 group give the green button "完成(3)",
     * while no picks give plain "完成" on the no-press background.
     */
    public void setTitleRightText(List<ShareBean> user_list, List<ShareBean> group_list, String name) {
        this.name = name;
        user_mlist.clear();
        if (user_list != null) {
            user_mlist.addAll(user_list);
        }
        group_mlist.clear();
        if (group_list != null) {
            group_mlist.addAll(group_list);
        }
        if (user_mlist.size() == 0 && group_mlist.size() == 0) {
            mbinding.titleView.tvRightTextBtn.setText("完成");
            mbinding.titleView.tvRightTextBtn.setBackground(getDrawable(com.velvevia.resource.R.drawable.solid_button_nopress_r35_bg));
        } else {
            mbinding.titleView.tvRightTextBtn.setText("完成(" + (user_mlist.size() + group_mlist.size()) + ")");
            mbinding.titleView.tvRightTextBtn.setBackground(getDrawable(com.velvevia.resource.R.drawable.solid_green_r35_bg));
        }
    }

    public void showDialogTip() {
        // With nothing picked, tapping the button does nothing and no dialog appears.
        if (user_mlist.size() == 0 && group_mlist.size() == 0) {
            return;
        }
        String s;
        // One pick asks "send to [name]?". Two or more ask "send to [name] and 3 chats?" when the
        // total is 3; that total counts the named chat too.
        if (user_mlist.size() + group_mlist.size() == 1) {
            s = "确定发送给[" + name + "]？";
        } else {
            s = "确定发送给[" + name + "]等" + (user_mlist.size() + group_mlist.size()) + "个聊天？";
        }
        TipDialog dialog = new TipDialog(this);
        dialog.setMessage(s, "取消", "发送");
        // Only OK sends. Cancel closes the dialog and keeps the picks as they are.
        dialog.setOkLisenter(new TipDialog.onOkLisenter() {
            @Override
            public void OK() {
                submit();
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show();
    }

    /**
     * Sends a copy of the message (its body and attributes) to every chosen user and group.
     */
    private void submit() {
        // The message is looked up by id in the SDK's local store. If it is not found, for example
        // because no id extra came in, a "message does not exist" toast is shown and the screen
        // stays open.
        EMMessage message = EMClient.getInstance().chatManager().getMessage(mForwardMsgId);
        if (message == null) {
            StyleToastUtil.showToastShort("消息不存在");
            return;
        }
        for (ShareBean user : user_mlist) {
            forward(message, user.imUserId, EMMessage.ChatType.Chat);
        }
        for (ShareBean group : group_mlist) {
            forward(message, group.imUserId, EMMessage.ChatType.GroupChat);
        }
        // The success toast and finish come straight after every send is handed to the chat
        // manager. No callback is set, so no result of any send is waited for.
        StyleToastUtil.showToastShort("发送成功");
        finish();
    }

    private void forward(EMMessage message, String to, EMMessage.ChatType chatType) {
        // Each recipient gets a new outgoing message of the original's type. The original's body
        // object is added to every copy, then its attributes, then the recipient and chat type are
        // set.
        EMMessage copy = EMMessage.createSendMessage(message.getType());
        copy.addBody(message.getBody());
        copyAttributes(message, copy);
        copy.setTo(to);
        copy.setChatType(chatType);
        EMClient.getInstance().chatManager().sendMessage(copy);
    }

    private void copyAttributes(EMMessage from, EMMessage to) {
        // A message with no attribute map is forwarded without attributes.
        if (from.ext() == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : from.ext().entrySet()) {
            Object value = entry.getValue();
            // The type checks run in this order. Any other non-null value is sent as its string
            // form, so a Double 1.5 arrives as "1.5"; null values are dropped.
            if (value instanceof Boolean) {
                to.setAttribute(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                to.setAttribute(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                to.setAttribute(entry.getKey(), (Long) value);
            } else if (value instanceof JSONObject) {
                to.setAttribute(entry.getKey(), (JSONObject) value);
            } else if (value instanceof JSONArray) {
                to.setAttribute(entry.getKey(), (JSONArray) value);
            } else if (value != null) {
                to.setAttribute(entry.getKey(), String.valueOf(value));
            }
        }
    }
}
