/*
 * Shows one supplier's goods for a buyer: it loads the goods detail, then fills a media banner,
 * labels, price, comments, parameters and rich-text details, and offers favouriting, shop
 * navigation and a cooperation request to the supplier. The "fromType" extra picks one of two sets
 * of endpoints for detail, specs, spec price and favourites; it defaults to "SUPPLIER_GOODS", and
 * "COST_EFFECTIVE" selects the discover variants. Copying the goods into the user's own shop runs
 * in steps. A bottom-sheet spec dialog fixes a SKU and four prices, a classification screen is
 * opened, and its ClassEvent comes back over RxBus to commitMoveShop. The fields mData,
 * goodsSkuId, specAllBean, the price EditTexts and mPickingClass are shared state between these
 * asynchronous callbacks.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ImageLoader;
import com.qy.common.util.RxUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.myxpop.MyXPopup;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.EvaluateBean;
import com.qy.material.bean.GoodsDetailBean;
import com.qy.material.bean.GoodsPriceResultBean;
import com.qy.material.bean.GoodsSpecBean;
import com.qy.material.bean.MoveShopBean;
import com.qy.material.bean.OptionsBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.bean.RichTextBean;
import com.qy.material.event.ClassEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.common.RichEditorAdapter;
import com.qy.material.ui.common.ShowBigPhotoVideoActivity;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.MyEvaluateAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.OptionsAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.SelectOptionsAdapter;
import com.qy.material.ui.main.mine.goods.newproducts.NewProductsActivity;
import com.qy.material.ui.main.mine.goods.newproducts.SelectClassificationActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RegexUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.qy.material.widget.banner.BannerPhotoVideoAdapter;
import com.qy.material.widget.banner.BannerPhotoVideoHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplierGoodsDetailActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.banner)
    Banner<PhotoVideoBean, BannerPhotoVideoAdapter<PhotoVideoBean>> mBanner;
    @BindView(R.id.fl_logo)
    FrameLayout mFlLogo;
    @BindView(R.id.tv_follower_num)
    TextView mTvFollowerNum;
    @BindView(R.id.iv_label_super)
    SelfAdaptionImageView mIvLabelSuper;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.tv_lable1)
    MyTextView mTvLable1;
    @BindView(R.id.tv_lable2)
    MyTextView mTvLable2;
    @BindView(R.id.tv_lable3)
    MyTextView mTvLable3;
    @BindView(R.id.rv_evaluate)
    RecyclerView mRvEvaluate;
    @BindView(R.id.tv_all_evaluate1)
    MyTextView mTvAllEvaluate1;
    @BindView(R.id.tv_all_evaluate2)
    MyTextView mTvAllEvaluate2;
    @BindView(R.id.iv_logo)
    NiceImageView mIvLogo;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_star_level)
    MyTextView mTvStarLevel;
    @BindView(R.id.tv_shop1)
    MyTextView mTvShop1;
    @BindView(R.id.tv_shop2)
    MyTextView mTvShop2;
    @BindView(R.id.tv_collect)
    MyTextView mTvCollect;
    @BindView(R.id.tv_collect2)
    MyTextView mTvCollect2;
    @BindView(R.id.tv_send_msg1)
    MyTextView mTvSendMsg1;
    @BindView(R.id.tv_send_msg2)
    MyTextView mTvSendMsg2;
    @BindView(R.id.tv_send_msg3)
    MyTextView mTvSendMsg3;
    @BindView(R.id.tv_all_options)
    MyTextView mTvAllOptions;
    @BindView(R.id.rv_options)
    RecyclerView mRvOptions;
    @BindView(R.id.ll_select_options)
    LinearLayout mLlSelectOptions;
    @BindView(R.id.tv_options)
    MyTextView mTvOptions;
    @BindView(R.id.ll_evaluate)
    LinearLayout mLlEvaluate;
    @BindView(R.id.rv_detail)
    RecyclerView mRvDetail;
    @BindView(R.id.bt_buy)
    TextView mBtBuy;
    @BindView(R.id.tv_img)
    MyTextView mTvImg;
    @BindView(R.id.tv_vr)
    MyTextView mTvVr;
    @BindView(R.id.layout_vr_img)
    LinearLayout mLayoutVrImg;
    @BindView(R.id.btn_add)
    MyTextView btnAdd;
    @BindView(R.id.rl_shop)
    RelativeLayout mRlShop;
    @BindView(R.id.tv_position)
    MyTextView tvPosition;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.ll_no_add)
    LinearLayout llNoAdd;
    @BindView(R.id.tv_need_time)
    TextView mTvNeedTime;
    @BindView(R.id.view_show)
    View view_show;
    /**
     * Adapter for the parameter list; initView fills it with at most five rows, and the expand
     * toggle swaps in the full list or the first five.
     */
    private OptionsAdapter mOptionsAdapter;
    /**
     * Cooperation-request sheet, built on the first tap of the buy button and reused on later
     * taps.
     */
    private BaseBottomSheetDialog mLaunchDialog;
    /**
     * Spec/price sheet; initGoodsOptions builds a new one on each call, and the confirm button
     * starts the move-to-shop flow from it.
     */
    private BottomSheetDialog mOptionsDialog;
    /**
     * tv_price, tv_need_time, the four price edits and iv_goods live inside the spec sheet and
     * stay null until initGoodsOptions has run, so commitMoveShop and getResult need that call
     * first.
     */
    private TextView tv_price;
    private TextView tv_need_time;
    private MyEditText etPrice, etOrangePrice, etTradePrice, etPurchasePrice;
    /**
     * Goods id from the "id" extra, used for the detail, comment, spec, favourite and move
     * requests.
     */
    private String mId;
    /**
     * Category id picked on the classification screen; set by getTypeEvent just before
     * commitMoveShop sends it.
     */
    private String goodsSupplierTypeId;
    private List<OptionsBean> mParameter;
    private GoodsDetailBean mData;
    private SelectOptionsAdapter adapter;
    /**
     * SKU to submit: taken from the detail for single-spec goods, otherwise from the spec-price
     * result once a full spec combination is chosen.
     */
    private String goodsSkuId;
    /**
     * Request buffers for commitMoveShop; they are cleared before each submit, so the JSON array
     * always holds one goods entry with one SKU.
     */
    private List<MoveShopBean> mList;
    private List<MoveShopBean.SkuListBean> mItemList;
    /**
     * Last spec-list response; its otherData entries are the spec combinations that getResult
     * searches to sync clickIndex.
     */
    private GoodsSpecBean specAllBean;
    private ImageView iv_goods;
    /**
     * Index into the combination thumbnails that the image viewer opens at; getResult and viewer
     * swipes keep it in step with the selected combination.
     */
    private int clickIndex = 0;
    /**
     * Endpoint switch: "COST_EFFECTIVE" uses the discover APIs, and any other value, including the
     * default, uses the material APIs.
     */
    private String mFromType;
    /**
     * Set when any banner item has type 3 and never cleared, so a reload after a VR item keeps the
     * VR/image tabs shown.
     */
    private boolean isVr;
    /**
     * True only between confirming the spec sheet and receiving the classification event, so
     * ClassEvents raised for other screens are ignored here.
     */
    private boolean mPickingClass;

    /**
     * Opens the screen with only an id, so fromType falls back to the supplier-goods default.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, SupplierGoodsDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with a caller-built bundle that may carry "id" and "fromType", as the shop
     * navigation in onViewClicked does.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SupplierGoodsDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Intent extras are read here, before init runs, so mId and mFromType are ready when getDetail
     * fires from init.
     */
    @Override
    protected int getLayoutId() {
        mId = getIntent().getStringExtra("id");
        mFromType = getIntent().getStringExtra("fromType");
        if (TextUtils.isEmpty(mFromType)) {
            mFromType = "SUPPLIER_GOODS";
        }
        return R.layout.activity_goods_detail;
    }

    /**
     * Receives the category chosen for moving the goods. The flag is cleared before submitting, so
     * a repeated event can't post a second move request.
     */
    @Subscribe
    public void getTypeEvent(ClassEvent event) {
        if (event != null && mPickingClass && event.getType().equals("moveShop")) {
            mPickingClass = false;
            goodsSupplierTypeId = event.getId();
            commitMoveShop();
        }
    }

    /**
     * Registers on RxBus so getTypeEvent can receive ClassEvents; onDestroy unregisters. The three
     * send-message entries are hidden while SpUtil.getIsCheck() is true and shown otherwise.
     */
    @Override
    protected void init() {
        super.init();
        RxBusUtil.register(this);
        if (SpUtil.getIsCheck()) {
            mTvSendMsg1.setVisibility(View.GONE);
            mTvSendMsg2.setVisibility(View.GONE);
            mTvSendMsg3.setVisibility(View.GONE);
        } else {
            mTvSendMsg1.setVisibility(View.VISIBLE);
            mTvSendMsg2.setVisibility(View.VISIBLE);
            mTvSendMsg3.setVisibility(View.VISIBLE);
        }
        getDetail();
    }

    /**
     * Fetches the detail from the endpoint picked by mFromType. On success it stores it, renders
     * it, and only then queries the add permission, which needs the super flag of the loaded
     * goods. moveShop calls this again to refresh after a copy.
     */
    private void getDetail() {

        getLifeObservable("COST_EFFECTIVE".equals(mFromType) ? ApiUtil.getApi().goodsDiscoverDetail(mId) : ApiUtil.getApi().goodsMaterialDetail(mId)).subscribe(new BaseObserver<GoodsDetailBean>(mContext) {
            @Override
            public void receiveResult(GoodsDetailBean bean) {

                mData = bean;
                initView();
                getJurisdiction(bean.isSuper());
            }
        });
    }

    /**
     * Renders mData into the page and starts the comment and spec loads. The move buffers are
     * recreated here, so a reload starts them empty.
     */
    private void initView() {
        mList = new ArrayList<>();
        mItemList = new ArrayList<>();
        getEvaluate();
        initBanner(mData.getImg());
        // Labels arrive as a JSON string array and fill the three label views by index. If the
        // first label contains "本地", the first two get the ic_goods_detail_1/2 icons, otherwise
        // the _11/_22 icons.
        if (!TextUtils.isEmpty(mData.getLabels())) {
            List<String> labeles = GsonUtil.parseJsonToList(mData.getLabels(), new TypeToken<List<String>>() {
            }.getType());
            mTvLable1.setText(labeles.get(0));
            mTvLable2.setText(labeles.get(1));
            mTvLable3.setText(labeles.get(2));
            if (labeles.get(0).contains("本地")) {
                mTvLable1.setDrawableLeft(R.drawable.ic_goods_detail_1);
                mTvLable2.setDrawableLeft(R.drawable.ic_goods_detail_2);
                mTvLable3.setDrawableLeft(R.drawable.ic_goods_detail_3);
            } else {
                mTvLable1.setDrawableLeft(R.drawable.ic_goods_detail_11);
                mTvLable2.setDrawableLeft(R.drawable.ic_goods_detail_22);
                mTvLable3.setDrawableLeft(R.drawable.ic_goods_detail_3);
            }
        }
        mTvGoodsName.setText(mData.getGoodsName());
        mTvNeedTime.setText("定制" + mData.getDingzhiDays() + "天,安装" + mData.getInstallDays() + "天");
        mTvShopName.setText(mData.getSupplierName());
        mTvStarLevel.setText(mData.getCompositeIndex());
        view_show.setVisibility(View.VISIBLE);
        // A single price is shown when there is no max price, when max equals min, or when the
        // goods has one spec. Otherwise a range is shown, e.g. price "120", max "150", unit "m"
        // gives "¥120 - ¥150/m".
        if (TextUtils.isEmpty(mData.getGoodsPriceMax()) || mData.getGoodsPriceMax().equals(mData.getGoodsPrice()) || !mData.isMultiSpec()) {
            Utils.setUnitPrimary(mTvPrice, mData.getGoodsPrice(), mData.getUnit());
        } else {
            mTvPrice.setText(Html.fromHtml("<font color='#2E99A4'><small>¥</small>" + mData.getGoodsPrice() + " - <small>¥</small>" + mData.getGoodsPriceMax() + "/" + mData.getUnit() + "</font>"));
        }
        mTvFollowerNum.setText(Utils.formatBigNum(mData.getFoucuNum()) + "人已关注");
        GlideUtil.showWithUrl(mData.getSupplierLogo(), mIvLogo);
        mTvCollect.setSelected(mData.isCollection() == 1);
        mTvCollect2.setSelected(mData.isCollection() == 1);
        mRvDetail.setNestedScrollingEnabled(false);
        mRvDetail.setLayoutManager(new LinearLayoutManager(mContext));
        mRvDetail.setAdapter(new RichEditorAdapter(new ArrayList<RichTextBean>()).setEditable(false).setData(mData.getDetails()));
        // Super goods show the super badge and the cooperation button; others hide both.
        mIvLabelSuper.setVisibility(mData.isSuper() ? View.VISIBLE : View.GONE);
        mBtBuy.setVisibility(mData.isSuper() ? View.VISIBLE : View.GONE);
        mLlSelectOptions.setVisibility(mData.isMultiSpec() ? View.VISIBLE : View.GONE);
        // Multi-spec goods fetch their spec list, which later builds the spec sheet. Single-spec
        // goods build the sheet at once with empty lists, and initGoodsOptions then takes the SKU
        // id from the detail.
        if (mData.isMultiSpec()) {
            getOptions();
        } else {
            initGoodsOptions(new ArrayList<>(), new ArrayList<>());
        }
        mRvOptions.setLayoutManager(new LinearLayoutManager(mContext));
        mRvOptions.setNestedScrollingEnabled(false);
        mParameter = mData.getParameter();
        List<OptionsBean> list = mParameter;
        // More than five parameters shows the first five and keeps the expand toggle; e.g. 8
        // parameters shows rows 1–5. Five or fewer hides the toggle.
        if (mParameter.size() > 5) {
            list = mParameter.subList(0, 5);
        }
        mOptionsAdapter = new OptionsAdapter(list);
        if (mParameter.size() <= 5) {
            mTvAllOptions.setVisibility(View.GONE);
        }
        mRvOptions.setAdapter(mOptionsAdapter);
        // Goods already copied into the user's shop get a disabled, greyed add button labelled
        // "已搬".
        if (mData.isCopy()) {
            btnAdd.setClickable(false);
            btnAdd.setText("已搬");
            btnAdd.setTextColor(getResources().getColor(R.color.color_999));
            btnAdd.setBackgroundResource(R.drawable.shape_light_gray_angle);
        }
        setBt();
    }

    /**
     * Loads page 1 of the comments, three per page, for this goods with goodsType 1. The section
     * is hidden when the page is empty, and the total count from otherData is shown as "共N条".
     */
    private void getEvaluate() {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 3);
        map.put("page", 1);
        map.put("goodsId", mId);
        map.put("goodsType", 1);
        ApiUtil.getApi().goodsdCustomerComments1(map)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<EvaluateBean>(mContext) {
                    @Override
                    public void receiveResult(EvaluateBean bean) {
                        // The adapter and visibility are only set when the response code is the
                        // string "200"; any other code leaves the section untouched.
                        if ("200".equals(bean.getCode())) {
                            mLlEvaluate.setVisibility(bean.getData().size() == 0 ? View.GONE : View.VISIBLE);
                            mRvEvaluate.setNestedScrollingEnabled(false);
                            mTvAllEvaluate2.setText("共" + bean.getOtherData().getTotalCommentsNum() + "条");
                            mRvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
                            mRvEvaluate.setAdapter(new MyEvaluateAdapter(bean.getData()).setShowGoods(false).setShowComments(false));
                        }
                    }
                });
    }

    //获取权限
    private void getJurisdiction(boolean isSuper) {
        // The add-to-shop controls depend on both the super flag and the "材料商城" permission. Only
        // non-super goods with the permission show btnAdd and llAdd; every other case shows
        // llNoAdd instead.
        getLifeObservable(ApiUtil.getApi().isHasPermission("材料商城"))
                .subscribe(new BaseObserver<Boolean>(mContext) {
                    @Override
                    public void receiveResult(Boolean bol) {
                        btnAdd.setVisibility(isSuper || !bol ? View.GONE : View.VISIBLE);
                        llAdd.setVisibility(isSuper || !bol ? View.GONE : View.VISIBLE);
                        llNoAdd.setVisibility(isSuper || !bol ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @OnClick({R.id.btn_add, R.id.tv_all_evaluate1, R.id.tv_all_evaluate2, R.id.tv_all_options,
            R.id.rl_shop, R.id.tv_shop1, R.id.tv_shop2,
            R.id.tv_collect, R.id.tv_collect2, R.id.tv_img, R.id.tv_vr, R.id.bt_buy, R.id.ll_select_options, R.id.tv_shop3})
    public void onViewClicked(View view) {
        // The detail loads asynchronously, and every action below reads mData, so taps before it
        // arrives are ignored.
        if (mData == null) {
            return;
        }
        switch (view.getId()) {
            // The add button calls the direct-copy endpoint with mId; the priced, category-based
            // copy goes through the spec sheet's confirm button instead.
            case R.id.btn_add:
                moveShop(mId);
                break;
            case R.id.ll_select_options:
                // The spec sheet is only offered for multi-spec goods, matching the visibility set
                // in initView.
                if (mData.isMultiSpec()) {
                    showOptionsDialog();
                }
                break;
            case R.id.bt_buy:
                // A cooperation request can only start from cooStatus 1. Once launch sets it to 2,
                // further taps do nothing.
                if (mData.getCooStatus() == 1) {
                    if (mLaunchDialog == null) {
                        initLaunchDialog();
                    } else {
                        mLaunchDialog.show();
                    }
                }
                break;
            case R.id.rl_shop:
            case R.id.tv_shop1:
            case R.id.tv_shop2:
            case R.id.tv_shop3:
                // Opens the supplier's shop and passes on fromType and the super flag, so the shop
                // screen uses the same endpoint family.
                Bundle bundle = new Bundle();
                bundle.putString("id", mData.getSupplierId());
                bundle.putString("fromType", mFromType);
                bundle.putBoolean("isSuperStore", mData.isSuper());
                ShopMainActivity.startMe(mContext, bundle);
                break;
            case R.id.tv_collect:
            case R.id.tv_collect2:
                collect();
                break;
            case R.id.tv_all_evaluate1:
            case R.id.tv_all_evaluate2:
                GoodsEvaluateActivity.startMe(mContext, mId, "1");
                break;
            case R.id.tv_all_options:
                // The toggle state is read from its own label: "展开更多" means collapsed, so the tap
                // shows every parameter; any other label collapses back to the first five.
                if (mTvAllOptions.getText().toString().equals("展开更多")) {
                    mTvAllOptions.setText("收起");
                    mOptionsAdapter.setNewData(mParameter);
                } else {
                    mTvAllOptions.setText("展开更多");
                    mOptionsAdapter.setNewData(mParameter.subList(0, 5));
                }
                break;
            case R.id.tv_img:
                // Auto-play is stopped while the page jumps to the image item and the tabs are
                // restyled, then restarted.
                mBanner.stop();
                mBanner.setCurrentItem(2);
                mTvVr.setBackground(null);
                mTvImg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_angle15));
                mTvVr.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
                mTvImg.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
                mBanner.start();
                break;
            case R.id.tv_vr:
                // Same as the image tab but jumps to item 1 and highlights the VR tab.
                mBanner.stop();
                mBanner.setCurrentItem(1);
                mTvVr.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_angle15));
                mTvImg.setBackground(null);
                mTvVr.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
                mTvImg.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
                mBanner.start();
                break;
        }
    }

    /**
     * Shows the cached sheet. If the spec fetch has not built it yet, the fetch is started again;
     * it builds the sheet but does not show it.
     */
    private void showOptionsDialog() {
        if (mOptionsDialog == null) {
            getOptions();
        } else {
            mOptionsDialog.show();
        }
    }

    /**
     * Copies the goods straight into the user's shop. On success the detail is reloaded, so isCopy
     * greys the add button. The dialog's confirm opens product editing in "moveShop" mode with the
     * id returned by the server.
     */
    private void moveShop(String goodsId) {
        getLifeObservable(ApiUtil.getApi().confirmMoveShop(goodsId)).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void receiveResult(String id) {
                getDetail();
                DialogHelper.showConfirmHorizontalDialog(mContext, "搬店成功\n建议修改价格品牌保质期", "立即前往", "稍后处理", new OnDialogActionListener() {
                    @Override
                    public void onConfirm() {
                        NewProductsActivity.startMe(mContext, 0, "moveShop", id);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }


    /**
     * Loads the spec groups (data) and the priced spec combinations (otherData) from the endpoint
     * picked by mFromType. It keeps the response for getResult and rebuilds the spec sheet from
     * it.
     */
    private void getOptions() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", mId);
        ("COST_EFFECTIVE".equals(mFromType) ? ApiUtil.getApi().dGoodsDiscoverSpecList2(map) : ApiUtil.getApi().dGoodsMateialSpecList2(map))
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<GoodsSpecBean>(mContext) {
                    @Override
                    public void receiveResult(GoodsSpecBean bean) {
                        specAllBean = bean;
                        initGoodsOptions(bean.getData(), bean.getOtherData());
                    }
                });
    }

    /**
     * Builds the spec sheet and wires it to the page. Multi-spec goods get a selectable spec list
     * whose full selection calls getResult. The sheet's thumbnail viewer lets the user swipe
     * through combinations. Confirm hands off to the classification picker, whose event drives
     * commitMoveShop.
     */
    private void initGoodsOptions(List<GoodsSpecBean> list, List<GoodsSpecBean> otherData) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_move_shop, null, false);
        mOptionsDialog = new BottomSheetDialog(mContext, R.style.BottomFullWidthDialog);
        mOptionsDialog.setContentView(view);
        view.findViewById(R.id.ib_exit).setOnClickListener(v -> mOptionsDialog.dismiss());
        iv_goods = view.findViewById(R.id.iv_goods);
        TextView tv = view.findViewById(R.id.tv);
        tv_price = view.findViewById(R.id.tv_price);
        tv_need_time = view.findViewById(R.id.tv_need_time);
        etPrice = view.findViewById(R.id.et_price);
        etOrangePrice = view.findViewById(R.id.et_orange_price);
        etTradePrice = view.findViewById(R.id.et_trade_price);
        etPurchasePrice = view.findViewById(R.id.et_purchase_price);
        // Prices start from the goods detail, with the sale and trade fields both taken from the
        // wholesale price; getResult overwrites all four once a combination is chosen.
        etPrice.setText(mData.getWholesalePrice());
        etOrangePrice.setText(mData.getOriginalPrice());
        etTradePrice.setText(mData.getWholesalePrice());
        etPurchasePrice.setText(mData.getPurchasePrice());
        RecyclerView rv_select_options = view.findViewById(R.id.rv_select_options);
        if (mData.isMultiSpec()) {
            rv_select_options.setLayoutManager(new LinearLayoutManager(mContext));
            // The adapter calls onSelectAll with the joined spec ids once a value is chosen in
            // every group, and that triggers the price lookup.
            rv_select_options.setAdapter(adapter = new SelectOptionsAdapter(list));
            adapter.setOnSelectedAllListener(new SelectOptionsAdapter.OnSelectedAllListener() {
                @Override
                public void onSelectAll(String selectId) {
                    getResult(selectId);
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            rv_select_options.setVisibility(View.GONE);
            // Single-spec goods have exactly one SKU, so confirm needs no selection.
            goodsSkuId = mData.getGoodsSkuId();
        }
        // One thumbnail per spec combination, in otherData order, so a viewer index maps straight
        // to otherData.get(index).
        List<String> thumbnailList = new ArrayList<>();
        for (GoodsSpecBean bean : otherData) {
            thumbnailList.add(bean.getThumbnail());
        }
        iv_goods.setOnClickListener(v -> new MyXPopup.Builder(mContext)
                .asImageViewer(iv_goods, clickIndex, new ArrayList<>(thumbnailList), null, new ImageLoader())
                .isShowSaveButton(false)
                .setSrcViewUpdateListener((popupView, clickIndex1) -> {
                    clickIndex = clickIndex1;
                    popupView.updateSrcView(iv_goods);
                    popupView.updateSpec(otherData.get(clickIndex1).getGoodsSpecName());
                    getResult(otherData.get(clickIndex1).getGoodsSpecIds());
                    selectOptions(otherData.get(clickIndex1).getGoodsSpecIds(), list);
                }).show());
        tv.setVisibility(View.GONE);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Multi-spec goods get their SKU id only once every spec is chosen.
            if (mData.isMultiSpec() && TextUtils.isEmpty(goodsSkuId)) {
                ToastUtil.showShortToast("请选择规格");
                return;
            }
            // The flag must be set before the picker opens, so its ClassEvent is accepted by
            // getTypeEvent; the sheet is closed because the submit happens after the picker
            // returns.
            mPickingClass = true;
            SelectClassificationActivity.startMe(mContext, "2", mData.getSupplierId(), "");
            mOptionsDialog.cancel();
        });
        // Falls back to the placeholder image when the goods has no thumbnail.
        if (!TextUtils.isEmpty(mData.getThumbnail())) {
            GlideUtil.showWithUrl(mData.getThumbnail(), iv_goods);
        } else {
            GlideUtil.showWithRes(R.drawable.ic_place_holder, iv_goods);
        }
        tv_need_time.setText("定制" + mData.getDingzhiDays() + "天,安装" + mData.getInstallDays() + "天");
        // Same single-price-or-range rule as the page header, with the range prefixed by "售价".
        if (TextUtils.isEmpty(mData.getGoodsPriceMax()) || mData.getGoodsPriceMax().equals(mData.getGoodsPrice()) || !mData.isMultiSpec()) {
            Utils.setUnitPrimary(tv_price, mData.getGoodsPrice(), mData.getUnit());
        } else {
            tv_price.setText(Html.fromHtml("售价<font color='#2E99A4'><small>¥</small>" + mData.getGoodsPrice() + " - <small>¥</small>" + mData.getGoodsPriceMax() + "/" + mData.getUnit() + "</font>"));
        }
    }

    /**
     * Ticks, in every spec group, the options whose specId appears in the comma-separated ids. For
     * each match it records the option's index in slPosition and marks the group as checked. E.g.
     * ids "12,34" and a group with option ids [11,12] tick index 1 and set slPosition 1. Empty ids
     * untick every option, and the adapter is then refreshed with the same list.
     */
    private void selectOptions(String goodsSpecIds, List<GoodsSpecBean> list) {
        if (!TextUtils.isEmpty(goodsSpecIds)) {
            String[] split = goodsSpecIds.split(",");
            for (GoodsSpecBean bean : list) {
                for (int i = 0; i < bean.getClidrenList().size(); i++) {
                    // Each option is unticked before being matched, so a new combination replaces
                    // the old one rather than adding to it.
                    bean.getClidrenList().get(i).setCheck(false);
                    for (String s : split) {
                        if (bean.getClidrenList().get(i).getSpecId().equals(s)) {
                            bean.setSlPosition(i);
                            bean.setCheck(true);
                            bean.getClidrenList().get(i).setCheck(true);
                        }
                    }
                }
            }
        } else {
            for (GoodsSpecBean bean : list) {
                for (GoodsSpecBean bean1 : bean.getClidrenList()) {
                    bean1.setCheck(false);
                }
            }
        }
        adapter.setNewData(list);
    }


    /**
     * Submits the copy of this goods into the user's shop as a JSON array with one goods entry.
     * The entry carries goodsId, the picked category, the burst and hot flags, and one SKU with
     * the four prices from the spec sheet. The only check is that at least one of the four price
     * fields has text. On success the screen closes.
     */
    public void commitMoveShop() {
        if (TextUtils.isEmpty(etPrice.getText().toString()) && TextUtils.isEmpty(etOrangePrice.getText().toString()) && TextUtils.isEmpty(etTradePrice.getText().toString()) && TextUtils.isEmpty(etPurchasePrice.getText().toString())) {
            ToastUtil.showShortToast("请填写价格");
            return;
        }
        // Clearing first keeps the body at exactly one goods entry with one SKU, even if the
        // submit runs more than once.
        mItemList.clear();
        mList.clear();
        mItemList.add(new MoveShopBean.SkuListBean(goodsSkuId, etPrice.getText().toString(), etTradePrice.getText().toString(), etPurchasePrice.getText().toString(), etOrangePrice.getText().toString()));
        mList.add(new MoveShopBean(mData.getGoodsId(), goodsSupplierTypeId, mData.isBurst(), mData.isHot(), mItemList));
        String strRequestBody = new Gson().toJson(mList);
        getLifeObservable(ApiUtil.getApi().moveShop(strRequestBody))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object object) {
                        ToastUtil.showShortToast("提交成功");
                        finish();
                    }
                });
    }

    /**
     * Fetches price, delivery times, thumbnail and SKU for one spec combination from the endpoint
     * picked by mFromType. The reply fills the spec sheet and the page's spec label.
     */
    private void getResult(String goodsSpecIds) {
        getLifeObservable("COST_EFFECTIVE".equals(mFromType) ? ApiUtil.getApi().mallManageDiscoverGoodsSpecPrice(mData.getGoodsId(), goodsSpecIds) :
                ApiUtil.getApi().mallManageMaterialGoodsSpecPrice(mData.getGoodsId(), goodsSpecIds)
        ).subscribe(new BaseObserver<GoodsPriceResultBean>(mContext) {
            @Override
            public void receiveResult(GoodsPriceResultBean bean) {
                GlideUtil.showWithUrl(bean.getThumbnail(), iv_goods);
                tv_need_time.setText("定制" + bean.getDingzhiDays() + "天,送货" + bean.getSonghuoDays() + "天,安装" + bean.getInstallDays() + "天");
                tv_price.setText(Html.fromHtml("售价<font><strong>￥<big>" + bean.getGoodsPrice() + "</big></strong></font>"));
                etPrice.setText(bean.getWholesalePrice());
                etOrangePrice.setText(bean.getOriginalPrice());
                etTradePrice.setText(bean.getWholesalePrice());
                etPurchasePrice.setText(bean.getPurchasePrice());
                mTvOptions.setText(bean.getGoodsSpecName());
                // Stores the SKU that the confirm check and commitMoveShop rely on.
                goodsSkuId = bean.getGoodsSkuId();
                // Moves clickIndex to the combination whose id string equals the selected ids, so
                // the next viewer opens on it. The match is exact on the joined string, so the ids
                // must come in the same order as in otherData.
                for (int i = 0; i < specAllBean.getOtherData().size(); i++) {
                    if (specAllBean.getOtherData().get(i).getGoodsSpecIds().equals(goodsSpecIds)) {
                        clickIndex = i;
                    }
                }
            }
        });
    }


    /**
     * Builds the cooperation sheet with the supplier name and the stored phone, formatted. A value
     * with "*" in it sends the raw stored phone instead. Any other value must pass the mainland
     * phone-format check, and an empty value is rejected.
     */
    private void initLaunchDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_subscribe, null, false);
        mLaunchDialog = new BaseBottomSheetDialog(mContext).setTitle("").setView(view);
        TextView tv_company_name = view.findViewById(R.id.tv_company_name);
        EditText et_phone = view.findViewById(R.id.et_phone);
        tv_company_name.setText(mData.getSupplierName());
        et_phone.setText(Utils.getFormatPhone(SpUtil.getValue("phone")));
        view.findViewById(R.id.tv_subscribe).setOnClickListener(v -> {
            String value = et_phone.getText().toString();
            if (value.isEmpty()) {
                ToastUtil.showShortToast("请输入手机号");
            } else {
                if (value.contains("*")) {
                    launch(SpUtil.getValue("phone"));
                } else {
                    if (!RegexUtils.isChinaPhoneLegal(value)) {
                        ToastUtil.showShortToast("手机号格式不正确");
                    } else {
                        launch(value);
                    }
                }
            }
        });
        mLaunchDialog.show();
    }

    /**
     * Sends a cooperation request to the supplier, using the stored contact name and the chosen
     * phone. On success it marks the request as pending locally (status 2) and restyles the button
     * without reloading the detail.
     */
    private void launch(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("contacts", SpUtil.getValue("name"));
        map.put("phone", phone);
        map.put("supplierId", mData.getSupplierId());
        getLifeObservable(ApiUtil.getApi().cooperationSuppliers(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object bean) {
                        DialogHelper.showTipsDialog(mContext, "发起成功", "请耐心等待他的回复", null);
                        mData.setCooStatus(2);
                        setBt();
                    }
                });
    }

    /**
     * Styles the cooperation button by status: 1 shows the primary "建立合作" button, 2 shows grey
     * pending text and 3 shows grey "已合作". Any other value leaves the button as it was.
     */
    private void setBt() {
        switch (mData.getCooStatus()) {
            case 1:
                mBtBuy.setBackgroundResource(R.drawable.shape_primary_angle);
                mBtBuy.setTextColor(Color.parseColor("#ffffff"));
                mBtBuy.setText("建立合作");
                break;
            case 2:
                mBtBuy.setBackgroundResource(R.drawable.shape_light_gray_angle);
                mBtBuy.setTextColor(Color.parseColor("#666666"));
                mBtBuy.setText("已发起合作,等待回复");
                break;
            case 3:
                mBtBuy.setBackgroundResource(R.drawable.shape_light_gray_angle);
                mBtBuy.setTextColor(Color.parseColor("#666666"));
                mBtBuy.setText("已合作");
                break;
        }
    }

    /**
     * Toggles the favourite. The request status is 1 when mTvCollect is not yet selected and 0
     * when it is, with goodsType 4 for COST_EFFECTIVE goods and 5 otherwise.
     */
    private void collect() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", mId);
        if ("COST_EFFECTIVE".equals(mFromType)) {
            map.put("goodsType", 4);
        } else {
            map.put("goodsType", 5);
        }
        map.put("status", !mTvCollect.isSelected() ? 1 : 0);
        getLifeObservable(ApiUtil.getApi().isCollection(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object bean) {
                        // Both favourite views flip only after the server accepts the change, so a
                        // failed request leaves them as they were. The "collection" RefreshEvent
                        // lets other screens reload their lists.
                        mTvCollect.setSelected(!mTvCollect.isSelected());
                        mTvCollect2.setSelected(!mTvCollect2.isSelected());
                        if (mTvCollect.isSelected() || mTvCollect2.isSelected()) {
                            DialogHelper.showTipsDialog(mContext, "收藏成功", "收藏的内容可以在 \"我的-我的收藏\" 里查看", null);
                        } else {
                            ToastUtil.showShortToast("取消收藏成功");
                        }
                        RxBusUtil.postEvent("collection", new RefreshEvent("goods"));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    /**
     * Parses the media JSON into banner items and sets the counter to "1/N". The VR/image tab row
     * is shown only if an item has type 3. Type 2 items show the video overlay, type 3 the VR
     * icon. Tapping a VR item opens VrActivity; any other item opens the full-screen viewer with
     * the raw JSON and its position.
     */
    private void initBanner(String img) {
        List<PhotoVideoBean> list = GsonUtil.parseJsonToList(img, new TypeToken<List<PhotoVideoBean>>() {
        }.getType());
        tvPosition.setText("1/" + list.size());
        for (PhotoVideoBean bean : list) {
            if (bean.getType() == 3) {
                isVr = true;
            }
        }
        mLayoutVrImg.setVisibility(isVr ? View.VISIBLE : View.GONE);
        mBanner.setAdapter(new BannerPhotoVideoAdapter<PhotoVideoBean>(list) {
            @Override
            public void onBindView(BannerPhotoVideoHolder holder, PhotoVideoBean data, final int position, int size) {
                // videos show a snapshot of their first frame as cover
                String cover = data.getType() == 2 ? data.getUrl() + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto" : data.getUrl();
                GlideUtil.showWithUrl(cover, holder.imageView);
                holder.viewVideo.setVisibility(data.getType() == 2 || data.getType() == 3 ? View.VISIBLE : View.GONE);
                holder.viewVideo.setBackgroundResource(data.getType() == 3 ? R.drawable.icon_goods_vr : R.drawable.icon_video_play);
                // The full-screen viewer gets the original JSON string, so it works on the same
                // item order as the banner.
                holder.imageView.setOnClickListener(v -> {
                    if (data.getType() == 3) {
                        VrActivity.startMe(mContext, data);
                    } else {
                        ShowBigPhotoVideoActivity.startMe(mContext, img, position);
                    }
                });
            }
        }).addBannerLifecycleObserver(this).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter 1-based, e.g. position 2 of 5 items reads "3/5". Position 0
                // highlights the VR tab and any other position highlights the image tab.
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
