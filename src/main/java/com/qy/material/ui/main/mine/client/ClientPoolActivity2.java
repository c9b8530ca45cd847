/*
 * Hosts one ClientPoolFragment with status "1" in the fl_container frame, under an action bar
 * whose search button opens the search screen. The activity registers with RxBusUtil when its
 * layout id is first requested and unregisters in onDestroy, so those two calls bracket its life.
 * switchFragment keeps one current fragment and swaps visibility instead of replacing it.
 */
package com.qy.material.ui.main.mine.client;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

public class ClientPoolActivity2 extends BackActivity {


    @BindView(R.id.action_bar)
    BackActionBar mActionBar;


    @Override
    protected int getLayoutId() {
        // Registration sits here, in the layout callback, so it is paired with the unRegister call
        // in onDestroy.
        RxBusUtil.register(this);

        return R.layout.activity_client_pool;
    }

    @Override
    protected void init() {
        super.init();
        // Passes the search screen a title and a hint string.
        mActionBar.setOnSearchListener(view -> SearchResultActivity.startMe(mContext, "客户私池", "搜索员工名/商品名称"));

        ClientPoolFragment f = new ClientPoolFragment();
        // The status is set before the commit, so the fragment's arguments are present when it
        // reads them in init.
        f.setStatus("1");
        switchFragment(f).commit();
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    private Fragment currentFragment;

    // Hides the current fragment and adds or shows the target one; the caller commits.
    private FragmentTransaction switchFragment(Fragment to) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A fragment is added only when it is neither added nor found under its class-name tag;
        // because the tag is the class name, at most one fragment of each class is added this way.
        if (!to.isAdded() && fm.findFragmentByTag(to.getClass().getName()) == null) {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.add(R.id.fl_container, to, to.getClass().getName());
        } else {
            if (currentFragment != null) {
                ft.hide(currentFragment).show(to);
            } else {
                ft.show(to);
            }
        }
        // Recorded before the caller commits, so the next switch hides this fragment.
        currentFragment = to;
        return ft;
    }
}
