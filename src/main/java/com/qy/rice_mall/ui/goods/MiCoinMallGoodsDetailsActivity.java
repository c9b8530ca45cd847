/*
 * Shows one mall product and lets the user add it to the cart or buy it. goodsDetail loads the
 * product by the intent's id into mBean. initView then fills the banner, prices and description
 * and builds the attribute options into attrResultBean and mParams. After that, the review count
 * and first reviews are requested. Any purchase button runs initGoodsOptions, which builds a
 * bottom sheet whose views are kept in fields. getResult matches the chosen attribute values to a
 * SKU in selectSku, and quantity changes and checkout pass the server's purchase limit check
 * first. Buttons depend on mBean, so they only work once the detail request has succeeded.
 */
package com.qy.rice_mall.ui.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ImageLoader;
import com.qy.common.util.LogUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.myxpop.MyXPopup;
import com.qy.rice_mall.R;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.base.BaseBottomSheetDialog;
import com.qy.rice_mall.bean.AttrBean;
import com.qy.rice_mall.bean.AttrResultBean;
import com.qy.rice_mall.bean.CheckGoodsIsLimitationBean;
import com.qy.rice_mall.bean.GoodsDetailsEvaluateBean;
import com.qy.rice_mall.bean.GoodsPingNumBean;
import com.qy.rice_mall.bean.MallGoodsDetailsBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.bean.SettleAccountBean;
import com.qy.rice_mall.common.ShowBigPhotoVideoActivity;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.ui.banner.BannerPhotoVideoVrAdapter;
import com.qy.rice_mall.ui.banner.BannerPhotoVideoVrHolder;
import com.qy.rice_mall.ui.cart.MiCoinMallShoppingCartActivity;
import com.qy.rice_mall.ui.goods.adapter.MiCoinMallGoodsDetailsEvaluateAdapter;
import com.qy.rice_mall.ui.goods.adapter.RichGoodsDetailsAdapter;
import com.qy.rice_mall.ui.goods.adapter.SelectOptionsAdapter;
import com.qy.rice_mall.ui.settle.SettleAccountActivity;
import com.qy.rice_mall.util.DialogHelper;
import com.qy.rice_mall.util.GsonUtil;
import com.qy.rice_mall.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.widget.CounterView4;
import com.qy.rice_mall.widget.MaxRecyclerView;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiCoinMallGoodsDetailsActivity extends BackActivity {

    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.banner)
    Banner<PhotoVideoBean, BannerPhotoVideoVrAdapter<PhotoVideoBean>> mBanner;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.tv_cart)
    MyTextView tvCart;
    @BindView(R.id.tv_all_evaluate)
    MyTextView tvAllEvaluate;


    @BindView(R.id.tv_buy2)
    TextView tvBuy2;
    @BindView(R.id.tv_position)
    MyTextView tvPosition;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_title)
    MyTextView tvTitle;

    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.sc_view)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_market_price)
    MyTextView tvMarketPrice;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.tv_deduction)
    MyTextView tvDeduction;

    private TextView mBt_buy;
    private TextView mBt_add;
    private TextView mBt_none;
    private BaseBottomSheetDialog mOptionsDialog;
    private SelectOptionsAdapter adapter;
    /**
     * Read from the "id" extra. It is sent as the id for the detail and review-count requests, and
     * as sysGoodsSpuId for the review list.
     */
    private String mSkuId;
    private TextView tv_price;
    private TextView tv_need_time;
    private TextView tv_original_price;
    private ImageView iv_goods;
    private MyTextView tv_deduction;
    private CounterView4 mCounterView;
    /**
     * Written only by getResult. Cart and checkout paths read it, so getResult must have run
     * before them.
     */
    private MallGoodsDetailsBean.SkuDTO selectSku;
    /**
     * Index into the SKU list, shared between getResult and the image viewer in the options sheet.
     * When no SKU matches, it keeps its last value, starting at 0.
     */
    private int clickIndex = 0;
    private MallGoodsDetailsBean mBean;
    private MiCoinMallGoodsDetailsEvaluateAdapter mEvaluateAdapter;
    /**
     * Attribute groups and their selectable values, built in initView and handed to the options
     * adapter. Its attr list is never left null once initView finishes.
     */
    private AttrResultBean attrResultBean;
    private RichGoodsDetailsAdapter mAdapter;
    private boolean isMulti;
    private IWXAPI mApi;
    /**
     * Set on each purchase click so addCarOrBuy knows whether to add to the cart or go to checkout
     * when no options sheet is shown.
     */
    private boolean isAddCar;

    /**
     * The bundle should carry the product id under "id", which getLayoutId reads.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MiCoinMallGoodsDetailsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Reads the product id from the launching intent while supplying the layout.
        mSkuId = getIntent().getStringExtra("id");
        return R.layout.activity_mi_coin_mall_goods_details_rice;
    }


    @Override
    protected void init() {
        super.init();
        // The handle is used only by the customer-service button in OnClick.
        mApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        initRv();
        initListener();

        // The cache directory is set up before goodsDetail, whose result may be rendered through
        // RichText.
        RichText.initCacheDir(this);
        goodsDetail();
    }

    private void initRv() {
        rvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; queryGoodsPingjiaList fills it once the product detail has arrived.
        mEvaluateAdapter = new MiCoinMallGoodsDetailsEvaluateAdapter(null);
        rvEvaluate.setAdapter(mEvaluateAdapter);
    }

    private void queryGoodsPingjiaListNum() {
        getLifeObservable(ApiUtil.getApi().queryGoodsPingjiaListNum(mSkuId)).subscribe(new BaseObserver<GoodsPingNumBean>(mContext) {
            @Override
            public void receiveResult(GoodsPingNumBean bean) {
                tvAllEvaluate.setText("共" + bean.getAllCount() + "条");
            }
        });
    }

    private void initListener() {
        // Fades in the top tab bar and moves its indicator to the section being viewed.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            // Scroll distance in pixels at which the bar becomes fully opaque; the float type
            // makes the alpha division below fractional.
            float maxHeight = Utils.dp2px(100);//阈值（大于这个值完全不透明）

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the very top the bar is hidden and fully transparent, so the banner shows
                // unobstructed.
                if (scrollY == 0) {

                    layoutTop.setVisibility(View.GONE);
                    layoutTop.setAlpha(0);
                } else {
                    layoutTop.setVisibility(View.VISIBLE);
                    if (scrollY > maxHeight) {
                        layoutTop.setAlpha(1);
                    } else {
                        // Linear fade. For example, with maxHeight 300px (100dp at density 3),
                        // scrollY 150 gives alpha 0.5.
                        layoutTop.setAlpha(scrollY / maxHeight);
                    }
                    // Indicators follow section boundaries. Above the review block the first is
                    // shown, from the review block to the detail the second, and past the detail's
                    // top the third.
                    if (scrollY < llEvaluate.getTop()) {
                        view1.setVisibility(View.VISIBLE);

                        view2.setVisibility(View.INVISIBLE);
                        view3.setVisibility(View.INVISIBLE);
                    } else if (scrollY >= llEvaluate.getTop() && scrollY < tvDetail.getTop()) {
                        view1.setVisibility(View.INVISIBLE);
                        view2.setVisibility(View.VISIBLE);
                        view3.setVisibility(View.INVISIBLE);
                    } else if (scrollY > tvDetail.getTop()) {
                        view1.setVisibility(View.INVISIBLE);
                        view2.setVisibility(View.INVISIBLE);
                        view3.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * The review requests are made only after the detail succeeds. initView needs mBean, so it
     * must run before anything reads that field.
     */
    private void goodsDetail() {
        getLifeObservable(ApiUtil.getApi().goodsDetailV2(mSkuId)).subscribe(new BaseObserver<MallGoodsDetailsBean>(mContext) {
            @Override
            public void receiveResult(MallGoodsDetailsBean bean) {
                mBean = bean;
                initView();
                queryGoodsPingjiaListNum();
                queryGoodsPingjiaList();
            }
        });
    }

    private void queryGoodsPingjiaList() {
        Map<String, Object> map = new HashMap<>();

        // Asks for the first page of three reviews with sort type 0; the full list is on the
        // review screen.
        map.put("limit", 3);
        map.put("page", 1);
        map.put("sysGoodsSpuId", mSkuId);
        map.put("sortType", 0);
        getLifeObservable(ApiUtil.getApi().queryGoodsPingjiaList(map)).subscribe(new BaseObserver<List<GoodsDetailsEvaluateBean>>(mContext) {
            @Override
            public void receiveResult(List<GoodsDetailsEvaluateBean> list) {

                mEvaluateAdapter.setNewData(list);
            }
        });
    }

    /**
     * Turns off change animations so rebinding items does not flash. The animator must be a
     * SimpleItemAnimator, as RecyclerView's default is.
     */
    public static void removeAnimate(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            SimpleItemAnimator animator = (SimpleItemAnimator) itemAnimator;
            // 取消动画
            animator.setSupportsChangeAnimations(false);
        }
    }


    /**
     * An isShowCart value of 0 swaps the cart icon and two-button bottom bar for the single buy
     * button tvBuy2.
     */
    private void initView() {
        if (mBean.getIsShowCart() == 0) {
            tvCart.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.GONE);

            tvBuy2.setVisibility(View.VISIBLE);
        } else {
            tvCart.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
            tvBuy2.setVisibility(View.GONE);
        }

        initBanner(mBean.getSliderImage());
        // The price gets the "起" suffix because SKUs may differ in price; the exact price appears
        // in the options sheet.
        tvPrice.setText(HtmlUtils.getAmountBortPrimaryPrefix(mBean.getPrefix(), mBean.getRealPrice()+"起"));
        tvTitle.setText(mBean.getStoreName());

        tvMarketPrice.setText("原价¥" + mBean.getArketPrice());
        tvSell.setText("已兑" + Utils.formatNum(mBean.getSales()));
        tvDeduction.setText("米币已抵扣" + mBean.getDeductionAmount() + "元");
        //富文本
        if (TextUtils.equals(mBean.getType(), "1")) {
            RichText.from(getWebContent(mBean.getDescription())).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(tvDetail);
        } else {
            mRv.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new RichGoodsDetailsAdapter(null);
            mAdapter.setEditable(false);
            mRv.setAdapter(mAdapter);
            removeAnimate(mRv);
            mAdapter.setData(mBean.getDescription());
        }



        if (mBean.getIsMultiSpec() == 1) {
            isMulti=true;
        } else {
            isMulti=false;
        }
        //0单选1多选
        if (!isMulti) {
            // For type "1" single-spec products, the first SKU's attr JSON (a list of name/value
            // pairs) becomes one option group. Every value is added as a choice, and the group's
            // label ends as the last element's name. For example, [{Color,Red},{Size,L}] gives one
            // group labelled Size with choices Red and L.
            if (TextUtils.equals(mBean.getType(), "1")) {
                List<AttrBean> attr = GsonUtil.parseJsonToList(mBean.getSku().get(0).getAttr(), new TypeToken<List<AttrBean>>() {
                }.getType());
                attrResultBean = new AttrResultBean();
                List<AttrResultBean.AttrDTO> list = new ArrayList<>();
                AttrResultBean.AttrDTO dto = new AttrResultBean.AttrDTO();
                List<String> detail = new ArrayList<>();
                List<PickerItemBean> details = new ArrayList<>();
                for (AttrBean element : attr) {
                    dto.setValue(element.getName());
                    detail.add(element.getValue());
                    details.add(new PickerItemBean(element.getValue()));
                    dto.setDetail(detail);
                    dto.setDetails(details);
                }
                list.add(dto);
                attrResultBean.setAttr(list);
            } else {
                // Other single-spec types get no option groups, so the options sheet is skipped
                // and the first SKU is used.
                attrResultBean = new AttrResultBean();
                List<AttrResultBean.AttrDTO> list = new ArrayList<>();
                attrResultBean.setAttr(list);
            }

        } else {
            // Multi-spec products parse attrResult JSON. Each group's plain string values are
            // wrapped as PickerItemBean so the adapter can track checked state.
            attrResultBean = GsonUtil.jsonToBean(mBean.getAttrResult(), AttrResultBean.class);
            if (attrResultBean.getAttr() == null) {
                List<AttrResultBean.AttrDTO> list = new ArrayList<>();
                attrResultBean.setAttr(list);
            } else {
                for (int i = 0; i < attrResultBean.getAttr().size(); i++) {
                    List<String> detail = attrResultBean.getAttr().get(i).getDetail();
                    List<PickerItemBean> details = new ArrayList<>();
                    for (int j = 0; j < detail.size(); j++) {
                        details.add(new PickerItemBean(detail.get(j)));
                    }
                    attrResultBean.getAttr().get(i).setDetails(details);
                }
            }

        }
        // Records any values already marked checked, keyed by group index.
        for (int i = 0; i < attrResultBean.getAttr().size(); i++) {
            List<PickerItemBean> details = attrResultBean.getAttr().get(i).getDetails();
            for (int j = 0; j < details.size(); j++) {
                if (details.get(j).isChecked()) {
                    mParams.put(i, details.get(j).getValue());
                }
            }
        }
        // With nothing pre-checked, the first value of each group is checked and recorded. For
        // example, Color [Red, Blue] and Size [S, M] give mParams {0:Red, 1:S}, and getParams then
        // returns "Red,S". A group with no values gets no entry.
        if (TextUtils.isEmpty(getParams(mParams))) {
            for (int i = 0; i < attrResultBean.getAttr().size(); i++) {
                List<PickerItemBean> details = attrResultBean.getAttr().get(i).getDetails();
                for (int j = 0; j < details.size(); j++) {
                    details.get(0).setChecked(true);
                    mParams.put(i, details.get(0).getValue());
                }
            }
        }


    }

    /**
     * Returns "" for null. Otherwise it removes each closing paragraph plus centred paragraph
     * opening that comes right before an image, so the image joins the preceding paragraph.
     */
    public static String getWebContent(String webContent) {
        if (webContent == null) {
            return "";
        } else {
            return webContent.replaceAll("</p><p style=\"text-align: center;\"><img", "<img");
        }
    }

    /**
     * sliderImage is a JSON array of URLs, each wrapped as a type 1 PhotoVideoBean. Tapping any
     * image opens the full-screen viewer with the whole list and the tapped position.
     */
    private void initBanner(String sliderImage) {


        List<String> list = GsonUtil.parseJsonToList(sliderImage, new TypeToken<List<String>>() {
        }.getType());
        List<PhotoVideoBean> imgs = new ArrayList<>();
        for (String item : list) {
            PhotoVideoBean bean = new PhotoVideoBean(1, item);
            imgs.add(bean);
        }
        // The counter label is 1-based, starting on the first image.
        tvPosition.setText(1 + "/" + imgs.size());
        mBanner

                .setAdapter(new BannerPhotoVideoVrAdapter<PhotoVideoBean>(imgs) {

                    @Override
                    public void onBindView(BannerPhotoVideoVrHolder holder, PhotoVideoBean data, int position, int size) {
                        GlideUtil.showWithUrl(data.getUrl(), holder.imageView);

                        holder.imageView.setOnClickListener(v -> {
                            ShowBigPhotoVideoActivity.startMe(mContext, GsonUtil.toJson(imgs), position);
                        });
                    }

                }).isAutoLoop(false)
                .setIntercept(false)
                .addBannerLifecycleObserver(this)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The int addition runs before string concatenation, so position 2 of 5
                        // shows "3/5".
                        tvPosition.setText(position + 1 + "/" + imgs.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }


    /**
     * The three top tabs jump to the top, the review block and the detail. The detail jump adds
     * 40dp of offset.
     */
    @OnClick({R.id.layout_top1, R.id.layout_top2, R.id.layout_top3, R.id.tv_add_car, R.id.tv_buy, R.id.tv_all_evaluate, R.id.tv_cart, R.id.tv_buy2, R.id.tv_send_msg2})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_top1) {
            mScrollView.scrollTo(0, 0);
        } else if (id == R.id.layout_top2) {
            mScrollView.scrollTo(0, llEvaluate.getTop());
        } else if (id == R.id.layout_top3) {
            mScrollView.scrollTo(0, tvDetail.getTop() + Utils.dp2px(40));
        } else if (id == R.id.tv_add_car || id == R.id.tv_buy || id == R.id.tv_buy2) {
            // All three buttons share one flow; initGoodsOptions decides whether the dialog
            // appears or the item is added to the cart or bought directly.
            isAddCar = id == R.id.tv_add_car;
            initGoodsOptions(mBean.getSku(), attrResultBean);
        } else if (id == R.id.tv_all_evaluate) {
            Bundle bundle = new Bundle();
            bundle.putString("id", mSkuId);
            // The review screen gets the same product id plus the multi-spec flag.
            bundle.putBoolean("isMulti",isMulti);
            MiCoinMallGoodsEvaluateActivity.startMe(mContext, bundle);
        } else if (id == R.id.tv_cart) {
            MiCoinMallShoppingCartActivity.startMe(mContext);
        } else if (id == R.id.tv_send_msg2) {
            // The chat opens only when the installed WeChat reports a supported API level at or
            // above this value; otherwise the tap does nothing.
            if (mApi.getWXAppSupportAPI() >= 671090490) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = "YOUR_CORP_ID"; // 企业ID
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
                mApi.sendReq(req);
            }
        }
    }



    /*商品多选框*/
    private void initGoodsOptions(List<MallGoodsDetailsBean.SkuDTO> sku, AttrResultBean bean) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_mall_goods_options, null, false);

        mOptionsDialog = new BaseBottomSheetDialog(mContext);
        mOptionsDialog.setContentView(dialogView);

        dialogView.findViewById(R.id.ib_exit).setOnClickListener(v -> {
            mOptionsDialog.dismiss();
        });


        iv_goods = dialogView.findViewById(R.id.iv_goods);
        tv_price = dialogView.findViewById(R.id.tv_price);
        tv_deduction = dialogView.findViewById(R.id.tv_deduction);
        tv_original_price = dialogView.findViewById(R.id.tv_original_price);
        tv_need_time = dialogView.findViewById(R.id.tv_need_time);
        mBt_add = dialogView.findViewById(R.id.bt_add);
        mBt_none = dialogView.findViewById(R.id.bt_none);
        mBt_buy = dialogView.findViewById(R.id.bt_buy);
        mBt_none.setOnClickListener(v -> {
            mOptionsDialog.dismiss();
        });
        mCounterView = dialogView.findViewById(R.id.count_view);
        mCounterView.setGoodsNumber(1);

        if (mBean.getIsShowCart()==0){
            mBt_add.setVisibility(View.GONE);
        }else {
            mBt_add.setVisibility(View.VISIBLE);
        }


        // The plus button does not increment by itself. It passes the current count to the limit
        // check, and the counter only moves in that check's callback.
        mCounterView.setAddNumberListener(() -> {
            checkGoodsIsLimitation(selectSku.getSkuId(),mCounterView.getGoodsNumber()+"",false,true);

        });
        // The minus button decrements locally without asking the server.
        mCounterView.setSubNumberListener(() -> {
            mCounterView.updateNumber(false);


        });
        mCounterView.getText().setOnClickListener(view -> {
            // Manual entry uses a numeric keyboard. Empty input shows a toast, and anything else
            // must pass the limit check with isEdit true before it is applied.
            DialogHelper.showEditDialog(mContext, "设置商品数量", "请输入商品数量", "" + mCounterView.getGoodsNumber(), InputType.TYPE_CLASS_NUMBER, s -> {
                if (Utils.isEmpty(s)) {
                    ToastUtils.show("商品数量不能为空且数量必须大于0");
                } else {
                    checkGoodsIsLimitation(selectSku.getSkuId(),s,true,false);
                }
            });

        });


        MaxRecyclerView rvSelectOptions = dialogView.findViewById(R.id.rv_select_options);
        rvSelectOptions.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SelectOptionsAdapter(bean.getAttr());
        rvSelectOptions.setAdapter(adapter);

        adapter.setOnSelectedAllListener(new SelectOptionsAdapter.OnSelectedAllListener() {
            @Override
            public void onSelectAll(String value) {
                // A complete new combination resets the quantity to 1 before getResult looks up
                // its SKU.
                mCounterView.setGoodsNumber(1);
                getResult(sku, value);

            }

            @Override
            public void onCancel() {
            }
        });

        // Images are collected in SKU order, so a viewer page index is also a SKU index.
        List<String> imgs = new ArrayList<>();
        for (MallGoodsDetailsBean.SkuDTO dto : sku) {
            imgs.add(dto.getImage());
        }
        iv_goods.setOnClickListener(view -> {
            new MyXPopup.Builder(mContext)
                    .asImageViewer(iv_goods, clickIndex, new ArrayList<Object>(imgs), null, new ImageLoader())
                    .isShowSaveButton(false) // 是否显示保存按钮
                    .setSrcViewUpdateListener((popupView, position) -> {//update目标View，更新这个View的位置，避免pager改变后，回到Activity的时候位置轮换
                        // Swiping the viewer selects the SKU shown. The spec label, prices and
                        // checked options in the sheet follow that SKU.
                        clickIndex = position;
                        popupView.updateSrcView(iv_goods);
                        popupView.updateSpec(sku.get(clickIndex).getSuk());

                        getResult(sku, sku.get(clickIndex).getSuk());

                        selectOptions(sku.get(clickIndex).getSuk(), bean.getAttr());

                    }).show();
        });


        // Matches the default combination from mParams. It must come after the sheet views are
        // bound, since getResult writes to them, and before addCarOrBuy, which reads selectSku.
        getResult(sku, getParams(mParams));
        mBt_add.setOnClickListener(view -> {
            addCar(selectSku);
            mOptionsDialog.dismiss();
        });
        mBt_buy.setOnClickListener(view -> {
            checkGoodsIsLimitation(selectSku.getSkuId());
            mOptionsDialog.dismiss();
        });
        //0单选1多选
        if (mBean.getIsMultiSpec() == 1) {
            if (TextUtils.isEmpty(mBean.getAttrResult())) {
                addCarOrBuy();
            } else {
                if (Utils.isEmptyList(bean.getAttr())) {
                    addCarOrBuy();
                } else {
                    mOptionsDialog.show();
                }
            }
        } else {
            addCarOrBuy();
        }

    }

    /**
     * Checkout path. With code "200" and isLimitation "0", one SettleAccountBean (SKU id, quantity
     * as text) goes to SettleAccountActivity as JSON. A limited item passes only if the quantity
     * is at most duiBigNum; for example, with duiBigNum "2", quantity 2 proceeds and 3 shows the
     * server message. Non-200 codes also show that message.
     */
    private void checkGoodsIsLimitation(String skuId) {
        ApiUtil.getApi().checkGoodsIsLimitation(skuId).compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<CheckGoodsIsLimitationBean>(mContext) {
                    @Override
                    public void receiveResult(CheckGoodsIsLimitationBean bean) {
                        if (TextUtils.equals(bean.getCode(), "200")) {
                            if (TextUtils.equals(bean.getData().getIsLimitation(), "0")) {
                                Bundle bundle = new Bundle();
                                List<SettleAccountBean> list = new ArrayList<>();
                                list.add(new SettleAccountBean(
                                        selectSku.getSkuId(),
                                        mCounterView != null ? mCounterView.getGoodsNumber() + "" : "1"
                                ));
                                bundle.putString("data", GsonUtil.toJson(list));
                                SettleAccountActivity.startMe(mContext, bundle);
                            } else {

                                if (mCounterView.getGoodsNumber() <= Utils.string2Int(bean.getData().getDuiBigNum())) {
                                    Bundle bundle = new Bundle();
                                    List<SettleAccountBean> list = new ArrayList<>();
                                    list.add(new SettleAccountBean(
                                            selectSku.getSkuId(),
                                            mCounterView != null ? mCounterView.getGoodsNumber() + "" : "1"
                                    ));
                                    bundle.putString("data", GsonUtil.toJson(list));
                                    SettleAccountActivity.startMe(mContext, bundle);
                                } else {
                                    ToastUtils.show(bean.getSg());

                                }

                            }
                        } else {
                            ToastUtils.show(bean.getSg());
                        }
                    }
                });


    }
    /**
     * Quantity-change path. status is the direction given to updateNumber, and isEdit means a
     * typed number is applied instead. Unlimited items accept any change. For limited items,
     * duiBigNum "0" always refuses. A step is allowed only while the current count is below the
     * limit (limit 3: 2 goes to 3, 3 is refused), and a typed number only up to the limit. Non-200
     * responses change nothing and show nothing.
     */
    private void checkGoodsIsLimitation(String skuId,String number,boolean isEdit,boolean status) {
        ApiUtil.getApi().checkGoodsIsLimitation(skuId).compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<CheckGoodsIsLimitationBean>(mContext, false) {
                    @Override
                    public void receiveResult(CheckGoodsIsLimitationBean bean) {
                        if (TextUtils.equals(bean.getCode(), "200")) {
                            if (TextUtils.equals(bean.getData().getIsLimitation(), "0")) {
                                if (isEdit) {
                                    mCounterView.setGoodsNumber(Utils.string2Int(number));
                                }else {
                                    mCounterView.updateNumber(status);

                                }

                            } else {
                                if (!isEdit) {
                                    if (!TextUtils.equals(bean.getData().getDuiBigNum(), "0")&&Utils.string2Int(number) <Utils.string2Int(bean.getData().getDuiBigNum())){
                                        mCounterView.updateNumber(status);
                                    }else {
                                        ToastUtils.show(bean.getSg());
                                    }
                                }else {
                                    if (!TextUtils.equals(bean.getData().getDuiBigNum(), "0")&&Utils.string2Int(number) <=Utils.string2Int(bean.getData().getDuiBigNum())){
                                        mCounterView.setGoodsNumber(Utils.string2Int(number));
                                    }else {
                                        ToastUtils.show(bean.getSg());
                                    }
                                }


                            }
                        }
                    }
                });


    }

    /**
     * Splits a comma-separated spec string and marks every option whose value equals one of the
     * parts as checked, also storing its index and a checked flag on its group. An empty string
     * unchecks everything. The adapter is then refreshed.
     */
    private void selectOptions(String suk, List<AttrResultBean.AttrDTO> attr) {
        if (!TextUtils.isEmpty(suk)) {
            String[] split = suk.split(",");
            for (int i = 0; i < attr.size(); i++) {
                List<PickerItemBean> details = attr.get(i).getDetails();
                for (int j = 0; j < details.size(); j++) {
                    for (int k = 0; k < split.length; k++) {
                        if (attr.get(i).getDetails().get(j).getValue().equals(split[k])) {
                            attr.get(i).setSlPosition(j);
                            attr.get(i).setCheck(true);
                            attr.get(i).getDetails().get(j).setChecked(true);
                        }
                    }
                }
            }
        } else {
            for (AttrResultBean.AttrDTO attrDTO : attr) {
                for (PickerItemBean valueBean : attrDTO.getDetails()) {
                    valueBean.setChecked(false);
                }
            }
        }
        adapter.setNewData(attr);
    }


    /**
     * Joins the chosen values in the map's key iteration order, separated by commas. The trailing
     * comma is dropped, and an empty map gives "".
     */
    private String getParams(HashMap<Integer, String> param) {
        StringBuilder strings = new StringBuilder();
        for (Integer key : param.keySet()) {
            strings.append(param.get(key)).append(",");
        }
        if (strings.length() > 0) {
            strings.deleteCharAt(strings.length() - 1);
        }
        return strings.toString();
    }

    /**
     * Every SKU whose suk list compares equal to the given values is tested, and the last match
     * sets clickIndex. With no match, the previously selected SKU stays. The sheet then shows that
     * SKU's image, falling back to the product image when empty, along with its price, deduction
     * and original price.
     */
    private void getResult(List<MallGoodsDetailsBean.SkuDTO> sku, String value) {
        LogUtil.e(value);
        for (int i = 0; i < sku.size(); i++) {
            if (Utils.compareByFor(Utils.str2List(value), Utils.str2List(sku.get(i).getSuk()))) {
                clickIndex = i;
            }
        }
        selectSku = sku.get(clickIndex);
        GlideUtil.showWithUrl(TextUtils.isEmpty(selectSku.getImage()) ? mBean.getImage() : selectSku.getImage(), iv_goods);
        tv_price.setText(HtmlUtils.getAmountBortPrimaryPrefix(selectSku.getPrefix(), selectSku.getRealPrice()));
        tv_deduction.setText("米币已抵扣" + selectSku.getDeductionAmount() + "元");
        tv_original_price.setText("原价¥" + selectSku.getArketPrice());
    }

    private void addCar(MallGoodsDetailsBean.SkuDTO selectSku) {
        Map<String, Object> map = new HashMap<>();
        // Uses the sheet's quantity, or 1 if no counter has been built.
        map.put("count", mCounterView == null ? 1 : mCounterView.getGoodsNumber());
        map.put("skuId", selectSku.getSkuId());
        map.put("spuId", selectSku.getSpuId());
        getLifeObservable(ApiUtil.getApi().addCart(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                DialogHelper.showTipsDialog(mContext, "添加成功", "在购物车等您哦", R.drawable.pic_dialog_success, null);
                // On success, a tip dialog is shown and a cart refresh event is posted so cart
                // screens listening for "cartMallRefresh" reload.
                RxBusUtil.postEvent("cartMallRefresh", new RefreshEvent(true));
            }
        });
    }

    /**
     * Maps option group index to the chosen value. It is filled in initView and turned into the
     * default combination by getParams.
     */
    HashMap<Integer, String> mParams = new HashMap<>();


    /**
     * Runs the action chosen by the last purchase click when the options sheet is not shown.
     */
    private void addCarOrBuy() {
        if (isAddCar) {
            addCar(selectSku);
        } else {
            checkGoodsIsLimitation(selectSku.getSkuId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
