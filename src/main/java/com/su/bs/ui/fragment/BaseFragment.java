package com.su.bs.ui.fragment;

import android.os.Bundle;
import android.view.View;

/**
 * A file manager fragment: the app's fragment base shows getLayoutResID(), and findView gets the
 * view once it exists.
 */
public abstract class BaseFragment extends com.cc.base.BaseFragment {

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        findView(requireView(), savedInstanceState);
    }

    protected abstract void findView(View view, Bundle savedInstanceState);
}
