/*
 * Pairs a chat SDK conversation's id and type with a display name and an int selection flag; only
 * id and type have getters.
 */
package cn.telnofen.im.bean;

import com.hyphenate.chat.EMConversation;

public class EMConversationBean {

    public String name;
    public int is_select;
    public EMConversation.EMConversationType type;
    public String conversationId;

    public String getConversationId() {
        return conversationId;
    }

    public EMConversation.EMConversationType getType() {
        return type;
    }
}
