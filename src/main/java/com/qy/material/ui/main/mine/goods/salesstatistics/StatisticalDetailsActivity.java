/*
 * Shows the sales detail of one goods item: an image banner, its name, two totals passed in by the
 * caller, a list of companies and a two-column SKU grid. The lists are filled from the
 * decGoodsSkuStatistics request. startMe passes the item and the totals as Intent extras, and
 * getLayoutId reads them back for initView to use. One query map holds goodsId, the date parts and
 * the sort keys numHighLow and moneyHighLow. The two sort headers and the date picker each change
 * that map and then call getDetail, which sends the whole map again.
 */
package com.qy.material.ui.main.mine.goods.salesstatistics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ImageLoader;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.SalesStatisticsBean;
import com.qy.material.bean.StatisticalDetailsBean;
import com.qy.material.ui.main.index.designer.adapter.BannerNiceImageAdapter;
import com.qy.material.ui.main.index.designer.adapter.BannerNiceImageHolder;
import com.qy.material.ui.main.mine.goods.materialshop.CompanyBaseInfoActivity;
import com.qy.material.ui.main.mine.goods.salesstatistics.adapter.StatisticalDetailsCompanyAdapter;
import com.qy.material.ui.main.mine.goods.salesstatistics.adapter.StatisticalDetailsGoodsAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class StatisticalDetailsActivity extends BackActivity {
    /**
     * Holds the request parameters for every getDetail call. Entries persist between calls, so a
     * sort key stays in place until onClick overwrites it.
     */
    private final HashMap<String, Object> map = new HashMap<>();
    /**
     * Sort state of a column: "normal", "drop" or "rise"
     */
    private String mSalesOrderBy = "drop";
    /**
     * Sort state of the tv_sales_num header, which sets moneyHighLow. It starts at "normal", while
     * mSalesOrderBy starts at "drop" to match the numHighLow value put in initRV.
     */
    private String mSalesNumOrderBy = "normal";
    /**
     * Arrow and underline icons shared by both headers. initDrawable gives each one bounds, which
     * setCompoundDrawables needs before it will draw them.
     */
    private Drawable down;
    private Drawable up;
    private Drawable bottom;
    private Drawable normal;
    private String goodsId;
    private StatisticalDetailsGoodsAdapter goodsAdapter;
    private StatisticalDetailsCompanyAdapter companyAdapter;
    private SalesStatisticsBean.DataBean bean;
    private String totalSalesNum;
    private String totalSalesMoney;
    /**
     * Date filter chosen in the picker; getDetail sends a null or empty part as an empty string.
     */
    private String year;
    private String month;
    private String day;
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_all_sale)
    MyTextView tvAllSale;
    @BindView(R.id.tv_all_sale_num)
    MyTextView tvAllSaleNum;
    @BindView(R.id.rv_company)
    RecyclerView rvCompany;
    @BindView(R.id.tv_sales)
    MyTextView tvSales;
    @BindView(R.id.tv_sales_num)
    MyTextView tvSalesNum;
    @BindView(R.id.iv_calendar)
    MyTextView ivCalendar;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    private BaseBottomSheetDialog mDatePicker;

    @Override
    protected int getLayoutId() {
        if(getIntent()!=null){
            // initView reads the bean without a null check, so this screen has to be opened with
            // the extras that startMe puts in.
            bean = (SalesStatisticsBean.DataBean) getIntent().getSerializableExtra("bean");
            totalSalesNum = getIntent().getStringExtra("totalSalesNum");
            totalSalesMoney = getIntent().getStringExtra("totalSalesMoney");
        }
        return R.layout.activity_statistical_details;
    }

    /**
     * The totals arrive as ready-made strings and are shown as given; they are also forwarded when
     * a company row is tapped.
     */
    public static void startMe(Context mContext, SalesStatisticsBean.DataBean bean,String totalSalesNum,String totalSalesMoney) {
        Intent intent = new Intent(mContext, StatisticalDetailsActivity.class);
        intent.putExtra("bean",bean);
        intent.putExtra("totalSalesNum",totalSalesNum);
        intent.putExtra("totalSalesMoney",totalSalesMoney);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // Tapping the title text closes the screen, like the back control.
        backbar.getTvTiTle().setOnClickListener(view -> finish());
        // initView must run before getDetail because it sets goodsId. initDrawable supplies the
        // icons that onClick later applies.
        initRV();
        initDrawable();
        initView();
        getDetail();
        // Only builds the picker dialog; the calendar click in onClick shows it.
        showTimePicker();
    }

    private void initRV() {
        // Starts with the tv_sales header selected and numHighLow set to the value paired with
        // "drop", so the first request is already sorted by that column.
        tvSales.setSelected(true);
        map.put("numHighLow", "2");
        companyAdapter = new StatisticalDetailsCompanyAdapter(new ArrayList<>());
        rvCompany.setNestedScrollingEnabled(false);
        rvCompany.setLayoutManager(new LinearLayoutManager(mContext));
        rvCompany.setAdapter(companyAdapter);
        rvGoods.setNestedScrollingEnabled(false);
        // Two staggered vertical columns, so SKU cells of different heights pack without lining up
        // in rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        rvGoods.setLayoutManager(layoutManager);
        goodsAdapter = new StatisticalDetailsGoodsAdapter(new ArrayList<>());
        rvGoods.setAdapter(goodsAdapter);
        // position indexes the adapter's current data, which each getDetail replaces. The tapped
        // company's decorationId is passed on together with this screen's totals.
        companyAdapter.setOnItemClickListener((adapter, view, position) -> {
            StatisticalDetailsBean.CooDecorationsBean itemBean =
                    companyAdapter.getData().get(position);
            String decorationId = itemBean.getDecorationId();
            CompanyBaseInfoActivity.startMe(mContext, decorationId, totalSalesNum, totalSalesMoney);
        });
    }

    private void getDetail() {
        // Every call rewrites goodsId and all three date parts, so a date part cleared in the
        // picker also drops out of the request. The sort keys are left as onClick set them.
        map.put("goodsId", goodsId);
        map.put("year", !TextUtils.isEmpty(year) ? year : "");
        map.put("month", !TextUtils.isEmpty(month) ? month : "");
        map.put("day", !TextUtils.isEmpty(day) ? day : "");
        getLifeObservable(ApiUtil.getApi().decGoodsSkuStatistics(map))
                .subscribe(new BaseObserver<StatisticalDetailsBean>(mContext) {
                    @Override
                    public void receiveResult(StatisticalDetailsBean data) {
                        // setNewData replaces each list wholesale. Setting the empty views
                        // afterwards makes an empty result show the common placeholder.
                        companyAdapter.setNewData(data.getCooDecorations());
                        goodsAdapter.setNewData(data.getSkuList());
                        goodsAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        companyAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    }
                });
    }

    private void initView() {
        goodsId = bean.getGoodsId();
        String img = bean.getImg();
        initBanner(img);
        tvGoodsName.setText(bean.getGoodsName());
        // The label is small and the number bold. A null total is concatenated as the text "null".
        tvAllSale.setText(Html.fromHtml("<font><small>总销量(件) </small><strong>" + totalSalesNum + "</font></strong>"));
        tvAllSaleNum.setText(Html.fromHtml("<font><small>总销售额(元) </small><strong>" + totalSalesMoney + "</font></strong>"));
    }

    private void initDrawable() {
        // Each icon is bounded to its minimum size here; without bounds, setCompoundDrawables
        // would draw nothing.
        bottom = getResources().getDrawable(R.drawable.icon_tab_indicator_small);
        up = getResources().getDrawable(R.drawable.icon_filtrate_rise);
        down = getResources().getDrawable(R.drawable.icon_filtrate_drop);
        normal = getResources().getDrawable(R.drawable.icon_filtrate_normal);
        bottom.setBounds(0, 0, bottom.getMinimumWidth(), bottom.getMinimumHeight());
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
        normal.setBounds(0, 0, normal.getMinimumWidth(), normal.getMinimumHeight());
    }

    private void showTimePicker() {
        // The dialog is created once and reused by every calendar tap.
        if (mDatePicker == null) {
            mDatePicker = BottomSheetDialogHelper.getYearMonthDayPicker(mContext, (year, month, day) -> {
                this.year = year;
                this.month = month;
                this.day = day;
                // The label drops whatever parts are empty. A day picked without a month shows
                // only the year, yet getDetail still sends that day.
                if (!TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
                    ivCalendar.setText(year + "." + month + "." + day);
                } else if (!TextUtils.isEmpty(month)) {
                    ivCalendar.setText(year + "." + month);
                } else {
                    ivCalendar.setText(year);
                }

                // The new date is queried under the sort that is currently active.
                getDetail();
            }, "", "", "");
        }
    }

    private void initBanner(String url) {
        // The image field is a comma-separated list of URLs; a value without commas yields a
        // single banner page.
        List<String> strings = Arrays.asList(url.split(","));
        banner.setAdapter(new BannerNiceImageAdapter<String>(strings) {
            @Override
            public void onBindView(BannerNiceImageHolder holder, String url, int position, int size) {
                //图片加载自己实现
                GlideUtil.showWithUrl(url, holder.imageView);
                // Tapping a page opens a full-screen viewer at that position over a copy of the
                // URL list. The viewer's callback points it back at this holder's image view.
                holder.imageView.setOnClickListener(view ->
                        new XPopup.Builder(mContext)
                                .asImageViewer(holder.imageView, position, new ArrayList<>(strings),
                                        (popupView, position1) -> popupView.updateSrcView(holder.imageView), new ImageLoader())
                                .show());
            }
        });
        // Lets the banner follow this activity's lifecycle.
        banner.addBannerLifecycleObserver(this);
        banner.setIndicatorGravity(1);
        banner.setIndicator(new RoundLinesIndicator(mContext));
    }

    @OnClick({R.id.tv_sales, R.id.tv_sales_num, R.id.iv_calendar})
    public void onClick(View view) {
        // Tapping a header makes it the active column: the other column's state resets to "normal"
        // and its key is cleared, so only one sort key is non-empty. A tap on an inactive column
        // gives "drop" (key 2); further taps alternate "rise" (1) and "drop" (2). For example, the
        // first tap on tv_sales after launch moves it from "drop" to "rise" and sends 1.
        switch (view.getId()) {
            case R.id.tv_sales:
                mSalesNumOrderBy = "normal";
                tvSales.setSelected(true);
                tvSalesNum.setSelected(false);
                slBG(tvSales, tvSalesNum);
                map.put("moneyHighLow", "");
                if ("normal".equals(mSalesOrderBy) || "rise".equals(mSalesOrderBy)) {
                    mSalesOrderBy = "drop";
                    map.put("numHighLow", "2");
                    tvSales.setCompoundDrawables(null, null, down, bottom);
                } else if ("drop".equals(mSalesOrderBy)) {
                    mSalesOrderBy = "rise";
                    map.put("numHighLow", "1");
                    tvSales.setCompoundDrawables(null, null, up, bottom);
                }
                getDetail();
                break;
            case R.id.tv_sales_num:
                mSalesOrderBy = "normal";
                tvSales.setSelected(false);
                tvSalesNum.setSelected(true);
                slBG(tvSalesNum, tvSales);
                map.put("numHighLow", "");
                if ("normal".equals(mSalesNumOrderBy) || "rise".equals(mSalesNumOrderBy)) {
                    mSalesNumOrderBy = "drop";
                    map.put("moneyHighLow", "2");
                    tvSalesNum.setCompoundDrawables(null, null, down, bottom);
                } else if ("drop".equals(mSalesNumOrderBy)) {
                    mSalesNumOrderBy = "rise";
                    map.put("moneyHighLow", "1");
                    tvSalesNum.setCompoundDrawables(null, null, up, bottom);
                }
                getDetail();
                break;
            case R.id.iv_calendar:
                // Safe to call because init built mDatePicker before any click could arrive.
                mDatePicker.show();
                break;
            default:
        }
    }

    /**
     * Bolds the active header and plainly styles the other, which gets the neutral arrow and no
     * underline. The caller then sets all four drawables of the active header itself, replacing
     * the bottom icon set here.
     */
    private void slBG(MyTextView tvLeft, MyTextView tvRight) {
        tvLeft.setDrawableBottom(R.drawable.icon_tab_indicator_small);
        tvLeft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvRight.setCompoundDrawables(null, null, normal, null);
    }
}
