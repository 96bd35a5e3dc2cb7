package dl.filebrowser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.fm.filemanager.module.filepreview.DocPreviewActivity;
import com.fm.filemanager.module.filepreview.MediaPreviewActivity;

import dl.fileinfo.FileInfo;

/**
 * Opens a file: images, videos and audio in MediaPreviewActivity, documents in
 * DocPreviewActivity, any other file in an app that views its type.
 */
public final class FileOpener {

    public static void open(Context context, FileInfo info) {
        Class<?> screen = null;
        if (info.getType() == 3 || info.getType() == 4 || info.getType() == 8) {
            screen = MediaPreviewActivity.class;
        } else if (info.getType() == 2) {
            screen = DocPreviewActivity.class;
        }
        if (screen != null) {
            context.startActivity(new Intent(context, screen).putExtra("intentFileInfo", info));
            return;
        }
        Uri uri = FileUtils.getUri(info.getPath());
        String extension = com.blankj.utilcode.util.FileUtils.getFileExtension(info.getPath());
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the phone views this type.
        }
    }

    private FileOpener() {
    }
}
