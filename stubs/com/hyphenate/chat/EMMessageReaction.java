/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMMessageReaction {
    private final String reaction;
    final List<String> userList = new ArrayList<>();

    EMMessageReaction(String reaction) {
        this.reaction = reaction;
    }

    public String getReaction() {
        return reaction;
    }

    public synchronized int getUserCount() {
        return userList.size();
    }

    public synchronized List<String> getUserList() {
        return new ArrayList<>(userList);
    }

    public synchronized boolean isAddedBySelf() {
        return userList.contains(EMClient.getInstance().getCurrentUser());
    }

    /** A copy holding the users from index start, at most count of them. */
    synchronized EMMessageReaction page(int start, int count) {
        EMMessageReaction copy = new EMMessageReaction(reaction);
        copy.userList.addAll(userList.subList(Math.min(start, userList.size()), Math.min(userList.size(), start + count)));
        return copy;
    }

    @Override
    public int hashCode() {
        return reaction == null ? 0 : reaction.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EMMessageReaction && String.valueOf(reaction).equals(((EMMessageReaction) obj).reaction);
    }
}
