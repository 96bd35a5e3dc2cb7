/*
 * The home screen inflates activity_home and puts a MainFragment into its fl_main frame.
 */
package com.vallelia.cleaner;

import android.os.Bundle;

import com.cc.base.BaseActivity;
import com.vallelia.cleaner.fragment.MainFragment;
import com.phone.space.reduce.clear.R;

/**
 * The home screen; its frame fl_main holds the main page, MainFragment.
 */
public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // earlier MainFragment, and a second replace would swap it and its state for a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, new MainFragment()).commit();
        }
    }
}
