/*
 * Holds an apk's package name and version name as FileMetaUtils.getApkInfo reads them; the version
 * is null when the package declares none.
 */
package dl.entity;

/** An apk file's package name and version. */
public class ApkInfo {
    private final String packageName;
    private final String version;

    public ApkInfo(String packageName, String version) {
        this.packageName = packageName;
        this.version = version;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersion() {
        return version;
    }
}
