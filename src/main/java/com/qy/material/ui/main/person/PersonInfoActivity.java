/*
 * Shows one employee's profile, either the current user's when no userId extra is given or another
 * employee's when one is. Each onResume and each pull-down refresh calls getDetail, which requests
 * the detail and hands the result to initView, so every field is redrawn from a fresh
 * UserAllInfoBean. Whether mUserId is empty controls four things: which API overload is called,
 * which permission panel is visible, whether the invite code and permission list are filled in,
 * and which edit screen tv_edit opens. Taps on the images are ignored until the first response has
 * filled mData.
 */
package com.qy.material.ui.main.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.CircleImageView;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.EmergencyContactBean;
import com.qy.material.bean.UserAllInfoBean;
import com.qy.material.ui.main.mine.personalcenter.HomePageActivity;
import com.qy.material.ui.main.organization.EmergencyContactAdapter;
import com.qy.material.ui.main.organization.EmployeeEditActivity;
import com.qy.material.ui.main.organization.EmployeePermissionActivity;
import com.qy.material.util.GradientBarManager;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

//人员详情
public class PersonInfoActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.sv)
    NestedScrollView mSv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_top_bg)
    ImageView mIvTopBg;
    @BindView(R.id.iv_user_head)
    CircleImageView mIvUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.view_auth)
    View mViewAuth;
    @BindView(R.id.tv_gender)
    TextView mTvGender;
    @BindView(R.id.tv_integral_rice_coin)
    TextView mTvIntegralRiceCoin;
    @BindView(R.id.tv_edit)
    MyTextView mTvEdit;
    @BindView(R.id.tv_invite_code)
    TextView mTvInviteCode;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_main_department)
    TextView mTvMainDepartment;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.tv_birth)
    TextView mTvBirth;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_join_time)
    TextView mTvJoinTime;
    @BindView(R.id.tv_base_pay)
    TextView mTvBasePay;
    @BindView(R.id.tv_teacher)
    TextView mTvTeacher;
    @BindView(R.id.iv_teacher)
    ImageView mIvTeacher;
    @BindView(R.id.ll_teacher)
    LinearLayout mLlTeacher;
    @BindView(R.id.tv_department_in_charge)
    TextView tvDepartmentInCharge;
    @BindView(R.id.ll_tv_department_in_charge)
    LinearLayout llTvDepartmentInCharge;
    @BindView(R.id.iv1)
    NiceImageView mIv1;
    @BindView(R.id.iv2)
    NiceImageView mIv2;
    @BindView(R.id.tv_education_info)
    TextView mTvEducationInfo;
    @BindView(R.id.iv3)
    NiceImageView mIv3;
    @BindView(R.id.rv_contact)
    RecyclerView mRvContact;//紧急联系人
    @BindView(R.id.ll_permission1)
    LinearLayout mLlPermission1;
    @BindView(R.id.tv_permission)
    MyTextView mTvPermission;
    @BindView(R.id.ll_permission2)
    LinearLayout mLlPermission2;
    @BindView(R.id.rv_permissions)
    RecyclerView mRvPermissions;
    @BindView(R.id.tv_talent)
    TextView mTvTalent;//人才库
    @BindView(R.id.tv_honour)
    TextView mTvHonour;//荣誉证书
    @BindView(R.id.tv_phone)
    MyTextView mTvPhone;
    @BindView(R.id.view_divider)
    View viewDivider;

    /**
     * Empty or null selects the no-argument detail request and the own-profile branches below; it
     * is read once, from the "userId" extra.
     */
    private String mUserId;
    /**
     * Null until the first detail response arrives; the click guard in onViewClicked depends on
     * that.
     */
    private UserAllInfoBean mData;
    /**
     * Either the contacts parsed from the JSON string or a single placeholder entry, rebuilt on
     * every initView.
     */
    private List<EmergencyContactBean> list;

    @Override
    protected int getLayoutId() {
        // The extra is read here, so mUserId is filled in as part of supplying the layout.
        mUserId = getIntent().getStringExtra("userId");
        return R.layout.activity_person_info;
    }

    public static void startMe(Context context, String userId) {
        Intent intent = new Intent(context, PersonInfoActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // The two panels are exclusive: with no userId, the permission list panel is shown; with
        // one, the tv_permission entry that opens that employee's permission screen is shown.
        mLlPermission1.setVisibility(TextUtils.isEmpty(mUserId) ? View.VISIBLE : View.GONE);
        mLlPermission2.setVisibility(!TextUtils.isEmpty(mUserId) ? View.VISIBLE : View.GONE);
        // The refresh header text is set to opaque white, and load-more is turned off, so the
        // layout acts only as pull-down refresh.
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setTextColor(0xffffffff);
        mRefreshLayout.setHeaderView(headerView);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getDetail();
            }
        });

        //NestedScrollView+自定义标题栏渐变+状态栏颜色修改
        new GradientBarManager(mSv, mIvTopBg, mActionBar, 15)
                .setOnScrollChangeListener(new GradientBarManager.OnScrollChangeListener() {
                    @Override
                    public void onBgHide() {
                        // Once the top image has scrolled away, the bar switches to a black "个人信息"
                        // title with a dark status bar.
                        mActionBar.setBlackTitle("个人信息");
                        PersonInfoActivity.this.setStatusBarBlack();
                    }

                    @Override
                    public void onBgShow() {
                        // While the top image is visible, the status bar is transparent and the
                        // title is white and empty, so the image shows through.
                        PersonInfoActivity.this.setStatusBarColor(R.color.color_transparent);
                        mActionBar.setWhiteTitle("");
                    }
                });
    }

    @Override
    public void onResume() {
        // Reloading on every resume redraws the page when the user comes back from the edit or
        // permission screens opened below.
        super.onResume();
        getDetail();
    }

    private void getDetail() {
        // getLifeObservable wraps the request before subscribing; the overload with mUserId
        // fetches that employee, and the one without fetches the current user.
        getLifeObservable(!TextUtils.isEmpty(mUserId) ? ApiUtil.getApi().employeeDetail(mUserId) : ApiUtil.getApi().employeeDetail())
                .subscribe(new BaseObserver<UserAllInfoBean>(mContext) {
                    @Override
                    public void receiveResult(UserAllInfoBean data) {
                        mData = data;
                        initView();
                        // The refresh indicator is closed only after initView has run on the new
                        // data.
                        mRefreshLayout.finishRefreshing();
                    }
                });
    }

    /**
     * Each text field uses "暂无" when its value is empty. The teacher row, the invite code and the
     * permission list depend on the data and on mUserId.
     */
    private void initView() {
        GlideUtil.showWithUrl(mData.getHeadImgUrl(), mIvUserHead);
        // The top banner falls back to the head image when no background picture is set.
        GlideUtil.showWithUrl(TextUtils.isEmpty(mData.getBackgroundPicture()) ? mData.getHeadImgUrl() : mData.getBackgroundPicture(), mIvTopBg);
        mTvUserName.setText(mData.getUsername());
        // The badge is hidden when the sex name is empty; its selected state is true for any
        // non-empty value other than "男".
        mViewAuth.setVisibility(!TextUtils.isEmpty(mData.getSexName()) ? View.VISIBLE : View.GONE);
        mViewAuth.setSelected(!"男".equals(mData.getSexName()));
        mTvGender.setText(TextUtils.isEmpty(mData.getNationName()) ? "暂无" : mData.getNationName());

        // The invite code is shown only on the own-profile branch and only when a code exists,
        // prefixed with "邀请码: ".
        if (!TextUtils.isEmpty(mUserId) || TextUtils.isEmpty(mData.getCode())) {
            mTvInviteCode.setVisibility(View.GONE);
        } else {
            mTvInviteCode.setText("邀请码: " + mData.getCode());
        }

        // Both numbers are rendered bold, enlarged and dark through Html.fromHtml, followed by the
        // labels 积分 and 米币; for example, values 120 and 30 read as "120 积分 · 30 米币".
        mTvIntegralRiceCoin.setText(Html.fromHtml(String.format("<font color='#222222' ><strong><big>%s</big></strong></font> 积分  ·  <font color='#222222' ><strong><big>%s</big></strong></font> 米币",
                mData.getIntegration(), mData.getRiceCoin())));

        mTvDes.setText(TextUtils.isEmpty(mData.getPersonalProfile()) ? "还没有添加个人介绍~~~" : mData.getPersonalProfile());

        mTvMainDepartment.setText(TextUtils.isEmpty(mData.getMainDeptPostion()) ? "暂无" : mData.getMainDeptPostion());
        mTvDepartment.setText(TextUtils.isEmpty(mData.getPartTimeDeptPostion()) ? "暂无" : mData.getPartTimeDeptPostion());

        mTvBirth.setText(TextUtils.isEmpty(mData.getBirthday()) ? "暂无" : mData.getBirthday());
        mTvAddress.setText(TextUtils.isEmpty(mData.getContactAddress()) ? "暂无" : mData.getContactAddress());
        mTvJoinTime.setText(TextUtils.isEmpty(mData.getEntryTime()) ? "暂无" : mData.getEntryTime());
        mTvBasePay.setText(mData.isHasBasicsalary() ? "有底薪" : "无底薪");
        mTvTeacher.setText(TextUtils.isEmpty(mData.getMname()) ? "暂无" : mData.getMname());
        // The row becomes a link only when both the teacher's name and id are present.
        if (!TextUtils.isEmpty(mData.getMname()) && !TextUtils.isEmpty(mData.getMid())) {
            mIvTeacher.setVisibility(View.VISIBLE);

            mLlTeacher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the same screen for the teacher's id and finishes this one, so Back
                    // does not return to this profile.
                    startMe(mContext, mData.getMid());
                    finish();
                }
            });
        }
        tvDepartmentInCharge.setText(mData.getSonDeptPostion());
        tvDepartmentInCharge.setText(TextUtils.isEmpty(mData.getSonDeptPostion()) ? "暂无" : mData.getSonDeptPostion());

        GlideUtil.showWithUrl(mData.getFrontIcard(), mIv1, R.drawable.pic_idcard_1_empty);
        GlideUtil.showWithUrl(mData.getReverseIcard(), mIv2, R.drawable.pic_idcard_2_empty);

        // The school name alone decides the case: when it is empty, "暂无" is shown; otherwise
        // education, school and major are joined with " | ", e.g. "本科 | X | Y".
        mTvEducationInfo.setText(TextUtils.isEmpty(mData.getSchoolName()) ? "暂无" : mData.getEducationName() + " | " + mData.getSchoolName() + " | " + mData.getProfessional());
        mIv3.setVisibility(!TextUtils.isEmpty(mData.getProfessPhoto()) ? View.VISIBLE : View.GONE);
        GlideUtil.showWithUrl(mData.getProfessPhoto(), mIv3);

        mRvContact.setNestedScrollingEnabled(false);
        mRvContact.setLayoutManager(new LinearLayoutManager(mContext));
        // Emergency contacts arrive as a JSON string and are parsed into beans through a Gson
        // TypeToken for the generic list type.
        if (!TextUtils.isEmpty(mData.getEmergencyContact())) {
            Type listType = new TypeToken<List<EmergencyContactBean>>() {
            }.getType();
            list = GsonUtil.parseJsonToList(mData.getEmergencyContact(), listType);
        } else {
            // With no contacts, a single "暂无" bean is shown, so the list is never blank.
            list = new ArrayList<>();
            list.add(new EmergencyContactBean("暂无"));
        }
        mRvContact.setAdapter(new EmergencyContactAdapter(list));

        // The permission list is filled only on the own-profile branch, matching the panel that
        // init makes visible.
        if (TextUtils.isEmpty(mUserId)) {
            mRvPermissions.setNestedScrollingEnabled(false);
            mRvPermissions.setLayoutManager(new LinearLayoutManager(mContext));
            mRvPermissions.setAdapter(new PersonPermissionsAdapter(mData.getApplicationPermissions()));
        }

        mTvTalent.setText(TextUtils.isEmpty(mData.getPskillName()) ? "暂无" : mData.getPskillName());
        mTvHonour.setText(!TextUtils.isEmpty(mData.getHonorName()) ? mData.getHonorName() : "暂无");
        mTvPhone.setText(mData.getPhone());

    }

    @OnClick({R.id.tv_phone, R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv_user_head, R.id.tv_edit, R.id.tv_permission})
    public void onViewClicked(View view) {
        // Until mData is loaded, taps on the head and on the three images are dropped because they
        // read mData; the edit, permission and phone entries still work.
        if (mData == null && (view.getId() == R.id.iv_user_head || view.getId() == R.id.iv1 || view.getId() == R.id.iv2 || view.getId() == R.id.iv3)) return;
        switch (view.getId()) {
            case R.id.iv_user_head://头像--跳转个人主页
                Bundle bundle = new Bundle();
                bundle.putString("userId", mUserId);
                // The company type comes from the loaded data, and mUserId is passed on as is,
                // empty on the own-profile branch.
                bundle.putString("compType", mData.getCompanyType());
                HomePageActivity.startMe(mContext, bundle);

                break;
            case R.id.tv_edit://本人--跳转到本人编辑页，查看他人时跳转员工编辑页
                // With no userId this opens the current user's edit page with arguments "" and 0;
                // otherwise it opens the employee edit page for that user.
                if (TextUtils.isEmpty(mUserId)) {
                    PersonInfoAddEditActivity.startMe(mContext, "", 0);
                } else {
                    EmployeeEditActivity.startMe(mContext, mUserId);
                }

                break;
            case R.id.tv_permission://员工权限
                EmployeePermissionActivity.startMe(mContext, mUserId);

                break;
            case R.id.iv1://正面照--点击进入图片查看详情
                BigImageUtil.toBigNetImage(mContext, mIv1, mData.getFrontIcard());
                break;
            case R.id.iv2://反面照--点击进入图片查看详情
                BigImageUtil.toBigNetImage(mContext, mIv2, mData.getReverseIcard());
                break;
            case R.id.iv3://职称证书--点击进入图片查看详情
                BigImageUtil.toBigNetImage(mContext, mIv3, mData.getProfessPhoto());
                break;
            case R.id.tv_phone://拨打电话

                // The number dialed is whatever tv_phone currently shows, so before the first load
                // it is the layout's initial text.
                Utils.toDial(mContext, mTvPhone.getText().toString());

                break;
        }
    }
}
