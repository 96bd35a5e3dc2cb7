package dl.holder;

import android.content.Context;
import android.view.View;

/**
 * One card of a page: it binds its views from the page's view when it is made.
 */
public abstract class BaseHolder {
    protected final Context context;

    public BaseHolder(View view) {
        context = view.getContext();
        bindViews(view);
    }

    protected abstract void bindViews(View view);

    protected void onRecycle() {
    }
}
