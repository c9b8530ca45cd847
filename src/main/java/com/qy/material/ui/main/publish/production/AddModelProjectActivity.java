/*
 * Runs the same four-page case wizard as the plain publish screen, and can also edit an existing
 * case. The launch extras choose the mode. With isEdit set, editCaseShow(mId) loads the saved
 * case, and each page receives the result through setData. When a case id was passed in, commit
 * adds it to the parameters. With isType set, the final button reads "提交", and submitting first
 * asks the user to confirm, because the dialog says the case will be taken off the shelf and sent
 * for review. After a successful save, either dialog button posts refresh events to several RxBus
 * tags and closes the screen.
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
import com.qy.common.base.HttpResult;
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
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//发布或编辑工程案例（样板工程、实景案例）
public class AddModelProjectActivity extends UploadPhotoVideoActivity {

    /**
     * Pages in wizard order; a page's list index equals currentPage while it is shown.
     */
    private List<FormFragment> mFragments = new ArrayList<>();
    private FormFragment currentFragment;//当前fragment
    private int currentPage;
    /**
     * Fields merged from validated pages. Later keys overwrite earlier ones, and commit adds "id"
     * when editing.
     */
    private Map<String, String> mParams = new HashMap<>();

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_pre)
    TextView mTvPre;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    /**
     * Holds the request for the edit data.
     */
    private Observable<HttpResult<EditCaseShowBean>> mObservable;
    private boolean mIsEdit;
    /**
     * Id of the case being edited. When it is non-empty, commit adds it to the parameters as "id".
     */
    private String mId;
    /**
     * When true, the last button reads "提交" and saving needs a confirmation dialog.
     */
    private boolean isType;
    /**
     * Copied from mParams at commit so the success callbacks can read it. "3" means the dialog
     * offers to view the model project; any other value offers the real-scene case.
     */
    private String caseType;
    private int type;

    public static void startMe(Context context, int page) {
        Intent intent = new Intent(context, AddModelProjectActivity.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    /**
     * The edit launches set no "page" extra, so they always open on the first page.
     */
    public static void startMe(Context context, boolean isEdit, String id, int type) {
        Intent intent = new Intent(context, AddModelProjectActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startMe(Context context, boolean isEdit, String id, int type, boolean isType) {
        Intent intent = new Intent(context, AddModelProjectActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("isType", isType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // All launch options are read here, and initView and switchFragment use them later.
        currentPage = getIntent().getIntExtra("page", 0);
        type = getIntent().getIntExtra("type", 0);
        mIsEdit = getIntent().getBooleanExtra("isEdit", false);
        isType = getIntent().getBooleanExtra("isType", false);
        mId = getIntent().getStringExtra("id");
        RxBusUtil.register(this);
        return R.layout.activity_company_info;
    }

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
            // The picker limit has already been adjusted: 1 for empty or non-digit data, the
            // number itself if it is 1 to 9, and otherwise unchanged.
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
        isShowVideo = false;
        MyTextView tvTiTle = mActionBar.getTvTiTle();
        tvTiTle.setVisibility(View.VISIBLE);
        tvTiTle.setDrawableLeft(R.drawable.icon_exit_black);
        mActionBar.setTvCenterText("工程案例");
        initView();
    }

    private void initView() {
        mFragments.add(new ProductionInfoFragment1());
        mFragments.add(new ProductionInfoFragment4());
        mFragments.add(new ProductionInfoFragment2());
        mFragments.add(new RelatedSubjectFragment());
        switchFragment(mFragments.get(currentPage)).commit();
        // The first page is committed before the edit data arrives, so the pages are filled in
        // asynchronously once the response comes back.
        if (mIsEdit) {
            mActionBar.setTvCenterText("编辑工程案例");
            getEditCaseShow();
        } else {
            mActionBar.setTvCenterText("发布工程案例");
        }
    }

    /**
     * 获取编辑时信息
     */
    private void getEditCaseShow() {
        mObservable = ApiUtil.getApi().editCaseShow(mId);
        getLifeObservable(mObservable).subscribe(new BaseObserver<EditCaseShowBean>(mContext, false) {

            @Override
            public void receiveResult(EditCaseShowBean bean) {
                // Every page receives the same bean, including pages not yet added to the
                // container, so each page has to keep whatever part of the data it needs.
                if (!Utils.isEmptyList(mFragments)) {
                    for (FormFragment fragment : mFragments) {
                        fragment.setData(bean);
                    }
                }
            }
        });
    }

    /**
     * 切换fragment
     */
    private FragmentTransaction switchFragment(FormFragment fragment) {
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
        mTvPre.setVisibility(currentPage == 0 ? View.GONE : View.VISIBLE);
        // Nested choice: page 3 with isType reads "提交", page 3 without it reads "完成", and any
        // earlier page reads "下一步".
        mTvNext.setText(currentPage == 3 ? isType ? "提交" : "完成" : "下一步");
        return transaction;
    }

    @Override
    protected String getFileType() {
        return "modelProject";
    }

    @OnClick({R.id.tv_pre, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pre:
                // The pre-decrement sets currentPage before switchFragment labels the buttons. The
                // previous button is hidden on page 0, so it cannot go below 0.
                switchFragment(mFragments.get(--currentPage)).commit();
                break;
            case R.id.tv_next:
                if (currentPage == 3) {//完成
                    if (mFragments.get(currentPage).checkPrams()) {
                        // The last page's params are merged without a null check, so that page
                        // must return a map.
                        mParams.putAll(mFragments.get(currentPage).getParams());
                        // When isType is set, the request runs only after the user accepts the
                        // dialog. Cancelling leaves the wizard on the last page with the params
                        // already merged.
                        if (isType) {
                            DialogHelper.showConfirmDialog(mContext, "提交后将自动下架，进入审核状态", "提交", "取消", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    commit();
                                }
                            });
                        } else commit();
                    }
                } else {//下一步
                    if (mFragments.get(currentPage).checkPrams()) {
                        if (mFragments.get(currentPage).getParams() != null) {
                            // A null map is skipped, but the wizard still advances.
                            mParams.putAll(mFragments.get(currentPage).getParams());
                        }
                        switchFragment(mFragments.get(++currentPage)).commit();
                    }
                }
                break;
        }
    }

    private void commit() {
        // caseType is read before the request so both dialog callbacks see the same value.
        caseType = mParams.get("caseType");
        // The "id" key is added only when a case id came in through the launch intent.
        if (!TextUtils.isEmpty(mId))
            mParams.put("id", mId);
        getLifeObservable(ApiUtil.getApi().saveEngineeringCase(mParams)).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void receiveResult(String id) {
                DialogHelper.showTipsDialog2Bt(AddModelProjectActivity.this.mContext, "发布成功", "",
                        caseType.equals("3") ? "查看样板工程" : "查看实景案例",
                        "返回首页",
                        R.drawable.pic_dialog_success,
                        new OnDialogActionListener() {

                            @Override
                            public void onConfirm() {
                                // Both buttons post the same refresh events to the
                                // "refresh_number", "refresh", "PersonalCenterActivity",
                                // "ProductionActivity" and "publishActivity" tags. The confirm
                                // button also opens the saved work.
                                RxBusUtil.postEvent("refresh_number", new ResultEvent("onRefresh", "3"));
                                RxBusUtil.postEvent("refresh", new ResultEvent("onRefresh", "1"));
                                // Requires caseType to be numeric; the returned id and the case
                                // type select the work to show.
                                ProductionWorkActivity.startMe(AddModelProjectActivity.this.mContext, id, Integer.parseInt(caseType));
                                RxBusUtil.postEvent("PersonalCenterActivity",new ResultEvent("onRefresh"));
                                RxBusUtil.postEvent("ProductionActivity",new ResultEvent("onRefresh"));
                                RxBusUtil.postEvent("publishActivity", new RefreshEvent(true));
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                RxBusUtil.postEvent("refresh_number", new ResultEvent("onRefresh", "3"));
                                RxBusUtil.postEvent("refresh", new ResultEvent("onRefresh", "1"));
                                RxBusUtil.postEvent("PersonalCenterActivity",new ResultEvent("onRefresh"));
                                RxBusUtil.postEvent("ProductionActivity",new ResultEvent("onRefresh"));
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
        // to the page listening for UploadPicEvent.
        RxBusUtil.postEvent(new UploadPicEvent(mImageHeight + "", mImageWidth + "", bean.getUrl()));
    }
}
