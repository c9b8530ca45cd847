/*
 * Hosts one goods-return step and its history in a single container. init builds the current-step
 * fragment from the jumpType extra and gives it the activity's extras, then loads the node's
 * history into the action bar's dropdown. Picking the current-flow entry shows the step fragment
 * again, and any other entry loads that record into one shared history fragment. switchFragment
 * hides whatever is shown and then adds or shows the target, leaving the commit to the caller.
 */
package com.qy.material.ui.mainprocess.goodsback;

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
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.TransActionBar;

import java.util.List;

public class BackGoodsSingleActivity extends BackActivity {

    @BindView(R.id.action_bar)
    TransActionBar mActionBar;

    /**
     * Fragment now visible in fl_container; switchFragment hides it before showing the next one.
     */
    private Fragment currentFragment;
    private BatchOperateFragment<Integer> mNormalFragment; //当前回货流程
    private BackGoodsHistoryFragment mHistoryFragment; //历史回货流程
    private String mTitle, mNodeId, mHomeId;

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, BackGoodsSingleActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registers with the event bus whenever the layout id is requested; onDestroy undoes this
        // before the base teardown runs.
        RxBusUtil.register(this);
        return R.layout.activity_back_goods_single;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        mTitle = getIntent().getStringExtra("title");
        mNodeId = getIntent().getStringExtra("nodeId");
        mHomeId = getIntent().getStringExtra("homeId");
        // jumpType defaults to 0, which maps to no fragment. In that case no title is set here,
        // and the history callback decides what to show.
        mNormalFragment = getFragment(getIntent().getIntExtra("jumpType", 0));
        if (mNormalFragment != null) {
            mActionBar.getTvTiTle().setText(mTitle + "回货");
            switchFragment(mNormalFragment).commit();
        }
        getHistory();
    }

    /**
     * Maps each jumpType to its step fragment, with several types sharing one: 5, 15 and 16 all
     * use BackGoods5Fragment. Types without a case, such as 1, 9 and 10, return null. The fragment
     * receives its jumpType and the activity's extras as arguments.
     */
    private BatchOperateFragment<Integer> getFragment(int jumpType) {
        BatchOperateFragment<Integer> fragment = null;
        switch (jumpType) {
            case 2:
            case 11:
                fragment = new BackGoods2Fragment(); //待收货
                break;
            case 3:
            case 12:
                fragment = new BackGoods3Fragment();
                break;
            case 4:
            case 14:
                fragment = new BackGoods4Fragment();
                break;
            case 5:
            case 15:
            case 16:
                fragment = new BackGoods5Fragment();
                break;
            case 6:
                fragment = new BackGoods6Fragment();
                break;
            case 7:
            case 13:
                fragment = new BackGoods7Fragment();
                break;
            case 8:
            case 17:
                fragment = new BackGoods8Fragment();
                break;
            case 18:
            case 19:
                fragment = new BackGoods18Fragment();//待补货
                break;
        }
        if (fragment != null) {
            fragment.setData(jumpType);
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
        // History is looked up by the nodeId extra.
        getLifeObservable(ApiUtil.getApi().queryHistoryList(getIntent().getStringExtra("nodeId")))
                .subscribe(new BaseObserver<List<MaterialHistoryBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MaterialHistoryBean> list) {
                        HistoryAdapter adapter = new HistoryAdapter(list);
                        adapter.setLabelName("补单");
                        // Preselects index 0 in the dropdown.
                        adapter.setChecked(0);
                        mActionBar.setTransAdapter(adapter, bean -> {
                            adapter.setChecked(bean);
                            // Entries are told apart only by name. The entry matching the
                            // current-flow label returns to mNormalFragment, if there is one, and
                            // any other entry opens as a history record.
                            if (bean.getName().equals("本次回货")) {
                                mActionBar.getTvTiTle().setText(mTitle + "回货");
                                if (mNormalFragment != null) {
                                    switchFragment(mNormalFragment).commit();
                                }
                            } else {
                                setPage(bean);
                            }
                        }, false);
                        // With no current-flow page, the first entry is shown, if there is one.
                        if (mNormalFragment == null && !list.isEmpty()) setPage(list.get(0));
                    }
                });
    }

    /**
     * Reuses one history fragment for every record, swapping only its data, and titles the page
     * with the record's name.
     */
    private void setPage(MaterialHistoryBean bean) {
        mActionBar.getTvTiTle().setText(mTitle + bean.getName());
        if (mHistoryFragment == null) mHistoryFragment = new BackGoodsHistoryFragment();
        mHistoryFragment.setData(bean);
        switchFragment(mHistoryFragment).commit();
    }

    /**
     * Example: with the step fragment showing, opening a history record hides the step fragment
     * and adds the history fragment. Going back hides the history fragment and shows the step
     * fragment, which is already added. Callers must commit the returned transaction.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.add(R.id.fl_container, fragment);
        } else {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.show(fragment);
        }
        currentFragment = fragment;
        return ft;
    }
}
