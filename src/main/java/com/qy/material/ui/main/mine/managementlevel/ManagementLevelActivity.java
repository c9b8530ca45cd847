/*
 * Shows the user's current management level, a horizontal strip of all levels, and a yearly
 * history of level records. init builds both lists, requests the current level and the list of
 * history years, and registers a click handler on the level strip. getLevelDate fills the summary
 * and sets slPosition from a level name such as "M3". The click handler compares each tapped level
 * with slPosition to pick a lit or unlit rank image. The year response sets the default year,
 * loads that year's records, and builds the bottom-sheet picker that tv_date opens.
 */
package com.qy.material.ui.main.mine.managementlevel;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.LevelHistoryBean;
import com.qy.material.bean.ManagementLevelBean;
import com.qy.material.ui.main.mine.managementlevel.adapter.ManagemenLevelHistoryAdapter;
import com.qy.material.ui.main.mine.managementlevel.adapter.ManagementLevelAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class ManagementLevelActivity extends BackActivity {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv_M15)
    TextView tvM15;
    @BindView(R.id.iv_Totems)
    NiceImageView ivTotems;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_result1)
    TextView tvResult1;
    @BindView(R.id.tv_result2)
    TextView tvResult2;
    @BindView(R.id.rv_level)
    RecyclerView rvLevel;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.tv_date)
    MyTextView tvDate;

    private ManagementLevelAdapter mLevelAdapter;
    private ManagemenLevelHistoryAdapter mLevelHistoryAdapter;
    /**
     * Holds the current level name with "M" removed, which is the text that is parsed into
     * slPosition.
     */
    private String substring;
    /**
     * The numeric current level. It is 0 until getLevelDate succeeds, and the click handler
     * compares against it.
     */
    private int slPosition;
    /**
     * Null until a non-empty year list arrives, so onClick checks it first.
     */
    private BaseBottomSheetDialog yearTenPicker;
    /**
     * The year whose history is shown. It is set before each getRecord call.
     */
    private String year = "";

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        return R.layout.activity_management_level;
    }


    @Override
    protected void init() {
        super.init();
        initRV();
        getLevelDate();
        getLevelHistoryDate();
        // On tap, the tapped item is enlarged, and the rank image and the three summary texts are
        // redrawn from that item instead of from the current level.
        mLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
            ManagementLevelBean.ManagementLevelPerformanceListBean item = mLevelAdapter.getData().get(position);
            mLevelAdapter.setBig(position);
            mLevelAdapter.notifyDataSetChanged();
            // The image index is the level sort minus one. With slPosition 3, sort 2 uses
            // getSLRanks(1), while sort 4 uses getunSLRanks(3).
            if (item.getLevelSort() <= slPosition) {
                ivTotems.setImageResource(CustomDataHelper.getSLRanks(item.getLevelSort() - 1));
            } else {
                ivTotems.setImageResource(CustomDataHelper.getunSLRanks(item.getLevelSort() - 1));
            }
            tvLevel.setText(item.getLevelName());
            // Html.fromHtml renders the bold count inside the quotation marks.
            Spanned reason = Html.fromHtml("“ 连续达到级别考核  <font><strong>" + item.getNumCompleted() + "  </strong></font>次 ”");
            tvReason.setText(reason);
            tvResult1.setText(Html.fromHtml("管理工资 <font><small>￥</small><strong>" + item.getManagementPrice() + "</strong></font>"));
            tvResult2.setText(Html.fromHtml("<font>   团队提成 <strong>" + item.getTeamCommission() + "%</strong></font>"));
        });
    }

    private void getLevelHistoryDate() {
        getLifeObservable(ApiUtil.getApi().selectEmployeeManageLevelHistoryYear()).subscribe(new BaseObserver<List<String>>(mContext) {
            @Override
            public void receiveResult(List<String> list) {
                setTimeDailog(list);
            }
        });
    }


    private void setTimeDailog(List<String> list) {
        // With an empty list nothing loads and yearTenPicker stays null, so taps on tv_date do
        // nothing.
        if (!Utils.isEmptyList(list)) {
            // The first entry in the list is the default year.
            tvDate.setText(list.get(0));
            year = list.get(0);
            getRecord();
            // The lambda's year parameter shadows the field, hence the this.year assignment. The
            // last argument is the field's current value, the first year.
            yearTenPicker = BottomSheetDialogHelper.getYearDataicker(mContext, list, (year, item) -> {
                this.year = year;
                tvDate.setText(year);
                getRecord();
            }, year);
        }
    }

    private void getRecord() {
        getLifeObservable(ApiUtil.getApi().selectEmployeeManageLevelHistory(year)).subscribe(new BaseObserver<List<LevelHistoryBean>>(mContext) {
            @Override
            public void receiveResult(List<LevelHistoryBean> data) {
                // Replaces the history rows with the selected year's records.
                mLevelHistoryAdapter.setNewData(data);
                mLevelHistoryAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getLevelDate() {
        getLifeObservable(ApiUtil.getApi().selectEmployeeManageLevel()).subscribe(new BaseObserver<ManagementLevelBean>(mContext) {
            @Override
            public void receiveResult(ManagementLevelBean data) {
                // An empty change message keeps whatever text tv_M15 already shows.
                if (!TextUtils.isEmpty(data.getChangeMsg())) {
                    tvM15.setText(data.getChangeMsg());
                }
                tvLevel.setText(data.getCurrManageLevelName());
                Spanned reason = Html.fromHtml("“ 连续达到级别考核<font><strong>  " + data.getCurrManageLevelNumCompleted() + "  </strong></font>次 ”");
                tvReason.setText(reason);
                tvResult1.setText(Html.fromHtml("管理工资 <font><small>￥</small><strong>" + data.getCurrManageLevelPrice() + "</strong></font>"));
                tvResult2.setText(Html.fromHtml("<font>   团队提成 <strong>" + data.getCurrManageLevelTeamCommission() + "%</strong></font>"));

                mLevelAdapter.setNewData(data.getManagementLevelPerformanceList());
                if (!TextUtils.isEmpty(data.getCurrManageLevelName())) {
                    // The name must be "M" followed only by digits: "M3" becomes "3", then 3, then
                    // getSLRanks(2). Any other characters make parseInt throw.
                    substring = data.getCurrManageLevelName().replace("M", "");
                    slPosition = Integer.parseInt(substring);
                    ivTotems.setImageResource(CustomDataHelper.getSLRanks(slPosition - 1));
                }
                // This runs even when the name is empty. In that case slPosition keeps its earlier
                // value, which starts at 0.
                mLevelAdapter.setBig(slPosition - 1);
                mLevelAdapter.setLevel(slPosition);
                mLevelAdapter.notifyDataSetChanged();
            }
        });
    }


    private void initRV() {
        // Applies dark styling: a black status bar and white title text.
        this.setStatusBarColor(R.color.color_bg_black);
        backbar.getTvTiTle().setTextColor(getResources().getColor(R.color.white));
        // The level strip scrolls horizontally, while the history list below uses the default
        // vertical layout.
        rvLevel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mLevelAdapter = new ManagementLevelAdapter(new ArrayList<>());
        rvLevel.setNestedScrollingEnabled(false);
        rvLevel.setAdapter(mLevelAdapter);

        rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        rvHistory.setNestedScrollingEnabled(false);
        mLevelHistoryAdapter = new ManagemenLevelHistoryAdapter(new ArrayList<>());
        rvHistory.setAdapter(mLevelHistoryAdapter);
    }

    @OnClick(R.id.tv_date)
    public void onClick() {
        // The picker exists only after getLevelHistoryDate received a non-empty year list.
        if (yearTenPicker != null) {
            yearTenPicker.show();
        }
    }
}
