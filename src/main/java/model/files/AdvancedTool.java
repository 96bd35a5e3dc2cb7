/*
 * Describes each advanced tool entry by pairing a display label and a mipmap icon with the
 * activity class that opens it. Callers read the three values through the getters. The constructor
 * takes the label first and the icon second, while the fields are declared in the opposite order.
 */
package model.files;

import com.fm.filemanager.R;
import com.mf.mainfunctions.modules.antivirus.AntiVirusActivity;
import com.mf.mainfunctions.modules.battery.BatterySaverActivity;
import com.mf.mainfunctions.modules.boost.PhoneBoostActivity;
import com.mf.mainfunctions.modules.cpucooler.CpuCoolerActivity;
import com.mf.mainfunctions.modules.notifyorg.NotifyOriActivity;
import com.mf.mainfunctions.modules.picturecompress.gallery.GalleryActivity;

public enum AdvancedTool {
    PIC_COMPRESS("图片压缩", R.mipmap.advancedpage_icon_piccompressed, GalleryActivity.class),
    PHONE_BOOST("内存加速", R.mipmap.advancedpage_icon_boost, PhoneBoostActivity.class),
    NOTIFY_MANAGER("通知管理", R.mipmap.advancedpage_icon_notiorganier, NotifyOriActivity.class),
    BATTERY_SAVER("超级省电", R.mipmap.advancedpage_icon_battery, BatterySaverActivity.class),
    ANTI_VIRUS("病毒查杀", R.mipmap.advancedpage_icon_antivirus, AntiVirusActivity.class),
    CPU_COOLER("手机降温", R.mipmap.advancedpage_icon_cpu, CpuCoolerActivity.class);

    private final int iconId;
    private final String toolsName;
    /**
     * Activity class to launch for this tool. It is held as Class<?> so each constant can point at
     * a different activity type.
     */
    private final Class<?> targetClass;

    AdvancedTool(String toolsName, int iconId, Class<?> targetClass) {
        this.toolsName = toolsName;
        this.iconId = iconId;
        this.targetClass = targetClass;
    }

    public int getIconId() {
        return iconId;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public String getToolsName() {
        return toolsName;
    }
}
