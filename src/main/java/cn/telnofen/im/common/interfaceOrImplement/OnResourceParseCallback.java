package cn.telnofen.im.common.interfaceOrImplement;

import androidx.annotation.Nullable;

/**
 * What a screen does with a {@link cn.telnofen.im.common.net.Resource}: success with its data,
 * and optionally errors and loading.
 */
public abstract class OnResourceParseCallback<T> {
    /** When true, an error goes to onError without a toast of its message. */
    public boolean hideLoading;

    public OnResourceParseCallback() {
    }

    public OnResourceParseCallback(boolean hideLoading) {
        this.hideLoading = hideLoading;
    }

    public abstract void onSuccess(@Nullable T data);

    public void onError(int code, String message) {
    }

    public void onLoading(@Nullable T data) {
    }

    public void hideLoading() {
    }
}
