package com.mf.mainfunctions.modules.antivirus;

import com.mf.mainfunctions.base.BaseModuleMVPActivity;

/**
 * A function screen; it shows its title.
 */
public class AntiVirusActivity extends BaseModuleMVPActivity {
}
