/*
 * Loads the user's contacts from the server so that up to nine of them can be picked as share
 * targets, and reports the picks to the hosting share activity. initData calls getData, which
 * fetches userContactsList; on success dealData replaces mList with the returned rows and
 * refreshes the view. A row click toggles the bean's is_select flag between 0 and 1 within the
 * nine-item limit. judge then rebuilds user_mlist from the selected contacts. That list, a null
 * group list and the first selected name go to setTitleRightText on whichever of three host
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

import cn.telnofen.im.activity.ShareToChatActivity;
import cn.telnofen.im.activity.ShareToPinGroupChatAct;
import cn.telnofen.im.activity.ShareToSubjectChatAct;
import cn.telnofen.im.adapter.ContactAdapter;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.FriendBean;
import cn.telnofen.im.bean.ShareBean;
import cn.telnofen.im.databinding.FragmentShareChatRecentlyBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享到好友 通讯录
 */
public class ShareContactFragment extends BaseFragment {

    protected boolean hasInit;//标记 fragment 是否初始化完成,以便于异步加载的判断
    /**
     * Reuses the recent-chat layout binding; only its recyclerView and emptyView are used here.
     */
    private FragmentShareChatRecentlyBinding mbinding;


    /**
     * The arguments under "param1" and "param2" are stored but not read anywhere in this class.
     */
    public static ShareContactFragment newInstance(String param1, String param2) {
        ShareContactFragment fragment = new ShareContactFragment();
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
        // Skipped until onViewCreated, when the binding and adapter exist; data is fetched again
        // only while the list is empty.
        if (hasInit) {
            if (isVisibleToUser) {
                if (mList.size() == 0) {
                    getData(); //加载数据的方法
                }
            }
            // Runs on both show and hide, so the host's title follows this fragment's selection
            // each time visibility changes.
            judge();
            FragmentActivity activity = getActivity();
            // The group list is passed as null because this tab only offers single contacts.
            if (activity instanceof ShareToChatActivity) {
                ((ShareToChatActivity) activity).setTitleRightText(user_mlist, null, getName());
            } else if (activity instanceof ShareToPinGroupChatAct) {
                ((ShareToPinGroupChatAct) activity).setTitleRightText(user_mlist, null, getName());
            } else if (activity instanceof ShareToSubjectChatAct) {
                ((ShareToSubjectChatAct) activity).setTitleRightText(user_mlist, null, getName());
            }
        }
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FragmentShareChatRecentlyBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }


    private ContactAdapter mAdapter;


    /**
     * Server rows; the selection is kept in each bean's is_select field.
     */
    private final List<FriendBean> mList = new ArrayList<>();
    /**
     * Filled only by judge from the selected rows of mList.
     */
    private final List<ShareBean> user_mlist = new ArrayList<>();


    @Override
    protected void initView(Bundle savedInstanceState) {
        mAdapter = new ContactAdapter(mList);
        mbinding.recyclerView.setAdapter(mAdapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(getContext(), 20, 20, 20));
        mbinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {

                FriendBean temp = mList.get(i);
                // Rows with value 2 are ignored before any count check, so they never change and
                // the host is not updated.
                if (temp.is_select == 2) return;
                int is_select = temp.is_select;
                if (is_select == 0) {
                    // The count is taken before the change: with 9 selected, a tenth pick is
                    // refused and the warning dialog shown.
                    if (checkSelectCount() >= 9) {

                        showWarningDialog();
                        return;
                    } else {
                        temp.is_select = 1;
                    }

                } else if (is_select == 1) {
                    // Clearing a row is refused only above 9 selected, so under the cap any
                    // selected row can be cleared.
                    if (checkSelectCount() > 9) {
                        showWarningDialog();
                        return;
                    } else {
                        temp.is_select = 0;
                    }
                }
                // Redraw first, then rebuild user_mlist, so the host receives the state that
                // includes this click.
                mAdapter.notifyItemChanged(i);
                judge();
                FragmentActivity activity = getActivity();

                if (activity instanceof ShareToChatActivity) {
                    ((ShareToChatActivity) activity).setTitleRightText(user_mlist, null, getName());
                } else if (activity instanceof ShareToPinGroupChatAct) {
                    ((ShareToPinGroupChatAct) activity).setTitleRightText(user_mlist, null, getName());
                } else if (activity instanceof ShareToSubjectChatAct) {
                    ((ShareToSubjectChatAct) activity).setTitleRightText(user_mlist, null, getName());
                }
            }
        });


    }

    @Override
    protected void initData() {
        // Fetches once at startup; setUserVisibleHint fetches again only if the list is still
        // empty.
        getData();
    }

    private void getData() {
        // The request is asynchronous: on success the rows go to dealData, on failure the current
        // list stays and the server message is shown.
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .userContactsList()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FriendBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<FriendBean> bean) {
                        dismissLoadingDialog();
                        dealData(bean.getRows());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(List<FriendBean> serverData) {
        // The whole list is replaced in server order; there is no paging here.
        mList.clear();
        mList.addAll(serverData);
        // The empty view shows only when the server returned no contacts.
        mbinding.emptyView.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Full pass over mList counting rows with is_select == 1, done on each click.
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

    private void showWarningDialog() {
        // Returns silently when the fragment is not attached, because the dialog needs a context.
        if (getContext() == null) return;
        TipDialog1 tipDialog1 = new TipDialog1(getContext());
        tipDialog1.setMessage("最多只能选择9个聊天", "我知道了");
        tipDialog1.show();
    }


    /**
     * Each selected contact becomes one ShareBean: imUserName is used as the IM id and nickName as
     * the shown name.
     */
    private void judge() {
        user_mlist.clear();
        for (int i = 0; i < mList.size(); i++) {
            FriendBean temp = mList.get(i);
            if (temp.is_select == 1) {
                ShareBean share = new ShareBean();
                share.setImUserId(temp.imUserName);
                share.setShowName(temp.nickName);
                user_mlist.add(share);
            }
        }
    }

    /**
     * Cached between calls, so it keeps the last value set by getName.
     */
    private String name;

    private String getName() {
        // When nothing is selected the field is not reset, so the name last returned comes back,
        // or null if nothing has been selected yet.
        if (user_mlist.size() > 0) {
            name = user_mlist.get(0).getShowName();
        }
        return name;
    }
}
