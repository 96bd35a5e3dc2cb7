/*
 * Final holder for a static refresh helper that takes a browser view and a folder path.
 */
package dl.filebrowser;

public final class FileBrowserUtils {

  public static void refresh(FileBrowserView view, String path) {
  }
}
