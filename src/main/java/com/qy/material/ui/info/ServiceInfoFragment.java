/*
 * Collects a company's service details as one step of a multi-step form: service type, guarantee,
 * business days and hours, service phone, and the brands and goods types sold. init fills the
 * views from the CompanyInfoBean passed to setData, or from defaults when none was passed, so
 * setData has to be called before the view is built. Tapping a field opens a picker dialog or
 * starts another screen, and those screens reply through RxBus events. selectGuarantee and onEvent
 * turn each reply into display text plus the raw JSON kept in fields. checkPrams gates the step,
 * and getParams then packs those fields into the request map.
 */
package com.qy.material.ui.info;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.BandBean;
import com.qy.material.bean.BusinessHoursBean;
import com.qy.material.bean.CompanyInfoBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.SalesCommodityTypeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PickerCommodityTypeAdapter;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ServiceInfoFragment extends FormFragment {
    @BindView(R.id.step_view)
    StepView mStepView;
    @BindView(R.id.rv_service_type)
    RecyclerView mRvServiceType;
    @BindView(R.id.tv_service_guarantee)
    MyTextView mTvServiceGuarantee;
    @BindView(R.id.rv_business_hours)
    RecyclerView mRvBusinessHours;
    @BindView(R.id.tv_business_hours)
    MyTextView mTvBusinessHours;
    @BindView(R.id.et_phone)
    MyEditText mEtPhone;
    @BindView(R.id.rv_commodity_type)
    RecyclerView rvCommodityType;
    @BindView(R.id.tv_service_type)
    MyTextView tvServiceType;
    @BindView(R.id.tv_sales_brand)
    MyTextView tvSalesBrand;
    @BindView(R.id.tv_sales_commodity_type)
    MyTextView tvSalesCommodityType;


    private PickerLabelAdapter mBusinessAdapter;
    private CompanyInfoBean mData;
    /**
     * Start of the business hours as a string such as "08:00". It is set by init and by the time
     * picker, and stays null when saved hours exist but can't be parsed.
     */
    private String startTime;
    private String endTime;
    private BaseBottomSheetDialog mDatePicker;
    /**
     * Raw JSON list of the chosen guarantee items; the text view shows only their joined labels.
     * It stays empty until a choice arrives or saved data is loaded, and getParams sends it as is.
     */
    private String mServiceGuarantee = "";
    private BaseBottomSheetDialog typeDialog;
    private PickerCommodityTypeAdapter typeAdapter;
    /**
     * JSON of the chosen brand list, sent under brandIds. When it is null, getParams leaves the
     * key out.
     */
    private String brands;
    /**
     * JSON of the chosen goods types, each reduced to a BandBean built from its name, sent under
     * platformTypeIds. When it is null, the key is left out.
     */
    private String platformTypes;

    @Override
    public boolean checkPrams() {
        if (TextUtils.isEmpty(tvServiceType.getText().toString())) {
            ToastUtil.showShortToast("请选择服务类型");
            return false;
        }
        if (mTvServiceGuarantee.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请选择服务保障");
            return false;
        }
        if (TextUtils.isEmpty(mBusinessAdapter.getCheckedItem())) {
            ToastUtil.showShortToast("请完善营业时间");
            return false;
        }
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.showShortToast("请完善营业时间");
            return false;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showShortToast("请完善营业时间");
            return false;
        }
        // requireNonNull throws instead of returning false if the edit text has no Editable.
        if (Objects.requireNonNull(mEtPhone.getText()).toString().isEmpty()) {
            ToastUtil.showShortToast("请输入服务电话");
            return false;
        }
        return true;
    }


    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        // The service type is read from the text view, which the single-picker dialog fills, not
        // from the label grid.
        map.put("serviceType", tvServiceType.getText().toString());
        map.put("serviceGuarantee", mServiceGuarantee);
        BusinessHoursBean businessHoursBean = new BusinessHoursBean(startTime, endTime, mBusinessAdapter.getCheckedItem());
        // Start time, end time and the checked day labels go into one object, so the server gets a
        // single JSON string for all three.
        map.put("businessHours", new Gson().toJson(businessHoursBean));
        map.put("servicePhone", Objects.requireNonNull(mEtPhone.getText()).toString());
        if (brands != null) {
            map.put("brandIds", brands);
        }
        if (platformTypes != null) {
            map.put("platformTypeIds", platformTypes);
        }
        return map;
    }

    @Override
    protected int getViewId() {
        // Registering when the layout id is requested subscribes before any picker screen can
        // reply; onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.fragment_service_info;
    }

    @Subscribe
    public void selectGuarantee(ResultEvent result) {
        // Handles events on the default tag, which the guarantee screen uses to reply. Any type
        // other than guarantee is ignored.
        if (!TextUtils.isEmpty(result.getType()) && result.getType().equals("guarantee")) {
            mServiceGuarantee = result.getData();
            mTvServiceGuarantee.setText(getShowValue(result.getData()));
        }
    }

    @Subscribe(tags = {@Tag("ServiceInfoFragment")})
    public void onEvent(ResultEvent event) {
        if (TextUtils.equals(event.getType(), "band")) {
            List<BandBean> list = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<BandBean>>() {
            }.getType());
            // An empty or unparsable selection leaves the previous brands and their text
            // unchanged, so a selection can't be cleared this way.
            if (!Utils.isEmptyList(list)) {
                brands = GsonUtil.toJson(list);
                tvSalesBrand.setText(getSelectIds(list));
            }
        } else if (TextUtils.equals(event.getType(), "commodityType")) {
            List<SalesCommodityTypeBean> select = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<SalesCommodityTypeBean>>() {
            }.getType());
            List<BandBean> selectList = new ArrayList<>();
            if (!Utils.isEmptyList(select)) {
                for (SalesCommodityTypeBean itemBean : select) {
                    // Only the name carries over, so the stored JSON holds BandBean entries built
                    // from names, and getSelectIds can render both lists.
                    selectList.add(new BandBean(itemBean.getName()));
                }
                tvSalesCommodityType.setText(getSelectIds(selectList));
                platformTypes = GsonUtil.toJson(selectList);
            }
        }
    }


    /**
     * Parses a JSON list of picker items and joins their texts with commas, then drops the
     * trailing comma. For example, items with texts A and B give "A,B", and a null parse result
     * gives an empty string.
     */
    private String getShowValue(String data) {
        List<PickerItemBean> mList = GsonUtil.parseJsonToList(data, new TypeToken<List<PickerItemBean>>() {
        }.getType());
        StringBuilder builder = new StringBuilder();
        if (mList != null) {
            for (PickerItemBean bean : mList) {
                builder.append(bean.getText()).append(",");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
        }
        return builder.toString();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in getViewId and runs before the superclass teardown.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        // The dialog must exist before a tap on the service type field calls show().
        initDialog();
        rvCommodityType.setNestedScrollingEnabled(false);
        // Goods types are laid out four per row, service types three per row and business-hour
        // labels four per row.
        rvCommodityType.setLayoutManager(new GridLayoutManager(mContext, 4));
        typeAdapter = new PickerCommodityTypeAdapter(new ArrayList<>());
        rvCommodityType.setAdapter(typeAdapter);

        List<StepBean> stepTime = CustomDataHelper.getCompanyInfoStep(1);
        mStepView.setData(stepTime);
        mRvServiceType.setNestedScrollingEnabled(false);
        mRvServiceType.setLayoutManager(new GridLayoutManager(mContext, 3));
        // With saved data, the label list is built from the saved service type; otherwise the
        // plain list is used.
        PickerLabelAdapter pickerLabelAdapter = new PickerLabelAdapter((mData == null ? CustomDataHelper.getServiceTypeList() : CustomDataHelper.getServiceTypeList(mData.getServiceType())));
        mRvServiceType.setAdapter(pickerLabelAdapter);
        mRvBusinessHours.setNestedScrollingEnabled(false);
        mRvBusinessHours.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBusinessAdapter = new PickerLabelAdapter(mData == null ? CustomDataHelper.getBusinessHourList()
                : CustomDataHelper.getBusinessHourList(mData.getBusinessHours()));
        mRvBusinessHours.setAdapter(mBusinessAdapter);
        tvServiceType.setText(mData == null ? "" : mData.getServiceType());
        // Saved brand and type JSON is shown as joined names and also kept verbatim, so an
        // unchanged form resends the same values.
        if (mData != null) {
            String platformType = mData.getPlatformTypeIds();
            List<SalesCommodityTypeBean> platformTypeList = GsonUtil.parseJsonToList(platformType, new TypeToken<List<SalesCommodityTypeBean>>() {
            }.getType());
            tvSalesCommodityType.setText(getSelectName(platformTypeList));
            String brandTypes = mData.getBrandIds();
            List<BandBean> brandList = GsonUtil.parseJsonToList(brandTypes, new TypeToken<List<BandBean>>() {
            }.getType());
            tvSalesBrand.setText(getSelectIds(brandList));
            brands = mData.getBrandIds();
            platformTypes = mData.getPlatformTypeIds();

            mEtPhone.setText(mData.getServicePhone());
            mServiceGuarantee = mData.getServiceGuarantee();
            mTvServiceGuarantee.setText(getShowValue(mData.getServiceGuarantee()));
            // A missing start or end time falls back to 08:00 or 18:00. If the saved hours don't
            // parse at all, both times stay null and checkPrams blocks the step until the picker
            // sets them.
            BusinessHoursBean businessHoursBean = GsonUtil.parseJsonToBean(mData.getBusinessHours(), BusinessHoursBean.class);
            if (businessHoursBean != null) {
                startTime = TextUtils.isEmpty(businessHoursBean.getStartTime()) ? "08:00" : businessHoursBean.getStartTime();
                endTime = TextUtils.isEmpty(businessHoursBean.getEndTime()) ? "18:00" : businessHoursBean.getEndTime();
                mTvBusinessHours.setText(startTime + "-" + endTime);
            }
        } else {
            // New forms start at 08:00-18:00, which already satisfies the time checks in
            // checkPrams.
            startTime = "08:00";
            endTime = "18:00";
            mTvBusinessHours.setText(startTime + "-" + endTime);
        }
    }

    private void initDialog() {
        // The selected value becomes the service type text that checkPrams and getParams read; the
        // label is ignored.
        typeDialog = BottomSheetDialogHelper.getSinglePicker(mContext,
                CustomDataHelper.getServiceTypey(), (label, value) -> {
                    tvServiceType.setText(value);
                });
    }

    private void getCommodityType() {
        getLifeObservable(ApiUtil.getApi().queryGoodsTypeList())
                .subscribe(new BaseObserver<List<SalesCommodityTypeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<SalesCommodityTypeBean> data) {
                        // Marks the goods types already saved on the company as checked
                        if (mData != null) {
                            if (!TextUtils.isEmpty(mData.getPlatformTypeIds())) {
                                List<SalesCommodityTypeBean> selectList = GsonUtil.parseJsonToList(mData.getPlatformTypeIds(), new TypeToken<List<SalesCommodityTypeBean>>() {
                                }.getType());
                                for (int i = 0; i < selectList.size(); i++) {
                                    for (int j = 0; j < data.size(); j++) {
                                        if (TextUtils.equals(selectList.get(i).getName(), data.get(j).getName())) {
                                            data.get(j).setChecked(true);
                                        }
                                    }
                                }
                            }
                        }
                        typeAdapter.setNewData(data);

                    }
                });
    }

    /**
     * Must be called before init runs, since init reads mData only once. It returns this so the
     * call can be chained on creation.
     */
    public ServiceInfoFragment setData(CompanyInfoBean bean) {
        mData = bean;
        return this;
    }

    @OnClick({R.id.tv_service_guarantee, R.id.tv_business_hours, R.id.tv_service_type,
            R.id.tv_sales_brand, R.id.tv_sales_commodity_type})
    public void onViewClicked(View view) {
        // The brand and goods-type screens receive the current comma-joined text and the tag that
        // onEvent listens on. The guarantee screen replies on the default tag, which
        // selectGuarantee handles.
        switch (view.getId()) {
            case R.id.tv_business_hours:
                showTimePicker();
                break;
            case R.id.tv_sales_brand:
                BandInfoActivity.startMe(mContext, tvSalesBrand.getText().toString(), "ServiceInfoFragment");
                break;
            case R.id.tv_sales_commodity_type:
                CommodityTypeActivity.startMe(mContext, tvSalesCommodityType.getText().toString(), "ServiceInfoFragment");
                break;
            case R.id.tv_service_guarantee:
                SelectGuaranteeActivity.startMe(mContext, mTvServiceGuarantee.getText().toString());
                break;
            case R.id.tv_service_type:
                typeDialog.show();
                break;
        }
    }

    private void showTimePicker() {
        // The dialog is built once, on the first tap, and seeded with the times current at that
        // moment. Later taps reuse the same dialog.
        if (mDatePicker == null) {
            mDatePicker = BottomSheetDialogHelper.getPeriodDatePicker(mContext, (startDate, endDate) -> {
                // Both times and the shown range update together, so checkPrams and getParams see
                // the new range at once.
                startTime = startDate;
                endTime = endDate;
                mTvBusinessHours.setText(startTime + "-" + endTime);
            }, startTime, endTime);
        }
        if (mDatePicker != null) {
            mDatePicker.show();
        }
    }

    /**
     * Joins brand names with commas and drops the trailing comma, so names X and Y give "X,Y". A
     * list that Utils.isEmptyList reports as empty gives an empty string.
     */
    private String getSelectIds(List<BandBean> list) {
        if (Utils.isEmptyList(list)) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            for (BandBean bean : list) {
                builder.append(bean.getName()).append(",");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            return builder.toString();
        }
    }

    /**
     * Same joining as getSelectIds, used for goods types read from saved data.
     */
    private String getSelectName(List<SalesCommodityTypeBean> list) {
        if (Utils.isEmptyList(list)) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            for (SalesCommodityTypeBean bean : list) {
                builder.append(bean.getName()).append(",");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            return builder.toString();
        }
    }
}
