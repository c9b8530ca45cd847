/*
 * Hosts the delivery screens for one node, choosing what to show from the status extra. init reads
 * title, nodeId, homeId and status, builds the matching fragment for status 4, 6 or 10, and then
 * loads the history list into the action bar. Picking a history entry either returns to that
 * fragment or shows the single reused history fragment. switchFragment keeps one visible fragment
 * in fl_container by hiding the current one, and each caller commits the returned transaction.
 */
package com.qy.material.ui.mainprocess.songhuo;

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
 * 送货
 */
public class DeliverActivity extends BackActivity {
    @BindView(R.id.action_bar)
    TransActionBar mActionBar;

    /**
     * The fragment switchFragment hides on the next switch, and it is updated on every call.
     */
    private Fragment currentFragment;
    private DeliverHistoryFragment mHistoryFragment;
    private BatchOperateFragment<Integer> mNormalFragment;

    private String mTitle;
    private String mNodeId;
    private String mHomeId;
    private String mStatus;
    /**
     * The bundle becomes the intent extras, and init later requires a "status" entry that parses
     * as an integer.
     */
    public static void startMe(Context context, Bundle params){
        Intent intent = new Intent(context, DeliverActivity.class);
        intent.putExtras(params);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deliver;
    }

    @Override
    protected void init() {
        super.init();
        mTitle = getIntent().getStringExtra("title");
        mNodeId = getIntent().getStringExtra("nodeId");
        mHomeId = getIntent().getStringExtra("homeId");
        mStatus = getIntent().getStringExtra("status");
        // parseInt throws NumberFormatException when status is missing or not numeric.
        mNormalFragment = getFragment(Integer.parseInt(mStatus));
        // For a status other than 4, 6 or 10 nothing is shown here, and getHistory later falls
        // back to the first history entry.
        if (mNormalFragment != null) {
            mActionBar.getTvTiTle().setText(mTitle);
            switchFragment(mNormalFragment).commit();
        }
        getHistory();
    }

    /**
     * Each fragment receives the status through setData and receives all intent extras as
     * arguments, which is where it reads nodeId.
     */
    private BatchOperateFragment<Integer> getFragment(int status) {
        BatchOperateFragment<Integer> fragment = null;
        switch (status){
            case 4:
                fragment = new Deliver4Fragment();
                break;
            case 6:
                fragment = new Deliver6Fragment();
                break;
            case 10:
                fragment = new DeliverCompleteFragment();
                break;
        }
        if (fragment != null) {
            fragment.setData(status);
            fragment.setArguments(getIntent().getExtras());
        }
        return fragment;
    }

    /**
     * Read by the hosted fragments, and set once from the intent in init.
     */
    public String getNodeId() {
        return mNodeId;
    }

    public String getHomeId() {
        return mHomeId;
    }

    private void getHistory(){
        getLifeObservable(ApiUtil.getApi().deliverCheckDeliveryHistorySup(mNodeId)).subscribe(new BaseObserver<List<MaterialHistoryBean>>(mContext) {
            @Override
            public void receiveResult(List<MaterialHistoryBean> materialHistoryBeans) {
                HistoryAdapter adapter = new HistoryAdapter(materialHistoryBeans);
                adapter.setLabelName( "补货");
                // Checking an entry marks it in the adapter. The names "本次送货" and "节点完成" return to
                // the status fragment with the title plus "送货", and every other name opens the
                // history view.
                mActionBar.setTransAdapter(adapter, materialHistoryBean -> {
                    adapter.setChecked(materialHistoryBean);
                    if (materialHistoryBean.getName().equals("本次送货") || materialHistoryBean.getName().equals("节点完成")) {
                        mActionBar.getTvTiTle().setText(mTitle + "送货");
                        if (mNormalFragment != null) {
                            switchFragment(mNormalFragment).commit();
                        }
                    } else {
                        setHistory(materialHistoryBean);
                    }
                },false);
                // Without a status fragment the first entry is shown, so an empty list makes
                // get(0) throw IndexOutOfBoundsException.
                if (mNormalFragment == null) {
                    setHistory(materialHistoryBeans.get(0));
                }
            }
        });
    }

    private void setHistory(MaterialHistoryBean bean){
        mActionBar.getTvTiTle().setText(mTitle + bean.getName());
        // One history fragment is created lazily and reused, and setData swaps in the selected
        // entry before it is shown.
        if (mHistoryFragment == null) {
            mHistoryFragment = new DeliverHistoryFragment();
        }
        mHistoryFragment.setData(bean);
        switchFragment(mHistoryFragment).commit();
    }

    /**
     * The first switch to a fragment adds it, and later switches show it. For example, going from
     * the status fragment to history hides the status fragment and adds history, and going back
     * hides history and shows the status fragment.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_container, fragment);
        } else {
            // 隐藏当前的fragment，显示下一个
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(fragment);
        }
        currentFragment = fragment;
        return transaction;
    }
}
