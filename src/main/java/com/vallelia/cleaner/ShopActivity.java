package com.vallelia.cleaner;

import android.content.Context;
import android.content.Intent;

import com.cc.base.BaseActivity;

/**
 * The shop screen; it shows its title.
 */
public class ShopActivity extends BaseActivity {

    /** Opens the shop with the given intent's extras. */
    public static void startActivity(Context context, Intent extras) {
        Intent intent = new Intent(context, ShopActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) intent.putExtras(extras);
        context.startActivity(intent);
    }
}
