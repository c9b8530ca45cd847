/*
 * Walks the user through one page per stored jump type entry, each page a CeLiangBatchFragment,
 * hosted in a single container. Pages are numbered from 1 in list order. A commit success event
 * removes the finished page, renumbers the rest and shows the next. The skip button moves to the
 * following page and wraps to the first, and when no pages remain the screen closes. Photo
 * selection requests and upload results pass between the pages and this activity over the event
 * bus.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 批量操作
 */
public class CeLiangBatchActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.iv_left)
    TextView mTvTiTle;
    @BindView(R.id.tv_actionbar_right)
    TextView tvRight;
    private String mHomeId;
    private String mNodeId;
    private String mGoodsType;
    /**
     * Pages still to be done; a page's number is always its index plus one after resetNum.
     */
    private List<BatchOperateFragment<Integer>> mFragmentList = new ArrayList<>();
    private BatchOperateFragment<Integer> currentFragment;

    public static void startMe(Context mContext, String homeId, String nodeId, String type) {
        Intent intent = new Intent(mContext, CeLiangBatchActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("nodeId", nodeId);
        intent.putExtra("title", type);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registration and reading the extras happen here because this runs before init, and
        // onDestroy unregisters.
        RxBusUtil.register(this);
        mHomeId = getIntent().getStringExtra("homeId");
        mNodeId = getIntent().getStringExtra("nodeId");
        mGoodsType = getIntent().getStringExtra("title");
        return R.layout.activity_batch;
    }

    @Subscribe
    public void onGetData(SetNumberEvent event) {
        if ("commitSuccess".equals(event.getType())) {
            if (mFragmentList.size() > 0) {
                // The event's number is the 1-based page number, so page 2 removes index 1.
                mFragmentList.remove(event.getNumber() - 1);
                resetNum();
                // currentPage is left as it is, so the following page slides into that index. On
                // page 2 of 3, page 3 becomes page 2 and is shown.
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
    protected String getFileType() {
        return "MainProcess";
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        mTvTiTle.setText("批量操作");
        // Each stored entry yields one page whose status is its jump type and whose nodeId is the
        // entry's node id.
        List<JumpTypeBean> data = (List<JumpTypeBean>) DataHelper.getInstance().getData("材料节点强制");
        if (!Utils.isEmptyList(data)) {
            for (int i = 0; i < data.size(); i++) {
                    getFragment(data.get(i).getJumpType(), data.get(i).getNodeId(), i + 1);
            }
        }
        if (!Utils.isEmptyList(mFragmentList)) {
            resetNum();
            // A plain commit is used here because init runs during creation.
            switchFragment(mFragmentList.get(0)).commit();
        }
    }

    private void getFragment(int status, String nodeId, int pageNum) {
        CeLiangBatchFragment fragment = new CeLiangBatchFragment();
        Bundle bundle = getIntent().getExtras();
        // Without launch extras, the fragment gets null arguments and no nodeId or status.
        if (bundle != null) {
            bundle.putString("nodeId", nodeId);
            bundle.putString("status", String.valueOf(status));
        }
        fragment.setPageNum(pageNum);
        fragment.setArguments(bundle);
        mFragmentList.add(fragment);
    }

    private int currentPage;

    private void toNextPage() {
        // An empty list means every page was committed, so the screen closes and CommitUtil is
        // told of the success.
        if (mFragmentList.size() == 0) {
            finish();
            CommitUtil.CommitSuccess(false);
        } else {
            // Wraps around, so skipping on the last of 3 pages (currentPage 3) returns to page 1.
            if (currentPage > mFragmentList.size() - 1) {
                currentPage = 0;
            }
            // Allows state loss because this can run from a bus event after the state is saved.
            switchFragment(mFragmentList.get(currentPage)).commitAllowingStateLoss();
        }
    }

    /**
     * Adds the page the first time it is shown and reveals it later. The previous page is hidden
     * rather than removed, and the caller chooses how to commit.
     */
    private FragmentTransaction switchFragment(BatchOperateFragment<Integer> fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null) transaction.hide(currentFragment);
            transaction.add(R.id.fl_container, fragment);
        } else {
            if (currentFragment != null) transaction.hide(currentFragment);
            transaction.show(fragment);
        }
        currentFragment = fragment;
        setTvNum();
        return transaction;
    }

    private void setTvNum() {
        // The skip label and the whole right view appear only when more than one page exists; on
        // page 2 of 3 it reads "2/3  跳过".
        String num = mFragmentList.size() > 1 ? "  跳过" : "";
        tvRight.setVisibility(TextUtils.isEmpty(num) ? View.GONE : View.VISIBLE);
        tvRight.setText(currentFragment.getPageNum() + "/" + mFragmentList.size() + num);
    }

    @Subscribe
    public void onOpen(ResultEvent event) {
        if ("choosePic".equals(event.getType())) {
            // Digits from 1 to 9 set the selection limit. Other digit strings leave it unchanged,
            // and empty or non-digit data resets it to 1.
            if (!TextUtils.isEmpty(event.getData()) && TextUtils.isDigitsOnly(event.getData())) {
                int num = Integer.parseInt(event.getData());
                if (num > 0 && num <= 9) {
                    maxSize = num;
                }
            } else {
                maxSize = 1;
            }
            showChooseTypeDialog();
        }
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        // Reposts the upload result on the bus so the pages can receive it.
        RxBusUtil.postEvent(bean);
    }

    @OnClick({R.id.iv_left, R.id.tv_actionbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_actionbar_right:
                // Advancing past the end is handled by the wrap in toNextPage.
                currentPage++;
                toNextPage();
                break;
        }
    }

    public int getPageCount(){
        return mFragmentList.size();
    }
}
