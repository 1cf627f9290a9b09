// Part of the PictureSelector 2.x stand-in: finds the image and video files in the device's public
// folders.
package com.luck.picture.lib;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class LocalMediaLoader {

    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        MIME_TYPES.put("jpg", "image/jpeg");
        MIME_TYPES.put("jpeg", "image/jpeg");
        MIME_TYPES.put("png", "image/png");
        MIME_TYPES.put("webp", "image/webp");
        MIME_TYPES.put("bmp", "image/bmp");
        MIME_TYPES.put("gif", "image/gif");
        MIME_TYPES.put("mp4", "video/mp4");
        MIME_TYPES.put("3gp", "video/3gpp");
        MIME_TYPES.put("webm", "video/webm");
        MIME_TYPES.put("mkv", "video/x-matroska");
    }

    private LocalMediaLoader() {
    }

    /**
     * The files of the chosen kind (PictureMimeType.ofAll/ofImage/ofVideo) under the given public
     * folders (Environment.DIRECTORY_*), newest first. GIFs only when asked for, videos no longer
     * than videoMaxSecond when that is above 0.
     */
    static List<LocalMedia> load(int chooseMode, boolean gif, int videoMaxSecond, String... folders) {
        List<File> files = new ArrayList<>();
        for (String folder : folders) {
            collect(Environment.getExternalStoragePublicDirectory(folder), files);
        }
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<LocalMedia> result = new ArrayList<>();
        for (File file : files) {
            String name = file.getName();
            String mimeType = MIME_TYPES.get(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US));
            if (mimeType == null || (!gif && mimeType.equals("image/gif"))) {
                continue;
            }
            boolean video = PictureMimeType.isHasVideo(mimeType);
            if (video ? chooseMode == PictureMimeType.ofImage() : chooseMode == PictureMimeType.ofVideo()) {
                continue;
            }
            LocalMedia media = video ? video(file, mimeType) : image(file, mimeType);
            if (video && videoMaxSecond > 0 && media.getDuration() > videoMaxSecond * 1000L) {
                continue;
            }
            result.add(media);
        }
        return result;
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, out);
            } else {
                out.add(child);
            }
        }
    }

    private static LocalMedia image(File file, String mimeType) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return new LocalMedia(file.getAbsolutePath(), mimeType, 0, Math.max(options.outWidth, 0), Math.max(options.outHeight, 0), file.length());
    }

    private static LocalMedia video(File file, String mimeType) {
        long duration = 0;
        int width = 0;
        int height = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            // A file the decoder cannot read keeps what was read so far (0 for the rest).
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // release() declares IOException from API 29 on; nothing is left to free.
            }
        }
        return new LocalMedia(file.getAbsolutePath(), mimeType, duration, width, height, file.length());
    }
}
