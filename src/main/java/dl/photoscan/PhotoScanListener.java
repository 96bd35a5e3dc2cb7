package dl.photoscan;

import java.util.List;

import dl.photo.PhotoItem;

/**
 * Follows a picture scan; called on the main thread.
 */
public interface PhotoScanListener {
    void onScanStarted();

    void onPhotoFound(PhotoItem item);

    void onScanFinished(List<PhotoItem> list);
}
