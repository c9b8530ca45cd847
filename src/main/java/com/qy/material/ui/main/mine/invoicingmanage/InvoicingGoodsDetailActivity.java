/*
 * Shows one invoicing goods record and lets it be deleted or edited. When the "id" extra is
 * non-empty, init adds a delete button and loads the detail. The response is kept in mData and
 * drives the text fields, the image banner and a read-only rich-text body. Deleting posts a
 * "refreshGoodsManage" event and closes the screen a second later; editing opens AddGoodsActivity,
 * and a "refreshGoodsDetail" event reloads the detail. The screen stays registered on the event
 * bus from getLayoutId until onDestroy.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lxj.xpopup.XPopup;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ImageLoader;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.InvoicingGoodsDetailBean;
import com.qy.rice_mall.bean.RichTextBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.BannerNumIndicatorAdapter;
import com.qy.material.ui.common.RichEditorAdapter;
import com.qy.material.ui.main.publish.goods.AddGoodsActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InvoicingGoodsDetailActivity extends BackActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.banner)
    Banner<String, BannerNumIndicatorAdapter<String>> mBanner;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_goods_id)
    TextView mTvGoodsId;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_in_stock_num)
    TextView mTvInStockNum;
    @BindView(R.id.tv_out_stock_num)
    TextView mTvOutStockNum;
    @BindView(R.id.tv_stock_num)
    TextView mTvStockNum;
    @BindView(R.id.tv_warn_num)
    TextView mTvWarnNum;
    @BindView(R.id.tv_is_recycle)
    TextView mTvIsRecycle;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    private RichEditorAdapter mAdapter;
    /**
     * Latest detail response; it is null until the response arrives, and while it is null the edit
     * button does nothing.
     */
    private InvoicingGoodsDetailBean.DataDTO mData;
    private String mId;

    public static void startMe(Context context, String id) {
        // A tap that Utils.isFastDoubleClick reports as too quick returns without starting the
        // screen, so one double tap opens one page.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(context, InvoicingGoodsDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mId = getIntent().getStringExtra("id");
        // Registration lets onGetData receive events; onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.activity_invoicing_goods_detail;
    }

    @Override
    protected void init() {
        super.init();
        if (!TextUtils.isEmpty(mId)) {
            // The delete button calls delete only after the confirmation dialog is accepted.
            mActionBar.setIbRight(R.drawable.icon_delete, v -> {
                DialogHelper.showConfirmDialog(mContext, "确认删除吗?", () -> {
                    delete();
                });
            });
            getDetail();
        }
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().getInvoicingGoodsDetail(mId)).subscribe(new BaseObserver<InvoicingGoodsDetailBean.DataDTO>(mContext) {
            @Override
            public void receiveResult(InvoicingGoodsDetailBean.DataDTO data) {
                // mData is replaced even by a null result, but the views are filled only for a
                // non-null one.
                mData = data;
                if (mData != null) {
                    initView();
                }
            }
        });
    }

    private void delete(){
        getLifeObservable(ApiUtil.getApi().deleteInvoicingGoods(mId)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                // Announces the deletion on the event bus before the toast; onGetData here ignores
                // this type and reacts only to refreshGoodsDetail.
                RxBusUtil.postEvent(new ResultEvent("refreshGoodsManage"));
                ToastUtil.showShortToast("删除成功");
                // 延迟1s在finish
                new Handler().postDelayed(() -> {
                    finish();
                }, 1000);
            }
        });
    }

    /**
     * Fills every field from mData. Counts go through Utils.formatBigNum and the price through
     * HtmlUtils.getAmountPrimary.
     */
    private void initView() {
        mTvGoodsName.setText(mData.getGoodsName());
        mTvGoodsId.setText(mData.getGoodsId());
        mTvPrice.setText(HtmlUtils.getAmountPrimary(mData.getPrice()));
        mTvInStockNum.setText(Utils.formatBigNum(mData.getInStockNum()));
        mTvInStockNum.setText(Utils.formatBigNum(mData.getInStockNum()));
        mTvOutStockNum.setText(Utils.formatBigNum(mData.getOutStockNum()));
        mTvStockNum.setText(Utils.formatBigNum(mData.getStockNum()));
        mTvWarnNum.setText(Utils.formatBigNum(mData.getWarnNum()));
        // Code 2 shows recyclable; any other value, including 1, shows non-recyclable.
        mTvIsRecycle.setText(mData.getIsRecycle() == 2 ? "可回收" : "不可回收");
        mTvBrand.setText(mData.getBrand());
        mTvUnit.setText(mData.getUnit());

        // Images arrive as one comma-separated string and the body as JSON text.
        initBanner(mData.getImg());
        setRichText(mData.getDetail());
    }

    /**
     * Parses the detail JSON into a list of RichTextBean blocks and shows them in a read-only
     * RichEditorAdapter. Each reload replaces the adapter with a new one.
     */
    private void setRichText(String detail) {
        Type type = new TypeToken<List<RichTextBean>>() {
        }.getType();
        List<RichTextBean> list = GsonUtil.parseJsonToList(detail, type);

        mAdapter = new RichEditorAdapter(list);
        mAdapter.setEditable(false);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mAdapter);
    }

    private void initBanner(String imgs) {
        // Splitting on commas gives one banner page per URL, so "a.jpg,b.jpg" yields two pages.
        List<String> strings = Arrays.asList(imgs.split(","));
        mBanner.setAdapter(new BannerNumIndicatorAdapter<String>(strings) {
            @Override
            public void onBindView(BannerNumIndicatorAdapter.BannerHolder holder, String data, int position, int size) {
                super.onBindView(holder, data, position, size);
                GlideUtil.showWithUrl(data, holder.mImageView);
                holder.mImageView.setOnClickListener(v -> {
                    // The viewer opens at the tapped position over a copy of the URL list, and its
                    // source-view callback always points back at the tapped image.
                    new XPopup.Builder(mContext).asImageViewer(holder.mImageView, position, new ArrayList<>(strings),
                            (popupView, position1) -> popupView.updateSrcView(holder.mImageView),
                            new ImageLoader()).show();
                });
            }
        });
        // Ties banner playback to this activity's lifecycle.
        mBanner.addBannerLifecycleObserver(this);
        mBanner.setIndicatorGravity(1);
        mBanner.setIndicator(new RoundLinesIndicator(mContext));
    }

    @OnClick({R.id.tv_edit})
    public void onViewClicked(View view) {
        if (mData == null) {
            return;
        }
        if (view.getId() == R.id.tv_edit) {
            AddGoodsActivity.startMe(mContext, mId);
        }
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onGetData(ResultEvent event) {
        if ("refreshGoodsDetail".equals(event.getType())) {
            getDetail();
        }
    }
}
