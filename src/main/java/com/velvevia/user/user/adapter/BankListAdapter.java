/*
 * Lists bank cards with a circular bank image, the bank name, a card number passed through
 * AppUtil.changBankCardNumber, the holder name and the branch. An entry animation is replayed on
 * each row as it binds.
 */
package com.velvevia.user.user.adapter;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.utils.AppUtil;
import com.velvevia.user.R;
import com.velvevia.user.user.bean.BankInfoBean;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<BankInfoBean, BaseViewHolder> {
    /**
     * One Animation, loaded from the application context when the adapter is built, is shared by
     * every row.
     */
    Animation animation = AnimationUtils.loadAnimation(CommonApplication.getApplication(), R.anim.recyerview_animation);

    public BankListAdapter(List<BankInfoBean> list) {
        super(R.layout.item_bank_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankInfoBean item) {
        // This runs on every bind, so rows that are recycled during scrolling animate again too.
        helper.itemView.startAnimation(animation);
        ImageView iv = helper.getView(R.id.iv);
        // A missing or failed image shows icon_good_default, and loaded images are cropped to a
        // circle.
        Glide.with(mContext).load(item.imgUrl).dontAnimate()
                .placeholder(R.mipmap.icon_good_default)
                .error(R.mipmap.icon_good_default)
                .transform(new CircleCrop())
                .into(iv);
        helper.setText(R.id.tv_bank_name, item.bankName)
                .setText(R.id.tv_bank_no, AppUtil.changBankCardNumber(item.bankNumber))
                .setText(R.id.tv_name, item.userName)
                .setText(R.id.tv_branch_name, item.bankBranch);
    }
}
