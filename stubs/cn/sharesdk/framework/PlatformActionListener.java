/*
 * Stand-in for cn.sharesdk.framework.PlatformActionListener of ShareSDK (MobTech), which the
 * registry does not serve. A plain stand-in that lets the code run: the listener a share or an
 * authorization reports to.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
