/*
 * Stand-in for BigImageViewPager (cc.shinichi.library), which the registry does not serve: the
 * preview screen ImagePreview.start() opens. It shows ImagePreview's images in a ViewPager from
 * its index, each loaded with Glide, with "n/size" above; a tap closes it. The download button
 * (shown when ImagePreview says so) saves the current image to the gallery.
 */
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import cc.shinichi.library.ImagePreview;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds its screen in code from ImagePreview's shared settings, read once in onCreate: a
 * ViewPager of plain ImageViews loaded by Glide, an n/size counter and an optional save button.
 * The pages have no pinch zoom, unlike the library's preview, whose images can be zoomed.
 */
public class ImagePreviewActivity extends Activity {

    private final List<String> images = new ArrayList<>();
    private ViewPager viewPager;
    private TextView indicator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePreview preview = ImagePreview.getInstance();
        images.addAll(preview.getImageList());
        if (images.isEmpty()) {
            finish();
            return;
        }
        float density = getResources().getDisplayMetrics().density;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new ImageAdapter());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams indicatorLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indicatorLp.topMargin = (int) (40 * density);
        root.addView(indicator, indicatorLp);

        if (preview.isShowDownButton()) {
            ImageView download = new ImageView(this);
            download.setImageResource(preview.getDownIconResId() != 0 ? preview.getDownIconResId() : android.R.drawable.stat_sys_download_done);
            int size = (int) (40 * density);
            FrameLayout.LayoutParams downloadLp = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
            downloadLp.setMargins(0, 0, (int) (20 * density), (int) (30 * density));
            download.setOnClickListener(v -> saveCurrent());
            root.addView(download, downloadLp);
        }
        setContentView(root);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int index = Math.max(0, Math.min(preview.getIndex(), images.size() - 1));
        viewPager.setCurrentItem(index, false);
        showIndicator(index);
    }

    private void showIndicator(int position) {
        indicator.setText((position + 1) + "/" + images.size());
        indicator.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /** Saves the image now shown into the device's picture gallery. */
    private void saveCurrent() {
        String url = images.get(viewPager.getCurrentItem());
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                String uri = MediaStore.Images.Media.insertImage(getContentResolver(), resource,
                        "IMG_" + System.currentTimeMillis(), null);
                Toast.makeText(ImagePreviewActivity.this, uri != null ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Toast.makeText(ImagePreviewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(ImagePreviewActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(ImagePreviewActivity.this).load(images.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
