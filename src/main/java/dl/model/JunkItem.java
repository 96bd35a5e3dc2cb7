package dl.model;

/**
 * A junk file found by the scan: its path and size in bytes.
 */
public class JunkItem {
    private final String path;
    private final long size;

    public JunkItem(String path, long size) {
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }
}
