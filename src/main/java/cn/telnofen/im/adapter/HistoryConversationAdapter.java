/*
 * Binds chat conversations into a selectable list, taking each row's avatar and title from the IM
 * client. Single chats use cached user info, and group chats use the local group cache with an
 * async server fetch as fallback. Binding also writes the shown name into item.name and can set
 * is_select to 2 for small groups, so the beans change as rows are bound. The name view's tag
 * records which conversation a recycled row currently shows, and the async callback checks it
 * before touching views.
 */
package cn.telnofen.im.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.telnofen.im.HxImHelper;
import cn.telnofen.im.R;
import cn.telnofen.im.bean.EMConversationBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseGroupInfoUtil;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.MyLog;

import java.util.List;

public class HistoryConversationAdapter extends BaseQuickAdapter<EMConversationBean, BaseViewHolder> {

    public HistoryConversationAdapter(List<EMConversationBean> list) {
        super(R.layout.item_history_conversation, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EMConversationBean item) {
        //checkbox状态
        ImageView iv_select = helper.getView(R.id.iv_select);
        // This first image may be replaced below by the unselectable one when a group turns out to
        // be too small.
        if (item.is_select == 0){
            iv_select.setImageResource(R.drawable.icon_select_default_24);
        }else if (item.is_select == 1){
            iv_select.setImageResource(R.drawable.icon_select_green_24);
        }else if (item.is_select == 2){
            iv_select.setImageResource(R.drawable.icon_unable_select_24);
        }else {
            iv_select.setImageResource(R.drawable.icon_select_default_24);
        }

        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        TextView tv_name = helper.getView(R.id.tv_name);
        // Set before any async work, so a later callback can tell whether this view still shows
        // the same conversation.
        tv_name.setTag(item.conversationId);
        // Other conversation types only get the checkbox image set.
        if (item.getType() == EMConversation.EMConversationType.Chat) {// 单聊会话
            EaseUser userInfo = HxImHelper.getInstance().getUserInfo(item.conversationId);
            // With no cached user info, the default avatar and the conversation id are shown.
            if (userInfo != null){
                Glide.with(mContext)
                        .load(userInfo.getAvatar())
                        .dontAnimate()
                        .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                        .error(com.velvevia.resource.R.mipmap.icon_user_default)
                        .transform(new CircleCrop())
                        .into(iv_avatar);
                tv_name.setText(userInfo.getNickname());
                item.name = userInfo.getNickname();
            }else {
                MyLog.d("userInfo == null");
                Glide.with(mContext)
                        .load(com.velvevia.resource.R.mipmap.icon_user_default)
                        .transform(new CircleCrop())
                        .into(iv_avatar);
                tv_name.setText(item.conversationId);
                item.name = item.conversationId;
            }
        } else if (item.getType() == EMConversation.EMConversationType.GroupChat) {//群聊
            EMGroup emGroup = EMClient.getInstance().groupManager().getGroup(item.conversationId);
            // A count of 0 is handled like a missing group: the title falls back to the
            // conversation id and the group is fetched from the server.
            if (emGroup != null && emGroup.getMemberCount() != 0){
                tv_name.setText(emGroup.getGroupName() + "(" + emGroup.getMemberCount() + ")");
                item.name = emGroup.getGroupName();
                // Marking the item itself keeps the row unselectable after later rebinds. Groups
                // at or above AppConstant.adviseGoodsMinGroupNum keep their stored state.
                if (emGroup.getMemberCount() < AppConstant.adviseGoodsMinGroupNum){
                    item.is_select = 2;
                    iv_select.setImageResource(R.drawable.icon_unable_select_24);
                }
                MyLog.d(emGroup.getGroupName() + "    " + item.conversationId);
            }else {
                tv_name.setText(item.conversationId);
                //如果获取为空，从服务器获取
                EMClient.getInstance().groupManager().asyncGetGroupFromServer(item.conversationId, new EMValueCallBack<EMGroup>() {
                    @Override
                    public void onSuccess(EMGroup emGroup) {
                        ((BaseActivity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // When the row now shows another conversation, only this item's
                                // fields change and its views are left alone.
                                boolean sameRow = item.conversationId.equals(tv_name.getTag());
                                if (sameRow) {
                                    tv_name.setText(emGroup.getGroupName() + "(" + emGroup.getMemberCount() + ")");
                                }
                                item.name = emGroup.getGroupName();
                                if (emGroup.getMemberCount() < AppConstant.adviseGoodsMinGroupNum){
                                    item.is_select = 2;
                                    if (sameRow) {
                                        iv_select.setImageResource(R.drawable.icon_unable_select_24);
                                    }
                                }
                                MyLog.d(emGroup.getGroupName() + "    " + item.conversationId);
                            }
                        });
                    }

                    // On failure nothing changes, so the title stays the conversation id.
                    @Override
                    public void onError(int i, String s) {
                    }
                });
            }

            // Runs for both group branches; emGroup is null here when the group was missing from
            // the local cache.
            new EaseGroupInfoUtil().showAvatar(mContext,iv_avatar,emGroup);

        }
    }
}
