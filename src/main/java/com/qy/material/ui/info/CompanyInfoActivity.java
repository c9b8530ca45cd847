/*
 * Runs a three-page company information form: it fetches the saved company details, builds three
 * form fragments from them and shows the page given by the "page" extra in one container. The next
 * and previous buttons move between pages. Moving forward first checks the current page and merges
 * its values into one shared parameter map. On the last page the map is submitted, then the login
 * employee type decides which success screen opens. Photo and media picking requests come in over
 * RxBus events, and upload results go back out the same way, tagged with the page index.
 */
package com.qy.material.ui.info;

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
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.CompanyInfoBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.QueryLoginEmpTypeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyInfoActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.action_bar)
    BackActionBar actionbar;
    @BindView(R.id.tv_pre)
    TextView mTvPre;
    @BindView(R.id.tv_next)
    TextView mTvNext;

    /**
     * Index into mFragments of the page being shown, 0 to 2; it starts from the "page" extra and
     * changes only through the next and previous buttons.
     */
    private int currentPage;
    /**
     * Taken from the "isLeft" extra; when true the action bar title is shown, otherwise it is
     * hidden.
     */
    private boolean isLeft;

    /**
     * Fragment that is visible now, so the next switch can hide it before showing another.
     */
    private FormFragment currentFragment;
    private List<FormFragment> mFragments = new ArrayList<>();
    /**
     * Values from every page that passed its check, merged in page order; a key repeated on a
     * later page replaces the earlier value.
     */
    private Map<String, String> mParams = new HashMap<>();

    /**
     * Opens the form on a given page, for example page 2 to go straight to the last step with the
     * finishing label.
     */
    public static void startMe(Context context, int page,boolean isLeft) {
        Intent intent = new Intent(context, CompanyInfoActivity.class);
        intent.putExtra("page", page);
        intent.putExtra("isLeft", isLeft);
        context.startActivity(intent);
    }

    /**
     * Opens the form on the first page with the title hidden, because both extras fall back to 0
     * and false.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, CompanyInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Reads the start page and title flag before the layout is inflated, so init and the
        // fragment setup already see them. The RxBus registration here is undone in onDestroy.
        currentPage = getIntent().getIntExtra("page", 0);
        isLeft = getIntent().getBooleanExtra("isLeft", false);
        RxBusUtil.register(this);
        return R.layout.activity_company_info;
    }

    /**
     * Turns a picker request from a form page into the choose-type dialog. A digit-only data value
     * from 1 to 9 becomes the new limit ("3" gives 3); digits outside that range, such as "12",
     * leave the old limit in place; empty or non-digit data resets it to 1. "choosePic" offers
     * photos only, while "chooseMedia" also offers video.
     */
    @Subscribe
    public void choosePic(ResultEvent resultEvent) {
        if (!TextUtils.isEmpty(resultEvent.getType()) && resultEvent.getType().equals("choosePic")) {
            if (!TextUtils.isEmpty(resultEvent.getData()) && TextUtils.isDigitsOnly(resultEvent.getData())) {
                int max = Integer.parseInt(resultEvent.getData());
                if (max > 0 && max <= 9) {
                    maxSize = max;
                }
            } else {
                maxSize = 1;
            }
            isShowVideo = false;
            showChooseTypeDialog();
        } else if (!TextUtils.isEmpty(resultEvent.getType()) && resultEvent.getType().equals("chooseMedia")) {
            if (!TextUtils.isEmpty(resultEvent.getData()) && TextUtils.isDigitsOnly(resultEvent.getData())) {
                int max = Integer.parseInt(resultEvent.getData());
                if (max > 0 && max <= 9) {
                    maxSize = max;
                }
            } else {
                maxSize = 1;
            }
            isShowVideo = true;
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
        if (getIntent() != null) {
            if(getIntent().getBooleanExtra("isShowSalesNum", false)) {
                String salesTotalNum = getIntent().getStringExtra("totalSalesNum");
                String salesTotalMoney = getIntent().getStringExtra("totalSalesMoney");
            }
        }

        // The title only appears when the screen was opened with isLeft set to true.
        actionbar.getTvTiTle().setVisibility(isLeft? View.VISIBLE : View.GONE);

        // Starts with video turned off until a "chooseMedia" event turns it on.
        isShowVideo = false;
        getDetail();
    }

    /**
     * The fragments are only created after the server returns the company details, so the page
     * stays empty until then.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().showCompanyInfo())
                .subscribe(new BaseObserver<CompanyInfoBean>(mContext) {
                    @Override
                    public void receiveResult(CompanyInfoBean result) {
                        initView(result);
                    }
                });
    }

    /**
     * Fragment order fixes the page numbers: 0 is the base info page, 1 the service info page and
     * 2 the ad info page. Each page is filled from the same result object.
     */
    private void initView(CompanyInfoBean result) {
        mFragments.add(new BaseInfoFragment().setData(result));
        mFragments.add(new ServiceInfoFragment().setData(result));
        mFragments.add(new AdInfoFragment().setData(result));
        FragmentTransaction fragmentTransaction = switchFragment(mFragments.get(currentPage));
        fragmentTransaction.commit();
    }

    /**
     * Builds a transaction but does not commit it; the caller commits. A fragment is added, with
     * its class name as tag, only when it is neither attached nor found by that tag; otherwise it
     * is just shown again, so its entered values survive. In both cases the old page is hidden
     * first, and the buttons are updated from currentPage: previous is hidden on page 0, and next
     * reads "完成" on page 2 and "下一步" elsewhere.
     */
    private FragmentTransaction switchFragment(FormFragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded() && getSupportFragmentManager().findFragmentByTag(targetFragment.getClass().getName()) == null) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_container, targetFragment, targetFragment.getClass().getName());
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(targetFragment);
        }
        currentFragment = targetFragment;

        mTvPre.setVisibility(currentPage == 0 ? View.GONE : View.VISIBLE);
        mTvNext.setText(currentPage == 2 ? "完成" : "下一步");
        return transaction;
    }

    @OnClick({R.id.tv_next, R.id.tv_pre})
    public void onViewClicked(View view) {
        // Clicks before the details have loaded are ignored, because there are no pages to index
        // yet.
        if (mFragments.isEmpty()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_next:
                // On the last page a passing check sends the merged form instead of moving on. Any
                // failing check leaves the page where it is.
                if (currentPage == 2) {  // 完成
                    if (mFragments.get(currentPage).checkPrams()) {
                        mParams.putAll(mFragments.get(currentPage).getParams());
                        commit();
                    }
                } else {
                    if (mFragments.get(currentPage).checkPrams()) {
                        mParams.putAll(mFragments.get(currentPage).getParams());
                        currentPage++;
                        FragmentTransaction fragmentTransaction = switchFragment(mFragments.get(currentPage));
                        fragmentTransaction.commit();
                    }
                }
                break;
            case R.id.tv_pre:
                // Going back skips the check and the merge; the values already collected stay in
                // mParams and are replaced when that page is passed again. The previous button is
                // hidden on page 0, so the index does not drop below 0 this way.
                currentPage--;
                FragmentTransaction fragmentTransaction = switchFragment(mFragments.get(currentPage));
                fragmentTransaction.commit();
                break;
        }
    }

    private void commit() {
        // Marks the submission as step "3" in the same map that holds every page's values.
        mParams.put("step", "3");
        getLifeObservable(ApiUtil.getApi().completeCompanyInfo(mParams))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        getQueryType();
                    }
                });
    }

    /**
     * Runs only after a successful submission. A result whose isPupil is "1" opens the pupil
     * success screen with the collected "legalPerson" value; any other value opens the plain
     * success screen; a null result opens nothing.
     */
    private void getQueryType() {
        getLifeObservable(ApiUtil.getApi().queryLoginEmpType())
                .subscribe(new BaseObserver<QueryLoginEmpTypeBean>(mContext) {
                    @Override
                    public void receiveResult(QueryLoginEmpTypeBean data) {
                        if (data != null) {
                            // 是否是弟子账号
                            if (TextUtils.equals(data.getIsPupil(), "1")) {
                                CompleteSuccessDiziActivity.startMe(mContext, data.getIsPupil(), mParams.get("legalPerson"));
                            } else {
                                CompleteSuccessActivity.startMe(mContext);

                            }
                        }
                    }
                });
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        // Sends the upload result as JSON with an event type made from the current page, so an
        // upload made on page 1 is posted as "upload1".
        RxBusUtil.postEvent(new ResultEvent("upload" + currentPage, GsonUtil.toJson(photoVideoBean)));
    }

    @Override
    public void onBackPressed() {
        // When launched with the "reLogin" action, back clears the stored preferences and opens
        // the password login screen instead of just closing this one.
        if ("reLogin".equals(getIntent().getStringExtra("action"))) {
            SpUtil.clearSP();
            FirmPwdLoginActivity.startMe(mContext);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected String getFileType() {
        // File type string handed to the upload base class for files picked on this screen.
        return "companyBaseInfo";
    }
}
