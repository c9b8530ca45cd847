/*
 * Hosts the decoration goods list for one home. The home id from the intent goes into a
 * DMGoodsListFragment placed in fl_container, and the action bar's search action opens the search
 * result screen. switchFragment only builds the transaction, so its caller must commit it.
 */
package com.qy.material.ui.mainprocess.decoratematerial;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.widget.BackActionBar;

/**
 * 装修用材界面
 */
public class DecorateMaterialActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    private Fragment currentFragment;
    private String mHomeId;

    public static void startMe(Context context,String homeId) {
        Intent intent = new Intent(context, DecorateMaterialActivity.class);
        intent.putExtra("homeId", homeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mHomeId = getIntent().getStringExtra("homeId");
        return R.layout.activity_decorate_material;
    }

    @Override
    protected void init() {
        super.init();
        switchFragment(getFragment()).commit();
        mActionBar.setOnSearchListener(view -> {
            SearchResultActivity.startMe(mContext, "装修用材商品");
        });

    }

    private Fragment getFragment() {
        // The home id is set through setType, and the intent extras, including homeId, are also
        // passed as the fragment's arguments.
        Fragment dmGoodsListFragment = new DMGoodsListFragment().setType(mHomeId);
        dmGoodsListFragment.setArguments(getIntent().getExtras());
        return dmGoodsListFragment;
    }

    /**
     * Hides the fragment shown now, then adds the given fragment if it is not yet added or shows
     * it otherwise, and records it as current. With the single fragment that init passes, this
     * amounts to one add.
     */
    private FragmentTransaction switchFragment(Fragment fromFragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (!fromFragment.isAdded()) { // 先判断是否被add过
            if (currentFragment != null) {
                transaction.hide(currentFragment); // 隐藏当前的fragment
            }
            transaction.add(R.id.fl_container, fromFragment); // 添加到Activity的容器中 就是用于显示的FrameLayout
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment); // 隐藏当前的fragment
            }
            transaction.show(fromFragment); // 把需要显示的fragment显示出来
        }
        currentFragment = fromFragment;
        return transaction;
    }
}
