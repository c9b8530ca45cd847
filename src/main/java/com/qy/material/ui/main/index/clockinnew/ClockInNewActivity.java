/*
 * Attendance home screen. It first asks the server whether the user has attendance permission and
 * is an approver, and builds the bottom-tab fragments only once that response arrives, so no tab
 * content exists until getPermissions succeeds. The RadioGroup swaps the clock-in, statistics,
 * approval and settings fragments in fl_container by hiding the current one and adding or showing
 * the next. After the first page is shown, the activity fetches plan data. If any plans come back,
 * a dialog's banner pages through them and updates the title, tip icon and button text for each
 * page.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyRadioButton;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PermissionAndTeamBean;
import com.qy.material.bean.WishListBean;
import com.qy.material.ui.main.index.clockin.ClockInFragment;
import com.qy.material.ui.main.index.clockin.WishListDialogBannerAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.Utils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

/**
 * 打卡主页
 */
public class ClockInNewActivity extends BackActivity {
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.rb_1)
    MyRadioButton mRb1;
    @BindView(R.id.rb_2)
    MyRadioButton mRb2;
    @BindView(R.id.rb_3)
    MyRadioButton mRb3;
    @BindView(R.id.rb_4)
    MyRadioButton mRb4;
    @BindView(R.id.rg_change_fragment)
    RadioGroup mRgChangeFragment;
    private ClockInFragment mClockInFragment;
    private TongJiFragment mTongJiFragment;
    private ApproveFragment mShenPiFragment;
    private ClockInSettingFragment mSettingFragment;
    /**
     * True only when the server reports hasPermission equal to 1; the value is passed to the
     * settings fragment.
     */
    private boolean hasPermission;
    private boolean hasApproval;//是否为审批人 true是
    /**
     * Null until the first switch, and switchFragment uses that null to detect its first call.
     */
    private Fragment currentFragment;

    @Override
    protected void init() {
        super.init();
        //状态栏透明
        setStatusBarColor(R.color.color_transparent);

        // The rest of the screen, including the tabs and the plan dialog, waits on this request.
        getPermissions();
    }

    private void getPermissions() {
        getLifeObservable(ApiUtil.getApi().getAttendancePermissionAndTeam())
                .subscribe(new BaseObserver<PermissionAndTeamBean>(mContext) {
                    @Override
                    public void receiveResult(PermissionAndTeamBean data) {
                        // Only exactly 1 counts as true; any other value, such as 0 or 2, gives
                        // false.
                        hasPermission = data.getHasPermission() == 1;
                        hasApproval = data.getHasApproval() == 1;
                        //初始化view
                        initView();
                    }
                });

    }

    private void initView() {
        // New instances are created each time initView runs; the first switch removes any
        // fragments already in the container so that they don't overlap these.
        mClockInFragment = new ClockInFragment();
        mTongJiFragment = new TongJiFragment();
        // Only for approvers is the third radio button made visible and an ApproveFragment
        // created; otherwise mShenPiFragment stays null.
        if (hasApproval) {
            mRb3.setVisibility(View.VISIBLE);
            //审批人才显示审批页，与是否是管理员无关
            mShenPiFragment = new ApproveFragment();
        }
        //是否有管理员权限
        mSettingFragment = new ClockInSettingFragment().setPermission(hasPermission);

        // Each checked change commits one transaction built by switchFragment for the matching
        // page.
        mRgChangeFragment.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_1:
                    switchFragment(mClockInFragment).commit();
                    break;
                case R.id.rb_2:
                    switchFragment(mTongJiFragment).commit();
                    break;
                case R.id.rb_3:
                    switchFragment(mShenPiFragment).commit();
                    break;
                case R.id.rb_4:
                    switchFragment(mSettingFragment).commit();
                    break;
            }

        });

        // Shows the clock-in page first by calling switchFragment directly rather than through the
        // radio listener.
        switchFragment(mClockInFragment).commit();

        //获取预案
        getWish();
    }

    /**
     * 预案
     */
    private void getWish() {
        getLifeObservable(ApiUtil.getApi().guideFigure())
                .subscribe(new BaseObserver<List<WishListBean>>(mContext) {
                    @Override
                    public void receiveResult(List<WishListBean> data) {
                        // An empty plan list shows no dialog.
                        if (!Utils.isEmptyList(data)) {
                            initDialog(data);
                        }
                    }
                });
    }

    /**
     * Builds and shows the plan dialog. The banner's page listener keeps the title, tip icon and
     * confirm text in step with the visible plan. Both the confirm button and the exit button only
     * dismiss the dialog.
     */
    private void initDialog(List<WishListBean> data) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_wish_list, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvConfirm = view.findViewById(R.id.bt_i_see);
        View ivTips = view.findViewById(R.id.iv_tips);

        //banner
        Banner banner = view.findViewById(R.id.banner);
        banner.setAdapter(new WishListDialogBannerAdapter(data));
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                WishListBean wishListBean = data.get(position);

                tvTitle.setText(getTitle(wishListBean.getCycleTime()));
                // The tip icon is selected when the plan is incomplete. Example: a plan with no
                // status equal to "1" is incomplete, so the icon is selected and the button reads
                // "好的,我知道了"; a completed plan gets "好的,我会努力的".
                ivTips.setSelected(!isComplete(wishListBean));

                tvConfirm.setText(ivTips.isSelected() ? "好的,我知道了" : "好的,我会努力的");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        RectangleIndicator indicator = view.findViewById(R.id.banner_indicator);
        // With one plan the indicator is hidden (GONE); with two or more it is shown.
        indicator.setVisibility(data.size() < 2 ? View.GONE : View.VISIBLE);
        banner.setIndicator(indicator, false);

        tvConfirm.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        view.findViewById(R.id.ib_exit).setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();

        DialogHelper.setBg(mContext, alertDialog, 0.75);
    }

    /**
     * 计划是否完成：任一状态为 "1" 即视为完成
     */
    private boolean isComplete(WishListBean data) {
        return "1".equals(data.getInputStatus())
                || "1".equals(data.getSignStatus())
                || "1".equals(data.getSignPriceStatus())
                || "1".equals(data.getLeveStatus())
                || "1".equals(data.getStartStatus());
    }

    private String getTitle(int cycleTime) {
        String[] temp = new String[]{"今日计划", "本周计划", "本月计划", "本季计划", "本年计划"};
        // Example: cycleTime 2 gives temp[1], "本周计划"; 0 or 6 falls outside 1..5 and gives an empty
        // title.
        return cycleTime >= 1 && cycleTime <= 5 ? temp[cycleTime - 1] : "";
    }

    /**
     * On the first call (currentFragment null), the transaction also removes every fragment
     * already sitting in fl_container. The transaction is returned uncommitted. The else branch
     * relies on currentFragment having been set by an earlier call.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentFragment == null) {
            // 移除系统恢复到容器中的旧fragment，避免与新实例重叠
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                // Fragments added to a container report that container's id, so this picks out
                // only the contents of fl_container.
                if (f.getId() == R.id.fl_container) {
                    ft.remove(f);
                }
            }
        }
        if (!fragment.isAdded()) {    // 先判断是否被add过
            if (currentFragment != null) {
                ft.hide(currentFragment); // 隐藏当前的fragment，add下一个到Activity中
            }
            ft.add(R.id.fl_container, fragment, fragment.getClass().getName()
            );
        } else {
            ft.hide(currentFragment).show(fragment); // 隐藏当前的fragment，显示下一个
        }
        // Recorded before the caller commits, so the next switch hides this fragment.
        currentFragment = fragment;
        return ft;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock_in;
    }

}
