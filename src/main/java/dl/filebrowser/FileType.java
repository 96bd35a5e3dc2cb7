/*
 * Maps file extensions to integer type codes for choosing how a file is treated. A static table is
 * filled once at class load, keyed by lower-cased extension; getFileType reads a name's extension,
 * looks it up case-insensitively and falls back to the default code.
 */
package dl.filebrowser;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

import java.util.HashMap;
import java.util.Locale;

public class FileType {

  /**
   * Later registrations overwrite earlier ones for the same key.
   */
  private static final HashMap<String, Integer> EXTENSION_TYPES = new HashMap<>();

  static {
    registerExtensions(new String[]{"apk"}, 1);
    registerExtensions(new String[]{"", "", "", ""}, 8);
    registerExtensions(new String[]{"", "", "", "", "", "", "", "", ""},
        4);
    registerExtensions(new String[]{"jpg", "jpeg", "gif", "png", "bmp", "", ""},
        3);
    registerExtensions(new String[]{"txt", "log", "xml", "ini", ""},
        9);
    registerExtensions(new String[]{"doc", ""},
        2);
    registerExtensions(new String[]{"", ""},
        2);
    registerExtensions(new String[]{"", ""},
        2);
    registerExtensions(new String[]{"pdf"},
        2);
    registerExtensions(new String[]{"", "", "", ""}, 5);
  }

  /**
   * A null array is ignored.
   */
  private static void registerExtensions(String[] extensions, int type) {
    if (extensions != null) {
      for (String extension : extensions) {
        EXTENSION_TYPES.put(extension.toLowerCase(), type);
      }
    }
  }

  // Unknown or missing extensions fall back to type 9.
  public static int getFileType(String name) {
    String ext = FileUtils.getFileExtension(name);
    if (TextUtils.isEmpty(ext)) {
      return 9;
    }
    // Keys were lower-cased when stored, so "PNG" and "png" both find code 3.
    Integer type = EXTENSION_TYPES.get(ext.toLowerCase(Locale.ROOT));
    return type == null ? 9 : type;
  }

}
