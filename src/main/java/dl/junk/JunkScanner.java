/*
 * A caller gets a ScanTask from create, sets its listener and calls start. The scan thread gathers
 * the cache folders, walks each one and posts onItemFound for every file and onProgress after
 * every folder. It then stores the list in JunkCache and posts onScanFinished last. All messages
 * go through one main-looper Handler, so the listener gets them in that order.
 */
package dl.junk;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import dl.junkcache.JunkCache;
import dl.model.JunkItem;
import dl.scan.ScanListener;

/**
 * Finds junk: the files in cache folders, which Android lets the system clear at any time: this
 * app's cache folders and every app's folder <external storage>/Android/data/<package>/cache.
 * A task scans on its own thread and reports to its listener on the main thread; what a finished
 * scan found is kept in JunkCache.
 */
public final class JunkScanner {

    public static ScanTask create(Context context) {
        // Prefers the application context, so a running task does not hold the caller's screen.
        return new ScanTask(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static final class ScanTask {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        /**
         * Read only inside the posted runnables on the main thread. A listener set or cleared
         * after start still applies to messages not yet delivered, and null drops them.
         */
        private ScanListener listener;

        ScanTask(Context context) {
            this.context = context;
        }

        public void setListener(ScanListener listener) {
            this.listener = listener;
        }

        public void start() {
            new Thread(this::scan, "junk-scan").start();
        }

        private void scan() {
            // Canonical paths in a LinkedHashSet keep each folder once, in insertion order. If
            // this app's external cache folder is also one of the Android/data folders, it is
            // walked only once.
            Set<File> dirs = new LinkedHashSet<>();
            addDir(dirs, context.getCacheDir());
            addDir(dirs, context.getExternalCacheDir());
            // listFiles gives null for a missing or unreadable folder, and then only this app's
            // own cache folders are scanned.
            File[] apps = new File(Environment.getExternalStorageDirectory(), "Android/data").listFiles();
            if (apps != null) {
                for (File app : apps) {
                    addDir(dirs, new File(app, "cache"));
                }
            }
            List<JunkItem> found = new ArrayList<>();
            int done = 0;
            for (File dir : dirs) {
                collect(dir, found);
                // Integer percent of folders done: with 3 folders it posts 33, 66, 100. With no
                // folders the loop never runs, so nothing is divided by zero.
                int progress = ++done * 100 / dirs.size();
                main.post(() -> {
                    if (listener != null) listener.onProgress(progress);
                });
            }
            // Filled before onScanFinished is posted, so the listener sees the new total there.
            JunkCache.getInstance().setItems(found);
            main.post(() -> {
                if (listener != null) listener.onScanFinished(found);
            });
        }

        private static void addDir(Set<File> dirs, File dir) {
            if (dir == null || !dir.isDirectory()) return;
            try {
                dirs.add(dir.getCanonicalFile());
            } catch (IOException e) {
                // Without a canonical form, duplicates of this folder may be kept.
                dirs.add(dir.getAbsoluteFile());
            }
        }

        private void collect(File dir, List<JunkItem> found) {
            File[] files = dir.listFiles();
            if (files == null) return;
            for (File file : files) {
                if (file.isDirectory()) {
                    collect(file, found);
                } else {
                    JunkItem item = new JunkItem(file.getAbsolutePath(), file.length());
                    found.add(item);
                    main.post(() -> {
                        if (listener != null) listener.onItemFound(item.getPath(), item.getSize());
                    });
                }
            }
        }
    }

    private JunkScanner() {
    }
}
