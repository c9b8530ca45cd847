/*
 * Lets the user choose how the gold coin usage limit is capped, either by a count or by a ratio,
 * and saves that choice. getDate loads the platform text, both values and the current mode. The
 * two select methods switch the boolean type and lock the field of the other mode. Saving checks
 * only the active field, asks for confirmation, then setDate posts the mode code together with
 * both field values.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoldNumberBean;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.util.DialogHelper;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;

/**
 * 金币比例
 */
public class GoldCoinRatioActivity extends BaseActivity {
    @BindView(R.id.back)
    BackActionBar back;
    @BindView(R.id.tv_proportion)
    TextView tvProportion;
    @BindView(R.id.view_checked_num)
    View viewCheckedNum;
    @BindView(R.id.view_checked_proportion)
    View viewCheckedProportion;
    @BindView(R.id.et_num)
    MyEditText etNum;
    @BindView(R.id.et_proportion)
    MyEditText etProportion;
    @BindView(R.id.ll_checked1)
    LinearLayout llChecked1;
    @BindView(R.id.ll_checked2)
    LinearLayout llChecked2;
    @BindView(R.id.bt_save)
    MyTextView btSave;

    // true 使用比例作为金币上限  false 使用个数作为金币上限
    private boolean type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_coin_ratio;
    }

    @Override
    protected void init() {
        back.getTvTiTle().setOnClickListener(v -> finish());

        getDate();
    }

    private void getDate() {
        getLifeObservable(ApiUtil.getApi().getGoldNum()).subscribe(new BaseObserver<GoldNumberBean>(mContext) {
            @Override
            public void receiveResult(GoldNumberBean result) {
                // Both fields are filled from the server whatever the mode, so the locked field
                // still shows its value.
                tvProportion.setText(result.getPlatformSettings());
                etNum.setText(result.getGoldNumber() + "");
                etProportion.setText(result.getGoldRatio() + "");
                // goldType 1 selects count mode; any other value selects ratio mode.
                if (result.getGoldType() == 1) {
                    selectNumMode();
                } else {
                    selectProportionMode();
                }
            }
        });
    }

    @OnClick({R.id.ll_checked1, R.id.ll_checked2, R.id.bt_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_checked2:
                selectProportionMode();
                break;
            case R.id.ll_checked1:
                selectNumMode();
                break;
            case R.id.bt_save:
                String confirmMessage;
                // Only the field of the active mode must be non-empty; the other field may be
                // blank.
                if (type) {
                    if (TextUtils.isEmpty(etProportion.getText().toString())) {
                        ToastUtil.showShortToast("请填写金币比例");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(etNum.getText().toString())) {
                        ToastUtil.showShortToast("请填写金币个数");
                        return;
                    }
                }
                if (type) {
                    confirmMessage = "确定将使比例作为金币使用上限吗";
                } else {
                    confirmMessage = "确定将使用个数作为金币使用上限吗？";
                }
                // Nothing is saved until the user confirms in the dialog.
                DialogHelper.showConfirmDialog(mContext, confirmMessage, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        setDate();
                    }
                });

                break;
        }
    }

    private void setDate() {
        HashMap<String, Object> map = new HashMap<>();
        // Maps the mode back to the server code: count mode (type false) sends 1 and ratio mode
        // sends 2, matching what getDate reads.
        if (!type) {
            map.put("goldType", 1);
        } else {
            map.put("goldType", 2);
        }

        // Both values are sent as raw strings whatever the mode.
        map.put("goldRatio", etProportion.getText().toString());
        map.put("goldNumber", etNum.getText().toString());
        getLifeObservable(ApiUtil.getApi().setGoldNum(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                // The screen closes only after a successful response.
                ToastUtil.showShortToast("保存成功");
                GoldCoinRatioActivity.this.finish();
            }
        });


    }

    private void selectProportionMode() {
        type = true;
        // The selected field is made editable here; the other field is locked.
        setCanEdit(etProportion);
        setCanNotEditNoClick(etNum);
        viewCheckedProportion.setBackgroundResource(R.drawable.icon_checked);
        viewCheckedNum.setBackgroundResource(R.drawable.icon_un_checked);
    }

    /**
     * Mirror of selectProportionMode: unlocks the count field, locks the ratio field and swaps the
     * check icons.
     */
    private void selectNumMode() {
        type = false;
        setCanEdit(etNum);
        setCanNotEditNoClick(etProportion);
        viewCheckedNum.setBackgroundResource(R.drawable.icon_checked);
        viewCheckedProportion.setBackgroundResource(R.drawable.icon_un_checked);
    }


    /**
     * Stops the view from taking focus and clears its click listener, so it cannot be typed into.
     */
    public void setCanNotEditNoClick(View view) {
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
        view.setOnClickListener(null);
    }

    /**
     * Makes the view focusable again on touch; a click listener cleared earlier is not restored.
     */
    public void setCanEdit(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
    }
}
