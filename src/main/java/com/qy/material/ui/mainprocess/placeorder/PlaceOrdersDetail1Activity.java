/*
 * Hosts one PlaceOrdersFragment page per material node and shows one page at a time in
 * fl_container. Pages come from the batch list PlaceOrdersActivity leaves in DataHelper, which is
 * read and then cleared, or else from a single nodeId extra. RxBus events drive it: commitSuccess
 * removes the committed page, renumbers the rest and moves on, posting a refresh and finishing
 * once none remain. choosePic sets maxSize and opens the parent's picker, and each upload result
 * is posted back on the bus.
 */
package com.qy.material.ui.mainprocess.placeorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.JumpTypeBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class PlaceOrdersDetail1Activity extends UploadPhotoVideoActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    /**
     * The page now on screen; switchFragment hides it when moving to another page.
     */
    private PlaceOrdersFragment currentFragment;
    private List<PlaceOrdersFragment> mFragmentList = new ArrayList<>();
    /**
     * Index in mFragmentList of the page to show next; skipping advances it and toNextPage wraps
     * it to 0.
     */
    private int currentPage;

    /**
     * Set only in batch mode; for a single node it stays null and setTvNum does nothing.
     */
    private MyTextView mTvRight;

    public static void startMe(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, PlaceOrdersDetail1Activity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        // Bus registration happens while the layout is supplied and is undone in onDestroy.
        RxBusUtil.register(this);
        return R.layout.activity_place_orders_detail1;
    }

    @Subscribe
    public void onGetData(SetNumberEvent event) {
        // getNumber is the 1-based page number. With pages 1 to 3, committing page 2 removes index
        // 1 and renumbers the rest to 1 and 2. currentPage is left as it is, so the page that
        // moved into that index is shown next, or index 0 if it is now past the end.
        if ("commitSuccess".equals(event.getType())) {
            if (mFragmentList.size() > 0) {
                mFragmentList.remove(event.getNumber() - 1);
                resetNum();
                toNextPage();
            }
        }
    }

    private void resetNum() {
        for (int i = 0; i < mFragmentList.size(); i++) {
            mFragmentList.get(i).setPageNum(i + 1);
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
        // The key must match the one PlaceOrdersActivity saves under.
        List<JumpTypeBean> dataList = (List<JumpTypeBean>) DataHelper.getInstance().getData("材料节点强制");
        if (!Utils.isEmptyList(dataList)) {
            mTvRight = mActionBar.getTvRight();
            mTvRight.setVisibility(View.VISIBLE);
            // The skip action only advances the index; toNextPage handles the wrap, and setTvNum
            // disables it when there is only one page.
            mTvRight.setOnClickListener(view -> {
                currentPage++;
                toNextPage();
            });
            mActionBar.setTitle("批量操作");
            for (int i = 0; i < dataList.size(); i++) {
                JumpTypeBean jumpTypeBean = dataList.get(i);
                // Page numbers start at 1 so they match the number carried back in commitSuccess
                // events.
                addView(jumpTypeBean, i + 1);

            }
            // Cleared so that a later single-node launch does not pick up this batch list again.
            DataHelper.getInstance().saveData("材料节点强制", null);
        } else if (getIntent().getStringExtra("nodeId") != null) {
            // A single goods item (PlaceOrdersActivity, jump type 2) comes with its nodeId only.
            JumpTypeBean single = new JumpTypeBean();
            single.setNodeId(getIntent().getStringExtra("nodeId"));
            addView(single, 1);
        }

        if (mFragmentList.size() > 0) {
            // commitAllowingStateLoss lets the transaction go through even after the activity's
            // state has been saved.
            switchFragment(mFragmentList.get(0)).commitAllowingStateLoss();
        }
    }

    private void toNextPage() {
        if (mFragmentList.size() == 0) {
            // No pages left, so a refresh is posted for the main process screen before this
            // activity closes.
            RxBusUtil.postEvent(new RefreshEvent(true, "mainProcess"));
            finish();
        } else {
            // E.g. 3 pages and currentPage 3 wraps to 0.
            if (currentPage > mFragmentList.size() - 1) {
                currentPage = 0;
            }
            switchFragment(mFragmentList.get(currentPage)).commitAllowingStateLoss();
        }

    }


    private void addView(JumpTypeBean jumpTypeBean, int position) {
        PlaceOrdersFragment placeOrdersFragment = new PlaceOrdersFragment();
        placeOrdersFragment.setPageNum(position);
        Bundle bundle = new Bundle();
        bundle.putString("nodeId", jumpTypeBean.getNodeId());
        placeOrdersFragment.setArguments(bundle);
        mFragmentList.add(placeOrdersFragment);
    }


    /**
     * A page is added to the container the first time it is shown and shown again later. Either
     * way the previous page is hidden, so only one is visible. The caller must commit the returned
     * transaction, and setTvNum already reads the new currentFragment.
     */
    private FragmentTransaction switchFragment(PlaceOrdersFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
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
        setTvNum();
        return transaction;
    }

    private void setTvNum() {
        if (mTvRight != null) {
            // The skip label, and the ability to click, appear only when more than one page
            // remains.
            String modify = mFragmentList.size() > 1 ? "  跳过" : "";
            mTvRight.setClickable(!TextUtils.isEmpty(modify));
            // Renders as the current page number over the page count, e.g. 2/3 followed by the
            // skip label.
            mTvRight.setText(Html.fromHtml("<font color='#2E99A4'><big><strong> " + currentFragment.getPageNum() + " </strong></big></font>" +
                    "/<font color='#999999'><small> " + mFragmentList.size() + " </small>" + modify + "</font>"));
        }
    }


    @Subscribe
    public void onOpen(ResultEvent event) {
        // Reset for every event, not just choosePic ones.
        isShowVideo = false;

        if ("choosePic".equals(event.getType())) {
            // Empty or non-digit data gives 1 picture. Digits from 1 to 9 set maxSize, while "0"
            // or "12" leave the previous maxSize unchanged.
            if (TextUtils.isEmpty(event.getData()) || !TextUtils.isDigitsOnly(event.getData())) {
                maxSize = 1;
            } else {
                int result = Integer.parseInt(event.getData());
                if (result > 0 && result <= 9) {
                    maxSize = result;
                }
            }
            showChooseTypeDialog();
        }
    }


    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        // Each upload result is re-posted on the bus for whichever subscriber listens for
        // PhotoVideoBean.
        RxBusUtil.postEvent(photoVideoBean);
    }

    @Override
    protected String getFileType() {
        return "MainProcess";
    }
}
