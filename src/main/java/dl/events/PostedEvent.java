package dl.events;

/**
 * An event on the app's bus: a code and, for some codes, its data.
 */
public class PostedEvent {
    private final int code;
    private final Object data;

    public PostedEvent(int code) {
        this(code, null);
    }

    public PostedEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
