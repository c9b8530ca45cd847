/*
 * Shows the change-order list as tabs of one fragment class, one tab per status, and lets the user
 * filter the list by change type. Each page is handed its tab position as a status through onDeal.
 * Filter choices are broadcast on the "changeOrderType" bus tag, and pages post their loaded item
 * count back on "changeOrder" for the header. Bus registration happens in getLayoutId and is
 * undone in onDestroy.
 */
package com.qy.material.ui.mainprocess.change;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnCancelListener;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

/**
 * 变更单列表
 */
public class ChangeOrderListActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    @BindView(R.id.action_bar)
    BackActionBar actionBar;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_filtrate)
    TextView tv_filtrate;
    private BaseBottomSheetDialog mSinglePicker;

    private String mType;
    /**
     * A tab's index doubles as the status sent to its page; index 0 ("全部") is status 0, which the
     * fragment leaves out of its query.
     */
    private final String[] mTitles = {"全部", "待处理", "待审核", "已通过", "未通过"};
    private String mHomeId;

    /**
     * The homeId extra is read back in getLayoutId.
     */
    public static void startMe(Context context, String homeId) {
        Intent intent = new Intent(context, ChangeOrderListActivity.class);
        intent.putExtra("homeId", homeId);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.light_gray);
        actionBar.setTitle("变更单");
        // Re-selecting a tab rebroadcasts the current type, so whichever page is now visible
        // reloads with the active filter.
        tabLayout.setTabMode(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
               RxBusUtil.postEvent("changeOrderType",new ResultEvent(mType));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Registration happens here, and the matching unregister is in onDestroy.
        RxBusUtil.register(this);
        mHomeId = getIntent().getStringExtra("homeId");
        return R.layout.activity_change_order_list;
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), ChangeOrderListFragment.class, mTitles);
        adapter.setDealFragment(this);
        return adapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        ((ChangeOrderListFragment) fragment).setStatus(position);
    }

    @Subscribe(tags = @Tag("changeOrder"))
    public void setRefresh(ResultEvent event) {
        // The event's type string carries the item count, so "15" shows a colored 15 followed by
        // "条记录".
        mTvCount.setText(Html.fromHtml("<font color='#2E99A4'>" + event.getType() + "</font>" + "条记录"));

    }

    private void initDialog() {
        // The picker is built only once and kept. Its callback maps the picked label to a type
        // code: "商品变更" gives "1", "商品新增" gives "2", "商品取消" gives "3". Any other label leaves mType
        // as it was, but it is still broadcast.
        if (mSinglePicker == null) {
            mSinglePicker = BottomSheetDialogHelper.getSinglePicker(mContext,
                 CustomDataHelper.getChangeType(), data -> {
                        if (data.equals("商品变更")) {
                            mType = "1";
                            tv_filtrate.setText("商品变更");
                        } else if (data.equals("商品新增")) {
                            mType = "2";
                            tv_filtrate.setText("商品新增");
                        } else if (data.equals("商品取消")) {
                            mType = "3";
                            tv_filtrate.setText("商品取消");
                        }
                        RxBusUtil.postEvent("changeOrderType", new ResultEvent(mType));
                    });
        }
        // Button labels and the cancel listener are applied again on every open.
        mSinglePicker.setBtText("确定","重置");
        mSinglePicker.setCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                // The reset button clears the type to "", so pages drop changeType from their next
                // request.
                mType = "";
                RxBusUtil.postEvent("changeOrderType", new ResultEvent(mType));
            }
        });
        mSinglePicker.show();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching this activity while
        // it is torn down.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @OnClick(R.id.tv_filtrate)
    public void onClick() {
        initDialog();
    }
}
