package com.su.bs.ui.activity;

import android.os.Bundle;

import dl.mvp.BasePresenter;

/**
 * A screen with a presenter: bindPresenter() makes it, the screen is its view, and it is detached
 * when the screen is destroyed.
 */
public abstract class BaseMVPActivity<P extends BasePresenter> extends BaseActivity {
    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = bindPresenter();
        mPresenter.attachView(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    protected abstract P bindPresenter();
}
