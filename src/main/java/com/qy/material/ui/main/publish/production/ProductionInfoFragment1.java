/*
 * First form step for creating or editing a production or a case: a step header plus a form list
 * built by BaseCommonFormHelper, whose rows depend on the host activity. setData fills the rows
 * from an EditCaseShowBean, getParams adds extra fields per host, and checkPrams defers to the
 * helper's validation. Bus events deliver uploaded thumbnails, a chosen category and a chosen
 * designer, each written into the row at currentPosition, which row taps set first. Checking a
 * case type adds or removes the VR row at index 6 or the category row at index 5, so those indexes
 * must match the row lists from CustomDataHelper.
 */
package com.qy.material.ui.main.publish.production;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.util.LogUtil;
import com.qy.material.R;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.DesignerBean;
import com.qy.material.bean.EditCaseShowBean;
import com.qy.material.event.ClassEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.UploadPicEvent;
import com.qy.material.ui.main.mine.goods.newproducts.SelectClassificationActivity;
import com.qy.material.ui.main.publish.SelectDesignerActivity;
import com.qy.material.util.BaseCommonFormHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.HashMap;
import java.util.List;

public class ProductionInfoFragment1 extends FormFragment {
    @BindView(R.id.step_view)
    StepView mStepView;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private EditCaseShowBean mData;
    private BaseCommonFormHelper mFormHelper;
    /**
     * Thumbnail height and width, taken from the upload event or the loaded data; sent only when
     * the host is AddProductionActivity.
     */
    private String mHigh;
    private String mWidth;
    /**
     * Index of the row whose picker was opened last; the bus handlers write their result into this
     * row.
     */
    private int currentPosition;
    /**
     * Current case type as text, defaulting to 3 and overwritten by setData and by category taps.
     */
    private String type = "3";

    /**
     * Category fields filled by ClassEvent. categorySubId is also restored from loaded data and
     * passed to the picker as the current choice.
     */
    private String categoryId;
    private String categoryName;
    private String categorySubId;
    private String categorySubName;

    @Subscribe
    public void setClassDate(ClassEvent event) {
        if (event != null) {
            categoryName = event.getfName();
            categorySubName = event.getName();
            categoryId = event.getfId();
            categorySubId = event.getId();
            mFormHelper.updateValue(5, categoryName + "-" + categorySubName);
        }
    }

    @Override
    public boolean checkPrams() {
        return mFormHelper.checkParams();
    }

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> map = mFormHelper.getParams();
        // Thumbnail size goes only with productions; the category fields go only with cases whose
        // caseType form value is 3.
        if (getActivity() instanceof AddProductionActivity) {
            map.put("thumbnailHigh", mHigh);
            map.put("thumbnailWidth", mWidth);
        } else if (getActivity() instanceof AddCaseActivity) {
            if (TextUtils.equals(map.get("caseType"), "3")) {
                map.put("categoryId", categoryId);
                map.put("categoryName", categoryName);
                map.put("categorySubId", categorySubId);
                map.put("categorySubName", categorySubName);
            }
        }
        return map;
    }

    @Override
    protected int getViewId() {
        // As in the dialog, bus registration happens when the layout id is fetched and is undone
        // in onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_company_info;
    }

    @Override
    public <T> void setData(T t) {
        super.setData(t);
        mData = (EditCaseShowBean) t;
        // Rows are filled only once init has built the helper; data passed before that is stored
        // in mData but not shown by this call.
        if (mFormHelper != null && mData != null) {
            mHigh = mData.getThumbnailHigh();
            mWidth = mData.getThumbnailWidth();
            if (getActivity() instanceof AddProductionActivity) {
                // Production row order: case type, thumbnail, title, subtitle, type, series, then
                // the VR link at row 6, kept only for case type 7.
                mFormHelper.updateValue(0, mData.getCaseType() + "", new Gson().toJson(CustomDataHelper.transData(CustomDataHelper.getCaseType2(mData.getCaseType() + ""))));
                mFormHelper.updateValue(1, mData.getThumbnail());
                mFormHelper.updateValue(2, mData.getTitle());
                mFormHelper.updateValue(3, mData.getSubtitle());
                mFormHelper.updateValue(4, mData.getType(), CustomDataHelper.getDecorationFormStr());
                mFormHelper.updateValue(5, mData.getSeriesName(), CustomDataHelper.getDecorationStyleStr());
                if (mData.getCaseType() == 7) {
                    mFormHelper.updateValue(6, mData.getVrLinks());
                } else {
                    mFormHelper.getAdapter().remove(6);
                }
            } else {
                // Case row order: case type, title, subtitle, type, series, then the category at
                // row 5, kept only for case type 3.
                mFormHelper.updateValue(0, mData.getCaseType() + "", new Gson().toJson(CustomDataHelper.transData(CustomDataHelper.getCaseType1(mData.getCaseType() + ""))));
                mFormHelper.updateValue(1, mData.getTitle());
                mFormHelper.updateValue(2, mData.getSubtitle());
                mFormHelper.updateValue(3, mData.getType(), CustomDataHelper.getDecorationFormStr());
                mFormHelper.updateValue(4, mData.getSeriesName(), CustomDataHelper.getDecorationStyleStr());
                if (mData.getCaseType() == 3) {
                    // Restoring the sub-id lets the category picker open with the current choice
                    // preselected.
                    categorySubId = mData.getCategorySubId();
                    mFormHelper.updateValue(5, mData.getCategoryName() + "-" + mData.getCategorySubName());
                } else {
                    mFormHelper.getAdapter().remove(5);
                }
            }
            type = mData.getCaseType() + "";
        }
    }

    @Subscribe
    public void uploadSuccess(UploadPicEvent event) {
        // Ignored unless this fragment is visible to the user, so an upload meant for another page
        // does not land here.
        if (getUserVisibleHint()) {
            mHigh = event.getHigh();
            mWidth = event.getWidth();
            mFormHelper.getAdapter().getData().get(currentPosition).setValue(event.getUrl());
            mFormHelper.getAdapter().notifyItemChanged(currentPosition);
        }
    }

    @Subscribe
    public void onSelectDesigner(DesignerBean designer) {
        // Stores the designer id as the row value and the designer name as its shown text.
        mFormHelper.getAdapter().getData().get(currentPosition).setValue(designer.getDesignMasterId()).setShowValue(designer.getName());
        mFormHelper.getAdapter().notifyItemChanged(currentPosition);
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View rootView) {
        List<StepBean> data = CustomDataHelper.getProductionStep(0, requireActivity());
        mStepView.setData(data);
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mFormHelper = new BaseCommonFormHelper(dealTitle()).bindRecyclerView(mRv, this);
        // Photo rows record their position and ask the host, through a bus event, to pick a
        // picture; the result comes back through uploadSuccess.
        mFormHelper.getAdapter().setOnSelectPhotoListener(position -> {
            currentPosition = position;
            RxBusUtil.postEvent(new ResultEvent("choosePic"));
        });
        mFormHelper.getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            currentPosition = position;
            CommonFormBean data1 = mFormHelper.getAdapter().getData().get(position);
            // The category row opens the classification picker with the current sub-id; any other
            // child click opens the designer picker.
            if (TextUtils.equals(data1.getKey(), "categoryType")) {
                type = "3";
                SelectClassificationActivity.startMe(mContext, "3", "", categorySubId);
            } else {
                SelectDesignerActivity.startMe(mContext, data1.getValue());
            }
        });
        // Keeps the conditional rows in step with the case type: 1 removes the VR row, 7 inserts
        // it at 6, 3 inserts the category row at 5, and 2 removes row 5.
        mFormHelper.getAdapter().setOnCheckChangedListener((position, type) -> {
            LogUtil.e(type);
            if (TextUtils.equals(type, "1")) {
                if (getActivity() instanceof AddProductionActivity) {
                    ((AddProductionActivity) getActivity()).setCaseType("1");
                }
                // The backing list is edited directly, so each change needs its matching notify
                // call to keep RecyclerView in step.
                mFormHelper.getAdapter().getData().remove(6);
                mFormHelper.getAdapter().notifyItemRemoved(6);
            } else if (TextUtils.equals(type, "7")) {
                if (getActivity() instanceof AddProductionActivity) {
                    ((AddProductionActivity) getActivity()).setCaseType("7");
                }
                mFormHelper.getAdapter().getData().add(6, new CommonFormBean(1, "VR链接", "vrLinks", true)
                        .setHint("请输入VR链接"));
                mFormHelper.getAdapter().notifyItemInserted(6);
            } else if (TextUtils.equals(type, "3")) {
                mFormHelper.getAdapter().getData().add(5, new CommonFormBean(2, "材料类目", "categoryType", true)
                        .setHint("请选择材料类目").setDealInAdapter(false));
                mFormHelper.getAdapter().notifyItemInserted(5);
            } else if (TextUtils.equals(type, "2")) {
                mFormHelper.getAdapter().getData().remove(5);
                mFormHelper.getAdapter().notifyItemRemoved(5);
            }
        });
    }

    /**
     * Picks the production or the case row set by host; the case branch also stores "3" under a
     * DataHelper key.
     */
    private List<CommonFormBean> dealTitle() {
        if (getActivity() instanceof AddProductionActivity) {
            return CustomDataHelper.getProductInfo11();
        } else {
            List<CommonFormBean> modelCaseInfo = CustomDataHelper.getModelCaseInfo11();
            DataHelper.getInstance().saveData("样板案例", "3");
            return modelCaseInfo;
        }
    }

}
