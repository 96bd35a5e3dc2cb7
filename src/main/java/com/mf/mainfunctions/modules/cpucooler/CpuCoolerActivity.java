package com.mf.mainfunctions.modules.cpucooler;

import com.mf.mainfunctions.base.BaseModuleMVPActivity;

/**
 * A function screen; it shows its title.
 */
public class CpuCoolerActivity extends BaseModuleMVPActivity {
}
