/*
 * Steps through a batch of install-node pages, one fragment per node, built from a forced list or,
 * failing that, an optional list held by DataHelper. init builds the fragments through
 * getFragment, numbers them with resetNum and shows the first. Each fragment that commits posts a
 * SetNumberEvent, and onGetData removes that page, renumbers the rest and moves on. The activity
 * finishes once no pages remain. The right-hand action-bar text shows the current page over the
 * total and, for optional lists, acts as a skip button.
 */
package com.qy.material.ui.mainprocess.install;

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

public class InstallGoodsBatchActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    private MyTextView mTvRight;

    /**
     * Pages still to handle. After resetNum, each page's number is its position in this list plus
     * one.
     */
    private List<BatchOperateFragment<Integer>> mFragmentList = new ArrayList<>();
    /**
     * The fragment currently shown; switchFragment hides it before showing the next one.
     */
    private BatchOperateFragment<Integer> currentFragment;
    /**
     * Index into mFragmentList of the page to show next; toNextPage wraps it back to 0 when it
     * runs past the end.
     */
    private int currentPage;
    /**
     * True when the pages came from the forced list, which disables skipping.
     */
    private boolean isNecessary;

    public static void startMe(Context mContext, String homeId) {
        Intent intent = new Intent(mContext, InstallGoodsBatchActivity.class);
        intent.putExtra("homeId", homeId);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registering during layout setup happens before init, so the subscription is live before
        // any fragment can post.
        RxBusUtil.register(this);
        return R.layout.activity_place_orders_detail1;
    }

    @Subscribe
    public void onGetData(SetNumberEvent mEvent) {
        if ("commitSuccess".equals(mEvent.getType())) {
            if (mFragmentList.size() > 0) {
                // The event carries a 1-based page number, so number 2 removes index 1.
                // currentPage is left unchanged, so the page that slides into that index is shown
                // next unless toNextPage wraps to 0.
                mFragmentList.remove(mEvent.getNumber() - 1);
                resetNum();
                toNextPage();
            }
        }
    }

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
        // Skip advances one position, and toNextPage wraps past the end to the first page: with
        // three pages, skipping from index 2 goes to index 0. setOnClickListener makes the view
        // clickable, and the later setTvNum call decides the final clickability.
        mTvRight.setOnClickListener(v -> {
            currentPage++;
            toNextPage();
        });
        List<JumpTypeBean> mustList = (List<JumpTypeBean>) DataHelper.getInstance().getData("材料节点强制");
        if (!Utils.isEmptyList(mustList)) {
            isNecessary = true;
            for (JumpTypeBean bean : mustList) {
                BatchOperateFragment<Integer> fragment = getFragment(bean.getJumpType(), bean.getNodeId());
                if (fragment != null) {
                    mFragmentList.add(fragment);
                }
            }
            // The forced list takes priority; the optional list is read only when no forced list
            // exists. After its pages are built, null is stored under the same key.
            DataHelper.getInstance().saveData("材料节点强制", null);
        } else {
            List<OrdersGoodsListBean.GoodListBean> optionalList = (List<OrdersGoodsListBean.GoodListBean>) DataHelper.getInstance().getData("材料节点非强制");
            if (!Utils.isEmptyList(optionalList)) {
                isNecessary = false;
                for (OrdersGoodsListBean.GoodListBean bean : optionalList) {
                    BatchOperateFragment<Integer> fragment = getFragment(bean.getJumpType(), bean.getNodeId());
                    if (fragment != null) {
                        mFragmentList.add(fragment);
                    }
                }
                DataHelper.getInstance().saveData("材料节点非强制", null);
            }
        }
        // When no page could be built, nothing is shown, and the activity stays open with an empty
        // container.
        if (!Utils.isEmptyList(mFragmentList)) {
            resetNum();
            switchFragment(mFragmentList.get(0)).commit();
        }
    }

    /**
     * Maps a jump type to its page. Types 3 and 8 share one fragment class, 5 and 9 share another,
     * 6 and 10 share a third, and 4 has its own. Any other type returns null, and the caller drops
     * it. The type is also handed to the fragment through setData.
     */
    private BatchOperateFragment<Integer> getFragment(int type, String nodeId) {
        BatchOperateFragment<Integer> fragment = null;
        switch (type) {
            case 3:
            case 8:
                fragment = new Install3Fragment();
                break;
            case 4:
                fragment = new Install4Fragment();
                break;
            case 5:
            case 9:
                fragment = new Install5Fragment();
                break;
            case 6:
            case 10:
                fragment = new Install6Fragment();
                break;
        }
        if (fragment != null) {
            fragment.setData(type);
            // The arguments start from this activity's extras, including "homeId", and add the
            // node's "nodeId". With no extras the arguments are null and carry no node id.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                bundle.putString("nodeId", nodeId);
            }
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    private void toNextPage() {
        // An empty list means every page was committed, so the activity closes.
        if (mFragmentList.size() == 0) {
            finish();
        } else {
            if (currentPage > mFragmentList.size() - 1) {
                currentPage = 0;
            }
            // This can run from a bus event after a network reply, when the activity may already
            // have saved its state; commit would throw then, and commitAllowingStateLoss does not.
            switchFragment(mFragmentList.get(currentPage)).commitAllowingStateLoss();
        }
    }

    /**
     * Returns the uncommitted transaction so the caller chooses commit or commitAllowingStateLoss.
     * A page is added to the container the first time it is shown and only shown afterwards, so a
     * skipped page keeps its loaded content.
     */
    private FragmentTransaction switchFragment(BatchOperateFragment<Integer> targetFragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.add(R.id.fl_container, targetFragment);
        } else {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.show(targetFragment);
        }
        // currentFragment must be updated before setTvNum, which reads its page number.
        currentFragment = targetFragment;
        setTvNum();
        return ft;
    }

    private void setTvNum() {
        if (mTvRight != null) {
            String tip = "";
            // skipping is only offered for optional nodes when more than one page remains
            if (mFragmentList.size() > 1 && !isNecessary) {
                tip = "  跳过";
            }
            // Clickable only when the skip label is present, e.g. "1 / 3" plus the label for three
            // optional pages. A forced list or a single page leaves the text inert.
            mTvRight.setClickable(!TextUtils.isEmpty(tip) && !isNecessary);
            mTvRight.setText(Html.fromHtml("<font color='#2E99A4'><big><strong> " + currentFragment.getPageNum()
                    + " </strong></big></font>/<font color='#999999'><small> " + mFragmentList.size() + " </small>" + tip + "</font>"));
        }
    }
}
