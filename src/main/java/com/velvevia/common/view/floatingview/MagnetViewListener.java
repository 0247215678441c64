package com.velvevia.common.view.floatingview;

/**
 * Receives removal and click events from a FloatingMagnetView. type: 0 the view itself, 1 its
 * play/status button, 2 its close button.
 */
public interface MagnetViewListener {
    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView, int type);
}
