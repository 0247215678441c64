package cn.telnofen.im.section.chat;

/**
 * Knows which conversation is open on screen, so arriving messages of it need no notice.
 */
public class ChatPresenter {
    private static ChatPresenter instance;
    private String conversationId;

    public static synchronized ChatPresenter getInstance() {
        if (instance == null) {
            instance = new ChatPresenter();
        }
        return instance;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }
}
