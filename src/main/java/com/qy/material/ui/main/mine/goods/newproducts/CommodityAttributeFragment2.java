/*
 * A goods-editing form step that collects pricing, stock and unit data either as one SKU or as a
 * list of per-spec SKU rows, and serializes them as the "skuJson" parameter in getParams. The
 * switch sv chooses multi-spec mode, and sv2 (only meaningful with sv on) makes the shared price
 * and cycle fields apply to every row; setOpen keeps the visible sections and adapter mode in step
 * with both switches. Attribute choices and imported goods arrive through DataHelper keys read in
 * onResume and onHiddenChanged, while picture uploads and unit choices arrive as RxBus events
 * routed to the row at currentPosition. RxBus registration happens in getViewId and is undone in
 * onDestroy.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.CommodityEditorBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.SLType3Bean;
import com.qy.material.bean.TwoListBean;
import com.qy.material.bean.ValueTransmissionBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.newproducts.adapter.AddAttrAdapter;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

//商品属性
@Deprecated
public class CommodityAttributeFragment2 extends FormFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.step_view)
    StepView stepView;
    /**
     * Shared-values switch; with sv on and sv2 on, the top price and cycle fields are copied into
     * every row by getParams.
     */
    @BindView(R.id.sv)
    SwitchView sv;
    @BindView(R.id.et_Promotion)
    MyEditText etPromotion;
    @BindView(R.id.et_Purchase_price)
    MyEditText etPurchasePrice;
    @BindView(R.id.et_stock)
    MyEditText etStock;
    @BindView(R.id.tv_sl_Company)
    MyTextView tvSlCompany;
    @BindView(R.id.sv2)
    SwitchView sv2;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.tv_attr)
    MyTextView tvAttr;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_wholesale)
    MyEditText etWholesale;
    @BindView(R.id.tv_Company2)
    TextView tvCompany2;
    @BindView(R.id.tv_Company3)
    TextView tvCompany3;
    @BindView(R.id.tv_Company4)
    TextView tvCompany4;
    @BindView(R.id.et_customized)
    MyEditText etCustomized;
    @BindView(R.id.tv_Company5)
    TextView tvCompany5;
    @BindView(R.id.et_install)
    MyEditText etInstall;
    @BindView(R.id.tv_Company6)
    TextView tvCompany6;
    @BindView(R.id.rl_unit_set)
    RelativeLayout rlUnitSet;
    @BindView(R.id.tv_unit_set)
    TextView tvUnitSet;


    /**
     * Flat list of every selected attribute value id, rebuilt in onResume or setAttrData and
     * stored in DataHelper under "属性" before the attribute picker opens.
     */
    private List<String> selectIds;
    /**
     * Per attribute group, the value names; parallel in shape to idList so both combination lists
     * line up index by index.
     */
    private List<List<String>> nameList;
    private List<List<String>> idList;
    private List<String> oneNameList;
    private List<String> oneIdList;
    private List<SLType3Bean> getMlist;
    private AddAttrAdapter mAdapter;
    /**
     * Adapter row last touched by an item child click; upload and multi-spec unit events write
     * into this row.
     */
    private int currentPosition;
    /**
     * Snapshot of the rows taken when the add-attribute button is pressed; onResume copies values
     * from it into rebuilt rows whose spec ids match.
     */
    private List<SLType3Bean> getSaveData;


    private CommodityEditorBean mData;
    /**
     * SKU id of the single-spec goods being edited, attached to the single row in getParams so the
     * existing SKU is kept rather than a new one built.
     */
    private String singleGoodsSkuId;

    /**
     * Returns this so the data can be set while creating the fragment; init only renders it if it
     * is set before the view is built.
     */
    public CommodityAttributeFragment2 setDate(CommodityEditorBean mData) {
        this.mData = mData;
        return this;
    }

    @Override
    public boolean checkPrams() {
        // With sv closed, or with sv and sv2 both open, the shared fields are validated; the only
        // case reaching checkAttrParams is sv open with sv2 closed, where every row must be
        // complete on its own.
        if (sv.isOpened()) {
            if (sv.isOpened() && sv2.isOpened()) return checkNoAttrParams(); //存在属性且开启sv2
        } else {
            return checkNoAttrParams(); //不存在属性
        }
        if (sv.isOpened() && !sv2.isOpened()) return checkAttrParams(); //存在属性但未开启sv2
        return true;
    }

    @Subscribe(tags = @Tag("isShowInstallationForm"))
    public void setShowInstallationForm(ResultEvent message) {
        if (message == null) return;
        // Type "show" means the installation-form step is present, which shifts this step's number
        // from 07 to 08.
        if (isStateShow()) {
            //显示安装形式
            tvTitle.setText(TextUtils.equals(message.getType(), "show") ? "08 商品属性" : "07 商品属性");
        }
    }

    //上传图片、选择单位的结果
    @Subscribe
    public void uploadSuccess(ResultEvent resultEvent) {
        // Event types other than the three handled ones, and empty types, are ignored.
        if (TextUtils.isEmpty(resultEvent.getType())) return;
        switch (resultEvent.getType()) {
            case "upload1"://上传
                // The uploaded picture goes to the row whose logo was clicked, since the click
                // handler stored its index in currentPosition before posting "choosePic".
                PhotoVideoBean photoVideoBean = GsonUtil.jsonToBean(resultEvent.getData(), PhotoVideoBean.class);
                mAdapter.getData().get(currentPosition).setThumbnail(photoVideoBean.getUrl());
                mAdapter.notifyDataSetChanged();
                break;
            case "open":
                //单位 多规格
                setAttrUnit(resultEvent.getText());
                break;
            case "close":
                //单位 单规格
                tvSlCompany.setText(resultEvent.getText());
                break;
        }
    }


    //获取表单数据
    @Override
    public HashMap<String, String> getParams() {

        List<SLType3Bean> data = new ArrayList<>();
        HashMap<String, String> params = new HashMap<>();
        // "1" for multi-spec, "0" for a single SKU.
        params.put("isMultiSpec", sv.isOpened() ? "1" : "0");
        //是否开启了多规格
        if (sv.isOpened()) {
            // The copy writes into the adapter's own row objects, so the shared values also stay
            // in the rows after the call; stock and unit are not copied and remain per row.
            if (sv2.isOpened()) { //把统一填写的数据应用到每个规格
                for (SLType3Bean datum : mAdapter.getData()) {
                    datum.setRetailPrice(etPromotion.getText().toString());
                    datum.setWholesalePrice(etWholesale.getText().toString());
                    datum.setPurchasePrice(etPurchasePrice.getText().toString());
                    datum.setDingzhiDays(etCustomized.getText().toString());
                    datum.setInstallDays(etInstall.getText().toString());
                }
            }
            data = mAdapter.getData();
        } else {
            // The single SKU row has an empty first field and takes stock and unit from the top
            // fields instead of rows.
            SLType3Bean slType3Bean = new SLType3Bean("",
                    Objects.requireNonNull(etPromotion.getText()).toString(),
                    Objects.requireNonNull(etWholesale.getText()).toString(),
                    Objects.requireNonNull(etPurchasePrice.getText()).toString(),
                    Objects.requireNonNull(etCustomized.getText()).toString(),
                    Objects.requireNonNull(etInstall.getText()).toString(),
                    Objects.requireNonNull(etStock.getText()).toString(),
                    tvSlCompany.getText().toString());
            if (!TextUtils.isEmpty(singleGoodsSkuId)) {
                slType3Bean.setGoodsSkuId(singleGoodsSkuId);
            }
            data.add(slType3Bean);
        }
        // Either branch yields a list, so skuJson is always a JSON array: one element in single
        // mode, one per row in multi mode.
        params.put("skuJson", new Gson().toJson(data));
        return params;
    }

    @Override
    protected int getViewId() {
        // Registering here ties event delivery to the view's creation; onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.fragment_commodity_attribute2;
    }

    /**
     * The clicked row takes the chosen unit, and every other row with no unit yet also takes it,
     * while rows with a unit keep theirs. Example: units ["", "box", ""] with row 1 clicked and
     * "m" chosen become ["m", "m", "m"]? No: row 1 becomes "m", rows 0 and 2 were empty and also
     * become "m", giving ["m", "m", "m"]; with "box" on row 0 instead and row 2 clicked, the
     * result is ["box", "", "m"] then ["box", "m", "m"].
     */
    private void setAttrUnit(String text) {
        mAdapter.getData().get(currentPosition).setSkuUnits(text);
        for (SLType3Bean slType3Bean : mAdapter.getData()) {
            if (TextUtils.isEmpty(slType3Bean.getSkuUnits())) {
                slType3Bean.setSkuUnits(text);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void init(View view) {
        initView();
        if (mData != null) {
            setView();
        }
    }

    private void initView() {

        // Step index 1 marks this form's position in the new-product step bar.
        List<StepBean> data = CustomDataHelper.getNewProductsStep(1);
        stepView.setData(data);

        sv.setCanSwitch(true);
        sv2.setCanSwitch(true);

        // Starts empty; rows are supplied later by onResume (attribute selection) or setAttrData
        // (editing existing goods).
        mAdapter = new AddAttrAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter);


        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Stored before any action so the later upload or unit event can find the row it
            // belongs to.
            currentPosition = position;
            switch (view.getId()) {
                case R.id.iv_logo:
                    RxBusUtil.postEvent(new ResultEvent("choosePic"));
                    break;
                case R.id.tv_sl_Company:
                    SelectUnitActivity.startMe(mContext, "选择单位", "open");
                    break;
            }
        });
        // Stock starts at "0" in single mode; setOpen resets it to "0" again when multi-spec is
        // switched on.
        etStock.setText("0");

        // Every numeric input, stock included, gets the same watcher.
        EditTextDoubleNumWatchUtil.watchEditView(etPromotion);
        EditTextDoubleNumWatchUtil.watchEditView(etWholesale);
        EditTextDoubleNumWatchUtil.watchEditView(etPurchasePrice);
        EditTextDoubleNumWatchUtil.watchEditView(etCustomized);
        EditTextDoubleNumWatchUtil.watchEditView(etInstall);
        EditTextDoubleNumWatchUtil.watchEditView(etStock);
    }


    @OnClick({R.id.sv2, R.id.sv, R.id.ll_add, R.id.tv_sl_Company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sv:
                //属性按钮
                setOpen(1, sv.isOpened());
                break;
            case R.id.sv2:
                setOpen(2, sv2.isOpened());
                break;
            case R.id.ll_add:
                //添加属性
                if (!Utils.isEmptyList(selectIds)) {
                    DataHelper.getInstance().saveData("属性", selectIds);
                }
                // Taken before leaving so onResume can copy already entered values into rows that
                // keep the same spec ids.
                getSaveData = mAdapter.getData();
                AddProductAttributeActivity.startMe(mContext);
                break;
            case R.id.tv_sl_Company:
                //单位 单规格
                SelectUnitActivity.startMe(mContext, "选择单位", "close");
                break;
        }
    }

    /**
     * @param type type 1-属性开关(sv)，2-sv2开关
     */
    public void setOpen(int type, boolean isOpened) {
        // The shared fields in llTwo show in single mode, or in multi mode with sv2 on, and are
        // hidden in multi mode with sv2 off.
        llTwo.setVisibility((type == 1 && !isOpened) || (type == 2 && isOpened) ? View.VISIBLE : View.GONE);
        if (type == 1) {
            ll4.setVisibility(isOpened ? View.GONE : View.VISIBLE);
            llAdd.setVisibility(isOpened ? View.VISIBLE : View.GONE); //添加属性按钮
            rlUnitSet.setVisibility(isOpened ? View.VISIBLE : View.GONE); //设置单位按钮
            rv.setVisibility(isOpened ? View.VISIBLE : View.GONE); //属性列表
            // Entering multi-spec turns sv2 off and clears the single-spec values so they are not
            // carried into rows; stock goes back to "0".
            if (isOpened) {
                sv2.setOpened(false);
                etPromotion.setText("");
                etWholesale.setText("");
                etPurchasePrice.setText("");
                etCustomized.setText("");
                etInstall.setText("");
                etStock.setText("0");
                tvSlCompany.setText("");
            }
        } else {
            ll4.setVisibility(View.GONE);
            // Turning sv2 off copies the shared values into each row once, so rows start from what
            // was typed before becoming individually editable.
            if (!isOpened) {
                if (!Utils.isEmptyList(mAdapter.getData())) {
                    for (SLType3Bean datum : mAdapter.getData()) {
                        datum.setRetailPrice(!TextUtils.isEmpty(etPromotion.getText().toString()) ? etPromotion.getText().toString() : "");
                        datum.setWholesalePrice(!TextUtils.isEmpty(etWholesale.getText().toString()) ? etWholesale.getText().toString() : "");
                        datum.setPurchasePrice(!TextUtils.isEmpty(etPurchasePrice.getText().toString()) ? etPurchasePrice.getText().toString() : "");
                        datum.setDingzhiDays(!TextUtils.isEmpty(etCustomized.getText().toString()) ? etCustomized.getText().toString() : "");
                        datum.setInstallDays(!TextUtils.isEmpty(etInstall.getText().toString()) ? etInstall.getText().toString() : "");
                    }
                }

            }
            // Tells the adapter whether rows show only the per-row attributes or every field, then
            // redraws them.
            mAdapter.setShowAttr(isOpened);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @param isHide false:显示当前fragment
     */
    @Override
    public void onHiddenChanged(boolean isHide) {
        super.onHiddenChanged(isHide);
        if (!isHide) {
            // Imported goods data is applied once and then cleared, so showing the fragment again
            // does not overwrite later edits.
            CommodityEditorBean data = (CommodityEditorBean) DataHelper.getInstance().getData("一键搬店1");
            if (data != null) {
                mData = data;
                setView();
                DataHelper.getInstance().saveData("一键搬店1", null);
                LogUtil.d("jin----显示-------2" + data.getGoodsName());
            }
            String s = (String) DataHelper.getInstance().getData("是否显示安装形式");
            // An absent or empty flag means no installation-form step, so this step is numbered
            // 07.
            tvTitle.setText(TextUtils.isEmpty(s) ? "07 商品属性" : "08 商品属性");
        }
        LogUtil.d("jin----显示-------2" + isHide);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("jin----33");
        // Filled by the attribute picker; each TwoListBean is one attribute group with its chosen
        // values.
        List<TwoListBean> saveData = (List<TwoListBean>) DataHelper.getInstance().getData("新增属性");
        if (!Utils.isEmptyList(saveData)) {
            selectIds = new ArrayList<>();
            nameList = new ArrayList<>();
            idList = new ArrayList<>();
            getMlist = new ArrayList<>();

            // Names and ids are gathered per group in the same order, so the name and id
            // combination lists share an index for the same row.
            for (TwoListBean twoListBean : saveData) {
                oneNameList = new ArrayList<>();
                oneIdList = new ArrayList<>();
                for (ValueTransmissionBean valueTransmissionBean : twoListBean.getmList()) {
                    selectIds.add(valueTransmissionBean.getId());
                    oneNameList.add(valueTransmissionBean.getName());
                    oneIdList.add(valueTransmissionBean.getId());
                }
                nameList.add(oneNameList);
                idList.add(oneIdList);
            }
            List<List<String>> descartes = GetAggregateUtil.getDescartes(nameList); //名称的笛卡尔积
            List<List<String>> descartes1 = GetAggregateUtil.getDescartes(idList); //id的笛卡尔积
            for (int i = 0; i < descartes.size(); i++) {
                String s = StringToList.ListToString(descartes.get(i));
                SLType3Bean m3Bean = new SLType3Bean(s);
                getMlist.add(m3Bean);
            }

            // Each row gets its spec id string and a default stock of "0" before any carry-over. A
            // row whose specIds equals a snapshot row's spec ids takes that row's SKU id,
            // thumbnail, prices, cycles, stock and unit; an empty old stock still becomes "0".
            // Rows for new combinations keep only id and zero stock.
            for (int i = 0; i < descartes1.size(); i++) {
                String specIds = StringToList.ListToString(descartes1.get(i));
                getMlist.get(i).setGoodsSpecIds(specIds); //设置id
                getMlist.get(i).setStock("0");
                if (!Utils.isEmptyList(getSaveData)) {
                    //沿用之前已填写的同一规格数据
                    for (SLType3Bean slType3Bean : getSaveData) {
                        if (TextUtils.equals(slType3Bean.getGoodsSpecIds(), specIds)) {
                            getMlist.get(i).setGoodsSkuId(slType3Bean.getGoodsSkuId());
                            getMlist.get(i).setThumbnail(slType3Bean.getThumbnail());
                            getMlist.get(i).setRetailPrice(slType3Bean.getRetailPrice());
                            getMlist.get(i).setWholesalePrice(slType3Bean.getWholesalePrice());

                            getMlist.get(i).setPurchasePrice(slType3Bean.getPurchasePrice());
                            getMlist.get(i).setDingzhiDays(slType3Bean.getDingzhiDays());
                            getMlist.get(i).setInstallDays(slType3Bean.getInstallDays());
                            getMlist.get(i).setStock(TextUtils.isEmpty(slType3Bean.getStock()) ? "0" : slType3Bean.getStock());
                            getMlist.get(i).setSkuUnits(slType3Bean.getSkuUnits());
                        }
                    }
                }
            }
            mAdapter.setNewData(getMlist);
            LogUtil.d("jin-----" + "data====" + new Gson().toJson(mAdapter.getData()));
            // Clearing the key stops every later resume from rebuilding the rows from the old
            // getSaveData snapshot, which would drop edits made since.
            DataHelper.getInstance().saveData("新增属性", null);
        }
        // Same one-shot import as in onHiddenChanged, for the case where the fragment resumes
        // rather than being unhidden.
        CommodityEditorBean data = (CommodityEditorBean) DataHelper.getInstance().getData("一键搬店1");
        if (data != null) {
            mData = data;
            setView();
            DataHelper.getInstance().saveData("一键搬店1", null);
        }
        String s = (String) DataHelper.getInstance().getData("是否显示安装形式");
        tvTitle.setText(TextUtils.isEmpty(s) ? "07 商品属性" : "08 商品属性");
    }

    private void setView() {
        if (mData != null) {
            // setOpen(1) runs before the fields are filled because, in multi mode, it clears the
            // shared fields and turns sv2 off.
            sv.setOpened(mData.isIsMultiSpec());
            LogUtil.d("jin--------????" + sv.isOpened());
            setOpen(1, sv.isOpened());
            if (sv.isOpened()) {
                // sv2 has just been set off by setOpen(1), so this applies the sv2-off path:
                // adapter rows show all fields.
                setOpen(2, sv2.isOpened());
            }
            // The shared fields are pre-filled from the first SKU, so the imported data must have
            // at least one SKU.
            CommodityEditorBean.SkuListBean skuListBean = mData.getSkuList().get(0);
            etPromotion.setText(skuListBean.getRetailPrice());
            etWholesale.setText(skuListBean.getWholesalePrice());
            etPurchasePrice.setText(skuListBean.getPurchasePrice());
            etCustomized.setText("" + skuListBean.getDingzhiDays());
            etInstall.setText("" + skuListBean.getInstallDays());
            if (!sv.isOpened()) {
                etStock.setText("" + skuListBean.getStock());
                tvSlCompany.setText("" + skuListBean.getSkuUnits());
                // Kept so getParams can send the existing SKU id back with the single row.
                singleGoodsSkuId = skuListBean.getGoodsSkuId();
            }
            if (sv.isOpened()) {
                //多规格
                setAttrData();
            }
        }
    }

    /**
     * Rebuilds one adapter row per existing SKU and recovers selectIds from their spec ids, so a
     * later add-attribute visit receives the current selection.
     */
    private void setAttrData() {
        List<SLType3Bean> slType3Beans = new ArrayList<>();
        List<CommodityEditorBean.SkuListBean> skuList = mData.getSkuList();
        selectIds = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < skuList.size(); i++) {
            CommodityEditorBean.SkuListBean skuListBean = skuList.get(i);
            SLType3Bean slType3Bean;
            slType3Bean = new SLType3Bean(skuListBean.getGoodsSkuId(),
                    skuListBean.getGoodsSpecIds(),
                    skuListBean.getGoodsSpecName(),
                    skuListBean.getThumbnail(),
                    skuListBean.getRetailPrice(),
                    skuListBean.getOriginalPrice(),
                    skuListBean.getWholesalePrice(),
                    skuListBean.getPurchasePrice(),
                    "" + skuListBean.getDingzhiDays(),
                    "" + skuListBean.getInstallDays(),
                    "" + skuListBean.getStock(),
                    skuListBean.getSkuUnits());
            slType3Beans.add(slType3Bean);
            // Spec id strings are joined with commas and later split, so ids listed inside each
            // SKU's string are handled one by one.
            builder.append(skuListBean.getGoodsSpecIds());
            builder.append(",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        // LinkedHashSet drops repeats and keeps first-seen order. Example: SKUs with "1,4" and
        // "2,4" give "1,4,2,4" and then selectIds [1, 4, 2].
        List<String> strings = Arrays.asList(builder.toString().split(","));
        LinkedHashSet<String> set = new LinkedHashSet<String>(strings);
        selectIds.addAll(set);
        mAdapter.setNewData(slType3Beans);
    }

    private boolean checkNoAttrParams() {
        if (sv.isOpened() && !sv2.isOpened()) return true;
        // Checks run in field order and stop at the first empty one, so only one toast shows per
        // attempt.
        if (TextUtils.isEmpty(Objects.requireNonNull(etPromotion.getText()).toString())) {
            ToastUtil.showShortToast("请设置业主零售价");
            return false;
        } else if (TextUtils.isEmpty(Objects.requireNonNull(etWholesale.getText()).toString())) {
            ToastUtil.showShortToast("请设置装修公司价");
            return false;
        } else if (TextUtils.isEmpty(Objects.requireNonNull(etPurchasePrice.getText()).toString())) {
            ToastUtil.showShortToast("请设置进货价");
            return false;
        } else if (TextUtils.isEmpty(Objects.requireNonNull(etCustomized.getText()).toString())) {
            ToastUtil.showShortToast("请设置定制周期");
            return false;
        } else if (TextUtils.isEmpty(Objects.requireNonNull(etInstall.getText()).toString())) {
            ToastUtil.showShortToast("请设置安装周期");
            return false;
        }
        //公共参数 无属性
        if (!sv.isOpened()) {
            if (TextUtils.isEmpty(Objects.requireNonNull(etStock.getText()).toString())) {
                ToastUtil.showShortToast("请设置商品库存");
                return false;
            }
            if (TextUtils.isEmpty(tvSlCompany.getText().toString())) {
                ToastUtil.showShortToast("请选择单位");
                return false;
            }
        }
        //存在属性且开启sv2
        if (sv.isOpened() && sv2.isOpened()) {
            // Prices and cycles come from the shared fields, applied by getParams, so each row
            // only needs its own picture, stock and unit.
            for (SLType3Bean datum : mAdapter.getData()) {
                if (TextUtils.isEmpty(datum.getThumbnail()) ||
                        TextUtils.isEmpty(datum.getStock()) ||
                        TextUtils.isEmpty(datum.getSkuUnits())
                ) {
                    ToastUtil.showShortToast("请把数据填写完整");
                    return false;
                }
            }
        }
        return true;
    }

    public boolean checkAttrParams() {
        // With no rows, multi mode has nothing to submit, so the user is asked to choose
        // attributes first.
        if (Utils.isEmptyList(mAdapter.getData())) {
            ToastUtil.showShortToast("请选择属性");
            return false;
        }
        for (SLType3Bean datum : mAdapter.getData()) {
            // Without sv2 every row carries all its own values, so all eight fields are required
            // for each row.
            if (TextUtils.isEmpty(datum.getThumbnail()) ||
                    TextUtils.isEmpty(datum.getRetailPrice()) ||
                    TextUtils.isEmpty(datum.getWholesalePrice()) ||
                    TextUtils.isEmpty(datum.getPurchasePrice()) ||
                    TextUtils.isEmpty(datum.getDingzhiDays()) ||
                    TextUtils.isEmpty(datum.getInstallDays()) ||
                    TextUtils.isEmpty(datum.getStock()) ||
                    TextUtils.isEmpty(datum.getSkuUnits())
            ) {
                ToastUtil.showShortToast("请把数据填写完整");
                return false;
            }
        }
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in getViewId so the destroyed fragment stops receiving bus
        // events.
        RxBusUtil.unRegister(this);
    }

}
