/*
 * Collects the attribute and price step of a product form, in one of two modes picked by a switch:
 * single-spec, with one set of price, cycle, stock and unit fields, or multi-spec, with one row
 * per SKU. Three chained adapters hold the chosen attributes, their values, and the SKU rows built
 * from every combination of the selected values. Prefill data comes from setDate or from the
 * DataHelper key "一键搬店1", and setView writes it into whichever mode it names. RxBus events bring
 * back results from the picture, attribute and unit pickers. checkPrams validates the active mode,
 * and getParams serializes it as isMultiSpec plus skuJson.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.CommodityEditorBean;
import com.qy.material.bean.SLType3Bean;
import com.qy.material.bean.TwoCommodityAttributeBean;
import com.qy.material.bean.ValueTransmissionBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.newproducts.adapter.SLTypeAdapter3;
import com.qy.material.ui.main.mine.goods.newproducts.adapter.SlTypeAdapter1;
import com.qy.material.ui.main.mine.goods.newproducts.adapter.SlTypeAdapter2;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DataHelper;
import com.qy.material.util.EditTextDoubleNumWatchUtil;
import com.qy.material.util.GetAggregateUtil;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.StringToList;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.SwitchView;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 新建商品：商品属性
 */
@Deprecated
public class CommodityAttributeFragment extends FormFragment {

    @BindView(R.id.sv)
    SwitchView sv;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.step_view)
    StepView mStepView;
    @BindView(R.id.rv_two_type)
    RecyclerView rvTwoType;
    @BindView(R.id.rv_three_type)
    RecyclerView rvThreeType;
    @BindView(R.id.tv_sl_Company)
    MyTextView tvSlCompany;
    @BindView(R.id.et_customized)
    MyEditText etCustomized;
    @BindView(R.id.et_install)
    MyEditText etInstall;
    @BindView(R.id.et_Promotion)
    MyEditText etPromotion;
    @BindView(R.id.et_Purchase_price)
    MyEditText etPurchasePrice;
    @BindView(R.id.et_stock)
    MyEditText etStock;
    @BindView(R.id.et_wholesale)
    MyEditText etWholesale;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_attr)
    MyTextView tvAttr;
    @BindView(R.id.tv_Company2)
    TextView tvCompany2;
    @BindView(R.id.tv_Company3)
    TextView tvCompany3;
    @BindView(R.id.tv_Company4)
    TextView tvCompany4;
    @BindView(R.id.tv_Company5)
    TextView tvCompany5;
    @BindView(R.id.tv_Company6)
    TextView tvCompany6;
    @BindView(R.id.ll_show)
    LinearLayout llShow;

    /**
     * Multi-spec mode flag, written only by setOpen; true means llOne is visible, and both
     * getState and getParams branch on it.
     */
    private boolean isOPen = false;
    /**
     * Reused by getParams, which clears it and refills it on each call; in multi-spec mode it is
     * replaced by a copy of the third adapter's rows.
     */
    private List<SLType3Bean> skuList;
    /**
     * SKU rows rebuilt from scratch on every value change in the second adapter, then handed to
     * the third adapter as its data.
     */
    private List<SLType3Bean> getMlist;
    private SlTypeAdapter1 slTypeAdapter1;
    private SlTypeAdapter2 slTypeAdapter2;
    private SLTypeAdapter3 slTypeAdapter3;
    /**
     * Attribute chips shown by the first adapter; filled either from mData in selectDate or from
     * the JSON of a "selectAttr" event.
     */
    private List<ValueTransmissionBean> mList;
    private CommodityEditorBean mData; //一键搬店数据对象
    /**
     * SKU id of prefilled single-spec data, set only in setView's single-spec branch and
     * reattached to the row in getParams.
     */
    private String singleGoodsSkuId;

    /**
     * Registers with RxBus here, so the subscribers below receive events once the layout is
     * requested; onDestroy unregisters.
     */
    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_commodity_attribute;
    }

    /**
     * The step number in the title depends on whether the installation-form step exists: type
     * "show" gives 08, any other type gives 07. The title changes only while isStateShow() is
     * true.
     */
    @Subscribe(tags = {
            @Tag("isShowInstallationForm")})
    public void setShowInstallationForm(ResultEvent event) {
        if (event != null && isStateShow()) {
            tvTitle.setText(TextUtils.equals(event.getType(), "show") ? "08 商品属性" : "07 商品属性");
        }
    }

    /**
     * Only stores the data and returns this for chaining; setView in init or a later resume is
     * what pushes it into the views.
     */
    public CommodityAttributeFragment setDate(CommodityEditorBean data) {
        mData = data;
        return this;
    }

    /**
     * When shown again, re-reads the shared DataHelper data, so data stored there while the
     * fragment was hidden replaces mData; a null value keeps the current data. A non-empty
     * "是否显示安装形式" value gives title 08, and null or empty gives 07.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            CommodityEditorBean auto = (CommodityEditorBean) DataHelper.getInstance().getData("一键搬店1");
            if (auto != null) {
                mData = auto;
                setView();
                LogUtil.d("jin----显示-------2" + auto.getGoodsName());
            }
            String show = (String) DataHelper.getInstance().getData("是否显示安装形式");
            tvTitle.setText(TextUtils.isEmpty(show) ? "07 商品属性" : "08 商品属性");
        }
        LogUtil.d("jin----显示-------2" + hidden);
    }

    /**
     * par is a comma-joined id string such as "3,9". The fetched value groups replace the second
     * adapter's data, and the SKU rows are cleared because old combinations no longer match the
     * groups.
     */
    private void getAllAttrData(String par) {
        getLifeObservable(ApiUtil.getApi().twoGoodsAttrProperties(par))
                .subscribe(new BaseObserver<List<TwoCommodityAttributeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<TwoCommodityAttributeBean> list) {
                        slTypeAdapter2.setNewData(list);
                        slTypeAdapter3.setNewData(new ArrayList<>());
                    }
                });
    }

    @Override
    protected void init(View view) {
        // initRV must run first, because it creates the adapters that setView and selectDate write
        // into.
        initRV();
        setSwitchView();
        setView();
    }

    @Override
    public void onResume() {
        // Repeats the refresh from onHiddenChanged, so both a resume and a re-show pick up newly
        // stored prefill data and the correct title.
        super.onResume();
        CommodityEditorBean data = (CommodityEditorBean) DataHelper.getInstance().getData("一键搬店1");
        if (data != null) {
            mData = data;
            setView();
        }
        String show = (String) DataHelper.getInstance().getData("是否显示安装形式");
        tvTitle.setText(TextUtils.isEmpty(show) ? "07 商品属性" : "08 商品属性");
        LogUtil.d("jin----2");
    }

    /**
     * Attaches the numeric watchers to the three price fields on every call, even when mData is
     * null. With data, the switch and layout follow isIsMultiSpec. Multi-spec data goes through
     * selectDate; single-spec data fills the plain fields, with numbers turned into text by
     * concatenation with "" (stock 5 becomes "5").
     */
    private void setView() {
        EditTextDoubleNumWatchUtil.watchEditView(etPromotion);
        EditTextDoubleNumWatchUtil.watchEditView(etWholesale);
        EditTextDoubleNumWatchUtil.watchEditView(etPurchasePrice);
        if (mData != null) {
            sv.setOpened(mData.isIsMultiSpec());
            setOpen(mData.isIsMultiSpec());
            if (mData.isIsMultiSpec()) {
                selectDate();
            } else {
                // Single-spec data must carry at least one SKU, or get(0) throws; only the first
                // SKU is read.
                CommodityEditorBean.SkuListBean skuList = mData.getSkuList().get(0);
                etPromotion.setText(skuList.getRetailPrice());
                etWholesale.setText(skuList.getWholesalePrice());
                etPurchasePrice.setText(skuList.getPurchasePrice());
                etCustomized.setText(skuList.getDingzhiDays() + "");
                etInstall.setText(skuList.getInstallDays() + "");
                etStock.setText(skuList.getStock() + "");
                tvSlCompany.setText("" + skuList.getSkuUnits());
                singleGoodsSkuId = skuList.getGoodsSkuId();
            }
        }
    }

    /**
     * Rebuilds all three adapters from mData. Each top-level property becomes one chip (name and
     * id) in the first adapter and one group of its children, with their chosen flags, in the
     * second. Each saved SKU becomes a row in the third adapter, with its day and stock counts
     * turned into strings.
     */
    private void selectDate() {
        mList = new ArrayList<>();
        List<TwoCommodityAttributeBean> twoList = new ArrayList<>();
        List<SLType3Bean> type3List = new ArrayList<>();
        List<CommodityEditorBean.OnePropertiesBean> onePList = mData.getOneProperties();
        for (int i = 0; i < onePList.size(); i++) {
            CommodityEditorBean.OnePropertiesBean onePropertiesBean = onePList.get(i);
            List<TwoCommodityAttributeBean> list = new ArrayList<>();
            for (int j = 0; j < onePropertiesBean.getClidrenList().size(); j++) {
                CommodityEditorBean.OnePropertiesBean.ClidrenListBean childList = onePropertiesBean.getClidrenList().get(j);
                list.add(new TwoCommodityAttributeBean(childList.getSpecId(), childList.getSpecName(), childList.isChoose()));
            }
            mList.add(new ValueTransmissionBean(onePropertiesBean.getSpecName(), onePropertiesBean.getSpecId()));
            twoList.add(new TwoCommodityAttributeBean(onePropertiesBean.getSpecId(), onePropertiesBean.getSpecName(), list));
        }
        slTypeAdapter1.setNewData(mList);

        slTypeAdapter2.setNewData(twoList);
        // Runs after setNewData, so it acts on the groups that were just loaded.
        slTypeAdapter2.setSelectList();

        List<CommodityEditorBean.SkuListBean> skuList = this.mData.getSkuList();
        for (int i = 0; i < skuList.size(); i++) {
            CommodityEditorBean.SkuListBean sku = skuList.get(i);
            SLType3Bean type3Bean = new SLType3Bean(sku.getGoodsSkuId(), sku.getGoodsSpecIds(), sku.getGoodsSpecName(),
                    sku.getThumbnail(), sku.getRetailPrice(), sku.getOriginalPrice(), sku.getWholesalePrice(),
                    sku.getPurchasePrice(), sku.getDingzhiDays() + "", sku.getInstallDays() + "", sku.getStock() + "", sku.getSkuUnits());
            type3List.add(type3Bean);
        }
        slTypeAdapter3.setNewData(type3List);
    }


    private void initRV() {
        // 初始化EditText的字体大小
        Utils.setHintSize(etPromotion, 12);
        Utils.setHintSize(etWholesale, 12);
        Utils.setHintSize(etPurchasePrice, 12);
        Utils.setHintSize(etCustomized, 12);
        Utils.setHintSize(etInstall, 12);
        Utils.setHintSize(etStock, 12);
        skuList = new ArrayList<>();
        llOne.setVisibility(View.GONE);
        llTwo.setVisibility(View.VISIBLE);
        sv.setOpened(false);
        List<StepBean> stepsBeanList = CustomDataHelper.getCompanyInfoStep(1);
        mStepView.setData(stepsBeanList);
        rvType.setLayoutManager(new GridLayoutManager(mContext, 4));
        slTypeAdapter1 = new SlTypeAdapter1(new ArrayList<>());
        rvType.setAdapter(slTypeAdapter1);

        rvTwoType.setLayoutManager(new LinearLayoutManager(mContext));
        slTypeAdapter2 = new SlTypeAdapter2(new ArrayList<>());
        rvTwoType.setAdapter(slTypeAdapter2);

        rvThreeType.setLayoutManager(new LinearLayoutManager(mContext));
        slTypeAdapter3 = new SLTypeAdapter3(new ArrayList<>());
        rvThreeType.setAdapter(slTypeAdapter3);
        // Removing a chip rejoins the remaining ids and refetches their values; for example,
        // removing 7 from 3, 7, 9 sends "3,9". When no chip is left, the value groups are cleared.
        // SKU rows are cleared in every case because the old combinations are no longer valid.
        slTypeAdapter1.setOnItemChildClickListener((adapter, view, position) -> {
            slTypeAdapter1.remove(position);
            if (slTypeAdapter1.getData().size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < slTypeAdapter1.getData().size(); i++) {
                    builder.append(slTypeAdapter1.getData().get(i).getId());
                    builder.append(",");
                }
                // The builder always ends with a comma here, so this drops the trailing separator.
                if (builder.length() > 1) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                getAllAttrData(builder.toString());
            } else if (slTypeAdapter1.getData().size() <= 0) {
                slTypeAdapter2.setNewData(new ArrayList<>());
            }
            slTypeAdapter3.setNewData(new ArrayList<>());
        });
        // When a group's selection changes, that group stores its chosen names (list) and ids
        // (list1). Only groups with at least one chosen value take part, in adapter order.
        // Example: colors red and blue with size S give two rows, "red+S" and "blue+S" in spirit.
        // Names and ids are combined in the same group order, so index i of both results describes
        // the same SKU; that match is what lets the ids be set by index. All previous rows, and
        // any prices typed into them, are replaced.
        slTypeAdapter2.getOnItemDataListener((adapterPosition, list, list1) -> {
            List<List<String>> mArrayList = new ArrayList<>();
            List<List<String>> idsL = new ArrayList<>();
            getMlist = new ArrayList<>();
            slTypeAdapter2.getData().get(adapterPosition).setSlList(list);
            slTypeAdapter2.getData().get(adapterPosition).setIds(list1);
            for (int i = 0; i < slTypeAdapter2.getData().size(); i++) {
                if (slTypeAdapter2.getData().get(i).getSlList() != null && slTypeAdapter2.getData().get(i).getSlList().size() != 0) {
                    mArrayList.add(slTypeAdapter2.getData().get(i).getSlList());
                    idsL.add(slTypeAdapter2.getData().get(i).getIds());
                }
            }
            // 各属性取值的笛卡尔积，生成所有SKU组合
            List<List<String>> resultList = GetAggregateUtil.getDescartes(mArrayList);
            List<List<String>> resultList2 = GetAggregateUtil.getDescartes(idsL);
            for (int i = 0; i < resultList.size(); i++) {
                String s = StringToList.ListToString(resultList.get(i));
                getMlist.add(new SLType3Bean(s));
            }
            for (int i = 0; i < resultList2.size(); i++) {
                String ids = StringToList.ListToString(resultList2.get(i));
                getMlist.get(i).setGoodsSpecIds(ids);
            }
            LogUtil.e("jinaaaaa" + getMlist.toString());
            slTypeAdapter3.setNewData(getMlist);
            slTypeAdapter3.notifyDataSetChanged();
        });
        // Remembers the tapped row in currentPosition, because the picture and unit pickers answer
        // later through RxBus ("upload1", "open"), and those answers are written into that row.
        slTypeAdapter3.setOnItemChildClickListener((adapter, view, position) -> {
            currentPosition = position;
            switch (view.getId()) {
                case R.id.iv_logo:
                    RxBusUtil.postEvent(new ResultEvent("choosePic"));
                    break;
                case R.id.tv_sl_Company:
                    SelectUnitActivity.startMe(mContext, "选择单位", "open");
                    break;
                default:
                    break;
            }
        });
    }


    private void setSwitchView() {
        sv.setCanSwitch(true);
        // Reads the switch state after the click and applies it to the layout and the mode flag.
        sv.setOnClickListener(v -> setOpen(sv.isOpened()));
    }

    /**
     * true shows llOne (attribute lists and SKU rows) and hides llTwo (single fields); false does
     * the reverse. isOPen always mirrors the layout shown.
     */
    public void setOpen(boolean isOpened) {
        if (isOpened) {
            isOPen = true;
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.GONE);
        } else {
            isOPen = false;
            llOne.setVisibility(View.GONE);
            llTwo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Index of the SKU row last tapped; it stays 0 until a row is tapped.
     */
    private int currentPosition;

    /**
     * Untagged subscriber that dispatches picker results by type, only while isStateShow() is
     * true; an empty type is ignored. "open" and "close" match the mode strings passed to
     * SelectUnitActivity, which routes a unit either to the current row or to the single-spec
     * field.
     */
    @Subscribe
    public void uploadSuccess(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType()) && isStateShow()) {
            switch (event.getType()) {
                case "upload1":
                    // data holds the uploaded picture value for the row chosen in the third
                    // adapter's click listener.
                    slTypeAdapter3.getData().get(currentPosition).setThumbnail(event.getData());
                    slTypeAdapter3.notifyDataSetChanged();
                    break;
                case "selectAttr":
                    // data is a JSON list of chips, and text is their comma-joined ids, which are
                    // used to fetch the value groups.
                    mList = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<ValueTransmissionBean>>() {
                    }.getType());
                    getAllAttrData(event.getText());
                    slTypeAdapter1.setNewData(mList);
                    break;
                case "open":
                    slTypeAdapter3.getData().get(currentPosition).setSkuUnits(event.getText());
                    slTypeAdapter3.notifyDataSetChanged();
                    break;
                case "close":
                    tvSlCompany.setText(event.getText());
                    break;
                case "empty":
                    // Resets everything, including mData, so later resumes only refill the views
                    // if DataHelper still holds data.
                    mData = null;
                    setEmpty();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the fragment to single-spec mode with blank fields and empties all three adapters;
     * mList is cleared in place only when it holds items.
     */
    private void setEmpty() {
        mData = null;
        sv.setOpened(false);
        setOpen(false);
        etPromotion.setText("");
        etWholesale.setText("");
        etPurchasePrice.setText("");
        etCustomized.setText("");
        etInstall.setText("");
        etStock.setText("");
        tvSlCompany.setText("");
        if (!Utils.isEmptyList(mList)) {
            mList.clear();
        }
        slTypeAdapter1.setNewData(new ArrayList<>());
        slTypeAdapter2.setNewData(new ArrayList<>());
        slTypeAdapter3.setNewData(new ArrayList<>());
    }

    /**
     * Checks the single-spec fields in screen order and stops at the first empty one with a toast
     * that names it. Text is not parsed here, so "0" passes.
     */
    private boolean checkNoAttrParams() {
        if (TextUtils.isEmpty(Objects.requireNonNull(etPromotion.getText()).toString())) {
            ToastUtil.showShortToast("请设置业主零售价");
            return false;
        }
        if (TextUtils.isEmpty(Objects.requireNonNull(etWholesale.getText()).toString())) {
            ToastUtil.showShortToast("请设置装修公司价");
            return false;
        }
        if (TextUtils.isEmpty(Objects.requireNonNull(etPurchasePrice.getText()).toString())) {
            ToastUtil.showShortToast("请设置进货价");
            return false;
        }
        if (TextUtils.isEmpty(Objects.requireNonNull(etCustomized.getText()).toString())) {
            ToastUtil.showShortToast("请设置定制周期");
            return false;
        }
        if (TextUtils.isEmpty(Objects.requireNonNull(etInstall.getText()).toString())) {
            ToastUtil.showShortToast("请设置安装周期");
            return false;
        }
        if (TextUtils.isEmpty(Objects.requireNonNull(etStock.getText()).toString())) {
            ToastUtil.showShortToast("请设置商品库存");
            return false;
        }
        if (TextUtils.isEmpty(tvSlCompany.getText().toString())) {
            ToastUtil.showShortToast("请选择单位");
            return false;
        }
        return true;
    }

    /**
     * Multi-spec mode needs at least one chip. After that, every SKU row needs a picture, three
     * prices, two cycles, stock and a unit, and the first gap found in the first incomplete row is
     * reported. Chips with no rows still return true.
     */
    public boolean getState() {
        if (!isOPen) {
            return checkNoAttrParams();
        } else {
            if (slTypeAdapter1.getData().size() <= 0) {
                ToastUtil.showShortToast("请设置商品属性");
                return false;
            }
            for (int i = 0; i < slTypeAdapter3.getData().size(); i++) {
                SLType3Bean s = slTypeAdapter3.getData().get(i);
                if (TextUtils.isEmpty(s.getThumbnail())) {
                    ToastUtil.showShortToast("请选择图片");
                    return false;
                }
                if (TextUtils.isEmpty(s.getRetailPrice())) {
                    ToastUtil.showShortToast("请设置业主零售价");
                    return false;
                }
                if (TextUtils.isEmpty(s.getWholesalePrice())) {
                    ToastUtil.showShortToast("请设置装修公司价");
                    return false;
                }
                if (TextUtils.isEmpty(s.getPurchasePrice())) {
                    ToastUtil.showShortToast("请设置进货价");
                    return false;
                }
                if (TextUtils.isEmpty(s.getDingzhiDays())) {
                    ToastUtil.showShortToast("请设置定制周期");
                    return false;
                }
                if (TextUtils.isEmpty(s.getInstallDays())) {
                    ToastUtil.showShortToast("请设置安装周期");
                    return false;
                }
                if (TextUtils.isEmpty(s.getStock())) {
                    ToastUtil.showShortToast("请设置商品库存");
                    return false;
                }
                if (TextUtils.isEmpty(s.getSkuUnits())) {
                    ToastUtil.showShortToast("请选择单位");
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public boolean checkPrams() {
        // Validation entry point for the form; it simply follows the current mode.
        return getState();
    }

    @Override
    public HashMap<String, String> getParams() {
        skuList.clear();
        HashMap<String, String> params = new HashMap<>();
        if (!isOPen) {
            SLType3Bean s = new SLType3Bean("", Objects.requireNonNull(etPromotion.getText()).toString(),
                    Objects.requireNonNull(etWholesale.getText()).toString(), Objects.requireNonNull(etPurchasePrice.getText()).toString(),
                    Objects.requireNonNull(etCustomized.getText()).toString(), Objects.requireNonNull(etInstall.getText()).toString(),
                    Objects.requireNonNull(etStock.getText()).toString(), tvSlCompany.getText().toString());
            // Keeps the existing SKU id when prefilled single-spec data is being edited.
            if (!TextUtils.isEmpty(singleGoodsSkuId)) {
                s.setGoodsSkuId(singleGoodsSkuId);
            }
            skuList.add(s);
            params.put("isMultiSpec", "0");
        } else {
            params.put("isMultiSpec", "1");
            skuList = new ArrayList<>(slTypeAdapter3.getData());
        }
        params.put("skuJson", new Gson().toJson(skuList));
        return params;
    }


    /**
     * ll_add opens the attribute picker with the current chips, and its answer returns as
     * "selectAttr". tv_sl_Company opens the unit picker in "close" mode, so its answer fills the
     * single-spec unit field.
     */
    @OnClick({R.id.ll_add, R.id.tv_sl_Company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                SLCommodityAttributeActivity.startMe(mContext, slTypeAdapter1.getData());
                break;
            case R.id.tv_sl_Company:
                SelectUnitActivity.startMe(mContext, "选择单位", "close");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in getViewId, so events stop reaching this fragment once
        // it is destroyed.
        RxBusUtil.unRegister(this);
    }
}
