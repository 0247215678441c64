/*
 * Single no-argument callback signalling that a refresh should begin.
 */
package com.quavetro.community.interfaces;

public interface OnStartSwipeRefreshListener {
    void onStartRefresh();
}
