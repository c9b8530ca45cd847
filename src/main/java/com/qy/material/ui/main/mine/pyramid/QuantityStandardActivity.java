/*
 * Shows one pyramid level: its name, threshold, dividend ratio, dividend and completed amounts,
 * and the people who reached it. The level values arrive as intent extras and are copied into
 * fields in getLayoutId(). They arrive either as one serialized level bean or as separate values.
 * The people list is read from the shared DataHelper store under the "PYRAMID" key, so it must be
 * stored there before this screen starts for any rows to appear. Tapping a person opens
 * PyramidHistoryActivity with that item, after the pyramid id has been put on it.
 */
package com.qy.material.ui.main.mine.pyramid;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BaseActivity;
import com.qy.material.R;
import com.qy.material.bean.PyramidBean;
import com.qy.material.ui.main.mine.pyramid.adapter.QuantityStandardAdapter;
import com.qy.material.util.DataHelper;
import com.qy.material.util.DigitalConversionUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class QuantityStandardActivity extends BaseActivity {

    @BindView(R.id.tv_hierarchy)
    TextView tvHierarchy;
    @BindView(R.id.tv_dividend_proportion)
    TextView tvDividendProportion;
    @BindView(R.id.tv_dividend_amount)
    TextView tvDividendAmount;
    @BindView(R.id.tv_completion_amount)
    TextView tvCompletionAmount;
    @BindView(R.id.tv_reach_mark)
    TextView tvReachMark;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.backbar)
    BackActionBar backbar;

    private QuantityStandardAdapter mAdapter;
    /**
     * These values are shown on screen and are filled from intent extras in getLayoutId().
     */
    private int num;
    private String hierarchy;
    private String mark;
    private String proportion;
    private String DividendAmount;
    private String CompletionAmount;
    private String pyramidId;
    private String levelId;
    private PyramidBean.LevelVOListBean mLevelVOListBean;

    /**
     * Reads the intent extras here, before the layout id is returned, so the fields are filled
     * before init() uses them. The "data" and "id" extras are read when present, otherwise the
     * separate extras written by the second startMe().
     */
    @Override
    protected int getLayoutId() {
        if (getIntent() != null) {
            mLevelVOListBean = (PyramidBean.LevelVOListBean) getIntent().getSerializableExtra("data");
            if (mLevelVOListBean == null) {
                // When an extra is missing, num stays 0 and the strings stay null.
                num = getIntent().getIntExtra("num", 0);
                hierarchy = getIntent().getStringExtra("hierarchy");
                mark = getIntent().getStringExtra("mark");
                proportion = getIntent().getStringExtra("proportion");
                DividendAmount = getIntent().getStringExtra("DividendAmount");
                CompletionAmount = getIntent().getStringExtra("CompletionAmount");
                pyramidId = getIntent().getStringExtra("pyramidId");
                levelId = getIntent().getStringExtra("levelId");
                return R.layout.activity_quantity_standard;
            }
            num = mLevelVOListBean.getEmployeeNum();
            hierarchy = mLevelVOListBean.getLevelName();
            // On the bean path the pyramid id comes from the "id" extra, not from "pyramidId".
            pyramidId = getIntent().getStringExtra("id");
            levelId = mLevelVOListBean.getLevelId();
            mark = mLevelVOListBean.getLevelTaskMoney();
            proportion = mLevelVOListBean.getLevelProportion();
            DividendAmount = mLevelVOListBean.getLevelDividend();
            CompletionAmount = mLevelVOListBean.getMoneyNum();
        }
        return R.layout.activity_quantity_standard;
    }

    /**
     * Sends the level as a Serializable "data" extra, which getLayoutId() reads in preference to
     * the separate extras.
     */
    public static void startMe(Context mContext, String pyramidId, PyramidBean.LevelVOListBean
            mLevelVOListBean) {
        Intent intent = new Intent(mContext, QuantityStandardActivity.class);
        intent.putExtra("data", mLevelVOListBean);
        intent.putExtra("id", pyramidId);
        mContext.startActivity(intent);
    }

    /**
     * Sends each value as its own extra; getLayoutId() reads these only when no "data" extra is
     * present.
     */
    public static void startMe(Context mContext, int num, String hierarchy, String
            mark, String proportion, String DividendAmount, String CompletionAmount, String
                                       pyramidId, String levelId) {
        Intent intent = new Intent(mContext, QuantityStandardActivity.class);
        intent.putExtra("num", num);
        intent.putExtra("hierarchy", hierarchy);
        intent.putExtra("mark", mark);
        intent.putExtra("proportion", proportion);
        intent.putExtra("DividendAmount", DividendAmount);
        intent.putExtra("CompletionAmount", CompletionAmount);
        intent.putExtra("pyramidId", pyramidId);
        intent.putExtra("levelId", levelId);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        // initRV() creates mAdapter, so it has to run before setRV(), which calls setNewData on
        // it.
        initRV();
        setRV();
    }

    private void setRV() {
        // Reads the stored list and then clears the key, so one stored list fills one screen only.
        // The cast assumes the stored value is a list of HeadImgUrlListBean.
        List<PyramidBean.LevelVOListBean.HeadImgUrlListBean> list = (List<PyramidBean.LevelVOListBean.HeadImgUrlListBean>) DataHelper
                .getInstance().getData("PYRAMID");
        DataHelper.getInstance().saveData("PYRAMID", null);
        mAdapter.setNewData(list);
    }

    private void initRV() {
        // Formats the amounts with formatBigNum before they are placed in the text views below.
        String d2 = DigitalConversionUtil.formatBigNum(DividendAmount, "", "w");
        String d3 = DigitalConversionUtil.formatBigNum(CompletionAmount, "", "w");
        String d4 = DigitalConversionUtil.formatBigNum(mark, "", "w");
        backbar.setTitle("达标人数(" + num + ")");
        tvHierarchy.setText(hierarchy);

        if (!TextUtils.isEmpty(proportion)) {
            // The ratio is multiplied by 100 for display, so "0.05" shows as 5.0. A non-numeric
            // string makes parseDouble throw.
            double v = Double.parseDouble(proportion);
            tvDividendAmount.setText("层级分红比例：" + v * 100);
        } else {
            // This branch handles an empty or null ratio; a null value is printed as the text
            // "null".
            tvDividendAmount.setText("层级分红比例：" + proportion);
        }
        // The threshold goes to tvDividendProportion, the dividend amount to tvCompletionAmount,
        // and the completed amount to tvReachMark.
        tvDividendProportion.setText("达标线：" + d4);
        tvCompletionAmount.setText("分红金额" + d2);
        tvReachMark.setText("完成金额" + d3);
        // Tapping the title closes the screen.
        backbar.getTvTiTle().setOnClickListener(v -> finish());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new QuantityStandardAdapter(new ArrayList<>());
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Puts the pyramid id on the tapped person, so PyramidHistoryActivity receives it
            // along with the item.
            mAdapter.getData().get(position).setPyramidId(pyramidId);
            PyramidHistoryActivity.startMe(mContext, mAdapter.getData().get(position));
        });
    }
}
