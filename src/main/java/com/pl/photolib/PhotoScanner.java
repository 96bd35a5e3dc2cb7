/*
 * Walks the DCIM folder and then the Pictures folder, recursively, on a new background thread
 * named photo-scan, one thread and one result list for each scan call. Each match is posted to the
 * listener on the main thread as soon as it is found. The full list is posted after both folders
 * are done. All posts go to the one main-thread queue, so the listener hears started, then each
 * photo, then finished, in that order.
 */
package com.pl.photolib;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import dl.photo.PhotoItem;
import dl.photoscan.PhotoScanListener;

/**
 * Finds the pictures worth compressing: files under the shared DCIM and Pictures folders that
 * decode as images and are at least the given size. It scans on its own thread and reports on
 * the main thread.
 */
public class PhotoScanner {
    private final Handler main = new Handler(Looper.getMainLooper());

    public PhotoScanner(Context context) {
    }

    public void scan(long minSize, PhotoScanListener listener) {
        main.post(listener::onScanStarted);
        new Thread(() -> {
            List<PhotoItem> found = new ArrayList<>();
            scanDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), minSize, found, listener);
            scanDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), minSize, found, listener);
            main.post(() -> listener.onScanFinished(found));
        }, "photo-scan").start();
    }

    private void scanDir(File dir, long minSize, List<PhotoItem> found, PhotoScanListener listener) {
        // listFiles returns null for a missing or unreadable folder, and such a folder is skipped
        // without an error.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                scanDir(file, minSize, found, listener);
            } else if (file.length() >= minSize && isImage(file)) {
                PhotoItem item = new PhotoItem(file.getAbsolutePath(), file.length());
                found.add(item);
                main.post(() -> listener.onPhotoFound(item));
            }
        }
    }

    private static boolean isImage(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return false;
        }
        // With inJustDecodeBounds only the header is read and no bitmap is built. A file the
        // decoder cannot read leaves the width or the height at zero or below, so it does not
        // count as a picture.
        return options.outWidth > 0 && options.outHeight > 0;
    }
}
