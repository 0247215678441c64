/*
 * Shows the detail of one map red packet record and lets the user claim it, either by following
 * the sender or by visiting a web page. Launch extras supply the record and packet ids, the area
 * code, the total count and the total amount. initData fetches the detail, and dealData renders it
 * into the header, the receiver grid, the image grid and the task card. Click handlers and
 * callbacks read the fetched result kept in redPacketDetailResult, so they depend on a successful
 * fetch. Claiming runs either follow then open, or web page then open on return; a successful open
 * replaces the ids and fetches the detail again.
 */
package com.quavetro.redpacket.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.adapter.NinePictureAdapter;
import com.quavetro.redpacket.adapter.RedinfoAdapter;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.GetLuckyRedPacketDetailResult;
import com.quavetro.redpacket.bean.OpenRedpacketResult;
import com.quavetro.redpacket.databinding.ActivityOpenMapRedPacketRecordDetailBinding;
import com.quavetro.redpacket.dialog.CommRed3Dialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.activity.BaseActivity;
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

/**
 * Activity that is its own click listener for every view the layout wires to the binding's
 * clickListener variable.
 */
public class OpenMapRedPacketRecordDetailAct extends BaseActivity implements View.OnClickListener {

    /**
     * Created in getMbinding; initView and every later callback use it, so getMbinding must run
     * before them.
     */
    ActivityOpenMapRedPacketRecordDetailBinding mbinding;
    /**
     * Both ids come from the launch intent, default to 0 when missing, and are overwritten with
     * the ids returned by a successful open.
     */
    private int recordId;
    private int redPacketId;
    private RedinfoAdapter adapter;
    private final List<GetLuckyRedPacketDetailResult.ReceiveUserList> mlist = new ArrayList<>();
    /**
     * mTotalAmount and mTotalNum are shown exactly as passed in the intent; wxCodeContnt is what
     * the tvCopy button copies.
     */
    private String mTotalAmount, mTotalNum, wxCodeContnt;
    /**
     * Latest detail from the server; null until the first fetch succeeds and replaced by every
     * later fetch.
     */
    private GetLuckyRedPacketDetailResult redPacketDetailResult;
    private String areaCode;
    private NinePictureAdapter nineGridAdapter;
    /**
     * Image URLs for the picture grid; the preview receives this same list, so the clicked
     * position indexes into it.
     */
    private final ArrayList<String> mSelectList = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_open_map_red_packet_record_detail);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sends clicks from views bound to clickListener to onClick below.
        mbinding.setClickListener(this);

        recordId = getIntent().getIntExtra("recordId", 0);
        redPacketId = getIntent().getIntExtra("redPacketId", 0);
        areaCode = getIntent().getStringExtra("areaCode");
        mTotalNum = getIntent().getStringExtra("totalNum");
        mTotalAmount = getIntent().getStringExtra("totalAmount");
        // The header shows intent strings unchanged, for example totalNum "10" gives 共10个.
        mbinding.pvMoney.setPrice(mTotalAmount);
        mbinding.tvRedNum.setText("共" + mTotalNum + "个");
        adapter = new RedinfoAdapter(mlist);
        // Receivers are laid out five per row.
        mbinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mbinding.recyclerView.setAdapter(adapter);

        //红包文本 长按复制
        mbinding.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AppUtil.copyContent(mbinding.content.getText().toString());
                // Returning false leaves the long click unconsumed, so any other long-click
                // handling on the view still runs.
                return false;
            }
        });
        mbinding.titleView.setLeftBackBtn(view -> finish());
    }

    @Override
    protected void initData() {
        // Only the detail fetch starts here; all other content is rendered from its response.
        getLuckyRedPacketDetail();
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.tvCopy) {
            StringUtil.copyContent(wxCodeContnt);
        } else if (id == R.id.btnAttention) {
            //关注
            if (!ButtonUtils.isFastDoubleClick(R.id.btnAttention)) {
                doAttentionUser();
            }
        } else if (id == R.id.follow2_btn) {
            if (!ButtonUtils.isFastDoubleClick(R.id.follow2_btn)) {
                //打开红包网页
                if (redPacketDetailResult != null && redPacketDetailResult.receiveOpenUrl == 1) {
                    Intent intent = new Intent(OpenMapRedPacketRecordDetailAct.this, RedPacketH5Act.class);
                    if (redPacketDetailResult != null) {
                        intent.putExtra("web_url", redPacketDetailResult.redPacketUrl);
                        startActivityForResult(intent, 1000);
                    }
                } else {
                    //关注
                    doAttentionUser();
                }
            }
        } else if (id == R.id.ll_task) {
            Intent intent = new Intent(OpenMapRedPacketRecordDetailAct.this, RewardRedDetailAct.class);
            // Navigation happens only when the detail carries task data, passing that task
            // packet's id as "id".
            if (redPacketDetailResult != null && redPacketDetailResult.taskRedPacketData != null) {
                intent.putExtra("id", redPacketDetailResult.taskRedPacketData.redPacketId);
                startActivity(intent);
            }
        }
    }

    /**
     * Fetches the detail for the current recordId and redPacketId behind a loading dialog. On
     * success it stores the result, reveals llbody and renders through dealData. On failure it
     * only shows the server message, so the body keeps its previous visibility.
     */
    private void getLuckyRedPacketDetail() {
        final Map requestMap = new HashMap();
        requestMap.put("recordId", recordId);
        requestMap.put("redPacketId", redPacketId);
        showLoadingDialog();
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.getLuckyRedPacketDetail(requestMap).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<GetLuckyRedPacketDetailResult>>() {
            @Override
            public void onSuccess(HttpResult<GetLuckyRedPacketDetailResult> t) {
                dismissLoadingDialog();
                redPacketDetailResult = t.getData();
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

    /**
     * Called after every successful fetch, so each step overwrites views and lists rather than
     * adding to them.
     */
    private void dealData() {
        if (redPacketDetailResult == null) return;

        // Claim buttons are offered only while receiveStatus is 0; any other status hides both. If
        // neither receiveAttention nor receiveOpenUrl is 1, both buttons keep their previous
        // visibility.
        if (redPacketDetailResult.receiveStatus == 0) {
            if (redPacketDetailResult.receiveAttention == 1) {
                // When attentionStatus is already 1, both follow buttons are hidden.
                if (redPacketDetailResult.attentionStatus == 1) {
                    mbinding.follow2Btn.setVisibility(View.GONE);
                    mbinding.btnAttention.setVisibility(View.GONE);
                } else {
                    mbinding.follow2Btn.setVisibility(View.VISIBLE);
                    mbinding.btnAttention.setVisibility(View.VISIBLE);
                }
                mbinding.follow2Btn.setText("关注我领红包");
            } else if (redPacketDetailResult.receiveOpenUrl == 1) {
                mbinding.btnAttention.setVisibility(View.GONE);
                mbinding.follow2Btn.setVisibility(View.VISIBLE);
                mbinding.follow2Btn.setText("戳我领红包");
            }
        } else {
            mbinding.follow2Btn.setVisibility(View.GONE);
            mbinding.btnAttention.setVisibility(View.GONE);
            String receiveAmount = redPacketDetailResult.receiveAmount;
        }

        // An empty or null content hides the text view.
        if (TextUtils.isEmpty(redPacketDetailResult.content)) {
            mbinding.content.setVisibility(View.GONE);
        } else {
            mbinding.content.setVisibility(View.VISIBLE);
            //如果内容里面有连接 加个空格
            if (redPacketDetailResult.content.contains("https")) {
                redPacketDetailResult.content = redPacketDetailResult.content.replace("https", " https");
            } else if (redPacketDetailResult.content.contains("http")) {
                redPacketDetailResult.content = redPacketDetailResult.content.replace("http", " http");
            }
            mbinding.content.setText(redPacketDetailResult.content);
        }
        // Both lists are cleared before refilling, so a later fetch replaces the receivers and
        // images instead of appending to them.
        mlist.clear();
        mSelectList.clear();
        mlist.addAll(redPacketDetailResult.receiveUserList);
        mSelectList.addAll(redPacketDetailResult.imgList);
        adapter.notifyDataSetChanged();

        // A new adapter and a three-column layout manager are attached on every render.
        nineGridAdapter = new NinePictureAdapter(mSelectList, 4, 16);
        mbinding.rvImages.setAdapter(nineGridAdapter);
        mbinding.rvImages.setLayoutManager(new GridLayoutManager(OpenMapRedPacketRecordDetailAct.this, 3, GridLayoutManager.VERTICAL, false));
        nineGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Write storage permission is requested before the preview, whose download button
                // is enabled; the preview opens only if every requested permission was granted,
                // starting at the tapped image.
                XXPermissions.with(OpenMapRedPacketRecordDetailAct.this)
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (allGranted) {
                                    //大图预览
                                    ImagePreview.getInstance()
                                            .setContext(OpenMapRedPacketRecordDetailAct.this)
                                            .setDownIconResId(com.velvevia.resource.R.mipmap.download_icon)
                                            .setShowDownButton(true)
                                            .setIndex(position)
                                            .setImageList(mSelectList)
                                            .start();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                MyLog.d("onDenied");
                                // On denial, XXPermissions opens the permission settings screen
                                // for the denied permissions.
                                XXPermissions.startPermissionActivity(OpenMapRedPacketRecordDetailAct.this, permissions);
                            }
                        });
            }
        });

        mbinding.rtvAreaName.setText(redPacketDetailResult.receiveAreaTypeName);

        // Glide rejects loads for a destroyed activity, so the avatar is skipped when the response
        // arrives after destruction.
        if (!isDestroyed()) {
            RequestBuilder<Drawable> requestBuilder = Glide
                    .with(this)
                    .load(redPacketDetailResult.userPhoto)
                    .dontAnimate();
            Transformation transformation;
            //圆形裁剪头像
            transformation = new CircleCropTransform(2, ContextCompat.getColor(this, com.velvevia.resource.R.color.std_default_white));
            requestBuilder
                    .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                    .error(com.velvevia.resource.R.mipmap.icon_user_default)
                    .transform(transformation)
                    .into(mbinding.ivUserHead);
        }

        // The task card appears only when existTaskRedPacket is 1 and task data is present. The
        // numbers are concatenated with "" to become text, and unitPrice gets the 元 suffix.
        if (redPacketDetailResult.existTaskRedPacket == 1 && redPacketDetailResult.taskRedPacketData != null) {
            mbinding.llTask.setVisibility(View.VISIBLE);
            mbinding.moneySum.setText(redPacketDetailResult.taskRedPacketData.unitPrice + "元");
            mbinding.num2.setText(redPacketDetailResult.taskRedPacketData.submitNum + "");
            mbinding.num1.setText(redPacketDetailResult.taskRedPacketData.num + "");
            mbinding.num3.setText(redPacketDetailResult.taskRedPacketData.receiveNum + "");
        } else {
            mbinding.llTask.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the sender's uid with status 1. On success, if the packet is still unreceived, it
     * goes straight on to open it, so following and claiming take one tap; on failure it shows the
     * message and opens nothing.
     */
    private void doAttentionUser() {
        if (redPacketDetailResult == null) return;
        final Map requestMap = new HashMap();
        requestMap.put("attentionUserUid", redPacketDetailResult.uid);
        requestMap.put("status", 1);
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.attentionUser(requestMap).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> t) {
                if (redPacketDetailResult == null) return;
                if (redPacketDetailResult.receiveStatus == 0) {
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
     * 点击红包 "拆红包"
     */
    private void openRedpacket() {
        // Opens the packet using the area code and the current ids. On success it adopts the
        // returned ids, fetches the detail again so the page shows the new state, and shows a
        // result dialog; a null result does nothing.
        final Map requestMap = new HashMap();
        requestMap.put("areaCode", areaCode);
        requestMap.put("id", recordId);
        requestMap.put("redPacketId", redPacketId);
        showLoadingDialog();
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.openRedPacket2(requestMap).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<OpenRedpacketResult>>() {
            @Override
            public void onSuccess(HttpResult<OpenRedpacketResult> t) {
                OpenRedpacketResult result = t.getData();
                if (result == null) {
                    dismissLoadingDialog();
                    return;
                }
                // The ids are updated before the fetch so it queries the record the server just
                // returned.
                recordId = result.getRecordId();
                redPacketId = result.getRedPacketId();
                getLuckyRedPacketDetail();
                // Status 1 means claimed. The fetch above is asynchronous, so
                // redPacketDetailResult here is still the earlier detail: receiveOpenUrl 1 means
                // the claim came through the web page and gets plain success text, otherwise it
                // came through a follow and the text mentions both.
                if (result.getStatus() == 1) {
                    String message = "领取成功";
                    if (redPacketDetailResult.receiveOpenUrl == 1) {
                        message = "领取成功";
                    } else {
                        message = "关注并领取成功";
                    }
                    //领取成功
                    CommRed3Dialog dialog = new CommRed3Dialog(OpenMapRedPacketRecordDetailAct.this, true, message, new CommRed3Dialog.OnListener() {
                        @Override
                        public void onOK() {
                            // Confirming the dialog posts true on the "open_redpacket" bus channel
                            // for observers elsewhere.
                            LiveDataBus.get().with("open_redpacket", Boolean.class).postValue(true);
                        }
                    });
                    dialog.show();
                } else {
                    // Any other status shows the server's message in the dialog opened with false,
                    // yet confirming still posts the same bus event.
                    CommRed3Dialog dialog = new CommRed3Dialog(OpenMapRedPacketRecordDetailAct.this, false, result.getMsg(), new CommRed3Dialog.OnListener() {
                        @Override
                        public void onOK() {
                            LiveDataBus.get().with("open_redpacket", Boolean.class).postValue(true);
                        }
                    });
                    dialog.show();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return opens the packet; a cancelled web page leaves it unopened.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                openRedpacket();
                break;
            default:
                break;
        }
    }

}
