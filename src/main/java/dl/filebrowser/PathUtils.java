package dl.filebrowser;

public final class PathUtils {

    public static boolean isSamePath(String first, String second) {
        return FileUtils.isSamePath(first, second);
    }

    private PathUtils() {
    }
}
