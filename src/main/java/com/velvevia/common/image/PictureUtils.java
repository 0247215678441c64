package com.velvevia.common.image;

/**
 * PictureSelector engines under the names some screens use.
 */
public class PictureUtils {
    /** the square crop of {@link com.velvevia.common.image.ImageFileCropEngine} */
    public static class ImageFileCropEngine extends com.velvevia.common.image.ImageFileCropEngine {
    }
}
