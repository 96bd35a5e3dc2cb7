package model.files;

import java.util.ArrayList;
import java.util.List;

import dl.fileinfo.FileInfo;

public class FileGroup {
    private int count;
    /**
     * Stays null until the first addFile, so getFiles() can return null.
     */
    private List<FileInfo> files;
    private long totalSize;

    /**
     * count and totalSize are set separately and are not updated by addFile.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }

    public long getTotalSize() {
        return this.totalSize;
    }

    public List<FileInfo> getFiles() {
        return this.files;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void addFile(FileInfo info) {
        if (this.files == null) {
            this.files = new ArrayList<>();
        }
        this.files.add(info);
    }
}
