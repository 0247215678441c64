/*
 * Collects a refund request for one pin-group order item and posts it to the after-sale API.
 * initData fills the goods summary from Intent extras, including the paid amount that later
 * becomes the refund price. Refund reasons are fetched on the first tap of the reason row and
 * cached in reason_list for later dialogs. Each picked picture is uploaded at once, and only its
 * returned URL is kept in urlList, behind the "添加" entry that serves as the add tile. Submitting
 * needs a chosen reason, drops that entry from the URL list, and after a confirmed prompt closes
 * this screen with the two screens before it.
 */
package com.quavetro.pingroup.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.adapter.OrderPictureAdapter;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.AfterSaleReasonResult;
import com.quavetro.pingroup.databinding.ActPingroupApplyRefundBinding;
import com.quavetro.pingroup.dialog.ReasonDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.ChatWebSocketActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.dialogs.TitleTipDialog1;
import com.velvevia.common.image.GlideEngine;
import com.velvevia.common.image.ImageFileCompressEngine;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.manager.ActivityCollector;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.FileUtill;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PinGroupApplyRefundAct extends BaseActivity implements View.OnClickListener{

    /**
     * Assigned in getMbinding; every view access in this screen goes through it.
     */
    ActPingroupApplyRefundBinding mbinding;

    /**售后原因列表*/
    List<String> reason_list = new ArrayList<>();

    /**
     * Holds the "添加" entry added in initView plus one URL per successful upload, so its size is
     * one more than the number of pictures.
     */
    List<String> urlList = new ArrayList<>();

    /**
     * Drives the picker's remaining count and the limit toast; the check in add() uses the literal
     * 4, which is this value plus the "添加" entry.
     */
    public int picMax = 3;

    private static final int REQUEST_CODE_02 = 18;

    private OrderPictureAdapter adapter;

    /**
     * Falls back to 0 when the "id" extra is absent, and is sent as orderItemId on submit.
     */
    private int orderItemId; //订单Item id

    /**
     * Shown with a ¥ prefix and converted to cents on submit, so it must parse as a double or
     * Double.parseDouble throws there.
     */
    private String payAmount;//支付金额

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_pingroup_apply_refund);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mbinding.setClickListener(this);

        // 软键盘弹出时平移窗口内容，不调整窗口大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        //联系客服
        mbinding.titleView.setRightImageBtn(v -> {
            // Without a saved token, tapping the service button does nothing.
            String token = SPUtil.getString(this, AppConstant.api_token, null);
            if (!TextUtils.isEmpty(token)){
                Intent intent = new Intent(this, ChatWebSocketActivity.class);
                // The token is appended directly to the service page URL.
                intent.putExtra("web_url", H5UrlConstant.service_h5_url+ token);
                intent.putExtra("web_title", "在线客服");
                intent.putExtra("titleName", "在线客服");
                startActivity(intent);
            }

        }, R.mipmap.icon_service_02);

        //显示已输入字数
        mbinding.edtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against a fixed 200, e.g. 37 characters gives
                // "37/200字"; this listener neither trims nor blocks longer input.
                String remark = mbinding.edtRemark.getText().toString();
                mbinding.tvWordCount.setText(remark.length()+"/"+200+"字");
            }
        });

        //图片的添加，最多三张
        urlList.add("添加");
        // The adapter is given urlList itself, so later adds and removes on the list only need
        // notifyDataSetChanged to refresh the grid.
        adapter = new OrderPictureAdapter(urlList);
        mbinding.recyclerView.setAdapter(adapter);

        // Four columns fit the add tile and three pictures in one row.
        mbinding.recyclerView.setLayoutManager(new GridLayoutManager(this,4,RecyclerView.VERTICAL,false));

        adapter.setPictureOnclick(new OrderPictureAdapter.PictureOnclick() {
            @Override
            public void add() {

                // A size of 4 means the "添加" entry plus three uploaded pictures, so no more can be
                // added.
                if (urlList.size()>=4) {
                    StyleToastUtil.showToastShort("最多上传"+ picMax+"张");
                    return;
                }

                XXPermissions.with(PinGroupApplyRefundAct.this)
                        .permission(Permission.CAMERA,Permission.READ_MEDIA_IMAGES)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The gallery opens only when every requested permission is
                                // granted; a partial grant opens nothing.
                                if (all) {
                                    PictureSelector.create(PinGroupApplyRefundAct.this)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setMaxSelectNum(picMax - urlList.size() + 1)  //剩余可选张数
                                            .isOpenClickSound(true)
                                            .isOriginalControl(true)//是否开启原图功能
                                            .setCompressEngine(new ImageFileCompressEngine())
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {

                                                    for (LocalMedia media : result) {
                                                        MyLog.d("路径："+media.getRealPath());
                                                        String path;
                                                        // Uses the real path when the original image was
                                                        // kept, otherwise the compressed file.
                                                        if (media.isOriginal()){   // 是否原图
                                                            path = media.getRealPath();
                                                        }else {
                                                            path = media.getCompressPath();//压缩后的路径
                                                        }
                                                        File file = new File(path);
                                                        // Each file goes up in its own request, so URLs are
                                                        // appended in completion order, and a failed upload
                                                        // just leaves that picture out.
                                                        uploadImager(file);
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // On denial the denied list is handed to
                                // XXPermissions.startPermissionActivity and the gallery stays
                                // closed.
                                XXPermissions.startPermissionActivity(PinGroupApplyRefundAct.this, permissions);
                            }
                        });

            }

            @Override
            public void delete(int potion) {
                // Removes by the index the adapter reports; since the adapter holds this same
                // list, notifyDataSetChanged is enough to redraw.
                urlList.remove(potion);
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void initData() {
        orderItemId = getIntent().getIntExtra("id", 0);
        String name = getIntent().getStringExtra("good_name");
        String good_sku_pic = getIntent().getStringExtra("good_sku_pic");
        double good_sku_price = getIntent().getDoubleExtra("good_sku_price",0);
        String good_sku_str = getIntent().getStringExtra("good_sku_str");
        // Quantity defaults to 1 when the extra is missing.
        int count = getIntent().getIntExtra("count",1);
        payAmount = getIntent().getStringExtra("payAmount");
        Glide.with(this).load(good_sku_pic).dontAnimate()
                .placeholder(com.velvevia.common.R.mipmap.icon_good_default) // 占位图
                .error(com.velvevia.common.R.mipmap.icon_good_default)      // 错误图
                .transform(new RoundedCornersTransform(6))
                .into(mbinding.ivGood);
        mbinding.tvGoodName.setText(name);
        mbinding.tvSpe.setText(good_sku_str);
        mbinding.tvNum.setText("x "+count);
        // The price extra is in cents, e.g. 1999 is shown as 19.99.
        mbinding.PVprice.setPrice(good_sku_price/100d);

        // The amount is shown as passed in, without formatting; a missing extra shows "¥null".
        mbinding.rtvAmount.setText("¥"+payAmount);
        mbinding.rtvcount.setText("x "+count);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.ll_reason) {
            // An empty list means the reasons are not loaded yet, so they are fetched and the
            // dialog opens on success; later taps reuse the cached list, and an empty server list
            // causes a refetch on every tap.
            if (reason_list.size() == 0) {
                //获取售后原因
                getAfterReason();
            } else {
                showReasonDialog();
            }
        } else if (id == R.id.tv_submit) {
            //提交数据
            submitData();
        }
    }


    /**
     * 获取售后原因
     */
    private void getAfterReason() {

        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).get_aftesaler_reason()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<AfterSaleReasonResult>>() {
                    @Override
                    public void onSuccess(HttpResult<AfterSaleReasonResult> t) {
                        dismissLoadingDialog();

                        // Cleared first so that a refetch never duplicates entries.
                        reason_list.clear();
                        reason_list.addAll(t.getData().afterSaleRefundReasons);
                        showReasonDialog();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }


    //显示原因弹层
    private void showReasonDialog() {
        // Passes the label's current text along with the list, so the dialog receives the last
        // confirmed reason when reopened.
        ReasonDialog dialog = new ReasonDialog(this,reason_list,mbinding.tvReason.getText().toString());
        dialog.setOnConfirmListener(new ReasonDialog.OnConfirmListener() {
            @Override
            public void onOKListener(String text) {

                mbinding.tvReason.setText(text);
                // Darkens the label once a reason is confirmed.
                mbinding.tvReason.setTextColor(Color.parseColor("#333333"));
            }
        });
        dialog.show();
    }

    /**
     * 上传图片
     */
    private void uploadImager(File imagPath) {
        showLoadingDialog("正在上传图片");
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).uploadImage(FileUtill.getImageBodyPart(imagPath))
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<String>>() {
                    @Override
                    public void onSuccess(HttpResult<String> t) {
                        dismissLoadingDialog();

                        String result_url = t.getData();
                        // The new URL follows the "添加" entry and the existing pictures.
                        urlList.add(result_url);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    //提交数据
    private void submitData() {
        // The label text doubles as the selected value; while it still reads "请选择" no request is
        // sent.
        if ("请选择".equals(mbinding.tvReason.getText().toString())) {
            StyleToastUtil.showToastShort("请选择退款原因");
        } else {

            HashMap<String, Object> params = new HashMap<>();
            params.put("orderItemId",orderItemId);
            params.put("way",10);
            // Converts yuan to cents and rounds away floating error, e.g. "12.34" gives 1233.9999…
            // which rounds to 1234 and is sent as 1234.0.
            params.put("refundPrice",(double) Math.round(Double.parseDouble(payAmount)*100));
            params.put("applyReason",mbinding.tvReason.getText().toString());
            params.put("applyDescription",mbinding.edtRemark.getText().toString());

            // Drops the "添加" entry, e.g. ["添加", url1, url2] sends [url1, url2]; with no pictures
            // an empty list is sent.
            List<String> picUrls = new ArrayList<>();
            for (String picUrl : urlList) {
                if (!"添加".equals(picUrl)) {
                    picUrls.add(picUrl);
                }
            }

            params.put("applyPicUrls",picUrls);

            showLoadingDialog();
            RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).create_aftersale(params)
                    .compose(RxUtils::toObservable)
                    .subscribe(new DefaultObserver<HttpResult<Object>>() {
                        @Override
                        public void onSuccess(HttpResult<Object> t) {
                            dismissLoadingDialog();
                            // The prompt appears only on success; a failure shows the message and
                            // leaves the form filled for another try.
                            tip();
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            dismissLoadingDialog();
                            StyleToastUtil.showToastShort(msg);
                        }
                    });
        }
    }

    //提示
    private void tip() {

        TitleTipDialog1 dialog = new TitleTipDialog1(this);
        dialog.setMessage("提示", "平台审核成功后,将原路退款", "我知道了");
        dialog.setOkLisenter(new TitleTipDialog1.onOkLisenter() {
            @Override
            public void OK() {
                // The screens close only after the user presses the prompt's button.
                turnTo();
            }
        });
        dialog.show();

    }

    //跳转
    private void turnTo(){
        // Finishes the type selection and order detail screens so that going back skips the steps
        // that led here.
        ActivityCollector.finishOneActivity(PinGroupSelectAfterSaleTypeAct.class);
        ActivityCollector.finishOneActivity(PinGroupPrizeOrderDetailAct.class);
        finish();
    }
}
