package com.vallelia.cleaner;

import com.cc.base.BaseActivity;

/**
 * A screen of the app; it shows its title.
 */
public class UpgradeActivity extends BaseActivity {
}
