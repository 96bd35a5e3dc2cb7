/*
 * Collects FileInfo items under one integer type and one timestamp. Callers set type and time
 * through setters and append items with addFile.
 */
package model.files;

import java.util.ArrayList;
import java.util.List;

import dl.fileinfo.FileInfo;

public class FileGroup {
    private int type;
    /**
     * Stays null until the first addFile call, so getFiles returns null for a group that never
     * received a file.
     */
    private List<FileInfo> files;
    private long time;

    /**
     * type and time are set separately and are not updated by addFile.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public long getTime() {
        return this.time;
    }

    public List<FileInfo> getFiles() {
        return this.files;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void addFile(FileInfo info) {
        if (this.files == null) {
            this.files = new ArrayList<>();
        }
        this.files.add(info);
    }
}
