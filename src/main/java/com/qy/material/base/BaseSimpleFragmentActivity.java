/*
 * Single-container activity base whose switchFragment builds, but does not commit, a transaction
 * that shows a target fragment in fl_container. A fragment not yet added is added with its class
 * name as tag and the current one is hidden. An already added fragment is shown while the current
 * one is hidden. The caller must commit the returned transaction.
 */
package com.qy.material.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.qy.common.base.BackActivity;
import com.qy.material.R;

/**
 * 单个Fragment
 *
 */

public abstract class BaseSimpleFragmentActivity extends BackActivity {

    protected Fragment currentFragment;//当前显示的fragment

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_fragment;
    }

    /**
     * 切换主界面fragment
     */
    protected FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_container, targetFragment, targetFragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

}
