/*
 * Takes a File's path, name, type code, size, time and child count once, at construction, so later
 * changes on disk are not seen. Only the checked selection flag changes afterwards.
 */
package dl.fileinfo;

import java.io.File;
import java.io.Serializable;

import dl.filebrowser.FileType;

/**
 * A file or folder as the lists show it.
 */
public class FileInfo implements Serializable {
    private final String path;
    private final String name;
    private final boolean directory;
    private final int type;
    private final long size;
    private final long modifiedTime;
    private final int childCount;
    private boolean checked;

    public FileInfo(File file) {
        path = file.getAbsolutePath();
        name = file.getName();
        directory = file.isDirectory();
        // Folders get type 0 and size 0. A file gets the type code that dl.filebrowser.FileType
        // derives from its name.
        type = directory ? 0 : FileType.getFileType(name);
        size = directory ? 0 : file.length();
        modifiedTime = file.lastModified();
        // file.list() returns null when the folder can't be read, and that counts as 0 children.
        // Files are never listed.
        String[] children = directory ? file.list() : null;
        childCount = children == null ? 0 : children.length;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public boolean isDirectory() {
        return directory;
    }

    /** The type code of dl.filebrowser.FileType.getFileType; 0 for a folder. */
    public int getType() {
        return type;
    }

    public long getSize() {
        return size;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public int getChildCount() {
        return childCount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
