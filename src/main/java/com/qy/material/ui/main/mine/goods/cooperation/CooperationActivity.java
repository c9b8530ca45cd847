/*
 * Shows a paged two-column staggered grid of cooperation-store statistics fetched through
 * cooDecorationStatistics. Every filter is held in one shared map that getApi reads on each page
 * load. Header taps run slState, which sets one sort key and blanks the other two, then slBG
 * restyles the headers and reloads. The status radio buttons set cooStatus, and the date picker
 * built in init stores year, month and day. Because map is never cleared, each key keeps its last
 * value until it is overwritten.
 */
package com.qy.material.ui.main.mine.goods.cooperation;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.CooperationBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.goods.cooperation.adapter.CooperationAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class CooperationActivity extends RefreshLoadMoreActivity2<CooperationBean, CooperationAdapter> {

    /**
     * Sort keys are blanked with an empty string rather than removed, so all three are sent once
     * any header has been tapped.
     */
    private HashMap<String, Object> map = new HashMap<>();
    @BindView(R.id.tv_sales)
    MyTextView tvSales;
    @BindView(R.id.tv_sales_num)
    MyTextView tvSalesNum;
    @BindView(R.id.tv_number_products)
    MyTextView tvNumberProducts;
    @BindView(R.id.rb_ok)
    RadioButton rbOk;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.iv_calendar)
    MyTextView ivCalendar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.backbar)
    BackActionBar backbar;

    //排序状态 rise/normal/drop
    private String mOne = "drop";
    /**
     * After any header tap, only one of mOne, mTwo and mThree is other than normal. mOne starts at
     * drop to match the numHighLow value put in init.
     */
    private String mTwo = "normal";
    private String mThree = "normal";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation;
    }

    @Override
    protected void init() {
        super.init();
        // With mOne at drop, the first load sorts by sales level with value 2, the value slState
        // pairs with drop.
        map.put("numHighLow", "2");
        setStatusBarBlack();
        backbar.getTvTiTle().setOnClickListener(view -> finish());
        backbar.getEtSearch().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // cooStatus is still null here until a status button has been tapped.
            bundle.putString("cooStatus", cooStatus);
            SearchResultActivity.startMe(mContext, "合作店铺", bundle);
        });
        initDrawable();
        // Only builds the picker; the calendar click shows it, and that click depends on this call
        // having run.
        showTimePicker();
    }

    private Drawable bottom, up, down, normal;

    private void initDrawable() {
        bottom = getResources().getDrawable(R.drawable.icon_tab_indicator_small);
        up = getResources().getDrawable(R.drawable.icon_filtrate_rise);
        down = getResources().getDrawable(R.drawable.icon_filtrate_drop);
        normal = getResources().getDrawable(R.drawable.icon_filtrate_normal);
        // / 这一步必须要做,否则不会显示.
        bottom.setBounds(0, 0, bottom.getMinimumWidth(), bottom.getMinimumHeight());
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
        normal.setBounds(0, 0, normal.getMinimumWidth(), normal.getMinimumHeight());
    }


    /**
     * These stay null until the picker first returns, and getApi sends empty strings in their
     * place.
     */
    private String year, month, day;

    private void showTimePicker() {
        // The null check keeps a single dialog for the activity's lifetime.
        if (mDatePicker == null) {
            mDatePicker = BottomSheetDialogHelper.getYearMonthDayPicker(mContext, (year, month, day) -> {
                this.year = year;
                this.month = month;
                this.day = day;
                // The label drops empty parts: with year Y, month M and an empty day it reads Y.M,
                // and with an empty month it reads just Y. refreshList is called only after the
                // fields are stored, since getApi reads them.
                if (!TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
                    ivCalendar.setText(year + "." + month + "." + day);
                } else if (!TextUtils.isEmpty(month)) {
                    ivCalendar.setText(year + "." + month);
                } else {
                    ivCalendar.setText(year);
                }
                refreshList();
            }, "", "", "");
        }
    }

    @Override
    protected Observable<HttpResult<List<CooperationBean>>> getApi(int page) {
        // Paging and date keys are rewritten on every call, so only the sort and status keys carry
        // over from the click handlers. Each page asks for 15 rows.
        map.put("limit", 15);
        map.put("page", page);
        map.put("year", TextUtils.isEmpty(year) ? "" : year);
        map.put("month", TextUtils.isEmpty(month) ? "" : month);
        map.put("day", TextUtils.isEmpty(day) ? "" : day);
        return ApiUtil.getApi().cooDecorationStatistics(map);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        //方向设置  行列数
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }
    private BaseBottomSheetDialog mDatePicker;
    /**
     * Set to 5 by rb_ok and to 6 by rb_no, and also passed to the search screen.
     */
    private String cooStatus;

    @OnClick({R.id.tv_sales, R.id.tv_sales_num, R.id.tv_number_products, R.id.rb_ok, R.id.rb_no, R.id.iv_calendar})
    public void onClick(View view) {
        // The three headers go through slState; the status buttons and the calendar act directly.
        switch (view.getId()) {
            //销售水平
            case R.id.tv_sales:
                slState(1);
                break;
            //销售数额
            case R.id.tv_sales_num:
                slState(2);
                break;
            //商品数量
            case R.id.tv_number_products:
                slState(3);
                break;
            //店铺状态
            case R.id.rb_ok:
                cooStatus = "5";
                map.put("cooStatus", cooStatus);
                refreshList();
                break;
            //店铺状态
            case R.id.rb_no:
                cooStatus = "6";
                map.put("cooStatus", cooStatus);
                refreshList();
                break;
            //时间筛选
            case R.id.iv_calendar:
                // mDatePicker is non-null here only because init called showTimePicker.
                mDatePicker.show();
                break;
            default:
                break;
        }
    }


    /**
     * 销售状态筛选
     *
     * @param flag 1 销售水平, 2 销售数额, 3 商品数量
     */
    private void slState(int flag) {
        // Each case blanks the other two sort keys and resets their states to normal, then toggles
        // its own state. Normal or rise becomes drop with value 2, and drop becomes rise with
        // value 1. For example, from the start state a tap on tv_sales gives rise and numHighLow
        // 1, and a second tap gives drop and 2. A first tap on tv_sales_num always starts at drop.
        // A flag outside 1 to 3 changes nothing.
        switch (flag) {
            case 1:
                map.put("moneyHighLow", "");
                map.put("goodsNumHighLow", "");
                mTwo = "normal";
                mThree = "normal";
                if (TextUtils.equals(mOne, "normal") || TextUtils.equals(mOne, "rise")) {
                    mOne = "drop";
                    map.put("numHighLow", "2");
                } else if (TextUtils.equals(mOne, "drop")) {
                    mOne = "rise";
                    map.put("numHighLow", "1");
                }
                slBG(tvSales, tvSalesNum, tvNumberProducts, mOne);
                break;
            case 2:
                map.put("numHighLow", "");
                map.put("goodsNumHighLow", "");
                mOne = "normal";
                mThree = "normal";
                if (TextUtils.equals(mTwo, "normal") || TextUtils.equals(mTwo, "rise")) {
                    mTwo = "drop";
                    map.put("moneyHighLow", "2");
                } else if (TextUtils.equals(mTwo, "drop")) {
                    mTwo = "rise";
                    map.put("moneyHighLow", "1");
                }
                slBG(tvSalesNum, tvSales, tvNumberProducts, mTwo);
                break;
            case 3:
                map.put("moneyHighLow", "");
                map.put("numHighLow", "");
                mOne = "normal";
                mTwo = "normal";
                if (TextUtils.equals(mThree, "normal") || TextUtils.equals(mThree, "rise")) {
                    mThree = "drop";
                    map.put("goodsNumHighLow", "2");
                } else if (TextUtils.equals(mThree, "drop")) {
                    mThree = "rise";
                    map.put("goodsNumHighLow", "1");
                }
                slBG(tvNumberProducts, tvSalesNum, tvSales, mThree);
                break;
        }
    }

    /**
     * 销售状态筛选时的事件
     *
     * @param tvType     状态改变
     * @param tvReplace1 原本状态
     * @param tvReplace2 原本状态
     * @param mState     状态 rise/normal/drop
     */
    private void slBG(MyTextView tvType, MyTextView tvReplace1, MyTextView tvReplace2, String mState) {
        tvType.setDrawableBottom(R.drawable.icon_tab_indicator_small);
        tvType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvReplace1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvReplace2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // The two inactive headers get the neutral arrow on the right and no bottom indicator.
        // setCompoundDrawables draws with the bounds set in initDrawable.
        tvReplace1.setCompoundDrawables(null, null, normal, null);
        tvReplace2.setCompoundDrawables(null, null, normal, null);
        // Any state other than rise shows the down arrow, but slState only ever passes rise or
        // drop here.
        if (TextUtils.equals(mState, "rise")) {
            tvType.setCompoundDrawables(null, null, up, bottom);
        } else {
            tvType.setCompoundDrawables(null, null, down, bottom);
        }
        // Every header tap reloads the list with the updated sort keys.
        refreshList();
    }


}
