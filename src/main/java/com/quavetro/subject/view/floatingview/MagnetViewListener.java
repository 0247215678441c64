/*
 * Two callbacks, each passed the FloatingMagnetView concerned; onClick also gets an int type.
 */
package com.quavetro.subject.view.floatingview;

public interface MagnetViewListener {
    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView, int type);
}
