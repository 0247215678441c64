/*
 * Binds one poster page of a banner. createView inflates the layout and keeps its image views.
 * onBind then loads the background image URL into one view with Glide and renders the registration
 * URL as a QR bitmap in the other. createView must run before onBind, because onBind writes into
 * the views it stored.
 */
package com.velvevia.user.user.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.PosterBean;
import com.zhpan.bannerview.holder.ViewHolder;

public class PosterViewHolder implements ViewHolder<PosterBean> {
    public FrameLayout flBody;

    private ImageView ivBody;
    private ImageView ivQRcode;

    @Override
    public View createView(ViewGroup group, Context context, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.viewholder_poster, group, false);

        flBody = itemView.findViewById(R.id.flBody);
        ivBody = itemView.findViewById(R.id.ivBody);
        ivQRcode = itemView.findViewById(R.id.ivQRcode);

        return itemView;
    }

    @Override
    public void onBind(Context context, PosterBean data, int position, int size) {
        // 数据绑定
        Glide.with(context).load(data.backImg).into(ivBody);

        // The QR is encoded at 190 px per side on the calling thread, again on every bind.
        int qrSize = 190;
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(data.register_url, qrSize);
        ivQRcode.setImageBitmap(bitmap);
    }
}
