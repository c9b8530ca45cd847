/*
 * Shows a batch of order-change pages one at a time, one OrderChangeFragment per entry in the JSON
 * list passed as the "data" extra. init parses the list, builds the fragments and shows the first,
 * while the header's right text shows position and count and lets the user skip ahead, wrapping to
 * the first page. A "commitSuccess" event removes the finished page, renumbers the rest and moves
 * on, finishing the activity once none remain. The activity listens on RxBus from getLayoutId
 * until onDestroy, which also carries picture-choice requests and upload results.
 */
package com.qy.material.ui.mainprocess.change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.util.LogUtil;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.BudgetBatchIdsBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class OrderChangeBatchActivity extends UploadPhotoVideoActivity {

    /**
     * Callers pass the batch as a JSON array string, which init later parses into
     * BudgetBatchIdsBean entries.
     */
    public static void startMe(Context context, String data) {
        Intent intent = new Intent(context, OrderChangeBatchActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        // Registration happens when the base class asks for the layout, so the subscribers below
        // receive events until onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.activity_batch;
    }

    @Subscribe
    public void onGetData(SetNumberEvent event) {
        if ("commitSuccess".equals(event.getType())) {
            if (mFragmentList.size() > 0) {
                // Page numbers are 1-based, so page 2 is removed at index 1; currentPage is left
                // as is, so the page that slid into that index is shown next.
                mFragmentList.remove(event.getNumber() - 1);
                resetNum();
                toNextPage();
            }
        }
    }

    /**
     * Renumbers the remaining pages 1..size after a removal so the counter text stays contiguous.
     */
    private void resetNum() {
        int size = mFragmentList.size();
        for (int i = 0; i < size; i++) {
            BatchOperateFragment<Integer> fragmentRestAmount = mFragmentList.get(i);
            fragmentRestAmount.setPageNum(i + 1);
        }
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * Zero-based index into mFragmentList of the page being shown; starts at 0 and is advanced by
     * the skip tap.
     */
    private int currentPage;
    @BindView(R.id.iv_left)
    TextView mTvTiTle;
    @BindView(R.id.tv_actionbar_right)
    TextView tvRight;
    @BindView(R.id.tv_actionbar_sample)
    TextView tvSample;

    @Override
    protected void init() {
        super.init();
        mTvTiTle.setText("批量操作");
        String data = getIntent().getStringExtra("data");
        List<BudgetBatchIdsBean> list = GsonUtil.parseJsonToList(data, new TypeToken<List<BudgetBatchIdsBean>>() {
        }.getType());
        // Each parsed entry becomes a page numbered from 1 in list order.
        if (!Utils.isEmptyList(list)) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                BudgetBatchIdsBean entity = list.get(i);
                getFragment(entity, i + 1);
            }
            LogUtil.d("fragmentList: " + mFragmentList.size());
        }
        // If the list parsed empty, no page is shown and the counter text is never set.
        if (!Utils.isEmptyList(mFragmentList)) {
            switchFragment(mFragmentList.get(0)).commit();
        }
    }

    /**
     * The page last made visible; switchFragment hides it before showing the next.
     */
    private BatchOperateFragment<Integer> currentFragment;
    private List<BatchOperateFragment<Integer>> mFragmentList = new ArrayList<>();

    /**
     * 将每个订单封装到Fragment中
     */
    private void getFragment(BudgetBatchIdsBean entity, int position) {
        BatchOperateFragment<Integer> fragment = new OrderChangeFragment();
        Bundle bundle = new Bundle();
        // Each page receives its entry's node id as "changeId" plus its jump type.
        bundle.putString("changeId", entity.getNodeId());
        bundle.putString("jumpType", entity.getJumpType());
        fragment.setPageNum(position);
        fragment.setArguments(bundle);
        mFragmentList.add(fragment);
    }

    private void toNextPage() {
        if (mFragmentList.size() == 0) {
            finish();
        } else {
            // Wraps past the last page: with 3 pages and currentPage 2, a skip makes it 3, which
            // exceeds 2, so index 0 is shown.
            if (currentPage > mFragmentList.size() - 1) {
                currentPage = 0;
            }
            // Unlike init, this commit goes through even if the activity's state has already been
            // saved.
            switchFragment(mFragmentList.get(currentPage)).commitAllowingStateLoss();
        }
    }

    /**
     * Builds but does not commit the transaction, so each caller picks the commit style. A
     * fragment not yet added is added to the container, while one already added is only shown
     * again, keeping its state. currentFragment and the counter text change at once, before the
     * commit runs.
     */
    private FragmentTransaction switchFragment(BatchOperateFragment<Integer> targetFragment) {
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

    /**
     * 设置右上角textView的内容
     */
    private void setTvNum() {
        StringBuilder jumpText = new StringBuilder();
        // The skip label is added only when more than one page remains: with 3 pages on page 2 the
        // text reads "2/3  跳过", and with a single page the view is hidden.
        jumpText.append(mFragmentList.size() > 1 ? "  跳过" : "");
        tvRight.setVisibility(TextUtils.isEmpty(jumpText) ? View.GONE : View.VISIBLE);
        tvRight.setText(currentFragment.getPageNum() + "/" + mFragmentList.size() + jumpText);
    }

    @Override
    protected String getFileType() {
        return "MainProcess";
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoEntity) {
        // Rebroadcasts the uploaded media on RxBus; the activity keeps no copy itself.
        RxBusUtil.postEvent(photoVideoEntity);
    }

    private CommonPopupWindow mCommonPopupWindow;

    @Subscribe
    public void onOpen(ResultEvent event) {
        if ("choosePic".equals(event.getType())) {
            // A digit-only value from 1 to 9 becomes the picker limit, one outside that range
            // keeps the previous maxSize, and an empty or non-numeric value resets it to 1.
            if (!TextUtils.isEmpty(event.getData()) && TextUtils.isDigitsOnly(event.getData())) {
                int maxLimit = Integer.parseInt(event.getData());
                if (maxLimit > 0 && maxLimit <= 9) {
                    maxSize = maxLimit;
                }
            }else{
                maxSize = 1;
            }
            showChooseTypeDialog();
        }

    }

    @OnClick({R.id.iv_left, R.id.tv_actionbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_actionbar_right:
                // Skipping moves the index without removing the page; toNextPage wraps it once it
                // runs past the end.
                currentPage += 1;
                toNextPage();
                break;
            default:
                break;
        }
    }

    /**
     * Number of pages still pending, which drops as pages are committed.
     */
    public int getPageCount() {
        return mFragmentList.size();
    }
}
