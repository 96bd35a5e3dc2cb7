package com.mf.mainfunctions.modules.ads.nativead;

import com.cc.base.BaseActivity;

/**
 * A function screen; it shows its title.
 */
public class NativeDoneActivity extends BaseActivity {
}
