/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMFileHelper;
import com.hyphenate.util.EMLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A chat message held wholly in memory. Factory methods fill in the sender or receiver from the
 * current user, take an id from a process-wide counter and attach a body. Extension attributes
 * live in a locked map whose getters convert between numbers, booleans, strings and JSON, throwing
 * HyphenateException when a key is absent or a value can't be converted. A message crosses a
 * Parcel as fixed fields, flags packed into one int, the body and tagged attributes. Reading it
 * back returns the message the chat manager already holds under that id, if there is one.
 */
public class EMMessage implements Parcelable, Cloneable {
    private static final String TAG = "EMMessage";
    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis() * 1000);

    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    EMMessageBody body;
    private Type type;
    private String msgId;
    private String from;
    private String to;
    private String recaller;
    private long msgTime;
    private long localTime;
    private ChatType chatType = ChatType.Chat;
    private Direct direct;
    private Status status = Status.CREATE;
    private boolean acked;
    private boolean delivered;
    private boolean deliverAcked;
    private boolean unread;
    private boolean listened;
    private boolean needGroupAck;
    private int groupAckCount;
    private int progress;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    final List<EMMessageReaction> reactions = new ArrayList<>();
    EMCallBack messageStatusCallBack;

    public static final Parcelable.Creator<EMMessage> CREATOR = new Parcelable.Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel in) {
            return readFrom(in);
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
        this.msgId = String.valueOf(NEXT_ID.incrementAndGet());
        this.msgTime = System.currentTimeMillis();
        this.localTime = msgTime;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public long localTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public boolean isNeedGroupAck() {
        return needGroupAck;
    }

    public void setIsNeedGroupAck(boolean need) {
        this.needGroupAck = need;
    }

    public int groupAckCount() {
        return groupAckCount;
    }

    public void setGroupAckCount(int count) {
        this.groupAckCount = count;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.RECEIVE);
        message.to = EMClient.getInstance().getCurrentUser();
        message.unread = true;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        if (content == null || content.length() == 0) {
            EMLog.e(TAG, "text content size must be greater than 0");
            return null;
        }
        EMMessage message = createSendMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(username);
        return message;
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String username) {
        return createVoiceSendMessage(EMFileHelper.getInstance().formatInUri(filePath), timeLength, username);
    }

    public static EMMessage createVoiceSendMessage(Uri filePath, int timeLength, String username) {
        if (!EMFileHelper.getInstance().isFileExist(filePath)) {
            EMLog.e(TAG, "voice file does not exsit");
            return null;
        }
        EMMessage message = createSendMessage(Type.VOICE);
        message.addBody(new EMVoiceMessageBody(filePath, timeLength));
        message.setTo(username);
        return message;
    }

    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String username) {
        return createImageSendMessage(EMFileHelper.getInstance().formatInUri(filePath), sendOriginalImage, username);
    }

    public static EMMessage createImageSendMessage(Uri imgUri, boolean sendOriginalImage, String username) {
        if (!EMFileHelper.getInstance().isFileExist(imgUri)) {
            EMLog.e(TAG, "image file does not exsit");
            return null;
        }
        EMMessage message = createSendMessage(Type.IMAGE);
        EMImageMessageBody body = new EMImageMessageBody(imgUri);
        body.setSendOriginalImage(sendOriginalImage);
        message.addBody(body);
        message.setTo(username);
        return message;
    }

    public static EMMessage createVideoSendMessage(String videofilePath, String imageThumbPath, int timeLength, String username) {
        return createVideoSendMessage(EMFileHelper.getInstance().formatInUri(videofilePath),
                EMFileHelper.getInstance().formatInUri(imageThumbPath), timeLength, username);
    }

    public static EMMessage createVideoSendMessage(Uri videofilePath, String imageThumbPath, int timeLength, String username) {
        return createVideoSendMessage(videofilePath, EMFileHelper.getInstance().formatInUri(imageThumbPath), timeLength, username);
    }

    public static EMMessage createVideoSendMessage(Uri videofilePath, Uri imageThumbPath, int timeLength, String username) {
        if (!EMFileHelper.getInstance().isFileExist(videofilePath)) {
            EMLog.e(TAG, "video file does not exist");
            return null;
        }
        EMMessage message = createSendMessage(Type.VIDEO);
        message.addBody(new EMVideoMessageBody(videofilePath, imageThumbPath, timeLength,
                EMFileHelper.getInstance().getFileLength(videofilePath)));
        message.setTo(username);
        return message;
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String locationAddress, String buildingName, String username) {
        EMMessage message = createSendMessage(Type.LOCATION);
        message.addBody(new EMLocationMessageBody(locationAddress, latitude, longitude, buildingName));
        message.setTo(username);
        return message;
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String locationAddress, String username) {
        return createLocationSendMessage(latitude, longitude, locationAddress, null, username);
    }

    public static EMMessage createFileSendMessage(String filePath, String username) {
        return createFileSendMessage(EMFileHelper.getInstance().formatInUri(filePath), username);
    }

    public static EMMessage createFileSendMessage(Uri fileUri, String username) {
        if (!EMFileHelper.getInstance().isFileExist(fileUri)) {
            EMLog.e(TAG, "file does not exist");
            return null;
        }
        EMMessage message = createSendMessage(Type.FILE);
        message.addBody(new EMNormalFileMessageBody(fileUri));
        message.setTo(username);
        return message;
    }

    public void setBody(EMMessageBody body) {
        this.body = body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getRecaller() {
        return recaller;
    }

    void setRecaller(String recaller) {
        this.recaller = recaller;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getTo() {
        return to;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public synchronized void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallBack = callback;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }

    public void setAttribute(String attribute, boolean value) {
        put(attribute, value);
    }

    public void setAttribute(String attribute, int value) {
        put(attribute, value);
    }

    public void setAttribute(String attribute, long value) {
        put(attribute, value);
    }

    public void setAttribute(String attribute, float value) {
        put(attribute, value);
    }

    public void setAttribute(String attribute, double value) {
        put(attribute, value);
    }

    public void setAttribute(String attribute, JSONObject value) {
        put(attribute, value);
    }

    public void setAttribute(String attribute, JSONArray value) {
        put(attribute, value);
    }

    public void setAttribute(String attribute, String value) {
        put(attribute, value);
    }

    private void put(String attribute, Object value) {
        if (attribute == null || attribute.length() == 0) {
            throw new IllegalArgumentException("attribute can not be null or empty");
        }
        synchronized (attributes) {
            attributes.put(attribute, value);
        }
    }

    private Object get(String attribute) {
        synchronized (attributes) {
            return attributes.get(attribute);
        }
    }

    private Object require(String attribute) throws HyphenateException {
        Object value = get(attribute);
        if (value == null) {
            throw new HyphenateException("attribute " + attribute + " not found");
        }
        return value;
    }

    private static Number number(String attribute, Object value) throws HyphenateException {
        if (value instanceof Number) return (Number) value;
        if (value instanceof Boolean) return ((Boolean) value) ? 1 : 0;
        if (value instanceof String) {
            try {
                return Double.valueOf(((String) value).trim());
            } catch (NumberFormatException ignored) {
            }
        }
        throw new HyphenateException("attribute " + attribute + " is not a number: " + value);
    }

    public boolean getBooleanAttribute(String attribute) throws HyphenateException {
        Object value = require(attribute);
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof String && ("true".equalsIgnoreCase((String) value) || "false".equalsIgnoreCase((String) value))) {
            return Boolean.parseBoolean((String) value);
        }
        return number(attribute, value).intValue() != 0;
    }

    public boolean getBooleanAttribute(String attribute, boolean defaultValue) {
        try {
            return getBooleanAttribute(attribute);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }

    public int getIntAttribute(String attribute, int defaultValue) {
        try {
            return getIntAttribute(attribute);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }

    public long getLongAttribute(String attribute, long defaultValue) {
        try {
            return getLongAttribute(attribute);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }

    public float getFloatAttribute(String attribute, float defaultValue) {
        try {
            return getFloatAttribute(attribute);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }

    public double getDoubleAttribute(String attribute, double defaultValue) {
        try {
            return getDoubleAttribute(attribute);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }

    public int getIntAttribute(String attribute) throws HyphenateException {
        return number(attribute, require(attribute)).intValue();
    }

    public long getLongAttribute(String attribute) throws HyphenateException {
        return number(attribute, require(attribute)).longValue();
    }

    public float getFloatAttribute(String attribute) throws HyphenateException {
        return number(attribute, require(attribute)).floatValue();
    }

    public double getDoubleAttribute(String attribute) throws HyphenateException {
        return number(attribute, require(attribute)).doubleValue();
    }

    public String getStringAttribute(String attribute) throws HyphenateException {
        return String.valueOf(require(attribute));
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        Object value = get(attribute);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public JSONObject getJSONObjectAttribute(String attribute) throws HyphenateException {
        Object value = require(attribute);
        if (value instanceof JSONObject) return (JSONObject) value;
        try {
            return new JSONObject(String.valueOf(value));
        } catch (JSONException e) {
            throw new HyphenateException("attribute " + attribute + " is not a JSONObject", e);
        }
    }

    public JSONArray getJSONArrayAttribute(String attribute) throws HyphenateException {
        Object value = require(attribute);
        if (value instanceof JSONArray) return (JSONArray) value;
        try {
            return new JSONArray(String.valueOf(value));
        } catch (JSONException e) {
            throw new HyphenateException("attribute " + attribute + " is not a JSONArray", e);
        }
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType type) {
        this.chatType = type;
    }

    public boolean isAcked() {
        return acked;
    }

    public void setAcked(boolean acked) {
        this.acked = acked;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean isListened() {
        return listened;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }

    public String getUserName() {
        return direct == Direct.SEND ? to : from;
    }

    public void setDeliverAcked(boolean deliverAcked) {
        this.deliverAcked = deliverAcked;
    }

    public int progress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    /** A chat with one user is kept under the other user's name; a group or room chat under its id. */
    public String conversationId() {
        if (chatType == ChatType.Chat && direct == Direct.RECEIVE) {
            return from;
        }
        return to;
    }

    public Map<String, Object> ext() {
        synchronized (attributes) {
            return new LinkedHashMap<>(attributes);
        }
    }

    public List<EMMessageReaction> getMessageReaction() {
        synchronized (reactions) {
            return Collections.unmodifiableList(new ArrayList<>(reactions));
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        EMMessage copy = (EMMessage) super.clone();
        return copy;
    }

    @Override
    public int hashCode() {
        return msgId == null ? 0 : msgId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EMMessage)) return false;
        String other = ((EMMessage) obj).msgId;
        return msgId != null && msgId.equals(other);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
        dest.writeInt(type.ordinal());
        dest.writeInt(direct.ordinal());
        dest.writeInt(chatType.ordinal());
        dest.writeInt(status.ordinal());
        dest.writeString(from);
        dest.writeString(to);
        dest.writeLong(msgTime);
        dest.writeLong(localTime);
        dest.writeInt((acked ? 1 : 0) | (delivered ? 2 : 0) | (unread ? 4 : 0) | (listened ? 8 : 0) | (needGroupAck ? 16 : 0));
        dest.writeInt(groupAckCount);
        dest.writeInt(progress);
        dest.writeParcelable(body, flags);
        Map<String, Object> ext = ext();
        dest.writeInt(ext.size());
        for (Map.Entry<String, Object> e : ext.entrySet()) {
            Object value = e.getValue();
            dest.writeString(e.getKey());
            if (value instanceof JSONObject) {
                dest.writeInt(1);
                dest.writeString(value.toString());
            } else if (value instanceof JSONArray) {
                dest.writeInt(2);
                dest.writeString(value.toString());
            } else {
                dest.writeInt(0);
                dest.writeValue(value);
            }
        }
    }

    /** The message kept by the chat client under this id is the one handed back; else a copy is built. */
    private static EMMessage readFrom(Parcel in) {
        String id = in.readString();
        EMMessage m = new EMMessage(Type.values()[in.readInt()], Direct.RECEIVE);
        m.msgId = id;
        m.direct = Direct.values()[in.readInt()];
        m.chatType = ChatType.values()[in.readInt()];
        m.status = Status.values()[in.readInt()];
        m.from = in.readString();
        m.to = in.readString();
        m.msgTime = in.readLong();
        m.localTime = in.readLong();
        int bits = in.readInt();
        m.acked = (bits & 1) != 0;
        m.delivered = (bits & 2) != 0;
        m.unread = (bits & 4) != 0;
        m.listened = (bits & 8) != 0;
        m.needGroupAck = (bits & 16) != 0;
        m.groupAckCount = in.readInt();
        m.progress = in.readInt();
        m.body = in.readParcelable(EMMessageBody.class.getClassLoader());
        int n = in.readInt();
        for (int i = 0; i < n; i++) {
            String key = in.readString();
            int kind = in.readInt();
            try {
                if (kind == 1) {
                    m.attributes.put(key, new JSONObject(in.readString()));
                } else if (kind == 2) {
                    m.attributes.put(key, new JSONArray(in.readString()));
                } else {
                    m.attributes.put(key, in.readValue(EMMessage.class.getClassLoader()));
                }
            } catch (JSONException e) {
                EMLog.e(TAG, "bad attribute " + key);
            }
        }
        EMMessage stored = EMClient.getInstance().chatManager().getMessage(id);
        return stored != null ? stored : m;
    }
}
