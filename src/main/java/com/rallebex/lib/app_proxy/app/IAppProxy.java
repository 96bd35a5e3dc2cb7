package com.rallebex.lib.app_proxy.app;

import android.app.Application;
import android.content.Context;

/**
 * The process-wide proxy: the Application it holds, and the lifecycle it forwards.
 */
public interface IAppProxy extends AppLifecycleProxy {

    Application getApp();

    Context getApplicationContext();
}
