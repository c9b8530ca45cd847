/*
 * Bottom-sheet filter that collects a date period, an owner and a project, then reports them
 * through the search callback. The caller sets the starting values with setText, and initViews
 * copies them into the fields or shows hints when they are empty. The owner and project are picked
 * in separate activities, and each choice comes back as an "AddIncome" RxBus event, so the sheet
 * registers in getLayoutId and unregisters in onDestroy. Reset and confirm both call search and
 * then dismiss the sheet.
 */
package com.qy.material.ui.main.mine.financial.wages.daizhang;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.BaseBottomSheetFragment;
import com.qy.material.event.ObjectSourceEvent;
import com.qy.material.ui.main.mine.financial.Income.CustomerActivity;
import com.qy.material.ui.main.mine.financial.Income.EngineeringActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.HashMap;

public class BadDebtDialog  extends BaseBottomSheetFragment {
    @BindView(R.id.tv_start_time)
    MyTextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    MyTextView mTvEndTime;
    @BindView(R.id.tv_one_text)
    TextView tvOneText;
    @BindView(R.id.tv_select_one)
    MyTextView tvSelectOne;
    @BindView(R.id.tv_two_text)
    TextView tvTwoText;
    @BindView(R.id.tv_select_two)
    MyTextView tvSelectTwo;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_bt)
    LinearLayout llBt;
    private BaseBottomSheetDialog mTimePicker;
    /**
     * Receives both reset and confirm; when it is null the sheet still clears or dismisses but
     * reports nothing.
     */
    private  onClickListener mOnClickListener;
    private String oneText;
    private String twoText;
    private String startTime;
    private String endTime;
    private String customerId;
    private String homeId;


    public void setOnClickListener(onClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }


    /**
     * Stores the starting values and returns this for chaining. It must run before initViews,
     * which reads them once, so later calls do not change the shown fields.
     */
    public BadDebtDialog setText(String oneText, String twoText, String startTime, String endTime, String customerId, String homeId) {
        this.oneText = oneText;
        this.twoText = twoText;
        this.startTime = startTime;
        this.endTime = endTime;
        this.customerId = customerId;
        this.homeId = homeId;
        return this;
    }

    @Subscribe(tags = {
            @Tag("AddIncome"),
    })
    public void getCustomerId(ObjectSourceEvent event) {
        if (event!=null){
            if (!TextUtils.isEmpty(event.getProjectName())) {
                homeId = event.getHomeId();
                tvSelectTwo.setText(event.getProjectName());
            }else if (!TextUtils.isEmpty(event.getUsername())) {
                customerId = event.getUserId();
                tvSelectOne.setText(event.getUsername());
            }
        }
    }

    @Override
    protected int getPeekHeight() {
        // Integer math multiplies before dividing, so a 1999-pixel screen gives 3998 / 5 = 799
        // pixels.
        return Utils.getScreenHeight(mContext)*2/5;
    }

    @Override
    protected void initViews(View view) {
        // The picker starts at the seeded period. Its lambda parameters shadow the fields, so a
        // pick updates only the two text views, which are what reset and confirm read.
        mTimePicker = BottomSheetDialogHelper.getPeriodTimePicker(mContext, (startTime, endTime) -> {
            mTvStartTime.setText(startTime);
            mTvEndTime.setText(endTime);
        },startTime,endTime);

        // Each empty seed shows a hint (start time, end time, choose owner, choose project)
        // instead of text, so the value read back stays an empty string.
        if (TextUtils.isEmpty(startTime)){
            mTvStartTime.setHint("开始时间");
        }else {
            mTvStartTime.setText(startTime);
        }
        if (TextUtils.isEmpty(endTime)){
            mTvEndTime.setHint("结束时间");
        }else {
            mTvEndTime.setText(endTime);
        }
        if (TextUtils.isEmpty(oneText)){
            tvSelectOne.setHint("请选择业主");
        }else {
            tvSelectOne.setText(oneText);
        }

        if (TextUtils.isEmpty(twoText)){
            tvSelectTwo.setHint("请选择工程");
        }else {
            tvSelectTwo.setText(twoText);
        }
    }

    @Override
    protected int getLayoutId() {
        // Registers with RxBus whenever the layout id is requested, so picks from the owner and
        // project activities reach getCustomerId; onDestroy is the matching unregister.
        RxBusUtil.register(this);
        return R.layout.widget_dialog_bad_debts;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_select_one, R.id.tv_select_two, R.id.tv_reset, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                // Both date fields open the same period picker, which sets start and end together.
                mTimePicker.show();
                break;
            case R.id.tv_select_one:
                // The chosen owner or project returns later as an AddIncome event handled by
                // getCustomerId, not as an activity result.
                CustomerActivity.startMe(mContext);
                break;
            case R.id.tv_select_two:
                EngineeringActivity.startMe(mContext);
                break;
            case R.id.tv_reset:
                // Reset clears the texts and ids before reporting, so search receives six empty
                // strings.
                mTvStartTime.setText("");
                mTvEndTime.setText("");
                tvSelectOne.setText("");
                tvSelectTwo.setText("");
                customerId = "";
                homeId = "";
                if (mOnClickListener != null) {
                    mOnClickListener.search(mTvStartTime.getText().toString(), mTvEndTime.getText().toString(),
                            TextUtils.isEmpty(customerId)?"":customerId, tvSelectOne.getText().toString(),
                            TextUtils.isEmpty(homeId)?"": homeId, tvSelectTwo.getText().toString());
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                HashMap<String, String> dataMap = new HashMap<>();
                dataMap.put("startTime",mTvStartTime.getText().toString());
                dataMap.put("endTime",mTvEndTime.getText().toString());
                dataMap.put("customerId",TextUtils.isEmpty(customerId)?"":customerId);
                dataMap.put("oneText",tvSelectOne.getText().toString());
                dataMap.put("homeId",TextUtils.isEmpty(homeId)?"": homeId);
                dataMap.put("twoText",tvSelectTwo.getText().toString());

                if (mOnClickListener != null) {
                    // Values come from the text views rather than the seeded fields, so picks made
                    // after opening are included. An id that was never seeded or picked is null
                    // and is sent as an empty string.
                    mOnClickListener.search(mTvStartTime.getText().toString(), mTvEndTime.getText().toString(),
                            TextUtils.isEmpty(customerId)?"":customerId, tvSelectOne.getText().toString(),
                            TextUtils.isEmpty(homeId)?"": homeId, tvSelectTwo.getText().toString());
                }

                dismiss();
                break;
        }
    }

    /**
     * Receives the period, then the owner id and its shown name, then the project id and its shown
     * name, in that order.
     */
    public interface onClickListener {
        void search(String startTime, String endTime, String customerId,String oneText, String homeId,String twoText);
    }
}
