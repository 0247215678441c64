/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import java.util.List;

public class EMMessageReactionChange {
    private final String conversationId;
    private final String messageId;
    private final List<EMMessageReaction> reactions;

    EMMessageReactionChange(String conversationId, String messageId, List<EMMessageReaction> reactions) {
        this.conversationId = conversationId;
        this.messageId = messageId;
        this.reactions = reactions;
    }

    public String getConversionID() {
        return conversationId;
    }

    public String getMessageId() {
        return messageId;
    }

    public List<EMMessageReaction> getMessageReactionList() {
        return reactions;
    }

    @Override
    public int hashCode() {
        return messageId == null ? 0 : messageId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EMMessageReactionChange && String.valueOf(messageId).equals(((EMMessageReactionChange) obj).messageId);
    }
}
