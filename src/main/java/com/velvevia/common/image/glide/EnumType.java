package com.velvevia.common.image.glide;

/**
 * Which corners RoundedCornersTransform rounds.
 */
public enum EnumType {
    all, top, bottom, left, right
}
