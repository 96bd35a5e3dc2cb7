package com.mf.mainfunctions.modules.boost;

import com.mf.mainfunctions.base.BaseModuleMVPActivity;

/**
 * A function screen; it shows its title.
 */
public class PhoneBoostActivity extends BaseModuleMVPActivity {
}
