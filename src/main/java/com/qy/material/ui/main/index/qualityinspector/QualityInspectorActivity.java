/*
 * Hosts the quality inspector screen. The launching intent's extras are read into fields, and one
 * InternalStaffFragment is built from them and placed into the fl_container view. The action bar's
 * right button opens SearchActivity. The activity registers with RxBusUtil in init and unregisters
 * in onDestroy, so those two calls must stay paired.
 */
package com.qy.material.ui.main.index.qualityinspector;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.material.ui.common.SearchActivity;
import com.qy.material.ui.mainprocess.beihuo.InternalStaffFragment;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

/**
 * Description 质检员
 */
public class QualityInspectorActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    private Fragment currentFragment;
    private InternalStaffFragment staffFragment;

    private String userId;
    private String nodeId;
    private String alermInfo;
    private int roleType = 8;

    /**
     * All entries of bundle are copied into the intent. The screen reads the keys nodeId, userId,
     * alermInfo and roleType from them.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, QualityInspectorActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        if (getIntent() != null) {
            nodeId = getIntent().getStringExtra("nodeId");
            userId = getIntent().getStringExtra("userId");
            alermInfo = getIntent().getStringExtra("alermInfo");
            // If the intent has no roleType extra, the field keeps the value 8.
            roleType = getIntent().getIntExtra("roleType", 8);
        }
        return R.layout.activity_quality_inspector;
    }

    @Override
    protected void init() {
        super.init();
        RxBusUtil.register(this);
        mActionBar.setIbRight(R.drawable.icon_search_black, v -> SearchActivity.startMe(mContext));
        staffFragment = new InternalStaffFragment();
        // The fragment only gets the values that getLayoutId stored. These fields stay at their
        // defaults (null strings, roleType 8) unless getLayoutId has run before init.
        staffFragment.setText(userId, nodeId, roleType, alermInfo);
        switchFragment(staffFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in init.
        RxBusUtil.unRegister(this);
    }

    /**
     * Builds the transaction but does not commit it, so the caller must commit it, as init does. A
     * fragment not yet added is added under its class name as tag, and one already added is shown
     * again. In both cases the current fragment is hidden first.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {    // 如果当前fragment未被添加，则添加到Fragment管理器中
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }

            transaction.add(R.id.fl_container, fragment, fragment.getClass().getName());
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(fragment);
        }
        // This is recorded before the commit, so the next switch hides this fragment.
        currentFragment = fragment;
        return transaction;
    }
}
