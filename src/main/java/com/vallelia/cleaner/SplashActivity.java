package com.vallelia.cleaner;

import android.content.Intent;
import android.os.Bundle;

import com.cc.base.BaseActivity;
import com.phone.space.reduce.clear.R;

import dl.prefs.FlagStore;
import ui.privacy.PrivacyDialog;

/**
 * The launch screen: on first use it asks for consent (PrivacyDialog), later it opens the home
 * screen at once.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (FlagStore.getBoolean("firstUseApp", true)) {
            new PrivacyDialog(this).show();
        } else {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }
}
