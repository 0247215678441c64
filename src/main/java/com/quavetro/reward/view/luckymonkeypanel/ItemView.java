/*
 * Contract for a cell whose look switches between focused and unfocused.
 */
package com.quavetro.reward.view.luckymonkeypanel;

public interface ItemView {
    void setFocus(boolean isFocus);
}
