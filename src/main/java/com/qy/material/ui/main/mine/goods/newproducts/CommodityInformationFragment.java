/*
 * Drives one step of a product form: a RecyclerView of CommonFormBean rows built by
 * CustomDataHelper, plus a grid of chosen styles placed inside one row's container. A tap on a row
 * records currentPosition and opens a picker screen, and RxBus subscriber methods write the picked
 * value and its display text into the row at currentPosition. Picking a platform class asks the
 * server whether an install-form row is needed, and that row is inserted or removed at index 3,
 * which moves the brand, style and source rows by one. The style handlers therefore check the key
 * at index 3 to choose index 4 or 5. A bean stored in DataHelper is reloaded on resume or unhide,
 * and getParams merges the adapter's fields with the two class ids.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.BrandBean;
import com.qy.material.bean.CommodityEditorBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.StyleBean;
import com.qy.material.event.ClassEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.main.mine.goods.mallmanagement.BrandsManageActivity;
import com.qy.material.ui.main.mine.goods.newproducts.adapter.StyleAdapter;
import com.qy.material.ui.main.mine.goods.source.GoodsSourceActivity;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The checkPrams and getParams overrides of FormFragment give this step's validation and its
 * submitted values.
 */
public class CommodityInformationFragment extends FormFragment {

    @BindView(R.id.scroll_view)
    NestedScrollView mNestedScrollView;

    @BindView(R.id.step_view)
    StepView mStepView;

    @BindView(R.id.rv)
    RecyclerView mRv;

    private CommonFormAdapter mAdapter;
    /**
     * Index of the last tapped row; each picker result handler writes into this row, so the click
     * listener sets it before any picker opens.
     */
    private int currentPosition;
    /**
     * Product being edited, or null for a blank form; set by setDate before init, or replaced from
     * DataHelper by resetData.
     */
    private CommodityEditorBean mDate;
    private String goodsPlatformTypeId;// 平台分类
    private String goodsSupplierTypeId;// 渠道分类
    private StyleAdapter mStyleAdapter;
    @BindView(R.id.tv_attr)
    MyTextView tvAttr;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.tv11)
    MyTextView tv11;
    @BindView(R.id.rv_parameter)
    RecyclerView rvParameter;
    @BindView(R.id.tv14)
    MyTextView tv14;
    @BindView(R.id.rb_one)
    MyTextView rbOne;
    @BindView(R.id.rb_two)
    MyTextView rbTwo;
    @BindView(R.id.rg14)
    LinearLayout rg14;
    /**
     * Comma-joined ids of the selected styles, given back to the style row whenever the
     * install-form row is added or removed.
     */
    private String styleId;
    /**
     * Styles shown in the grid, kept so that a rebuilt grid container can be filled again.
     */
    private List<StyleBean> styleData = new ArrayList<>();

    /**
     * Must run before init for initRV to build the rows from the bean; returns this so calls can
     * be chained.
     */
    public CommodityInformationFragment setDate(CommodityEditorBean mDate) {
        this.mDate = mDate;
        return this;
    }

    @Subscribe
    public void setClassDate(ClassEvent user) {
        if (user != null) {

            String fName = user.getfName();
            String name = user.getName();
            String fId = user.getfId();
            String id = user.getId();
            if (user.getType().equals("business")) {
                goodsSupplierTypeId = id;
            } else {
                goodsPlatformTypeId = id;
                isADDInstallFrom(name);
            }
            mAdapter.getData().get(currentPosition).setValue(fId).setShowValue(fName + "-" + name);
            mAdapter.notifyItemChanged(currentPosition);
        }
    }

    /**
     * A server answer of 0 or 1 says whether the class needs an install-form row, held at index 3
     * when present. Answer 0 with the row present removes it, so brand, style and source move to
     * 3, 4 and 5; answer 1 with the row absent inserts it, moving them to 4, 5 and 6. Any other
     * combination leaves the list unchanged.
     */
    private void isADDInstallFrom(String name) {
        getLifeObservable(ApiUtil.getApi().isAddInstallForm(name)).subscribe(new BaseObserver<Integer>(mContext) {
            @Override
            public void receiveResult(Integer integer) {
                String key = mAdapter.getData().get(3).getKey();
                if (TextUtils.equals(key, "installForm") && integer == 0) {
                    mAdapter.getData().remove(3);
                    mAdapter.getData().get(3).setTitle("品牌");
                    // After the shift, titles are set again and the style row gets styleId back,
                    // with setDealInAdapter(false).
                    mAdapter.getData().get(4).setTitle("风格").setDealInAdapter(false).setValue(styleId);
                    mAdapter.getData().get(5).setTitle("货源信息");
                    mAdapter.notifyDataSetChanged();
                    LogUtil.d("jin-----" + mAdapter.getData().get(4).getTitle() + "-" + mAdapter.getData().get(4).getValue() + "-" + mAdapter.getData().get(4).getShowValue());
                    LogUtil.d("jin" + new Gson().toJson(styleData));
                    // The DataHelper flag records that the row is now hidden (null); the matching
                    // branch stores "1" when it is shown.
                    DataHelper.getInstance().saveData("是否显示安装形式", null);
                } else if (!TextUtils.equals(key, "installForm") && integer == 1) {
                    // New row with id 501 and key "installForm"; its options from CustomDataHelper
                    // are serialized to JSON as its show value.
                    CommonFormBean commonFormBean = new CommonFormBean(501, "安装形式", "installForm", true).setType(1).setShowValue(new Gson().toJson(CustomDataHelper.transData(CustomDataHelper.getInstallationForm())));
                    mAdapter.getData().add(3, commonFormBean);
                    mAdapter.getData().get(4).setTitle("品牌");
                    mAdapter.getData().get(5).setTitle("风格").setDealInAdapter(false).setValue(styleId);
                    mAdapter.getData().get(6).setTitle("货源信息");
                    mAdapter.notifyDataSetChanged();
                    LogUtil.d("jin-----" + mAdapter.getData().get(5).getTitle() + "-" + mAdapter.getData().get(5).getValue() + "-" + mAdapter.getData().get(5).getShowValue());
                    LogUtil.d("jin" + new Gson().toJson(styleData));
                    DataHelper.getInstance().saveData("是否显示安装形式", "1");
                }
            }
        });
    }

    @Subscribe
    public void getBrand(ResultEvent event) {
        if (event != null) {
            String type = event.getType();
            if ("empty".equals(type)) {
                setEmpty();
            }
        }
    }

    @Override
    public void onResume() {
        // Reloads any stored bean each time the fragment comes back to the front.
        super.onResume();
        resetData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            resetData();
        }
    }

    @Subscribe
    public void resetData(ResultEvent user) {
        if (isStateShow()) {
            if (TextUtils.equals(user.getType(), "resetData")) {
                resetData();
            }
        }
    }

    /**
     * Takes the bean stored in DataHelper under the fixed key, rebuilds every row from it, copies
     * the class and style ids, reloads the style grid and scrolls to the top. The entry is then
     * cleared so that a later resume does not apply it again; with nothing stored, nothing
     * changes.
     */
    private void resetData() {
        Object data = DataHelper.getInstance().getData("一键搬店1");
        if (data != null) {
            mDate = (CommodityEditorBean) data;
            goodsPlatformTypeId = mDate.getGoodsPlatformTypeId();
            goodsSupplierTypeId = mDate.getGoodsSupplierTypeId();
            styleId = mDate.getGoodsStyleId();
            mAdapter.setNewData(CustomDataHelper.getGoodsInfo(mDate));
            getStyleData();
            mNestedScrollView.scrollTo(0, 0);
            DataHelper.getInstance().saveData("一键搬店1", null);
        }
    }

    @Subscribe
    public void getBrand(BrandBean event) {
        mAdapter.getData().get(currentPosition).setShowValue(event.getName()).setValue(event.getBrandId()).setTips(event.getImg());
        mAdapter.notifyItemChanged(currentPosition);
    }

    @Subscribe
    public void getBrand(ArrayList<StyleBean> styleData) {
        StringBuilder builder = new StringBuilder();
        for (StyleBean styleBean : styleData) {
            builder.append(styleBean.getGoodsStyleId()).append(",");
        }
        // Drops the trailing comma; the guard avoids deleteCharAt(-1) when the list is empty.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        if (!TextUtils.equals(mAdapter.getData().get(3).getKey(), "installForm")) {
            mAdapter.getData().get(4).setValue(builder.toString());
        } else {
            mAdapter.getData().get(5).setValue(builder.toString());
        }
        styleId = builder.toString();
        mStyleAdapter.setNewData(styleData);
        this.styleData = styleData;
    }

    @Subscribe(tags = {
            @Tag("sourceId")
    })
    public void onSoureId(ResultEvent event) {
        if (event != null && isStateShow()) {
            mAdapter.getData().get(currentPosition).setValue(event.getType()).setShowValue(event.getData());
            mAdapter.notifyItemChanged(currentPosition);
        }
    }

    @Subscribe(tags = {
            @Tag("CommodityInformationFragment")
    })
    public void onDelect(RefreshEvent event) {
        mAdapter.getData().get(currentPosition).setValue("").setShowValue("");
        mAdapter.notifyItemChanged(currentPosition);
    }

    /**
     * Returns to a blank row list and clears the bean and both class ids.
     */
    private void setEmpty() {
        mDate = null;
        goodsPlatformTypeId = null;
        goodsSupplierTypeId = null;
        mAdapter.setNewData(CustomDataHelper.getGoodsInfo());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_commodity_information;
    }

    @Override
    protected void init(View view) {
        initView();
        initRV();
        if (mDate != null) {
            getStyleData();
        }
    }

    /**
     * Fetches all platform styles and keeps those whose id appears in the bean's comma-separated
     * style id, in server order: "3,8" keeps styles 3 and 8. An empty id gives an empty grid. It
     * reads mDate, and both callers call it only when a bean is set.
     */
    private void getStyleData() {
        getLifeObservable(ApiUtil.getApi().platfromGoodsStyles()).subscribe(new BaseObserver<List<StyleBean>>(mContext) {
            @Override
            public void receiveResult(List<StyleBean> styleBeans) {
                List<StyleBean> storedStyles = new ArrayList<>();
                if (!TextUtils.isEmpty(mDate.getGoodsStyleId())) {
                    String[] split = mDate.getGoodsStyleId().split(",");
                    for (StyleBean data : styleBeans) {
                        for (String styleId : split) {
                            if (TextUtils.equals(data.getGoodsStyleId(), styleId)) {
                                storedStyles.add(data);
                            }
                        }
                    }
                }
                mStyleAdapter.setNewData(storedStyles);
                styleData = storedStyles;
            }
        });
    }

    private void initRV() {
        // The step header is built with step index 0.
        List<StepBean> newProductsStep = CustomDataHelper.getNewProductsStep(0);
        mStepView.setData(newProductsStep);

        // Nested scrolling is off so that the list scrolls with the outer NestedScrollView.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonFormAdapter(mDate == null ? CustomDataHelper.getGoodsInfo() : CustomDataHelper.getGoodsInfo(mDate));
        if (mDate != null) {
            goodsPlatformTypeId = mDate.getGoodsPlatformTypeId();
            goodsSupplierTypeId = mDate.getGoodsSupplierTypeId();
            styleId = mDate.getGoodsStyleId();
        }
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Set first, because every picker result later writes into this row.
            currentPosition = position;
            String key = mAdapter.getData().get(position).getKey();
            switch (key) {
                case "goodsSupplierTypeId"://渠道分类
                    // Passes a mode code ("1" channel, "3" platform) and the id currently chosen
                    // for that class.
                    SelectClassificationActivity.startMe(mContext, "1", "", goodsSupplierTypeId);
                    break;
                case "goodsPidPlatformTypeId"://平台分类
                    SelectClassificationActivity.startMe(mContext, "3", "", goodsPlatformTypeId);
                    break;
                case "soureId"://货源
                    CommonFormBean commonFormBean = mAdapter.getData().get(currentPosition);
                    // The source picker gets the row's current value under "sourceId" and the flag
                    // "type" set to true.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("type", true);
                    bundle.putString("sourceId", commonFormBean.getValue());
                    GoodsSourceActivity.startMe(mContext, bundle);
                    break;
                case "brandId"://选择品牌
                    BrandsManageActivity.startMe(mContext);
                    break;
                // Any other key opens the employee picker with the row's current value.
                default://选择责任人
                    CommonFormBean bean = mAdapter.getData().get(currentPosition);
                    SelectEmployeeActivity.startMe(mContext, bean.getValue(), false);
                    break;
            }
        });
        // Builds the style section inside a row's container: an add button and a three-column
        // grid. The container is cleared first so that repeated binding does not add a second
        // copy.
        mAdapter.setOnGetContainerListener(container -> {
            container.removeAllViews();
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_add_goods_style, null, false);
            // Opens the style picker with the style row's value and points the grid's check
            // listener at that row, index 4 or 5 depending on the install-form row.
            inflate.findViewById(R.id.fl_add).setOnClickListener(v -> {
                if (!TextUtils.equals(mAdapter.getData().get(3).getKey(), "installForm")) {
                    SelectStyleActivity.startMe(mContext, mAdapter.getData().get(4).getValue());
                    mStyleAdapter.setOnCheckChangedListener((position, curentId) -> {
                        mAdapter.getData().get(4).setValue(curentId);
                    });
                } else {
                    SelectStyleActivity.startMe(mContext, mAdapter.getData().get(5).getValue());
                    mStyleAdapter.setOnCheckChangedListener((position, curentId) -> {
                        mAdapter.getData().get(5).setValue(curentId);
                    });
                }
            });
            RecyclerView mrv = inflate.findViewById(R.id.rv);
            mrv.setNestedScrollingEnabled(false);
            mrv.setLayoutManager(new GridLayoutManager(mContext, 3));
            // A new StyleAdapter replaces mStyleAdapter on every build, which drops any listener
            // set on the previous one.
            mrv.setAdapter(mStyleAdapter = new StyleAdapter(new ArrayList<>()));
            mStyleAdapter.setOnCheckChangedListener((position, curentId) -> {
                if (!TextUtils.equals(mAdapter.getData().get(3).getKey(), "installForm")) {
                    mAdapter.getData().get(4).setValue(curentId);
                } else {
                    mAdapter.getData().get(5).setValue(curentId);
                }
            });
            // Refills the new grid with the styles kept from earlier.
            if (!Utils.isEmptyList(styleData)) {
                mStyleAdapter.setNewData(styleData);
            }
            container.addView(inflate);
        });
    }

    private void initView() {
        // Hides the sections that this step does not use.
        llAdd.setVisibility(View.GONE);
        tv11.setVisibility(View.GONE);
        tv14.setVisibility(View.GONE);
        rg14.setVisibility(View.GONE);
    }

    @Override
    public boolean checkPrams() {
        return mAdapter.checkParams();
    }

    @Override
    public void onDestroy() {
        // Removes the RxBus subscription before the base teardown.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = mAdapter.getParams();
        params.put("goodsPlatformTypeId", goodsPlatformTypeId);
        params.put("goodsSupplierTypeId", goodsSupplierTypeId);
        return params;
    }
}
