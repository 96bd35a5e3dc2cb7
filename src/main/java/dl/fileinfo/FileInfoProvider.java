package dl.fileinfo;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import dl.filebrowser.FileSelectionHub;
import model.files.FileGroup;

/**
 * The files on the phone storage. Each scan walks the storage root again and keeps the files it
 * found; remove drops a deleted path (and all below it) from what was kept.
 */
public class FileInfoProvider {
    private static final List<FileInfo> files = new ArrayList<>();
    private final Context context;

    public FileInfoProvider(Context context) {
        this.context = context;
    }

    /** Walks the storage root and returns its files (no folders), newest first. */
    public static synchronized List<FileInfo> scan() {
        files.clear();
        collect(new File(FileSelectionHub.ROOT_PATH));
        Collections.sort(files, (a, b) -> Long.compare(b.getModifiedTime(), a.getModifiedTime()));
        return new ArrayList<>(files);
    }

    /** The files kept by the last scan, newest first. */
    public static synchronized List<FileInfo> getScannedFiles() {
        return new ArrayList<>(files);
    }

    private static void collect(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child);
            } else {
                files.add(new FileInfo(child));
            }
        }
    }

    /** The files of the folder at path, folders first, each part sorted by name. */
    public static List<FileInfo> listFolder(String path) {
        List<FileInfo> list = new ArrayList<>();
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                list.add(new FileInfo(child));
            }
        }
        Collections.sort(list, (a, b) -> a.isDirectory() != b.isDirectory()
                ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
        return list;
    }

    public static synchronized void remove(String path) {
        for (int i = files.size() - 1; i >= 0; i--) {
            String filePath = files.get(i).getPath();
            if (filePath.equals(path) || filePath.startsWith(path + File.separator)) {
                files.remove(i);
            }
        }
    }

    /**
     * Groups files (newest first) by the day they were changed and by their type: each group's
     * count holds the type and its total size the start of its day.
     */
    public static List<FileGroup> groupByDay(List<FileInfo> list) {
        List<FileGroup> groups = new ArrayList<>();
        FileGroup group = null;
        for (FileInfo info : list) {
            long day = startOfDay(info.getModifiedTime());
            if (group == null || group.getTotalSize() != day || group.getCount() != info.getType()) {
                group = findGroup(groups, day, info.getType());
            }
            group.addFile(info);
        }
        return groups;
    }

    private static FileGroup findGroup(List<FileGroup> groups, long day, int type) {
        for (FileGroup group : groups) {
            if (group.getTotalSize() == day && group.getCount() == type) {
                return group;
            }
        }
        FileGroup group = new FileGroup();
        group.setCount(type);
        group.setTotalSize(day);
        groups.add(group);
        return group;
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
