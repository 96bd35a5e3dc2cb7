package dl.scan;

import java.util.List;

import dl.model.JunkItem;

/**
 * Follows a junk scan; called on the main thread.
 */
public interface ScanListener {
    void onScanFinished(List<JunkItem> list);

    void onProgress(int progress);

    void onItemFound(String path, long size);
}
