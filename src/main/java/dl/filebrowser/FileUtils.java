package dl.filebrowser;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.rallebex.lib.app_proxy.app.AppProxy;

import java.io.File;

/**
 * Paths and content uris of the file manager's files.
 */
public final class FileUtils {

    /** True when both name the same file; a trailing separator makes no difference. */
    public static boolean isSamePath(String first, String second) {
        if (first == null || second == null) {
            return false;
        }
        return new File(first).getAbsolutePath().equals(new File(second).getAbsolutePath());
    }

    /** A content uri that other apps may read, served by the app's FileProvider. */
    public static Uri getUri(String path) {
        try {
            return FileProvider.getUriForFile(AppProxy.getApplication(),
                    AppProxy.getApplication().getPackageName() + ".fileprovider", new File(path));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private FileUtils() {
    }
}
