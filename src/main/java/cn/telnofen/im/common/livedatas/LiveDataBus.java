package cn.telnofen.im.common.livedatas;

import androidx.lifecycle.MutableLiveData;

/**
 * The IM part's message bus by key. It keeps no channels of its own: every key is the same
 * MutableLiveData as on the app's bus (com.velvevia.common.livedatabus.LiveDataBus), so a value
 * posted on either is seen by observers of both.
 */
public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    public <T> MutableLiveData<T> with(String key, Class<T> type) {
        return com.velvevia.common.livedatabus.LiveDataBus.get().with(key, type);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }
}
