/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Users' profiles kept in memory: a user sets their own; anyone's can be fetched (empty until set). */
public class EMUserInfoManager {
    private final Map<String, EMUserInfo> infos = new ConcurrentHashMap<>();

    protected EMUserInfoManager() {
    }

    void reset() {
        infos.clear();
    }

    private static String requireLogin() throws HyphenateException {
        if (!EMClient.getInstance().isLoggedIn()) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
        return EMClient.getInstance().getCurrentUser();
    }

    private EMUserInfo stored(String userId) {
        return infos.computeIfAbsent(userId, id -> {
            EMUserInfo info = new EMUserInfo();
            info.setUserId(id);
            return info;
        });
    }

    private static String toJson(EMUserInfo info) {
        JSONObject json = new JSONObject();
        try {
            for (EMUserInfo.EMUserInfoType type : EMUserInfo.EMUserInfoType.values()) {
                String value = info.get(type);
                if (value != null) json.put(type.getDesc(), value);
            }
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    /**
     * An update only merges into the in-memory profile and returns it as JSON built here, while
     * the SDK sends the update to the chat server.
     */
    public void updateOwnInfo(EMUserInfo userInfo, EMValueCallBack<String> callback) {
        Answer.value(() -> {
            EMUserInfo own = stored(requireLogin());
            for (EMUserInfo.EMUserInfoType type : EMUserInfo.EMUserInfoType.values()) {
                String value = userInfo.get(type);
                if (value != null && !(type == EMUserInfo.EMUserInfoType.GENDER && userInfo.getGender() == 0)) {
                    own.set(type, value);
                }
            }
            return toJson(own);
        }, callback);
    }

    public void updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType attribute, String value, EMValueCallBack<String> callback) {
        Answer.value(() -> {
            EMUserInfo own = stored(requireLogin());
            own.set(attribute, value);
            return toJson(own);
        }, callback);
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        fetchUserInfoByAttribute(userIds, EMUserInfo.EMUserInfoType.values(), callback);
    }

    /**
     * Ids that were never set still come back, each as an empty profile, and each such lookup
     * leaves an empty entry in the map; the SDK fetches these profiles from the chat server
     * instead.
     */
    public void fetchUserInfoByAttribute(String[] userIds, EMUserInfo.EMUserInfoType[] attributes, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        Answer.value(() -> {
            requireLogin();
            if (userIds == null || userIds.length == 0) {
                throw new HyphenateException(EMError.INVALID_PARAM, "No user ids");
            }
            Map<String, EMUserInfo> result = new HashMap<>();
            for (String id : userIds) {
                if (id == null) continue;
                EMUserInfo source = stored(id);
                EMUserInfo info = new EMUserInfo();
                info.setUserId(id);
                for (EMUserInfo.EMUserInfoType type : attributes) {
                    if (type == EMUserInfo.EMUserInfoType.GENDER) {
                        info.setGender(source.getGender());
                    } else {
                        info.set(type, source.get(type));
                    }
                }
                result.put(id, info);
            }
            return result;
        }, callback);
    }
}
