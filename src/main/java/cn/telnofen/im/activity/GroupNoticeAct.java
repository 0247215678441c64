/*
 * Edits a group's announcement. initData fills in the group's avatar, name, creation time and
 * current announcement from the serialized group detail passed in the intent. The title bar's save
 * button sends the edited text to the server. On success the trimmed text is posted under
 * "refresh_announcement" and the screen closes; on failure a toast shows the server message and
 * the screen stays open for another try.
 */
package cn.telnofen.im.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import cn.telnofen.im.R;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.GroupChatDetialBean;
import cn.telnofen.im.common.livedatas.LiveDataBus;
import cn.telnofen.im.databinding.ActGroupNoticeBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.HashMap;

/**
 * 群公告
 */
public class GroupNoticeAct extends BaseActivity {

    ActGroupNoticeBinding mbinding;

    /**
     * Set in initData from the "groupChatDetialBean" extra; initData and updateGroup both
     * dereference it with no null check, so the extra must be present.
     */
    private GroupChatDetialBean groupChatDetialBean;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_group_notice);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.titleView.setTitle("群公告");
        mbinding.titleView.settvRightTextBtnNew(v -> {
            String edt = mbinding.edtSearch.getText().toString().trim();
            // Saving is refused when the text is empty after trimming or equals the "请设置" prompt,
            // and that prompt is shown as a toast instead.
            if (edt.equals("请设置") || TextUtils.isEmpty(edt)) {
                StyleToastUtil.showToastShort("请设置");
            }
            else {
                updateGroup();
            }

        }, "保存");
    }

    @Override
    protected void initData() {
        groupChatDetialBean = (GroupChatDetialBean) getIntent().getSerializableExtra("groupChatDetialBean");

        Glide.with(this)
                .load(groupChatDetialBean.avatar)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(mbinding.ivGroupAvatar);
        mbinding.tvGroupName.setText(groupChatDetialBean.name);


        // The creation timestamp is shown as year-month-day followed by hours, minutes and
        // seconds.
        String createTime = TimeUtil.timestamp2DateString(groupChatDetialBean.createTime, "yyyy-MM-dd HH:mm:ss");
        mbinding.tvGroupCreateTime.setText(createTime);
        mbinding.edtSearch.setText(groupChatDetialBean.announcement);
    }

    private void updateGroup() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("imGroupId", groupChatDetialBean.imGroupId);
        // The request sends the text as typed, untrimmed, while the value posted on success is
        // trimmed.
        map.put("groupAnnouncement", mbinding.edtSearch.getText().toString());

        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .updateGroup(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> booleanHttpResult) {
                        dismissLoadingDialog();

                        LiveDataBus.get().with("refresh_announcement", String.class).
                                postValue(mbinding.edtSearch.getText().toString().trim());
                        // The new text is posted before finish; nothing is posted on failure.
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        dismissLoadingDialog();

                        StyleToastUtil.showToastShort(message);
                    }
                });
    }
}
