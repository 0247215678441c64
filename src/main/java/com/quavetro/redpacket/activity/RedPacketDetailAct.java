/*
 * Shows one lucky red packet and lets the user claim it. The packet bean ("redpacket"), open type
 * ("type") and id ("id") come from the intent. initData starts a 6-second countdown, which blocks
 * leaving the screen until it ends, and fetches the detail. displayInfo then picks which claim
 * buttons to show. A claim is sent either directly or after RedPacketH5Act returns RESULT_OK for
 * request 1000. A successful claim refetches the detail, and confirming the result dialog sets
 * receiveRed, which makes leaving return RESULT_OK to the caller.
 */
package com.quavetro.redpacket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.adapter.NinePictureAdapter;
import com.quavetro.redpacket.adapter.RedinfoAdapter;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.GetLuckyRedPacketDetailResult;
import com.quavetro.redpacket.bean.OpenLuckyRedPacketResult;
import com.quavetro.redpacket.bean.SelectRedPacketResult;
import com.quavetro.redpacket.databinding.ActRedpacketDetailBinding;
import com.quavetro.redpacket.dialog.CommRed3Dialog;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.image.glide.CircleCropTransform;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.common.utils.ButtonUtils;
import com.velvevia.common.utils.StringUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedPacketDetailAct extends BaseActivity implements View.OnClickListener {
    ActRedpacketDetailBinding mbinding;
    /**
     * Receivers of this packet, shown in the five-column grid; refilled on every detail response.
     */
    private final List<GetLuckyRedPacketDetailResult.ReceiveUserList> mlist = new ArrayList<>();
    /**
     * Image URLs of the packet; the same list instance backs the picture grid and the full-screen
     * preview, so both see the latest images.
     */
    private final ArrayList<String> mSelectList = new ArrayList<>();
    private RedinfoAdapter adapter;
    /**
     * Needed to send a claim; when it is null, displayInfo hides both claim buttons.
     */
    private SelectRedPacketResult redBean;
    /**
     * Set by displayInfo from wxCode and copied when tvCopy is tapped.
     */
    private String wxCodeContnt;
    private int type = 0;//打开方式类型，只取 0 或 1
    private NinePictureAdapter nineGridAdapter;
    private GetLuckyRedPacketDetailResult redPacketDetailResult;
    private String redpacketId;
    /**
     * Stays false until the countdown's onFinish; onBackPressed ignores presses while it is false.
     */
    private boolean enableBack = false;
    private boolean receiveRed = false;//是否领过红包

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_redpacket_detail);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        redBean = getIntent().getParcelableExtra("redpacket");
        type = getIntent().getIntExtra("type", 0);
        redpacketId = getIntent().getStringExtra("id");
        // Any value other than 1 (e.g. 2 or -1) becomes 0, so openWayType is always 0 or 1.
        type = (type == 1) ? 1 : 0;
        // When the "id" extra is missing or empty, the bean's own id is used instead.
        if (TextUtils.isEmpty(redpacketId) && redBean != null) {
            redpacketId = redBean.redPacketId;
        }
        // The title back button stays hidden until the countdown in initData finishes.
        mbinding.titleView.setLeftBackBtnHidden();
        adapter = new RedinfoAdapter(mlist);
        mbinding.recyclerView.setLayoutManager(new GridLayoutManager(RedPacketDetailAct.this, 5));
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AppUtil.copyContent(mbinding.content.getText().toString());
                // Returning false leaves the long click unconsumed after the text has been copied.
                return false;
            }
        });
        // Once shown, the title back button finishes with RESULT_OK only when a claim was
        // confirmed; otherwise it finishes with the default result.
        mbinding.titleView.setLeftBackBtn(view -> {
            if (receiveRed) {
                setResult(RESULT_OK);
                finish();
            } else {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

        // Six seconds with one-second ticks; the label shows whole seconds left (e.g. 5999 ms
        // shows "5s"). When it ends, the back button appears and back presses are allowed.
        new CountDownTimer(6000, 1000) {
            public void onTick(long millisUntilFinished) {
                mbinding.time.setText(millisUntilFinished / 1000 + "s");
            }

            public void onFinish() {
                mbinding.titleView.setLeftBackBtnShow();
                mbinding.time.setVisibility(View.GONE);
                enableBack = true;
            }
        }.start();
        showLoadingDialog();
        // The loading dialog shown here is dismissed by either callback of the detail request.
        getLuckyRedPacketDetail();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvCopy) {
            // Copies the code that displayInfo stored from the detail response.
            StringUtil.copyContent(wxCodeContnt);
        } else if (id == R.id.follow_btn) {  //关注按钮1
            // Ignores a second tap on the same button that comes too soon after the first, so one
            // tap sends one claim.
            if (ButtonUtils.isFastDoubleClick(R.id.follow_btn)) return;
            showLoadingDialog();
            openLuckyRedPacket(redBean, type);

        } else if (id == R.id.follow2_btn) {  //关注按钮2
            if (ButtonUtils.isFastDoubleClick(R.id.follow2_btn)) return;
            // When receiveOpenUrl is 1, the claim goes through the web page first and is sent from
            // onActivityResult (request 1000); otherwise it is sent directly.
            if (redPacketDetailResult.receiveOpenUrl == 1) {
                Intent intent = new Intent(RedPacketDetailAct.this, RedPacketH5Act.class);
                if (redPacketDetailResult != null) {
                    intent.putExtra("web_url", redPacketDetailResult.redPacketUrl);
                    startActivityForResult(intent, 1000);
                }

            } else {
                showLoadingDialog();
                openLuckyRedPacket(redBean, type);
            }
        } else if (id == R.id.ll_task) {  //悬赏红包

            // Opens the reward packet's own detail screen, only when the detail response carried
            // task data.
            Intent intent = new Intent(RedPacketDetailAct.this, RewardRedDetailAct.class);
            if (redPacketDetailResult != null && redPacketDetailResult.taskRedPacketData != null) {
                intent.putExtra("id", redPacketDetailResult.taskRedPacketData.redPacketId);
                startActivity(intent);
            }
        }
    }


    /**
     * 红包详情
     */
    private void getLuckyRedPacketDetail() {
        // The detail request takes only the packet id resolved in initView.
        HashMap<String, String> params = new HashMap<>();
        params.put("redPacketId", redpacketId);
        RedPacketApi api = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        api.getLuckyRedPacketDetail(params)
                .compose(RxUtils::toObservable)

                .subscribe(new DefaultObserver<HttpResult<GetLuckyRedPacketDetailResult>>() {
                    @Override
                    public void onSuccess(HttpResult<GetLuckyRedPacketDetailResult> s) {
                        dismissLoadingDialog();
                        // Kept so the click handlers and the claim callback can read
                        // receiveOpenUrl and the task data.
                        redPacketDetailResult = s.getData();
                        // The body stays hidden until the first successful detail response.
                        mbinding.llbody.setVisibility(View.VISIBLE);
                        displayInfo(s.getData());
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);

                    }
                });
    }

    /**
     * 领取红包
     */
    private void openLuckyRedPacket(SelectRedPacketResult redpacket, int openRedType) {
        // Reads four fields from the bean, so it needs a non-null bean; both claim buttons are
        // hidden when the bean is null, and onActivityResult checks it first.
        HashMap<String, Object> params = new HashMap<>();
        params.put("openWayType", openRedType);
        params.put("receiveAttention", redpacket.receiveAttention);
        params.put("redPacketId", redpacket.redPacketId);
        params.put("redPacketUid", redpacket.uid);

        RedPacketApi api = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        api.openLuckyRedPacket(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<OpenLuckyRedPacketResult>>() {
                    @Override
                    public void onSuccess(HttpResult<OpenLuckyRedPacketResult> s) {
                        dismissLoadingDialog();
                        // Refetches the detail so the buttons and the received amount reflect the
                        // claim.
                        getLuckyRedPacketDetail();
                        OpenLuckyRedPacketResult result = s.getData();
                        // Status 1 shows a success dialog whose text depends on receiveOpenUrl
                        // ("claimed successfully" versus "followed and claimed successfully"); any
                        // other status shows the server's msg.
                        if (result.status == 1) {
                            String tip;
                            if (redPacketDetailResult.receiveOpenUrl == 1) {
                                tip = "领取成功";
                            } else {
                                tip = "关注并领取成功";
                            }
                            new CommRed3Dialog(RedPacketDetailAct.this, true, tip, new CommRed3Dialog.OnListener() {
                                @Override
                                public void onOK() {
                                    // receiveRed is set only when the user presses OK in the
                                    // dialog, in both the success and the failure branch.
                                    receiveRed = true;
                                }
                            }).show();
                        } else {
                            new CommRed3Dialog(RedPacketDetailAct.this, false, result.msg, new CommRed3Dialog.OnListener() {
                                @Override
                                public void onOK() {
                                    receiveRed = true;

                                }
                            }).show();
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);

                    }
                });
    }


    /**
     * Updates the whole screen from one detail response; a null response leaves the screen
     * unchanged.
     */
    private void displayInfo(GetLuckyRedPacketDetailResult redPacket) {
        if (redPacket == null) return;
        // receiveStatus 0 selects the claim buttons; any other value hides both buttons and shows
        // the received amount when there is one.
        if (redPacket.receiveStatus == 0) {
            // receiveAttention 1 shows both buttons and labels the second "follow me to get the
            // red packet"; otherwise only receiveOpenUrl 1 changes the buttons, showing the second
            // one labelled "tap me to get the red packet".
            if (redPacket.receiveAttention == 1) {
                mbinding.pvMoney.setVisibility(View.GONE);
                mbinding.follow2Btn.setVisibility(View.VISIBLE);
                mbinding.followBtn.setVisibility(View.VISIBLE);
                mbinding.follow2Btn.setText("关注我领红包");
            } else {

                if (redPacket.receiveOpenUrl == 1) {
                    mbinding.pvMoney.setVisibility(View.GONE);
                    mbinding.followBtn.setVisibility(View.GONE);
                    mbinding.follow2Btn.setVisibility(View.VISIBLE);
                    mbinding.follow2Btn.setText("戳我领红包");

                }


            }
        } else {
            mbinding.follow2Btn.setVisibility(View.GONE);
            mbinding.followBtn.setVisibility(View.GONE);
            if (redPacket.receiveAmount != null) {
                mbinding.pvMoney.setVisibility(View.VISIBLE);
                mbinding.pvMoney.setPrice(redPacket.receiveAmount);
            }
        }

        if (TextUtils.isEmpty(redPacket.content)) {
            mbinding.content.setVisibility(View.GONE);
        } else {
            mbinding.content.setVisibility(View.VISIBLE);
            if (redPacket.content.contains("https")) {
                redPacket.content = redPacket.content.replace("https", " https");
            } else if (redPacket.content.contains("http")) {
                redPacket.content = redPacket.content.replace("http", " http");
            }
            mbinding.content.setText(redPacket.content);
        }

        // Clearing first makes each refetch after a claim replace the rows instead of adding
        // duplicates.
        mlist.clear();
        mSelectList.clear();
        mlist.addAll(redPacket.receiveUserList);
        mSelectList.addAll(redPacket.imgList);
        adapter.notifyDataSetChanged();
        // The picture adapter and its grid layout are rebuilt on every call, on the refilled
        // mSelectList.
        nineGridAdapter = new NinePictureAdapter(mSelectList, 4, 16);
        mbinding.rvImages.setAdapter(nineGridAdapter);
        mbinding.rvImages.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        nineGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview opens at the tapped position over the full image list.
                ImagePreview
                        .getInstance()
                        .setContext(RedPacketDetailAct.this)
                        .setIndex(position)
                        .setImageList(mSelectList)
                        .start();
            }
        });
        // The code row is shown only when the response has a non-empty code; wxCodeContnt is set
        // only on that branch.
        if (TextUtils.isEmpty(redPacket.wxCode)) {
            mbinding.rlmoment.setVisibility(View.GONE);

        } else {
            mbinding.rlmoment.setVisibility(View.VISIBLE);
            mbinding.wxcode.setText(redPacket.wxCode);
            wxCodeContnt = redPacket.wxCode;

        }

        mbinding.username.setText("" + redPacket.userName);
        mbinding.rtvAreaName.setText(redPacket.receiveAreaTypeName);

        // A response can arrive after the activity is gone, and Glide.with cannot be used on a
        // destroyed activity, so the avatar load is skipped then.
        if (!isDestroyed()) {
            Glide.with(this)
                    .load(redPacket.userPhoto)
                    .dontAnimate()
                    .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                    .error(com.velvevia.resource.R.mipmap.icon_user_default)
                    .transform(new CircleCropTransform(2F, ContextCompat.getColor(this, R.color.white)))
                    .into(mbinding.ivUserHead);
        }
        // 佣金悬赏红包数据显示
        if (redPacket.existTaskRedPacket == 1 && redPacket.taskRedPacketData != null) {
            // Shown only when existTaskRedPacket is 1 and the task data is present; it shows the
            // unit price plus three counts.
            mbinding.llTask.setVisibility(View.VISIBLE);
            mbinding.moneySum.setText(redPacket.taskRedPacketData.unitPrice + "元");
            mbinding.num2.setText("" + redPacket.taskRedPacketData.submitNum);
            mbinding.num1.setText("" + redPacket.taskRedPacketData.num);
            mbinding.num3.setText("" + redPacket.taskRedPacketData.receiveNum);
        } else {
            mbinding.llTask.setVisibility(View.GONE);
        }
        // Without the bean no claim can be sent, so this hides both buttons after the status
        // branches above, overriding what they set.
        if (redBean == null) {
            mbinding.follow2Btn.setVisibility(View.GONE);

            mbinding.followBtn.setVisibility(View.GONE);

        }
    }

    @Override
    public void onBackPressed() {
        // Back presses do nothing until the countdown ends.
        if (!enableBack) {
            return;
        }
        // RESULT_OK tells the caller that a claim was confirmed.
        if (receiveRed) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts; a page that is canceled or closed another way leads to no claim.
        if (resultCode != RESULT_OK) return;

        // 1000 is the request code used when the second button opens RedPacketH5Act; the claim is
        // sent only when the bean is present.
        if (requestCode == 1000 && redBean != null) {
            showLoadingDialog();
            openLuckyRedPacket(redBean, type);
        }


    }
}
