/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.util.PathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {
        Chat, GroupChat, ChatRoom, DiscussionGroup, HelpDesk
    }

    public enum EMSearchDirection {
        UP, DOWN
    }

    private final String conversationId;
    private final EMConversationType type;
    private String extField = "";
    /** Every message of the conversation, oldest first (the store is kept in memory, so all are loaded). */
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage m : messages) {
            if (m.isUnread() && m.direct() == EMMessage.Direct.RECEIVE) count++;
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : messages) {
            m.setUnread(false);
        }
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    private int indexOf(String msgId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(msgId)) return i;
        }
        return -1;
    }

    /** The page of messages just older than startMsgId (or the latest ones when it is empty), oldest first. */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        return loadMoreMsgFromDB(startMsgId, pageSize, EMSearchDirection.UP);
    }

    /**
     * Unlike the SDK, which also puts the loaded page into the conversation's memory cache, this
     * stub only copies a slice of the list and changes no state.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize, EMSearchDirection direction) {
        int size = messages.size();
        if (TextUtils.isEmpty(startMsgId)) {
            return direction == EMSearchDirection.UP
                    ? new ArrayList<>(messages.subList(Math.max(0, size - pageSize), size))
                    : new ArrayList<>(messages.subList(0, Math.min(size, pageSize)));
        }
        int index = indexOf(startMsgId);
        if (index < 0) return new ArrayList<>();
        if (direction == EMSearchDirection.UP) {
            return new ArrayList<>(messages.subList(Math.max(0, index - pageSize), index));
        }
        return new ArrayList<>(messages.subList(index + 1, Math.min(size, index + 1 + pageSize)));
    }

    interface Filter {
        boolean accept(EMMessage message);
    }

    /** Messages passing the filter, up to maxCount, older (UP) or newer (DOWN) than timeStamp (-1: from the latest). */
    synchronized List<EMMessage> search(long timeStamp, int maxCount, EMSearchDirection direction, Filter filter) {
        List<EMMessage> found = new ArrayList<>();
        if (direction == EMSearchDirection.DOWN) {
            for (EMMessage m : messages) {
                if ((timeStamp < 0 || m.getMsgTime() > timeStamp) && filter.accept(m)) {
                    found.add(m);
                    if (found.size() >= maxCount) break;
                }
            }
            return found;
        }
        for (int i = messages.size() - 1; i >= 0; i--) {
            EMMessage m = messages.get(i);
            if ((timeStamp < 0 || m.getMsgTime() < timeStamp) && filter.accept(m)) {
                found.add(0, m);
                if (found.size() >= maxCount) break;
            }
        }
        return found;
    }

    static boolean hasKeyword(EMMessage m, String keywords) {
        if (TextUtils.isEmpty(keywords)) return true;
        EMMessageBody body = m.getBody();
        if (body instanceof EMTextMessageBody) {
            String text = ((EMTextMessageBody) body).getMessage();
            return text != null && text.contains(keywords);
        }
        return false;
    }

    public List<EMMessage> searchMsgFromDB(long timeStamp, int maxCount, EMSearchDirection direction) {
        return search(timeStamp, maxCount, direction, m -> true);
    }

    public List<EMMessage> searchMsgFromDB(EMMessage.Type type, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        return search(timeStamp, maxCount, direction,
                m -> m.getType() == type && (TextUtils.isEmpty(from) || from.equals(m.getFrom())));
    }

    public List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        return search(timeStamp, maxCount, direction,
                m -> hasKeyword(m, keywords) && (TextUtils.isEmpty(from) || from.equals(m.getFrom())));
    }

    public synchronized List<EMMessage> searchMsgFromDB(long startTimeStamp, long endTimeStamp, int maxCount) {
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage m : messages) {
            if (m.getMsgTime() >= startTimeStamp && m.getMsgTime() <= endTimeStamp) {
                found.add(m);
                if (found.size() >= maxCount) break;
            }
        }
        return found;
    }

    public List<EMMessage> searchCustomMsgFromDB(String keywords, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        return search(timeStamp, maxCount, direction, m -> m.getType() == EMMessage.Type.CUSTOM
                && m.getBody() instanceof EMCustomMessageBody
                && (TextUtils.isEmpty(keywords) || String.valueOf(((EMCustomMessageBody) m.getBody()).event()).contains(keywords))
                && (TextUtils.isEmpty(from) || from.equals(m.getFrom())));
    }

    public synchronized EMMessage getMessage(String messageId, boolean markAsRead) {
        int index = messageId == null ? -1 : indexOf(messageId);
        if (index < 0) return null;
        EMMessage m = messages.get(index);
        if (markAsRead) m.setUnread(false);
        return m;
    }

    public synchronized List<EMMessage> loadMessages(List<String> msgIds) {
        List<EMMessage> found = new ArrayList<>();
        for (String id : msgIds) {
            EMMessage m = getMessage(id, false);
            if (m != null) found.add(m);
        }
        return found;
    }

    public void markMessageAsRead(String messageId) {
        getMessage(messageId, true);
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized void removeMessage(String messageId) {
        int index = indexOf(messageId);
        if (index >= 0) messages.remove(index);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized EMMessage getLatestMessageFromOthers() {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).direct() == EMMessage.Direct.RECEIVE) return messages.get(i);
        }
        return null;
    }

    /** Memory and store are one here, so clearing the memory copy keeps the messages. */
    public void clear() {
    }

    public synchronized void clearAllMessages() {
        messages.clear();
    }

    public void setExtField(String ext) {
        this.extField = ext == null ? "" : ext;
    }

    public String getExtField() {
        return extField;
    }

    public static EMConversationType msgType2ConversationType(String username, EMMessage.ChatType type) {
        if (type == EMMessage.ChatType.GroupChat) return EMConversationType.GroupChat;
        if (type == EMMessage.ChatType.ChatRoom) return EMConversationType.ChatRoom;
        return EMConversationType.Chat;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat || type == EMConversationType.ChatRoom;
    }

    /** Puts the message in time order; false when one with its id is already here. */
    public synchronized boolean insertMessage(EMMessage msg) {
        if (indexOf(msg.getMsgId()) >= 0) return false;
        int at = messages.size();
        while (at > 0 && messages.get(at - 1).getMsgTime() > msg.getMsgTime()) at--;
        messages.add(at, msg);
        return true;
    }

    public synchronized boolean appendMessage(EMMessage msg) {
        if (indexOf(msg.getMsgId()) >= 0) return false;
        messages.add(msg);
        return true;
    }

    public synchronized boolean updateMessage(EMMessage msg) {
        int index = indexOf(msg.getMsgId());
        if (index < 0) return false;
        messages.set(index, msg);
        return true;
    }

    public String getMessageAttachmentPath() {
        File dir = PathUtil.getInstance().getHistoryPath();
        return dir == null ? null : new File(dir, conversationId).getAbsolutePath();
    }

    synchronized void removeBefore(long timeStamp) {
        List<EMMessage> keep = new ArrayList<>();
        for (EMMessage m : messages) {
            if (m.getMsgTime() >= timeStamp) keep.add(m);
        }
        messages.clear();
        messages.addAll(keep);
    }

    @Override
    public int hashCode() {
        return conversationId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EMConversation && conversationId.equals(((EMConversation) obj).conversationId);
    }
}
