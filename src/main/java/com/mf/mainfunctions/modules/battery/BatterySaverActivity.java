package com.mf.mainfunctions.modules.battery;

import com.mf.mainfunctions.base.BaseModuleMVPActivity;

/**
 * A function screen; it shows its title.
 */
public class BatterySaverActivity extends BaseModuleMVPActivity {
}
