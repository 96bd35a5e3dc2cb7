package com.mf.mainfunctions.modules.wxjunkclean;

import com.mf.mainfunctions.base.BaseModuleMVPActivity;

/**
 * A function screen; it shows its title.
 */
public class WxJunkCleanActivity extends BaseModuleMVPActivity {
}
