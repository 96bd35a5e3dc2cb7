package com.su.bs.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the file manager's screens: shows getLayoutResID(), then runs findView, initData,
 * initWidget and processLogic in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResID());
        findView();
        initData();
        initWidget();
        processLogic();
    }

    public abstract int getLayoutResID();

    protected void findView() {
    }

    protected void initData() {
    }

    protected void initWidget() {
    }

    protected void processLogic() {
    }
}
