package dl.filebrowser;

import android.content.Context;
import android.content.Intent;

import com.fm.filemanager.module.fileexplorer.FileExplorerActivity;

/**
 * Opens the phone storage in the explorer, from a screen whose path bar was clicked.
 */
public final class PathNavigator {

    public static void open(Context context, String path) {
        context.startActivity(new Intent(context, FileExplorerActivity.class));
    }

    private PathNavigator() {
    }
}
