/*
 * Lets the user pick recent chats, contacts and groups across three tabs, then sends them a
 * group-buy goods card as a custom chat message. initData copies the goods fields from the
 * launching intent, and initView builds the tabs and wires the title button to showDialogTip. The
 * selection is held here as two lists plus a display name, and each setTitleRightText call
 * replaces it as a whole. The confirm dialog then calls submit, which posts one request covering
 * every chosen user and group and closes the screen on success.
 */
package cn.telnofen.im.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.telnofen.im.R;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.ShareBean;
import cn.telnofen.im.databinding.ActShareToChatBinding;
import cn.telnofen.im.frament.ShareChatRecentlyFragment;
import cn.telnofen.im.frament.ShareContactFragment;
import cn.telnofen.im.frament.ShareGroupFragment;

import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.dialogs.TipDialog;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.GsonUtil;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//环信分享拼团进聊天界面
public class ShareToPinGroupChatAct extends BaseActivity {
    ActShareToChatBinding mbinding;

    private String groupRecordNum;
    private String goodName;
    private String goodPic;
    private String goodPrice;
    private String goodOriginPrice;
    private int groupNum;//拼团量
    private int joinNum;//参加人数

    /**
     * The current selection of single chats and groups; setTitleRightText replaces it as a whole,
     * and showDialogTip and submit read it.
     */
    private final List<ShareBean> user_mlist = new ArrayList<>();
    private final List<ShareBean> group_mlist = new ArrayList<>();
    /**
     * The name shown in the confirm text; only the most recent value passed to setTitleRightText
     * is kept.
     */
    private String name;
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_share_to_chat);
    }


    @Override
    protected void initData() {
        MyLog.d("fromUser=" + AppConstant.hx_userid);
        Intent intent = getIntent();
        groupRecordNum = intent.getStringExtra("groupRecordNum");
        goodName = intent.getStringExtra("goodName");
        goodPic = intent.getStringExtra("goodPic");
        goodPrice = intent.getStringExtra("goodPrice");
        goodOriginPrice = intent.getStringExtra("goodOriginPrice");
        // Missing counts default to 0.
        groupNum = intent.getIntExtra("groupNum", 0);
        joinNum = intent.getIntExtra("joinNum", 0);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // With nothing selected, a tap does nothing, because showDialogTip returns early.
        mbinding.titleView.tvRightTextBtn.setOnClickListener(view -> {
            showDialogTip();
        });
        String[] tab = {"最近聊天", "联系人", "群聊"};
        // The fragment order must match the tab titles, since getItem and getPageTitle use the
        // same position.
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
                // Positions run from 0 to getCount()-1, so the modulo leaves them unchanged.
                return tab[position % tab.length];
            }

            @Override
            public int getCount() {
                return tab.length;
            }
        });

        mbinding.tabLayout.setupWithViewPager(mbinding.viewPager);
        // The limit equals the fragment count, so all three tabs stay alive while off screen.
        mbinding.viewPager.setOffscreenPageLimit(mFragments.size());
    }

    /**
     * Null lists count as empty. For example, 2 users and 1 group turn the button into 完成(3) with
     * the green background, while an empty selection shows plain 完成 with the nopress background.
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
        if (user_mlist.size() == 0 && group_mlist.size() == 0) {
            return;
        }
        String s;
        // A single target is addressed by name alone; any larger mix adds the total. For example,
        // name A with 2 users and 1 group gives 确定发送给[A]等3个聊天？.
        if (user_mlist.size() == 1 && group_mlist.size() == 0) {
            s = "确定发送给[" + name + "]？";

        } else if (user_mlist.size() == 0 && group_mlist.size() == 1) {
            s = "确定发送给[" + name + "]？";

        } else {
            s = "确定发送给[" + name + "]等" + (user_mlist.size() + group_mlist.size()) + "个聊天？";
        }

        TipDialog dialog = new TipDialog(this);
        dialog.setMessage(s, "取消", "发送");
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
     * 发送拼团自定义消息
     */
    private void submit() {


        // The goods fields are serialized by GsonUtil into one string, which is sent as customBody
        // under the event pingroup_good.
        Map<String, Object> map = new HashMap<>();
        map.put("groupRecordNum", groupRecordNum);
        map.put("goodName", goodName);
        map.put("goodPic", goodPic);
        map.put("goodPrice", goodPrice);
        map.put("goodOriginPrice", goodOriginPrice);
        map.put("groupNum", groupNum);
        map.put("joinNum", joinNum);

        Map<String, Object> params = new HashMap<>();
        params.put("fromUser", AppConstant.hx_userid);
        params.put("customEvent", "pingroup_good");
        params.put("customBody", GsonUtil.GsonString(map));

        // toUser and toGroup are added only when their list is non-empty, so the request carries
        // only the keys that have targets; both hold imUserId values.
        if (user_mlist.size() > 0) {
            List<String> uids = new ArrayList<>();
            for (int i = 0; i < user_mlist.size(); i++) {
                uids.add(user_mlist.get(i).imUserId);
            }
            params.put("toUser", uids);
        }
        if (group_mlist.size() > 0) {
            List<String> uids = new ArrayList<>();
            for (int i = 0; i < group_mlist.size(); i++) {
                uids.add(group_mlist.get(i).imUserId);
            }
            params.put("toGroup", uids);
        }
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class).sendCustomChatMessage(params)
                .compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort("分享成功");
                // The screen closes only on success; on failure the selection stays, so the user
                // can send again.
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

}
