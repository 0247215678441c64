package com.velvevia.common.iterface;

/**
 * Answer of the payment password dialog.
 */
public interface PswLisenter {
    void OK(String password);

    /** "forgot password" was tapped */
    default void onResetPsd() {
    }
}
