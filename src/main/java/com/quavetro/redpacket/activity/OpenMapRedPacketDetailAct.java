/*
 * Shows the detail page of a map red packet and lets the user claim it. The record id, packet id,
 * area code and password come from the launching intent. The packet's detail is fetched and drawn
 * by dealData. Claiming goes either through following the packet's owner (doAttentionUser then
 * openRedpacket) or through an H5 page whose RESULT_OK return calls openRedpacket. openRedpacket
 * replaces the ids, fetches the detail again and shows a result dialog. Leaving is blocked for a
 * six-second countdown, and every exit posts EventBusEvent(1, null).
 */
package com.quavetro.redpacket.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.adapter.NinePictureAdapter;
import com.quavetro.redpacket.adapter.RedinfoAdapter;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.GetLuckyRedPacketDetailResult;
import com.quavetro.redpacket.bean.OpenRedpacketResult;
import com.quavetro.redpacket.databinding.ActOpenMapRedpacketDetailBinding;
import com.quavetro.redpacket.dialog.CommRed3Dialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.EventBusEvent;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.image.glide.CircleCropTransform;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.ButtonUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.StringUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OpenMapRedPacketDetailAct extends BaseActivity implements View.OnClickListener {

    /**
     * Must be set by getMbinding before initView or initData touch any view; every method here
     * reads views through it.
     */
    ActOpenMapRedpacketDetailBinding mbinding;
    /**
     * Taken from the intent (0 when missing) and overwritten with the ids returned by
     * openRedpacket, so later fetches and opens target the returned record.
     */
    private int redPacketId;
    private int recordId;
    /**
     * Latest fetched detail, null until the first successful fetch; the click handlers and claim
     * callbacks all read this shared value.
     */
    private GetLuckyRedPacketDetailResult redPacketDetailResult;
    /**
     * Backing list of the receiver adapter; it is final and refilled in place, so the adapter
     * keeps seeing the same list object.
     */
    private final List<GetLuckyRedPacketDetailResult.ReceiveUserList> mlist = new ArrayList<>();
    private RedinfoAdapter adapter;
    private String areaCode;
    private String mPassword;
    private String wxCodeContnt;
    /**
     * Image URLs shared by the nine-grid adapter and the full-screen preview, so both index into
     * the same list.
     */
    private final ArrayList<String> mSelectList = new ArrayList<>();
    private NinePictureAdapter nineGridAdapter;
    /**
     * Becomes true only in the countdown's onFinish; until then onBackPressed does nothing.
     */
    private boolean enableBack = false;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_open_map_redpacket_detail);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        recordId = getIntent().getIntExtra("recordId", 0);
        redPacketId = getIntent().getIntExtra("redPacketId", 0);
        areaCode = getIntent().getStringExtra("areaCode");
        mPassword = getIntent().getStringExtra("password");
        // The title back button stays hidden until the countdown ends, matching the lock on the
        // system back key.
        mbinding.titleView.setLeftBackBtnHidden();
        adapter = new RedinfoAdapter(mlist);
        // Receivers are laid out five per row.
        mbinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies the whole content text; returning false leaves the long press unconsumed.
                AppUtil.copyContent(mbinding.content.getText().toString());
                return false;
            }
        });
        mbinding.titleView.setLeftBackBtn(v -> {
            // Posts the same event as onBackPressed, so listeners get one signal whichever way the
            // page is left.
            EventBus.getDefault().post(new EventBusEvent(1,null));
            finish();
        });

    }

    @Override
    protected void initData() {

        // Counts 6000 ms in 1000 ms steps; integer division floors the remaining time, so 5999 ms
        // shows "5s" and 999 ms shows "0s".
        new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mbinding.time.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mbinding.titleView.setLeftBackBtnShow();
                mbinding.time.setVisibility(View.GONE);
                enableBack = true;
            }
        }.start();

        // The detail fetch runs while the countdown is already ticking.
        getLuckyRedPacketDetail();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.tvCopy){
            StringUtil.copyContent(wxCodeContnt);
        }else if(id == R.id.btnAttention){
            // isFastDoubleClick is keyed by the view id, so repeated taps on the same button are
            // dropped.
            if (!ButtonUtils.isFastDoubleClick(R.id.btnAttention)) {
                doAttentionUser();
            }
        }else if(id == R.id.follow2_btn){
            if (!ButtonUtils.isFastDoubleClick(R.id.follow2_btn)) {
                // With receiveOpenUrl 1 the claim waits for the H5 page to return RESULT_OK under
                // request code 1000 in onActivityResult; otherwise the user follows the owner,
                // which then opens the packet.
                if(redPacketDetailResult != null && redPacketDetailResult.receiveOpenUrl == 1){
                    Intent intent = new Intent(this, RedPacketH5Act.class);
                    if(redPacketDetailResult != null){
                        intent.putExtra("web_url",redPacketDetailResult.redPacketUrl);
                        startActivityForResult(intent,1000);
                    }
                }else {
                    doAttentionUser();
                }
            }
        }else if(id == R.id.ll_task){
            Intent intent = new Intent(this, RewardRedDetailAct.class);
            // Nothing happens when there is no detail or no task packet data.
            if(redPacketDetailResult != null && redPacketDetailResult.taskRedPacketData != null){
                intent.putExtra("id",redPacketDetailResult.taskRedPacketData.redPacketId);
                startActivity(intent);
            }
        }
    }
    /**
     * Posts recordId and redPacketId. On success it stores the detail, reveals the body and
     * redraws through dealData. openRedpacket calls it again to refresh after a claim.
     */
    private void getLuckyRedPacketDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("recordId", recordId);
        map.put("redPacketId", redPacketId);
        showLoadingDialog();
        RedPacketApi api = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        api.getLuckyRedPacketDetail(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<GetLuckyRedPacketDetailResult>>() {
                    @Override
                    public void onSuccess(HttpResult<GetLuckyRedPacketDetailResult> result) {
                        dismissLoadingDialog();
                        // getData may be null; dealData then returns without touching any view.
                        redPacketDetailResult = result.getData();
                        mbinding.llbody.setVisibility(View.VISIBLE);
                        dealData();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData() {
        if (redPacketDetailResult == null) {
            return;
        }
        // When receiveStatus is 0, the amount is hidden and the claim buttons depend on the flags
        // below. With any other status both buttons are hidden and the amount is shown if present.
        if (redPacketDetailResult.receiveStatus == 0) {
            // A packet that requires a follow shows both buttons only while attentionStatus is not
            // 1.
            if (redPacketDetailResult.receiveAttention == 1) {
                mbinding.pvAmount.setVisibility(View.GONE);
                if(redPacketDetailResult.attentionStatus == 1){
                    mbinding.follow2Btn.setVisibility(View.GONE);
                    mbinding.btnAttention.setVisibility(View.GONE);
                }else {
                    mbinding.follow2Btn.setVisibility(View.VISIBLE);
                    mbinding.btnAttention.setVisibility(View.VISIBLE);
                }
                mbinding.follow2Btn.setText("关注我领红包");

            } else {
                // An H5 packet shows only follow2Btn, with its own label. Otherwise
                // attentionStatus 0 shows the amount. Any other attentionStatus leaves the three
                // views as they were.
                if(redPacketDetailResult.receiveOpenUrl == 1){
                    mbinding.pvAmount.setVisibility(View.GONE);
                    mbinding.btnAttention.setVisibility(View.GONE);
                    mbinding.follow2Btn.setVisibility(View.VISIBLE);
                    mbinding.follow2Btn.setText("戳我领红包");
                }else {
                    if (redPacketDetailResult.attentionStatus == 0) {
                        mbinding.follow2Btn.setVisibility(View.GONE);
                        mbinding.btnAttention.setVisibility(View.GONE);
                        if (redPacketDetailResult.receiveAmount != null) {
                            mbinding.pvAmount.setVisibility(View.VISIBLE);
                            mbinding.pvAmount.setPrice(redPacketDetailResult.receiveAmount);
                        }
                    }
                }
            }
        } else {
            mbinding.follow2Btn.setVisibility(View.GONE);
            mbinding.btnAttention.setVisibility(View.GONE);
            if (redPacketDetailResult.receiveAmount != null) {
                mbinding.pvAmount.setVisibility(View.VISIBLE);
                mbinding.pvAmount.setPrice(redPacketDetailResult.receiveAmount);
            }
        }

        if (TextUtils.isEmpty(redPacketDetailResult.content)) {
            mbinding.content.setVisibility(View.GONE);
        } else {
            mbinding.content.setVisibility(View.VISIBLE);

            // Put a space in front of links so they are separated from the text
            if (redPacketDetailResult.content.contains("https")) {
                redPacketDetailResult.content = redPacketDetailResult.content.replace("https", " https");
            } else if (redPacketDetailResult.content.contains("http")) {
                redPacketDetailResult.content = redPacketDetailResult.content.replace("http", " http");
            }
            mbinding.content.setText(redPacketDetailResult.content);
        }

        // Clearing first makes a refresh replace the lists instead of appending to them.
        mlist.clear();
        mSelectList.clear();
        mlist.addAll(redPacketDetailResult.receiveUserList);
        mSelectList.addAll(redPacketDetailResult.imgList);
        adapter.notifyDataSetChanged();
        nineGridAdapter = new NinePictureAdapter(mSelectList, 4, 16);
        mbinding.rvImages.setAdapter(nineGridAdapter);
        mbinding.rvImages.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        nineGridAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // The preview opens at the tapped position, and only if every requested permission is
            // granted. A denial opens the permission settings page through
            // startPermissionActivity.
            XXPermissions.with(OpenMapRedPacketDetailAct.this)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                ImagePreview.getInstance().setContext(OpenMapRedPacketDetailAct.this).setDownIconResId(com.velvevia.resource.R.mipmap.download_icon).setShowDownButton(true).setIndex(position).setImageList(mSelectList).start();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            MyLog.d("onDenied");
                            XXPermissions.startPermissionActivity(OpenMapRedPacketDetailAct.this, permissions);
                        }
                    });
        });

        mbinding.username.setText(redPacketDetailResult.userName);
        mbinding.rtvAreaName.setText(redPacketDetailResult.receiveAreaTypeName);
        // The fetch can finish after the activity is destroyed, and Glide rejects loads started
        // with a destroyed activity.
        if (!isDestroyed()) {
            Glide.with(this).load(redPacketDetailResult.userPhoto)
                    .dontAnimate().placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                    .error(com.velvevia.resource.R.mipmap.icon_user_default)
                    .transform(new CircleCropTransform(2, ContextCompat.getColor(this, com.velvevia.resource.R.color.std_default_white)))
                    .into(mbinding.ivUserHead);
        }
        // The task card appears only when existTaskRedPacket is 1 and its data exists. The "" +
        // concatenation turns the numbers into text, because setText with an int would be read as
        // a resource id.
        if(redPacketDetailResult.existTaskRedPacket == 1 && redPacketDetailResult.taskRedPacketData != null){
            mbinding.llTask.setVisibility(View.VISIBLE);
            mbinding.moneySum.setText(redPacketDetailResult.taskRedPacketData.unitPrice+"元");
            mbinding.num2.setText(""+redPacketDetailResult.taskRedPacketData.submitNum);
            mbinding.num1.setText(""+redPacketDetailResult.taskRedPacketData.num);
            mbinding.num3.setText(""+redPacketDetailResult.taskRedPacketData.receiveNum);
        }else {
            mbinding.llTask.setVisibility(View.GONE);
        }
    }


    /**
     * Follows the packet owner's uid with status 1. The packet is opened afterwards only if
     * receiveStatus is still 0, so a follow on an already received packet claims nothing.
     */
    private void doAttentionUser() {
        if (redPacketDetailResult == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("attentionUserUid", redPacketDetailResult.uid);
        map.put("status", 1);
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.attentionUser(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> baseModel) {
                        if (redPacketDetailResult != null
                                && redPacketDetailResult.receiveStatus == 0) {
                            openRedpacket();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }


    /**
     * Sends the area code, recordId under the key "id" and redPacketId. The password is sent only
     * when it is non-empty.
     */
    private void openRedpacket() {
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", areaCode);
        map.put("id", recordId);
        map.put("redPacketId", redPacketId);
        if(!TextUtils.isEmpty(mPassword)){
            map.put("password", mPassword);
        }
        showLoadingDialog();
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.openRedPacket2(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<OpenRedpacketResult>>() {
                    @Override
                    public void onSuccess(HttpResult<OpenRedpacketResult> openRedpacketResultHttpResult) {
                        OpenRedpacketResult openRedpacketResult = openRedpacketResultHttpResult.getData();

                        if (openRedpacketResult == null) {
                            dismissLoadingDialog();
                            return;
                        }

                        // The ids are replaced before the refetch, so the detail reloads for the
                        // record the open call returned.
                        recordId = openRedpacketResult.getRecordId();
                        redPacketId = openRedpacketResult.getRedPacketId();


                        getLuckyRedPacketDetail();

                        // Status 1 shows the success dialog, titled by whether the claim came
                        // through the H5 page. Any other status shows the server message. Either
                        // dialog posts true on "open_redpacket" when confirmed.
                        if(openRedpacketResult.getStatus() == 1){
                            //领取成功
                            String title;
                            if(redPacketDetailResult.receiveOpenUrl == 1){
                                title = "领取成功";
                            }else {
                                title = "关注并领取成功";
                            }
                            new CommRed3Dialog(OpenMapRedPacketDetailAct.this, true, title, new CommRed3Dialog.OnListener() {
                                @Override
                                public void onOK() {
                                    LiveDataBus.get().with("open_redpacket", Boolean.class).postValue(true);
                                }
                            }).show();
                        }else {
                            new CommRed3Dialog(OpenMapRedPacketDetailAct.this, false, openRedpacketResult.getMsg(), new CommRed3Dialog.OnListener() {
                                @Override
                                public void onOK() {
                                    LiveDataBus.get().with("open_redpacket", Boolean.class).postValue(true);
                                }
                            }).show();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }
    @Override
    public void onBackPressed() {
        // Back presses are ignored until the countdown sets enableBack.
        if(!enableBack){
            return;
        }
        super.onBackPressed();
        EventBus.getDefault().post(new EventBusEvent(1,null));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the H5 page started with request code 1000 claims the
        // packet; a cancelled page claims nothing.
        if(resultCode != RESULT_OK){
            return;
        }
        if(requestCode == 1000){
            openRedpacket();
        }
    }
}
