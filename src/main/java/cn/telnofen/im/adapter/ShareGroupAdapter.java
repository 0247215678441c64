/*
 * Shows groups for sharing in a RecyclerView built on view binding. Each row has a selection
 * checkbox, an avatar taken from the IM client's local group cache, and the name with member count
 * from the bean. The adapter keeps its own list, filled by the constructor and by updateList, and
 * reports row taps to an optional listener with the bound position and item.
 */
package cn.telnofen.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnofen.im.R;
import cn.telnofen.im.bean.GroupBean;
import cn.telnofen.im.databinding.ItemShareChatConversationBinding;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.utils.EaseGroupInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A private copy of the caller's list. Later adds or removes on the caller's list are not seen
     * until updateList, but the GroupBean objects themselves are shared, so an is_select change on
     * one shows at the next bind.
     */
    private final List<GroupBean> mList = new ArrayList<>();
    private final Context mContext;

    public ShareGroupAdapter(Context context, List<GroupBean> list) {
        mContext = context;
        mList.clear();
        mList.addAll(list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void updateList(List<GroupBean> list) {
        mList.clear();
        mList.addAll(list);
        // Rebinds every row, since no finer change notification is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShareChatConversationBinding vBinding = ItemShareChatConversationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ShareGroupAdapter.ItemShareChatRecentlyViewHolder(vBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ItemShareChatConversationBinding v = ((ItemShareChatRecentlyViewHolder) holder).v;
        final GroupBean info = mList.get(position);

        v.viewSelectIv.setVisibility(View.VISIBLE);
        //checkbox状态
        if (info.is_select == 0){
            v.viewSelectIv.setImageResource(R.drawable.icon_select_default_24);
        }else if (info.is_select == 1){
            v.viewSelectIv.setImageResource(R.drawable.icon_select_green_24);
        }else if (info.is_select == 2){
            v.viewSelectIv.setImageResource(R.drawable.icon_unable_select_24);
        }else {
            v.viewSelectIv.setImageResource(R.drawable.icon_select_default_24);
        }

        // The avatar comes from the IM client's group looked up by imGroupId, while the title uses
        // the bean's name and memberNum, so the two come from different sources.
        EMGroup emGroup = EMClient.getInstance().groupManager().getGroup(info.imGroupId);
        new EaseGroupInfoUtil().showAvatar(mContext,v.viewAvatarIv,emGroup);
        v.viewNameTv.setText(info.name + "(" + info.memberNum + ")");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener set after the rows are bound still receives
                // their taps.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, info);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    // 监听器
    public interface OnItemClickListener {
        void onItemClick(int position, GroupBean item);

    }

    private ShareGroupAdapter.OnItemClickListener onItemClickListener;

    public static class ItemShareChatRecentlyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the binding so onBindViewHolder reaches the row's views without findViewById.
         */
        final ItemShareChatConversationBinding v;

        public ItemShareChatRecentlyViewHolder(ItemShareChatConversationBinding vBinding) {
            super(vBinding.getRoot());
            v = vBinding;
        }
    }
}
