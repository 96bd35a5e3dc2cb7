package com.mf.mainfunctions.base;

import com.cc.base.BaseActivity;

/**
 * Base of the function module screens; the hot-start splash is never put over them.
 */
public abstract class BaseModuleMVPActivity extends BaseActivity {
}
