/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Chat rooms kept in memory: joining a room id makes the room known, with the current user in it. */
public class EMChatRoomManager {
    private final Map<String, EMChatRoom> rooms = new ConcurrentHashMap<>();
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager() {
    }

    void reset() {
        rooms.clear();
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeChatRoomChangeListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        Answer.value(() -> {
            String me = EMClient.getInstance().getCurrentUser();
            if (!EMClient.getInstance().isLoggedIn()) {
                throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
            }
            if (roomId == null || roomId.length() == 0) {
                throw new HyphenateException(EMError.CHATROOM_INVALID_ID, "Invalid chat room id");
            }
            // Unlike the SDK, where joining a room id the server does not know fails, the first
            // join of any non-empty id here creates the room, names it after its id and makes the
            // joining user its owner.
            EMChatRoom room = rooms.computeIfAbsent(roomId, id -> {
                EMChatRoom created = new EMChatRoom(id, id);
                created.owner = me;
                return created;
            });
            if (room.blackList.contains(me)) {
                throw new HyphenateException(EMError.CHATROOM_PERMISSION_DENIED, "Blocked from the chat room");
            }
            if (!room.members.contains(me)) room.members.add(me);
            return room;
        }, callback);
    }

    public void leaveChatRoom(String roomId) {
        EMChatRoom room = roomId == null ? null : rooms.get(roomId);
        if (room != null) room.members.remove(EMClient.getInstance().getCurrentUser());
        EMOptions options = EMClient.getInstance().getOptions();
        if (options == null || options.isDeleteMessagesAsExitChatRoom()) {
            EMClient.getInstance().chatManager().deleteConversation(roomId, true);
        }
    }

    public EMChatRoom getChatRoom(String roomId) {
        return roomId == null ? null : rooms.get(roomId);
    }

    public EMChatRoom fetchChatRoomFromServer(String roomId) throws HyphenateException {
        EMChatRoom room = getChatRoom(roomId);
        if (room == null) {
            throw new HyphenateException(EMError.CHATROOM_INVALID_ID, "The chat room does not exist: " + roomId);
        }
        return room;
    }

    public void asyncFetchChatRoomFromServer(String roomId, EMValueCallBack<EMChatRoom> callback) {
        Answer.value(() -> fetchChatRoomFromServer(roomId), callback);
    }
}
