/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Translation results kept per message. No translation service is reachable, so the manager is never initialized
 * and a request to translate answers that; results stored with updateTranslationResult are kept.
 */
public class EMTranslationManager {
    public static final int MaxTranslationTextSize = 5000;

    private final Map<String, EMTranslationResult> results = new ConcurrentHashMap<>();

    EMTranslationManager() {
    }

    void reset() {
        results.clear();
    }

    public boolean isInitialized() {
        return false;
    }

    public void translate(String msgId, String conversationId, String message, String language, EMValueCallBack<EMTranslationResult> callback) {
        callback.onError(EMError.TRANSLATE_NOT_INIT, "The translation service is not initialized");
    }

    public void removeTranslationResult(String msgId) {
        results.remove(msgId);
    }

    public void removeTranslationResults(List<String> msgIds) {
        for (String id : msgIds) {
            results.remove(id);
        }
    }

    public void clearTranslations() {
        results.clear();
    }

    public void removeResultsByConversationId(String conversationId) {
        results.values().removeIf(r -> conversationId != null && conversationId.equals(r.conversationId()));
    }

    public EMTranslationResult getTranslationResult(String msgId) {
        return msgId == null ? null : results.get(msgId);
    }

    public boolean isTranslationResultForMessage(String msgId) {
        return msgId != null && results.containsKey(msgId);
    }

    public void logout() {
        results.clear();
    }

    public void updateTranslationResult(EMTranslationResult result) {
        if (result != null && result.msgId() != null) results.put(result.msgId(), result);
    }
}
