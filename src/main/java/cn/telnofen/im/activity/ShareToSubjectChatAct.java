/*
 * Shares an activity item or an image into one or more chats chosen across three tabs: recent
 * chats, contacts and groups. The tab fragments are held in mFragments and shown through a pager,
 * while setTitleRightText receives the current selection and updates the title's right button.
 * Tapping that button opens a confirmation dialog, and confirming calls submit. submit packs the
 * launch extras into a custom message and sends it to every selected user and group in one
 * request. The activity closes only when that request succeeds.
 */
package cn.telnofen.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe:活动图文分享到好友或群聊
 */
public class ShareToSubjectChatAct extends BaseActivity {
    /**
     * Inflated by getMbinding; initView and setTitleRightText read titleView, viewPager and
     * tabLayout from it.
     */
    ActShareToChatBinding mbinding;
    /**
     * Pager pages by position: 0 is recent chats, 1 is contacts, 2 is groups, matching the tab
     * title order.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    /**
     * The launch extras below are copied by initData and read only by submit when the message body
     * is built.
     */
    private String type;//自定义消息类型
    /**
     * Defaults to 0 when the extra is missing, which makes submit leave out all the activity
     * fields.
     */
    private int id;
    private String pic;//分享图片
    private String title;
    private String desc;//分享描述
    private String url;//分享链接
    private String imageUrl;

    @Override
    protected void getMbinding() {
        mbinding = (ActShareToChatBinding)DataBindingUtil.setContentView(this, R.layout.act_share_to_chat);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The button stays clickable with nothing selected, because showDialogTip returns at once
        // when both lists are empty.
        mbinding.titleView.tvRightTextBtn.setOnClickListener(v -> showDialogTip());


        String[] tab={"最近聊天","联系人","群聊"};
        mFragments.add(ShareChatRecentlyFragment.newInstance(null,null));
        mFragments.add(ShareContactFragment.newInstance(null,null));
        // The adapter's getCount uses tab.length, so this list must keep exactly one fragment per
        // tab title.
        mFragments.add(ShareGroupFragment.newInstance(false,null));
        mbinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The modulo keeps any position inside the three titles; for example, position 4
                // maps to 4 % 3 = 1, "联系人".
                return tab[position % tab.length];
            }

            @Override
            public int getCount() {
                return tab.length;
            }
        });
        mbinding.tabLayout.setupWithViewPager(mbinding.viewPager);
        // A limit equal to the page count (3) keeps every tab's fragment alive while the user
        // switches pages, so their state is not rebuilt.
        mbinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mbinding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void initData() {
        Intent mintent=getIntent();
        type=mintent.getStringExtra("type");
        id=mintent.getIntExtra("id",0);
        pic=mintent.getStringExtra("pic");
        title=mintent.getStringExtra("title");
        desc=mintent.getStringExtra("desc");
        url=mintent.getStringExtra("url");
        imageUrl=mintent.getStringExtra("imageUrl");
    }

    /**
     * Only the single name passed to setTitleRightText is kept; the dialog shows it first and
     * counts the rest.
     */
    private String name;//选中聊天的名称
    private final List<ShareBean> user_mlist = new ArrayList<>();
    private final List<ShareBean> group_mlist = new ArrayList<>();

    private void showDialogTip() {
        // With no selection there is nothing to send, so no dialog is shown.
        if (user_mlist.size() == 0&&group_mlist.size()==0) {
            return;
        }
        String msg;
        // Exactly one chat selected names only that chat. Anything else names one chat plus a
        // total; for example, 2 users and 1 group gives "等3个聊天".
        if (user_mlist.size() == 1&&group_mlist.size()==0) {
            msg = "确定发送给[" + name + "]？";
        } else if (user_mlist.size() == 0&&group_mlist.size()==1) {
            msg = "确定发送给[" + name + "]？";
        }else {
            msg = "确定发送给[" + name + "]等" + (user_mlist.size() + group_mlist.size()) + "个聊天？";
        }
        TipDialog dialog = new TipDialog(this);
        dialog.setMessage(msg, "取消", "发送");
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
     * Replaces the stored selection rather than adding to it; a null list counts as empty. The
     * button then reads "完成" with the idle background for no selection, or "完成(n)" with the green
     * background, where n is users plus groups.
     */
    public void setTitleRightText(List<ShareBean> user_list,List<ShareBean> group_list, String name) {
        this.name = name;
        user_mlist.clear();
        if (user_list != null) {
            user_mlist.addAll(user_list);
        }
        group_mlist.clear();
        if (group_list != null) {
            group_mlist.addAll(group_list);
        }
        if (user_mlist.size() == 0&&group_mlist.size()==0) {
            mbinding.titleView.tvRightTextBtn.setText("完成");
            mbinding.titleView.tvRightTextBtn.setBackground(getDrawable(com.velvevia.resource.R.drawable.solid_button_nopress_r35_bg));
        } else {
            mbinding.titleView.tvRightTextBtn.setText("完成(" + (user_mlist.size() + group_mlist.size()) + ")");
            mbinding.titleView.tvRightTextBtn.setBackground(getDrawable(com.velvevia.resource.R.drawable.solid_green_r35_bg));
        }
    }

    private void submit() {
        Map<String, Object> customBody = new HashMap<>();
        // The activity card fields are sent only when a positive id came with the intent. imageUrl
        // is added on its own whenever it is non-empty, so an image-only share carries just that
        // key.
        if (id > 0) {
            customBody.put("id", id);
            customBody.put("title", title);
            customBody.put("pic", pic);
            customBody.put("desc", desc);
            customBody.put("url", url);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            customBody.put("imageUrl", imageUrl);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("fromUser", AppConstant.hx_userid);
        map.put("customEvent", type);
        // The body is serialised to a JSON string and sent as one field, not as a nested map.
        map.put("customBody", GsonUtil.GsonString(customBody));

        // The toUser and toGroup keys are added only when their list is non-empty. Both are built
        // from each bean's imUserId.
        if (user_mlist.size() > 0) {
            List<String> userId = new ArrayList<>();
            for (int i = 0; i < user_mlist.size(); i++) {
                userId.add(user_mlist.get(i).imUserId);
            }
            map.put("toUser", userId);
        }
        if (group_mlist.size() > 0) {
            List<String> groupId = new ArrayList<>();
            for (int i = 0; i < group_mlist.size(); i++) {
                groupId.add(group_mlist.get(i).imUserId);
            }
            map.put("toGroup", groupId);
        }
        showLoadingDialog();
        IMApi imapi = RetrofitHelper.getInstance().getRetrofit().create(IMApi.class);
        imapi.sendCustomChatMessage(map)
            .compose(RxUtils::toObservable)
            .subscribe(new DefaultObserver<HttpResult<Object>>() {
                @Override
                public void onSuccess(HttpResult<Object> objectHttpResult) {
                    dismissLoadingDialog();
                    StyleToastUtil.showToastShort("分享成功");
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
