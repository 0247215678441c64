/*
 * Shows one reward red-packet task and takes the user through signing up and submitting
 * screenshots. The id from the intent fetches the task detail. The first response builds the
 * pager, with a task page chosen by taskType followed by the submit page, and every response
 * redraws the header and status area through displayInfo. Signing up calls the server and then
 * fetches the detail again. Submitting gathers the selected image paths from the task page into
 * mSelectList, uploads each one into a reserved slot of mImgUrlList, and sends the submission only
 * once every slot holds a URL.
 */
package com.quavetro.redpacket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.SignRedPacketTaskResult;
import com.quavetro.redpacket.bean.TaskRedPacketDetailResult;
import com.quavetro.redpacket.databinding.ActRewardRedDetailBinding;
import com.quavetro.redpacket.dialog.SignupSuccessDialog;
import com.quavetro.redpacket.dialog.SumbitSuccessfulDialog;
import com.quavetro.redpacket.fragment.SubmitFr;
import com.quavetro.redpacket.fragment.WechatFriendCircleFr;
import com.quavetro.redpacket.fragment.WechatFriendFr;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.adapter.ViewPagerAdapter;
import com.velvevia.common.api.AppApi;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UploadResult;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.image.glide.CircleCropTransform;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.ButtonUtils;
import com.velvevia.common.utils.FileUtill;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 悬赏红包详情
 */
public class RewardRedDetailAct extends BaseActivity implements View.OnClickListener {
    ActRewardRedDetailBinding mbinding;
    /**
     * Selected tab: 0 is the task page and 1 is the submit page. setTextSize reads it.
     */
    private int index;
    private final List<Fragment> mFragments = new ArrayList<>();
    private WechatFriendFr wechatFriendFr;
    private WechatFriendCircleFr wechatFriendCircleFr;
    private SubmitFr submitFr;
    private String redPacketId;
    /**
     * Latest task detail from the server. It is null until the first fetch succeeds, and the
     * submit click and submitRedPacketTask both read its taskType.
     */
    private TaskRedPacketDetailResult data;
    /**
     * Counts down the submission deadline while signStatus is 0. onDestroy cancels it so it stops
     * writing to the view after the activity is gone.
     */
    private CountDownTimer countDownTimer;
    /**
     * Upload URLs are kept in the order the uploads were started, which follows the selection
     * order.
     */
    private final List<String> mImgUrlList = new ArrayList<>();
    /**
     * Image paths gathered from the task page at each submit tap. uploadImager compares the URL
     * list's size against this list's size.
     */
    public ArrayList<String> mSelectList = new ArrayList<>();
    /**
     * Set on the first detail response so the refresh after sign-up does not add the pages a
     * second time.
     */
    boolean hsaInitFr = false;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_reward_red_detail);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        // The id is read before the submit page is created because that page receives it as an
        // argument.
        redPacketId = getIntent().getStringExtra("id");
        submitFr = SubmitFr.newInstance(redPacketId, null);
        // The title bar's right button opens the complaint screen for this task id.
        mbinding.titleView.settvRightTextBtn(view -> {
            Intent intent = new Intent(RewardRedDetailAct.this, ComplainActivity.class);
            intent.putExtra("id", redPacketId);
            startActivity(intent);
        }, "投诉");
    }

    @Override
    protected void initData() {
        getTaskRedPacketDetail(redPacketId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Tab clicks only set index. setTextSize then checks the button, resizes the text and
        // moves the pager.
        if (viewId == R.id.rb_task) {
            index = 0;
            setTextSize();
        } else if (viewId == R.id.rb_submit) {
            index = 1;
            setTextSize();
        } else if (viewId == R.id.tv_submit) {
            if (ButtonUtils.isFastDoubleClick(R.id.rb_submit)) {
                return;
            }
            //提交资料
            mSelectList.clear();
            // The source depends on taskType. Type 1 takes the friend page's list. Any other type
            // takes both circle lists, first then second, and that order carries through to the
            // URL list sent to the server. If no circle page was created, the list stays empty.
            if (data.taskType == 1) {
                mSelectList.addAll(wechatFriendFr.mSelectList);
            } else if (wechatFriendCircleFr != null) {
                mSelectList.addAll(wechatFriendCircleFr.mSelectList1);
                mSelectList.addAll(wechatFriendCircleFr.mSelectList2);
            }
            // Type 1 needs at least one screenshot and type 2 at least two. With fewer, a tip
            // dialog shows and nothing is uploaded. Other types have no minimum here.
            if (data.taskType == 1 &&( mSelectList == null || mSelectList.size() < 1)) {
                //微信号要截图
                TipDialog1 tipDialog = new TipDialog1(this);
                tipDialog.setMessage("请按提示上传截图", "我知道了");
                tipDialog.show();
                return;
            }
            if (data.taskType == 2&&( mSelectList == null || mSelectList.size() < 2)) {
                //微信朋友圈要截图
                TipDialog1 tipDialog = new TipDialog1(this);
                tipDialog.setMessage("请按提示上传截图", "我知道了");
                tipDialog.show();
                return;
            }

            uploadImgs();

        } else if (viewId == R.id.tv_apply) {
            if (ButtonUtils.isFastDoubleClick(R.id.tv_apply)) {
                return;
            }
            //点击报名
            signRedPacketTask(redPacketId);
        }


    }

    private void setTextSize() {
        // TextView.setTextSize(float) takes sp, but getDimension returns pixels, so both sizes are
        // converted first. The selected tab gets the font_20 size and the other gets font_16.
        int bifont = ScreenUtils.px2sp(this, getResources().getDimension(com.velvevia.common.R.dimen.font_20));
        int smallfont = ScreenUtils.px2sp(this, getResources().getDimension(com.velvevia.common.R.dimen.font_16));
        // Tab clicks and page swipes both end here, which keeps the radio check, the text sizes
        // and the current page in agreement.
        if (index == 0) {
            mbinding.rbTask.setChecked(true);
            mbinding.rbTask.setTextSize(bifont);
            mbinding.rbSubmit.setTextSize(smallfont);
            mbinding.viewPager.setCurrentItem(0);

        } else if (index == 1) {
            mbinding.rbTask.setTextSize(smallfont);
            mbinding.rbSubmit.setChecked(true);
            mbinding.rbSubmit.setTextSize(bifont);
            mbinding.viewPager.setCurrentItem(1);
        }
    }

    //获取抢任务详情
    private void getTaskRedPacketDetail(String redPacketId) {
        HashMap<String, Object> req = new HashMap<>();
        req.put("redPacketId", redPacketId);
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.getTaskRedPacketDetail(req)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<TaskRedPacketDetailResult>>() {
                    @Override
                    public void onSuccess(HttpResult<TaskRedPacketDetailResult> result) {
                        dismissLoadingDialog();
                        // The result is stored before the pages are built, because later submit
                        // taps read taskType from this field.
                        data = result.getData();
                        // initFragment must run before displayInfo, because displayInfo calls into
                        // the fragments that initFragment creates.
                        initFragment(data);
                        displayInfo(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    //报名任务
    private void signRedPacketTask(String redPacketId) {
        showLoadingDialog();
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.signRedPacketTask(redPacketId)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<SignRedPacketTaskResult>>() {
                    @Override
                    public void onSuccess(HttpResult<SignRedPacketTaskResult> result) {
                        dismissLoadingDialog();
                        SignRedPacketTaskResult data = result.getData();
                        new SignupSuccessDialog(RewardRedDetailAct.this, "" + data.surplusTaskNum).show();
                        // Refetching updates the status area and the fragments. The visibility
                        // changes below switch to the signed-up layout at once, matching
                        // displayInfo's signStatus 0 branch, without waiting for that response.
                        getTaskRedPacketDetail(redPacketId);
                        mbinding.tvApply.setVisibility(View.GONE);
                        mbinding.tvTip.setVisibility(View.GONE);
                        mbinding.llEndTime.setVisibility(View.VISIBLE);
                        mbinding.tvTip2.setVisibility(View.VISIBLE);
                        mbinding.tvSubmit.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void submitRedPacketTask() {
        showLoadingDialog();
        HashMap<String, Object> req = new HashMap<>();
        req.put("redPacketId", redPacketId);
        // Type 2 sends the whole URL list as taskForwardImg. Every other type sends only the first
        // URL as wxCodeImg. uploadImager calls this only after at least one upload has filled its
        // slot, so index 0 exists.
        if (data.taskType == 2) {
            req.put("taskForwardImg", mImgUrlList);
        } else {
            req.put("wxCodeImg", mImgUrlList.get(0));
        }
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.submitRedPacketTask(req)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        dismissLoadingDialog();
                        // Pressing OK on the success dialog finishes the activity.
                        new SumbitSuccessfulDialog(RewardRedDetailAct.this, new SumbitSuccessfulDialog.onOkLisenter() {
                            @Override
                            public void OK() {
                                finish();
                            }
                        }).show();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void uploadImgs() {
        // drop urls left over from an earlier, failed attempt
        mImgUrlList.clear();
        // The order of the results does not depend on the order of the responses, because each
        // upload reserves its slot before its request starts.
        try {
            for (int i = 0; i < mSelectList.size(); i++) {
                String path = mSelectList.get(i);
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    uploadImager(file);
                }
            }

        } catch (Exception e) {
            StyleToastUtil.showToastShort("图片处理失败");
        }
    }

    private void uploadImager(File file) {
        // A null placeholder reserves the next slot before the request, so the URL lands at its
        // selection's index even when responses come back out of order. With two images, slots 0
        // and 1 are reserved. If slot 1 answers first, the list is [null, url1] and nothing is
        // sent. When slot 0 answers, the list becomes [url0, url1] and the submission goes out.
        final int pos = mImgUrlList.size();
        mImgUrlList.add(null);
        showLoadingDialog();
        AppApi appApi = RetrofitHelper.getInstance().getRetrofit().create(AppApi.class);
        appApi.uploadImage(FileUtill.getImageBodyPart(file), "head")
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<UploadResult>>() {
                    @Override
                    public void onSuccess(HttpResult<UploadResult> result) {
                        dismissLoadingDialog();
                        // A success with no data leaves its slot empty, so submission does not
                        // happen.
                        if (result != null && result.getData() != null && pos < mImgUrlList.size()) {
                            mImgUrlList.set(pos, result.getData().url);
                        }
                        // Both conditions are needed. The size check waits until a slot exists for
                        // every selected path, and the null check waits until each slot is filled.
                        if (mImgUrlList.size() == mSelectList.size() && !mImgUrlList.contains(null)) {
                            submitRedPacketTask();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        // A failed upload leaves its slot empty, so nothing is submitted. Tapping
                        // submit again clears the URL list and retries everything.
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void initFragment(TaskRedPacketDetailResult data) {
        // The first call builds the pages. Later detail responses skip page building and go only
        // through displayInfo.
        if (hsaInitFr) {
            return;
        }
        hsaInitFr = true;
        // Type 1 gets the friend page, built from taskWxCode, the task name and whether signStatus
        // is 0. Type 2 gets the circle page only when imgList has entries. Otherwise, as with any
        // other type, the submit page is the only page.
        if (data.taskType == 1) {
            if (wechatFriendFr == null) {
                wechatFriendFr = WechatFriendFr.newInstance(data.taskWxCode, data.taskName, data.signStatus == 0);
            }
            mFragments.add(wechatFriendFr);
        } else if (data.taskType == 2) {
            if (data.imgList.size() > 0) {
                if (wechatFriendCircleFr == null) {
                    wechatFriendCircleFr = new WechatFriendCircleFr(data.imgList, data.content, data.taskName, data.signStatus == 0);
                }
                mFragments.add(wechatFriendCircleFr);
            }

        }
        // The submit page is always added last, so when a task page exists it sits at index 1,
        // matching index 1 in setTextSize.
        mFragments.add(submitFr);
        //初始化viewpager相关信息
        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        //viewpager加载adapter
        mbinding.viewPager.setAdapter(mViewPagerAdapter);
        // A limit of 2 covers every page of this pager (at most two), so none is destroyed while
        // switching.
        mbinding.viewPager.setOffscreenPageLimit(2);
        mbinding.viewPager.setCurrentItem(0);//设置第一页
        mbinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update index and the tab styling, just as a tab click does.
                index = position;
                setTextSize();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void displayInfo(TaskRedPacketDetailResult data) {
        if (data.taskType == 1) {
            // For type 1, initFragment has already created wechatFriendFr, so it is used without a
            // null check. Screenshots submitted earlier are handed to the page when present.
            if (data.submitTaskData != null) {
                wechatFriendFr.setImgs(data.submitTaskData.wxCodeImg);
            }
            // Before its view exists the fragment shows the state it was created with.
            if (wechatFriendFr.getView() != null) {
                wechatFriendFr.initViewNew(data.signStatus == 0);
            }
        } else {
            // Both circle screenshots are restored only when at least two were submitted.
            if (wechatFriendCircleFr != null && data.submitTaskData != null && data.submitTaskData.taskForwardImg.size() > 1) {
                wechatFriendCircleFr.setImgs(data.submitTaskData.taskForwardImg.get(0), data.submitTaskData.taskForwardImg.get(1));
            }
            if (wechatFriendCircleFr != null && wechatFriendCircleFr.getView() != null) {
                wechatFriendCircleFr.initViewNew(data.signStatus == 0);
            }
        }
        // The avatar is cropped to a circle with a 2.0 white border. The default icon shows while
        // loading and on error.
        Glide.with(this).load(data.userPhoto).dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCropTransform(2.0F, ContextCompat.getColor(this, R.color.white))).into(mbinding.ivUserHead);
        mbinding.tvName.setText(data.userName);
        if (TextUtils.isEmpty(data.introduction)) {
            mbinding.tvDesc.setText("还没有介绍");
        } else {
            mbinding.tvDesc.setText(data.introduction);
        }
        mbinding.tv1.setName(data.num + "");
        mbinding.tv2.setName(data.submitNum + "");
        mbinding.tv3.setName(data.receiveNum + "");
        mbinding.tvPric.setText(data.unitPrice + "元");
        mbinding.rbSubmit.setText("已提交(" + data.submitNum + ")");
        // signStatus -1 shows the apply button and the sign-up count. Status 0 shows the deadline
        // countdown and the submit button. Every other value hides both buttons and shows a tip: 1
        // expired without submission, 2 awaiting review, 3 rejected, 4 approved. Any other value
        // leaves the tip text as it was.
        if (data.signStatus == -1) {
            mbinding.tvApply.setVisibility(View.VISIBLE);
            mbinding.tvTip.setVisibility(View.VISIBLE);
            mbinding.llEndTime.setVisibility(View.GONE);
            mbinding.tvTip2.setVisibility(View.GONE);
            mbinding.tvSubmit.setVisibility(View.GONE);
            mbinding.tvTip.setText("赏金名额有限，已有" + data.signNum + "人报名");
        } else if (data.signStatus == 0) {
            mbinding.tvApply.setVisibility(View.GONE);
            mbinding.tvTip.setVisibility(View.GONE);
            mbinding.llEndTime.setVisibility(View.VISIBLE);
            mbinding.tvTip2.setVisibility(View.VISIBLE);
            mbinding.tvSubmit.setVisibility(View.VISIBLE);
            // submitExpireTime is taken as seconds, so 90 becomes a 90000 ms countdown. Each
            // one-second tick shows the remaining whole seconds through TimeUtil.change, and the
            // empty onFinish leaves the last shown time in place.
            countDownTimer = new CountDownTimer(data.submitExpireTime * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mbinding.tvTime.setText(TimeUtil.change((int) (millisUntilFinished / 1000L)));
                }

                @Override
                public void onFinish() {

                }
            };
            countDownTimer.start();

        } else {
            mbinding.tvApply.setVisibility(View.GONE);
            mbinding.tvTip.setVisibility(View.VISIBLE);
            mbinding.llEndTime.setVisibility(View.GONE);
            mbinding.tvTip2.setVisibility(View.GONE);
            mbinding.tvSubmit.setVisibility(View.GONE);
            if (data.signStatus == 1) {
                mbinding.tvTip.setText("未提交资料已过期");
            } else if (data.signStatus == 2) {
                mbinding.tvTip.setText("已提交资料待审核");
            } else if (data.signStatus == 3) {
                mbinding.tvTip.setText("未通过审核");
            } else if (data.signStatus == 4) {
                mbinding.tvTip.setText("已通过审核");
            }
        }


    }
}
