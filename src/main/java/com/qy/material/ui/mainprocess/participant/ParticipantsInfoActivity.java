/*
 * Shows a project participant's profile page. It reads the "empId" and "homeId" extras, fetches
 * the participant's info by empId, then fills the avatar, blurred top background, name, role,
 * department, introduction and phone. The response is kept in mData so the phone row can dial it.
 * A GradientBarManager links scrolling of the NestedScrollView to the top image and action bar,
 * switching the title and status-bar style as the background hides or shows.
 */
package com.qy.material.ui.mainprocess.participant;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.CircleImageView;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ParticipantsInfoBean;
import com.qy.material.ui.mainprocess.menu.engineering.EngineeringLogActivity;
import com.qy.material.util.GradientBarManager;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

public class ParticipantsInfoActivity extends BackActivity {

    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.action_bar)
    BackActionBar actionBar;
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_personal_introduction)
    TextView tvPersonalIntroduction;
    @BindView(R.id.tv_phone)
    MyTextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.sv)
    NestedScrollView sv;

    private String userId;
    private String homeId;
    private ParticipantsInfoBean mData;

    /**
     * The id is stored under "empId" and read back into userId in getLayoutId.
     */
    public static void startMe(Context context, String id, String homeId) {
        Intent intent = new Intent(context, ParticipantsInfoActivity.class);
        intent.putExtra("empId", id);
        intent.putExtra("homeId", homeId);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        if (getIntent() != null) {
            // Either field stays null if the extra is missing; userId feeds the API call and both
            // fields feed the log button.
            userId = getIntent().getStringExtra("empId");
            homeId = getIntent().getStringExtra("homeId");
        }
        return R.layout.activity_participants_info;
    }

    @Override
    protected void init() {
        super.init();
        initV();
        getData();
    }

    private void initV() {
        // Opens the engineering log with an empty compType, since this page never receives one.
        actionBar.setIbRight(R.drawable.icon_journal, view ->
                EngineeringLogActivity.startMe(mContext, homeId, userId, ""));
        // When the background scrolls out of view, the dark title "个人信息" and a dark status bar are
        // shown. When it comes back, the status bar turns white and the title is cleared in white.
        new GradientBarManager(sv, ivTopBg, actionBar, 15)
                .setOnScrollChangeListener(new GradientBarManager.OnScrollChangeListener() {
                    @Override
                    public void onBgHide() {
                        actionBar.setBlackTitle("个人信息");
                        setStatusBarBlack();
                    }

                    @Override
                    public void onBgShow() {
                        setStatusBarColor(R.color.color_white);
                        actionBar.setWhiteTitle("");
                    }
                });
    }

    private void getData() {
        // Only userId is sent; homeId is used solely for the log button.
        getLifeObservable(ApiUtil.getApi().projectParticipantsInfo(userId))
                .subscribe(new BaseObserver<ParticipantsInfoBean>(mContext) {

                    @Override
                    public void receiveResult(ParticipantsInfoBean bean) {
                        mData = bean;
                        setData();
                    }
                });
    }

    private void setData() {
        //设置数据
        if (mData == null) {
            return;
        }
        GlideUtil.showWithUrl(mData.getHeadImgUrl(), ivUserHead);

        // The blur (radius 25) is applied to the head image, and the bitmap is set from the
        // callback once it is ready.
        Utils.createBlurBitmapWithPath(mData.getHeadImgUrl(), bitmap -> {
            ivTopBg.setImageBitmap(bitmap);
        }, 25f);
        tvUserName.setText(mData.getUsername());
        tvRole.setText(mData.getPostionName());
        tvDepartment.setText(mData.getDepartmentName());
        tvPersonalIntroduction.setText(mData.getPersonalProfile());
        tvPhone.setText(mData.getPhone());

    }

    @OnClick(R.id.ll_phone)
    public void onClick() {
        //拨打电话
        if (mData != null) {
            Utils.toDial(mContext, mData.getPhone());
        }
    }
}
