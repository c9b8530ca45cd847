/*
 * Runs a five-page form for an employee's personal information: it loads the record from the
 * server, builds one FormFragment per page and moves between pages with a back and a next button.
 * Each time a page is passed, its values are merged into one shared parameter map, and leaving the
 * last page sends that map to the server. When opened with fromType 1 for a record with status 1,
 * the last page instead offers reject and approve buttons that call the audit request. Bus events
 * let pages ask for the picture chooser or report an emergency contact, and finished uploads are
 * sent back out on the bus as "upload" events.
 */
package com.qy.material.ui.main.person;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.FormFragment;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.TipsBean;
import com.qy.material.bean.UserAllInfoBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明：成员 编辑页面
 */
public class PersonInfoAddEditActivity extends UploadPhotoVideoActivity {

    /**
     * Filled once in initView with five pages, whose positions match currentPage values 0 to 4.
     */
    private List<FormFragment> mFragments = new ArrayList<>();

    /**
     * Page currently shown; it is hidden whenever another page is switched in.
     */
    private FormFragment currentFragment;
    /**
     * Index of the shown page; setButton treats 4 as the last page.
     */
    private int currentPage;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_pre)
    TextView mTvPre;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    /**
     * Collects form values across all pages; toNext merges each page's values in, and commit adds
     * the step number and sends the map.
     */
    private Map<String, String> mParams = new HashMap<>();
    private String mEmployeeId;
    /**
     * When true, a page must pass its own check before the form moves on; when false, pages are
     * passed without checks.
     */
    private boolean editable;
    /**
     * Button label sent by the server; it is shown on the last page outside review mode and, like
     * every button label, is matched as a command in dispatch.
     */
    private String mButton;
    /**
     * Status from the server: 3 opens the rejection dialog, and with fromType 1 a value of 2 shows
     * a tips dialog while 1 gives the reject and approve buttons.
     */
    private int mStatus;
    /**
     * Launch mode: 0 shows the edit title and allows editing under "申请修改", while 1 shows the
     * user's name in the title and can show the review buttons.
     */
    private int mFromType;

    /**
     * The extras written here are read back in getLayoutId under the same keys.
     */
    public static void startMe(Context context, String employeeId, int fromType) {
        Intent intent = new Intent(context, PersonInfoAddEditActivity.class);
        intent.putExtra("fromType", fromType);
        intent.putExtra("employeeId", employeeId);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        // fromType falls back to 0 when the extra is missing; the bus registration made here is
        // undone in onDestroy.
        mEmployeeId = getIntent().getStringExtra("employeeId");
        mFromType = getIntent().getIntExtra("fromType", 0);
        RxBusUtil.register(this);
        return R.layout.activity_company_info;
    }

    /**
     * Events of any other type are ignored; a "choosePic" event opens the chooser that leads to
     * onUpLoadPhotoVideoSuccess.
     */
    @Subscribe
    public void setGoods(ResultEvent event) {
        if (TextUtils.isEmpty(event.getType())) {
            return;
        }

        if (event.getType().equals("choosePic")) {
            showChooseTypeDialog();
            return;
        }

        if (event.getType().equals("emergencyContact")) {
            // Empty data moves the form on by one page, while non-empty data is only stored and
            // does not change the page.
            if (TextUtils.isEmpty(event.getData())) {

                toNext();
            } else {
                mParams.put("emergencyContact", event.getData());
            }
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
        getDetail();
    }

    private void getDetail() {
        Map<String, String> params = new HashMap<>();
        // employeeId is sent only when one was passed in.
        if (!TextUtils.isEmpty(mEmployeeId)) {
            params.put("employeeId", mEmployeeId);
        }
        getLifeObservable(ApiUtil.getApi().editEmployeeShow(params)).subscribe(new BaseObserver<UserAllInfoBean>(mContext) {
                    @Override
                    public void receiveResult(UserAllInfoBean userAllInfoBean) {
                        mStatus = userAllInfoBean.getStatus();
                        // Whichever dialog is shown, initView still runs afterwards. For example,
                        // with status 2 and fromType 1 the message is strBefore + "(" + phone +
                        // ")" + strAtfer.
                        if (userAllInfoBean.getStatus() == 3) {
                            showRejectDialog(userAllInfoBean.getRefuseReson());
                        } else if (userAllInfoBean.getStatus() == 2 && mFromType == 1) {
                            TipsBean tipsBean = userAllInfoBean.getTitMsgVO();
                            if (tipsBean != null) {
                                String message = tipsBean.getStrBefore() + "(" + tipsBean.getPhone() + ")" + tipsBean.getStrAtfer();
                                // The empty action means the single button only closes the dialog.
                                DialogHelper.showSingelButtonDialog(mContext, message, "", "好的，我知道了", () -> {
                                });
                            }
                        }
                        initView(userAllInfoBean);
                    }
                }
        );
    }

    private void showRejectDialog(String msg) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_reject, null, false);
        dialog.setView(view);
        TextView tvStatus = view.findViewById(R.id.tv_status);
        tvStatus.setText(msg);
        view.findViewById(R.id.bt_i_see).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        DialogHelper.setBg(mContext,dialog,0.7);
    }

    private void initView(UserAllInfoBean userInternshipInfo) {
        UiHelper.setTips(mContext, mTvTips, userInternshipInfo.getTitMsgVO());
        mButton = userInternshipInfo.getButton();
        // For example, the label "保存" always allows editing, while "申请修改" allows it only when
        // fromType is 0; any other label makes every page read-only.
        editable = (TextUtils.equals("保存", mButton)) || (TextUtils.equals("申请修改", mButton) && mFromType == 0);
        mActionBar.setTvCenterText(mFromType == 0 ? "编辑信息" : userInternshipInfo.getUsername() + "的个人信息");
        mFragments.add(new PersonInfoFragment1().setData(userInternshipInfo).setEditable(editable));
        mFragments.add(new PersonInfoFragment2().setData(userInternshipInfo).setEditable(editable));
        mFragments.add(new PersonInfoFragment3().setData(userInternshipInfo).setEditable(editable));
        mFragments.add(new PersonInfoFragment4().setData(userInternshipInfo).setEditable(editable));
        mFragments.add(new PersonInfoFragment5().setData(userInternshipInfo).setEditable(editable));
        // currentPage starts at 0, so the first page is shown; the returned transaction must be
        // committed here.
        switchFragment(mFragments.get(currentPage)).commit();
    }

    private FragmentTransaction switchFragment(FormFragment targetFragment) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Pages are tagged with their class name when added, which keeps tags distinct because the
        // five pages are different classes; an existing page is shown again instead of being added
        // twice.
        if (targetFragment.isAdded() || fm.findFragmentByTag(targetFragment.getClass().getName()) != null) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(targetFragment);
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_container, targetFragment, targetFragment.getClass().getName());
        }
        // The button labels are refreshed before the caller commits, and dispatch later reads
        // those labels.
        currentFragment = targetFragment;
        setButton();
        return transaction;
    }

    private void setButton() {
        // The back button is hidden on the first page, so "上一步" cannot lower currentPage below 0.
        mTvPre.setVisibility(currentPage == 0 ? View.GONE : View.VISIBLE);
        if (currentPage == 4) {
            if (mFromType == 1) {
                // Review case: the buttons become "拒绝" and "同意", which dispatch maps to the reason
                // dialog and to approval.
                if (mStatus == 1) {
                    mTvPre.setText("拒绝");
                    mTvPre.setTextColor(getResources().getColor(R.color.colorAccent));
                    mTvPre.setBackgroundResource(R.drawable.shape_light_accent_angel);
                    mTvNext.setText("同意");
                    mTvNext.setTextColor(getResources().getColor(R.color.color_white));
                    mTvNext.setBackgroundResource(R.drawable.shape_primary_angle);
                } else {
                    mTvPre.setText("上一步");
                    mTvPre.setTextColor(getResources().getColor(R.color.colorPrimary));
                    mTvPre.setBackgroundResource(R.drawable.shape_light_primary_angle);
                    mTvNext.setVisibility(View.GONE);
                }
            } else {
                // The label comes from the server; "审核中" is shown greyed out, and because dispatch
                // has no case for it, tapping it does nothing.
                mTvNext.setText(mButton);
                if (TextUtils.equals("审核中", mButton)) {
                    mTvNext.setTextColor(getResources().getColor(R.color.color_ccc));
                    mTvNext.setBackgroundResource(R.drawable.shape_light_gray_angle);
                } else {
                    mTvNext.setTextColor(getResources().getColor(R.color.color_white));
                    mTvNext.setBackgroundResource(R.drawable.shape_primary_angle);
                }
            }
        } else {
            mTvPre.setText("上一步");
            mTvPre.setTextColor(getResources().getColor(R.color.colorPrimary));
            mTvPre.setBackgroundResource(R.drawable.shape_light_primary_angle);
            mTvNext.setText("下一步");
            mTvNext.setVisibility(View.VISIBLE);
            mTvNext.setTextColor(getResources().getColor(R.color.color_white));
            mTvNext.setBackgroundResource(R.drawable.shape_primary_angle);
        }
    }

    @OnClick({R.id.tv_next, R.id.tv_pre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Before the detail request returns there are no pages, so a tap on next is
                // ignored.
                if (!mFragments.isEmpty()) dispatch(mTvNext.getText().toString());
                break;
            case R.id.tv_pre:
                dispatch(mTvPre.getText().toString());
                break;
        }
    }

    /**
     * The action is chosen by the button's visible text, so a label set in setButton and its case
     * here must stay the same string.
     */
    private void dispatch(String button) {
        switch (button) {

            case "保存":
            case "下一步":
            case "申请修改":
                if (editable) {
                    // If the page's check fails, the form stays on that page.
                    if (mFragments.get(currentPage).checkPrams()) {
                        toNext();
                    }
                } else {
                    toNext();
                }
                break;
            case "拒绝":
                showInputReason();
                break;

            case "同意":
                audit("");
                break;
            case "上一步":
                currentPage--;
                switchFragment(mFragments.get(currentPage)).commit();
                break;
        }
    }


    private void showInputReason() {
        PersonInfoAddEditActivity activity = this;
        // The text typed into the dialog becomes the reason passed to audit.
        DialogHelper.showEditDialogLong(mContext, "备注", "请输入备注...", activity::audit);
    }

    private void audit(String reason) {
        Map<String, Object> params = new HashMap<>();
        // An empty reason sends status 2, as the approve button does; any other text sends status
        // 3 together with the reason.
        if (TextUtils.isEmpty(reason)) {
            params.put("status", 2);
        } else {
            params.put("status", 3);
            params.put("refuseReson", reason);
        }
        // An empty string is sent when no employeeId was passed in.
        params.put("employeeId", TextUtils.isEmpty(mEmployeeId) ? "" : mEmployeeId);
        getLifeObservable(ApiUtil.getApi().examinEmployeeInfo(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                // After a successful request, a refresh event is posted and the screen closes.
                RxBusUtil.postEvent(new RefreshEvent(true));
                finish();
            }
        });
    }

    private void commit() {
        // The step number is counted from 1, so a submit from the last page sends "5".
        mParams.put("step", String.valueOf(currentPage + 1));
        getLifeObservable(ApiUtil.getApi().editPersonInfo(mParams)).subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // The success message depends on the label: "保存" shows "saved", and any
                        // other label shows "submitted, waiting for review".
                        if (mTvNext.getText().toString().equals("保存")) {
                            DialogHelper.showTipsDialog(mContext, "保存成功", "", () -> {
                                finish();
                                RxBusUtil.postEvent(new RefreshEvent(true));
                            });
                        } else {
                            DialogHelper.showTipsDialog(mContext, "已提交申请", "等待审核", () -> {
                                finish();
                                RxBusUtil.postEvent(new RefreshEvent(true));
                            });
                        }
                    }
                }
        );
    }

    private void toNext() {
        // The page's values are merged in, and a key used on a later page overwrites the same key
        // from an earlier one.
        if (mFragments.get(currentPage).getParams() != null) {
            mParams.putAll(mFragments.get(currentPage).getParams());
        }
        // On the last page (index 4) the form is sent instead of moving on.
        if (currentPage == mFragments.size() - 1) {
            commit();
        } else {
            currentPage++;
            switchFragment(mFragments.get(currentPage)).commit();
        }
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        // The uploaded file's url is posted on the bus as an "upload" event for any subscriber
        // waiting on the chooser.
        RxBusUtil.postEvent(new ResultEvent("upload", photoVideoBean.getUrl()));
    }

    @Override
    public void onBackPressed() {
        // Back first steps through earlier pages and leaves the screen only from the first page.
        if (currentPage != 0) {
            currentPage--;
            switchFragment(mFragments.get(currentPage)).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected String getFileType() {
        return "authInfo";
    }
}
