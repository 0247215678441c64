/*
 * Lists the locally stored chat conversations so the user can pick up to nine share targets, and
 * reports the picks to the hosting share activity. getData reads every conversation from the
 * Hyphenate chat manager, skips the one with id "em_system", and adds a bean holding only its id
 * and type to mList. A row click toggles that bean's is_select flag between 0 and 1 within the
 * nine-item limit. judge then rebuilds user_mlist for single chats and group_mlist for group
 * chats. Both lists and the first selected name go to setTitleRightText on whichever of three host
 * activities holds the fragment. The same rebuild and push also run on each visibility change once
 * the view exists.
 */
package cn.telnofen.im.frament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telnofen.im.HxImHelper;
import cn.telnofen.im.activity.ShareToChatActivity;
import cn.telnofen.im.activity.ShareToPinGroupChatAct;
import cn.telnofen.im.activity.ShareToSubjectChatAct;
import cn.telnofen.im.adapter.HistoryConversationAdapter;
import cn.telnofen.im.bean.EMConversationBean;
import cn.telnofen.im.bean.ShareBean;
import cn.telnofen.im.databinding.FragmentShareChatRecentlyBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.utils.PaceItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 分享到群聊天天所有（群聊和单聊都有）
 */
public class ShareChatRecentlyFragment extends BaseFragment {

    protected boolean hasInit;//标记 fragment 是否初始化完成,以便于异步加载的判断
    private FragmentShareChatRecentlyBinding mbinding;


    /**
     * The arguments under "param1" and "param2" are stored but not read anywhere in this class.
     */
    public static ShareChatRecentlyFragment newInstance(String param1, String param2) {
        ShareChatRecentlyFragment fragment = new ShareChatRecentlyFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hasInit = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onViewCreated the binding and adapter are not ready, so the whole block is
        // skipped.
        if (hasInit) {
            if (isVisibleToUser) {
                // Loads only while the list is empty, so switching back to this tab keeps the rows
                // and their selection flags.
                if (mList.size() == 0) {
                    getData(); //加载数据的方法
                }
            }
            // Runs whether the tab is becoming visible or hidden, so the host's title shows this
            // fragment's selection each time visibility changes.
            judge();
            FragmentActivity activity = getActivity();
            // The three host activities are checked one by one; any other host, or a null
            // activity, gets no update.
            if (activity instanceof ShareToChatActivity) {
                ((ShareToChatActivity) activity).setTitleRightText(user_mlist, group_mlist, getName());
            } else if (activity instanceof ShareToPinGroupChatAct) {
                ((ShareToPinGroupChatAct) activity).setTitleRightText(user_mlist, group_mlist, getName());
            } else if (activity instanceof ShareToSubjectChatAct) {
                ((ShareToSubjectChatAct) activity).setTitleRightText(user_mlist, group_mlist, getName());
            }

        }
    }


    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FragmentShareChatRecentlyBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }


    private HistoryConversationAdapter mAdapter;


    /**
     * One bean per conversation; its is_select field is the only place the selection is stored.
     */
    private final List<EMConversationBean> mList = new ArrayList<>();
    /**
     * Filled only by judge from mList; user_mlist holds single chats and group_mlist holds group
     * chats.
     */
    private final List<ShareBean> user_mlist = new ArrayList<>();
    private final List<ShareBean> group_mlist = new ArrayList<>();


    @Override
    protected void initView(Bundle savedInstanceState) {
        mAdapter = new HistoryConversationAdapter(mList);
        mbinding.recyclerView.setAdapter(mAdapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(getContext(), 20, 20, 20));
        mbinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {

                EMConversationBean temp = mList.get(i);
                // 0 means unselected and 1 selected; a value of 2 returns at once, leaving the
                // row, the lists and the host untouched.
                int is_select = temp.is_select;
                if (is_select == 0) {
                    // The count is taken before the change, so with 9 already selected a tenth
                    // pick is refused and at most nine are ever selected.
                    if (checkSelectCount() >= 9) {

                        showWarningDialog();
                        return;
                    } else {
                        temp.is_select = 1;
                    }

                } else if (is_select == 1) {
                    // Deselecting is refused only above 9 selected; with the cap above, counts of
                    // 1 to 9 all let the row be cleared.
                    if (checkSelectCount() > 9) {
                        showWarningDialog();
                        return;
                    } else {
                        temp.is_select = 0;
                    }
                } else if (is_select == 2) {
                    return;
                }
                // The row is redrawn first; then the share lists are rebuilt and pushed to the
                // host, in the same order as in setUserVisibleHint.
                mAdapter.notifyItemChanged(i);
                judge();
                FragmentActivity activity = getActivity();

                if (activity instanceof ShareToChatActivity) {
                    ((ShareToChatActivity) activity).setTitleRightText(user_mlist, group_mlist, getName());
                } else if (activity instanceof ShareToPinGroupChatAct) {
                    ((ShareToPinGroupChatAct) activity).setTitleRightText(user_mlist, group_mlist, getName());
                } else if (activity instanceof ShareToSubjectChatAct) {
                    ((ShareToSubjectChatAct) activity).setTitleRightText(user_mlist, group_mlist, getName());
                }
            }
        });


    }

    @Override
    protected void initData() {
        // getData runs synchronously and dismisses this dialog on both of its branches.
        showLoadingDialog();
        getData();
    }

    private void getData() {
        // 获取所有会话
        Map<String, EMConversation> map = EMClient.getInstance().chatManager().getAllConversations();
        Set<Map.Entry<String, EMConversation>> entrySet = map.entrySet();
        // New beans replace the old ones, so selections made before a reload are not carried over.
        mList.clear();
        if (entrySet != null) {
            for (Map.Entry<String, EMConversation> entry : entrySet) {
                EMConversation value = entry.getValue();
                // The conversation with id "em_system" is never offered as a share target.
                if (!value.conversationId().equals("em_system")) {
                    EMConversationBean temp = new EMConversationBean();
                    temp.conversationId = value.conversationId();
                    // Only the id and type are filled here; getGroupName later reads the bean's
                    // name field.
                    temp.type = value.getType();
                    mList.add(temp);
                }
            }
            dismissLoadingDialog();
            mAdapter.notifyDataSetChanged();
            // The empty view shows only when no conversation besides "em_system" exists.
            mbinding.emptyView.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
        } else {
            dismissLoadingDialog();
            mbinding.emptyView.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Returns silently when the fragment is not attached, because the dialog needs a context.
     */
    private void showWarningDialog() {
        if (getContext() == null) return;
        TipDialog1 tipDialog1 = new TipDialog1(getContext());
        tipDialog1.setMessage("最多只能选择9个聊天", "我知道了");
        tipDialog1.show();
    }


    /**
     * Name of the first selected target, single chats before groups; e.g. users [A] and groups [G]
     * give A's name, and nothing selected gives "".
     */
    private String getName() {
        String name = "";
        if (user_mlist.size() > 0) {
            name = user_mlist.get(0).getShowName();
        } else if (group_mlist.size() > 0) {
            name = group_mlist.get(0).getShowName();
        }
        return name;
    }

    private String getSingleName(String conversationId) {
        // Asks HxImHelper for the user info on each call; judge calls it once for each selected
        // single chat.
        return HxImHelper.getInstance().getUserInfo(conversationId).getNickname();
    }

    /**
     * Scans mList in order for a matching id and returns the first match's name, or "" when none
     * matches.
     */
    private String getGroupName(String conversationId) {
        for (EMConversationBean temp :
                mList) {
            if (temp.getConversationId().equals(conversationId)) {
                return temp.name;
            }
        }
        return "";
    }

    /**
     * Counts rows with is_select == 1 by a full pass over mList on every click.
     */
    private int checkSelectCount() {
        int count = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).is_select == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Both lists are cleared and refilled in mList order; a selected conversation whose type is
     * neither Chat nor GroupChat lands in neither list.
     */
    private void judge() {
        user_mlist.clear();
        group_mlist.clear();
        for (int i = 0; i < mList.size(); i++) {
            EMConversationBean temp = mList.get(i);
            if (temp.is_select == 1) {
                ShareBean share = new ShareBean();
                if (temp.type == EMConversation.EMConversationType.Chat) {
                    share.setImUserId(temp.conversationId);
                    share.setShowName(getSingleName(temp.conversationId));
                    user_mlist.add(share);
                } else if (temp.getType() == EMConversation.EMConversationType.GroupChat) {
                    share.setImUserId(temp.conversationId);
                    share.setShowName(getGroupName(temp.conversationId));
                    group_mlist.add(share);
                }
            }
        }
    }
}
