/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

public class EMTranslationResult {
    private final String msgId;
    private String conversationId;
    private boolean showTranslation;
    private int translateCount;
    private String translatedText;

    public EMTranslationResult(String msgId) {
        this.msgId = msgId;
    }

    public String msgId() {
        return msgId;
    }

    public String conversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public boolean showTranslation() {
        return showTranslation;
    }

    public void setShowTranslation(boolean show) {
        this.showTranslation = show;
    }

    public int translateCount() {
        return translateCount;
    }

    public void setTranslateCount(int count) {
        this.translateCount = count;
    }

    public String translatedText() {
        return translatedText;
    }

    public void setTranslatedText(String text) {
        this.translatedText = text;
    }

    @Override
    public int hashCode() {
        return msgId == null ? 0 : msgId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EMTranslationResult && String.valueOf(msgId).equals(((EMTranslationResult) obj).msgId);
    }
}
