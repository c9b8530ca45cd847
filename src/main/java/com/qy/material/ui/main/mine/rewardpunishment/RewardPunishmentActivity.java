/*
 * Record list screen with three tabs (all, reward, punishment), each backed by a
 * RewardPunishmentFragment. onDeal gives tabs 1 and 2 their type code, while tab 0 keeps type 0 so
 * its fragment requests every record. A period picker posts the chosen range as a
 * StartEndTimeEvent, which the fragments reload with. An add button appears only when the server's
 * isjurisdiction check returns 1.
 */
package com.qy.material.ui.main.mine.rewardpunishment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.event.StartEndTimeEvent;
import com.qy.material.listener.IntentReturn;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

/**
 * description:奖惩记录页面
 */
public class RewardPunishmentActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    private final String[] mTitles = {"全部", "奖励", "惩罚"};
    @BindView(R.id.action_bar)
    BackActionBar actionBar;
    @BindView(R.id.rv_calendar)
    MyTextView rvCalendar;
    private BaseBottomSheetDialog timePicker;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_punishment;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.light_gray);
        initDialog();
        getIsjurisdiction();
    }

    private void initDialog() {
        // Each date is split on '-' and rejoined with dots, so a start of "a-b-c" and an end of
        // "d-e-f" display as "a.b.c~d.e.f".
        timePicker = BottomSheetDialogHelper.getPeriodTimePicker(mContext, (start, end) -> {
            String[] startParts = start.split("-");
            String[] endParts = end.split("-");

            rvCalendar.setText(startParts[0] + "." + startParts[1] + "." + startParts[2] + "~" + endParts[0] + "." + endParts[1] + "." + endParts[2]);
            // The raw strings, not the dotted text, go on the bus to every registered fragment.
            RxBusUtil.postEvent(new StartEndTimeEvent(start, end));

        }, "", "");
    }

    private void getIsjurisdiction() {
        getLifeObservable(ApiUtil.getApi().isjurisdiction()).subscribe(new BaseObserver<Integer>(mContext) {
            @Override
            public void receiveResult(Integer integer) {
                // Only a result of 1 adds the right-hand add button; any other value leaves the
                // bar without it.
                if (integer == 1){
                    actionBar.setIbRight(R.drawable.icon_add_circle, v -> {
                        Intent intent = new Intent(mContext, AddRewardPunishmentActivity.class);
                        startActivityForResult(intent, IntentReturn.Reward);
                    });
                }
            }
        });
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), RewardPunishmentFragment.class, mTitles);
        adapter.setDealFragment(this);
        return adapter;
    }

    /**
     * Positions 1 and 2 match the type codes the add screen sends (1 reward, 2 punishment);
     * position 0 stays unfiltered.
     */
    @Override
    public void onDeal(Fragment fragment, int position) {
        if (position != 0) {
            ((RewardPunishmentFragment) fragment).setType(position);
        }
    }

    /**
     * Opens the period picker; the toast covers the case where the picker was not built.
     */
    @OnClick(R.id.rv_calendar)
    public void onClick() {
        if (timePicker != null) {
            timePicker.show();
        } else {
            ToastUtil.showShortToast("当前获取时间失败");
        }
    }

}
