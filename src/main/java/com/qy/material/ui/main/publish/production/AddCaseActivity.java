/*
 * Runs a four-step form wizard that publishes an engineering case. Four FormFragment pages share
 * one container, and only one is shown at a time. The previous and next buttons move between them.
 * Each page must pass checkPrams before its getParams are merged into the shared mParams map, so
 * by the last page the map holds the fields of every page. Finishing sends that map through
 * saveEngineeringCase, then shows a success dialog that opens the saved work or returns to
 * MainActivity. The activity also answers "choosePic" requests from the pages on RxBus by opening
 * the picture chooser, and it posts each uploaded picture back as an UploadPicEvent.
 */
package com.qy.material.ui.main.publish.production;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.FormFragment;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.UploadPicEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.main.mine.works.ProductionWorkActivity;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//发布工程案例
public class AddCaseActivity extends UploadPhotoVideoActivity {

    /**
     * Pages in wizard order; a page's list index is the value currentPage takes while that page is
     * shown (0 to 3).
     */
    private List<FormFragment> mFragments = new ArrayList<>();
    private FormFragment currentFragment;//当前fragment
    /**
     * Index of the visible page. It starts from the "page" extra and changes by exactly one per
     * button press. It is expected to stay within 0 to 3, since it indexes mFragments directly.
     */
    private int currentPage;
    /**
     * Fields gathered from every validated page. Because putAll is used, a key repeated by a later
     * page overwrites the earlier value.
     */
    private Map<String, String> mParams = new HashMap<>();

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_pre)
    TextView mTvPre;
    @BindView(R.id.tv_next)
    TextView mTvNext;

    /**
     * With no "page" extra, getIntExtra falls back to 0, so the wizard opens on the first page.
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, AddCaseActivity.class));
    }

    public static void startMe(Context context, int page) {
        Intent intent = new Intent(context, AddCaseActivity.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The starting page is read here, and initView later uses it to pick which fragment to
        // show first.
        currentPage = getIntent().getIntExtra("page", 0);
        // Registration is needed so setGoods receives events; onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.activity_company_info;
    }

    /**
     * Sets the picker limit from the event data, then opens the chooser. Empty or non-digit data
     * gives 1. A number from 1 to 9 is used as is. Any other number leaves maxSize unchanged. For
     * example, "4" gives 4, "abc" gives 1, and "0" or "12" keep the previous value.
     */
    @Subscribe
    public void setGoods(ResultEvent event) {
        if (TextUtils.isEmpty(event.getType())) {
            return;
        }
        if (event.getType().equals("choosePic")) {
            if (TextUtils.isEmpty(event.getData()) || !TextUtils.isDigitsOnly(event.getData())) {
                maxSize = 1;
            } else {
                int size = Integer.parseInt(event.getData());
                if (size > 0 && size <= 9) {
                    maxSize = size;
                }
            }
            showChooseTypeDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, so the bus no longer calls into this
        // activity once it is destroyed.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();

        isShowVideo = false;
        MyTextView tvTiTle = mActionBar.getTvTiTle();
        tvTiTle.setVisibility(View.VISIBLE);
        tvTiTle.setDrawableLeft(R.drawable.icon_exit_black);
        mActionBar.setTvCenterText("发布工程案例");
        initView();
    }

    /**
     * The add order fixes the page order, so index 1 is ProductionInfoFragment4 and index 2 is
     * ProductionInfoFragment2.
     */
    private void initView() {
        mFragments.add(new ProductionInfoFragment1());
        mFragments.add(new ProductionInfoFragment4());
        mFragments.add(new ProductionInfoFragment2());
        mFragments.add(new RelatedSubjectFragment());
        switchFragment(mFragments.get(currentPage)).commit();
    }

    /**
     * 切换fragment
     */
    private FragmentTransaction switchFragment(FormFragment fragment) {
        // Only builds the transaction; the caller must commit it. Fragments are tagged with their
        // class name, so a page already known to the manager is shown again instead of being added
        // a second time.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //如果没有被添加就走这里
        if (!fragment.isAdded() && getSupportFragmentManager().findFragmentByTag(fragment.getClass().getName()) == null) {
            if (currentFragment != null) {//不是第一次
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_container, fragment, fragment.getClass().getName());
        } else {//已添加过，直接显示
            if (currentFragment != null) {//不是第一次
                transaction.hide(currentFragment);
            }
            transaction.show(fragment);
        }
        //记录当前fragment
        currentFragment = fragment;
        // The buttons are labelled from currentPage, so callers must change currentPage before
        // calling, which onViewClicked does. The previous button is hidden on page 0, so it cannot
        // step below 0.
        mTvPre.setVisibility(currentPage == 0 ? View.GONE : View.VISIBLE);
        mTvNext.setText(currentPage == 3 ? "完成" : "下一步");
        return transaction;
    }

    @Override
    protected String getFileType() {
        return "realCase";
    }

    /**
     * Previous moves back without validating or saving the current page. Next validates first. On
     * pages 0 to 2 it merges the page's params and advances. On page 3 it merges the params and
     * submits.
     */
    @OnClick({R.id.tv_pre, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pre:
                // The pre-decrement updates currentPage before switchFragment reads it for the
                // button labels.
                switchFragment(mFragments.get(--currentPage)).commit();
                break;
            case R.id.tv_next:
                if (currentPage == 3) {//完成
                    if (mFragments.get(currentPage).checkPrams()) {
                        // Unlike the step branch below, this one has no null check, so the last
                        // page must return a non-null map.
                        mParams.putAll(mFragments.get(currentPage).getParams());
                        commit();
                    }
                } else {//下一步
                    if (mFragments.get(currentPage).checkPrams()) {
                        // A page may return null params; in that case nothing is merged, but the
                        // wizard still advances.
                        if (mFragments.get(currentPage).getParams() != null) {
                            mParams.putAll(mFragments.get(currentPage).getParams());
                        }
                        switchFragment(mFragments.get(++currentPage)).commit();
                    }
                }
                break;
        }
    }

    private void commit() {
        // Requires some page to have put a numeric "caseType" into mParams; otherwise parseInt
        // throws before any request is sent.
        final int caseType = Integer.parseInt(mParams.get("caseType"));
        getLifeObservable(ApiUtil.getApi().saveEngineeringCase(mParams)).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void receiveResult(String id) {
                // The confirm button opens the saved work using the returned id and the case type.
                // The cancel button goes back to MainActivity. Both buttons close this activity.
                DialogHelper.showTipsDialog2Bt(AddCaseActivity.this.mContext, "发布成功", "", "查看作品", "返回首页", R.drawable.pic_dialog_success,
                        new OnDialogActionListener() {

                            @Override
                            public void onConfirm() {
                                ProductionWorkActivity.startMe(AddCaseActivity.this.mContext, id, caseType);
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                startActivity(new Intent(AddCaseActivity.this.mContext, MainActivity.class));
                                // Tells any subscriber under the "publishActivity" tag to refresh.
                                RxBusUtil.postEvent("publishActivity", new RefreshEvent(true));
                                finish();
                            }
                        });
            }
        });
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        // Sends the inherited image height and width as strings, together with the uploaded URL,
        // to whichever page is listening for UploadPicEvent.
        RxBusUtil.postEvent(new UploadPicEvent(mImageHeight + "", mImageWidth + "", bean.getUrl()));
    }
}
