/*
 * Clock-in screen that shows one of four tab fragments in fl_container, chosen through a radio
 * group. init() requests the user's attendance permission and team status; only when that result
 * arrives does initView() create the fragments, attach the tab listener and show the clock-in tab,
 * so no tab exists before then. The settings tab is created and made visible only with permission.
 * After the tabs are ready a plan list is requested and, if not empty, shown page by page in a
 * dialog whose title, tip and button text follow the selected page.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyRadioButton;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PermissionAndTeamBean;
import com.qy.material.bean.WishListBean;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

@Deprecated
public class ClockInActivity extends BackActivity {
	@BindView(R.id.action_bar)
	BackActionBar mActionBar;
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
	@BindView(R.id.iv_top_bg)
	SelfAdaptionImageView mIvTopBg;

	/**
	 * Fragment currently shown; null until the first switchFragment call, which reads it to decide
	 * what to hide.
	 */
	private Fragment currentFragment;

	private ClockInFragment mClockInFragment;
	private ApplyFragment mApplyFragment;
	private SettingFragment mSettingFragment;
	private StatisticsFragment mStatisticsFragment;
	/**
	 * Decides whether the settings fragment is created and rb_4 is shown.
	 */
	private boolean hasPermission;
	private boolean hasGroup;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_clock_in;
	}

	@Override
	protected void init() {
		super.init();
		isImmersive = true;
		setStatusBarTextBlack();
		// Fragments are not created here; setup continues in initView() once the permission result
		// arrives.
		getPermissions();
	}

	private void getPermissions() {
		getLifeObservable(ApiUtil.getApi().getAttendancePermissionAndTeam())
				.subscribe(new BaseObserver<PermissionAndTeamBean>(mContext) {
					@Override
					public void receiveResult(PermissionAndTeamBean permissionAndTeamBean) {
						// Only a value of exactly 1 counts as granted; any other number is treated
						// as no permission.
						hasPermission = permissionAndTeamBean.getHasPermission() == 1;
						hasGroup = permissionAndTeamBean.getHasJoinTeam() == 1;
						initView();
					}
				});
	}

	private void initView() {
		mClockInFragment = new ClockInFragment();
		mApplyFragment = new ApplyFragment();
		mStatisticsFragment = new StatisticsFragment();
		// Without permission mSettingFragment stays null and rb_4 is left as the layout defines
		// it.
		if (hasPermission) {
			mSettingFragment = new SettingFragment();
			mRb4.setVisibility(View.VISIBLE);
		}
		// Each case commits its fragment, sets the title and shows the top background only on the
		// clock-in tab.
		mRgChangeFragment.setOnCheckedChangeListener((radioGroup, checkedId) -> {
			switch (checkedId) {
				case R.id.rb_1: {
					switchFragment(mClockInFragment).commit();
					mActionBar.setTitle("");
					mIvTopBg.setVisibility(View.VISIBLE);

				}
				break;
				case R.id.rb_2: {
					switchFragment(mApplyFragment).commit();
					mActionBar.setTitle("申请");
					mIvTopBg.setVisibility(View.GONE);
				}
				break;
				case R.id.rb_3: {
					switchFragment(mStatisticsFragment).commit();
					mIvTopBg.setVisibility(View.GONE);
					mActionBar.setTitle("统计");
				}
				break;
				case R.id.rb_4: {
					switchFragment(mSettingFragment).commit();
					mIvTopBg.setVisibility(View.GONE);
					mActionBar.setTitle("设置");
				}
				break;
			}
		});
		// The first tab is shown directly rather than through the radio listener.
		switchFragment(mClockInFragment).commit();
		// The plan request starts only after the tabs are in place.
		getWish();
	}


	private void getWish() {
		getLifeObservable(ApiUtil.getApi().guideFigure())
				.subscribe(new BaseObserver<List<WishListBean>>(mContext) {
					@Override
					public void receiveResult(List<WishListBean> wishListBeans) {
						// An empty list shows no dialog.
						if (!Utils.isEmptyList(wishListBeans)) {
							initDialog(wishListBeans);
						}

					}
				});
	}

	private void initDialog(List<WishListBean> wishList) {
		// Inflated without a parent; the view is attached to the dialog through setView below.
		View inflate = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_wish_list, null, false);
		AlertDialog dialog = new AlertDialog.Builder(mContext).create();
		dialog.setView(inflate);
		TextView tvTitle = inflate.findViewById(R.id.tv_title);
		TextView tvConfirm = inflate.findViewById(R.id.bt_i_see);
		View ivTips = inflate.findViewById(R.id.iv_tips);
		Banner banner = inflate.findViewById(R.id.banner);
		banner.setAdapter(new WishListDialogBannerAdapter(wishList));
		banner.addOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Position indexes wishList directly, so the banner pages must match the list
				// order one to one.
				WishListBean wishListBean = wishList.get(position);
				tvTitle.setText(getTitle(wishListBean.getCycleTime()));
				// The tip is selected when no status of the plan is complete, and the button text
				// below is read back from that selected state.
				ivTips.setSelected(!isComplete(wishListBean));
				tvConfirm.setText(ivTips.isSelected() ? "好的,我知道了" : "好的,我会努力的");
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		RectangleIndicator indicator = inflate.findViewById(R.id.banner_indicator);
		// With a single plan there is nothing to page through, so the indicator is hidden.
		indicator.setVisibility(wishList.size() < 2 ? View.GONE : View.VISIBLE);
		banner.setIndicator(indicator,false);
		tvConfirm.setOnClickListener(v -> dialog.dismiss());
		inflate.findViewById(R.id.ib_exit).setOnClickListener(v -> dialog.dismiss());
		dialog.show();
		DialogHelper.setBg(mContext, dialog, 0.75);
	}

	/**
	 * A plan counts as complete if any one of its five status strings is "1"; a null status fails
	 * equals and counts as not done.
	 */
	private boolean isComplete(WishListBean it) {
		return "1".equals(it.getInputStatus())
				|| "1".equals(it.getSignStatus())
				|| "1".equals(it.getSignPriceStatus())
				|| "1".equals(it.getLeveStatus())
				|| "1".equals(it.getStartStatus());
	}

	/**
	 * Maps cycleTime 1 to 5 onto the five titles; for example 3 gives title[2], "本月计划", and 0 or 6
	 * gives an empty string.
	 */
	private String getTitle(int cycleTime) {
		String[] title = new String[]{"今日计划", "本周计划", "本月计划", "本季计划", "本年计划"};
		return cycleTime >= 1 && cycleTime <= 5 ? title[cycleTime - 1] : "";
	}

	/**
	 * Returns the transaction uncommitted; every caller must commit it. A fragment not yet added
	 * is added with its class name as tag after hiding the current one; an added fragment is shown
	 * and the current one hidden.
	 */
	private FragmentTransaction switchFragment(Fragment fragment) {
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = supportFragmentManager.beginTransaction();
		if (!fragment.isAdded()) {
			if (currentFragment != null) {
				transaction.hide(currentFragment);
			}
			transaction.add(R.id.fl_container, fragment, fragment.getClass().getName());
		} else {
			transaction.hide(currentFragment).show(fragment);
		}
		// Updated before the caller commits, so the next switch hides this fragment.
		currentFragment = fragment;
		return transaction;
	}
}
