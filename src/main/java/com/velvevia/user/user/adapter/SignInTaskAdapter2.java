/*
 * Lists apps that have deep-link tasks. It loads each app icon as a circle and picks the button
 * label by whether the app's package is installed and by its finish flag. Taps on the button are
 * sent to the host as child clicks, not handled here.
 */
package com.velvevia.user.user.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.AppDeepLinkBean;

import java.util.List;

public class SignInTaskAdapter2 extends BaseQuickAdapter<AppDeepLinkBean, BaseViewHolder> {

    public SignInTaskAdapter2(List<AppDeepLinkBean> list) {
        super(R.layout.item_sign_in_task_2, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppDeepLinkBean item) {
        ImageView iv = helper.getView(R.id.iv);
        Glide.with(mContext).load(item.getAppIcon()).transform(new CircleCrop()).into(iv);
        // Registering rtvGoFinish as a child click lets the host's OnItemChildClickListener
        // receive taps on it, whatever label it shows.
        helper.setText(R.id.tvName, item.getAppName())
                .addOnClickListener(R.id.rtvGoFinish);

        // If installed, finishFlag 0 means still to do and any other value means done. If not
        // installed, the row asks for a download and leaves tvDescription unset.
        if (AppUtil.isInstallByread(item.getAppPackage())) {
            if (item.getFinishFlag() == 0) {
                helper.setText(R.id.rtvGoFinish, "去完成");
            } else {
                helper.setText(R.id.rtvGoFinish, "已完成");
            }
            helper.setText(R.id.tvDescription, item.getDeepLinkName());
        } else {
            helper.setText(R.id.rtvGoFinish, "去下载");
        }


    }

}
