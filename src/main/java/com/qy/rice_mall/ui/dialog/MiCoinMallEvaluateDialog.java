/*
 * Bottom sheet that loads one goods item's details, shows its options as rows of choices, and
 * reports the chosen SKU. With one SKU, the rows are built from that SKU's own attributes. With
 * several, they come from the goods' attribute result. Preselected values come from mSkuId, or
 * else from options already checked, or else from the first option of each row. They are collected
 * in mParams, joined with commas and matched against each SKU's suk to pick selectSku. Confirm and
 * cancel post a ResultEvent on the "MiCoinMallEvaluateDialog" tag and close the sheet.
 */
package com.qy.rice_mall.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.LogUtil;
import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.R2;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.base.BaseBottomSheetFragment;
import com.qy.rice_mall.bean.AttrBean;
import com.qy.rice_mall.bean.AttrResultBean;
import com.qy.rice_mall.bean.AttrResultBean.AttrDTO;
import com.qy.rice_mall.bean.MallGoodsDetailsBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.ui.goods.adapter.SelectOptionsAdapter;
import com.qy.rice_mall.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MiCoinMallEvaluateDialog extends BaseBottomSheetFragment {

    @BindView(R2.id.iv_goods)
    NiceImageView ivGoods;
    @BindView(R2.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R2.id.tv_options)
    MyTextView tvOptions;
    @BindView(R2.id.rv)
    RecyclerView mRv;

    private String mId;
    /**
     * Comma-separated option values to preselect, such as "Red,L". When it is empty, the dialog
     * picks defaults.
     */
    private String mSkuId;
    private MallGoodsDetailsBean mBean;
    private AttrResultBean attrResultBean;
    private boolean isMulti;
    private SelectOptionsAdapter adapter;
    /**
     * The SKU shown as selected. It stays null until the details load, so confirm posts nothing
     * before then.
     */
    private MallGoodsDetailsBean.SkuDTO selectSku;
    /**
     * Index into the SKU list from the last match. It keeps its previous value when nothing
     * matches.
     */
    private int clickIndex = 0;
    /**
     * The chosen option value for each attribute row, keyed by row index.
     */
    HashMap<Integer, String> mParams = new HashMap<>();

    /**
     * Call this before the views are set up, because goodsDetail reads mId when initViews runs.
     */
    public MiCoinMallEvaluateDialog setId(String id, String skuId) {
        mId = id;
        mSkuId = skuId;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_dialog_mi_coin_mall_evaluate;
    }

    @Override
    protected void initViews(View view) {
        goodsDetail();
    }

    private void goodsDetail() {
        getLifeObservable(ApiUtil.getApi().goodsDetailV2(mId)).subscribe(new BaseObserver<MallGoodsDetailsBean>(mContext) {
            @Override
            public void receiveResult(MallGoodsDetailsBean bean) {
                mBean = bean;
                initView();
            }
        });
    }


    private void initView() {
        GlideUtil.showWithUrl(mBean.getImage(), ivGoods);
        tvGoodName.setText(mBean.getStoreName());

        // More than one SKU switches to the goods-wide attribute list. A single SKU uses only its
        // own attribute JSON.
        if (Utils.getListSize(mBean.getSku()) > 1) {
            isMulti = true;
        }else {
            isMulti = false;
        }
        if (!isMulti) {
            //回显
            List<AttrBean> attrBeans = GsonUtil.parseJsonToList(mBean.getSku().get(0).getAttr(), new TypeToken<List<AttrBean>>() {
            }.getType());

            attrResultBean = new AttrResultBean();
            List<AttrDTO> attrDTOS = new ArrayList<>();
            // Each attribute gets its own AttrDTO. For attrs [{Color,Red},{Size,L}] this gives
            // a row "Color" with option Red and a row "Size" with option L.
            for (AttrBean attrBean : attrBeans) {
                AttrDTO attrDTO = new AttrDTO();
                List<String> detail = new ArrayList<>();
                List<PickerItemBean> details = new ArrayList<>();
                attrDTO.setValue(attrBean.getName());

                detail.add(attrBean.getValue());
                details.add(new PickerItemBean(attrBean.getValue()));
                attrDTO.setDetail(detail);
                attrDTO.setDetails(details);
                attrDTOS.add(attrDTO);
            }
            attrResultBean.setAttr(attrDTOS);
        } else {
            // The parsed attribute result holds only strings in detail, so a PickerItemBean list
            // is built from each row's strings for the adapter.
            attrResultBean = GsonUtil.jsonToBean(mBean.getAttrResult(), AttrResultBean.class);
            for (int i = 0; i < attrResultBean.getAttr().size(); i++) {
                List<String> details = attrResultBean.getAttr().get(i).getDetail();
                List<PickerItemBean> detailBeans = new ArrayList<>();
                for (int i1 = 0; i1 < details.size(); i1++) {
                    detailBeans.add(new PickerItemBean(details.get(i1)));
                }

                attrResultBean.getAttr().get(i).setDetails(detailBeans);
            }
        }
        // With no SKU ids given, values already checked in the parsed data are collected first.
        if (TextUtils.isEmpty(mSkuId)) {
            for (int i = 0; i < attrResultBean.getAttr().size(); i++) {
                List<PickerItemBean> details = attrResultBean.getAttr().get(i).getDetails();
                for (int j = 0; j < details.size(); j++) {
                    if (details.get(j).isChecked()) {
                        mParams.put(i, details.get(j).getValue());
                    }
                }
            }
            // If nothing was checked, the first option of every row is checked and recorded, so
            // each row with options has a value.
            if (TextUtils.isEmpty(getParams(mParams))) {
                for (int i = 0; i < attrResultBean.getAttr().size(); i++) {
                    List<PickerItemBean> details = attrResultBean.getAttr().get(i).getDetails();
                    for (int j = 0; j < details.size(); j++) {
                        details.get(0).setChecked(true);
                        mParams.put(i, details.get(0).getValue());
                    }
                }
            }
        } else {
            // Each comma-separated part is compared with every option in every row. A match is
            // checked and stored under its row index, so a later match in the same row overwrites
            // an earlier one.
            String[] skuId = mSkuId.split(",");
            for (int i = 0; i < attrResultBean.getAttr().size(); i++) {
                List<PickerItemBean> details = attrResultBean.getAttr().get(i).getDetails();
                for (int j = 0; j < details.size(); j++) {
                    for (int k = 0; k < skuId.length; k++) {
                        if (details.get(j).getValue().equals(skuId[k])) {
                            details.get(j).setChecked(true);
                            mParams.put(i, details.get(j).getValue());
                        }
                    }

                }
            }
        }
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SelectOptionsAdapter(attrResultBean.getAttr());
        mRv.setAdapter(adapter);
        adapter.setOnSelectedAllListener(new SelectOptionsAdapter.OnSelectedAllListener() {
            @Override
            public void onSelectAll(String value) {
                getResult(mBean.getSku(), value);
            }

            @Override
            public void onCancel() {

            }
        });
        // Resolves the SKU for the preselected values at once, so the label is filled before any
        // tap.
        getResult(mBean.getSku(), getParams(mParams));
    }

    /**
     * Keeps the last SKU whose suk equals value. For suks "Red,L" and "Blue,L" and the value
     * "Blue,L", clickIndex becomes 1. With no match, the previous index is reused, which is 0 at
     * first.
     */
    private void getResult(List<MallGoodsDetailsBean.SkuDTO> skus, String value) {
        LogUtil.e(value);
        for (int i = 0; i < skus.size(); i++) {
            if (skus.get(i).getSuk().equals(value)) {
                clickIndex = i;
            }
        }
        LogUtil.e("getResult:::" + clickIndex);

        selectSku = skus.get(clickIndex);
        tvOptions.setText("已选择：" + selectSku.getSuk());
    }

    /**
     * Appends each value in the map's iteration order, each followed by a comma, then drops the
     * last character. For example, "Red,L," becomes "Red,L". An empty map gives an empty string.
     */
    private String getParams(HashMap<Integer, String> map) {
        StringBuilder result = new StringBuilder();
        for (Integer key : map.keySet()) {
            result.append(map.get(key)).append(",");
        }
        if (result.length() > 0) {
            result = new StringBuilder(result.substring(0, result.length() - 1));
        }
        return result.toString();
    }

    /**
     * The peek height is the screen height minus half of it, rounded down. For 1921 pixels that is
     * 1921 - 960 = 961.
     */
    @Override
    protected int getPeekHeight() {
        int height = getResources().getDisplayMetrics().heightPixels;
        return height - height / 2;
    }

    @OnClick({R2.id.ib_exit, R2.id.tv_confirm, R2.id.tv_cancel})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_exit) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // Before the details arrive there is no SKU, so confirm does nothing.
            if (selectSku == null) {
                return;
            }
            RxBusUtil.postEvent("MiCoinMallEvaluateDialog", new ResultEvent(true, selectSku.getSkuId(), selectSku.getSuk()));
            dismiss();
        } else if (id == R.id.tv_cancel) {
            // Cancel posts a ResultEvent built from an empty string and false instead of SKU data.
            RxBusUtil.postEvent("MiCoinMallEvaluateDialog", new ResultEvent("", false));
            dismiss();
        }
    }
}
