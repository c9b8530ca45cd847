/*
 * Runs a form page of the production publishing flow: a step indicator from
 * CustomDataHelper.getProductionStep(2, ...) and a RecyclerView form built by
 * BaseCommonFormHelper, whose rows come from dealTitle. Tapping the "address" row opens
 * SelectPointActivity, and the chosen point comes back on the RxBus as a SelectCommunityEvent.
 * Tapping any other row opens a house-type bottom sheet. Both paths write the choice into the
 * tapped row and put extra keys (coordinates, region, room counts) into mParams, which getParams
 * merges with the helper's own values. The fragment registers on the bus in getViewId and
 * unregisters in onDestroy.
 */
package com.qy.material.ui.main.publish.production;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.material.R;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.EditCaseShowBean;
import com.qy.material.event.SelectCommunityEvent;
import com.qy.material.ui.common.SelectPointActivity;
import com.qy.material.util.BaseCommonFormHelper;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.HashMap;
import java.util.List;

public class ProductionInfoFragment2 extends FormFragment {
    @BindView(R.id.step_view)
    StepView mStepView;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Created on the first non-address row tap and reused on later taps, so its callback is built
     * only once.
     */
    private BaseBottomSheetDialog mHouseTypePicker;

    private BaseCommonFormHelper mFormHelper;

    /**
     * Holds keys that have no form row. Because the same map is reused, keys persist across
     * getParams calls, and helper values override any duplicate key.
     */
    private HashMap<String, String> mParams = new HashMap<>();

    @Override
    public boolean checkPrams() {
        // Validation is left entirely to the form helper; the extra keys in mParams are not
        // checked.
        return mFormHelper.checkParams();
    }

    @Override
    public HashMap<String, String> getParams() {
        mParams.putAll(mFormHelper.getParams());
        return mParams;
    }

    @Override
    protected int getViewId() {
        // Registering here, before init runs, lets uploadSuccess receive events from the start;
        // onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.fragment_company_info;
    }

    private EditCaseShowBean mData;

    @Override
    public <T> void setData(T data) {
        super.setData(data);
        // Any other type throws ClassCastException. The bean is only read in init, so setData must
        // be called before the view is built for the rows to be prefilled.
        mData = (EditCaseShowBean) data;
    }

    @Subscribe
    public void uploadSuccess(SelectCommunityEvent event) {
        // currentPosition is the row last tapped in the click listener, so the returned point
        // lands in the row that opened SelectPointActivity.
        CommonFormBean bean = mFormHelper.getAdapter().getData().get(currentPosition);
        // The row stores the address as its value but displays the full name.
        bean.setValue(event.getAddress()).setShowValue(event.getFullName());
        mFormHelper.getAdapter().notifyItemChanged(currentPosition);

        mParams.put("latitude", event.getLatitude());
        mParams.put("longitude", event.getLongitude());
        mParams.put("sheng", event.getSheng());
        mParams.put("shi", event.getShi());
        mParams.put("qu", event.getQu());
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * Written by the row click listener and read when the SelectCommunityEvent comes back.
     */
    private int currentPosition;

    @Override
    protected void init(View view) {
        List<StepBean> steps = CustomDataHelper.getProductionStep(2, requireActivity());
        mStepView.setData(steps);

        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mFormHelper = new BaseCommonFormHelper(dealTitle()).bindRecyclerView(mRv, this);
        mFormHelper.getAdapter().setOnItemChildClickListener((adapter, view1, position) -> {
            currentPosition = position;
            // The row key, not its position, decides between the map picker and the house-type
            // sheet.
            if (mFormHelper.getAdapter().getData().get(position).getKey().equals("address")) {
                SelectPointActivity.startMe(mContext);
            } else {
                if (mHouseTypePicker == null) {
                    // The callback stores each count under its own key, then writes the combined
                    // value into the row at the position captured when the sheet was built.
                    mHouseTypePicker = BottomSheetDialogHelper.getHouseTypePicker(mContext, (roomNum, hallNum, kitchenNum, bathroomNum, terraceNum, balconyNum, value) -> {
                        mParams.put("roomNum", roomNum);
                        mParams.put("hallNum", hallNum);
                        mParams.put("kitchenNum", kitchenNum);
                        mParams.put("bathroomNum", bathroomNum);
                        mParams.put("terraceNum", terraceNum);
                        mParams.put("balconyNum", balconyNum);
                        CommonFormBean bean = mFormHelper.getAdapter().getData().get(position);
                        bean.setValue(value).setShowValue(value);
                        mFormHelper.getAdapter().notifyItemChanged(position);
                    });
                }
                mHouseTypePicker.show();
            }
        });
        // Prefill goes by index, so it depends on the row order returned by dealTitle: for
        // example, index 4 receives getDoorModel.
        if (mData != null) {
            mFormHelper.updateValue(0, mData.getVillage());
            mFormHelper.updateValue(1, mData.getAddress());
            mFormHelper.updateValue(2, mData.getBudgetPrice());
            mFormHelper.updateValue(3, mData.getCoveredArea());
            mFormHelper.updateValue(4, mData.getDoorModel());
        }
    }


    /**
     * Picks the row list from the host activity: getProductInfo22 under AddProductionActivity,
     * getProductInfo2 otherwise.
     */
    private List<CommonFormBean> dealTitle() {
        if (getActivity() instanceof AddProductionActivity) {
            return CustomDataHelper.getProductInfo22();
        } else {
            return CustomDataHelper.getProductInfo2();
        }
    }

}
