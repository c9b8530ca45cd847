/*
 * Runs a set of pre-check step fragments one page at a time, built from node lists that an earlier
 * screen left in the shared DataHelper store. init reads the forced list first and falls back to
 * the optional list, turns each node into a fragment through getFragment, numbers the pages with
 * resetNum and shows the first page. The right action-bar label shows "current / total" and, when
 * skipping is allowed, a click moves to the next page, wrapping around at the end. A
 * "commitSuccess" SetNumberEvent on the RxBus removes the committed page, renumbers the rest and
 * moves on, and the activity finishes once no pages remain.
 */
package com.qy.material.ui.mainprocess.precheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.JumpTypeBean;
import com.qy.material.bean.OrdersGoodsListBean;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class PreCheckGoodsBatchActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    /**
     * Pages in display order; resetNum keeps each page number equal to its index plus one.
     */
    private List<BatchOperateFragment<Integer>> mFragmentList = new ArrayList<>();
    /**
     * Fragment now on screen; switchFragment hides it before showing another one.
     */
    private BatchOperateFragment<Integer> currentFragment;
    private MyTextView mTvRight;
    /**
     * Zero-based index into mFragmentList of the page to show; toNextPage resets it to 0 once it
     * passes the last index.
     */
    private int currentPage;

    /**
     * True when the pages came from the forced list; setTvNum then offers no skip and makes the
     * label unclickable.
     */
    private boolean isNecessary;

    /**
     * The homeId extra reaches each step fragment as part of the arguments built in getFragment.
     */
    public static void startMe(Context context, String homeId) {
        Intent intent = new Intent(context, PreCheckGoodsBatchActivity.class);
        intent.putExtra("homeId", homeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registers with the bus as soon as the layout is requested, before init runs; onDestroy
        // unregisters.
        RxBusUtil.register(this);
        return R.layout.activity_place_orders_detail1;
    }

    /**
     * The event number is the 1-based page number of the committed fragment, so number - 1 is its
     * list index. Example: committing page 2 of 3 removes index 1, renumbers the remaining two as
     * 1 and 2, then shows the page at currentPage, wrapped to 0 if it is now past the end.
     */
    @Subscribe
    public void onGetData(SetNumberEvent event) {
        if ("commitSuccess".equals(event.getType())) {
            if (mFragmentList.size() > 0) {
                mFragmentList.remove(event.getNumber() - 1);
                resetNum();
                // If that removal emptied the list, toNextPage finishes the activity.
                toNextPage();
            }

        }

    }

    /**
     * 按列表顺序重新设置每个fragment的页码（从1开始）
     */
    private void resetNum() {
        for (int i = 0; i < mFragmentList.size(); i++) {
            BatchOperateFragment<Integer> fragment = mFragmentList.get(i);
            fragment.setPageNum(i + 1);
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
        mActionBar.setTitle("批量操作");
        mTvRight = mActionBar.getTvRight();
        mTvRight.setVisibility(View.VISIBLE);
        // The listener is always attached; setTvNum decides whether the label is clickable.
        // Example with 3 pages: on index 2 a click makes currentPage 3, which is greater than 2,
        // so it wraps to 0.
        mTvRight.setOnClickListener(v -> {
            currentPage++;
            toNextPage();
        });
        // The forced list wins; the optional list is read only when the forced list is missing or
        // empty.
        List<JumpTypeBean> forcedNodes = (List<JumpTypeBean>) DataHelper.getInstance().getData("材料节点强制");
        if (!Utils.isEmptyList(forcedNodes)) {
            isNecessary = true;
            for (JumpTypeBean node : forcedNodes) {
                BatchOperateFragment<Integer> fragment = getFragment(node.getJumpType(), node.getNodeId());
                if (fragment != null) {
                    mFragmentList.add(fragment);
                }

            }
            // Clears the stored list so a later entry to this screen does not rebuild the same
            // pages.
            DataHelper.getInstance().saveData("材料节点强制", null);
        } else {
            List<OrdersGoodsListBean.GoodListBean> optionalNodes = (List<OrdersGoodsListBean.GoodListBean>) DataHelper.getInstance().getData("材料节点非强制");
            if (!Utils.isEmptyList(optionalNodes)) {
                isNecessary = false;

                for (OrdersGoodsListBean.GoodListBean node : optionalNodes) {
                    BatchOperateFragment<Integer> fragment = getFragment(node.getJumpType(), node.getNodeId());
                    if (fragment != null) {
                        mFragmentList.add(fragment);
                    }

                }
                DataHelper.getInstance().saveData("材料节点非强制", null);

            }
        }
        // When neither list yields a fragment, nothing is shown and the activity stays open.
        if (!Utils.isEmptyList(mFragmentList)) {
            resetNum();
            // The first page uses a plain commit. toNextPage uses commitAllowingStateLoss instead,
            // so a switch triggered by a click or bus event does not throw after the state has
            // been saved.
            switchFragment(mFragmentList.get(0)).commit();
        }
    }

    /**
     * jumpType 1 maps to PreCheck1Fragment, 2 to PreCheck2Fragment and 4 to PreCheck4Fragment. Any
     * other value returns null, and the caller skips it.
     */
    private BatchOperateFragment<Integer> getFragment(int jumpType, String nodeId) {
        BatchOperateFragment<Integer> fragment = null;
        switch (jumpType) {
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
            // The Integer payload each step fragment receives is its jumpType.
            fragment.setData(jumpType);
            // The intent extras, which carry homeId, plus this node's nodeId become the fragment
            // arguments; when the intent has no extras, the fragment gets null arguments.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                bundle.putString("nodeId", nodeId);
            }
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * An empty list means every page has been committed, so the screen closes.
     */
    private void toNextPage() {
        if (mFragmentList.size() == 0) {
            finish();
            return;
        }

        if (currentPage > mFragmentList.size() - 1) {
            currentPage = 0;
        }
        switchFragment(mFragmentList.get(currentPage)).commitAllowingStateLoss();
    }

    /**
     * Builds the transaction but does not commit it, leaving the commit mode to the caller. A
     * fragment is added on its first showing and only shown after that, so each page keeps its
     * state while it is hidden.
     */
    private FragmentTransaction switchFragment(BatchOperateFragment<Integer> fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 如果当前的fragment还没有添加进去
        if (!fragment.isAdded()) {
            if (currentFragment != null)
                transaction.hide(currentFragment);
            transaction.add(R.id.fl_container, fragment);
        } else {
            if (currentFragment != null)
                transaction.hide(currentFragment);
            transaction.show(fragment);
        }
        currentFragment = fragment;
        // Must run after currentFragment is assigned, because the label reads its page number.
        setTvNum();
        return transaction;
    }

    private void setTvNum() {
        if (mTvRight != null) {
            // Skipping is offered only with more than one page and optional nodes. Example: 3
            // optional pages on page 2 shows "2 / 3  跳过" and the label is clickable; the same
            // forced pages show "2 / 3" and the label is not clickable.
            boolean isSkip = mFragmentList.size() > 1 && !isNecessary;
            String skipLabel = isSkip ? "  跳过" : "";
            mTvRight.setClickable(!TextUtils.isEmpty(skipLabel) && !isNecessary);
            mTvRight.setText(Html.fromHtml("<font color='#2E99A4'><big><strong> " + currentFragment.getPageNum() +
                    " </strong></big></font>/<font color='#999999'><small> " + mFragmentList.size() + " </small>" + skipLabel + "</font>"));
        }
    }


}
