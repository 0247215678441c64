/*
 * Handles taps on recommended-product chat rows: the factory builds the holder around an
 * EaseChatRowRedPacket row, and a bubble click reads the custom message's parameter map, fills a
 * CommentGoodEvent and posts it on the LiveDataBus channel named commentGoodEvent for whatever
 * observes that channel.
 */
package com.hyphenate.easeui.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.bean.CommentGoodEvent;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowRedPacket;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.utils.MyLog;

import java.util.Map;

public class EaseGoodViewHolder extends EaseChatRowViewHolder {
  
    public EaseGoodViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    public static EaseChatRowViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
        return new EaseGoodViewHolder(new EaseChatRowRedPacket(parent.getContext(), isSender), itemClickListener);
    }
     
    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        
        MyLog.d("点击了 推荐商品");
        
        // The cast assumes every message routed here carries an EMCustomMessageBody; any other
        // body type throws ClassCastException.
        Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
        
        CommentGoodEvent event = new CommentGoodEvent();
        
        // Integer.parseInt throws NumberFormatException when goodId is absent or non-numeric, e.g.
        // "12a", so no event is posted in that case.
        event.setGoodId( Integer.parseInt(params.get("goodId")) );
        String agent_id  = params.get("agent_id");
        if(!TextUtils.isEmpty(agent_id)){
            event.setAgent_id(agent_id);
        }
        LiveDataBus.get().with("commentGoodEvent", CommentGoodEvent.class).postValue(event);
    
    }
    
}
