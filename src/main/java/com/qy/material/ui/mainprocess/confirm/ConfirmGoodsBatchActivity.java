/*
 * Takes the user through a batch of node confirmations one page at a time. init reads a list of
 * jump types and node ids from DataHelper, builds a fragment for each of the types 102, 140 and
 * 141, numbers the fragments and shows the first. When an RxBus event reports a commit, that page
 * is removed, the rest are renumbered and the next page is shown. The skip button moves to the
 * following page and wraps to the first past the end. The activity finishes when no pages remain,
 * and the header shows the current page number over the page count.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.JumpTypeBean;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmGoodsBatchActivity extends BackActivity {


    @BindView(R.id.iv_left)
    TextView mTvTiTle;
    @BindView(R.id.tv_actionbar_right)
    TextView tvRight;


    private BatchOperateFragment<Integer> currentFragment;
    private MyTextView mTvRight;
    private List<BatchOperateFragment<Integer>> mFragmentList = new ArrayList<>();
    private int currentPage;

    public static void startMe(Context context, String homeId) {
        Intent intent = new Intent(context, ConfirmGoodsBatchActivity.class);
        intent.putExtra("homeId", homeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registered here and unregistered in onDestroy, so the two must stay paired.
        RxBusUtil.register(this);
        return R.layout.activity_batch;
    }


    @Subscribe
    public void onGetData(SetNumberEvent event) {
        // The event number is the 1-based page number set by resetNum. Example: with three pages
        // and currentPage 1 (page 2), committing page 2 removes index 1, and currentPage 1 now
        // points at the former third page, renumbered 2.
        if ("commitSuccess".equals(event.getType())) {
            if (mFragmentList.size() > 0) {
                mFragmentList.remove(event.getNumber() - 1);
                resetNum();
                toNextPage();
            }
        }
    }

    /**
     * Keeps page numbers equal to position plus one after each removal.
     */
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
        mTvTiTle.setText("批量操作");
        // Unchecked cast; the entry must be a list of JumpTypeBean or null.
        List<JumpTypeBean> data = (List<JumpTypeBean>) DataHelper.getInstance().getData("材料节点强制");
        // 添加数据
        if (!Utils.isEmptyList(data)) {

            for (int i = 0; i < data.size(); i++) {
                BatchOperateFragment<Integer> fragment = getFragment(data.get(i).getJumpType(), data.get(i).getNodeId());
                // Other types give null and are skipped, so the page count can be lower than the
                // list size.
                if (fragment != null) {
                    mFragmentList.add(fragment);

                }
            }

        }


        if (!Utils.isEmptyList(mFragmentList)) {
            resetNum();
            // The first page uses commit; later switches use commitAllowingStateLoss, which does
            // not throw once state has been saved.
            switchFragment(mFragmentList.get(0)).commit();
        }
    }

    private BatchOperateFragment<Integer> getFragment(int type, String nodeID) {
        BatchOperateFragment<Integer> fragment = null;
        switch (type) {
            case 102:
                fragment = new Confirm102Fragment();
                break;
            case 140:
                fragment = new Confirm140Fragment();
                break;
            case 141:
                fragment = new Confirm141Fragment();
                break;

        }
        if (fragment!=null){
            fragment.setData(type);
            // The extras carry the homeId from startMe plus this page's node id and type. Without
            // extras the fragment receives null arguments.
            Bundle extras = getIntent().getExtras();
            if (extras!=null) {
                extras.putString("nodeId",nodeID);
                extras.putInt("type", type);
            }
            fragment.setArguments(extras);
        }

        return fragment;
    }

    private void toNextPage() {
        if (mFragmentList.size() == 0) {
            finish();
            return;
        }
        // Wraps past the last page. With 3 pages and currentPage 2, a skip makes it 3, and 3 > 2
        // resets it to 0.
        if (currentPage > mFragmentList.size() - 1) {
            currentPage = 0;
        }
        switchFragment(mFragmentList.get(currentPage)).commitAllowingStateLoss();
    }

    private FragmentTransaction switchFragment(BatchOperateFragment<Integer> targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each fragment is added once and afterwards only hidden or shown, so it keeps its state
        // when revisited.
        if (!targetFragment.isAdded()) {
            if (null != currentFragment) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_container, targetFragment);
        } else {
            if (null != currentFragment) {
                transaction.hide(currentFragment);
            }
            transaction.show(targetFragment);
        }
        // Set before setTvNum, which reads the new page number from it.
        currentFragment = targetFragment;
        setTvNum();
        return transaction;
    }

    private void setTvNum() {
        String s = "";
        // The skip label and the right view appear only when there is more than one page.
        if (mFragmentList.size() > 1) {
            s = "  跳过";
        }
        tvRight.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);

        // For example, page 2 of 3 reads "2/3  跳过".
        tvRight.setText(currentFragment.getPageNum() + "/" + mFragmentList.size() + s);
    }

    @OnClick({R.id.iv_left, R.id.tv_actionbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_actionbar_right:
                // Skipping only moves the index; the current page stays in the list.
                currentPage++;
                toNextPage();

                break;
        }
    }

    public int getPageCount() {
        return mFragmentList.size();
    }
}
