/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConversationListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMFileHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The conversations of each user, kept in memory. There is no chat server: a message sent is stored in its
 * conversation and answered as delivered to the server; what the server would answer comes from this store.
 */
public class EMChatManager {
    private static final long RECALL_TIME_LIMIT = 2 * 60 * 1000;

    private final Map<String, Map<String, EMConversation>> conversationsByUser = new ConcurrentHashMap<>();
    private final Map<String, List<EMGroupReadAck>> groupReadAcks = new ConcurrentHashMap<>();
    private final List<String[]> reports = new CopyOnWriteArrayList<>();
    /**
     * In this stub only reaction changes reach these listeners. Messages stored through
     * saveMessage, received ones included, never trigger onMessageReceived, which the SDK calls
     * when messages arrive.
     */
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<EMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    protected EMChatManager() {
    }

    void reset() {
        conversationsByUser.clear();
        groupReadAcks.clear();
        reports.clear();
    }

    private static String self() {
        return EMClient.getInstance().getCurrentUser();
    }

    private Map<String, EMConversation> conversations() {
        String user = self();
        return conversationsByUser.computeIfAbsent(user == null ? "" : user, k -> new ConcurrentHashMap<>());
    }

    private static EMConversation.EMConversationType typeOf(EMMessage message) {
        return EMConversation.msgType2ConversationType(message.conversationId(), message.getChatType());
    }

    private static void fail(EMMessage message, int code, String error) {
        message.setStatus(EMMessage.Status.FAIL);
        EMCallBack callback = message.messageStatusCallBack;
        if (callback != null) callback.onError(code, error);
    }

    /**
     * Runs to the end on the calling thread, so the status callback fires before sendMessage
     * returns. The SDK sends to the chat server in the background and calls back later from
     * another thread.
     */
    public void sendMessage(EMMessage message) {
        if (message.getFrom() == null) message.setFrom(self());
        if (TextUtils.isEmpty(message.getTo())) {
            fail(message, EMError.MESSAGE_INVALID, "The message has no receiver");
            return;
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        EMConversation conversation = getConversation(message.conversationId(), typeOf(message), true);
        conversation.insertMessage(message);
        if (!EMClient.getInstance().isLoggedIn()) {
            fail(message, EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        EMMessageBody body = message.getBody();
        // No upload happens here, unlike the SDK, which uploads the attachment to its file server.
        // This stub only checks that the local file exists and reports progress 100 at once.
        if (body instanceof EMFileMessageBody) {
            EMFileMessageBody file = (EMFileMessageBody) body;
            if (!EMFileHelper.getInstance().isFileExist(file.getLocalUri())) {
                fail(message, EMError.FILE_NOT_FOUND, "The attachment does not exist");
                return;
            }
            // the attachment stays where it is: its local address is also the one the receiver is given
            if (TextUtils.isEmpty(file.getRemoteUrl())) file.setRemoteUrl(file.getLocalUri().toString());
            file.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.SUCCESSED);
            if (body instanceof EMImageMessageBody && TextUtils.isEmpty(((EMImageMessageBody) body).getThumbnailUrl())) {
                ((EMImageMessageBody) body).setThumbnailUrl(file.getRemoteUrl());
            }
            if (body instanceof EMVideoMessageBody && TextUtils.isEmpty(((EMVideoMessageBody) body).getThumbnailUrl())
                    && ((EMVideoMessageBody) body).getLocalThumbUri() != null) {
                ((EMVideoMessageBody) body).setThumbnailUrl(((EMVideoMessageBody) body).getLocalThumbUri().toString());
            }
            message.setProgress(100);
            EMCallBack callback = message.messageStatusCallBack;
            if (callback != null) callback.onProgress(100, "");
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        EMCallBack callback = message.messageStatusCallBack;
        if (callback != null) callback.onSuccess();
    }

    private void requireLogin() throws HyphenateException {
        if (!EMClient.getInstance().isLoggedIn()) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
    }

    public void ackConversationRead(String conversationId) throws HyphenateException {
        requireLogin();
        EMConversation conversation = getConversation(conversationId);
        if (conversation == null) return;
        for (EMMessage m : conversation.getAllMessages()) {
            if (m.direct() == EMMessage.Direct.RECEIVE) m.setAcked(true);
        }
        conversation.markAllMessagesAsRead();
    }

    /**
     * The to argument is ignored. No read receipt goes to the sender as in the SDK; only the local
     * message is flagged acked and read.
     */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        requireLogin();
        EMMessage message = getMessage(messageId);
        if (message == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "The message does not exist");
        }
        message.setAcked(true);
        message.setUnread(false);
    }

    /**
     * No receipt reaches the group or server as in the SDK. The ack is only recorded locally under
     * the current user, and the message's ack count is set from that.
     */
    public void ackGroupMessageRead(String to, String messageId, String ext) throws HyphenateException {
        requireLogin();
        EMMessage message = getMessage(messageId);
        if (message == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "The message does not exist");
        }
        List<EMGroupReadAck> acks = groupReadAcks.computeIfAbsent(messageId, k -> new CopyOnWriteArrayList<>());
        acks.add(new EMGroupReadAck(messageId + "_" + acks.size(), messageId, self(), ext, acks.size() + 1, System.currentTimeMillis()));
        message.setGroupAckCount(acks.size());
        message.setUnread(false);
    }

    /**
     * Recalling only removes the message from this user's local conversation. The SDK also asks
     * the server to withdraw it from the receiver.
     */
    public void recallMessage(EMMessage message) throws HyphenateException {
        requireLogin();
        if (message == null || getMessage(message.getMsgId()) == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "The message does not exist");
        }
        if (message.status() != EMMessage.Status.SUCCESS) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "The message was not sent");
        }
        if (System.currentTimeMillis() - message.getMsgTime() > RECALL_TIME_LIMIT) {
            throw new HyphenateException(EMError.MESSAGE_RECALL_TIME_LIMIT, "The recall time limit has passed");
        }
        EMConversation conversation = getConversation(message.conversationId());
        if (conversation != null) conversation.removeMessage(message.getMsgId());
        message.setRecaller(self());
    }

    /**
     * This and the other async methods here call back synchronously on the caller's thread. The
     * SDK runs them in the background.
     */
    public void aysncRecallMessage(EMMessage message, EMCallBack callback) {
        try {
            recallMessage(message);
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public EMMessage getMessage(String messageId) {
        if (messageId == null) return null;
        for (EMConversation conversation : conversations().values()) {
            EMMessage m = conversation.getMessage(messageId, false);
            if (m != null) return m;
        }
        return null;
    }

    public EMConversation getConversation(String id) {
        return id == null ? null : conversations().get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public EMConversation getConversation(String username, EMConversation.EMConversationType type, boolean createIfNotExists) {
        if (username == null) return null;
        Map<String, EMConversation> map = conversations();
        EMConversation conversation = map.get(username);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(username, type == null ? EMConversation.EMConversationType.Chat : type);
            map.put(username, conversation);
            notifyConversationUpdate();
        }
        return conversation;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation conversation : conversations().values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    public int getUnreadMsgsCount() {
        return getUnreadMessageCount();
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void saveMessage(EMMessage message) {
        if (message == null || message.conversationId() == null) return;
        getConversation(message.conversationId(), typeOf(message), true).insertMessage(message);
    }

    public boolean updateMessage(EMMessage message) {
        if (message == null) return false;
        EMConversation conversation = getConversation(message.conversationId());
        return conversation != null && conversation.updateMessage(message);
    }

    /**
     * Nothing is fetched from the remote URL as the SDK would. Success only means the local file
     * is already there.
     */
    public void downloadAttachment(EMMessage message) {
        EMCallBack callback = message.messageStatusCallBack;
        if (!(message.getBody() instanceof EMFileMessageBody)) {
            if (callback != null) callback.onError(EMError.MESSAGE_INVALID, "The message has no attachment");
            return;
        }
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        if (EMFileHelper.getInstance().isFileExist(body.getLocalUri())) {
            body.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.SUCCESSED);
            if (callback != null) callback.onSuccess();
        } else {
            body.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.FAILED);
            if (callback != null) callback.onError(EMError.FILE_NOT_FOUND, "The attachment is not on this device");
        }
    }

    public void downloadThumbnail(EMMessage message) {
        EMCallBack callback = message.messageStatusCallBack;
        EMMessageBody body = message.getBody();
        android.net.Uri thumb = null;
        if (body instanceof EMImageMessageBody) thumb = ((EMImageMessageBody) body).thumbnailLocalUri();
        if (body instanceof EMVideoMessageBody) thumb = ((EMVideoMessageBody) body).getLocalThumbUri();
        boolean ok = thumb != null && EMFileHelper.getInstance().isFileExist(thumb);
        EMFileMessageBody.EMDownloadStatus status = ok ? EMFileMessageBody.EMDownloadStatus.SUCCESSED : EMFileMessageBody.EMDownloadStatus.FAILED;
        if (body instanceof EMImageMessageBody) ((EMImageMessageBody) body).setThumbnailDownloadStatus(status);
        if (body instanceof EMVideoMessageBody) ((EMVideoMessageBody) body).setThumbnailDownloadStatus(status);
        if (callback == null) return;
        if (ok) {
            callback.onSuccess();
        } else {
            callback.onError(EMError.FILE_NOT_FOUND, "The thumbnail is not on this device");
        }
    }

    public synchronized void importMessages(List<EMMessage> messages) {
        for (EMMessage m : messages) {
            saveMessage(m);
        }
    }

    public List<EMConversation> getConversationsByType(EMConversation.EMConversationType type) {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : conversations().values()) {
            if (conversation.getType() == type) list.add(conversation);
        }
        return list;
    }

    /**
     * remoteUrl and headers are ignored, whereas the SDK downloads from remoteUrl. Here success
     * just means localFilePath already holds a file.
     */
    public void downloadFile(String remoteUrl, String localFilePath, Map<String, String> headers, EMCallBack callback) {
        if (EMFileHelper.getInstance().isFileExist(localFilePath)) {
            callback.onSuccess();
        } else {
            callback.onError(EMError.FILE_DOWNLOAD_FAILED, "There is no file server to download from");
        }
    }

    public Map<String, EMConversation> getAllConversations() {
        return new Hashtable<>(conversations());
    }

    /**
     * Returns this user's local conversations; the SDK asks the chat server for them.
     */
    public Map<String, EMConversation> fetchConversationsFromServer() throws HyphenateException {
        requireLogin();
        return getAllConversations();
    }

    public void asyncFetchConversationsFromServer(EMValueCallBack<Map<String, EMConversation>> callback) {
        try {
            callback.onSuccess(fetchConversationsFromServer());
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /** The conversations are held in memory, so they are all loaded already. */
    public void loadAllConversations() {
        conversations();
    }

    public boolean deleteConversation(String username, boolean deleteMessages) {
        EMConversation removed = username == null ? null : conversations().remove(username);
        if (removed == null) return false;
        if (deleteMessages) removed.clearAllMessages();
        notifyConversationUpdate();
        return true;
    }

    public void deleteConversationFromServer(String username, EMConversation.EMConversationType type, boolean isDeleteServerMessages, EMCallBack callback) {
        if (!EMClient.getInstance().isLoggedIn()) {
            callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        // the server's copy of the conversation is this store
        deleteConversation(username, isDeleteServerMessages);
        callback.onSuccess();
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addConversationListener(EMConversationListener listener) {
        if (listener != null && !conversationListeners.contains(listener)) conversationListeners.add(listener);
    }

    public void removeConversationListener(EMConversationListener listener) {
        conversationListeners.remove(listener);
    }

    private void notifyConversationUpdate() {
        for (EMConversationListener listener : conversationListeners) {
            listener.onCoversationUpdate();
        }
    }

    public void setMessageListened(EMMessage message) {
        message.setListened(true);
    }

    public void setVoiceMessageListened(EMMessage message) {
        message.setListened(true);
    }

    public boolean updateParticipant(String from, String changeTo) {
        Map<String, EMConversation> map = conversations();
        EMConversation old = map.get(from);
        if (old == null || map.containsKey(changeTo)) return false;
        EMConversation renamed = new EMConversation(changeTo, old.getType());
        renamed.setExtField(old.getExtField());
        for (EMMessage m : old.getAllMessages()) {
            if (from.equals(m.getFrom())) m.setFrom(changeTo);
            if (from.equals(m.getTo())) m.setTo(changeTo);
            renamed.appendMessage(m);
        }
        map.remove(from);
        map.put(changeTo, renamed);
        return true;
    }

    public EMCursorResult<EMGroupReadAck> fetchGroupReadAcks(String msgId, int pageSize, String startAckId) throws HyphenateException {
        requireLogin();
        List<EMGroupReadAck> acks = groupReadAcks.get(msgId);
        List<EMGroupReadAck> page = new ArrayList<>();
        int start = 0;
        if (acks != null && !TextUtils.isEmpty(startAckId)) {
            for (int i = 0; i < acks.size(); i++) {
                if (acks.get(i).getAckId().equals(startAckId)) start = i + 1;
            }
        }
        if (acks != null) page.addAll(acks.subList(Math.min(start, acks.size()), Math.min(acks.size(), start + pageSize)));
        EMCursorResult<EMGroupReadAck> result = new EMCursorResult<>();
        result.setData(page);
        result.setCursor(page.isEmpty() ? "" : page.get(page.size() - 1).getAckId());
        return result;
    }

    public void asyncFetchGroupReadAcks(String msgId, int pageSize, String startAckId, EMValueCallBack<EMCursorResult<EMGroupReadAck>> callback) {
        try {
            callback.onSuccess(fetchGroupReadAcks(msgId, pageSize, startAckId));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /**
     * The type argument is ignored and no server is asked, unlike the SDK. The page is read from
     * the local conversation only.
     */
    public EMCursorResult<EMMessage> fetchHistoryMessages(String conversationId, EMConversation.EMConversationType type, int pageSize, String startMsgId) throws HyphenateException {
        requireLogin();
        EMConversation conversation = getConversation(conversationId);
        List<EMMessage> page = conversation == null ? new ArrayList<>() : conversation.loadMoreMsgFromDB(startMsgId, pageSize);
        EMCursorResult<EMMessage> result = new EMCursorResult<>();
        result.setData(page);
        result.setCursor(page.isEmpty() ? "" : page.get(0).getMsgId());
        return result;
    }

    public void asyncFetchHistoryMessage(String conversationId, EMConversation.EMConversationType type, int pageSize, String startMsgId, EMValueCallBack<EMCursorResult<EMMessage>> callback) {
        try {
            callback.onSuccess(fetchHistoryMessages(conversationId, type, pageSize, startMsgId));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    private List<EMMessage> searchAll(long timeStamp, int maxCount, EMConversation.EMSearchDirection direction, EMConversation.Filter filter) {
        List<EMMessage> found = new ArrayList<>();
        for (EMConversation conversation : conversations().values()) {
            found.addAll(conversation.search(timeStamp, maxCount, direction, filter));
        }
        Collections.sort(found, (a, b) -> Long.compare(a.getMsgTime(), b.getMsgTime()));
        if (found.size() > maxCount) {
            found = direction == EMConversation.EMSearchDirection.UP
                    ? new ArrayList<>(found.subList(found.size() - maxCount, found.size()))
                    : new ArrayList<>(found.subList(0, maxCount));
        }
        return found;
    }

    public List<EMMessage> searchMsgFromDB(EMMessage.Type type, long timeStamp, int maxCount, String from, EMConversation.EMSearchDirection direction) {
        return searchAll(timeStamp, maxCount, direction,
                m -> m.getType() == type && (TextUtils.isEmpty(from) || from.equals(m.getFrom())));
    }

    public List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from, EMConversation.EMSearchDirection direction) {
        return searchAll(timeStamp, maxCount, direction,
                m -> EMConversation.hasKeyword(m, keywords) && (TextUtils.isEmpty(from) || from.equals(m.getFrom())));
    }

    public void deleteMessagesBeforeTimestamp(long timeStamp, EMCallBack callback) {
        for (EMConversation conversation : conversations().values()) {
            conversation.removeBefore(timeStamp);
        }
        callback.onSuccess();
    }

    public void asyncReportMessage(String msgId, String tag, String reason, EMCallBack callback) {
        try {
            reportMessage(msgId, tag, reason);
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /**
     * The report is only kept in a local list, which reset clears; the SDK sends it to the server.
     */
    public void reportMessage(String msgId, String tag, String reason) throws HyphenateException {
        requireLogin();
        if (getMessage(msgId) == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "The message does not exist");
        }
        reports.add(new String[]{msgId, tag, reason});
    }

    private EMMessage requireMessage(String messageId) throws HyphenateException {
        requireLogin();
        EMMessage message = getMessage(messageId);
        if (message == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "The message does not exist");
        }
        return message;
    }

    private void notifyReactionChanged(EMMessage message) {
        List<EMMessageReactionChange> changes = new ArrayList<>();
        changes.add(new EMMessageReactionChange(message.conversationId(), message.getMsgId(), message.getMessageReaction()));
        for (EMMessageListener listener : messageListeners) {
            listener.onReactionChanged(changes);
        }
    }

    public void addReaction(String messageId, String reaction) throws HyphenateException {
        EMMessage message = requireMessage(messageId);
        String user = self();
        synchronized (message.reactions) {
            EMMessageReaction entry = null;
            for (EMMessageReaction r : message.reactions) {
                if (r.getReaction().equals(reaction)) entry = r;
            }
            if (entry == null) {
                entry = new EMMessageReaction(reaction);
                message.reactions.add(entry);
            }
            synchronized (entry) {
                if (entry.userList.contains(user)) {
                    throw new HyphenateException(EMError.REACTION_HAS_BEEN_OPERATED, "The reaction was already added");
                }
                entry.userList.add(user);
            }
        }
        notifyReactionChanged(message);
    }

    public void asyncAddReaction(String messageId, String reaction, EMCallBack callback) {
        try {
            addReaction(messageId, reaction);
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public void removeReaction(String messageId, String reaction) throws HyphenateException {
        EMMessage message = requireMessage(messageId);
        String user = self();
        synchronized (message.reactions) {
            EMMessageReaction entry = null;
            for (EMMessageReaction r : message.reactions) {
                if (r.getReaction().equals(reaction)) entry = r;
            }
            if (entry == null || !entry.userList.contains(user)) {
                throw new HyphenateException(EMError.REACTION_OPERATION_IS_ILLEGAL, "The reaction was not added");
            }
            synchronized (entry) {
                entry.userList.remove(user);
            }
            if (entry.getUserCount() == 0) message.reactions.remove(entry);
        }
        notifyReactionChanged(message);
    }

    public void asyncRemoveReaction(String messageId, String reaction, EMCallBack callback) {
        try {
            removeReaction(messageId, reaction);
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /**
     * chatType and groupId are ignored; reactions come from the local messages rather than the
     * server.
     */
    public Map<String, List<EMMessageReaction>> getReactionList(List<String> messageIdList, EMMessage.ChatType chatType, String groupId) throws HyphenateException {
        requireLogin();
        Map<String, List<EMMessageReaction>> result = new HashMap<>();
        for (String id : messageIdList) {
            EMMessage message = getMessage(id);
            if (message != null) result.put(id, message.getMessageReaction());
        }
        return result;
    }

    public void asyncGetReactionList(List<String> messageIdList, EMMessage.ChatType chatType, String groupId, EMValueCallBack<Map<String, List<EMMessageReaction>>> callback) {
        try {
            callback.onSuccess(getReactionList(messageIdList, chatType, groupId));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /** The users of one reaction, a page at a time: the cursor is the index of the page's first user. */
    public EMCursorResult<EMMessageReaction> getReactionDetail(String messageId, String reaction, String cursor, int pageSize) throws HyphenateException {
        EMMessage message = requireMessage(messageId);
        int start = 0;
        if (!TextUtils.isEmpty(cursor)) {
            try {
                start = Math.max(0, Integer.parseInt(cursor));
            } catch (NumberFormatException e) {
                throw new HyphenateException(EMError.INVALID_PARAM, "Bad cursor " + cursor);
            }
        }
        List<EMMessageReaction> data = new ArrayList<>();
        String next = "";
        synchronized (message.reactions) {
            for (EMMessageReaction r : message.reactions) {
                if (r.getReaction().equals(reaction)) {
                    EMMessageReaction page = r.page(start, pageSize);
                    data.add(page);
                    if (start + page.getUserCount() < r.getUserCount()) next = String.valueOf(start + page.getUserCount());
                }
            }
        }
        EMCursorResult<EMMessageReaction> result = new EMCursorResult<>();
        result.setData(data);
        result.setCursor(next);
        return result;
    }

    public void asyncGetReactionDetail(String messageId, String reaction, String cursor, int pageSize, EMValueCallBack<EMCursorResult<EMMessageReaction>> callback) {
        try {
            callback.onSuccess(getReactionDetail(messageId, reaction, cursor, pageSize));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }
}
