/*
 * Shows the detail of one charity step activity, whose id comes from the launching Intent. A
 * single request fetches the detail, and dealData fills the banner, name, totals, progress bar and
 * HTML introduction. The response callbacks write into mbinding, so getMbinding must have run
 * before initData. Inline images in the introduction are loaded asynchronously by imageGetter.
 * Each starts as an empty LevelListDrawable, and once its bitmap arrives the text is set again so
 * the TextView lays the image out.
 */
package com.quavetro.health.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavetro.health.R;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.CharityStepDetailResult;
import com.quavetro.health.databinding.ActCharityStepDetailBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe 公益步道详情
 */


public class CharityStepDetailAct extends BaseActivity {

    ActCharityStepDetailBinding mbinding;
    private int activityId;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_charity_step_detail);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra yields 0, which is then sent to the server as the activity id.
        activityId = intent.getIntExtra("activityId",0);
        getData();
    }

    /**
     * The loading dialog shown here is dismissed in both onSuccess and onFail, so it never stays
     * up after the request ends.
     */
    private void getData(){
        Map<String, Object> body = new HashMap<>();
        body.put("activityId",activityId);
        showLoadingDialog();
        HealthApi healthApi = RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class);
        healthApi.getActivityDetail(body)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<CharityStepDetailResult>>() {
                    @Override
                    public void onSuccess(HttpResult<CharityStepDetailResult> response) {
                        dismissLoadingDialog();
                        dealData(response.getData());
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(errorMsg);
                    }
                });
    }

    private void dealData(CharityStepDetailResult data){
        // Corners are rounded with a radius of 12, and the default icon is shown both while
        // loading and when the load fails.
        Glide.with(this).load(data.banner)
                .dontAnimate()
                .placeholder(R.mipmap.icon_good_default)
                .error(R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(12.0F))
                .into(mbinding.iv2);

        mbinding.tvActivityName.setText(data.name);
        // setName takes a String, so the numbers are concatenated with an empty string, and the
        // amount gets a "¥" prefix.
        mbinding.tv1TotalStep.setName(data.donatSteps + "");
        mbinding.tv1Money.setName("¥" + data.donatAmount);
        mbinding.tv1PersonAmount.setName(data.partakeNum + "");

        // Guards the division below: when targetSteps is 0 or negative, the progress bar and
        // percent text keep their layout defaults.
        if(data.targetSteps > 0){
            // Multiplying before dividing keeps the percentage under integer division. For
            // example, 3500 steps of a 10000 target gives 350000 / 10000 = 35.
            int i = (int)(data.donatSteps * 100/data.targetSteps);
            MyLog.d("i=" + i);
            // The value is capped at 100 for both views, so 12000 steps of a 10000 target computes
            // 120 but shows 100%.
            mbinding.progressbar.setProgress((i > 100 ? 100 : i));
            mbinding.tvPercent.setText((i > 100 ? 100 : i) + "%");
        }

        // The overload that takes flags exists only from API 24, so older versions use the form
        // without flags.
        if(Build.VERSION.SDK_INT>=24) {
            mbinding.tvIntroduce.setText(Html.fromHtml(data.introduce, Html.FROM_HTML_MODE_COMPACT, imageGetter, null));
        }else {
            mbinding.tvIntroduce.setText(Html.fromHtml(data.introduce, imageGetter, null));
        }
    }

    /**
     * Returns the drawable immediately, before Glide has a bitmap; it has no levels and no bounds
     * yet, so nothing is drawn until onResourceReady fills it.
     */
    Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(CharityStepDetailAct.this)
                    .asBitmap()
                    .load(source)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            if (bitmap != null) {
                                BitmapDrawable drawable1 = new BitmapDrawable(bitmap);
                                drawable.addLevel(1, 1, drawable1);
                                int screenWidth = ScreenUtils.getScreenWidth(CharityStepDetailAct.this);
                                // Scales the image to the screen width while keeping its aspect
                                // ratio. For example, a 600x400 bitmap on a 1080-wide screen gets
                                // a height of 400 * 1080 / 600 = 720.
                                int height = bitmap.getHeight() * screenWidth / bitmap.getWidth();
                                // Bounds must be set before the text is reapplied, because the
                                // TextView sizes the image span from the drawable's bounds.
                                drawable.setBounds(0, 0, screenWidth, height);
                                drawable.setLevel(1);
                                // re-set the text so the loaded image is drawn
                                mbinding.tvIntroduce.invalidate();
                                mbinding.tvIntroduce.setText(mbinding.tvIntroduce.getText());
                            }

                        }
                    });

            return drawable;
        }
    };
}
