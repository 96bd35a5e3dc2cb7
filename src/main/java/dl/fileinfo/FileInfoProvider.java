package dl.fileinfo;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import dl.filebrowser.FileSelectionHub;
import model.files.FileGroup;
import model.files.FileType;

/**
 * The files on the phone storage. Each scan walks the storage root again and keeps the files it
 * found; remove drops a deleted path (and all below it) from what was kept.
 */
public class FileInfoProvider {
    public static final int RECENT_COUNT = 30;
    private static final List<FileInfo> files = new ArrayList<>();
    /** The files are those of the phone storage; the context names no other. */
    public FileInfoProvider(Context context) {
    }

    /**
     * The ten categories with the number of files of each; the phone storage itself has no count
     * (-1).
     */
    public List<FileType> getMainFuncList() {
        List<FileInfo> all = scan();
        List<FileType> types = new ArrayList<>();
        for (FileType type : FileType.values()) {
            int count = 0;
            for (FileInfo info : all) {
                count += info.getType() == type.getType() ? 1 : 0;
            }
            type.setFileCount(type == FileType.SDCARD ? -1 : count);
            types.add(type);
        }
        return types;
    }

    /**
     * The RECENT_COUNT newest files as groups by day, with a footer row (type -1) when there are
     * more.
     */
    public List<FileGroup> getRecentFileList() {
        List<FileInfo> all = scan();
        List<FileGroup> groups = groupByDay(all.subList(0, Math.min(RECENT_COUNT, all.size())));
        if (all.size() > RECENT_COUNT) {
            FileGroup footer = new FileGroup();
            footer.setType(-1);
            groups.add(footer);
        }
        return groups;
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
     * type is theirs and its time the start of its day.
     */
    public static List<FileGroup> groupByDay(List<FileInfo> list) {
        List<FileGroup> groups = new ArrayList<>();
        FileGroup group = null;
        for (FileInfo info : list) {
            long day = startOfDay(info.getModifiedTime());
            if (group == null || group.getTime() != day || group.getType() != info.getType()) {
                group = findGroup(groups, day, info.getType());
            }
            group.addFile(info);
        }
        return groups;
    }

    private static FileGroup findGroup(List<FileGroup> groups, long day, int type) {
        for (FileGroup group : groups) {
            if (group.getTime() == day && group.getType() == type) {
                return group;
            }
        }
        FileGroup group = new FileGroup();
        group.setType(type);
        group.setTime(day);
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
