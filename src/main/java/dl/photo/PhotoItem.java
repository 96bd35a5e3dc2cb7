package dl.photo;

/**
 * A picture found on storage: its path and size in bytes.
 */
public class PhotoItem {
    private final String path;
    private final long size;

    public PhotoItem(String path, long size) {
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
