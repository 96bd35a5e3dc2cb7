package dl.filebrowser;

import android.content.pm.PackageInfo;
import android.media.MediaMetadataRetriever;

import com.rallebex.lib.app_proxy.app.AppProxy;

import dl.entity.ApkInfo;

/**
 * What a file says of itself: an apk's package and version, a video's length.
 */
public final class FileMetaUtils {

    /** Null when the file is no readable apk. */
    public static ApkInfo getApkInfo(String path) {
        PackageInfo info = AppProxy.getApplication().getPackageManager().getPackageArchiveInfo(path, 0);
        return info == null ? null : new ApkInfo(info.packageName, info.versionName);
    }

    /** The length in milliseconds; 0 when it cannot be read. */
    public static long getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private FileMetaUtils() {
    }
}
