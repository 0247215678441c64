/*
 * Shows a looping carousel of poster templates, each tagged with the registration link from the
 * intent. The user can save the shown poster or a QR code of the link to the album, or copy the
 * link. initData reads the link before getNetData runs, so every PosterBean carries it before the
 * banner is built. Saving the poster renders the shown page's flBody from its drawing cache, and
 * both save paths first ask for storage write permission. Generated bitmaps are kept in fields and
 * recycled in onDestroy.
 */
package com.velvevia.user.user.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.PictureUtil;
import com.velvevia.common.utils.StringUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActPosterBinding;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.PosterBean;
import com.velvevia.user.user.view.PosterViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosterAct extends BaseActivity implements View.OnClickListener {
    ActPosterBinding mbinding;
    /**
     * Backs the banner pages, and onPageSelected indexes into it by position to show each poster's
     * title.
     */
    private final List<PosterBean> mlist=new ArrayList<>();
    private FrameLayout flBody;//要保存的布局
    /**
     * initData replaces this initial value with the "register_url" intent extra, which is null
     * when the extra is absent.
     */
    private String register_url="jga";//注册链接
    private Bitmap qr_bitmap;
    private Bitmap poster_bitmap=null;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_poster);
    }

    @Override
    protected void initView(Bundle instance) {
        mbinding.setClickListener(this);
        // A manually swiped, looping banner with no indicator, where PosterViewHolder renders each
        // page.
        mbinding.bannerViewPager.setPageStyle(3)
                .setIndicatorVisibility(View.GONE)
                .setCanLoop(true)
                .setAutoPlay(false)
                .setInterval(1000)
                .setScrollDuration(500)
                .setHolderCreator(PosterViewHolder::new)
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        //改变文案
                        mbinding.tvTitleName.setText(mlist.get(position).subject);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

    @Override
    protected void initData() {
        // The link is read before the fetch so getNetData can attach it to every poster.
        register_url=getIntent().getStringExtra("register_url");
        getNetData();
    }
    private void getNetData(){
        Map<String,Object> map=new HashMap<>();
        map.put("backImgModuleCode",3);
        showLoadingDialog();
        UserApi api= RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        api.getPosterList(map)
        .compose(RxUtils::toObservable)
        .subscribe(new DefaultObserver<HttpListResult<PosterBean>>() {
            @Override
            public void onSuccess(HttpListResult<PosterBean> result) {
                dismissLoadingDialog();
                // Clearing first keeps a repeated fetch from duplicating pages; each poster gets
                // the link before the banner is created from the list.
                mlist.clear();
                for(PosterBean pb:result.getRows()){
                    pb.register_url=register_url;
                    mlist.add(pb);
                }
                mbinding.bannerViewPager.create(mlist);
            }

            @Override
            public void onFail(int errId, String errMessage) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(errMessage);
            }
        });

    }

    @Override
    public void onClick(View v) {
        int vId=v.getId();
        if(vId==R.id.tv_save_poster){
           createPosterPic();
           return;
        }
       if(vId==R.id.tv_save_qr_code){
           //生成二维码
           qr_bitmap= QRCodeEncoder.syncEncodeQRCode(register_url,190);
           XXPermissions.with(this)
                   .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                   .request(new OnPermissionCallback() {
                       @Override
                       public void onGranted(List<String> permissions, boolean all) {
                          if (all){
                                // Saving runs only when every requested permission was granted,
                                // and its callbacks report the result with a toast.
                                PictureUtil.saveBitmapToAlbum(PosterAct.this, qr_bitmap, new PictureUtil.ResponseLisenter() {
                                    @Override
                                    public void onSuccess() {
                                        dismissLoadingDialog();
                                        StyleToastUtil.showToastShort("保存图片成功");
                                    }

                                    @Override
                                    public void onFail() {
                                        dismissLoadingDialog();
                                        StyleToastUtil.showToastShort("保存图片失败");
                                    }
                                });

                          }
                       }

                       @Override
                       public void onDenied(List<String> permissions, boolean never) {
                            XXPermissions.startPermissionActivity(PosterAct.this,permissions);
                       }
                   });

           return ;
       }
        if(vId==R.id.tv_copy_link){
            // Copies the same link that the QR code encodes.
            StringUtil.copyContent(register_url);
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the poster and QR bitmaps and the flBody drawing cache before the activity is
        // destroyed.
        if(poster_bitmap!=null){
            poster_bitmap.recycle();
            poster_bitmap=null;
        }
        if(qr_bitmap!=null){
            qr_bitmap.recycle();
            qr_bitmap=null;
        }
        if(flBody!=null){
            flBody.destroyDrawingCache();
        }
        super.onDestroy();
    }

    /**
     * Returns the flBody of the loaded page whose centre is nearest the centre of the banner's view.
     */
    private FrameLayout findShownFlBody(){
        ViewPager vp=mbinding.bannerViewPager.getViewPager();
        // The centre of the visible area in the ViewPager's scroll coordinates. For example, with
        // scrollX 2160 and width 1080 the centre is 2700; a child with left 2160 and width 1080
        // also has its centre at 2700, so its distance is 0 and it wins.
        int center=vp.getScrollX()+vp.getWidth()/2;
        FrameLayout found=null;
        int best=Integer.MAX_VALUE;
        for(int i=0;i<vp.getChildCount();i++){
            View child=vp.getChildAt(i);
            FrameLayout fl=child.findViewById(R.id.flBody);
            int dist=Math.abs(child.getLeft()+child.getWidth()/2-center);
            // Children without an flBody are skipped. The strict < keeps the earlier child on a
            // tie, and null is returned when no child has one.
            if(fl!=null&&dist<best){
                best=dist;
                found=fl;
            }
        }
        return found;
    }

    private void createPosterPic(){
        // Looks up flBody of the shown page inside the banner's ViewPager. The page holding it must already be laid
        // out for the drawing cache to yield a bitmap.
        flBody=findShownFlBody();
        flBody.setDrawingCacheEnabled(true);//开启绘制缓存
        flBody.buildDrawingCache();//构建
        // Measures flBody with UNSPECIFIED specs in both directions, letting it size itself
        // without parent limits.
        flBody.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        poster_bitmap=flBody.getDrawingCache();
        // A null cache means nothing could be rendered, so the user is told and no permission
        // request is made.
        if(poster_bitmap==null){
            MyLog.d("生成的海报是null");
            StyleToastUtil.showToastShort("无法生成海报");
            return ;
        }
        // Same permission and save flow as the QR code path, but it saves the poster bitmap.
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all){
                            PictureUtil.saveBitmapToAlbum(PosterAct.this, poster_bitmap, new PictureUtil.ResponseLisenter() {
                                @Override
                                public void onSuccess() {
                                    dismissLoadingDialog();
                                    StyleToastUtil.showToastShort("保存图片成功");
                                }

                                @Override
                                public void onFail() {
                                    dismissLoadingDialog();
                                    StyleToastUtil.showToastShort("保存图片失败");
                                }
                            });

                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        XXPermissions.startPermissionActivity(PosterAct.this,permissions);
                    }
                });

    }


}
