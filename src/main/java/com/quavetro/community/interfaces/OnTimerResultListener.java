/*
 * Single no-argument callback invoked when a timer produces its result.
 */
package com.quavetro.community.interfaces;

public interface OnTimerResultListener {
    void onTimerResult();
}
