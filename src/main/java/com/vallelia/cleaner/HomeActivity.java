package com.vallelia.cleaner;

import android.os.Bundle;

import com.cc.base.BaseActivity;
import com.phone.space.reduce.clear.R;

/**
 * The home screen; its frame fl_main holds the main page.
 */
public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }
}
