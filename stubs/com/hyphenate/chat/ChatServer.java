/* Stands in for the Hyphenate chat server's REST side (io.hyphenate:hyphenate-chat:3.9.2 has none: an app's backend
 * reaches the chat server over HTTP): the app's backend keeps the chat server's groups and sends messages in a user's
 * name. The backend stand-in (stubs/server) calls it, so what it does shows in the in-memory chat client. */
package com.hyphenate.chat;

import java.util.List;
import java.util.Map;

/** What the app's backend does on the chat server. */
public final class ChatServer {
    private ChatServer() {
    }

    /** Creates the group or sets it to this state: its name, owner, admins, other members and the muted. */
    public static void putGroup(String groupId, String name, String owner, List<String> admins, List<String> members, List<String> muted) {
        EMGroup group = EMClient.getInstance().groupManager().serverGroup(groupId);
        group.groupName = name;
        group.owner = owner;
        replace(group.admins, admins);
        replace(group.members, members);
        replace(group.muteList, muted);
    }

    private static void replace(List<String> list, List<String> users) {
        list.retainAll(users);
        for (String user : users) if (!list.contains(user)) list.add(user);
    }

    public static void removeGroup(String groupId) {
        EMClient.getInstance().groupManager().serverRemove(groupId);
    }

    /**
     * A custom message sent in from's name to a user or a group, with its extension attributes (booleans, ints,
     * strings); the signed-in client keeps it when it is in the chat.
     */
    public static void sendCustomMessage(String from, String to, boolean toGroup, String event, Map<String, String> params,
                                         Map<String, Object> ext) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) return;
        boolean mine = me.equals(from);
        if (!mine && !(toGroup ? EMClient.getInstance().groupManager().getGroup(to) != null : me.equals(to))) return;
        EMMessage message = mine ? EMMessage.createSendMessage(EMMessage.Type.CUSTOM) : EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody(event);
        body.setParams(params);
        message.addBody(body);
        message.setFrom(from);
        message.setTo(to);
        message.setChatType(toGroup ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        for (Map.Entry<String, Object> e : ext.entrySet()) {
            if (e.getValue() instanceof Boolean) message.setAttribute(e.getKey(), (Boolean) e.getValue());
            else if (e.getValue() instanceof Integer) message.setAttribute(e.getKey(), (Integer) e.getValue());
            else message.setAttribute(e.getKey(), String.valueOf(e.getValue()));
        }
        if (mine) message.setStatus(EMMessage.Status.SUCCESS);
        EMClient.getInstance().chatManager().saveMessage(message);
    }
}
