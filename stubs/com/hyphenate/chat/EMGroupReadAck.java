/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

public class EMGroupReadAck {
    private String ackId;
    private String msgId;
    private String from;
    private String content;
    private int count;
    private long timestamp;

    public EMGroupReadAck() {
    }

    EMGroupReadAck(String ackId, String msgId, String from, String content, int count, long timestamp) {
        this.ackId = ackId;
        this.msgId = msgId;
        this.from = from;
        this.content = content;
        this.count = count;
        this.timestamp = timestamp;
    }

    public String getAckId() {
        return ackId;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int hashCode() {
        return ackId == null ? 0 : ackId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EMGroupReadAck && String.valueOf(ackId).equals(((EMGroupReadAck) obj).ackId);
    }
}
