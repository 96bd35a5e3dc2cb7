// Stand-in for Bugly's upgrade service (Beta): its settings, which no upgrade check reads here.
package com.tencent.bugly.beta;

import android.app.Activity;

import com.tencent.bugly.beta.upgrade.UpgradeListener;

import java.util.ArrayList;
import java.util.List;

public class Beta {
    public static long initDelay;
    public static final List<Class<? extends Activity>> canShowUpgradeActs = new ArrayList<>();
    public static final List<Class<? extends Activity>> canNotShowUpgradeActs = new ArrayList<>();
    public static UpgradeListener upgradeListener;
}
