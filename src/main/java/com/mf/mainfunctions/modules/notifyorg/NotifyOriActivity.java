package com.mf.mainfunctions.modules.notifyorg;

import com.mf.mainfunctions.base.BaseModuleMVPActivity;

/**
 * A function screen; it shows its title.
 */
public class NotifyOriActivity extends BaseModuleMVPActivity {
}
