/*
 * Opens the group-buy screen when a group-buy product row is tapped: the factory wraps an
 * EaseChatRowPinGroupGood row, and the click handler reads the custom body's parameters and
 * navigates through ARouter to the PinGroupAct route, passing the record number and the message
 * itself.
 */
package com.hyphenate.easeui.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowPinGroupGood;
import com.velvevia.common.utils.MyLog;

import java.util.Map;

public class EasePinGroupGoodViewHolder extends EaseChatRowViewHolder {
  
    public EasePinGroupGoodViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    public static EaseChatRowViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
        return new EasePinGroupGoodViewHolder(new EaseChatRowPinGroupGood(parent.getContext(), isSender), itemClickListener);
    }
     
    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        
        MyLog.d("点击了 拼团购");
        
        Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
    
    
        // system is fixed to false here; groupRecordNum is null when the key is missing, and the
        // whole EMMessage is passed as a Parcelable so the target screen receives the message, not
        // just its parameters.
        ARouter.getInstance().build("/pingroup/activity/PinGroupAct")
                .withBoolean("system", false)
                .withString("groupRecordNum", params.get("groupRecordNum"))
                .withParcelable("message",message)
                .navigation();
    }
    
}
