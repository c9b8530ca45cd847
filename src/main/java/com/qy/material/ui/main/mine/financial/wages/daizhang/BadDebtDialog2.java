/*
 * Full-width dialog pinned to the bottom of the screen that collects a date period and the ids of
 * a picked owner and project. It publishes the result as a map on RxBus rather than through a
 * callback. The constructor inflates the filter layout and binds its views, and onCreate sizes the
 * window and builds the period picker. Owner and project picks arrive as "AddIncome" events.
 * Confirm posts the times and ids, and reset posts an empty map.
 */
package com.qy.material.ui.main.mine.financial.wages.daizhang;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.event.ObjectSourceEvent;
import com.qy.material.ui.main.mine.financial.Income.CustomerActivity;
import com.qy.material.ui.main.mine.financial.Income.EngineeringActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.HashMap;

public class BadDebtDialog2 extends Dialog {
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
    private final Context mContext;
    private BaseBottomSheetDialog mTimePicker;
    private String oneText;
    private String twoText;
    /**
     * Both stay null until an AddIncome event sets one. Reset sets them back to null, and confirm
     * puts them into the map as they are.
     */
    private String customerId;
    private String homeId;


    public BadDebtDialog2 setText(String oneText, String twoText) {
        this.oneText = oneText;
        this.twoText = twoText;
        return this;
    }
    /**
     * Takes the picks that the customer and project lists post under "AddIncome". A project name
     * sets homeId and otherwise the user id sets customerId. Only the ids change; the select
     * fields keep their text.
     */
    @Subscribe(tags = {
            @Tag("AddIncome"),
    })
    public void getCustomerId(ObjectSourceEvent event) {
        if (event!=null){
            if (!TextUtils.isEmpty(event.getProjectName())){
                homeId = event.getHomeId();
            }else {
                customerId = event.getUserId();
            }
        }
    }
    /**
     * Registers at construction, so choices arrive even before show(); onDetachedFromWindow
     * unregisters, and onAttachedToWindow registers again when the dialog is shown again.
     */
    public BadDebtDialog2(Context context, int theme) {
        super(context, theme);
        mContext = context;
        RxBusUtil.register(this);
        // The view is inflated with no parent. FEATURE_NO_TITLE is requested before setContentView
        // because Android rejects window feature requests once content has been added.
        View view = getLayoutInflater().inflate(R.layout.widget_dialog_bad_debts, null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(view);
        // Binding has to follow setContentView, because the binding looks up views from the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); //可设置dialog的位置
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The width is set to the full display width in pixels so the dialog spans edge to edge;
        // the height in the attributes is left unchanged.
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
        // Built once, when the dialog is first created, with no preset period. A chosen range only
        // fills the two time views, which confirm reads.
        mTimePicker = BottomSheetDialogHelper.getPeriodTimePicker(mContext, (startTime, endTime) -> {
            mTvStartTime.setText(startTime);
            mTvEndTime.setText(endTime);
        },"","");
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_select_one, R.id.tv_select_two, R.id.tv_reset, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                mTimePicker.show();
                break;
            case R.id.tv_select_one:
                CustomerActivity.startMe(mContext);
                break;
            case R.id.tv_select_two:
                EngineeringActivity.startMe(mContext);
                break;
            case R.id.tv_reset:
                mTvStartTime.setText("");
                mTvEndTime.setText("");
                // The ids go back to null, the same state as before any pick; the select fields
                // are not touched.
                customerId = null;
                homeId = null;
                // An empty map tells subscribers that no filter applies.
                RxBusUtil.postEvent(new HashMap<>());
                dismiss();
                break;
            case R.id.tv_confirm:
                // Values are Objects because customerId and homeId may be null. With only a period
                // chosen, for example, the map starts as startTime, endTime, customerId=null and
                // homeId=null, and it goes through Utils.removeNullValue before posting.
                HashMap<String, Object> dataMap = new HashMap<>();
                dataMap.put("startTime",mTvStartTime.getText().toString());
                dataMap.put("endTime",mTvEndTime.getText().toString());
                dataMap.put("customerId",customerId);
                dataMap.put("homeId",homeId);
                RxBusUtil.postEvent(Utils.removeNullValue(dataMap));
                dismiss();
                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        RxBusUtil.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBusUtil.unRegister(this);
    }
}
