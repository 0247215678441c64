/*
 * Callback reporting whether the soft keyboard is shown, its height and an item position.
 */
package com.quavetro.community.interfaces;

public interface OnKeyBoardStateListener {

    void onSoftKeyBoardState(boolean shown, int height, int position);
}
