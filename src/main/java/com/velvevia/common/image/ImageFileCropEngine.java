/*
 * Crops the source picture to its largest centred square, writes it as a JPEG at quality 90 to the
 * destination URI, and reports back by calling the fragment's onActivityResult directly with the
 * given request code. On success the result carries the output URI, the square's side as both
 * width and height, and an aspect ratio of 1. Any failure, including an undecodable source, is
 * reported as Crop.RESULT_CROP_ERROR with the exception under Crop.EXTRA_ERROR.
 */
package com.velvevia.common.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;
import com.velvevia.common.utils.MyLog;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector's crop: the largest centred square of the picture, written to the output
 * PictureSelector gives, and handed back to its fragment as a crop result.
 */
public class ImageFileCropEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Intent data = new Intent();
        try {
            Bitmap bitmap;
            try (InputStream in = ImageFileCompressEngine.open(fragment.requireContext(), srcUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) throw new IllegalStateException("unreadable " + srcUri);
            int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // The offsets centre the square: a 4000x3000 picture gives size 3000, a left edge of
            // (4000 - 3000) / 2 = 500 and a top edge of 0.
            Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
                    (bitmap.getHeight() - size) / 2, size, size);
            try (OutputStream out = openOut(fragment, destinationUri)) {
                square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, size);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, size);
            data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f);
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
        } catch (Exception e) {
            MyLog.e("crop " + srcUri + ": " + e);
            data.putExtra(Crop.EXTRA_ERROR, e);
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
        }
    }

    private static OutputStream openOut(Fragment fragment, Uri uri) throws java.io.IOException {
        // For file paths the parent folders are created first, because FileOutputStream fails when
        // the folder is missing; other schemes go through the content resolver.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            java.io.File file = new java.io.File(uri.getPath());
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            return new java.io.FileOutputStream(file);
        }
        return fragment.requireContext().getContentResolver().openOutputStream(uri);
    }
}
