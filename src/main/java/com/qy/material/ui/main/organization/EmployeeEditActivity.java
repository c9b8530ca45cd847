/*
 * Runs a six-page employee edit form. It loads the employee's full info by id, builds six
 * FormFragment pages from that data and shows one page at a time in a single container, moved by
 * the previous and next buttons. On each next step the current page's params are merged into a
 * shared map. On the last page the map is sent to editEmployee, and a success dialog then finishes
 * the activity. It also listens on RxBus for events that open the photo chooser or store an
 * emergency contact or position id, and it republishes upload results as "upload" events.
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
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.FormFragment;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.UserAllInfoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.main.person.PersonInfoFragment2;
import com.qy.material.ui.main.person.PersonInfoFragment3;
import com.qy.material.ui.main.person.PersonInfoFragment4;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EmployeeEditActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_pre)
    TextView mTvPre;
    @BindView(R.id.tv_next)
    TextView mTvNext;

    /**
     * Index into mFragments, from 0 to 5. It starts from the "page" extra, which startMe does not
     * set, so it defaults to 0.
     */
    private int currentPage; //第几页
    private FormFragment currentFragment;
    /**
     * Stays empty until the detail request succeeds, and the next-button handler checks for this.
     */
    private List<FormFragment> mFragments = new ArrayList<>();
    /**
     * Collects params from every step. A later step's value replaces an earlier one with the same
     * key.
     */
    private HashMap<String, String> mParams = new HashMap<>();

    private String mEmployeeId;
    /**
     * Starts empty and changes only when a "setPosId" event arrives.
     */
    private String mPosId = "";


    public static void startMe(Context context, String employeeId) {
        Intent intent = new Intent(context, EmployeeEditActivity.class);
        intent.putExtra("employeeId", employeeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        currentPage = getIntent().getIntExtra("page", 0);
        mEmployeeId = getIntent().getStringExtra("employeeId");
        // Balanced by the unRegister call in onDestroy.
        RxBusUtil.register(this);
        return R.layout.activity_company_info;
    }

    @Subscribe
    public void setData(ResultEvent event) {
        // A null or empty type is ignored, and unknown types match no case and do nothing.
        if (!TextUtils.isEmpty(event.getType())) {
            switch (event.getType()) {
                case "choosePic":
                    showChooseTypeDialog();
                    break;
                case "emergencyContact":
                    mParams.put("emergencyContact", event.getData());
                    break;
                case "setPosId":
                    mPosId = event.getData();
                    break;
            }
        }
    }

    public String getPosId() {
        return mPosId;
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
        mActionBar.setTvCenterText("编辑员工信息");
        getDetail();
    }

    private void getDetail() {
        // The loaded data goes to initView, which builds the pages.
        getLifeObservable(ApiUtil.getApi().employeeInfoShow(mEmployeeId)).subscribe(new BaseObserver<UserAllInfoBean>(mContext) {
            @Override
            public void receiveResult(UserAllInfoBean data) {
                initView(data);
            }
        });
    }


    private void initView(UserAllInfoBean data) {
        // The insertion order sets the page indices 0 to 5, and index 5 is the last page checked
        // in switchFragment and toNext. currentPage must be in that range here, or get throws.
        mFragments.add(new EmployeeInfoEditFragment1().setData(data));
        mFragments.add(new PersonInfoFragment2().setData(data).setEditable(true));
        mFragments.add(new PersonInfoFragment3().setData(data).setEditable(true));
        mFragments.add(new PersonInfoFragment4().setData(data).setEditable(true));
        mFragments.add(new EmployeeInfoFragment2().setData(data));
        mFragments.add(new EmployeeInfoFragment3().setData(data));

        switchFragment(mFragments.get(currentPage)).commit();
    }


    /**
     * 切换fragment
     *
     * @param targetFragment 要显示的fragment
     */
    private FragmentTransaction switchFragment(FormFragment targetFragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Each page is tagged with its class name, so it is added only the first time and shown
        // afterwards. The previous page is hidden so that one page is visible at a time.
        if ((!targetFragment.isAdded())
                && (getSupportFragmentManager().findFragmentByTag(targetFragment.getClass().getName())) == null) {
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
            fragmentTransaction.add(R.id.fl_container, targetFragment, targetFragment.getClass().getName());
        } else {
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
            fragmentTransaction.show(targetFragment);
        }
        // The button states read currentPage, so callers change it before calling. The caller
        // commits the returned transaction.
        currentFragment = targetFragment;

        //更改按钮显示状态
        //如果是第一页，则隐藏上一步
        mTvPre.setVisibility(currentPage == 0 ? View.GONE : View.VISIBLE);
        //如果是最后一页，则显示完成
        mTvNext.setText(currentPage == 5 ? "完成" : "下一步");

        return fragmentTransaction;
    }


    @OnClick({R.id.tv_pre, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pre:
                // The previous button is hidden on page 0, so a tap never moves the index below 0.
                switchFragment(mFragments.get(--currentPage)).commit();
                break;
            case R.id.tv_next:
                // checkPrams must pass before the page's params are merged and the form moves
                // forward.
                if (!mFragments.isEmpty() && mFragments.get(currentPage).checkPrams()) {
                    toNext();
                }
                break;
        }
    }

    /**
     * 上传数据
     */
    private void commit() {
        // step is currentPage plus one, so a submission from the last page (index 5) sends step
        // "6".
        mParams.put("step", String.valueOf(currentPage + 1));
        mParams.put("employeeId", mEmployeeId);
        getLifeObservable(ApiUtil.getApi().editEmployee(mParams)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                // The activity finishes from the dialog's callback, after the user has seen the
                // message.
                DialogHelper.showTipsDialog(mContext, "修改成功", "", () -> finish());
            }
        });
    }

    private void toNext() {
        // A page whose getParams returns null adds nothing to the map.
        if (mFragments.get(currentPage).getParams() != null) {
            mParams.putAll(mFragments.get(currentPage).getParams());
        }
        // For example, next on page 4 merges page 4's params and shows page 5. Next on page 5
        // merges again and submits.
        if (currentPage == 5) {
            //完成
            commit();
        } else {
            switchFragment(mFragments.get(++currentPage)).commit();
        }

    }


    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean data) {
        // The URL is posted as an "upload" ResultEvent. This activity's own subscriber has no
        // "upload" case, so here that event does nothing.
        RxBusUtil.postEvent(new ResultEvent("upload", data.getUrl()));

    }

    @Override
    protected String getFileType() {
        return "authInfo";
    }

    /**
     * 拦截返回键
     */
    @Override
    public void onBackPressed() {
        // performClick goes through onViewClicked, so back steps to the previous page until page 0
        // and closes the activity only from there.
        if (currentPage != 0) {
            mTvPre.performClick();
        } else {
            super.onBackPressed();
        }
    }
}
