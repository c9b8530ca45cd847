/*
 * Runs a batch of measurement pages, one RulerBatchFragment per item, and shows one page at a time
 * in fl_container. The items come from a list stored in DataHelper under a key; if it is empty,
 * one page is built from the intent's nodeId. A counter in the action bar shows the current page
 * and total, and with several pages it also acts as a skip link that moves to the next page
 * cyclically. When a SetNumberEvent reports a successful commit, that page is dropped, the rest
 * are renumbered and the next page is shown. When no pages remain, CommitUtil.CommitSuccess(false)
 * is called. Photo-choose events set the picker's limit, and upload results are reposted on RxBus.
 */
package com.qy.material.ui.mainprocess.fuchi;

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

public class RulerBatchActivity extends UploadPhotoVideoActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    private String mHomeId;
    private String mNodeId;
    private String mGoodsType;

    /**
     * Page list in display order; each fragment's page number is its index plus one, kept true by
     * resetNum.
     */
    private List<BatchOperateFragment<Integer>> mFragmentList = new ArrayList<>();
    /**
     * Fragment currently shown; hidden when switchFragment shows another.
     */
    private BatchOperateFragment<Integer> currentFragment;
    private MyTextView mTvRight;
    /**
     * Zero-based index into mFragmentList of the page to show next; toNextPage wraps it to 0 when
     * it runs past the end.
     */
    private int currentPage;

    public static void startMe(Context context, String homeId, String nodeId,String title) {
        Intent intent = new Intent(context, RulerBatchActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("nodeId", nodeId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registers for RxBus events and reads the extras here; onDestroy unregisters.
        RxBusUtil.register(this);
        mHomeId = getIntent().getStringExtra("homeId");
        mNodeId = getIntent().getStringExtra("nodeId");
        mGoodsType = getIntent().getStringExtra("title");
        return R.layout.activity_ruler_measure;
    }

    @Subscribe
    public void onGetData(SetNumberEvent event){
        // getNumber is the committed page's 1-based number. For pages 1, 2 and 3, committing page
        // 2 removes index 1, and the rest become pages 1 and 2. currentPage stays the same, so it
        // now points at what was page 3.
        if (TextUtils.equals("commitSuccess",event.getType())&&mFragmentList.size()>0){
            mFragmentList.remove(event.getNumber()-1);
            resetNum();
            toNextPage();
        }
    }

    private void resetNum() {
        for (int i = 0; i < mFragmentList.size(); i++) {
            BatchOperateFragment<Integer> measureBatchFragment = mFragmentList.get(i);
            measureBatchFragment.setPageNum(i+1);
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
        // The title extra is shown with a fixed suffix appended.
        mActionBar.setTitle(mGoodsType+"复尺");
        List<JumpTypeBean> data = (List<JumpTypeBean>) DataHelper.getInstance().getData("待出图商品");
        if (!Utils.isEmptyList(data)){
            // The skip counter is made visible only when more than one item was passed in. With
            // one page it stays hidden and mTvRight stays null, so setTvNum does nothing.
            if (data.size()>1) {
                mTvRight = mActionBar.getTvRight();
                mTvRight.setVisibility(View.VISIBLE);
                mTvRight.setOnClickListener(view1 -> {
                    // Skipping only moves the index; toNextPage wraps it back to 0 after the last
                    // page.
                    currentPage++;
                    toNextPage();
                });
            }
            for (int i = 0; i < data.size(); i++) {
                getFragment(data.get(i).getJumpType(),data.get(i).getNodeId(),i+1);
            }
            LogUtil.d("fragmentList: "+mFragmentList.size());
            // Clears the stored list after the fragments are built, so the list is read only once.
            DataHelper.getInstance().saveData("待出图商品",null);
        }else {
            // With no stored list, one page is built with status 2 and the nodeId from the intent.
            getFragment(2,mNodeId,1);
        }
        if (!Utils.isEmptyList(mFragmentList)) {
            switchFragment(mFragmentList.get(0)).commit();
        }
    }

    /**
     * type becomes the fragment's "status" argument and i its 1-based page number. nodeId and
     * status are written into the activity's extras bundle before it is set as arguments. If the
     * intent has no extras, the arguments are null and RulerBatchFragment.init skips loading its
     * detail.
     */
    private void getFragment(int type, String nodeId, int i) {
        BatchOperateFragment<Integer> measureBatchFragment = new RulerBatchFragment();

            Bundle intent = getIntent().getExtras();
            if (intent != null) {
                intent.putString("nodeId", nodeId);
                intent.putString("status", String.valueOf(type));
            }
            measureBatchFragment.setPageNum(i);
            measureBatchFragment.setArguments(intent);

        mFragmentList.add(measureBatchFragment);
    }

    private void toNextPage() {
        // An empty list means every page was committed, so completion is reported instead of
        // switching.
        if (mFragmentList.size()==0){
            CommitUtil.CommitSuccess(false);
            return;
        }
        if (currentPage > mFragmentList.size() - 1) {
            currentPage = 0;
        }
        // Uses commitAllowingStateLoss because this runs from click and bus callbacks that may
        // arrive after state is saved. init uses plain commit.
        switchFragment(mFragmentList.get(currentPage)).commitAllowingStateLoss();
    }

    /**
     * Returns the transaction uncommitted so the caller picks the commit method. A fragment is
     * added on its first showing and only shown after that, and the previous fragment is hidden in
     * both cases. currentFragment and the counter are updated before the transaction is committed.
     */
    private FragmentTransaction switchFragment(BatchOperateFragment<Integer> fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) { // 先判断是否被add过
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_container, fragment);
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(fragment);
        }

        currentFragment = fragment;
        setTvNum();
        return transaction;
    }



    /**
     * Shows the current page number over the total. For page 2 of 3 the text reads 2 / 3 followed
     * by the skip word. With one page left the skip word is dropped and the counter stops taking
     * clicks.
     */
    private void setTvNum() {
        if (mTvRight!=null) {
            String ps = "";
            if (mFragmentList.size()>1){
                ps = "  跳过";
            }
            mTvRight.setClickable(!TextUtils.isEmpty(ps));
            mTvRight.setText(Html.fromHtml(
                    "<font color='#2E99A4'><big><strong> " + currentFragment.getPageNum() + " </strong></big></font>/<font color='#999999'><small> " + mFragmentList.size() + " </small>"+ps+"</font>"));
        }
    }

    @Override
    protected String getFileType() {
        return "MainProcess";
    }

    @Subscribe
    public void onOpen(ResultEvent resultEvent){
        if (TextUtils.equals("choosePic",resultEvent.getType())){
            if (TextUtils.isEmpty(resultEvent.getData())||!TextUtils.isDigitsOnly(resultEvent.getData())){
                maxSize = 1;
            }else {
                int txtNum = Integer.parseInt(resultEvent.getData());
                if (txtNum>0&&txtNum<=9){
                    maxSize = txtNum;
                }
            }
            showChooseTypeDialog();

        }
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        RxBusUtil.postEvent(photoVideoBean);
    }
}
