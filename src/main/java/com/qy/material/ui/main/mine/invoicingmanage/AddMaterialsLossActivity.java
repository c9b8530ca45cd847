/*
 * Records a materials loss against one requisition record. The id in the intent is used to fetch
 * the record's detail, and each good's loss is prefilled with its out-of-stock quantity. The goods
 * are listed for editing in AddMaterialsLossDetailAdapter, whose count callback keeps a
 * taken-versus-lost summary line up to date. Submitting sends the goods as JSON together with the
 * record's fields. On success it posts a "REFRESH_MATERIALS_LOSS" event through RxBusUtil and
 * closes. The RxBus registration made in getLayoutId is undone in onDestroy.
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
import com.qy.material.bean.AddMaterialsLossDetailBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.AddMaterialsLossDetailAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddMaterialsLossActivity extends BackActivity {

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
    @BindView(R.id.tv_total_num)
    TextView mTvTotalNum;
    @BindView(R.id.rv)
    RecyclerView rv;

    private AddMaterialsLossDetailAdapter mAdapter;

    private String mId;
    /**
     * Holds the last fetched detail; it stays null until a non-null response arrives, and submit
     * reads its goods list and record fields.
     */
    private AddMaterialsLossDetailBean mData;

    /**
     * Total quantity taken across all goods, captured once when the detail loads and reused by
     * every summary update.
     */
    private int outStockNum;

    /**
     * An empty or missing id means init skips the fetch, so the list stays empty and submit does
     * nothing.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, AddMaterialsLossActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registers this screen as an RxBus subscriber and reads the record id; onDestroy removes
        // the registration before the activity is torn down.
        RxBusUtil.register(this);
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_add_materials_loss;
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
        if (!TextUtils.isEmpty(mId)) {
            getData();
        }
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddMaterialsLossDetailAdapter(null);
        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        // The adapter reports the new loss total whenever an item's quantity changes, and only the
        // loss figure of the summary is redrawn.
        mAdapter.setOnCountChangeListener(num -> updateTotalNum(num));

        // Only taps on the remarks child open the dialog. The entered text is written onto the
        // item at that position, and that row is rebound. The null check skips a position that no
        // longer holds an item.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_remarks) {
                DialogHelper.showEditDialogLong(mContext, "添加备注", "请输入备注...", content -> {
                    AddMaterialsLossDetailBean.SdGoodsListDTO item = (AddMaterialsLossDetailBean.SdGoodsListDTO) adapter.getItem(position);
                    if (item != null) {
                        item.setRemark(content);
                        adapter.notifyItemChanged(position);
                    }
                });
            }
        });

    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().getMaterialsLossDetailRec(mId)).subscribe(new BaseObserver<AddMaterialsLossDetailBean>(mContext) {
            @Override
            public void receiveResult(AddMaterialsLossDetailBean result) {
                // A null response leaves mData null, so the submit button stays inert.
                if (result != null) {
                    AddMaterialsLossActivity.this.mData = result;
                    AddMaterialsLossActivity.this.setUiData(result);
                }
            }
        });
    }

    private void setUiData(AddMaterialsLossDetailBean bean) {
        tvUserName.setText(bean.getGetUserName());
        tvId.setText(bean.getMateId());
        tvDate.setText("领取日期：" + bean.getGetTime());
        // Html.fromHtml renders the two coloured, bold figures inside the sentence; formatBigNum
        // formats both the item count and the price total.
        tvTotal.setText(Html.fromHtml("共 <font color='#2E99A4'><strong>" + Utils.formatBigNum(bean.getTotalNum()) + "</strong></font> 件商品，合计 <font color='#2E99A4'><strong>" + Utils.formatBigNum(bean.getTotalPrice()) + "</strong></font> 元"));
        GlideUtil.showWithUrl(bean.getGetUserPhoto(), ivUserPhoto);

        // Loss defaults to the full out-of-stock quantity
        List<AddMaterialsLossDetailBean.SdGoodsListDTO> list = bean.getSdGoodsList();
        for (AddMaterialsLossDetailBean.SdGoodsListDTO dto : list) {
            dto.setLossNum(dto.getOutStockNum());
        }
        mAdapter.setNewData(list);
        // Both totals are read from the adapter after setNewData, so they reflect the newly loaded
        // items. Because every loss was just set to its out-of-stock quantity, the first summary
        // shows equal figures; e.g. goods with 3 and 2 taken show "领用 5 件，损耗 5 件".
        outStockNum = mAdapter.getOutStockTotal();
        updateTotalNum(mAdapter.getTotal());
    }

    private void updateTotalNum(int lossNum) {
        mTvTotalNum.setText(Html.fromHtml("领用 <font color='#222222'><strong>" + Utils.formatBigNum(outStockNum) + "</strong></font> 件，损耗 <font color='#2E99A4'><strong>" + Utils.formatBigNum(lossNum) + "</strong></font> 件"));
    }


    @OnClick({R.id.ll_select_goods, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens goods selection for the same record and closes this screen, so edits made here
            // are not carried over.
            case R.id.ll_select_goods: //选择商品
                SelectMaterialsLossGoodsActivity.startMe(mContext, mId);
                finish();
                break;
            case R.id.tv_submit:
                // Submitting is ignored until the detail has loaded.
                if (mData != null) {
                    submit();
                }
                break;
        }
    }

    private void submit() {
        List<AddMaterialsLossDetailBean.SdGoodsListDTO> list = mData.getSdGoodsList();
        List<JsonObj> temp = new ArrayList<>();
        // One JsonObj is built per good, copying its name, id, image, loss, remark, out-of-stock
        // quantity, price converted with Double.valueOf, and recycle flag.
        for (AddMaterialsLossDetailBean.SdGoodsListDTO item : list) {
            JsonObj obj = new JsonObj();
            obj.setGoodsName(item.getGoodsName());
            obj.setGoodsId(item.getGoodsId());
            obj.setImg(item.getImg());
            obj.setLossNum(item.getLossNum());
            obj.setRemark(item.getRemark());
            obj.setOutStockNum(item.getOutStockNum());
            obj.setPrice(Double.valueOf(item.getPrice()));
            obj.setIsRecycle(item.getIsRecycle());
            obj.setIsRecycle(item.getIsRecycle());
            temp.add(obj);
        }

        HashMap<String, String> params = new HashMap<>();
        // The goods travel as a single JSON array string under "list", next to the record's string
        // fields, since the form map holds only strings.
        params.put("list", new Gson().toJson(temp));
        params.put("getTime", mData.getGetTime());
        params.put("getUserId", mData.getGetUserId());
        params.put("getUserName", mData.getGetUserName());
        params.put("mateId", mData.getMateId());
        params.put("mateName", mData.getMateName());
        getLifeObservable(ApiUtil.getApi().addLoss(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                // The refresh event is posted and the screen closed only from the dialog's
                // callback, after the success tip has been acknowledged.
                DialogHelper.showTipsDialog(AddMaterialsLossActivity.this.mContext, "新增成功", "可在 “物资损耗” 中查看", R.drawable.pic_dialog_success, () -> {
                    RxBusUtil.postEvent(new ResultEvent("REFRESH_MATERIALS_LOSS"));
                    AddMaterialsLossActivity.this.finish();
                });
            }
        });

    }


    /**
     * Payload shape for each good: Gson names JSON keys after these field names by default, so
     * renaming a field changes the request body.
     */
    private static class JsonObj {
        private String goodsName;
        private String goodsId;
        private String img;
        private int outStockNum;
        private Double price;
        private int isRecycle;
        private int lossNum;
        private String remark;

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

        public int getLossNum() {
            return lossNum;
        }

        public void setLossNum(int lossNum) {
            this.lossNum = lossNum;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
