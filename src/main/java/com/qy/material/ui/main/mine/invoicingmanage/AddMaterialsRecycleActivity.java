/*
 * Shows one materials-recycle record fetched by id and lets the user submit it as a new recycle
 * entry. The id arrives as an Intent extra from startMe and is read when the layout is requested.
 * init fetches the record only when that id is non-empty. The fetched bean is kept in mData, drawn
 * by setUiData, and later reused by submit as the source of every field sent to the server. After
 * a successful submit the screen shows a dialog, and the dialog's callback posts a refresh event
 * on RxBus and closes the screen.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AddMaterialsRecycleDetailBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.AddMaterialsRecycleDetailAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddMaterialsRecycleActivity extends BackActivity {

    @BindView(R.id.iv_user_photo)
    NiceImageView ivUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created with no data; setUiData later fills it with the record's goods list.
     */
    private AddMaterialsRecycleDetailAdapter mAdapter;
    private String mId;
    /**
     * Stays null until a non-null response arrives, and submit is gated on it.
     */
    private AddMaterialsRecycleDetailBean mData;

    /**
     * The id travels under the "id" extra, which getLayoutId reads back into mId.
     */
    public static void startMe(Context mContext, String id) {
        Intent intent = new Intent(mContext, AddMaterialsRecycleActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // This registration is paired with the unregister in onDestroy.
        RxBusUtil.register(this);
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_add_materials_recycle;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        initView();
        // With an empty or absent id nothing is requested, so the list keeps its empty view and
        // the submit button does nothing.
        if (!TextUtils.isEmpty(mId)) {
            getData();
        }
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddMaterialsRecycleDetailAdapter(null);
        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
    }

    /**
     * 请求详细信息
     */
    private void getData() {
        getLifeObservable(ApiUtil.getApi().getMaterialsRecycleDetailRec(mId))
                .subscribe(new BaseObserver<AddMaterialsRecycleDetailBean>(mContext) {
                    @Override
                    public void receiveResult(AddMaterialsRecycleDetailBean dataBean) {
                        // A null body leaves any earlier mData and the displayed values untouched.
                        if (dataBean != null) {
                            mData = dataBean;
                            setUiData(dataBean);
                        }

                    }
                });
    }

    private void setUiData(AddMaterialsRecycleDetailBean dataBean) {
        tvUserName.setText(dataBean.getGetUserName());
        tvId.setText(dataBean.getMateId());
        tvDate.setText("领取日期：" + dataBean.getGetTime());
        // Both totals go through Utils.formatBigNum and into an HTML template, and Html.fromHtml
        // turns that markup into bold, coloured styled text.
        tvTotal.setText(Html.fromHtml(String.format("共 <font color='#2E99A4'><strong>%s</strong></font> 件商品，合计 <font color='#2E99A4'><strong>%s</strong></font> 元", Utils.formatBigNum(dataBean.getTotalNum()), Utils.formatBigNum(dataBean.getTotalPrice()))));
        GlideUtil.showWithUrl(dataBean.getGetUserPhoto(), ivUserPhoto);
        mAdapter.setNewData(dataBean.getSdGoodsList());
    }

    @OnClick({R.id.tv_submit, R.id.ll_select_goods})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens goods selection for the same record id, and the finish call below removes this
            // screen rather than leaving it behind the selection screen.
            case R.id.ll_select_goods:
                // 新增物资-选择商品
                SelectMaterialsRecycleGoodsActivity.startMe(mContext, mId);
                finish();
                break;
            case R.id.tv_submit:
                // Taps before the detail has loaded are ignored.
                if (mData != null) {
                    submit();
                }
                break;

        }
    }

    /**
     * Each goods item becomes a JsonObj, and Gson turns the whole list into one string stored
     * under "list". The header fields are copied from mData as plain strings.
     */
    private void submit() {
        List<AddMaterialsRecycleDetailBean.SdGoodsListDTO> data = mData.getSdGoodsList();
        List<JsonObj> list = new ArrayList<>();
        for (AddMaterialsRecycleDetailBean.SdGoodsListDTO bean : data
        ) {
            JsonObj jsonObj = new JsonObj();
            jsonObj.setGoodsName(bean.getGoodsName());
            jsonObj.setGoodsId(bean.getGoodsId());
            jsonObj.setImg(bean.getImg());
            jsonObj.setOutStockNum(bean.getOutStockNum());
            // The price is converted to a Double so Gson writes it as a JSON number, and text that
            // does not parse as a number makes Double.valueOf throw.
            jsonObj.setPrice(Double.valueOf(bean.getPrice()));
            jsonObj.setIsRecycle(bean.getIsRecycle());
            list.add(jsonObj);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("list", new Gson().toJson(list));
        map.put("getTime", mData.getGetTime());
        map.put("getUserId", mData.getGetUserId());
        map.put("getUserName", mData.getGetUserName());
        map.put("mateId", mData.getMateId());
        map.put("mateName", mData.getMateName());

        getLifeObservable(ApiUtil.getApi().addMaterialsRecycle(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object s) {
                // The refresh event and finish run inside the dialog's callback, not directly on
                // the response.
                DialogHelper.showTipsDialog(mContext, "新增成功", "可在 “物资回收-待回收” 中查看", R.drawable.pic_dialog_success, () -> {
                    RxBusUtil.postEvent(new ResultEvent("REFRESH_MATERIALS_RECYCLE"));
                    finish();
                });
            }
        });
    }

    /**
     * Gives the shape of one entry in the "list" payload, and Gson takes the JSON keys from these
     * field names, so renaming a field changes what the server receives.
     */
    private static class JsonObj {

        private String goodsName;
        private String goodsId;
        private String img;
        private int outStockNum;
        private Double price;
        private int isRecycle;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getOutStockNum() {
            return outStockNum;
        }

        public void setOutStockNum(int outStockNum) {
            this.outStockNum = outStockNum;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public int getIsRecycle() {
            return isRecycle;
        }

        public void setIsRecycle(int isRecycle) {
            this.isRecycle = isRecycle;
        }
    }
}
