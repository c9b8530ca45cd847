/*
 * Runs a four-step form that creates or edits a work. Four FormFragment pages are shown one at a
 * time in fl_container. Each Next press validates the current page with checkPrams and merges its
 * getParams into the shared mParams map. Launch extras choose the starting page, edit mode, the
 * record id and whether the last step asks for confirmation. In edit mode the stored record is
 * fetched and handed to every page, and its case type decides which save endpoint commit calls.
 * After a successful save, refresh events are posted over RxBus and the screen finishes.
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
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.EditCaseShowBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.UploadPicEvent;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.main.mine.works.ProductionWorkActivity;
import com.qy.material.ui.main.mine.works.Work3DActivity;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：  创建作品
 */
public class AddProductionActivity extends UploadPhotoVideoActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_pre)
    TextView mTvPre;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    /**
     * Page order is fixed by initView, with indices 0 to 3, and currentPage is always used as an
     * index into this list.
     */
    private List<FormFragment> mFragments = new ArrayList<>();
    private FormFragment currentFragment;
    private int currentPage;
    /**
     * Collects the params of every page. Because putAll is used, a later page's value replaces an
     * earlier one with the same key. Going back leaves earlier entries in place, and moving
     * forward again overwrites them.
     */
    private Map<String, String> mParams = new HashMap<>();
    private boolean isEdit;
    private String mId;
    /**
     * Defaults to "7", which commit sends to savePanoramaCase. getEditCaseShow replaces it with
     * the stored record's type.
     */
    private String caseType = "7";
    /**
     * When true, the last page's button shows the submit label and commit runs only after the user
     * accepts a confirmation dialog.
     */
    private boolean isType = false;

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, AddProductionActivity.class);
        context.startActivity(intent);
    }

    /**
     * The page extra becomes the starting index in getLayoutId. It has to lie in 0..3, because
     * initView passes it straight to mFragments.get.
     */
    public static void startMe(Context context, int page) {
        Intent intent = new Intent(context, AddProductionActivity.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    public static void startMe(Context context, boolean isEdit, String id) {
        Intent intent = new Intent(context, AddProductionActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * This is the only overload that sets isType. Launches without it read it as false.
     */
    public static void startMe(Context context, boolean isEdit, String id, boolean isType) {
        Intent intent = new Intent(context, AddProductionActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("id", id);
        intent.putExtra("isType", isType);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        // Reads the extras with defaults of page 0, isEdit false, id null and isType false.
        // initView, switchFragment and commit all depend on these fields.
        currentPage = getIntent().getIntExtra("page", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        mId = getIntent().getStringExtra("id");
        isType = getIntent().getBooleanExtra("isType", false);
        // This registration pairs with unRegister in onDestroy, so setGoods receives ResultEvents
        // only while this activity exists.
        RxBusUtil.register(this);
        return R.layout.activity_company_info;
    }

    @Subscribe
    public void setGoods(ResultEvent resultEvent) {
        // Only events of type choosePic are handled here. The event data sets how many pictures
        // may be picked, and then the inherited choose dialog opens. For example, data "4" sets
        // maxSize to 4. Data "12" is all digits but outside 1..9, so maxSize keeps its previous
        // value. Empty or non-digit data resets it to 1.
        if (!TextUtils.isEmpty(resultEvent.getType()) && resultEvent.getType().equals("choosePic")) {
            if (!TextUtils.isEmpty(resultEvent.getData()) && TextUtils.isDigitsOnly(resultEvent.getData())) {
                int number = Integer.parseInt(resultEvent.getData());
                if (number > 0 && number <= 9) {
                    maxSize = number;
                }
            } else {
                maxSize = 1;
            }
            showChooseTypeDialog();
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
        // Clears the inherited isShowVideo flag before the pages are built.
        isShowVideo = false;
        MyTextView tvTiTle = mActionBar.getTvTiTle();
        tvTiTle.setVisibility(View.VISIBLE);
        tvTiTle.setDrawableLeft(R.drawable.icon_exit_black);
        initView();
        // initView has already filled mFragments, so the edit response can be delivered to every
        // page.
        if (isEdit) {
            getEditCaseShow();
        }
    }

    /**
     * Loads the record for mId and copies its case type into caseType, so commit later chooses the
     * endpoint that matches the stored record. It then passes the same bean to the setData method
     * of each page.
     */
    private void getEditCaseShow() {
        getLifeObservable(ApiUtil.getApi().editCaseShow(mId))
                .subscribe(new BaseObserver<EditCaseShowBean>(mContext, false) {
                    @Override
                    public void receiveResult(EditCaseShowBean bean) {
                        caseType = bean.getCaseType() + "";
                        if (!Utils.isEmptyList(mFragments)) {
                            for (FormFragment fragment : mFragments) {
                                fragment.setData(bean);
                            }
                        }
                    }
                });
    }

    private void initView() {
        mFragments.add(new ProductionInfoFragment1());
        mFragments.add(new ProductionInfoFragment4());
        mFragments.add(new ProductionInfoFragment2());
        mFragments.add(new RelatedSubjectFragment());
        // Only the starting page is attached now. switchFragment adds each other page the first
        // time it is visited.
        switchFragment(mFragments.get(currentPage)).commit();
        if (isEdit) {
            mActionBar.setTvCenterText("编辑作品");
        } else {
            mActionBar.setTvCenterText("发布作品");
        }
    }

    /**
     * Hides the current page. It adds the target under its class-name tag, or just shows it if the
     * target is already added or a fragment with that tag exists. The caller must commit the
     * returned transaction. The button state reads currentPage, so callers change currentPage
     * before calling. On page 0 Previous is hidden. On page 3 Next shows the submit or done label,
     * depending on isType.
     */
    private FragmentTransaction switchFragment(FormFragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded() && getSupportFragmentManager().findFragmentByTag(targetFragment.getClass().getName()) == null) {
            if (currentFragment != null) transaction.hide(currentFragment);
            transaction.add(R.id.fl_container, targetFragment, targetFragment.getClass().getName());
        } else {
            if (currentFragment != null) transaction.hide(currentFragment);
            transaction.show(targetFragment);
        }
        currentFragment = targetFragment;
        mTvPre.setVisibility(currentPage == 0 ? View.GONE : View.VISIBLE);
        mTvNext.setText(currentPage == 3 ? isType ? "提交" : "完成" : "下一步");
        return transaction;
    }

    @OnClick({R.id.tv_pre, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pre:
                // The prefix decrement changes currentPage before switchFragment reads it.
                // Previous is hidden on page 0, so this cannot be clicked there.
                switchFragment(mFragments.get(--currentPage)).commit();
                break;
            case R.id.tv_next:
                // The last page validates its fields and merges its params, then saves. With
                // isType set, the save waits for the user to confirm. If checkPrams fails, nothing
                // happens and the page stays.
                if (currentPage == 3) {
                    if (mFragments.get(currentPage).checkPrams()) {
                        mParams.putAll(mFragments.get(currentPage).getParams());
                        if (isType) {
                            DialogHelper.showConfirmDialog(mContext, "提交后将自动下架，进入审核状态", "提交", "取消", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    commit();
                                }
                            });
                        } else {
                            commit();
                        }
                    }
                } else {
                    // A page may return null params, and those are skipped. The form advances only
                    // after validation passes.
                    if (mFragments.get(currentPage).checkPrams()) {
                        if (mFragments.get(currentPage).getParams() != null) {
                            mParams.putAll(mFragments.get(currentPage).getParams());
                        }
                        switchFragment(mFragments.get(++currentPage)).commit();
                    }
                }
                break;
        }
    }

    /**
     * Adds the id only when mId is set, as in edit mode. It then routes by caseType: "7" goes to
     * savePanoramaCase and any other value goes to saveCase.
     */
    private void commit() {
        if (!TextUtils.isEmpty(mId)) {
            mParams.put("id", mId);
        }
        if (TextUtils.equals(caseType, "7")) {
            putPanoramaCase();
        } else {
            putCase();
        }
    }

    /**
     * On success the server returns the saved id. Both dialog buttons post refresh events and
     * finish the screen, but only confirm opens Work3DActivity for that id.
     */
    private void putPanoramaCase() {
        getLifeObservable(ApiUtil.getApi().savePanoramaCase(mParams)).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void receiveResult(final String id) {
                DialogHelper.showTipsDialog2Bt(mContext, "发布成功", "", "查看作品", "返回主页", R.drawable.pic_dialog_success, new OnDialogActionListener() {
                    @Override
                    public void onConfirm() {
                        RxBusUtil.postEvent("refresh_number", new ResultEvent("onRefresh", "3"));
                        Work3DActivity.startMe(mContext, id);
                        RxBusUtil.postEvent("PersonalCenterActivity", new ResultEvent("onRefresh"));
                        RxBusUtil.postEvent("refresh", new ResultEvent("onRefresh", "1"));
                        RxBusUtil.postEvent("ProductionActivity", new ResultEvent("onRefresh", "3"));
                        RxBusUtil.postEvent("publishActivity", new RefreshEvent(true));
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        RxBusUtil.postEvent("refresh_number", new ResultEvent("onRefresh", "3"));
                        RxBusUtil.postEvent("refresh", new ResultEvent("onRefresh", "1"));
                        RxBusUtil.postEvent("ProductionActivity", new ResultEvent("onRefresh", "3"));
                        RxBusUtil.postEvent("PersonalCenterActivity", new ResultEvent("onRefresh"));
                        RxBusUtil.postEvent("publishActivity", new RefreshEvent(true));
                        finish();
                    }
                });
            }
        });

    }

    /**
     * Follows the same flow as putPanoramaCase, except that confirm opens ProductionWorkActivity
     * with caseType parsed as an int. This means caseType must hold digits when confirm is
     * pressed.
     */
    private void putCase() {
        getLifeObservable(ApiUtil.getApi().saveCase(mParams)).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void receiveResult(final String id) {
                DialogHelper.showTipsDialog2Bt(mContext, "发布成功", "", "查看作品", "返回主页", R.drawable.pic_dialog_success, new OnDialogActionListener() {
                    @Override
                    public void onConfirm() {
                        ProductionWorkActivity.startMe(mContext, id, Integer.parseInt(caseType));
                        RxBusUtil.postEvent("refresh_number", new ResultEvent("onRefresh", "3"));
                        RxBusUtil.postEvent("refresh", new ResultEvent("onRefresh", "1"));
                        RxBusUtil.postEvent("ProductionActivity", new ResultEvent("onRefresh", "3"));
                        RxBusUtil.postEvent("PersonalCenterActivity", new ResultEvent("onRefresh"));
                        RxBusUtil.postEvent("publishActivity", new RefreshEvent(true));
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        RxBusUtil.postEvent("refresh_number", new ResultEvent("onRefresh", "3"));
                        RxBusUtil.postEvent("refresh", new ResultEvent("onRefresh", "1"));
                        RxBusUtil.postEvent("PersonalCenterActivity", new ResultEvent("onRefresh"));
                        RxBusUtil.postEvent("ProductionActivity", new ResultEvent("onRefresh"));
                        RxBusUtil.postEvent("publishActivity", new RefreshEvent(true));
                        finish();
                    }
                });
            }
        });

    }

    /**
     * Forwards an upload result as an UploadPicEvent. The event carries the inherited image height
     * and width as strings, in that order, followed by the uploaded URL.
     */
    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        RxBusUtil.postEvent(new UploadPicEvent(mImageHeight + "", mImageWidth + "", photoVideoBean.getUrl()));
    }

    /**
     * Supplies "production" as this screen's value for the inherited getFileType hook.
     */
    @Override
    protected String getFileType() {
        return "production";
    }
}
