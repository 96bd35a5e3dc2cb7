package com.mf.mainfunctions.modules.junkclean;

import com.mf.mainfunctions.base.BaseModuleMVPActivity;

/**
 * A function screen; it shows its title.
 */
public class JunkCleanActivity extends BaseModuleMVPActivity {
}
