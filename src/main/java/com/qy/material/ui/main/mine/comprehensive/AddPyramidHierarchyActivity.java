/*
 * Edits one layer of a pyramid. One startMe overload opens the screen to add a layer after the
 * existing ones, and the other opens it to modify an existing layer; both pass the amount the
 * target must stay under. The form takes a name, a target amount scaled by 10000 when sent, and a
 * dividend percentage. onClick and commit validate these fields. Then add or modify posts an
 * AddPyramidHierarchyEvent on RxBusUtil and closes the screen, leaving any listener of that event
 * to apply the change.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseActivity;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.PyramidBean;
import com.qy.material.event.AddPyramidHierarchyEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.Objects;

public class AddPyramidHierarchyActivity extends BaseActivity {
    /**
     * Holds "add" or "modify", depending on which startMe overload launched the screen. init and
     * commit call equals on it, so it must be set.
     */
    private String type;
    private int position;
    private int size;
    private PyramidBean.LevelVOListBean levelVOListBean;
    /**
     * The caller's ceiling for the target amount. init parses it into amount, which stays 0 when
     * this is empty.
     */
    private String comparisonAmount;
    private double amount;
    @BindView(R.id.bt_save)
    MyTextView btSave;
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.et_name)
    MyEditText etName;
    @BindView(R.id.et_task_amount)
    MyEditText etTaskAmount;
    @BindView(R.id.et_dividend_proportion)
    MyEditText etDividendProportion;

    @Override
    protected int getLayoutId() {
        // The extras are read here into fields that init and the save path rely on.
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            position = getIntent().getIntExtra("position", 0);
            size = getIntent().getIntExtra("size", 0);
            levelVOListBean = (PyramidBean.LevelVOListBean) getIntent().getSerializableExtra("date");
            comparisonAmount = getIntent().getStringExtra("comparisonAmount");
        }
        return R.layout.activity_add_pyramid_hierarchy;
    }

    public static void startMe(Context mContext, int size, String comparisonAmount) {
        Intent intent = new Intent(mContext, AddPyramidHierarchyActivity.class);
        intent.putExtra("size", size);
        // A new layer's position equals the current layer count. With size 0 it is position 0, so
        // commit applies the first-layer rule.
        intent.putExtra("position", size);
        intent.putExtra("type", "add");
        intent.putExtra("comparisonAmount", comparisonAmount);

        mContext.startActivity(intent);
    }

    public static void startMe(Context mContext, PyramidBean.LevelVOListBean levelVOListBean, int position, String comparisonAmount) {
        Intent intent = new Intent(mContext, AddPyramidHierarchyActivity.class);
        intent.putExtra("date", levelVOListBean);
        intent.putExtra("position", position);
        intent.putExtra("type", "modify");
        intent.putExtra("comparisonAmount", comparisonAmount);

        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        backbar.getTvTiTle().setOnClickListener(view -> finish());
        if (!TextUtils.isEmpty(comparisonAmount)) {
            amount = Double.parseDouble(comparisonAmount);
        }

        // When modifying, the stored target is divided by 10000 for display, so a stored 50000
        // becomes 5 before formatting.
        if (type.equals("modify")) {
            etName.setText(levelVOListBean.getLevelName());
            if (!TextUtils.isEmpty(levelVOListBean.getLevelTaskMoney())) {
                double taskAmount = Double.parseDouble(levelVOListBean.getLevelTaskMoney()) / 10000;
                etTaskAmount.setText(Utils.double2String(taskAmount));
            }
            if (!TextUtils.isEmpty(levelVOListBean.getLevelProportion())) {
                double dividendProportion = Double.parseDouble(levelVOListBean.getLevelProportion());
                etDividendProportion.setText(levelVOListBean.getLevelProportion());
            }
            // Titles are 1-based: position 2, or size 2 when adding, shows layer 3.
            backbar.setTvCenterText("第" + (position + 1) + "层");
        } else {
            // A new layer gets a default name built from the same number, which the user may
            // change.
            backbar.setTvCenterText("第" + (size + 1) + "层");
            etName.setText("第" + (size + 1) + "层");

        }
    }

    @OnClick(R.id.bt_save)
    public void onClick() {
        // Saving is blocked while amount is 0, which includes launches with an empty or missing
        // comparisonAmount.
        if (amount == 0) {
            ToastUtil.showShortToast("请先设置金字塔的任务金额");
            return;
        }
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.showShortToast("层级名称未录入");
            return;
        }
        if (TextUtils.isEmpty(etTaskAmount.getText().toString())) {
            ToastUtil.showShortToast("达标线未录入");
            return;
        }
        if (TextUtils.isEmpty(etDividendProportion.getText().toString())) {
            ToastUtil.showShortToast("层级分红比例未录入");
            return;
        }
        // Only the upper bound is checked here. commit also rejects zero and negative values.
        if (Double.parseDouble(etDividendProportion.getText().toString()) > 100) {
            ToastUtil.showShortToast("分红比例不能大于100%");
            return;
        }
        commit();
    }

    private void commit() {
        if (TextUtils.isEmpty(Objects.requireNonNull(etTaskAmount.getText()).toString()) || TextUtils.isEmpty(Objects.requireNonNull(etDividendProportion.getText()).toString())) {
            ToastUtil.showShortToast("请输入完整的数据");
            return;
        }
        double taskAmount = Double.parseDouble(etTaskAmount.getText().toString());
        double dividendProportion = Double.parseDouble(etDividendProportion.getText().toString());

        if (!(taskAmount > 0 && dividendProportion > 0 && dividendProportion <= 100)) {
            ToastUtil.showShortToast("请输入正确的数据");
            return;
        }
        // The entered target, before scaling by 10000, is compared with amount. Layer 0 may equal
        // it, but later layers must be strictly below it. With comparisonAmount "10", entering 10
        // passes at position 0 and fails at position 1.
        if ((position == 0 && taskAmount <= amount) || (position > 0 && taskAmount < amount)) {
            if (type.equals("modify")) {
                modify();
            } else {
                add();
            }
        } else {
            // The message quotes comparisonAmount as it was passed, not the parsed amount.
            if (position == 0) {
                ToastUtil.showShortToast("应小于金字塔任务金额" + comparisonAmount + "元");
            } else {
                ToastUtil.showShortToast("应小于上一层达标线" + comparisonAmount + "元");
            }
        }
    }

    private void add() {
        double dividendProportion = Double.parseDouble(Objects.requireNonNull(etDividendProportion.getText()).toString());
        // The target is scaled by 10000 before posting, so 5 is sent as 50000. The percentage is
        // sent as the typed text.
        double taskAmount = Double.parseDouble(Objects.requireNonNull(etTaskAmount.getText()).toString()) * 10000;

        RxBusUtil.postEvent(new AddPyramidHierarchyEvent(type, Objects.requireNonNull(etName.getText()).toString(), Utils.double2String(taskAmount), etDividendProportion.getText().toString()));
        finish();
    }

    private void modify() {
        double dividendProportion = Double.parseDouble(Objects.requireNonNull(etDividendProportion.getText()).toString());
        double taskAmount = Double.parseDouble(Objects.requireNonNull(etTaskAmount.getText()).toString()) * 10000;
        // Unlike add, the modify event also carries position, identifying which layer it refers
        // to.
        RxBusUtil.postEvent(new AddPyramidHierarchyEvent(type, Objects.requireNonNull(etName.getText()).toString(), Utils.double2String(taskAmount), etDividendProportion.getText().toString(), position));
        finish();

    }
}
