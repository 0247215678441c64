/*
 * Stand-in for cn.sharesdk.framework.PlatformDb of ShareSDK (MobTech), which the registry does not
 * serve. A plain stand-in that lets the code run: the store of a platform's authorized account.
 * No authorization ever succeeds in this build, so it stays empty.
 */
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {

    private final Map<String, String> values = new HashMap<>();

    String get(String key) {
        return values.get(key);
    }

    void clear() {
        values.clear();
    }

    /** The stored account as a JSON object. */
    public String exportData() {
        return new JSONObject(values).toString();
    }
}
