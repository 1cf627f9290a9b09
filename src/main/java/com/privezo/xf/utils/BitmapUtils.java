package com.privezo.xf.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Static picture helpers used before a picture is uploaded.
 */
public class BitmapUtils {
    /**
     * Longest side of a compressed picture, in pixels.
     */
    private static final int MAX_SIDE = 1280;
    /**
     * Size a compressed picture is brought under by lowering the JPEG quality.
     */
    private static final int MAX_BYTES = 500 * 1024;

    /**
     * 压缩图片
     * Writes a scaled-down, upright JPEG copy of the picture into the "mstzshop" folder on
     * external storage (the callers delete that folder when they are done) and returns the copy's
     * path. If the picture cannot be read or the copy cannot be written, the original path is
     * returned, so the original is uploaded.
     */
    public static String compressImage2(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Only powers of two are tried. Halving goes on while the halved longest side is still at
        // least 1280. For example, a 4000 px side gives 2 (2000 px), not 4 (1000 px).
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // The result is null when the file is missing, unreadable or not a picture. The original
        // path is then handed back.
        if (bitmap == null) {
            return path;
        }

        // This finishes the scaling the power-of-two sample left over: 2000 px times 0.64 gives
        // 1280. Pictures already within 1280 px are never enlarged.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        int angle = getRotateAngle(path);
        if (scale < 1f || angle != 0) {
            Matrix matrix = new Matrix();
            // The scale is applied before the rotation, so the EXIF angle turns the scaled picture
            // upright. Bitmap.compress writes no EXIF orientation, so the copy is not turned a
            // second time.
            matrix.postScale(scale, scale);
            matrix.postRotate(angle);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality falls in steps of 10, from 90 down to 30 at the lowest. At 30 the copy is
        // written even if it is still above 500 KB.
        while (baos.size() > MAX_BYTES && quality > 30) {
            quality -= 10;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        File dir = new File(Environment.getExternalStorageDirectory(), "mstzshop");
        if (!dir.exists()) {
            // If the folder cannot be made, opening the file below throws. The original path is
            // then returned.
            dir.mkdirs();
        }
        // A random name, because the callers compress several pictures within one millisecond.
        File file = new File(dir, UUID.randomUUID().toString() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            baos.writeTo(fos);
        } catch (IOException e) {
            Log.e("aaa", "compressImage2: " + e.getMessage());
            return path;
        }
        return file.getAbsolutePath();
    }

    /**
     * 读取图片的旋转角度 (EXIF), 0 when there is none.
     */
    public static int getRotateAngle(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // Mirrored orientations and any other values fall to 0 below.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            Log.e("aaa", "getRotateAngle: " + e.getMessage());
            return 0;
        }
    }
}
