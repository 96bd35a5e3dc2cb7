package com.mf.mainfunctions.modules.weather;

import android.content.Context;
import android.content.Intent;

import com.mf.mainfunctions.base.BaseModuleMVPActivity;

/**
 * A function screen; it shows its title.
 */
public class WeatherActivity extends BaseModuleMVPActivity {

    /** Opens this screen with the given intent's extras. */
    public static void startActivity(Context context, Intent extras) {
        Intent intent = new Intent(context, WeatherActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) intent.putExtras(extras);
        context.startActivity(intent);
    }
}
