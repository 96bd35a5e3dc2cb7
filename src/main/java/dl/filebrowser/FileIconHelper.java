/*
 * Loads row icons through one Glide RequestManager, which is made on first use from the
 * application context, and keeps each target view weakly so release can clear them all. pause and
 * resume act on that same manager and do nothing before the first load.
 */
package dl.filebrowser;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import dl.fileinfo.FileInfo;

/**
 * Loads the icons of file rows: a picture or video shows itself, any other file the icon of its
 * category. Loads can be paused, resumed and released together.
 */
public class FileIconHelper {
    private RequestManager requests;
    /**
     * Weak keys let destroyed views drop out without release being called.
     */
    private final Set<ImageView> views = Collections.newSetFromMap(new WeakHashMap<>());

    public void loadIcon(FileInfo info, ImageView imageView) {
        if (requests == null) {
            requests = Glide.with(imageView.getContext().getApplicationContext());
        }
        views.add(imageView);
        // Type codes 3 and 4 are the ones FileOpener also sends to media preview, and Glide draws
        // them from the file itself.
        if (info.getType() == 3 || info.getType() == 4) {
            requests.load(new File(info.getPath())).into(imageView);
            return;
        }
        // A type that matches no FileType falls back to OTHER's icon. If several match, the last
        // in enum order wins.
        int icon = model.files.FileType.OTHER.getIconId();
        for (model.files.FileType type : model.files.FileType.values()) {
            if (type.getType() == info.getType()) {
                icon = type.getIconId();
            }
        }
        requests.load(icon).into(imageView);
    }

    public void pause() {
        if (requests != null) {
            requests.pauseRequests();
        }
    }

    public void resume() {
        if (requests != null) {
            requests.resumeRequests();
        }
    }

    public void release() {
        if (requests != null) {
            for (ImageView view : views) {
                requests.clear(view);
            }
        }
        // The manager is kept, so later loadIcon calls reuse it after release.
        views.clear();
    }
}
