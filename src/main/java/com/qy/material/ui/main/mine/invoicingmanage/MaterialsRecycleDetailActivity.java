/*
 * Shows one recycling slip fetched by id and lets the user submit it while it is pending. The
 * response is kept in mData, fills the header and hands the goods to the adapter. The adapter's
 * total at that moment becomes outStockNum; later count changes from the adapter redraw only the
 * recycled figure beside it. Submitting serializes every goods row into JSON and posts it with
 * mateId and recoveryId. On success a tip dialog posts a refresh event and closes the screen. The
 * activity registers with RxBusUtil in getLayoutId and unregisters in onDestroy.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MaterialsRecycleDetailBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.MaterialsRecycleDetailAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MaterialsRecycleDetailActivity extends BackActivity {
    @BindView(R.id.iv_user_head)
    ImageView mIvUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_mate_id)
    TextView mTvMateId;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_total_num)
    TextView mTvTotalNum;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, MaterialsRecycleDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private String mId;

    @Override
    protected int getLayoutId() {
        // Registration happens before the layout is inflated and is paired with unRegister in
        // onDestroy, so the activity stays registered for its whole life.
        RxBusUtil.register(this);
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_materials_recycle_detail;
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
        // Without an id no request is made, so mData stays null and submit has nothing to read.
        if (!TextUtils.isEmpty(mId)) {
            getData();
        }
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MaterialsRecycleDetailAdapter(null);
        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        // Count changes from the adapter update only the recycled figure; outStockNum keeps the
        // value taken at load time.
        mAdapter.setOnCountChangeListener(count -> updateTotalNum(count));

        // submit reads mData, so it depends on a finished request having stored the bean.
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private MaterialsRecycleDetailAdapter mAdapter;

    private void getData() {
        getLifeObservable(ApiUtil.getApi().getMaterialsRecycleDetail(mId))
                .subscribe(new BaseObserver<MaterialsRecycleDetailBean>(mContext) {
                    @Override
                    public void receiveResult(MaterialsRecycleDetailBean bean) {
                        if (bean != null) {
                            mData = bean;
                            setUiData(bean);
                        }
                    }
                });
    }

    private void setUiData(MaterialsRecycleDetailBean bean) {
        GlideUtil.showWithUrl(bean.getGetUserPhoto(), mIvUserHead);
        mTvUserName.setText(bean.getGetUserName());
        mTvId.setText(bean.getRecoveryId());
        mTvMateId.setText("关联领用单：" + bean.getMateId());
        mTvDate.setText("回收日期：" + bean.getRecoveryTime());
        // A type of 1 shows the pending status and the submit bar; any other value shows the
        // recycled status and hides the bar.
        setStatus(bean.getType());
        mTvTotal.setText(Html.fromHtml("共 <font color='#2E99A4'><strong>" + Utils.formatBigNum(bean.getTotalNum()) + "</strong></font> 件商品，合计 <font color='#2E99A4'><strong>" + Utils.formatBigNum(bean.getTotalPrice()) + "</strong></font> 元"));
        mAdapter.setNewData(bean.getSdGoodsList());
        // getTotal is read right after setNewData, so outStockNum is the total for the freshly
        // loaded list, and the recycled figure starts at that same number.
        outStockNum = mAdapter.getTotal();
        updateTotalNum(outStockNum);
    }

    private int outStockNum;

    private void setStatus(int type) {
        if (type == 1) {
            mTvStatus.setText("待回收");
            mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_transparent_primary));
            llSubmit.setVisibility(View.VISIBLE);
        } else {
            mTvStatus.setText("已回收");
            mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
            llSubmit.setVisibility(View.GONE);
        }
    }

    private void updateTotalNum(int count) {
        // For example, with outStockNum 10 and an adapter count of 7 this reads "出库 10 件，回收 7 件",
        // with the first number dark and the second in the theme color.
        mTvTotalNum.setText(Html.fromHtml("出库 <font color='#222222'><strong>" + Utils.formatBigNum(outStockNum)
                + "</strong></font> 件，回收 <font color='#2E99A4'><strong>" + Utils.formatBigNum(count) + "</strong></font> 件"));
    }

    private MaterialsRecycleDetailBean mData;

    private void submit() {
        // Every row of the loaded slip is sent, one JsonObj each, including any quantity changes
        // the adapter made to the row objects.
        List<MaterialsRecycleDetailBean.SdGoodsListDTO> sdGoodsList = mData.getSdGoodsList();
        List<JsonObj> params = new ArrayList<>();
        for (MaterialsRecycleDetailBean.SdGoodsListDTO dto : sdGoodsList) {
            JsonObj obj = new JsonObj();
            obj.setGoodsName(dto.getGoodsName());
            obj.setGoodsId(dto.getGoodsId());
            obj.setImg(dto.getImg());
            obj.setInNum(dto.getInNum());
            // The row's price is converted to a Double so that Gson writes it as a number.
            obj.setPrice(Double.valueOf(dto.getPrice()));
            params.add(obj);
        }
        HashMap<String, String> map = new HashMap<>();
        // Gson names the JSON keys after JsonObj's fields: goodsId, goodsName, img, inNum and
        // price.
        map.put("list", new Gson().toJson(params));
        map.put("mateId", mData.getMateId());
        map.put("recoveryId", mData.getRecoveryId());
        getLifeObservable(ApiUtil.getApi().subMaterialsRecycle(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // The refresh event is posted and the activity finishes only once the
                        // dialog's callback runs, not as soon as the request succeeds.
                        DialogHelper.showTipsDialog(mContext, "回收成功", "可在 “物资回收-已回收” 中查看", R.drawable.pic_dialog_success, () -> {
                            RxBusUtil.postEvent(new ResultEvent("REFRESH_MATERIALS_RECYCLE"));
                            finish();
                        });
                    }
                });

    }

    /**
     * The request body for one recycled goods row; Gson serializes it through its fields, so
     * renaming a field renames the JSON key the server receives.
     */
    private static class JsonObj {
        private String goodsId;
        private String goodsName;
        private String img;
        private int inNum;
        private Double price;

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

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public int getInNum() {
            return inNum;
        }

        public void setInNum(int inNum) {
            this.inNum = inNum;
        }
    }
}
