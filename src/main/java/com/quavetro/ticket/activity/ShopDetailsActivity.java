/*
 * Shows one store's details and the coupons it offers near the user. The store id from the intent
 * drives storeMessage, whose result fills the banner, name, hours, address and intro list, and is
 * kept for the navigate and phone actions. Separately, a location permission request leads to a
 * single AMap fix. That fix's area code and coordinates feed getCouponPageByStoreId, so coupons
 * load only after a fix, and coupon taps do nothing until an area code exists. Coupon lists longer
 * than five are cut to five with a show-more toggle, and a new intent reloads both store and
 * coupons.
 */
package com.quavetro.ticket.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.iclans.dialogs.AlertDialog;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavetro.ticket.R;
import com.quavetro.ticket.adapter.ShopIntroAdapter;
import com.quavetro.ticket.adapter.TicketShopRewardAdapter;
import com.quavetro.ticket.api.TicketApi;
import com.quavetro.ticket.databinding.ActivityShopDetailsBinding;
import com.quavetro.ticket.dialog.TicketShareDialogFragment;
import com.quavetro.ticket.entity.ShareInfo;
import com.quavetro.ticket.entity.ShopDetailsRecord;
import com.quavetro.ticket.entity.ShopIntroInfo;
import com.quavetro.ticket.entity.ShopRewardInfo;
import com.quavetro.ticket.utils.TicketUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.GlideUtils;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.CommonUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityShopDetailsBinding mBinding;
    private ShopIntroAdapter mShopIntroAdapter;
    /**
     * Defaults to 0 when the intent has no storeId extra; both the store request and the coupon
     * request read it.
     */
    private long mStoreId = 0L;
    /**
     * Null until storeMessage succeeds; the navigate and phone actions return early while it is
     * null.
     */
    private ShopDetailsRecord mShopDetailsRecord;
    private BannerImageAdapter mBannerImageAdapter;
    private TicketShopRewardAdapter mTicketShopRewardAdapter;
    /**
     * Holds the full coupon list from the last response and is cleared and refilled in place; the
     * reward list may show a subList view of it.
     */
    private final List<ShopRewardInfo> mShopRewardInfoList = new ArrayList<>();
    /**
     * The largest number of coupons shown before the show-more toggle expands the list.
     */
    private final int mShopRewardShowNum = 5;
    /**
     * The area code from the last location fix; it stays unset before any fix, and reward item
     * taps are ignored until it is set.
     */
    private String mAreaCode;

    @Override
    protected void getMbinding() {
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_shop_details);
        // Permission is requested as soon as the layout exists; a grant starts location, and only
        // that path leads to the coupon request.
        requestLocationPermission();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.viewActionBarBackIv.setOnClickListener(this);
        mBinding.viewShowMoreTv.setOnClickListener(this);
        mBinding.viewGoTv.setOnClickListener(this);
        mBinding.viewPhoneTv.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Without an intent no store id is known, and no store request is made.
        if (intent==null) return;
        mStoreId = intent.getLongExtra("storeId",0);
        storeMessage(mStoreId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused for another store, the new id replaces the old one. The
        // store is then reloaded and location is requested again, so the coupons follow the new
        // store.
        mStoreId = intent.getLongExtra("storeId",0);
        storeMessage(mStoreId);
        requestLocationPermission();
    }

    /**
     * 更新商铺奖励数据
     * @param list
     */
    private void updateRewardData(List<ShopRewardInfo> list){
        // An empty list hides the whole reward section rather than showing an empty list.
        if (list.isEmpty()){
            mBinding.layoutRewardLl.setVisibility(View.GONE);
        }else {
            mBinding.layoutRewardLl.setVisibility(View.VISIBLE);
            // The adapter and its listener are created only on the first non-empty list;
            // afterwards updateList swaps the content, so collapsing and expanding reuse one
            // adapter.
            if (mTicketShopRewardAdapter==null){
                mTicketShopRewardAdapter = new TicketShopRewardAdapter(this,list);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mBinding.viewRewardRv.setLayoutManager(manager);
                mBinding.viewRewardRv.setAdapter(mTicketShopRewardAdapter);
                mBinding.viewRewardRv.setNestedScrollingEnabled(false);
                mBinding.viewRewardRv.setHasFixedSize(true);
                mTicketShopRewardAdapter.setOnItemClickListener(new TicketShopRewardAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, ShopRewardInfo record) {
                        // Opening coupon details needs a location fix first; until mAreaCode has a
                        // value the tap is ignored.
                        if (TextUtils.isEmpty(mAreaCode)) return;
                        Intent intent = new Intent(ShopDetailsActivity.this, TicketDetailsActivity.class);
                        intent.putExtra("couponId",record.getCouponId());
                        startActivity(intent);
                    }

                    @Override
                    public void onShareClick(int position, ShopRewardInfo record) {
                        TicketShareDialogFragment ticketShareDialogFragment = new TicketShareDialogFragment();
                        Bundle bundle = new Bundle();
                        // Share data is built from the coupon's name, image, share app id, detail
                        // path and QR code path, and passed as the serializable "info" argument.
                        bundle.putSerializable("info",new ShareInfo(record.getCouponName(), record.getImg(),record.getShareAppId(), record.getShareCouponDetailPath(), record.getCouponQrCodePath()));
                        ticketShareDialogFragment.setArguments(bundle);
                        ticketShareDialogFragment.show(getSupportFragmentManager(),"share");
                    }
                });
            }else {
                mTicketShopRewardAdapter.updateList(list);
            }
        }
    }

    /**
     * 为商铺中没有数据时隐藏recyclerview
     *
     * @param list
     */
    private void updateIntroData(List<ShopIntroInfo> list) {
        // Only the intro list is hidden when empty; the other store details stay visible.
        if (list.isEmpty()) {
            mBinding.viewIntroRv.setVisibility(View.GONE);
        } else {
            mBinding.viewIntroRv.setVisibility(View.VISIBLE);
            if (mShopIntroAdapter == null) {
                mShopIntroAdapter = new ShopIntroAdapter(this, list);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mBinding.viewIntroRv.setLayoutManager(manager);
                mBinding.viewIntroRv.setAdapter(mShopIntroAdapter);
                mBinding.viewIntroRv.setNestedScrollingEnabled(false);
                mBinding.viewIntroRv.setHasFixedSize(true);
            }else {
                mShopIntroAdapter.updateList(list);
            }
        }
    }

    /**
     * 获取商铺信息
     * @param storeId 商铺id
     **/
    @SuppressLint("CheckResult")
    private void storeMessage(long storeId) {
        // On success the record is cached in mShopDetailsRecord for the button handlers and passed
        // to UpdateUI; on failure only the message is toasted and earlier data stays on screen.
        RetrofitHelper.getInstance()
                .getRetrofit()
                .create(TicketApi.class)
                .storeMessage(storeId)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<ShopDetailsRecord>>() {
                    @Override
                    public void onSuccess(HttpResult<ShopDetailsRecord> result) {
                        mShopDetailsRecord = result.getData();
                        UpdateUI(mShopDetailsRecord);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                            StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * 根据商铺Id获取商家优惠券数据
     * @param storeId
     * @param areaCode
     * @param latitude
     * @param longitude
     */
    @SuppressLint("CheckResult")
    private void getCouponPageByStoreId(long storeId,String areaCode,String latitude,String longitude){
        // The coordinates are sent as the strings that String.valueOf produced from the fix,
        // alongside the store id and the fix's area code.
        Map<String,Object> params = new HashMap<>();
        params.put("storeId",storeId);
        params.put("areaCode",areaCode);
        params.put("latitude",latitude);
        params.put("longitude",longitude);
        RetrofitHelper.getInstance().getRetrofit()
                .create(TicketApi.class)
                .getCouponByStore(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<ShopRewardInfo>>() {
                    @Override
                    public void onSuccess(HttpListResult<ShopRewardInfo> result) {
                        List<ShopRewardInfo> list = result.getData();
                        // The list is refilled in place so the show-more handler always expands to
                        // the latest full list.
                        mShopRewardInfoList.clear();
                        mShopRewardInfoList.addAll(list);
                        // For example, 8 coupons show the first 5 with the toggle visible, while 5
                        // or fewer show all of them with the toggle hidden.
                        if (mShopRewardInfoList.size()>mShopRewardShowNum) {
                            mBinding.viewShowMoreTv.setVisibility(View.VISIBLE);
                            mBinding.viewShowMoreTv.setText("查看更多");
                            mBinding.viewShowMoreTv.setCompoundDrawablesWithIntrinsicBounds(0,0,com.velvevia.common.R.drawable.std_arrow_down,0);
                            // subList returns a view backed by mShopRewardInfoList rather than a
                            // copy, so the adapter gets that list's first five entries.
                            List<ShopRewardInfo> subList = mShopRewardInfoList.subList(0, mShopRewardShowNum);
                            updateRewardData(subList);
                        }else {
                            mBinding.viewShowMoreTv.setVisibility(View.GONE);
                            updateRewardData(mShopRewardInfoList);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void UpdateUI(ShopDetailsRecord information){
        // A response without data leaves the screen unchanged.
        if (information==null) return;
        // The placeholder options are built here and captured by the banner adapter when it is
        // first created.
        RequestOptions mOptions = GlideUtils.getActiveOptions(this,com.velvevia.resource.R.drawable.std_preview_4,0);
        // The banner adapter and circle indicator are set only once; later calls replace the image
        // URLs and refresh the banner.
        if (mBannerImageAdapter==null){
            mBannerImageAdapter = new BannerImageAdapter<String>(information.getStoreBanner()) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    holder.imageView.setAdjustViewBounds(true);
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(holder.imageView).load(data).apply(mOptions).into(holder.imageView);
                }
            };
            mBinding.viewBn.setAdapter(mBannerImageAdapter);
            mBinding.viewBn.setIndicator(new CircleIndicator(this));
        }else {
            mBannerImageAdapter.setDatas(information.getStoreBanner());
            mBannerImageAdapter.notifyDataSetChanged();
        }
        mBinding.viewBusinessTimeTv.setText(TicketUtils.changeBusinessTime(information.getTradeTime()));
        mBinding.viewShopNameTv.setText(information.getStoreName());
        String storeAddressDetail = information.getStoreAddressDetail();
        // The address line is the location address alone when there is no detail, otherwise the
        // location and the detail joined by a space; for example, "A" and "B" give "A B".
        if(TextUtils.isEmpty(storeAddressDetail)){
            mBinding.viewPosTv.setText(information.getStoreLocationAddress());
        }else{
            mBinding.viewPosTv.setText(information.getStoreLocationAddress() + " " + storeAddressDetail);
        }
        updateIntroData(information.getStoreIntroduce());
    }

    private void requestLocationPermission() {
        // Coarse and fine location are requested together; the all flag is ignored, so
        // initLocationListener runs on any grant that is reported.
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        initLocationListener();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // On denial the user is sent to the permission settings page; no location
                        // starts, so the coupons stay unloaded.
                        XXPermissions.startPermissionActivity(ShopDetailsActivity.this,permissions);
                    }
                });
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    private String mLatitude;
    private String mLongitude;

    //声明定位回调监听器
    @SuppressLint("SetTextI18n")
    private void initLocationListener(){
        try {
            // The privacy consent calls come before the client is constructed, because the AMap
            // SDK expects consent before a client is created.
            AMapLocationClient.updatePrivacyShow(this,true,true);
            AMapLocationClient.updatePrivacyAgree(this,true);
            // The client is reused across repeated grants, such as after onNewIntent, while the
            // option and the listener are replaced each time.
            if (mLocationClient==null){
                mLocationClient = new AMapLocationClient(this);
            }
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(aMapLocation -> {
                if (null != aMapLocation) {
                    // Error code 0 marks a usable fix; any other code only shows a toast, and no
                    // coupons are requested.
                    if (aMapLocation.getErrorCode() == 0) {
                        mLatitude = String.valueOf(aMapLocation.getLatitude());
                        mLongitude = String.valueOf(aMapLocation.getLongitude());
                        mAreaCode = aMapLocation.getAdCode();
                        // Coupons are requested from inside the fix callback, using the store id
                        // that is current at that moment.
                        getCouponPageByStoreId(mStoreId,mAreaCode,mLatitude,mLongitude);
                    }else {
                        StyleToastUtil.showToastShort("定位失败");
                    }
                }
            });
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            // Each start gives one fix in battery-saving mode; a further fix needs another start,
            // which onNewIntent triggers through requestLocationPermission.
            mLocationOption.setOnceLocation(true);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        }catch (Exception e){
            // Any exception during setup is only printed, which leaves the coupon section
            // unloaded.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁定位客户端，同时销毁本地定位服务。
        if (mLocationClient!=null){
            // Stopping and then destroying the client releases the location service before the
            // fields are cleared.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
        mLocationOption = null;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId==R.id.viewActionBarBackIv){
            finish();
        }else if (viewId==R.id.viewShowMoreTv){
            // The toggle is ignored until coupons have loaded.
            if (mShopRewardInfoList.isEmpty()) return;
            String text = mBinding.viewShowMoreTv.getText().toString();
            // The current state is read from the label itself. The expand label switches to the
            // collapse label with an up arrow and shows the full list. Otherwise the list is cut
            // back to the first mShopRewardShowNum entries with a down arrow.
            if (text.equals("查看更多")){
                mBinding.viewShowMoreTv.setText("收起更多");
                mBinding.viewShowMoreTv.setCompoundDrawablesWithIntrinsicBounds(0,0,com.velvevia.common.R.drawable.std_arrow_up,0);
                updateRewardData(mShopRewardInfoList);
            }else {
                mBinding.viewShowMoreTv.setText("查看更多");
                mBinding.viewShowMoreTv.setCompoundDrawablesWithIntrinsicBounds(0,0,com.velvevia.common.R.drawable.std_arrow_down,0);
                updateRewardData(mShopRewardInfoList.subList(0,mShopRewardShowNum));
            }
        }else if (viewId==R.id.viewGoTv){
            if (mShopDetailsRecord==null) return;
            // Longitude is passed before latitude, in the order goNavigation takes its arguments.
            CommonUtils.goNavigation(this, mShopDetailsRecord.getLongitude(), mShopDetailsRecord.getLatitude(), mShopDetailsRecord.getStoreAddressDetail());
        }else if (viewId==R.id.viewPhoneTv){
            showPhoneDialog();
        }
    }

    private void showPhoneDialog(){
        if (mShopDetailsRecord==null) return;
        // Contact numbers are listed before fixed-line numbers, and the combined list becomes the
        // dialog items in that order.
        List<String> concatPhone = mShopDetailsRecord.getConcatPhone();
        List<String> fixedPhone = mShopDetailsRecord.getFixedPhone();
        List<String> mPhone = new ArrayList<>();
        mPhone.addAll(concatPhone);
        mPhone.addAll(fixedPhone);
        // With no numbers at all, a toast is shown instead of the dialog.
        if (mPhone.isEmpty()){
            StyleToastUtil.showToastShort("店铺未添加联系方式");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] strings = mPhone.toArray(new String[0]);
        builder.setItems(strings, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            // The chosen index i points into the same array that the dialog shows; ACTION_DIAL
            // opens the dialer with the number filled in and does not place the call.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel: " + strings[i]));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }).setNegativeButton("取消", (dialogInterface, i) -> { });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
    }
}
