/*
 * Shows one employee's profile. startMe passes the user id as the extra "id", which is read in
 * getLayoutId. Each onResume fetches the detail for that id, and initView fills the header,
 * department lines, talent, phone and permission list. initView also makes the scroll view and the
 * phone and home-page frames visible. A GradientBarManager switches the action bar title as the
 * top image scrolls away. Clicks dial the phone or open HomePageActivity for this user.
 */
package com.qy.material.ui.main.mine.addressbook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.CircleImageView;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AddressBookUserInfoBean;
import com.qy.material.ui.main.mine.personalcenter.HomePageActivity;
import com.qy.material.util.GradientBarManager;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

public class AddressBookDetailActivity extends BackActivity {
    @BindView(R.id.iv_top_bg)
    ImageView mIvTopBg;
    @BindView(R.id.sv)
    NestedScrollView mSv;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_main_department)
    TextView mTvMainDepartment;
    @BindView(R.id.tv_talent)
    TextView mTvTalent;
    @BindView(R.id.rv_permissions)
    RecyclerView mRvPermissions;
    @BindView(R.id.iv_user_head)
    CircleImageView mIvUserHead;
    @BindView(R.id.view_auth)
    View mViewAuth;
    @BindView(R.id.tv_phone)
    MyTextView mTvPhone;
    @BindView(R.id.fl_phone)
    FrameLayout mFlPhone;
    @BindView(R.id.tv_pluralism)
    TextView mTvPluralism;
    @BindView(R.id.tv_charge)
    TextView mTvCharge;
    @BindView(R.id.fl_home_page)
    FrameLayout mFlHomePage;
    @BindView(R.id.ll_son_dept)
    LinearLayout mLlSonDept;
    @BindView(R.id.ll_pluralism)
    LinearLayout mLlPluralism;

    /**
     * The extra key "id" must match the one read in getLayoutId.
     */
    public static void startMe(Context context, String userId) {
        Intent intent = new Intent(context, AddressBookDetailActivity.class);
        intent.putExtra("id", userId);
        context.startActivity(intent);
    }

    private String mId;

    @Override
    protected int getLayoutId() {
        // getDetail later sends this id as-is, so it is null when the extra is absent.
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_address_book_detail;
    }


    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();

        // The manager follows mSv's scrolling against the top image and reports through the
        // listener below when the background is hidden or shown again.
        GradientBarManager gradientBarManager = new GradientBarManager(mSv, mIvTopBg, mActionBar,15);
        gradientBarManager.setOnScrollChangeListener(new GradientBarManager.OnScrollChangeListener() {
            @Override
            public void onBgHide() {
                // Once the image has scrolled away, the bar gets the dark-styled title "个人信息";
                // when the image shows again, the title is cleared in the white style.
                mActionBar.setBlackTitle("个人信息");

            }

            @Override
            public void onBgShow() {
                mActionBar.setWhiteTitle("");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch is in onResume, not init, so the profile is reloaded each time the screen
        // comes back to the foreground.
        getDetail();
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().addressBookUserDetail(mId))
                .subscribe(new BaseObserver<AddressBookUserInfoBean>(mContext) {
                    @Override
                    public void receiveResult(AddressBookUserInfoBean data) {
                        // mData stays null until the first successful reply; the phone click
                        // checks for this.
                        mData = data;
                        initView();
                    }
                });
    }

    private AddressBookUserInfoBean mData;

    private void initView() {
        // These views are made visible only here, after a reply has arrived.
        mSv.setVisibility(View.VISIBLE);
        mFlPhone.setVisibility(View.VISIBLE);
        mFlHomePage.setVisibility(View.VISIBLE);

        // The top image falls back to the avatar URL when the user has no background picture.
        GlideUtil.showWithUrl(TextUtils.isEmpty(mData.getBackgroundPicture()) ? mData.getHeadImgUrl() : mData.getBackgroundPicture(), mIvTopBg);
        GlideUtil.showWithUrl(mData.getHeadImgUrl(), mIvUserHead);
        mTvUserName.setText(mData.getUsername());
        // view_auth is selected only when getSex() returns 0; any other value leaves it
        // unselected.
        mViewAuth.setSelected(mData.getSex() == 0);
        mTvDes.setText(mData.getPersonalProfile());
        mTvMainDepartment.setText(mData.getMainDeptPostion());
        // An empty talent shows "暂无", while the sub-department and part-time rows below are hidden
        // instead.
        mTvTalent.setText(!TextUtils.isEmpty(mData.getPskillName()) ? mData.getPskillName() : "暂无");
        mTvPhone.setText(mData.getPhone());

        // The row is hidden when its text is empty, but the text is still set, so a later refresh
        // that shows the row displays the current value.
        mLlSonDept.setVisibility(!TextUtils.isEmpty(mData.getSonDeptPostion()) ? View.VISIBLE : View.GONE);
        mTvCharge.setText(mData.getSonDeptPostion());
        mLlPluralism.setVisibility(!TextUtils.isEmpty(mData.getPartTimeDeptPostion()) ? View.VISIBLE : View.GONE);
        mTvPluralism.setText(mData.getPartTimeDeptPostion());
        mRvPermissions.setLayoutManager(new LinearLayoutManager(mContext));
        // Turning off nested scrolling lets the list move with the enclosing NestedScrollView
        // instead of scrolling on its own.
        mRvPermissions.setNestedScrollingEnabled(false);
        mRvPermissions.setAdapter(new UserPermissionAdapter(mData.getOneTwoList()));

    }

    @OnClick({R.id.fl_phone, R.id.fl_home_page})
    public void onViewClicked(View view) {
        // One handler serves both frames and dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.fl_phone:
                // Taps that arrive before the first reply are ignored.
                if (mData == null) return;
                Utils.toDial(mContext, mData.getPhone());
                break;
            case R.id.fl_home_page:
                Bundle bundle = new Bundle();
                bundle.putString("userId", mData.getUserId());
                bundle.putString("compType", "2");
                HomePageActivity.startMe(mContext, bundle);
                break;
        }
    }
}
