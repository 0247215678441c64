/*
 * A plain RecyclerView adapter for the reward task list. The caller supplies the list through
 * setFrOfferEntites, and rows are inflated from item_offer_reward into OfferRewardItemViewHolder.
 * Each bind fills the poster's name and avatar, sign-up count, task name, price and amount, then
 * styles the sign-up button from signStatus and makes it open the reward detail screen. A null or
 * empty list gives zero items.
 */
package com.quavetro.redpacket.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.activity.RewardRedDetailAct;
import com.quavetro.redpacket.bean.FrOfferEntity;
import com.velvevia.common.utils.ScreenUtils;

import java.util.List;

public class OfferRewardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private final Context mContext;
    private List<FrOfferEntity> mFrOfferEntites;
    
    public OfferRewardAdapter(Context context) {
        this.mContext = context;
    }
    
    public List<FrOfferEntity> getFrOfferEntites() {
        return mFrOfferEntites;
    }
    
    /**
     * Only swaps the reference; the caller must call a notify method afterwards for the list to
     * redraw.
     */
    public void setFrOfferEntites(List<FrOfferEntity> FrOfferEntites) {
        this.mFrOfferEntites = FrOfferEntites;
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_offer_reward, parent, false);
        return new OfferRewardItemViewHolder(inflate);
    }
    
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only OfferRewardItemViewHolder.
        final OfferRewardItemViewHolder offerRewardItemViewHolder = (OfferRewardItemViewHolder) holder;
        // Matches getItemCount, which reports zero in this case.
        if (mFrOfferEntites == null || mFrOfferEntites.isEmpty()) {
            return;
        }
        
        // 拿到数据
        final FrOfferEntity entity = mFrOfferEntites.get(position);
        offerRewardItemViewHolder.userNameTV.setText(entity.userName);
        offerRewardItemViewHolder.signNumTv.setText("已有" + entity.signNum + "人报名");
        offerRewardItemViewHolder.taskNameTv.setText(entity.taskName);
        offerRewardItemViewHolder.unitPriceTv.setText(entity.unitPrice + "元");
        // num becomes text through concatenation; passing an int straight to setText would treat
        // it as a string resource id.
        offerRewardItemViewHolder.numCountTv.setText(entity.num + "");
        
        // signStatus 0 gets the unselected button with white text; any other value gets the
        // selected state with orange text and the other label.
        if (entity.signStatus == 0) {
            offerRewardItemViewHolder.signedUpBtn.setText("去报名");
            offerRewardItemViewHolder.signedUpBtn.setSelected(false);
            offerRewardItemViewHolder.signedUpBtn.setTextColor(Color.parseColor("#ffffffff"));
        } else {
            offerRewardItemViewHolder.signedUpBtn.setText("已报名");
            offerRewardItemViewHolder.signedUpBtn.setTextColor(Color.parseColor("#fff2924d"));
            offerRewardItemViewHolder.signedUpBtn.setSelected(true);
        }
        
        // 点击后 去任务详情
        offerRewardItemViewHolder.signedUpBtn.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, RewardRedDetailAct.class);
            // The row's redPacketId travels under the "id" extra, the same key GetRedAdapter uses
            // for this screen.
            intent.putExtra("id", entity.redPacketId);
            mContext.startActivity(intent);
        });
        // The avatar is circle-cropped, and a failed load shows the default user icon.
        Glide.with(mContext).load(entity.userPhoto).error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop()).into(offerRewardItemViewHolder.userIconIv);
        
    }
    
    /**
     * 设置关注按钮的状态
     */
    private void setAttentionStatus(boolean isSelected, String text, String strColor, int width,
                                    Button attentionBtn) {
        attentionBtn.setSelected(isSelected);
        attentionBtn.setText(text);
        attentionBtn.setTextColor(Color.parseColor(strColor));
        // Height is fixed at 26 dp and width is the width argument in dp, both scaled by display
        // density; at density 3, a width of 60 gives a 180 by 78 px button.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26,
                mContext.getResources().getDisplayMetrics());
        int widthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width,
                mContext.getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthPx, height);
        // A 5.6 dp top margin plus ALIGN_PARENT_END pins the button to the end edge, which
        // requires its parent to be a RelativeLayout.
        layoutParams.setMargins(0, ScreenUtils.dip2px(mContext, 5.6), 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        attentionBtn.setLayoutParams(layoutParams);
    }
    
    @Override
    public int getItemCount() {
        if (mFrOfferEntites == null || mFrOfferEntites.isEmpty()) {
            return 0;
        }
        return mFrOfferEntites.size();
    }
    
    /**
     * 悬赏页面item的ViewHolder
     */
    public static class OfferRewardItemViewHolder extends RecyclerView.ViewHolder {
        ImageView userIconIv;
        TextView userNameTV;
        TextView numCountTv;
        TextView taskNameTv;
        TextView unitPriceTv;
        TextView signNumTv;
        Button signedUpBtn;
        
        public OfferRewardItemViewHolder(@NonNull View itemView) {
            // Each child view is looked up once per holder, so binds reuse the references without
            // findViewById.
            super(itemView);
            userNameTV = itemView.findViewById(R.id.user_name_tv);
            userIconIv = itemView.findViewById(R.id.user_icon);
            taskNameTv = itemView.findViewById(R.id.task_name_tv);
            numCountTv = itemView.findViewById(R.id.num_count);
            signNumTv = itemView.findViewById(R.id.sign_num_tv);
            signedUpBtn = itemView.findViewById(R.id.signed_up_btn);
            unitPriceTv = itemView.findViewById(R.id.unit_price_tv);
        }
    }
}
