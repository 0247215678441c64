/*
 * Binds a list of community posts to rows that show the post text, a relative publish time and,
 * when there are images, the first image with a total count, and opens the post's detail screen
 * when a row is tapped. Callers fill the list with setOfficialPostsEntities, empty it with
 * clearData or edit it through getMyCommunityEntities, and must call a notify method themselves
 * because none of these refresh the view. Each bind decides visibility and background from the
 * entity alone, so recycled rows carry nothing over from earlier items.
 */
package com.quavetro.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavetro.community.R;
import com.quavetro.community.activity.CommunityFriendInfoActivity;
import com.quavetro.community.bean.CommunityEntity;
import com.quavetro.community.view.RoundAngleImageView;
import com.velvevia.common.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class FriendsCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned here and handed out directly by getMyCommunityEntities, so outside edits appear on the
     * next bind.
     */
    private final List<CommunityEntity> mMyCommunityEntities = new ArrayList<>();
    private final Context mContext;
    private onItemClickListener mOnItemClickListener;
    private String mPreviousTime;

    public FriendsCommentAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<CommunityEntity> getMyCommunityEntities() {
        return mMyCommunityEntities;
    }

    /**
     * Does not notify the adapter; the caller must refresh after clearing.
     */
    public void clearData() {
        mMyCommunityEntities.clear();
    }

    public onItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    //添加数据
    public void setOfficialPostsEntities(List<CommunityEntity> myCommunityList) {
        mMyCommunityEntities.addAll(myCommunityList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_community, parent, false);
        return new MyCommunityItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MyCommunityItemViewHolder myCommunityItemViewHolder = (MyCommunityItemViewHolder) holder;

        // getItemCount returns 0 for an empty list, so this guard only stops get(position) from
        // running on an empty list.
        if (mMyCommunityEntities == null || (mMyCommunityEntities.isEmpty())) {
            return;
        }

        CommunityEntity contentBean = mMyCommunityEntities.get(position);

        // Posts without text hide the text view so the row does not keep an empty gap.
        if (TextUtils.isEmpty(contentBean.postsContent)) {
            myCommunityItemViewHolder.communityInfoTv.setVisibility(View.GONE);
        } else {
            myCommunityItemViewHolder.communityInfoTv.setVisibility(View.VISIBLE);
            myCommunityItemViewHolder.communityInfoTv.setText(contentBean.postsContent);
        }
        // The formatted time goes through changTVsize, which shrinks part of it when it contains a
        // month.
        String s = TimeUtil.descriptiveMyData(contentBean.publishTime);
        myCommunityItemViewHolder.timeTv.setText(changTVsize(s));

        // imgUrlList must not be null here; a text-only post gets the plain card background, while
        // an image post drops that background and shows its first image.
        if (contentBean.imgUrlList.isEmpty()) {
            myCommunityItemViewHolder.imgCountTv.setVisibility(View.GONE);
            myCommunityItemViewHolder.communityImg.setVisibility(View.GONE);
            myCommunityItemViewHolder.communityItemLayout
                    .setBackground(mContext.getResources().getDrawable(R.drawable.community_item_bg));
        } else {
            myCommunityItemViewHolder.imgCountTv.setVisibility(View.VISIBLE);
            myCommunityItemViewHolder.communityImg.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(contentBean.imgUrlList.get(0))
                    .error(R.mipmap.icon_water_bg)
                    .into(myCommunityItemViewHolder.communityImg);
            // The count covers every image, not just the shown one; e.g. three URLs give 共3张.
            myCommunityItemViewHolder.imgCountTv.setText("共" + contentBean.imgUrlList.size() + "张");
            myCommunityItemViewHolder.communityItemLayout.setBackground(null);
        }


        // A new listener is set on every bind and captures this row's entity, so a recycled holder
        // opens the post it currently shows.
        myCommunityItemViewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CommunityFriendInfoActivity.class);
            intent.putExtra("postsId", contentBean.postsId);
            mContext.startActivity(intent);
        });
    }

    /**
     * When the text contains 月, everything from index 2 to the end is drawn at half size; e.g. a
     * five-character string keeps characters 0 and 1 full size and shrinks 2 to 4. Text without 月
     * is returned unstyled.
     */
    private SpannableString changTVsize(String s) {

        SpannableString spannableString = new SpannableString(s);
        if (s.contains("月")) {


            spannableString.setSpan(new RelativeSizeSpan(0.5f), 2, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    public int getItemCount() {
        // Zero for an empty list, otherwise the list size.
        return mMyCommunityEntities != null && (!mMyCommunityEntities.isEmpty()) ? mMyCommunityEntities.size()
                : 0;
    }

    public interface onItemClickListener {
        void onClick(CommunityEntity entity, int position);

    }

    /**
     * Looks up each child view once when the holder is created so binding does not repeat
     * findViewById.
     */
    public static class MyCommunityItemViewHolder extends RecyclerView.ViewHolder {
        TextView timeTv;
        TextView communityInfoTv;
        TextView imgCountTv;
        RoundAngleImageView communityImg;
        RelativeLayout communityItemLayout;

        public MyCommunityItemViewHolder(View itemView) {
            super(itemView);

            timeTv = itemView.findViewById(R.id.time_tv);
            communityInfoTv = itemView.findViewById(R.id.community_info);
            imgCountTv = itemView.findViewById(R.id.img_count);
            communityImg = itemView.findViewById(R.id.community_img);
            communityItemLayout = itemView.findViewById(R.id.community_item_layout);
        }

    }

}
