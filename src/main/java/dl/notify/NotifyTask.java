package dl.notify;

import android.content.Intent;

/**
 * A notification to post: its type (also its id) and an intent whose extras it carries.
 */
public class NotifyTask {
    private int type;
    private Intent intent;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
