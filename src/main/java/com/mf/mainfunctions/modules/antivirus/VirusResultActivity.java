package com.mf.mainfunctions.modules.antivirus;

import com.cc.base.BaseActivity;

/**
 * A function screen; it shows its title.
 */
public class VirusResultActivity extends BaseActivity {
}
