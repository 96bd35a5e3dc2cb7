package com.mf.mainfunctions.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cc.base.BaseFragment;

import dl.mvp.BasePresenter;

/**
 * A function module fragment with a presenter: bindPresenter() makes it with the fragment as its
 * view; processLogic runs once the view exists.
 */
public abstract class BaseModuleMVPFragment<P extends BasePresenter> extends BaseFragment {
    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = bindPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        processLogic();
    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    protected abstract P bindPresenter();

    protected void processLogic() {
    }
}
