/*
 * Collects the prices, lead times, stock and unit of a product being added or edited, either as
 * one single-spec SKU or as one row per combination of chosen spec values, and turns them into
 * request parameters. The top grid (typeAdapter) holds shared values, and its row 0 carries every
 * field; mAdapter holds one SLType3Bean per combination. Switch sv turns multi-spec on, and sv2,
 * checked together with sv, makes the grid values apply to every row. Unit picks and image uploads
 * come back as RxBus events, and spec choices and copied-shop data arrive through DataHelper keys
 * read in onResume and onHiddenChanged. currentPosition remembers which row started a request, and
 * checkPrams is meant to gate getParams, which serializes the rows to skuJson.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.CommodityEditorBean;
import com.qy.material.bean.CommodityEditorBean.SkuListBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.SLType3Bean;
import com.qy.material.bean.SelectTypeBean;
import com.qy.material.bean.TwoListBean;
import com.qy.material.bean.ValueTransmissionBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnDeleteListener;
import com.qy.material.ui.main.mine.goods.newproducts.adapter.AddAttr3Adapter;
import com.qy.material.ui.main.mine.goods.newproducts.adapter.SelectTypeAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DataHelper;
import com.qy.material.util.GetAggregateUtil;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.StringToList;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.SwitchView;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 添加商品
 */

public class CommodityAttributeFragment3 extends FormFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.step_view)
    StepView stepView;
    /**
     * Multi-spec switch; when open, the per-combination list, add button and unit row are shown.
     */
    @BindView(R.id.sv)
    SwitchView sv;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    /**
     * Unified-setting switch; with sv also open, the grid values are copied onto every combination
     * row.
     */
    @BindView(R.id.sv2)
    SwitchView sv2;
    @BindView(R.id.rv_top_type)
    RecyclerView rvTopType;
    @BindView(R.id.tv_attr)
    MyTextView tvAttr;
    @BindView(R.id.tv_unit_set)
    TextView tvUnitSet;
    @BindView(R.id.rl_unit_set)
    RelativeLayout rlUnitSet;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Grid rows in the order [厂家标价], 业主零售价, 装修公司价, 进货价, 定制周期, 安装周期, 商品库存, 单位; row 0 also stores
     * every field and is what validation and getParams read.
     */
    private SelectTypeAdapter typeAdapter;
    private AddAttr3Adapter mAdapter;
    /**
     * Index of the row whose click opened the image or unit picker; it is shared by both adapters,
     * so the event handler must use it with the adapter that set it.
     */
    private int currentPosition;
    private CommodityEditorBean.SkuListBean bean;
    private CommodityEditorBean mData;
    /**
     * Adds the 厂家标价 row and field when true; init overrides it from mData when editing.
     */
    private boolean isShowOneMoney;

    /**
     * Spec value ids already chosen, handed to AddProductAttributeActivity through the "属性" key.
     */
    private List<String> selectIds;
    private List<String> oneNameList;
    private List<String> oneIdList;
    private List<List<String>> nameList;
    private List<List<String>> idList;
    private List<SLType3Bean> getMlist;
    /**
     * The combination rows as they were when the add-attribute screen opened, used in onResume to
     * carry values over to rebuilt combinations.
     */
    private List<SLType3Bean> getSaveData;
    /**
     * SKU id of an edited single-spec product, so getParams updates that SKU instead of creating a
     * new one.
     */
    private String singleGoodsSkuId;

    @Override
    public boolean checkPrams() {
        // The condition reduces to "multi-spec on and unified setting off"; every other state is
        // fully validated by checkNoAttrParams.
        if (sv.isOpened() && (!sv.isOpened() || !sv2.isOpened())) {
            //开启多规格且未开启展示方式，在下方校验
        } else {
            return checkNoAttrParams();
        }
        // Reached only in the per-row state, where each combination must have all its own fields
        // filled.
        if ((sv.isOpened()) && !sv2.isOpened()) {
            //开启多规格 并 规格显示，需要校验数据
            if (!checkAttrParams()) return false;
        }
        return true;
    }

    /**
     * Must be called before the view is created, since init and initTypeRV read mData to prefill
     * the form.
     */
    public CommodityAttributeFragment3 setDate(CommodityEditorBean goodsingById) {
        mData = goodsingById;
        return this;
    }

    /**
     * Has no effect when mData is set, because init then takes the flag from
     * mData.getIsShowOneMoney().
     */
    public CommodityAttributeFragment3 setIsShowOneMoney(boolean changJiaBiaoJia) {
        isShowOneMoney = changJiaBiaoJia;
        return this;
    }

    /**
     * 是否展示安装表单
     */
    @Subscribe(tags = {@Tag("isShowInstallationForm")})
    public void setShowInstallationForm(ResultEvent type) {
        // Returns early on a null event or when isStateShow() reports false.
        if (type == null) return;
        if (!isStateShow()) return;
        if (TextUtils.equals(type.getType(), "show")) {
            tvTitle.setText("商品属性");
        } else {
            tvTitle.setText("商品属性");
        }
    }

    @Subscribe
    public void uploadSuccess(ResultEvent event) {
        // A null or empty type ends handling here, so the switch never sees a null string.
        if (TextUtils.isEmpty(event.getType())) {
            return;
        }
        switch (event.getType()) {
            case "open":
                // Unit chosen for a combination row (the picker was opened with tag "open").
                setAttrUnit(event.getText());
                break;
            case "upload1":
                // Uploaded image result: its URL becomes the thumbnail of the row that opened the
                // picker.
                PhotoVideoBean photoBean = GsonUtil.jsonToBean(event.getData(), PhotoVideoBean.class);
                mAdapter.getData().get(currentPosition).setThumbnail(photoBean.getUrl());
                mAdapter.notifyDataSetChanged();
                break;
            case "single":
                // Unit chosen for a grid row (tag "single"); money holds the displayed text, and
                // row 0's skuUnits is written too because validation and getParams read units only
                // from row 0.
                typeAdapter.getData().get(currentPosition).setMoney(event.getText());
                //设置单个数据，另外一个也会改变
                typeAdapter.getData().get(0).setSkuUnits(event.getText());
                typeAdapter.notifyItemChanged(currentPosition);
                break;
        }

    }

    @Override
    public HashMap<String, String> getParams() {
        List<SLType3Bean> sLType3Beans = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        // "1" when multi-spec is on, "0" otherwise.
        map.put("isMultiSpec", sv.isOpened() ? "1" : "0");

        if (sv.isOpened()) {
            if (sv2.isOpened()) {
                //多规格且统一设置时，把顶部的价格等填充到每个规格
                for (SLType3Bean bean3 : mAdapter.getData()) {
                    if (isShowOneMoney) {
                        bean3.setOriginalPrice(typeAdapter.getData().get(0).getOriginalPrice());
                    }
                    bean3.setRetailPrice(typeAdapter.getData().get(0).getRetailPrice());
                    bean3.setWholesalePrice(typeAdapter.getData().get(0).getWholesalePrice());
                    bean3.setPurchasePrice(typeAdapter.getData().get(0).getPurchasePrice());
                    bean3.setDingzhiDays(typeAdapter.getData().get(0).getDingzhiDays());
                    bean3.setInstallDays(typeAdapter.getData().get(0).getInstallDays());
                }
            }
            // With the unified setting off, each row is sent with its own values as entered.
            sLType3Beans = mAdapter.getData();
        } else {
            // Single spec: one SKU built from row 0; Objects.requireNonNull throws
            // NullPointerException if any of these fields is null, and 厂家标价 is sent as "" when
            // that field is hidden.
            SLType3Bean bean3 = new
                    SLType3Bean(isShowOneMoney ? typeAdapter.getData().get(0).getOriginalPrice() : "",
                            Objects.requireNonNull(typeAdapter.getData().get(0).getRetailPrice()),
                            Objects.requireNonNull(typeAdapter.getData().get(0).getWholesalePrice()),
                            Objects.requireNonNull(typeAdapter.getData().get(0).getPurchasePrice()),
                            Objects.requireNonNull(typeAdapter.getData().get(0).getDingzhiDays()),
                            Objects.requireNonNull(typeAdapter.getData().get(0).getInstallDays()),
                            Objects.requireNonNull(typeAdapter.getData().get(0).getStock()),
                            typeAdapter.getData().get(0).getSkuUnits());
            if (!TextUtils.isEmpty(singleGoodsSkuId)) {
                bean3.setGoodsSkuId(singleGoodsSkuId);
            }
            sLType3Beans.add(bean3);
        }

        map.put("skuJson", new Gson().toJson(sLType3Beans));
        return map;
    }


    @Override
    protected int getViewId() {
        // Registers for RxBus events as a side effect of the layout lookup; the matching
        // unregister is in onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_commodity_attribute3;
    }

    private void setAttrUnit(String text) {
        // Sets the picked unit on the clicked row, then fills only rows that still have none.
        // Example: units ["", "箱", ""] and "件" picked on row 0 give ["件", "箱", "件"].
        mAdapter.getData().get(currentPosition).setSkuUnits(text);
        for (SLType3Bean sLType3Bean : mAdapter.getData()) {
            if (TextUtils.isEmpty(sLType3Bean.getSkuUnits())) {
                sLType3Bean.setSkuUnits(text);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void init(View view) {
        // The flag has to be settled first: initTypeRV uses it to decide on the 厂家标价 row and
        // initView passes it to mAdapter.
        if (mData != null) {
            isShowOneMoney = mData.getIsShowOneMoney() == 1;
        }
        initTypeRV();
        initView();
        // setView runs last because it uses both adapters.
        if (mData != null) {
            setView();
        }
    }

    private void initView() {
        List<StepBean> stepsBeanList = CustomDataHelper.getNewProductsStep(1);
        stepView.setData(stepsBeanList);

        sv.setCanSwitch(true);
        sv2.setCanSwitch(true);

        // Starts empty; rows come from setAttrData when editing or from onResume after specs are
        // chosen.
        mAdapter = new AddAttr3Adapter(new ArrayList<>());
        mAdapter.setChang_jia_biao_jia(isShowOneMoney);
        mAdapter.setShowAttr(true);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter);


        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Stored before any picker opens, so the result handled in uploadSuccess is applied to
            // this row.
            currentPosition = position;
            switch (view.getId()) {
                case R.id.iv_logo:
                    RxBusUtil.postEvent(new ResultEvent("choosePic"));
                    break;
                case R.id.tv_danwei:
                    // The "open" tag routes the chosen unit to setAttrUnit via uploadSuccess.
                    SelectUnitActivity.startMe(mContext, "选择单位", "open");
                    break;
            }
        });

        // This listener also only opens the unit picker for the row; twoPosition is not used.
        mAdapter.setOnDeleteTwoListener((position, twoPosition) -> {
            currentPosition = position;
            SelectUnitActivity.startMe(mContext, "选择单位", "open");
        });

    }

    private void initTypeRV() {
        SkuListBean bean;
        if (mData != null) {
            // Edit mode prefills from the first SKU only, so mData must hold at least one SKU.
            bean = mData.getSkuList().get(0);
        } else {
            bean = new SkuListBean();
        }
        List<SelectTypeBean> mList = new ArrayList<>();
        if (mData == null) {
            if (isShowOneMoney) {
                // New product: blank rows, with stock shown as "0".
                mList.add(new SelectTypeBean("厂家标价", "", "", "", "", "", "", "", "0", ""));
            }
            mList.add(new SelectTypeBean("业主零售价", "", "", "", "", "", "", "", "0", ""));
        } else {
            if (isShowOneMoney) {
                // In edit mode row 0 is built with every field of the first SKU, not only its own
                // price, so that it can act as the store for all shared values.
                mList.add(new SelectTypeBean("厂家标价",
                        bean.getOriginalPrice(),
                        bean.getOriginalPrice(),
                        bean.getRetailPrice(),
                        bean.getWholesalePrice(),
                        bean.getPurchasePrice(),
                        bean.getDingzhiDays() + "",
                        bean.getInstallDays() + "",
                        bean.getStock() == 0 ? "0" : bean.getStock() + "",
                        bean.getSkuUnits()).setOriginalPrice(mData == null ? "" : bean.getOriginalPrice()));
            }
            mList.add(new SelectTypeBean("业主零售价", bean.getRetailPrice(), bean.getOriginalPrice(),
                    bean.getRetailPrice(),
                    bean.getWholesalePrice(),
                    bean.getPurchasePrice(),
                    bean.getDingzhiDays() + "",
                    bean.getInstallDays() + "",
                    bean.getStock() == 0 ? "0" : bean.getStock() + "",
                    bean.getSkuUnits()).setRetailPrice(mData == null ? "" : bean.getRetailPrice()));
        }

        // Each later row shows its value and also stores it in the matching field; in new mode
        // they start empty.
        mList.add(new SelectTypeBean("装修公司价", mData == null ? "" : bean.getWholesalePrice()).setWholesalePrice(
                mData == null ? "" : bean.getWholesalePrice()));
        mList.add(new SelectTypeBean("进货价", mData == null ? "" : bean.getPurchasePrice()).setPurchasePrice(
                mData == null ? "" : bean.getPurchasePrice()));
        mList.add(new SelectTypeBean("定制周期", mData == null ? "" : bean.getDingzhiDays() + "").setDingzhiDays(
                mData == null ? "" : bean.getDingzhiDays() + ""));
        mList.add(new SelectTypeBean("安装周期", mData == null ? "" : bean.getInstallDays() + "").setInstallDays(
                mData == null ? "" : bean.getInstallDays() + ""));
        // Displayed stock is "0" in new mode while the stored field is "". After edit-mode data is
        // loaded, the stock field read elsewhere is the one on row 0, filled by the constructor
        // above.
        mList.add(new SelectTypeBean("商品库存", mData == null ? "0" : bean.getStock() + "").setStock(
                mData == null ? "" : bean.getStock() + ""));
        mList.add(new SelectTypeBean("单位", mData == null ? "" : bean.getSkuUnits() + "").setSkuUnits(
                mData == null ? "" : bean.getSkuUnits() + ""));

        typeAdapter = new SelectTypeAdapter(mList);
        // Two columns, so the rows pair up side by side.
        rvTopType.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvTopType.setAdapter(typeAdapter);

        typeAdapter.setOnSingleListener(new OnDeleteListener() {
            @Override
            public void deleteDate(int position) {
                // Remembers the grid row so the "single" result updates it.
                currentPosition = position;
                SelectUnitActivity.startMe(mContext, "选择单位", "single");
            }
        });
    }

    @OnClick({R.id.sv, R.id.sv2, R.id.ll_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sv:
                // Toggling multi-spec first wipes the shared values and every displayed value,
                // with stock reset to "0".
                typeSetEmpty();
                setOpen(1, sv.isOpened());
                break;
            case R.id.sv2:
                setOpen(2, sv2.isOpened());
                break;
            case R.id.ll_add:
                if (!Utils.isEmptyList(selectIds)) {
                    // Passes the already chosen value ids to the attribute screen only when there
                    // are some.
                    DataHelper.getInstance().saveData("属性", selectIds);
                }
                // Snapshot taken before leaving, so onResume can keep prices and images for
                // combinations that still exist.
                getSaveData = mAdapter.getData();
                AddProductAttributeActivity.startMe(mContext);
                break;
        }

    }


    public void setOpen(int select, boolean open) {
        int listSize = typeAdapter.getData().size();
        //勾选状态
        if (select == 1) {
            // Multi-spec on shows the add button, unit row and combination list, and always starts
            // with the unified setting off.
            llAdd.setVisibility(open ? View.VISIBLE : View.GONE);
            rlUnitSet.setVisibility(open ? View.VISIBLE : View.GONE);
            rv.setVisibility(open ? View.VISIBLE : View.GONE);
            if (open) {
                sv2.setOpened(false);
            } else {
                // The last two rows are missing only after the unified mode removed them; they are
                // added back, seeded from row 0 (stock defaults to "0"), so single-spec input can
                // be entered again.
                if (!TextUtils.equals(typeAdapter.getData().get(listSize - 1).getName(), "单位")) {
                    typeAdapter.addData(new SelectTypeBean("商品库存").setStock(
                            !TextUtils.isEmpty(typeAdapter.getData().get(0).getStock()) ?
                                    typeAdapter.getData().get(0).getStock() : "0"));
                    typeAdapter.addData(new SelectTypeBean("单位").setSkuUnits(
                            !TextUtils.isEmpty(typeAdapter.getData().get(0).getSkuUnits()) ?
                                    typeAdapter.getData().get(0).getSkuUnits() : ""));
                    typeAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // Per-row fields are shown only when the unified setting is off.
            mAdapter.setShowAttr(!sv2.isOpened());
            if (sv.isOpened() && sv2.isOpened()) {
                if (TextUtils.equals(typeAdapter.getData().get(listSize - 1).getName(), "单位")) {
                    // The last index is removed first so that listSize - 2 still points at 商品库存.
                    // Example: with 8 rows, index 7 (单位) goes, then index 6 (商品库存).
                    typeAdapter.getData().remove(listSize - 1);
                    typeAdapter.getData().remove(listSize - 2);
                    typeAdapter.notifyDataSetChanged();
                }
            }
            // Leaving unified mode copies row 0's prices and days into every existing row as
            // starting values, with "" for any that are empty.
            if (!open && !Utils.isEmptyList(mAdapter.getData())) {
                for (SLType3Bean bean : mAdapter.getData()) {
                    bean.setOriginalPrice(!TextUtils.isEmpty(typeAdapter.getData().get(0).getOriginalPrice()) ?
                            typeAdapter.getData().get(0).getOriginalPrice() : "");
                    bean.setRetailPrice(!TextUtils.isEmpty(typeAdapter.getData().get(0).getRetailPrice()) ?
                            typeAdapter.getData().get(0).getRetailPrice() : "");
                    bean.setWholesalePrice(!TextUtils.isEmpty(typeAdapter.getData().get(0).getWholesalePrice()) ?
                            typeAdapter.getData().get(0).getWholesalePrice() : "");
                    bean.setPurchasePrice(!TextUtils.isEmpty(typeAdapter.getData().get(0).getPurchasePrice()) ?
                            typeAdapter.getData().get(0).getPurchasePrice() : "");
                    bean.setDingzhiDays(!TextUtils.isEmpty(typeAdapter.getData().get(0).getDingzhiDays()) ?
                            typeAdapter.getData().get(0).getDingzhiDays() : "");
                    bean.setInstallDays(!TextUtils.isEmpty(typeAdapter.getData().get(0).getInstallDays()) ?
                            typeAdapter.getData().get(0).getInstallDays() : "");
                }
            }
            mAdapter.notifyDataSetChanged();

        }
        // The grid is hidden only when multi-spec is on and unified setting off; in that state all
        // values come from the rows.
        rvTopType.setVisibility(sv.isOpened() && !sv2.isOpened() ? View.GONE : View.VISIBLE);
    }

    private void typeSetEmpty() {
        LogUtil.d("jin----路过");
        // Row 0 holds the shared values, so clearing it resets what getParams and validation read.
        typeAdapter.getData().get(0).setOriginalPrice("");
        typeAdapter.getData().get(0).setRetailPrice("");
        typeAdapter.getData().get(0).setWholesalePrice("");
        typeAdapter.getData().get(0).setPurchasePrice("");
        typeAdapter.getData().get(0).setDingzhiDays("");
        typeAdapter.getData().get(0).setInstallDays("");
        typeAdapter.getData().get(0).setStock("0");
        typeAdapter.getData().get(0).setSkuUnits("");

        for (SelectTypeBean bean : typeAdapter.getData()) {
            if (TextUtils.equals(bean.getName(), "商品库存")) {
                bean.setMoney("0");
            } else {
                bean.setMoney("");
            }
        }
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // A copied-shop product left under "一键搬店1" replaces mData and refreshes the form each
            // time the fragment is shown again.
            Object object1 = DataHelper.getInstance().getData("一键搬店1");
            if (object1 != null) {
                mData = (CommodityEditorBean) object1;
                setView();
                LogUtil.d("jin----显示-------2" + ((CommodityEditorBean) object1).getGoodsName());
            }
            String data = (String) DataHelper.getInstance().getData("是否显示安装形式");
            if (TextUtils.isEmpty(data)) {
                tvTitle.setText("商品属性");
            } else {
                tvTitle.setText("商品属性");
            }

        }
        LogUtil.d("jin----显示-------2" + hidden);
    }


    @Override
    public void onResume() {
        super.onResume();
        // "新增属性" holds one TwoListBean per spec group with its chosen values, left by the
        // attribute screen.
        Object object = DataHelper.getInstance().getData("新增属性");
        if (null != object) {
            if (!Utils.isEmptyList((List<?>) object)) {
                LogUtil.d("jin----33");
                selectIds = new ArrayList<>();
                nameList = new ArrayList<>();
                idList = new ArrayList<>();
                //需要填充的Bean
                getMlist = new ArrayList<>();
                // Builds parallel lists per group, names in nameList and ids in idList, in the
                // same order, so their products line up.
                for (TwoListBean twoListBean : (List<TwoListBean>) object) {
                    // 用于保存每个项目中规格名称和规格id
                    oneNameList = new ArrayList<>();
                    oneIdList = new ArrayList<>();
                    for (ValueTransmissionBean bean : twoListBean.getmList()) {
                        //添加记录对话框中已选中的属性
                        selectIds.add(bean.getId());
                        oneNameList.add(bean.getName());
                        oneIdList.add(bean.getId());
                    }
                    nameList.add(oneNameList);
                    idList.add(oneIdList);
                }
                // Cartesian product across groups. Example: groups [红, 蓝] and [大, 小] give 4
                // combinations: 红大, 红小, 蓝大, 蓝小. Index i of the name product pairs with index i of
                // the id product because both inputs have the same shape.
                List<List<String>> aggregateNameList = new ArrayList<>(GetAggregateUtil.getDescartes(nameList));
                List<List<String>> aggregateIDList = new ArrayList<>(GetAggregateUtil.getDescartes(idList));
                for (int i = 0; i < aggregateNameList.size(); i++) {
                    String string = StringToList.ListToString(aggregateNameList.get(i));

                    SLType3Bean bean = new SLType3Bean(string);
                    getMlist.add(bean);
                }
                for (int i = 0; i < aggregateIDList.size(); i++) {
                    String string = StringToList.ListToString(aggregateIDList.get(i));
                    getMlist.get(i).setGoodsSpecIds(string);

                    // A combination takes over the saved row whose joined id string is equal, so
                    // ids must come in the same order to match.
                    if (!Utils.isEmptyList(getSaveData)) {
                        for (SLType3Bean bean : getSaveData) {
                            if (TextUtils.equals(bean.getGoodsSpecIds(), string)) {
                                getMlist.get(i).setThumbnail(bean.getThumbnail());
                                if (isShowOneMoney) {
                                    getMlist.get(i).setOriginalPrice(bean.getOriginalPrice());
                                }
                                getMlist.get(i).setGoodsSkuId(bean.getGoodsSkuId());
                                getMlist.get(i).setRetailPrice(bean.getRetailPrice());
                                getMlist.get(i).setWholesalePrice(bean.getWholesalePrice());
                                getMlist.get(i).setPurchasePrice(bean.getPurchasePrice());
                                getMlist.get(i).setDingzhiDays(bean.getDingzhiDays());
                                getMlist.get(i).setInstallDays(bean.getInstallDays());
                                getMlist.get(i).setStock(TextUtils.isEmpty(bean.getStock()) ? "0" : bean.getStock());
                                getMlist.get(i).setSkuUnits(bean.getSkuUnits());
                                // Stops at the first match so later rows cannot overwrite the
                                // copied values.
                                break;
                            } else {
                                //没有匹配就给设置库存为0
                                getMlist.get(i).setStock("0");
                                // Every saved row that does not match before a hit resets this
                                // row's stock to "0".
                            }
                        }
                    } else {
                        // With no saved rows, every new combination starts with stock "0".
                        getMlist.get(i).setStock("0");
                    }
                }

                mAdapter.setNewData(getMlist);
                // The key is cleared so the list is rebuilt once per selection; without this each
                // resume would rebuild it and discard edits made since.
                DataHelper.getInstance().saveData("新增属性", null);
            }

        }
        // Checked on every resume as well as in onHiddenChanged.
        Object object1 = DataHelper.getInstance().getData("一键搬店1");
        if (object1 != null) {
            mData = (CommodityEditorBean) object1;
            setView();
        }

        String data = (String) DataHelper.getInstance().getData("是否显示安装形式");
        if (TextUtils.isEmpty(data)) {
            tvTitle.setText("商品属性");
        } else {
            tvTitle.setText("商品属性");
        }

    }

    private void setView() {
        if (mData != null) {
            // The first SKU feeds singleGoodsSkuId; mData must have at least one SKU.
            bean = mData.getSkuList().get(0);
            sv.setOpened(mData.isIsMultiSpec());
            if (sv.isOpened()) {
                // Runs setOpen to sync visibility with the loaded state; opening multi-spec also
                // turns sv2 off.
                setOpen(1, true);
            } else {
                setOpen(1, false);
            }
            // Because setOpen(1, true) has just turned sv2 off, this holds here only when
            // multi-spec is off.
            if (!sv.isOpened() || (sv.isOpened() && sv2.isOpened())) {
                singleGoodsSkuId = bean.getGoodsSkuId();
            }
            if (sv.isOpened()) {
                setAttrData();
            }
        }

    }

    /**
     * 多规格
     */
    private void setAttrData() {
        List<SLType3Bean> list = new ArrayList<>();
        List<SkuListBean> skuList = mData.getSkuList();
        selectIds = new ArrayList<>();
        StringBuilder specId = new StringBuilder();
        // Each saved SKU becomes one row holding its id, spec ids, name, image, prices, days,
        // stock and unit.
        for (int i = 0; i < skuList.size(); i++) {
            SkuListBean skuListBean = skuList.get(i);
            SLType3Bean sLType3Bean = new SLType3Bean(skuListBean.getGoodsSkuId(),
                    skuListBean.getGoodsSpecIds(),
                    skuListBean.getGoodsSpecName(),
                    skuListBean.getThumbnail(), skuListBean.getRetailPrice(),
                    skuListBean.getOriginalPrice(),
                    skuListBean.getWholesalePrice(), skuListBean.getPurchasePrice(),
                    skuListBean.getDingzhiDays() + "", skuListBean.getInstallDays() + "",
                    skuListBean.getStock() + "", skuListBean.getSkuUnits());
            list.add(sLType3Bean);
            // Spec ids are joined with commas across SKUs so all chosen value ids can be collected
            // at once.
            specId.append(skuListBean.getGoodsSpecIds());
            specId.append(",");
        }
        if (specId.length() > 0) {
            specId.deleteCharAt(specId.length() - 1);
        }
        List<String> specListString = Arrays.asList(specId.toString().split(","));
        // LinkedHashSet removes repeats but keeps first-seen order. Example: SKUs with "1,3" and
        // "1,4" join to "1,3,1,4" and give [1, 3, 4].
        Set<String> listWithoutDuplicates = new LinkedHashSet<>(specListString);
        selectIds.addAll(listWithoutDuplicates);

        mAdapter.setShowAttr(!sv2.isOpened());
        mAdapter.setNewData(list);
        LogUtil.d("jin---", new Gson().toJson(mAdapter.getData()));
    }


    /**
     * 检测参数
     */
    private boolean checkNoAttrParams() {

        // The shared prices and days are checked only in the states where they come from the grid.
        // The first empty field in this order stops validation with its own toast.
        if ((!sv.isOpened()) || (sv.isOpened() && sv2.isOpened())) {
            if (isShowOneMoney && TextUtils.isEmpty(
                    Objects.requireNonNull(typeAdapter.getData().get(0).getOriginalPrice()))) {
                ToastUtil.showShortToast("请设置厂家标价");
                return false;
            } else if (TextUtils.isEmpty(Objects.requireNonNull(typeAdapter.getData().get(0).getRetailPrice()))) {
                ToastUtil.showShortToast("请设置业主零售价");
                return false;
            } else if (TextUtils.isEmpty(Objects.requireNonNull(typeAdapter.getData().get(0).getWholesalePrice()))) {
                ToastUtil.showShortToast("请设置装修公司价");
                return false;
            } else if (TextUtils.isEmpty(Objects.requireNonNull(typeAdapter.getData().get(0).getPurchasePrice()))) {
                ToastUtil.showShortToast("请设置进货价");
                return false;
            } else if (TextUtils.isEmpty(Objects.requireNonNull(typeAdapter.getData().get(0).getDingzhiDays()))) {
                ToastUtil.showShortToast("请设置定制周期");
                return false;
            } else if (TextUtils.isEmpty(Objects.requireNonNull(typeAdapter.getData().get(0).getInstallDays()))) {
                ToastUtil.showShortToast("请设置安装周期");
                return false;
            }
        }

        // Single spec: stock and unit come from row 0.
        if (!sv.isOpened()) {
            if (TextUtils.isEmpty(typeAdapter.getData().get(0).getStock())) {
                ToastUtil.showShortToast("请设置商品库存");
                return false;
            } else if (TextUtils.isEmpty(typeAdapter.getData().get(0).getSkuUnits())) {
                ToastUtil.showShortToast("请选择单位");
                return false;
            }

        } else if (sv.isOpened() && sv2.isOpened()) {
            if (Utils.isEmptyList(mAdapter.getData())) {
                ToastUtil.showShortToast("请选择属性");
                return false;
            }
            // In unified mode each row still needs its own image, stock and unit, since getParams
            // does not copy these.
            for (SLType3Bean bean : mAdapter.getData()) {
                if (TextUtils.isEmpty(bean.getThumbnail())
                        || TextUtils.isEmpty(bean.getStock())
                        || TextUtils.isEmpty(bean.getSkuUnits())
                ) {
                    ToastUtil.showShortToast("请把数据填写完整");
                    return false;
                }
            }

        }
        return true;
    }

    public boolean checkAttrParams() {
        if (Utils.isEmptyList(mAdapter.getData())) {
            ToastUtil.showShortToast("请选择属性");
            return false;
        } else {

            // The first row with an empty field stops the check; the field order sets which toast
            // is shown.
            for (SLType3Bean bean : mAdapter.getData()) {
                if (isShowOneMoney && TextUtils.isEmpty(bean.getOriginalPrice())) {
                    ToastUtil.showShortToast("请填写厂家标价");
                    return false;
                } else if (TextUtils.isEmpty(bean.getThumbnail())) {
                    ToastUtil.showShortToast("请选择图片");
                    return false;
                } else if (TextUtils.isEmpty(bean.getRetailPrice())) {
                    ToastUtil.showShortToast("请填写业主零售价");
                    return false;
                } else if (TextUtils.isEmpty(bean.getWholesalePrice())) {
                    ToastUtil.showShortToast("请填写装修公司价");
                    return false;
                } else if (TextUtils.isEmpty(bean.getPurchasePrice())) {
                    ToastUtil.showShortToast("请填写进货价");
                    return false;
                } else if (TextUtils.isEmpty(bean.getDingzhiDays())) {
                    ToastUtil.showShortToast("请填写定制周期");
                    return false;
                } else if (TextUtils.isEmpty(bean.getInstallDays())) {
                    ToastUtil.showShortToast("请填写安装周期");
                    return false;
                } else if (TextUtils.isEmpty(bean.getStock())) {
                    ToastUtil.showShortToast("请填写商品库存");
                    return false;
                } else if (TextUtils.isEmpty(bean.getSkuUnits())) {
                    ToastUtil.showShortToast("请选择单位");
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in getViewId so the destroyed fragment no longer gets RxBus events.
        RxBusUtil.unRegister(this);
    }


}
