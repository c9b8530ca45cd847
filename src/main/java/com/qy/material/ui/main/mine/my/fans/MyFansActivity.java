/*
 * Hosts the fan tabs. init first fetches per-category counts, and only when they arrive fills the
 * fragment list and titles and runs the base init. The owner tab is always present; company and
 * supplier tabs are added when flag2 is 1. The activity stays registered on the Rx bus until
 * onDestroy.
 */
package com.qy.material.ui.main.mine.my.fans;

import android.view.View;

import com.qy.common.base.BaseObserver;
import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MyNumberBean;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends BaseViewPagerActivity {

    /**
     * Appended to in receiveResult and never cleared; getViewPagerAdapter passes it to the pager
     * together with mTitles.
     */
    private List<Class> mList = new ArrayList<>();
    private String[] mTitles;
    private boolean hasPrivatePool;

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        return R.layout.activity_my_fans;
    }

    @Override
    protected void init() {
        getNum();
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        return new ViewPagerAdapter(getSupportFragmentManager(), mList, mTitles);
    }

    private void getNum() {
        getLifeObservable(ApiUtil.getApi().fansListNums()).subscribe(new BaseObserver<MyNumberBean>(mContext) {

            @Override
            public void receiveResult(MyNumberBean bean) {
                List<Integer> nums = new ArrayList<>();
                nums.add(bean.getCustomerNum());
                mList.add(OwnerFansFragment.class);
                // Only a value of 1 counts as true; isHasPrivatePool exposes it.
                hasPrivatePool = bean.getFlag1() == 1;
                if (bean.getFlag2() == 1) {
                    mList.add(DecorationCompanyFansFragment.class);
                    mList.add(MaterialSupplierFansFragment.class);

                    nums.add(bean.getDcompanyNum());
                    nums.add(bean.getScompanyNum());
                    mTitles = new String[]{"业主", "装修公司", "材料商"};
                } else {
                    mTitles = new String[]{"业主"};
                }
                // Runs only after mList and mTitles are filled, because getTitles and
                // getViewPagerAdapter return them. The override of init deliberately does not call
                // it earlier.
                MyFansActivity.super.init();

                tabLayout.setVisibility(mList.size() == 1 ? View.GONE : View.VISIBLE);
                // Example: flag2 of 1 gives three counts, shows the tab bar and sets them as
                // unread values. flag2 of 0 leaves one count, hides the bar and skips
                // setUnreadList.
                if (nums.size() != 1) setUnreadList(nums);
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, pairing with the register call in getLayoutId.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    public boolean isHasPrivatePool() {
        return hasPrivatePool;
    }

}
