/*
 * Hosts a batch of delivery operation pages and shows them one at a time in fl_container. init
 * builds the page list either from the item list stored in DataHelper under a key, or, when that
 * is empty, from the intent's single status and nodeId; getFragment maps each status to one of
 * three fragment classes. A SetNumberEvent of type commitSuccess removes the finished page,
 * renumbers the rest and shows the next one, and once none remain the activity finishes and
 * reports success. The right-hand action-bar text shows current/total and, with more than one
 * page, works as a skip button. A choosePic ResultEvent opens the picker, and each upload result
 * is posted back on the bus.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.util.LogUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.JumpTypeBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class DeliverBatchActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    private String mHomeId;
    private String mNodeId;
    private String mStatus;
    private String mGoodsType;
    private MyTextView mTvRight;
    /**
     * Pages in display order; resetNum keeps each page's pageNum equal to its index + 1 after
     * removals.
     */
    private List<BatchOperateFragment<Integer>> mFragmentList = new ArrayList<>();
    private BatchOperateFragment<Integer> currentFragment;
    private boolean isForce;
    /**
     * Index into mFragmentList of the page being shown; toNextPage wraps it back to 0 once it
     * passes the last index.
     */
    private int currentPage;//当前Fragment

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DeliverBatchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        // Bus registration is paired with the unRegister call in onDestroy.
        RxBusUtil.register(this);
        mHomeId = getIntent().getStringExtra("homeId");
        mNodeId = getIntent().getStringExtra("nodeId");
        mStatus = getIntent().getStringExtra("status");
        mGoodsType = getIntent().getStringExtra("title");
        isForce = getIntent().getBooleanExtra("isForce", false);
        return R.layout.activity_deliver_batch;
    }

    @Subscribe
    public void onGetData(SetNumberEvent event) {
        // The event number is treated as a 1-based page number, so number 2 removes index 1, and
        // it must lie within 1..size or remove throws. currentPage is not changed, so it lands on
        // whatever page now occupies that index. Example: pages 1,2,3 with currentPage 1 and
        // number 2 committed leaves two pages, and index 1 now shows the former page 3, renumbered
        // to 2.
        if ("commitSuccess".equals(event.getType()) && mFragmentList.size() > 0) {
            mFragmentList.remove(event.getNumber() - 1);
            resetNum();
            toNextPage();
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
    @SuppressLint("SetTextI18n")
    protected void init() {
        super.init();
        mActionBar.setTitle(mGoodsType);
        // The list is read once and then cleared below, so a later launch falls back to the intent
        // extras unless the list is stored again.
        List<JumpTypeBean> data = (List<JumpTypeBean>) DataHelper.getInstance().getData("待出图商品");
        if (!Utils.isEmptyList(data)) {
            // The skip control is only set up for more than one item; otherwise mTvRight stays
            // null and setTvNum does nothing.
            if (data.size() > 1) {
                mTvRight = mActionBar.getTvRight();
                mTvRight.setVisibility(View.VISIBLE);
                mTvRight.setOnClickListener(view -> {
                    // Skipping only moves the index, without removing the page. With 3 pages,
                    // currentPage 2 becomes 3 and toNextPage wraps it to 0.
                    currentPage++;
                    toNextPage();
                });
            }
            // An item whose jump type matches no case in getFragment adds no page, which leaves
            // gaps in the initial page numbers until a later resetNum.
            for (int i = 0; i < data.size(); i++) {
                getFragment(data.get(i).getJumpType(), data.get(i).getNodeId(), i + 1);
            }
            LogUtil.d("fragmentList: " + mFragmentList.size());
            DataHelper.getInstance().saveData("待出图商品", null);
        } else {
            // parseInt throws if the status extra is missing or not numeric.
            getFragment(Integer.parseInt(mStatus), mNodeId, 1);
        }

        //添加fragment
        if (!Utils.isEmptyList(mFragmentList)) {
            // The first page is committed with commit(), while later switches use
            // commitAllowingStateLoss because they can happen from bus events or clicks.
            switchFragment(mFragmentList.get(0)).commit();
        }
    }

    /*按状态创建对应的Fragment并添加到List*/
    private void getFragment(int status, String nodeId, int pageNum) {
        BatchOperateFragment<Integer> fragment = null;

        // Statuses 12 and 5 map to Deliver5Fragment, 11 and 3 to Deliver3Fragment, and 9, 13, 16
        // and 17 to Deliver9Fragment; any other status is ignored.
        switch (status) {
            case 12:
            case 5:
                fragment = new Deliver5Fragment();
                break;
            case 11:
            case 3:
                fragment = new Deliver3Fragment();
                break;
            case 9:
            case 13:
            case 17:
            case 16:
                fragment = new Deliver9Fragment();
                break;
            default:
                break;
        }
        if (fragment != null) {
            Bundle bundle = getIntent().getExtras();
            // The page's own nodeId and status overwrite the activity extras, so each page gets
            // its own values alongside the shared ones such as homeId.
            if (bundle != null) {
                bundle.putString("nodeId", nodeId);
                bundle.putString("status", String.valueOf(status));
            }
            fragment.setPageNum(pageNum);
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }
    }

    @SuppressLint("CheckResult")
    private void toNextPage() {
        // An empty list means every page has been committed, so the activity closes and reports
        // the overall success.
        if (mFragmentList.size() == 0) {
            finish();
            //提交成功
            CommitUtil.CommitSuccess(false);
        } else {
            if (currentPage > mFragmentList.size() - 1) {
                currentPage = 0;
            }
            switchFragment(mFragmentList.get(currentPage)).commitAllowingStateLoss();
        }
    }


    /**
     * 切换fragment
     *
     * @param targetFragment BatchOperateFragment
     */
    private FragmentTransaction switchFragment(BatchOperateFragment<Integer> targetFragment) {
        // A page is added to the container on its first display and only shown afterwards, and the
        // previous page is hidden, so one page is visible at a time. The transaction is returned
        // uncommitted so the caller can pick the commit style, while currentFragment and the
        // counter text are updated at once.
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
        setTvNum();
        return transaction;
    }

    @SuppressLint("SetTextI18n")
    private void setTvNum() {
        if (mTvRight != null) {
            String isJump = "";
            if (mFragmentList.size() > 1) {
                isJump = "  跳过";
            }
            // The counter is clickable as a skip button only while more than one page remains.
            mTvRight.setClickable(!TextUtils.isEmpty(isJump));
            // Example: showing page 2 of 3 renders a bold 2, then /3 and the skip label; with one
            // page left it reads 1/1 with no label.
            mTvRight.setText(Html.fromHtml("<font color='#2E99A4'><big><strong> " + currentFragment.getPageNum() + " </strong></big></font>" +
                    "/<font color='#999999'><small> " + mFragmentList.size() + " </small>" + isJump + "</font>"));
        }
    }

    @Override
    protected String getFileType() {
        return "MainProcess";
    }

    @SuppressLint("CheckResult")
    @Subscribe
    public void onOpen(ResultEvent event) {
        if ("choosePic".equals(event.getType())) {
            // Only a digit string from 1 to 9 sets maxSize; digits outside that range keep the
            // previous value, and empty or non-digit data resets it to 1.
            if (!TextUtils.isEmpty(event.getData()) && TextUtils.isDigitsOnly(event.getData())) {
                int max = Integer.parseInt(event.getData());
                if (max > 0 && max <= 9) {
                    maxSize = max;
                }
            } else {
                maxSize = 1;
            }
            showChooseTypeDialog();
        }
    }


    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean currentBean) {
        //上传图片回调
        RxBusUtil.postEvent(currentBean);
    }
}
