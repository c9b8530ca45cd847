/*
 * Hosts four tabs of JoinPersonPacListFragment for one package, each filtered by a different state
 * code. The action bar shows the package title with a count. The id and title come from the Intent
 * built by startMe; getLayoutId stores the id, and onDeal later passes it to every fragment. Any
 * fragment's "setNum" event rewrites the title count. The bus registration made in getLayoutId is
 * undone in onDestroy.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

public class JoinPersonPacListActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    private String mId;
    /**
     * The order of these titles must match the switch in onDeal, which turns a tab position into a
     * state code.
     */
    private String[] mTitles = {"全部", "未消费", "消费中", "已消费"};

    public static void startMe(Context context, String id, String title) {
        Intent intent = new Intent(context, JoinPersonPacListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mId = getIntent().getStringExtra("id");
        RxBusUtil.register(this);
        return R.layout.activity_join_person_act_list;
    }

    @Subscribe
    public void setNum(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType()) && event.getType().equals("setNum")) {
            // Example: title "A" and data "12" give "A(12)". Every tab's fragment posts setNum, so
            // the title shows whichever response came last.
            mActionBar.setTitle(getIntent().getStringExtra("title") + "(" + event.getData() + ")");
        }
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), JoinPersonPacListFragment.class, mTitles);
        adapter.setDealFragment(this);
        return adapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        // Positions 0 to 3 map to state -1, 0, 3 and 1. With -1 the fragment leaves out the state
        // parameter, so "全部" lists every record. Any other position leaves the fragment as it was.
        switch (position) {
            case 0:
                ((JoinPersonPacListFragment) fragment).setType(-1, mId);
                break;
            case 1:
                ((JoinPersonPacListFragment) fragment).setType(0, mId);
                break;
            case 2:
                ((JoinPersonPacListFragment) fragment).setType(3, mId);
                break;
            case 3:
                ((JoinPersonPacListFragment) fragment).setType(1, mId);
                break;
        }
    }
}
