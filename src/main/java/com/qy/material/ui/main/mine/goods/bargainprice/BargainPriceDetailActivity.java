/*
 * Shows a group-buy goods detail page and lets the user pick a spec and start or join a group
 * order. init() registers for bus events and calls getDetail(), whose response is stored in mData
 * and drives initView(). initView() fills the banner, labels, prices, parameter list and rich-text
 * details, then loads the first page of reviews. The spec dialog is built on first use from a
 * spec-list request, and each complete selection fetches a price result into mResultBean, which
 * both dialog buttons require before going on. A bus event either closes the page or reloads the
 * detail.
 */
package com.qy.material.ui.main.mine.goods.bargainprice;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CrowdGroupBean;
import com.qy.material.bean.EvaluateBean;
import com.qy.material.bean.GoodsCrowdOrderingDetailBean;
import com.qy.material.bean.GoodsPriceResultBean;
import com.qy.material.bean.GoodsSpecBean;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.bean.MaterialBean;
import com.qy.material.bean.OptionsBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.bean.RichTextBean;
import com.qy.material.bean.ShoppingCarBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RichEditorAdapter;
import com.qy.material.ui.common.ShowBigPhotoVideoActivity;
import com.qy.material.ui.main.mine.goods.bargainprice.adapter.CrowdTitleAdapter;
import com.qy.material.ui.main.mine.goods.bargainprice.adapter.MyEvaluateAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.GoodsEvaluateActivity;
import com.qy.material.ui.main.mine.goods.materialshop.VrActivity;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.OptionsAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.SelectOptionsAdapter;
import com.qy.material.ui.main.mine.my.adapter.CrowdGroupAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.CounterView;
import com.qy.material.widget.banner.BannerPhotoVideoAdapter;
import com.qy.material.widget.banner.BannerPhotoVideoHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 拼团商品详情
 */
public class BargainPriceDetailActivity extends BackActivity {
    @BindView(R.id.banner)
    Banner<PhotoVideoBean, BannerPhotoVideoAdapter<PhotoVideoBean>> mBanner;
    @BindView(R.id.tv_position)
    MyTextView tvPosition;
    @BindView(R.id.ll_evaluate)
    LinearLayout mLlEvaluate;
    @BindView(R.id.rv_title)
    RecyclerView mRvTitle;


    @BindView(R.id.rv_evaluate)
    RecyclerView mRvEvaluate;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_select_options)
    LinearLayout mLlSelectOptions;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.ib_edit)
    ImageView ibEdit;
    @BindView(R.id.iv_delete)
    ImageButton ivDelete;
    private CrowdGroupAdapter mGroupAdapter;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_need_time)
    TextView mTvNeedTime;
    @BindView(R.id.tv_lable1)
    MyTextView mTvLable1;
    @BindView(R.id.tv_lable2)
    MyTextView mTvLable2;
    @BindView(R.id.tv_lable3)
    MyTextView mTvLable3;
    @BindView(R.id.rv_options)
    RecyclerView mRvOptions;
    @BindView(R.id.tv_all_options)
    MyTextView mTvAllOptions;
    @BindView(R.id.tv_all_evaluate1)
    MyTextView mTvAllEvaluate1;
    @BindView(R.id.tv_all_evaluate2)
    MyTextView mTvAllEvaluate2;
    @BindView(R.id.layout_vr_img)
    LinearLayout mLayoutVrImg;
    @BindView(R.id.tv_img)
    MyTextView mTvImg;
    @BindView(R.id.tv_vr)
    MyTextView mTvVr;
    @BindView(R.id.tv_options)
    MyTextView mTvOptions;
    /**
     * Counter advanced on each timer tick in startPlay(); it wraps when it reaches the group
     * adapter's item count.
     */
    private int nextPosition = 2;
    private List<CrowdGroupBean> mGroupNowTenList;
    private String mGoodId;
    private GoodsCrowdOrderingDetailBean mData;
    /**
     * Picks the dialog button layout: true when the dialog is opened through joinCrowd(), false
     * when it is opened from the spec row on the page.
     */
    private boolean isJoinCrowd;
    private boolean isHasStock;
    /**
     * Built once by initGoodsOptions() after the spec list arrives; later showOptionsDialog()
     * calls reuse it and only relabel its buttons.
     */
    private BottomSheetDialog mOptionsDialog;
    private ImageView iv_goods;
    private TextView tv_price;
    private TextView tv_original_price;
    private TextView tv_need_time;
    private TextView mBt_add;
    private TextView mBt_buy;
    private TextView mBt_none;
    private List<GoodsCrowdOrderingDetailBean.GroupInfoBean.RollBuyerListBean> mRollBuyerList;
    /**
     * Next row of mRollBuyerList to scroll the title list to; it starts at 1 because row 0 is
     * already visible.
     */
    private int nextTitlePosition = 1;
    private List<OptionsBean> mParameter;
    private OptionsAdapter mOptionsAdapter;
    private AlertDialog mGroupDialog;

    private CrowdGroupBean currentBean;
    /**
     * Price result for the last fully selected spec; it stays null until getResult() returns, and
     * both dialog buttons refuse to continue while it is null.
     */
    private GoodsPriceResultBean mResultBean;
    private CounterView mCounterView;
    /**
     * Filled in init() from the "bean" extra and passed to RemovePzzleActivity by the delete
     * button.
     */
    private List<MallPutOffBean> bean;
    private boolean isVr;

    /**
     * Adds no "bean" extra, so getSerializableExtra returns null and the list built in init()
     * holds a single null entry.
     */
    public static void startMe(Context context, String goodsId) {
        Intent intent = new Intent(context, BargainPriceDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }
    /**
     * Also passes the item that the delete button later hands to RemovePzzleActivity.
     */
    public static void startMe(Context context, String goodsId,MallPutOffBean bean) {
        Intent intent = new Intent(context, BargainPriceDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }
    @Subscribe
    public void isRefresh(ResultEvent event) {
        // A "remove" type closes the page; any other type, including an empty one, fetches the
        // detail again and rebuilds every view through initView().
        if (!TextUtils.isEmpty(event.getType())&& TextUtils.equals("remove",event.getType())) {
            finish();
        }

        else {
            getDetail();
        }

    }
    @Override
    protected int getLayoutId() {
        // Reads the goods id that getDetail(), getEvaluate() and the spec and price requests all
        // send.
        mGoodId = getIntent().getStringExtra("goodsId");
        return R.layout.activity_group_goods_detail;
    }

    @Override
    protected void init() {
        super.init();
        // Paired with unRegister in onDestroy, so isRefresh stops receiving events once the page
        // is gone.
        RxBusUtil.register(this);
        if (getIntent() != null){
            bean = new ArrayList<>();
            MallPutOffBean bean1 = (MallPutOffBean) getIntent().getSerializableExtra("bean");
            bean.add(bean1);
        }

        mGroupNowTenList = new ArrayList<>();
        mRollBuyerList = new ArrayList<>();
        // Starts the chain: the detail response sets mData and calls initView(), which then
        // requests the reviews.
        getDetail();

    }

    private void getDetail() {
        // The request is bound through getLifeObservable; each response replaces mData and reruns
        // all view filling, so a refresh event redraws the whole page.
        getLifeObservable(ApiUtil.getApi().groupGoodsDetail(mGoodId)).subscribe(new BaseObserver<GoodsCrowdOrderingDetailBean>(mContext) {


            @Override
            public void receiveResult(GoodsCrowdOrderingDetailBean bean) {
                mData = bean;
                initView();
            }
        });

    }

    private void initView() {
        // The img field is a JSON array of media entries, which initBanner parses.
        initBanner(mData.getImg());
        if (!TextUtils.isEmpty(mData.getLabels())){
            // The labels JSON normally holds three strings; a missing entry leaves its label
            // blank.
            List<String> list = GsonUtil.parseJsonToList(mData.getLabels(), new TypeToken<List<String>>() {
            }.getType());
            mTvLable1.setText(list.size() > 0 ? list.get(0) : "");
            mTvLable2.setText(list.size() > 1 ? list.get(1) : "");
            mTvLable3.setText(list.size() > 2 ? list.get(2) : "");
            // If the first label contains "本地", all three labels use the first icon set; any other
            // first label selects the second set. The third icon is the same in both sets.
            if (!list.isEmpty() && list.get(0).contains("本地")){
                mTvLable1.setDrawableLeft(R.drawable.ic_goods_detail_1);
                mTvLable2.setDrawableLeft(R.drawable.ic_goods_detail_2);
                mTvLable3.setDrawableLeft(R.drawable.ic_goods_detail_3);
            }
            else {
                mTvLable1.setDrawableLeft(R.drawable.ic_goods_detail_11);
                mTvLable2.setDrawableLeft(R.drawable.ic_goods_detail_22);
                mTvLable3.setDrawableLeft(R.drawable.ic_goods_detail_3);
            }
        }


        mTvGoodsName.setText(mData.getGoodsName());
        // With 10, 3 and 2 days this reads as custom-made in 10 days, delivered in 3, installed in
        // 2.
        mTvNeedTime.setText("定制" + mData.getDingzhiDays() + "天,送货" + mData.getSonghuoDays() + "天,安装" + mData.getInstallDays() + "天");
        // The markup shrinks the group-size prefix and the unit twice so the price stands out;
        // with a limit of 3, price 99 and unit 套 it shows a small "3人拼单价￥", a large 99 and a small
        // "/套".
        mTvPrice.setText(Html.fromHtml("<font><small><small>" + mData.getGroupPeopleLimit() + "人拼单价￥</small></small>" + mData.getRetailPrice() + "<small><small>/" + mData.getUnit() + "</small></small></font>"));
        mTvOriginalPrice.setText("单独购买 ¥" + mData.getOriginalPrice() + "/" + mData.getUnit());
        if (!mData.isMultiSpec()) {
            //单规格的话，直接隐藏这个部分
            mLlSelectOptions.setVisibility(View.GONE);
        }
        mRvData.setNestedScrollingEnabled(false);
        mRvData.setLayoutManager(new LinearLayoutManager(mContext));
        // Read-only rich-text adapter fed with the detail blocks.
        mRvData.setAdapter(new RichEditorAdapter(new ArrayList<RichTextBean>()).setData(mData.getDetails()).setEditable(false));
        //参数
        mRvOptions.setLayoutManager(new LinearLayoutManager(mContext));
        mRvOptions.setNestedScrollingEnabled(false);
        mParameter = mData.getParameter();
        List<OptionsBean> list = mParameter;
        // Only the first five parameters show at first. With 8 parameters, rows 0 to 4 show and
        // the expand link stays visible; with 5 or fewer, the link is hidden.
        if (mParameter.size() > 5){
            list = mParameter.subList(0,5);
        }

        mOptionsAdapter = new OptionsAdapter(list);
        if (mParameter.size() <= 5)
            mTvAllOptions.setVisibility(View.GONE);
        mRvOptions.setAdapter(mOptionsAdapter);
        mRvTitle.setFocusable(false);
        mRvTitle.setClickable(false);
        initSwitcher();

        // startPlay() runs after initSwitcher() has set the title adapter that it scrolls.
        startPlay();
        getEvaluate();
    }

    private void getEvaluate() {

        Map<String, Object> map = new HashMap<>();
        // Asks for the first page of up to three reviews; goodsType 3 matches the "3" passed to
        // GoodsEvaluateActivity for the full list.
        map.put("limit", 3);
        map.put("page", 1);
        map.put("goodsId", mGoodId);
        map.put("goodsType",3);
        ApiUtil.getApi().goodsdCustomerComments1(map).compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<EvaluateBean>(mContext) {


                    @Override
                    public void receiveResult(EvaluateBean bean) {
                        // Only a "200" code updates the section; any other code leaves it as laid
                        // out.
                        if (("200").equals(bean.getCode())) {
                            // With no reviews, both the "all" link and the list are hidden, while
                            // the total-count text is still set.
                            mTvAllEvaluate1.setVisibility(Utils.isEmptyList(bean.getData()) ? View.GONE : View.VISIBLE);
                            mTvAllEvaluate2.setText("共" + bean.getOtherData().getTotalCommentsNum() + "条");

                            mRvEvaluate.setVisibility(Utils.isEmptyList(bean.getData()) ? View.GONE : View.VISIBLE);
                            mRvEvaluate.setNestedScrollingEnabled(false);
                            mRvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
                            mRvEvaluate.setAdapter(new MyEvaluateAdapter(bean.getData()).setShowGoods(false));

                        }

                    }
                });
    }

    private void joinCrowd(CrowdGroupBean bean) {
        currentBean = bean;
        // Opens the spec dialog in join mode only while no spec price has been chosen; once
        // mResultBean is set, this call just stores the group.
        if (mResultBean == null) {
            isJoinCrowd = true;
            showOptionsDialog();
        }
    }


    private void initSwitcher() {


        mRvTitle.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given the roll-buyer list itself, so startPlay() scrolls through whatever
        // rows that list holds.
        mRvTitle.setAdapter(new CrowdTitleAdapter(mRollBuyerList));
    }

    private void startPlay() {
        // The timer runs when there are at least 3 groups or at least 2 roll buyers; otherwise
        // there is nothing to rotate.
        if (mGroupNowTenList.size() < 3 && mRollBuyerList.size() < 2)
            return;

        //延迟2秒，之后每2秒执行一次
        Observable.intervalRange(1, Integer.MAX_VALUE, 2,
                2, TimeUnit.SECONDS).compose(RxUtil.observerToMain(lifeSubject)).subscribe(new Observer<Long>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long l) {
                // The counter wraps before it is incremented, so it cycles from 1 up to the item
                // count; with 3 items it goes 2, 3, then 0 and 1.
                if (nextPosition == mGroupAdapter.getData().size()) {
                    nextPosition = 0;
                }
                nextPosition++;
                // Ticks count from 1, so the title list moves on every tenth tick, about every 20
                // seconds. With three buyers, tick 10 scrolls to row 1, tick 20 to row 2, and tick
                // 30 resets the counter and scrolls to row 0.
                if (l % 10 == 0) {
                    if (mRollBuyerList.size() > 1) {
                        if (nextTitlePosition == mRollBuyerList.size()) {
                            nextTitlePosition = 0;
                        }
                        mRvTitle.smoothScrollToPosition(nextTitlePosition);
                        nextTitlePosition++;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @OnClick({R.id.ib_edit, R.id.iv_delete, R.id.ll_select_options, R.id.tv_all_evaluate1,R.id.tv_all_evaluate2, R.id.tv_all_options,R.id.tv_img,R.id.tv_vr})
    public void onViewClicked(View view) {

        // Every action needs the detail response, because the branches read mData, mParameter or
        // mOptionsAdapter, all of which initView() sets.
        if (mData==null){
            return;
        }
        switch (view.getId()) {
            case R.id.ib_edit:
                AddCollageItemActivity.startMe(mContext,mGoodId,"edit");
                break;
            case R.id.iv_delete:
                // Hands over the single-entry list built in init(); its entry is null when the
                // page was opened without a bean.
                RemovePzzleActivity.startMe(mContext,bean);
                break;
            case R.id.ll_select_options:
                // The spec row opens the dialog in purchase mode, with separate-buy and
                // start-group buttons.
                isJoinCrowd = false;
                showOptionsDialog();
                break;
            case R.id.tv_all_evaluate1:
            case R.id.tv_all_evaluate2:
                GoodsEvaluateActivity.startMe(mContext,mGoodId,"3");
                break;
            case R.id.tv_all_options:
                // The link text holds the toggle state: the expand label shows all parameters and
                // switches to the collapse label, and the collapse label restores the first five.
                // The link is hidden when there are five or fewer parameters, so subList(0, 5)
                // stays in range here.
                if (mTvAllOptions.getText().toString().equals("展开更多")) {
                    mTvAllOptions.setText("收起");
                    mOptionsAdapter.setNewData(mParameter);
                } else {
                    mTvAllOptions.setText("展开更多");
                    mOptionsAdapter.setNewData(mParameter.subList(0, 5));
                }
                break;

            case R.id.tv_vr:
                // Autoplay is stopped during the jump and restarted after it. The tab styling
                // matches onPageSelected, where page 0 counts as VR and any other page counts as
                // images.
                mBanner.stop();
                mBanner.setCurrentItem(1);
                mTvVr.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_white_angle15));
                mTvImg.setBackground(null);
                mTvVr.setTextColor(ContextCompat.getColor(mContext,R.color.color_222));
                mTvImg.setTextColor(ContextCompat.getColor(mContext,R.color.color_white));
                mBanner.start();
                break;
            case R.id.tv_img:
                mBanner.stop();
                mBanner.setCurrentItem(2);
                mTvVr.setBackground(null);
                mTvImg.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_white_angle15));
                mTvVr.setTextColor(ContextCompat.getColor(mContext,R.color.color_white));
                mTvImg.setTextColor(ContextCompat.getColor(mContext,R.color.color_222));
                mBanner.start();
                break;
            default:
                break;

        }
    }

    private void showOptionsDialog() {
        // The first call only requests the spec list; the dialog appears once initGoodsOptions()
        // has built it.
        if (mOptionsDialog == null) {
            //弹出规格选择的dialog
            getOptions();
        } else {
            if (isJoinCrowd) {
                mBt_add.setText("确定");
                mBt_buy.setVisibility(View.GONE);
            } else {
                // In purchase mode, the start-group button stays hidden while the out-of-stock
                // button is showing.
                mBt_buy.setVisibility(mBt_none.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                mBt_add.setText(HtmlUtils.getAmountWhiteNextText(mData.getOriginalPrice(),"单独购买"));

            }
            mOptionsDialog.show();
        }

    }

    private void getOptions() {
        getLifeObservable(ApiUtil.getApi().groupGoodsSpecList(mGoodId)).subscribe(new BaseObserver<List<GoodsSpecBean>>(mContext) {
            @Override
            public void receiveResult(List<GoodsSpecBean> list) {

                initGoodsOptions(list);
            }
        });
    }

    private void initGoodsOptions(List<GoodsSpecBean> list) {
        // Inflated with a null parent because the bottom sheet takes the view through
        // setContentView.
        View view = LayoutInflater.from(mContext).inflate(R.layout

                .layout_goods_options_crowd, null, false);
        mOptionsDialog = new BottomSheetDialog(mContext, R.style.BottomFullWidthDialog);
        mOptionsDialog.setContentView(view);
        view.findViewById(R.id.ll).setVisibility(View.GONE);
        view.findViewById(R.id.ll_button).setVisibility(View.GONE);
        view.findViewById(R.id.ib_exit).setOnClickListener(v -> mOptionsDialog.dismiss());

        iv_goods = view.findViewById(R.id.iv_goods);
        tv_price = view.findViewById(R.id.tv_price);
        tv_original_price = view.findViewById(R.id.tv_original_price);
        tv_need_time = view.findViewById(R.id.tv_need_time);
        mBt_add = view.findViewById(R.id.bt_add);
        mBt_none = view.findViewById(R.id.bt_none);
        mBt_buy = view.findViewById(R.id.bt_buy);

        mBt_none.setOnClickListener(v -> {
            mOptionsDialog.dismiss();
        });
        // Hidden from the start; neither this method nor showOptionsDialog() shows it again, as
        // both only change its text.
        mBt_add.setVisibility(View.GONE);

        mBt_buy.setText("确定");

        // Without a chosen spec, a toast asks for one and the dialog stays open. In join mode it
        // starts the order with type 0; otherwise it just closes the dialog.
        mBt_add.setOnClickListener(v -> {
            if (mResultBean == null) {
                ToastUtil.showShortToast("请先选择规格");
                return;
            }
            if (isJoinCrowd)
                startCrowd(0);
            mOptionsDialog.dismiss();
        });
        // Runs the same spec check, then starts the order with type 1 whatever the mode.
        mBt_buy.setOnClickListener(v -> {
            if (mResultBean == null) {
                ToastUtil.showShortToast("请先选择规格");
                return;
            }
            startCrowd(1);
            mOptionsDialog.dismiss();
        });

        mCounterView = view.findViewById(R.id.count_view);
        // Quantity starts at one and is read by startCrowd() as the item count.
        mCounterView.setGoodsNumber(1);

        RecyclerView rv_select_options = view.findViewById(R.id.rv_select_options);
        rv_select_options.setLayoutManager(new LinearLayoutManager(mContext));

        SelectOptionsAdapter optionsAdapter = new SelectOptionsAdapter(list);
        rv_select_options.setAdapter(optionsAdapter);

        // onSelectAll hands over the id string of the completed selection, which getResult() sends
        // for pricing. Cancelling does nothing, so an earlier mResultBean is kept.
        optionsAdapter.setOnSelectedAllListener(new SelectOptionsAdapter.OnSelectedAllListener() {
            @Override
            public void onSelectAll(String s) {
                getResult(s);
            }

            @Override
            public void onCancel() {
            }

        });
        // The header first shows goods-level thumbnail, times and prices; getResult() later
        // replaces them with the chosen spec's values.
        GlideUtil.showWithUrl(mData.getThumbnail(), iv_goods);
        tv_need_time.setText("定制" + mData.getDingzhiDays() + "天,安装" + mData.getInstallDays() + "天");
        Utils.setUnitPrimary(tv_price, mData.getRetailPrice(), mData.getUnit());
        tv_original_price.setText("单独购买 ¥" + mData.getOriginalPrice() + mData.getUnit());
        if (isJoinCrowd) {
            mBt_add.setText("确定");
            mBt_buy.setVisibility(View.GONE);
        } else {
            mBt_buy.setVisibility(View.VISIBLE);
            mBt_add.setText(HtmlUtils.getAmountWhiteNextText(mData.getOriginalPrice(),"单独购买"));
            mBt_buy.setText(HtmlUtils.getAmountWhiteNextText(mData.getRetailPrice(),"发起拼单"));
        }
        // With isHasStock false, only the out-of-stock button shows, and it just closes the
        // dialog.
        if (!isHasStock) {
            //无库存
            mBt_add.setVisibility(View.GONE);
            mBt_none.setVisibility(View.VISIBLE);
            mBt_buy.setVisibility(View.GONE);
        }

        mOptionsDialog.show();
    }

    private void startCrowd(int type) {
        // Packs the chosen spec name, group SKU id, price and quantity, plus the goods and
        // supplier fields, into a one-item cart entry. mResultBean must be non-null, and both
        // button handlers check that first.
        ShoppingCarBean bean = new ShoppingCarBean();
        bean.setSupplierId(mData.getSupplierId());
        bean.setSupplierName(mData.getSupplierName());
        List<MaterialBean> list = new ArrayList<>();
        MaterialBean materialBean = new MaterialBean();
        materialBean.setGoodsSpecName(mResultBean.getGoodsSpecName());
        materialBean.setGoodsSkuId(mResultBean.getGroupGoodsSkuId());
        materialBean.setRetailPrice(mResultBean.getRetailPrice());
        materialBean.setGoodsName(mData.getGoodsName());
        materialBean.setGroupGoodsId(mGoodId);
        materialBean.setThumbnail(mData.getThumbnail());
        materialBean.setCount(mCounterView.getGoodsNumber());

        list.add(materialBean);
        bean.setGoodsList(list);

    }

    private void getResult(String id) {
        getLifeObservable(ApiUtil.getApi().groupGoodsSpecPrice(mGoodId, id)).subscribe(new BaseObserver<GoodsPriceResultBean>(mContext) {

            @Override
            public void receiveResult(GoodsPriceResultBean bean) {
                mResultBean = bean;
                // Updates the dialog header and the page's spec row; the unit still comes from
                // mData.
                GlideUtil.showWithUrl(mResultBean.getThumbnail(), iv_goods);
                tv_need_time.setText("定制" + mResultBean.getDingzhiDays() + "天,安装" + mResultBean.getInstallDays() + "天");
                Utils.setUnitPrimary(tv_price, mResultBean.getRetailPrice(), mData.getUnit());
                tv_original_price.setText("单独购买 ¥" + (mResultBean.getOriginalPrice()) + mData.getUnit());
                mTvOptions.setText(mResultBean.getGoodsSpecName());
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);

    }
    private void initBanner(String img){
        List<PhotoVideoBean> list = GsonUtil.parseJsonToList(img, new TypeToken<List<PhotoVideoBean>>() {
        }.getType());
        // The counter starts at 1 of the parsed count, and onPageSelected updates it.
        tvPosition.setText("1/" + list.size());
        for (PhotoVideoBean bean : list) {
            // Type 3 entries are VR items; a single one is enough to show the VR/image tab bar.
            if (bean.getType() == 3) {
                isVr = true;
            }
        }
        mLayoutVrImg.setVisibility(isVr?View.VISIBLE:View.GONE);
        mBanner.setAdapter(new BannerPhotoVideoAdapter<PhotoVideoBean>(list) {
            @Override
            public void onBindView(BannerPhotoVideoHolder holder, PhotoVideoBean data, int position, int size) {
                String imageUrl;
                if (data.getType() == 2) {
                    // Type 2 entries are videos; the appended processing query asks the storage
                    // service for a JPEG snapshot at time 0 to use as the banner image.
                    imageUrl = data.getUrl() + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto";

                } else
                    imageUrl = data.getUrl();
                GlideUtil.showWithUrl(imageUrl, holder.imageView);
                // Videos and VR entries get an overlay: a VR icon for type 3 and a play icon for
                // type 2.
                holder.viewVideo.setVisibility(data.getType() == 2 || data.getType() == 3 ? View.VISIBLE : View.GONE);
                holder.viewVideo.setBackgroundResource(data.getType() == 3 ? R.drawable.icon_goods_vr : R.drawable.icon_video_play);
                holder.imageView.setOnClickListener(v -> {
                    // VR entries open VrActivity; every other entry opens the full viewer with the
                    // raw JSON string and this position.
                    if (data.getType() == 3) {
                        VrActivity.startMe(mContext, data);
                    } else
                        ShowBigPhotoVideoActivity.startMe(mContext, img, position);

                });
            }
        }).addBannerLifecycleObserver(BargainPriceDetailActivity.this).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so position 2 of 5 items shows "3/5".
                tvPosition.setText((position + 1) + "/" + list.size());
                if (position == 0) {
                    mTvVr.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_angle15));
                    mTvImg.setBackground(null);
                    mTvVr.setTextColor(mContext.getResources().getColor(R.color.color_222));
                    mTvImg.setTextColor(mContext.getResources().getColor(R.color.color_white));
                } else {
                    mTvVr.setBackground(null);
                    mTvImg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_angle15));
                    mTvVr.setTextColor(mContext.getResources().getColor(R.color.color_white));
                    mTvImg.setTextColor(mContext.getResources().getColor(R.color.color_222));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
