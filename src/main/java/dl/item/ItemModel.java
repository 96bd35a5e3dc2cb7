/*
 * Plain mutable holder for one list item, with an id, name, path and an optional callback; nothing
 * here invokes the callback or checks the fields.
 */
package dl.item;

public class ItemModel {
    private int id;
    private String name;
    private String path;
    private ItemCallback callback;

    /**
     * Two hooks supplied by whoever builds the item: a boolean query and a no-argument action.
     */
    public interface ItemCallback {
        boolean shouldShow();
        void onConfirm();
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
    public ItemCallback getCallback() {
        return callback;
    }
    public String getName() {
        return name;
    }
    public String getPath() {
        return path;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public void setCallback(ItemCallback callback) {
        this.callback = callback;
    }
}
