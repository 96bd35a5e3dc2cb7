package com.cc.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's own screens (the splash, home and module screens).
 */
public abstract class BaseActivity extends AppCompatActivity {
}
