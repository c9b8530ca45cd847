/*
 * Shows one pyramid's details, fetched by id from the personal-detail endpoint when no type extra
 * was passed or from the plain-detail endpoint otherwise, and fills the bound views and a level
 * list. init sets up the list and the back handler, then one request fills the screen through
 * setDate, which also keeps the bean for the edit screen. The icons that setDate reveals lead to
 * delete, edit and ranking. Delete asks for confirmation, calls the delete endpoint and closes
 * with result 123. Returning from the edit screen with code 11 reloads the plain detail, and the
 * back title then reports 123 as well.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PyramidBean;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.ui.main.mine.pyramid.PyramidListActivity;
import com.qy.material.ui.main.mine.pyramid.QuantityStandardActivity;
import com.qy.material.ui.main.mine.pyramid.adapter.PyramidHierarchyAdapter;
import com.qy.material.util.DataHelper;
import com.qy.material.util.DataHelperConstant;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.DigitalConversionUtil;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;

/**
 * 金字塔详情
 */
public class PyramidDetailsActivity extends BaseActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.iv_pic)
    NiceImageView ivPic;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_high)
    TextView tvHigh;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_title)
    MyTextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Shows the task money in units of ten thousand with a w suffix.
     */
    @BindView(R.id.tv_taska_mount)
    TextView tvTaskaMount;
    /**
     * Despite the near-identical name, shows the balance point, also in units of ten thousand.
     */
    @BindView(R.id.tv_task_amount)
    TextView tvTaskAmount;
    @BindView(R.id.tv_dividend_proportion)
    TextView tvDividendProportion;
    @BindView(R.id.rv_hierarchy)
    RecyclerView rvHierarchy;
    @BindView(R.id.iv_bar_delete)
    ImageView ivBarDelete;
    @BindView(R.id.iv_bar_edit)
    ImageView ivBarEdit;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_bar_Ranking)
    ImageView ivBarRanking;
    @BindView(R.id.tv_total_bonus)
    TextView tvTotalBonus;
    @BindView(R.id.tv_total_complete)
    TextView tvTotalComplete;
    /**
     * Totals block, made visible only by the personal-detail response.
     */
    @BindView(R.id.llAll)
    LinearLayout llAll;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.tv_complete_text)
    TextView tvCompleteText;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_bonus_text)
    TextView tvBonusText;
    @BindView(R.id.tv_bonus)
    TextView tvBonus;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    /**
     * Level summary area, shown only in personal mode.
     */
    @BindView(R.id.fl_all)
    FrameLayout flAll;
    @BindView(R.id.tv_standard2)
    TextView tvStandard2;
    /**
     * Visible only when the bean's isOnly flag is nonzero.
     */
    @BindView(R.id.spire)
    TextView spire;

    /**
     * Adapter for the level rows; it starts empty and each setDate call refills it.
     */
    private PyramidHierarchyAdapter mAdapter;
    /**
     * Pyramid id from the intent, used by both detail requests, the delete call and the ranking
     * and quantity screens.
     */
    private String id;
    /**
     * Empty or null selects personal mode; any other value selects the plain detail and the owner
     * icons.
     */
    private String type = "";
    /**
     * Last loaded bean, handed to the edit screen; it stays null until a non-null response
     * arrives.
     */
    private PyramidBean pyramidBean;
    /**
     * Becomes 11 once any child activity returns a result; after that, leaving through the back
     * title sets result 123.
     */
    private int setReturn = 0;

    @Override
    protected int getLayoutId() {
        // When "type" is absent, getStringExtra gives null, and TextUtils.isEmpty treats that the
        // same as the "" default.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            type = getIntent().getStringExtra("type");
        }

        return R.layout.activity_pyramid_details;
    }

    /**
     * Opens the page with no extras, so id is null in the requests.
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, PyramidDetailsActivity.class));

    }

    /**
     * Sets only the id extra, so with no type extra the page takes the personal path.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, PyramidDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initRV();

        if (TextUtils.isEmpty(type)) {
            getPersonalDate();
        } else {
            getDate();
        }

    }

    private void initRV() {
        // The back title finishes the page and reports result 123 only after a child has returned
        // (setReturn 11).
        backbar.getTvTiTle().setOnClickListener(v -> {
            if (setReturn==11) setResult(123);
            finish();
        });
        rvHierarchy.setLayoutManager(new LinearLayoutManager(mContext));
        rvHierarchy.setNestedScrollingEnabled(false);
        mAdapter = new PyramidHierarchyAdapter(new ArrayList<>());
        rvHierarchy.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps on a row's child views act only in personal mode; position indexes the
            // adapter's current data.
            if (TextUtils.isEmpty(type)) {
                PyramidBean.LevelVOListBean levelVOListBean = mAdapter.getData().get(position);
                if (view.getId() == R.id.mll_num) {
                    // The member list is handed over under PYRAMID, where QuantityStandardActivity reads it.
                    DataHelper.getInstance().saveData(DataHelperConstant.PYRAMID, levelVOListBean.getHeadImgUrlList());
                    QuantityStandardActivity.startMe(mContext, id, levelVOListBean);
                }
            }

        });
    }


    private void getPersonalDate() {
        // Personal response: besides calling setDate, fills the two totals and shows 0.00 when a
        // total is empty or null.
        getLifeObservable(ApiUtil.getApi().getPersonalPyramidDetail(id)).subscribe(new BaseObserver<PyramidBean>(mContext) {
            @Override
            public void receiveResult(PyramidBean pyramidBean) {
                llAll.setVisibility(View.VISIBLE);
                String formatBigNum = DigitalConversionUtil.formatBigNum(pyramidBean.getTotalDividend(), "", "w");
                String formatBigNum1 = DigitalConversionUtil.formatBigNum(pyramidBean.getCompleteMoney(), "", "w");
                String totalDividend = TextUtils.isEmpty(pyramidBean.getTotalDividend()) ? "0.00" : pyramidBean.getTotalDividend();
                String completeMoney = TextUtils.isEmpty(pyramidBean.getCompleteMoney()) ? "0.00" : pyramidBean.getCompleteMoney();
                tvTotalBonus.setText("分红总额(元)￥" + totalDividend);
                tvTotalComplete.setText("完成总额(元)￥" + completeMoney);

                setDate(pyramidBean);
            }
        });
    }


    private void getDate() {
        getLifeObservable(ApiUtil.getApi().getPyramidDetail(id)).subscribe(new BaseObserver<PyramidBean>(mContext) {
            @Override
            public void receiveResult(PyramidBean pyramidBean) {
                setDate(pyramidBean);
            }
        });
    }

    private void setDate(PyramidBean pyramidBean) {
        // A null body leaves the screen unchanged and keeps any earlier bean.
        if (pyramidBean == null) return;
        this.pyramidBean = pyramidBean;
        int pyramidState = pyramidBean.getPyramidState();
        // Personal mode shows the ranking icon and the level summary, plus the state label for
        // state 1; owner mode is the else branch.
        if (TextUtils.isEmpty(type)) {
            ivBarRanking.setVisibility(View.VISIBLE);
            if (pyramidState == 1) tvState.setVisibility(View.VISIBLE);
            mAdapter.setState(1);
            flAll.setVisibility(View.VISIBLE);
            if (this.pyramidBean.getPyramidSetLevel() != null) {
                PyramidBean.PyramidSetLevelBean pyramidSetLevelBean = this.pyramidBean.getPyramidSetLevel();
                if (!TextUtils.isEmpty(pyramidSetLevelBean.getLevelName())) {
                    // The level 未达标 shows only the first row with the completed amount; any other
                    // non-empty name shows both rows, with the dividend and completed amounts
                    // formatted by HtmlUtils; an empty name changes none of these rows.
                    if ("未达标".equals(pyramidSetLevelBean.getLevelName())) {
                        tvStandard.setVisibility(View.VISIBLE);
                        tvStandard2.setVisibility(View.GONE);
                        ll1.setVisibility(View.VISIBLE);
                        ll2.setVisibility(View.GONE);
                        tvStandard.setText(pyramidSetLevelBean.getLevelName());
                        tvBonusText.setText("完成金额(元)");
                        String amountPrimary = TextUtils.isEmpty(pyramidSetLevelBean.getMoneyNum()) ? "0.00" : pyramidSetLevelBean.getMoneyNum();

                        tvBonus.setText(amountPrimary);
                    } else {
                        tvStandard.setVisibility(View.GONE);
                        tvStandard2.setVisibility(View.VISIBLE);
                        tvStandard2.setText(pyramidSetLevelBean.getLevelName());
                        ll1.setVisibility(View.VISIBLE);
                        ll2.setVisibility(View.VISIBLE);
                        view.setVisibility(View.VISIBLE);


                        String totalDividend = DigitalConversionUtil.formatBigNum(pyramidBean.getTotalDividend(), "", "w");
                        String levelTaskMoney = DigitalConversionUtil.formatBigNum(pyramidBean.getLevelTaskMoney(), "", "w");

                        tvBonusText.setText("分红金额(元)");
                        String levelDividend = TextUtils.isEmpty(pyramidSetLevelBean.getLevelDividend()) ? "0.00" : pyramidSetLevelBean.getLevelDividend();
                        tvBonus.setText(HtmlUtils.getAmountPrimary(levelDividend));

                        tvCompleteText.setText("完成金额(元)");
                        String moneyNum = TextUtils.isEmpty(pyramidSetLevelBean.getMoneyNum()) ? "0.00" : pyramidSetLevelBean.getMoneyNum();
                        tvComplete.setText(HtmlUtils.getAmountPrimary(moneyNum));
                    }
                }

            } else {
                // With no level data at all, the screen looks like the 未达标 case but with a fixed
                // ￥0.00.
                tvStandard.setVisibility(View.VISIBLE);
                tvStandard.setText("未达标");
                tvStandard2.setVisibility(View.GONE);
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
                tvBonusText.setText("完成金额(元)");
                String amountPrimary = "￥0.00";

                tvBonus.setText(amountPrimary);


            }

        } else {
            // Owner mode: state 1 shows edit and the state label, 2 shows edit and delete, 3 shows
            // delete and the end label; other states reveal no icons.
            tvHigh.setVisibility(View.VISIBLE);
            if (pyramidState == 1) {
                ivBarEdit.setVisibility(View.VISIBLE);
                tvState.setVisibility(View.VISIBLE);
            } else if (pyramidState == 2) {
                ivBarEdit.setVisibility(View.VISIBLE);
                ivBarDelete.setVisibility(View.VISIBLE);
            } else if (pyramidState == 3) {
                ivBarDelete.setVisibility(View.VISIBLE);
                tvEnd.setVisibility(View.VISIBLE);
            }
        }


        // Replaces the list with the bean's levels; the empty view shows when there are none.
        mAdapter.setNewData(pyramidBean.getLevelVOList());
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));

        if (this.pyramidBean.getCoverImg() != null) {
            // A comma-separated cover list shows only its first entry, e.g. "a.jpg,b.jpg" loads
            // a.jpg.
            if (this.pyramidBean.getCoverImg().contains(",")) {
                String[] split = this.pyramidBean.getCoverImg().split(",");
                GlideUtil.showWithUrl(split[0], ivPic);
            } else {
                GlideUtil.showWithUrl(this.pyramidBean.getCoverImg(), ivPic);
            }

        }

        // Joins the two dates with "-"; a null date appears as the text null.
        tvTime.setText(this.pyramidBean.getStartDate() + "-" + this.pyramidBean.getEndDate());
        tvTitle.setText(this.pyramidBean.getName());
        tvContent.setText(this.pyramidBean.getPublicitySlogan());


        // tvHigh stays hidden in personal mode; only the owner branch shows it.
        if (TextUtils.isEmpty(type)) tvHigh.setVisibility(View.GONE);

        String formatBigNum = DigitalConversionUtil.formatBigNum(this.pyramidBean.getTaskMoney(), "", "w");

        // Amounts become units of ten thousand: a task money of "50000" gives 5.0, which
        // Utils.double2String formats before w is appended.
        double energy = Utils.string2Double(this.pyramidBean.getTaskMoney());
        tvTaskaMount.setText(Utils.double2String(energy / 10000) + "w");

        formatBigNum = DigitalConversionUtil.formatBigNum(this.pyramidBean.getBalancePoint(), "", "w");


        energy = Utils.string2Double(this.pyramidBean.getBalancePoint());
        tvTaskAmount.setText(Utils.double2String(energy / 10000) + "w");
        // A non-empty percentage gets a % suffix, e.g. "12.5" shows 12.5%; otherwise the empty or
        // null value is set as is.
        if (!TextUtils.isEmpty(this.pyramidBean.getPercentage())) {
            double aDouble = Double.parseDouble(this.pyramidBean.getPercentage());
            tvDividendProportion.setText(this.pyramidBean.getPercentage() + "%");

        } else {
            tvDividendProportion.setText(this.pyramidBean.getPercentage());
        }


        if (this.pyramidBean.getIsOnly() == 0) {
            spire.setVisibility(View.GONE);
        } else {
            spire.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Handles the three bar icons; the generated binding wires their listeners.
     */
    @OnClick({R.id.iv_bar_delete, R.id.iv_bar_edit, R.id.iv_bar_Ranking})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bar_delete:
                delete();
                break;
            case R.id.iv_bar_edit:
                Intent intent = new Intent(mContext, ModifyPyramidActivity.class);
                intent.putExtra("title", "修改");
                intent.putExtra("date", pyramidBean);
                // onActivityResult matches request code 11; the bean goes in as an extra, so
                // PyramidBean must be Serializable or Parcelable.
                startActivityForResult(intent,11);

                break;
            case R.id.iv_bar_Ranking:
                PyramidListActivity.startMe(mContext, id);

                break;
        }
    }

    private void delete() {
        // Deletes only after confirmation; on success it sets result 123 and finishes, then shows
        // the toast.
        DialogHelper.showConfirmDialog(mContext, "确认删除吗?", new OnConfirmListener() {
            @Override
            public void onConfirm() {

                getLifeObservable(ApiUtil.getApi().delPyramidList(id)).subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        setResult(123);
                        finish();
                        ToastUtil.showShortToast("删除成功");
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning child, whatever its codes, sets setReturn so the back title reports 123.
        setReturn = 11;
        // Only request code 11 with result 11 triggers a reload, and the reload always goes
        // through the plain-detail endpoint.
        if (requestCode == 11 && resultCode == 11) {
            getDate();
        }
    }
}
