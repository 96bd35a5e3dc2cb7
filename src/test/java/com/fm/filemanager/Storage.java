package com.fm.filemanager;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowEnvironment;

import dl.filebrowser.FileSelectionHub;

/** Files a test puts on the phone storage, and waiting for the screens' background loads. */
public final class Storage {

    /**
     * Empties the storage root. The root is read once per test run (FileSelectionHub.ROOT_PATH),
     * so the phone's external storage is pointed at it for this test.
     */
    public static File clear() {
        File root = new File(FileSelectionHub.ROOT_PATH);
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        delete(root);
        root.mkdirs();
        return root;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** A file of size bytes under the storage root, last changed at time. */
    public static File file(String path, int size, long time) throws IOException {
        File file = new File(FileSelectionHub.ROOT_PATH, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        file.setLastModified(time);
        return file;
    }

    /** Runs the main looper until the condition holds, laying out the view on the way. */
    public static void waitFor(View root, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (root != null) {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
            }
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    private Storage() {
    }
}
