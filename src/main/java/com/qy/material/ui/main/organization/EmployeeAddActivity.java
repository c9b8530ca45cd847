/*
 * Runs a three-step add-employee wizard that shows one form fragment at a time in fl_container,
 * with tv_pre and tv_next moving between steps. Moving forward requires the current fragment's
 * checkPrams to pass. On the first step, the entered phone number must also be confirmed unused by
 * the server. After the last step, the params of every fragment are merged and sent to
 * addEmployee. The activity also receives a position id over RxBus and rebroadcasts upload URLs;
 * the bus registration in getLayoutId is paired with unregistration in onDestroy.
 */
package com.qy.material.ui.main.organization;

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
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.CareerBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployeeAddActivity extends UploadPhotoVideoActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_pre)
    TextView mTvPre;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    /**
     * The list index equals currentPage. initView fills it in step order 0..2.
     */
    private List<FormFragment> mFragments = new ArrayList<>();
    private FormFragment currentFragment;
    /**
     * Index of the visible step. The buttons keep it within 0..2: tv_pre is hidden on 0, and on 2
     * tv_next submits instead of incrementing.
     */
    private int currentPage;
    private CareerBean mDepartmentBean;
    /**
     * Starts empty and is replaced by the data of each "setPosId" event. It is read through
     * getPosId.
     */
    private String mPosId = "";

    public static void startMe(Context context, CareerBean bean) {
        Intent intent = new Intent(context, EmployeeAddActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        // getSerializableExtra returns null when the "data" extra is absent, so the first step can
        // receive a null department.
        mDepartmentBean = (CareerBean) getIntent().getSerializableExtra("data");
        return R.layout.activity_company_info;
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
        mActionBar.setTvCenterText("添加员工");
        initView();
    }

    private void initView() {
        mFragments.add(new EmployeeInfoFragment1().setNormalDepartment(mDepartmentBean));
        mFragments.add(new EmployeeInfoFragment2());
        mFragments.add(new EmployeeInfoFragment3());
        // currentPage is still 0 here, so this adds and commits the first step.
        switchFragment(mFragments.get(currentPage)).commit();
    }

    /**
     * Builds a transaction but does not commit it. The transaction hides the previous step and
     * adds the target fragment, tagged with its class name, on first use, or shows it on later
     * visits. It then updates currentFragment and the two buttons from currentPage, so callers
     * must change currentPage first. Example: going from step 1 to step 2 hides the second
     * fragment, adds the third, keeps tv_pre visible and labels tv_next "完成".
     */
    private FragmentTransaction switchFragment(FormFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (!fragment.isAdded()) {    // 如果当前fragment未被添加，则添加到Fragment管理器中
            if (getSupportFragmentManager().findFragmentByTag(fragment.getClass().getName()) == null) {
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                }
                transaction.add(R.id.fl_container, fragment, fragment.getClass().getName());
            } else {
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                }
                transaction.show(fragment);
            }
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(fragment);
        }
        currentFragment = fragment;
        mTvPre.setVisibility(currentPage == 0 ? View.GONE : View.VISIBLE);
        mTvNext.setText(currentPage == 2 ? "完成" : "下一步");
        return transaction;
    }

    @Subscribe
    public void setData(ResultEvent resultEvent) {
        if (!TextUtils.isEmpty(resultEvent.getType()) && "setPosId".equals(resultEvent.getType())) {
            LogUtil.d("setData: " + mPosId);
            mPosId = resultEvent.getData();
        }
    }

    public String getPosId() {
        return mPosId;
    }

    @OnClick({R.id.tv_pre, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pre:
                // Safe to decrement because tv_pre is hidden on step 0.
                switchFragment(mFragments.get(--currentPage)).commit();
                break;
            case R.id.tv_next:
                // A failed check leaves the wizard where it is. Step 0 advances only after the
                // asynchronous phone check succeeds.
                if (mFragments.get(currentPage).checkPrams()) {
                    if (currentPage == 0) {
                        checkPhone(mFragments.get(currentPage).getParams().get("phone"));
                    } else {
                        toNext();
                    }
                }
                break;
            default:
        }
    }

    private void checkPhone(String phone) {
        // true means the number is taken and the wizard stays put. false broadcasts the number as
        // a "phone" event and then advances. null is reported as a check failure.
        getLifeObservable(ApiUtil.getApi().phoneIsExist(phone)).subscribe(new BaseObserver<Boolean>(mContext) {
            @Override
            public void receiveResult(Boolean result) {
                if (result != null) {
                    if (result) {
                        ToastUtil.showShortToast("手机号已经被使用过");
                    } else {
                        RxBusUtil.postEvent(new ResultEvent("phone", phone));
                        toNext();
                    }
                } else {
                    ToastUtil.showShortToast("手机号校验失败");
                }
            }
        });
    }

    private void commit() {
        // Merges params in list order, so a key repeated in a later step overwrites an earlier
        // value. Null maps are skipped.
        Map<String, String> mTotalMap = new HashMap<>();
        for (FormFragment fragment : mFragments) {
            HashMap<String, String> param = fragment.getParams();
            if (param != null) {
                mTotalMap.putAll(param);
            }
        }
        // commit is only reached from step 2, so "step" is always sent as "3".
        mTotalMap.put("step", String.valueOf(currentPage + 1));
        getLifeObservable(ApiUtil.getApi().addEmployee(mTotalMap)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object resultBean) {
                // Both choices broadcast "AddEmployee" and close this screen. Confirm also opens a
                // fresh wizard for the same department.
                DialogHelper.showConfirmVerticalDialog(EmployeeAddActivity.this.mContext, "添加成功", "继续添加", "返回", new OnDialogActionListener() {
                    @Override
                    public void onConfirm() {
                        RxBusUtil.postEvent(new ResultEvent("AddEmployee"));
                        finish();
                        startMe(EmployeeAddActivity.this.mContext, mDepartmentBean);
                    }

                    @Override
                    public void onCancel() {
                        RxBusUtil.postEvent(new ResultEvent("AddEmployee"));
                        finish();
                    }
                });
            }
        });
    }

    private void toNext() {
        // Step 2 is the last step, so here the form is submitted instead of advancing.
        if (currentPage == 2) {
            commit();
        } else {
            switchFragment(mFragments.get(++currentPage)).commit();
        }
    }

    @Override
    protected String getFileType() {
        return "companyBaseInfo";
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        // Only the uploaded file's URL is forwarded, as an "upload" event.
        RxBusUtil.postEvent(new ResultEvent("upload", photoVideoBean.getUrl()));
    }
}
