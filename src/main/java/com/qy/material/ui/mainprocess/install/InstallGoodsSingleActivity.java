/*
 * Hosts one goods install page. init reads title, nodeId, homeId and jumpType from the intent
 * extras, builds the step fragment that matches jumpType and shows it, then requests the install
 * history for the node. The history records fill the action bar's selector. Picking the entry
 * named 本次安装 returns to the step fragment, and any other record is shown in one reused history
 * fragment. Every page change goes through switchFragment, which tracks the visible fragment in
 * currentFragment so it can be hidden when the next one appears.
 */
package com.qy.material.ui.mainprocess.install;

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
import com.qy.material.util.Utils;
import com.qy.material.widget.TransActionBar;

import java.util.List;

public class InstallGoodsSingleActivity extends BackActivity {

    @BindView(R.id.action_bar)
    TransActionBar mActionBar;
    /**
     * Step fragment for the current jumpType; it is null when jumpType has no step page, for
     * example 7.
     */
    private BatchOperateFragment<Integer> mNormalFragment;
    /**
     * Fragment shown last; switchFragment hides it before showing or adding the next one.
     */
    private Fragment currentFragment;
    private String mTitle;
    private String mNodeId;
    private String mHomeId;
    private InstallGoodsHistoryFragment mHistoryFragment;

    /**
     * The bundle is expected to carry the title, nodeId, homeId and jumpType keys that init reads.
     */
    public static void startMe(Context context, Bundle option) {
        Intent intent = new Intent(context, InstallGoodsSingleActivity.class);
        intent.putExtras(option);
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
        // A missing jumpType extra defaults to 0, which matches no case and so yields no step
        // fragment.
        mNormalFragment = getFragment(getIntent().getIntExtra("jumpType", 0));
        if (mNormalFragment != null) {
            mActionBar.getTvTiTle().setText(Utils.removeNull(mTitle) + "安装");
            switchFragment(mNormalFragment).commit();
        }
        // History is requested even when a step fragment is shown, since the action bar's selector
        // is filled from its result.
        getHistory();
    }

    /**
     * Codes 8, 9 and 10 reuse the fragments of 3, 5 and 6 but keep their own value through
     * setData. For example, 9 gives an Install5Fragment holding 9.
     */
    private BatchOperateFragment<Integer> getFragment(int jumpType) {
        // 1.未开始 3.待安装 4.预检中 5.待整改 6.待补单

        BatchOperateFragment<Integer> normalFragment = null;
        switch (jumpType) {
            case 1:
                normalFragment = new Install1Fragment();
                break;
            case 3:
            case 8:
                normalFragment = new Install3Fragment();
                break;
            case 4:
                normalFragment = new Install4Fragment();
                break;
            case 5:
            case 9:
                normalFragment = new Install5Fragment();
                break;
            case 6:
            case 10:
                normalFragment = new Install6Fragment();
                break;
        }
        if (normalFragment != null) {
            normalFragment.setData(jumpType);
            // Each step fragment receives all the intent extras as its arguments.
            normalFragment.setArguments(getIntent().getExtras());
        }
        return normalFragment;
    }

    public String getNodeId() {
        return mNodeId;
    }

    public String getHomeId() {
        return mHomeId;
    }


    private void getHistory() {
        getLifeObservable(ApiUtil.getApi().queryInstallationHistorySup(getIntent().getStringExtra("nodeId")))
                .subscribe(new BaseObserver<List<MaterialHistoryBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MaterialHistoryBean> beans) {
                        HistoryAdapter adapter = new HistoryAdapter(beans);
                        adapter.setLabelName("");
                        // The selection callback marks the chosen record in the adapter before
                        // switching pages.
                        mActionBar.setTransAdapter(adapter, b -> {
                            adapter.setChecked(b);
                            if (b.getName().equals("本次安装")) {
                                mActionBar.getTvTiTle().setText(mTitle + "安装");
                                if (mNormalFragment != null) {
                                    switchFragment(mNormalFragment).commit();
                                }
                            } else {
                                setPage(b);
                            }

                        }, false);
                        // With no step fragment, the first record is shown, if there is one.
                        if (mNormalFragment == null && !beans.isEmpty()) {
                            setPage(beans.get(0));
                        }
                    }
                });
    }

    /**
     * The title becomes the page title followed by the record name. The history fragment is
     * created once and given each newly selected record.
     */
    private void setPage(MaterialHistoryBean b) {

        mActionBar.getTvTiTle().setText(mTitle + b.getName());
        if (mHistoryFragment == null) {
            mHistoryFragment = new InstallGoodsHistoryFragment();
        }
        mHistoryFragment.setData(b);
        switchFragment(mHistoryFragment).commit();
    }

    /**
     * Returns the transaction uncommitted, and each caller commits it. A fragment is added the
     * first time and only shown afterwards, so it keeps its state as the user moves between
     * records.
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
