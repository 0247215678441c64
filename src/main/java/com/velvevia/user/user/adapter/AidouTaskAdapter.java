/*
 * Lists tasks with a rounded icon, a name and one of two status buttons chosen from the task
 * status. Taps on the go-finish button are forwarded to the adapter's child click listener.
 */
package com.velvevia.user.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.AidouTaskBean;

import java.util.List;

public class AidouTaskAdapter extends BaseQuickAdapter<AidouTaskBean, BaseViewHolder> {

    public AidouTaskAdapter(List<AidouTaskBean> list) {
        super(R.layout.item_aidou_task, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AidouTaskBean item) {
        ImageView iv = helper.getView(R.id.iv);
        // While loading or after a failed load, the icon shows icon_good_default. The loaded image
        // is drawn with rounded corners of radius 6.
        Glide.with(mContext).load(item.taskIcon).dontAnimate()
                .placeholder(R.mipmap.icon_good_default)
                .error(R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(6))
                .into(iv);

        helper.setText(R.id.tv_name, item.taskName)
                .addOnClickListener(R.id.rtv_go_finish);
        TextView rtvFinish = helper.getView(R.id.rtv_finish);
        // Status 1 shows only rtv_finish and status 0 shows only rtv_go_finish; any other value
        // hides both buttons.
        rtvFinish.setVisibility(item.taskStatus == 1 ? View.VISIBLE : View.GONE);
        TextView rtvGoFinish = helper.getView(R.id.rtv_go_finish);
        rtvGoFinish.setVisibility(item.taskStatus == 0 ? View.VISIBLE : View.GONE);
    }
}
