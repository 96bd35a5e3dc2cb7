package dl.base;

/**
 * Asks the app to open a screen: an action name and its extra (an Intent or a NotificationUiInfo).
 */
public class JumpEvent {
    private final String action;
    private final Object extra;

    public JumpEvent(String action, Object extra) {
        this.action = action;
        this.extra = extra;
    }

    public String getAction() {
        return action;
    }

    public Object getExtra() {
        return extra;
    }
}
