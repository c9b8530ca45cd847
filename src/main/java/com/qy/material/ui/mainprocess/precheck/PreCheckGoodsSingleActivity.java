/*
 * Shows the pre-check screen for one goods node and lets the user switch between the current
 * pre-check and earlier records. init reads title, nodeId, homeId and jumpType from the intent;
 * jumpType picks one of three fragments, and it then fetches the history list for the action bar's
 * dropdown. Picking the entry named with the current pre-check label returns to the normal
 * fragment, while any other entry opens the shared history fragment for that record. Both
 * fragments live in one container, and switchFragment tracks which one is visible.
 */
package com.qy.material.ui.mainprocess.precheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.MaterialHistoryBean;
import com.qy.material.ui.mainprocess.HistoryAdapter;
import com.qy.material.widget.TransActionBar;

import java.util.List;

public class PreCheckGoodsSingleActivity extends BackActivity {

    @BindView(R.id.action_bar)
    TransActionBar mActionBar;

    private BatchOperateFragment<Integer> mNormalFragment;
    private PreCheckGoodsHistoryFragment mHistoryFragment;
    private Fragment currentFragment;
    private String mTitle;
    private String mNodeId;
    private String mHomeId;

    /**
     * The bundle should carry title, nodeId, homeId and jumpType; the whole bundle is also passed
     * on as the fragment's arguments.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PreCheckGoodsSingleActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_goods_single;
    }

    @Override
    protected void init() {
        super.init();
        mTitle = getIntent().getStringExtra("title");
        mNodeId = getIntent().getStringExtra("nodeId");
        mHomeId = getIntent().getStringExtra("homeId");
        // A missing jumpType reads as 0, which yields no fragment, so neither the title nor a
        // fragment is set here.
        mNormalFragment = getFragment(getIntent().getIntExtra("jumpType", 0));
        if (mNormalFragment != null) {
            mActionBar.getTvTiTle().setText(mTitle + "预检");
            switchFragment(mNormalFragment).commit();
        }
        getHistory();
    }


    /**
     * Maps jumpType 1, 2 and 4 to their fragments; 3 or any other value returns null. The state is
     * handed to the fragment through setData.
     */
    private BatchOperateFragment<Integer> getFragment(int state) {
        BatchOperateFragment<Integer> fragment = null;
        switch (state) {
            case 1:
                fragment = new PreCheck1Fragment();
                break;
            case 2:
                fragment = new PreCheck2Fragment();
                break;
            case 4:
                fragment = new PreCheck4Fragment();
                break;
        }
        if (fragment != null) {
            fragment.setData(state);
            fragment.setArguments(getIntent().getExtras());
        }
        return fragment;
    }

    public String getNodeId() {
        return mNodeId;
    }

    public String getHomeId() {
        return mHomeId;
    }


    private void getHistory() {
        // Loads the history records for this node; the request is wrapped by getLifeObservable
        // before subscribing.
        getLifeObservable(ApiUtil.getApi().queryPrefligHistorySup(getIntent().getStringExtra("nodeId")))
                .subscribe(new BaseObserver<List<MaterialHistoryBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MaterialHistoryBean> data) {
                        HistoryAdapter adapter = new HistoryAdapter(data);
                        adapter.setLabelName("");
                        mActionBar.setTransAdapter(adapter, bean -> {
                            adapter.setChecked(bean);
                            // Only an exact name match with the literal label counts as the
                            // current pre-check; if there is no normal fragment, the title still
                            // changes but the visible fragment stays.
                            if (bean.getName().equals("本次预检")) {
                                mActionBar.getTvTiTle().setText(mTitle + "预检");
                                if (mNormalFragment != null) {
                                    switchFragment(mNormalFragment).commit();
                                }
                            } else {
                                setPage(bean);
                            }
                        }, false);
                        // Without a normal fragment, the first history record is shown so the
                        // container is not left empty; an empty list leaves it empty.
                        if (mNormalFragment == null && !data.isEmpty()) {
                            setPage(data.get(0));
                        }
                    }
                });
    }

    /**
     * The history fragment is created once and reused; setData runs before the switch so it shows
     * the chosen record, and the title becomes mTitle plus the record name.
     */
    private void setPage(MaterialHistoryBean bean) {
        mActionBar.getTvTiTle().setText(mTitle + bean.getName());
        if (mHistoryFragment == null) {
            mHistoryFragment = new PreCheckGoodsHistoryFragment();
        }
        mHistoryFragment.setData(bean);
        switchFragment(mHistoryFragment).commit();
    }

    /**
     * Adds the target on first use and shows it afterward, hiding the current fragment in the same
     * transaction. currentFragment changes before the caller commits, so every caller must commit
     * the returned transaction.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_container, targetFragment);
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }
}
