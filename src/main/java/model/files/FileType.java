/*
 * Lists file categories, each with a numeric type code, a label, a mipmap icon and a count. The
 * count starts at 0 for every constant and changes only through setFileCount.
 */
package model.files;

import com.fm.filemanager.R;

import java.io.Serializable;

public enum FileType implements Serializable {
    APK(1, "安装包", R.mipmap.main_func_apk, 0),
    DOC(2, "文档", R.mipmap.main_func_doc, 0),
    IMAGE(3, "图片", R.mipmap.main_func_image, 0),
    VIDEO(4, "视频", R.mipmap.main_func_video, 0),
    COMPRESS_FILE(5, "压缩包", R.mipmap.main_func_compress, 0),
    QQ_FILE(6, "QQ文件", R.mipmap.main_func_qq, 0),
    WECHAT_FILE(7, "微信文件", R.mipmap.main_func_wechat, 0),
    MUSIC(8, "音频", R.mipmap.main_func_music, 0),
    OTHER(9, "其他", R.mipmap.main_func_other, 0),
    SDCARD(16, "手机内存", R.mipmap.main_func_sdcard, 0);

    /**
     * Mutable state on a shared enum constant, so a value set here is seen by every holder of that
     * constant in the process. Enum serialization writes only the constant name, so this count is
     * not carried in serialized form.
     */
    private int fileCount;
    private String funcName;
    private int iconId;
    /**
     * Codes run 1 through 9 and then jump to 16 for SDCARD. getType returns this code, not the
     * ordinal.
     */
    private int type;

    FileType(int type, String funcName, int iconId, int fileCount) {
        this.type = type;
        this.funcName = funcName;
        this.iconId = iconId;
        this.fileCount = fileCount;
    }

    public int getFileCount() {
        return this.fileCount;
    }

    public String getFuncName() {
        return this.funcName;
    }

    public int getIconId() {
        return this.iconId;
    }

    public int getType() {
        return this.type;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }
}
