/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

/** Runs an operation of the local store and hands its outcome to a callback, as the SDK's async calls do. */
final class Answer {
    interface Op<T> {
        T run() throws HyphenateException;
    }

    interface Action {
        void run() throws HyphenateException;
    }

    private Answer() {
    }

    static <T> void value(Op<T> op, EMValueCallBack<T> callback) {
        T value;
        try {
            value = op.run();
        } catch (HyphenateException e) {
            if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
            return;
        }
        if (callback != null) callback.onSuccess(value);
    }

    static void done(Action action, EMCallBack callback) {
        try {
            action.run();
        } catch (HyphenateException e) {
            if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
            return;
        }
        if (callback != null) callback.onSuccess();
    }
}
