/*
 * Shows batch-operation pages one at a time inside fl_container, with a page counter in the action
 * bar's right text. init builds the pages from a node list left in DataHelper, preferring the
 * mandatory key over the optional one. It maps each entry's jump type to a fragment with
 * getFragment, numbers the pages and shows the first. When a page posts a commitSuccess
 * SetNumberEvent, that page is removed, the rest are renumbered and the next one is shown, and the
 * activity finishes once none remain. In an optional list with more than one page, tapping the
 * counter skips ahead, wrapping to the first page.
 */
package com.qy.material.ui.mainprocess.goodsback;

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

public class BackGoodsBatchActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    private List<BatchOperateFragment<Integer>> mFragmentList = new ArrayList<>();
    private BatchOperateFragment<Integer> currentFragment;
    private MyTextView mTvRight;
    /**
     * This is the index in mFragmentList of the page on screen, not its page number. toNextPage
     * resets it to 0 when it runs past the end.
     */
    private int currentPage;
    private boolean isNecessary;

    public static void startMe(Context context, String homeId) {
        Intent intent = new Intent(context, BackGoodsBatchActivity.class);
        intent.putExtra("homeId", homeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registration happens here so that onGetData receives bus events; onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.activity_place_orders_detail1;
    }

    @Subscribe
    public void onGetData(SetNumberEvent setNumberEvent) {
        // getNumber is read as the committed page's 1-based number, so it must lie between 1 and
        // the list size or remove throws. currentPage is left as it is: with three pages and
        // currentPage 2, committing page 3 leaves two pages, and toNextPage wraps to index 0.
        if ("commitSuccess".equals(setNumberEvent.getType()) && mFragmentList.size() > 0) {
            mFragmentList.remove(setNumberEvent.getNumber() - 1);
            resetNum();
            toNextPage();
        }
    }

    /**
     * Renumbers the pages 1 to n so that page numbers match list positions again and the next
     * commit removes the right entry.
     */
    private void resetNum() {
        for (int i = 0; i < mFragmentList.size(); i++) {
            BatchOperateFragment<Integer> orderNewTopFragment = mFragmentList.get(i);
            orderNewTopFragment.setPageNum(i + 1);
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
        // This tap is the skip action, and toNextPage wraps it past the last page; setTvNum
        // decides whether the text is clickable.
        mTvRight.setOnClickListener(v -> {
            currentPage++;
            toNextPage();
        });

        // Mandatory entries take precedence; the optional key is read only when the mandatory one
        // holds no entries. Each key is cleared after reading.
        List<JumpTypeBean> goodListBeans = (List<JumpTypeBean>) DataHelper.getInstance().getData("材料节点强制");
        if (!Utils.isEmptyList(goodListBeans)) {
            isNecessary = true;
            for (JumpTypeBean goodListBean : goodListBeans) {
                BatchOperateFragment<Integer> fragment = getFragment(goodListBean.getJumpType(), goodListBean.getNodeId());
                if (fragment != null) {
                    mFragmentList.add(fragment);
                }
            }
            DataHelper.getInstance().saveData("材料节点强制", null);
        }else{
            List<OrdersGoodsListBean.GoodListBean> optionalBeans =
                    (List<OrdersGoodsListBean.GoodListBean>) DataHelper.getInstance().getData("材料节点非强制");
            if (!Utils.isEmptyList(optionalBeans)) {
                isNecessary = false;
                for (OrdersGoodsListBean.GoodListBean goodListBean : optionalBeans) {
                    // Entries with a jump type that getFragment does not handle come back as null
                    // and are left out, so there can be fewer pages than entries.
                    BatchOperateFragment<Integer> fragment = getFragment(goodListBean.getJumpType(), goodListBean.getNodeId());
                    if (fragment != null) {
                        mFragmentList.add(fragment);
                    }
                }
                DataHelper.getInstance().saveData("材料节点非强制", null);
            }
        }
        // With no pages nothing is added, and a tap on the right text finishes the activity
        // because toNextPage sees an empty list.
        if (!Utils.isEmptyList(mFragmentList)) {
            resetNum();
            FragmentTransaction fragmentTransaction = switchFragment(mFragmentList.get(0));
            fragmentTransaction.commit();
        }
    }

    /**
     * Types 2 and 11 share one page class, as do 3 and 12, and any other unlisted type returns
     * null. Each page gets its type through setData and, as arguments, the intent's extras plus
     * nodeId; when there are no extras, its arguments are null.
     */
    private BatchOperateFragment<Integer> getFragment(int fragmentType, String fragmentName) {
        BatchOperateFragment<Integer> fragment = null;
        switch (fragmentType) {
            case 2:
            case 11:
                fragment = new BackGoods2Fragment();
                break;
            case 3:
            case 12:
                fragment = new BackGoods3Fragment();
                break;
            case 4:
                fragment = new BackGoods4Fragment();
                break;
            case 5:
                fragment = new BackGoods5Fragment();
                break;
            case 6:
                fragment = new BackGoods6Fragment();
                break;
            case 7:
                fragment = new BackGoods7Fragment();
                break;
            case 8:
                fragment = new BackGoods8Fragment();
                break;
            case 18:
                fragment = new BackGoods18Fragment();
                break;
        }
        if (fragment != null) {
            fragment.setData(fragmentType);
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                bundle.putString("nodeId", fragmentName);
            }
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    private void toNextPage() {
        if (mFragmentList.size() == 0) {
            finish();
        } else {
            if (currentPage > mFragmentList.size() - 1) {
                currentPage = 0;
            }
            FragmentTransaction fragmentTransaction = switchFragment(mFragmentList.get(currentPage));
            // commitAllowingStateLoss lets a switch caused by a bus event or a tap go through
            // after the activity's state has been saved, where commit would throw.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private FragmentTransaction switchFragment(BatchOperateFragment<Integer> fragment) {
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) { // 先判断是否被add过
            if (currentFragment != null) {
                fm.hide(currentFragment); // 隐藏当前的fragment
            }
            fm.add(R.id.fl_container, fragment); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            if (currentFragment != null) {
                fm.hide(currentFragment); // 隐藏当前的fragment
            }
            fm.show(fragment); // 隐藏当前的fragment，显示下一个
        }
        // This must be set before setTvNum runs, because setTvNum reads this fragment's page
        // number.
        currentFragment = fragment;
        setTvNum();
        return fm;
    }

    private void setTvNum() {
        if (mTvRight != null) {
            // Example: an optional list of three on page 2 reads 2/3 followed by 跳过 and is
            // clickable, while a mandatory list of three reads 2/3 and ignores taps.
            String content = mFragmentList.size() > 1 && !isNecessary ? "  跳过" : "";
            mTvRight.setClickable(!TextUtils.isEmpty(content) && !isNecessary);
            mTvRight.setText(Html.fromHtml("<font color='#2E99A4'><big><strong> " + currentFragment.getPageNum()
                    + " </strong></big></font>" + "/<font color='#999999'><small> " + mFragmentList.size() + " </small>" +
                    content + "</font>"));
        }
    }
}
