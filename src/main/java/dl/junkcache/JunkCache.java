package dl.junkcache;

import java.util.ArrayList;
import java.util.List;

import dl.model.JunkItem;

/** The junk that the last finished scan found. */
public final class JunkCache {
    private static final JunkCache INSTANCE = new JunkCache();
    private List<JunkItem> items = new ArrayList<>();

    public static JunkCache getInstance() {
        return INSTANCE;
    }

    public synchronized void setItems(List<JunkItem> items) {
        this.items = new ArrayList<>(items);
    }

    /** The size of the cached junk in bytes; 0 before any scan has finished. */
    public synchronized long getTotalSize() {
        long total = 0;
        for (JunkItem item : items) {
            total += item.getSize();
        }
        return total;
    }

    private JunkCache() {
    }
}
