/*
 * Shows one switch-and-socket delivery screen. The "status" extra picks the fragment for the
 * current delivery, and the node's delivery history is loaded into the action bar's switcher.
 * Tapping a switcher entry moves between that fragment, a completion fragment and one shared
 * history fragment. All of these go through switchFragment, which hides whatever currentFragment
 * holds and then adds or shows the target. It returns an uncommitted transaction, so each caller
 * commits it.
 */
package com.qy.material.ui.mainprocess.songhuo.switchsocket;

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

/**
 * 开关插座送货
 */
public class SwitchSocketDeliverSupActivity extends BackActivity {

    @BindView(R.id.action_bar)
    TransActionBar mActionBar;

    /**
     * Raw status string from the intent. It is parsed once in init and is not read afterwards.
     */
    private String mStatus;
    private String mNodeId;
    private String mHomeId;

    /**
     * Stays null when the status matches no case in getFragment. The history callback then shows
     * the first history entry instead.
     */
    private BatchOperateFragment<Integer> mNormalFragment;
    private SwitchSocketDeliverHistoryFragment mHistoryFragment;
    /**
     * Built on the first "节点完成" tap, and only then.
     */
    private BatchOperateFragment<Integer> mCompleteFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deliver;
    }

    /**
     * The bundle becomes the intent extras, which init reads as "nodeId", "homeId" and "status".
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SwitchSocketDeliverSupActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        mNodeId = getIntent().getStringExtra("nodeId");
        mHomeId = getIntent().getStringExtra("homeId");
        mStatus = getIntent().getStringExtra("status");
        // Integer.parseInt throws NumberFormatException if "status" is missing or not an integer.
        // For example, "7" becomes 7 and selects the status-7 fragment.
        mNormalFragment = getFragment(Integer.parseInt(mStatus));
        if (mNormalFragment != null) {
            mActionBar.getTvTiTle().setText("开关插座送货");
            switchFragment(mNormalFragment).commit();
        }
        // The history is requested whether or not a fragment matched, because the switcher needs
        // it in both cases.
        getHistory();
    }

    /**
     * Returns a new instance on every call. Statuses 3 and 5 share one fragment class, as do 6 and
     * 10, and 2 and 8 both use the status-2 class. Any other value yields null.
     */
    private BatchOperateFragment<Integer> getFragment(int status) {
        BatchOperateFragment<Integer> fragment = null;
        switch (status) {
            case 2:
                fragment = new SwitchSocketDeliverSup2Fragment();
                break;
            case 3:
            case 5:
                fragment = new SwitchSocketDeliverSup3Fragment();
                break;
            case 4:
                fragment = new SwitchSocketDeliverSup4Fragment();
                break;
            case 6:
            case 10:
                fragment = new SwitchSocketDeliverSup6Fragment();
                break;
            case 7: //节点完成
                fragment = new SwitchSocketDeliverSup7Fragment();
                break;
            case 8:
                fragment = new SwitchSocketDeliverSup2Fragment();
                break;
        }
        if (fragment != null) {
            // The fragment gets the actual status, not the case it matched, so a status-5 screen
            // receives 5.
            fragment.setData(status);
            // Every fragment receives the full intent extras, nodeId and homeId included.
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

    //获取送货历史信息
    private void getHistory() {
        // The result arrives asynchronously, after init has already committed mNormalFragment.
        getLifeObservable(ApiUtil.getApi().ssdQueryHistoryListSup(mNodeId)).subscribe(new BaseObserver<List<MaterialHistoryBean>>(mContext) {
            @Override
            public void receiveResult(List<MaterialHistoryBean> data) {
                HistoryAdapter adapter = new HistoryAdapter(data);
                // "本次送货" goes back to the current-delivery fragment. "节点完成" shows a
                // status-7 fragment, built once. Every other entry is shown in the history fragment.
                mActionBar.setTransAdapter(adapter, bean -> {
                    // The tapped entry is marked checked before any fragment swap.
                    adapter.setChecked(bean);
                    if (bean.getName().equals("本次送货")) {
                        mActionBar.getTvTiTle().setText("开关插座送货");
                        if (mNormalFragment != null) {
                            switchFragment(mNormalFragment).commit();
                        }
                    } else if (bean.getName().equals("节点完成")) {
                        mActionBar.getTvTiTle().setText("开关插座送货");
                        // Kept apart from mNormalFragment, so "本次送货" still shows the
                        // current-delivery fragment; one instance is reused on every tap.
                        if (mCompleteFragment == null) {
                            mCompleteFragment = getFragment(7);
                        }
                        switchFragment(mCompleteFragment).commit();
                    } else {
                        setHistory(bean);
                    }
                }, false);

                // Only when no fragment matched the status and the history list is non-empty.
                if (mNormalFragment == null && !data.isEmpty()) {
                    // Shows the first entry, so the container is not left empty.
                    setHistory(data.get(0));
                }
            }
        });
    }

    /**
     * Reuses one history fragment and only swaps its data. The title is "开关插座" followed by the
     * entry's name.
     */
    private void setHistory(MaterialHistoryBean historyBean) {
        mActionBar.getTvTiTle().setText("开关插座" + historyBean.getName());
        if (mHistoryFragment == null) {
            mHistoryFragment = new SwitchSocketDeliverHistoryFragment();
        }
        mHistoryFragment.setData(historyBean);
        switchFragment(mHistoryFragment).commit();
    }

    /**
     * The fragment made visible by the last switchFragment call. It is set before the transaction
     * is committed.
     */
    private Fragment currentFragment;

    /**
     * If the target is already added, it is hidden and then shown in the same transaction, so
     * switching to the current fragment leaves it visible.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_container, fragment);
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(fragment);
        }
        currentFragment = fragment;
        return transaction;
    }
}
