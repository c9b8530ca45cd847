/*
 * Runs a two-page goods list: page 0 holds MallPutShelfFragment and page 1 MallOffShelfFragment,
 * under a search box, a date picker, a classification drawer and a row of batch-action buttons.
 * The activity talks to the pages only through RxBus. It posts SetNumberEvent modes 0/1/2, search
 * text as ResultEvent, the chosen classification id as IncomingPictureEvent and the picked date as
 * YearMonthDayEvent. It receives per-page counts as SLTypeEvent and a RefreshEvent tagged
 * "MallListActivity". State shared between handlers is the two cached counts, the visible page
 * flag isShelves, and a pending classification choice that is applied only when Confirm is tapped.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.BaseTabActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.common.util.LogUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.NoScrollViewPager;
import com.qy.common.widget.TabActionBar;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.material.event.IncomingPictureEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.SLTypeEvent;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.event.YearMonthDayEvent;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.ScreenAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.SoftKeyboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Deprecated
public class MallListActivity extends BaseTabActivity implements ViewPagerAdapter.DealFragment, View.OnClickListener {
    @BindView(R.id.action_bar)
    TabActionBar actionBar;
    @BindView(R.id.mtv_cancel)
    MyTextView mtvCancel;
    @BindView(R.id.mtv_sl_all)
    MyTextView mtvSlAll;
    @BindView(R.id.et_title_search)
    MyEditText etTitleSearch;
    @BindView(R.id.rv_calendar)
    MyTextView rvCalendar;
    @BindView(R.id.tv_classification)
    MyTextView tvClassification;
    @BindView(R.id.tv_quantity)
    MyTextView tvQuantity;

    private BaseBottomSheetDialog mDatePicker;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.et_low)
    EditText etLow;
    @BindView(R.id.et_high_price)
    EditText etHighPrice;
    @BindView(R.id.tv_brand)
    MyTextView tvBrand;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.tv_style)
    MyTextView tvStyle;
    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    @BindView(R.id.sv_filtrate)
    NestedScrollView mSvFiltrate;
    @BindView(R.id.tv_filtrate_title)
    TextView tvFiltrateTitle;

    private final String[] mTitles = new String[]{"上架", "下架"};
    @BindView(R.id.rv_filtrate)
    RecyclerView mRvFiltrate;
    @BindView(R.id.ll_filtrate)
    LinearLayout mLlFiltrate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.mtv_q_r_code)
    MyTextView mtvQRCode;
    /**
     * 上架商品数量
     */
    private int put;
    /**
     * 下架商品数量
     */
    private int off;
    /**
     * Pending classification choice written by the adapter's click callback; it reaches the label
     * and the bus only when Confirm is tapped, so closing the drawer any other way leaves the
     * applied filter unchanged.
     */
    private String mId;
    private String mName;
    private boolean mIsCheck;
    private ScreenAdapter mClassifyAdapter;
    /**
     * 1 while page 0 is visible and 0 while page 1 is, as set in onPageSelected; the starting
     * value 1 is what position 0 maps to there.
     */
    private int isShelves = 1;

    /**
     * Caches the count for the page the event names (type true goes to put, false to off), but
     * rewrites the label only when that page is the visible one. Example: an event with type false
     * and num 7 while isShelves is 1 sets off to 7 and leaves the label alone; switching to page 1
     * later shows 7 via onPageSelected. A null event is ignored.
     */
    @Subscribe
    public void getNum(SLTypeEvent slTypeEvent) {
        if (slTypeEvent != null) {
            if (slTypeEvent.isType()) {
                put = slTypeEvent.getNum();
            } else {
                off = slTypeEvent.getNum();
            }
            if ((slTypeEvent.isType() && isShelves == 1) || (!slTypeEvent.isType() && isShelves == 0)) {
                tvQuantity.setText(Html.fromHtml("<font color='#2E99A4'>" + slTypeEvent.getNum() + "</font>件商品"));
            }
            LogUtil.d("jin---" + isShelves + "----num" + slTypeEvent.getNum());
        }
    }

    /**
     * Receives only RefreshEvents posted with the "MallListActivity" tag and returns the button
     * row to its idle state, the same way the cancel button does.
     */
    @Subscribe(tags = {@Tag("MallListActivity")})
    public void onGsonEvent(RefreshEvent event) {
        mtvCancel.setVisibility(View.GONE);
        RxBusUtil.postEvent(new SetNumberEvent(0));
        mtvSlAll.setVisibility(View.VISIBLE);
        mtvQRCode.setVisibility(View.VISIBLE);
    }

    @Override
    protected void init() {
        // Registers on the bus before building the picker and requesting classifications;
        // onDestroy unregisters it. showTimePicker must run here because the calendar click calls
        // show() on the dialog it creates.
        super.init();
        RxBusUtil.register(this);

        initV();
        showTimePicker();
        getClassify();
    }


    private void initV() {
        actionBar.getLeftIv().setOnClickListener(v -> finish());
        llBtn.setVisibility(View.VISIBLE);
        // Only the IME search action is handled: the typed text is posted as a "search"
        // ResultEvent and the keyboard is hidden after 200 ms. Returning true consumes the action;
        // any other action returns false so default handling still runs.
        etTitleSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Throws if the field has no Editable instead of posting a null search string.
                String s = Objects.requireNonNull(etTitleSearch.getText()).toString();
                RxBusUtil.postEvent(new ResultEvent("search", s));
                etTitleSearch.postDelayed(() -> SoftKeyboardUtils.hideSoftKeyboard(((Activity) mContext)), 200);
                return true;
            }
            return false;
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page index to the flag (0 gives 1, anything else gives 0) and shows the
                // cached count right away, so the label is correct without waiting for a new
                // SLTypeEvent. Posting mode 0 and restoring the buttons drops any batch mode that
                // was left on from the previous page.
                isShelves = position == 0 ? 1 : 0;
                tvQuantity.setText(Html.fromHtml("<font color='#2E99A4'>" + (position == 0 ? put : off) + "</font>件商品"));
                RxBusUtil.postEvent(new SetNumberEvent(0));
                mtvCancel.setVisibility(View.GONE);
                mtvQRCode.setVisibility(View.VISIBLE);
                mtvSlAll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Fetches the classification list, then attaches a ScreenAdapter, capped by setMaxTextSize(4),
     * to the drawer list. Because mClassifyAdapter is assigned before showClassify runs, that call
     * swaps the layouts instead of fetching again. Each item tap only records id, name and check
     * state.
     */
    private void getClassify() {
        getLifeObservable(ApiUtil.getApi().platFromTypeList()).subscribe(new BaseObserver<List<ShopMultiClassifyBean>>(mContext) {
            @Override
            public void receiveResult(List<ShopMultiClassifyBean> data) {
                mRvFiltrate.setLayoutManager(new LinearLayoutManager(mContext));
                // 设置适配器
                mClassifyAdapter = new ScreenAdapter(data);
                mClassifyAdapter.setMaxTextSize(4);
                mRvFiltrate.setAdapter(mClassifyAdapter);
                showClassify();
                mClassifyAdapter.setItemOnClickInterface((id, name, isCheck) -> {
                    mId = id;
                    mName = name;
                    mIsCheck = isCheck;
                });
            }
        });
    }

    /**
     * Requests the list when the adapter is still missing; once it exists, hides the scroll view
     * and shows the classification layout instead.
     */
    private void showClassify() {
        if (mClassifyAdapter == null) {
            getClassify();
        } else {
            mSvFiltrate.setVisibility(View.GONE);
            mLlFiltrate.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        // The order here fixes the page positions that onPageSelected and getNum depend on, and it
        // must match the order of mTitles.
        List<Class> fragments = new ArrayList<>();
        fragments.add(MallPutShelfFragment.class);
        fragments.add(MallOffShelfFragment.class);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        viewPagerAdapter.setDealFragment(this);
        return viewPagerAdapter;
    }

    @Override
    @OnClick({
            R.id.mtv_cancel,
            R.id.mtv_sl_all,
            R.id.et_title_search,
            R.id.rv_calendar,
            R.id.tv_classification,
            R.id.tv_reset,
            R.id.tv_confirm,
            R.id.mtv_q_r_code,
    })
    public void onClick(View view) {
        // The three bar buttons switch a mode: cancel posts 0 and shows select-all and QR;
        // select-all posts 1 and QR posts 2, and each of those hides both and shows cancel, so
        // only one mode button is offered at a time. Tapping the search field opens
        // SearchResultActivity with the current isShelves flag.
        switch (view.getId()) {
            case R.id.mtv_cancel:
                mtvCancel.setVisibility(View.GONE);
                RxBusUtil.postEvent(new SetNumberEvent(0));
                mtvSlAll.setVisibility(View.VISIBLE);
                mtvQRCode.setVisibility(View.VISIBLE);
                break;
            case R.id.mtv_sl_all:
                mtvCancel.setVisibility(View.VISIBLE);
                RxBusUtil.postEvent(new SetNumberEvent(1));
                mtvSlAll.setVisibility(View.GONE);
                mtvQRCode.setVisibility(View.GONE);
                break;

            case R.id.mtv_q_r_code:
                mtvCancel.setVisibility(View.VISIBLE);
                RxBusUtil.postEvent(new SetNumberEvent(2));
                mtvQRCode.setVisibility(View.GONE);
                mtvSlAll.setVisibility(View.GONE);
                break;

            case R.id.et_title_search:
                Bundle bundle = new Bundle();
                bundle.putInt("isShelves", isShelves);
                SearchResultActivity.startMe(mContext, "商品上下架", bundle);
                break;

            case R.id.rv_calendar:
                mDatePicker.show();
                break;

            case R.id.tv_classification:
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                break;

            case R.id.tv_reset:
                // Reset clears the pending choice and the adapter's checks, posts an empty id so
                // the pages drop the classification filter, and restores the default label.
                mIsCheck = false;
                mId = "";
                mName = "";
                if (mClassifyAdapter != null) {
                    mClassifyAdapter.clearChecked();
                }
                RxBusUtil.postEvent(new IncomingPictureEvent(""));
                tvClassification.setText("全部分类");
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_confirm:
                // With nothing checked, Confirm acts like Reset on the label and the bus but
                // leaves the adapter's check marks alone.
                if (mIsCheck) {
                    tvClassification.setText(mName);
                    RxBusUtil.postEvent(new IncomingPictureEvent(mId));
                } else {
                    RxBusUtil.postEvent(new IncomingPictureEvent(""));
                    tvClassification.setText("全部分类");
                }
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the dialog only once, so repeated calls reuse it. The callback turns missing parts
     * into "" and then labels year only when month is empty, year.month when day is empty, and all
     * three otherwise. Example: month empty and day "3" shows just the year, yet the event still
     * carries day "3".
     */
    private void showTimePicker() {
        if (mDatePicker == null) {
            mDatePicker = BottomSheetDialogHelper.getYearMonthDayPicker(mContext, (year, month, day) -> {
                if (TextUtils.isEmpty(year)) {
                    year = "";
                }
                if (TextUtils.isEmpty(month)) {
                    month = "";
                }
                if (TextUtils.isEmpty(day)) {
                    day = "";
                }
                if (TextUtils.isEmpty(month) || TextUtils.isEmpty(day)) {
                    if (TextUtils.isEmpty(month)) {
                        rvCalendar.setText(year);
                    } else {
                        rvCalendar.setText(year + "." + month);
                    }
                } else {
                    rvCalendar.setText(year + "." + month + "." + day);
                }
                RxBusUtil.postEvent(new YearMonthDayEvent(year, month, day));
            }, "", "", "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so the bus holds no reference to a destroyed
        // activity.
        RxBusUtil.unRegister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_list;
    }

    /**
     * Required by DealFragment; pages need no setup after they are created.
     */
    @Override
    public void onDeal(Fragment fragment, int position) {

    }
}
