/*
 * Shows one product's detail page and lets the user buy it alone, start a group purchase, or join
 * an open group. getDetail fetches the product, then initView fills the banner, prices, delivery
 * times, parameter list and group list, and loads the first reviews. The spec bottom sheet is
 * built lazily from a second request, and picking a full spec triggers a third request whose
 * result, mResultBean, gates every checkout path. The shared flags isJoinCrowd and currentBean
 * decide whether the confirm button joins an existing group or buys the product alone.
 */
package com.qy.material.ui.main.mine.addproduct;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.qy.material.bean.AddGoodsDetailsBean;
import com.qy.material.bean.CrowdGroupBean;
import com.qy.material.bean.EvaluateBean;
import com.qy.material.bean.GoodsPriceResultBean;
import com.qy.material.bean.GoodsSpecBean;
import com.qy.material.bean.MaterialBean;
import com.qy.material.bean.OptionsBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.bean.RichTextBean;
import com.qy.material.bean.ShoppingCarBean;
import com.qy.material.bean.ShoppingCarSettleBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RichEditorAdapter;
import com.qy.material.ui.common.ShowBigPhotoVideoActivity;
import com.qy.material.ui.main.mine.goods.materialshop.CompanyBaseInfoActivity;
import com.qy.material.ui.main.mine.goods.materialshop.GoodsEvaluateActivity;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.MyEvaluateAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.OptionsAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.SelectOptionsAdapter;
import com.qy.material.ui.main.mine.my.adapter.CrowdGroupAdapter;
import com.qy.material.ui.main.mine.my.collection.AddGroupOrderActivity;
import com.qy.material.ui.main.mine.my.collection.adapter.AddOrderActivity;
import com.qy.material.ui.main.mine.my.collection.adapter.CrowdGroupDialogAdapter;
import com.qy.material.util.CountDownUtils;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.CounterView;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.material.widget.banner.BannerPhotoVideoAdapter;
import com.qy.material.widget.banner.BannerPhotoVideoHolder;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RoundLinesIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class AddGoodsDetails extends BackActivity {

    @BindView(R.id.banner)
    Banner<PhotoVideoBean, BannerPhotoVideoAdapter<PhotoVideoBean>> mBanner;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_shop1)
    MyTextView mTvShop1;
    @BindView(R.id.tv_send_msg1)
    MyTextView mTvSendMsg1;
    @BindView(R.id.tv_crowd_num)
    MyTextView mTvCrowdNum;
    @BindView(R.id.tv_group_num)
    TextView mTvGroupNum;
    @BindView(R.id.rv_group)
    RecyclerView mRvGroup;
    @BindView(R.id.iv_logo)
    NiceImageView mIvLogo;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_star_level)
    MyTextView mTvStarLevel;
    @BindView(R.id.ll_evaluate)
    LinearLayout mLlEvaluate;
    @BindView(R.id.tv_options)
    MyTextView mTvOptions;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.tv_follower_num)
    TextView mTvFollowerNum;
    @BindView(R.id.rl_shop)
    RelativeLayout mRlShop;
    @BindView(R.id.tv_all_options)
    MyTextView mTvAllOptions;
    @BindView(R.id.rv_options)
    RecyclerView mRvOptions;
    @BindView(R.id.rv_evaluate)
    RecyclerView mRvEvaluate;
    @BindView(R.id.tv_all_evaluate1)
    MyTextView mTvAllEvaluate1;
    @BindView(R.id.tv_all_evaluate2)
    MyTextView mTvAllEvaluate2;
    @BindView(R.id.ll_group)
    LinearLayout mLlGroup;
    @BindView(R.id.ll_select_options)
    LinearLayout mLlSelectOptions;
    @BindView(R.id.tv_need_time)
    TextView mTvNeedTime;
    @BindView(R.id.fl_logo)
    FrameLayout mFlLogo;

    /**
     * Views of the spec bottom sheet; they stay null until initGoodsOptions first inflates it, so
     * code that touches them runs only after the sheet exists.
     */
    private TextView mBt_add;
    private TextView mBt_none;
    private TextView mBt_buy;
    private CounterView mCounterView;
    private ImageView iv_goods;
    private TextView tv_price;
    private TextView tv_original_price;
    private TextView tv_need_time;


    /**
     * Open groups listed on the page and in the group dialog; when null or empty, the group list
     * is hidden and no group dialog is built.
     */
    private List<CrowdGroupBean> mGroupNowTenList;
    private BottomSheetDialog mOptionsDialog;
    private AlertDialog mGroupDialog;
    private CrowdGroupAdapter mGroupAdapter;
    private String mGoodId;
    /**
     * Product detail from the server; null until getDetail returns, which is why onViewClicked
     * ignores taps before then.
     */
    private AddGoodsDetailsBean mData;
    private List<OptionsBean> mParameter;
    private OptionsAdapter mOptionsAdapter;
    private int nextPosition = 2;
    private int nextTitlePosition = 1;
    /**
     * Mode of the spec sheet: true when it was opened to join currentBean's group, false when
     * opened from the spec row for a solo buy or a new group.
     */
    private boolean isJoinCrowd;
    /**
     * Price and stock of the fully selected SKU; stays null until the user picks every spec and
     * getResult returns, and every checkout path refuses or reroutes while it is null.
     */
    private GoodsPriceResultBean mResultBean;
    /**
     * Product-level stock flag, true only when the actual stock is at least 1; it sets the sheet's
     * first button state before any SKU is chosen.
     */
    private boolean isHasStock;
    /**
     * The group the user chose to join, passed on by startCrowd(0) so the order screen joins that
     * group rather than starting a new one.
     */
    private CrowdGroupBean currentBean;
    private String goodsId;

    /**
     * Opens this screen for the given product id, which getLayoutId reads back under the same
     * "goodsId" extra key.
     */
    public static void startMe(Context context, String goodId) {
        Intent intent = new Intent(context, AddGoodsDetails.class);
        intent.putExtra("goodsId", goodId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registers for bus events before the layout is set; onDestroy unregisters, so the two
        // calls stay paired over the activity's life.
        RxBusUtil.register(this);
        mGoodId = getIntent().getStringExtra("goodsId");
        return R.layout.activity_mall_details;
    }

    @Subscribe
    public void setRefresh(ResultEvent event) {
        // Only an event whose type is "two" closes this screen; null-or-empty and other types are
        // ignored.
        if (!TextUtils.isEmpty(event.getType())) {
            if ("two".equals(event.getType())) {
                finish();
            }
        }
    }

    @Override
    protected void init() {
        // Loading starts here, once the base class has set up the views that initView fills.
        super.init();
        getDetail();
    }

    private void getDetail() {
        // The request is tied to the activity lifecycle, and initView runs only once the response
        // arrives, so mData is non-null inside it.
        getLifeObservable(ApiUtil.getApi().getAddDetails(mGoodId))
                .subscribe(new BaseObserver<AddGoodsDetailsBean>(mContext) {
                    @Override
                    public void receiveResult(AddGoodsDetailsBean form) {
                        mData = form;
                        initView();
                    }
                });
    }

    private void initView() {
        goodsId = mData.getGoodsId();
        initBanner(mData.getImg());
        mTvGoodsName.setText(mData.getGoodsName());
        // Builds the delivery line from three day counts; for example 10, 2 and 1 become
        // custom-made 10 days, delivery 2 days, installation 1 day.
        mTvNeedTime.setText("定制" + mData.getDingzhiDays() + "天,送货" + mData.getSonghuoDays() + "天,安装" + mData.getInstallDays() + "天");
        mTvShopName.setText(mData.getSupplierName());
        mTvStarLevel.setText(mData.getCompositeIndex());
        // The primary price shows getOriginalPrice, while the struck-through line below shows the
        // guidance price.
        mTvPrice.setText(HtmlUtils.getAmountPrimary(mData.getOriginalPrice()));
        mTvOriginalPrice.setText("¥" + mData.getGuidancePrice());
        // setFlags replaces the paint flags with strike-through only, drawing a line through the
        // reference price.
        mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTvFollowerNum.setText(Utils.formatBigNum(mData.getFoucuNum()) + "人已关注");
        GlideUtil.showWithUrl(mData.getSupplierLogo(), mIvLogo);
        // Zero or negative stock counts as out of stock.
        if (mData.getActualStock() < 1) {
            isHasStock = false;
        } else {
            isHasStock = true;
        }
        // Single-spec products hide the spec row, so the spec sheet can then only be reached by
        // joining a group.
        if (!mData.isIsMultiSpec()) {
            mLlSelectOptions.setVisibility(View.GONE);
        }
        //详情
        mRvData.setNestedScrollingEnabled(false);
        mRvData.setLayoutManager(new LinearLayoutManager(mContext));
        List<RichTextBean> modelList = new ArrayList<>();
        // The rich-text detail is shown read-only from the server's detail data.
        mRvData.setAdapter(new RichEditorAdapter(modelList).setData(mData.getDetails()).setEditable(false));
        //标签
        mRvOptions.setLayoutManager(new LinearLayoutManager(mContext));
        mRvOptions.setNestedScrollingEnabled(false);
        mParameter = mData.getParameter();
        // Shows at most five parameters at first; for 8 parameters, items 0 to 4 appear and the
        // expand button stays visible, while 5 or fewer show all and hide it.
        List<OptionsBean> showOption = mParameter;
        if (mParameter.size() > 5) {
            showOption = mParameter.subList(0, 5);
        }
        mOptionsAdapter = new OptionsAdapter(showOption);
        if (mParameter.size() <= 5) {
            mTvAllOptions.setVisibility(View.GONE);
        }
        mRvOptions.setAdapter(mOptionsAdapter);

        // Group rows and the full group dialog share one click routing: the avatar opens the
        // single-group dialog, and the join button goes to joinCrowd.
        if (mGroupNowTenList != null && mGroupNowTenList.size() > 0) {
            mGroupAdapter = new CrowdGroupAdapter(mGroupNowTenList);
            initGroupDialog();
            // 正在开团
            mRvGroup.setNestedScrollingEnabled(false);
            mRvGroup.setLayoutManager(new LinearLayoutManager(mContext));
            mRvGroup.setAdapter(mGroupAdapter);
            mGroupAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
                CrowdGroupBean bean = mGroupAdapter.getData().get(position);
                if (view.getId() == R.id.iv_user_head) {
                    showCrowdDialog(bean);
                } else if (view.getId() == R.id.tv_go_to_crowd) {
                    joinCrowd(bean);
                }
            });
        } else {
            mRvGroup.setVisibility(View.GONE);
        }
        initSwitcher();
        // Reviews load after the detail is shown, as a separate request.
        getEvaluate();
    }

    private void getEvaluate() {
        // Asks for the first page of three reviews for this product, with goodsType 3, the same
        // type passed as "3" when opening the full review list.
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 3);
        map.put("page", 1);
        map.put("goodsId", mGoodId);
        map.put("goodsType", 3);
        ApiUtil.getApi().goodsdCustomerComments1(map)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<EvaluateBean>(mContext) {
                    @Override
                    public void receiveResult(EvaluateBean form) {
                        // Only a "200" response code fills the list; an empty list hides the whole
                        // review block.
                        if ("200".equals(form.getCode())) {
                            mLlEvaluate.setVisibility(form.getData().size() == 0 ? View.GONE : View.VISIBLE);
                            mRvEvaluate.setNestedScrollingEnabled(false);
                            mRvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
                            mRvEvaluate.setAdapter(new MyEvaluateAdapter(form.getData()).setShowGoods(false));
                        }
                    }
                });

    }

    /**
     * Records the chosen group, then either asks for a spec or, if a SKU was already priced, goes
     * straight to the join order with that SKU and the counter's quantity.
     */
    private void joinCrowd(CrowdGroupBean bean) {
        currentBean = bean;
        //跳转选择规格页面
        if (mResultBean == null) {
            // The sheet opens in join mode, so its confirm button calls startCrowd(0) for
            // currentBean once a spec is chosen.
            isJoinCrowd = true;
            showOptionsDialog();
        } else {
            //加入拼单
            startCrowd(0);
        }
    }

    /**
     * Builds a fresh dialog per tap showing who opened the group, how many places remain and a
     * live countdown to its end time.
     */
    @SuppressLint("SimpleDateFormat")
    private void showCrowdDialog(CrowdGroupBean bean) {
        AlertDialog mDialog = new AlertDialog.Builder(mContext).create();
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_group_crowd, null, false);
        mDialog.setView(view);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        // Html.fromHtml colours the user name inside the fixed "join ... 's group" wording, and
        // the next line colours the remaining-places count the same way.
        tv1.setText(Html.fromHtml(String.format("%s<font color='%s'>%s</font>%s", "参与 ", "#222222", bean.getUsername(), " 的拼单")));
        tv2.setText(Html.fromHtml(String.format("%s<font color='%s'>%s</font>%s", "仅剩 ", "#2E99A4", bean.getLackPeopleNum() + "个", " 名额,")));
        TextView tv_time = view.findViewById(R.id.tv_time);
        // The countdown length is the time left until the group's end time, computed from
        // getEndTime.
        CountDownTimer mCountDownTimer = CountDownUtils.getCountDownTimer(tv_time, TimeUtils.getDistance(bean.getEndTime()), null);
        // The timer can be null, so every use is guarded. Both buttons cancel it before
        // dismissing, and so does a dismissal by back or an outside tap, so it stops updating the
        // closed dialog.
        if (mCountDownTimer != null) mCountDownTimer.start();
        view.findViewById(R.id.ib_exit).setOnClickListener(v -> {
            if (mCountDownTimer != null) mCountDownTimer.cancel();
            mDialog.dismiss();
        });
        view.findViewById(R.id.tv_go_to_crowd).setOnClickListener(v -> {
            if (mCountDownTimer != null) mCountDownTimer.cancel();
            mDialog.dismiss();
            //跳转选择规格页面
            joinCrowd(bean);
        });
        mDialog.setOnDismissListener(d -> {
            if (mCountDownTimer != null) mCountDownTimer.cancel();
        });
        // The dialog is shown before DialogHelper.setBg is applied, so the background change
        // reaches a dialog whose window exists.
        GlideUtil.showWithUrl(bean.getHeadImgUrl(), view.findViewById(R.id.iv_user_head));
        mDialog.show();
        DialogHelper.setBg(mContext, mDialog);
    }

    /**
     * Built once from the same group list as the page, and shown again each time the group row is
     * tapped.
     */
    private void initGroupDialog() {
        mGroupDialog = new AlertDialog.Builder(mContext).create();
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_group, null, false);
        mGroupDialog.setView(view);
        view.findViewById(R.id.ib_exit).setOnClickListener(v -> mGroupDialog.dismiss());
        RecyclerView rv = view.findViewById(R.id.rv_group);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        CrowdGroupDialogAdapter adapter = new CrowdGroupDialogAdapter(mGroupNowTenList);
        rv.setAdapter(adapter);
        // Uses the same routing as the page list, so a join started from this dialog follows the
        // same spec check in joinCrowd.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            CrowdGroupBean bean = adapter.getData().get(position);
            if (view1.getId() == R.id.iv_user_head) {
                showCrowdDialog(bean);
            } else if (view1.getId() == R.id.tv_go_to_crowd) {
                joinCrowd(bean);
            }
        });
    }

    private void initSwitcher() {

    }

    @OnClick({R.id.tv_shop1, R.id.tv_send_msg1, R.id.rl_shop, R.id.tv_all_options, R.id.tv_all_evaluate1, R.id.tv_all_evaluate2, R.id.ll_group, R.id.ll_select_options, R.id.bt_add})
    public void onViewClicked(View view) {
        // Every branch below reads mData, so taps before the detail response are dropped.
        if (mData == null) return;
        switch (view.getId()) {
            case R.id.ll_group:
                // mGroupDialog exists only when there were open groups, so the row does nothing
                // otherwise.
                if (mGroupDialog != null) {
                    mGroupDialog.show();
                    DialogHelper.setBg(mContext, mGroupDialog);
                }
                break;
            case R.id.ll_select_options:
                // The spec row always opens the sheet in solo/new-group mode, even if it was last
                // opened for joining.
                isJoinCrowd = false;
                showOptionsDialog();
                break;
            case R.id.bt_add:
                // Opens the add-item screen with the server's goodsId, not the id this screen was
                // opened with.
                AddItemActivity.startMe(mContext, goodsId, 1);
                break;
            case R.id.tv_all_evaluate1:
            case R.id.tv_all_evaluate2:
                GoodsEvaluateActivity.startMe(mContext, mGoodId, "3");
                break;
            case R.id.tv_shop1:
                ShopGoodsActivity.startMe(mContext, mData.getSupplierId());
                break;
            case R.id.rl_shop:
                CompanyBaseInfoActivity.startMe(mContext, mData.getSupplierId(), true);
                break;
            case R.id.tv_all_options:
                // Toggles between the full list and the first five; the button is hidden when
                // there are five or fewer parameters, so the subList bound holds whenever it can
                // be tapped.
                if (mTvAllOptions.getText().toString().equals("展开更多")) {
                    mTvAllOptions.setText("收起");
                    // The collapsed list comes from subList, which is a view over mParameter
                    // rather than a separate list.
                    mOptionsAdapter.setNewData(mParameter);
                } else {
                    mTvAllOptions.setText("展开更多");
                    mOptionsAdapter.setNewData(mParameter.subList(0, 5));
                }
                break;
        }
    }

    /**
     * The first call fetches the spec list and builds the sheet asynchronously; later calls reuse
     * the sheet and only reapply the labels for the current mode.
     */
    private void showOptionsDialog() {
        if (mOptionsDialog == null) {
            getOptions();
        } else {
            if (isJoinCrowd) {
                mBt_add.setText("确定");
                mBt_buy.setVisibility(View.GONE);
            } else {
                // The start-group button stays hidden while the out-of-stock button is showing, so
                // an out-of-stock SKU cannot reach checkout.
                mBt_buy.setVisibility(mBt_none.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                mBt_add.setText(HtmlUtils.getAmountWhiteNextText(mData.getOriginalPrice(), "单独购买"));
            }
            mOptionsDialog.show();
        }
    }

    private void getOptions() {
        // The spec list request is tied to the lifecycle, and the sheet is built only when it
        // returns.
        getLifeObservable(ApiUtil.getApi().groupGoodsSpecList(mGoodId))
                .subscribe(new BaseObserver<List<GoodsSpecBean>>(mContext) {
                    @Override
                    public void receiveResult(List<GoodsSpecBean> list) {
                        initGoodsOptions(list);
                    }
                });
    }

    /**
     * Inflates the spec sheet, wires its buttons, and fills it with product-level image, price and
     * delivery data until a SKU is chosen.
     */
    private void initGoodsOptions(List<GoodsSpecBean> list) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_options_crowd, null, false);
        mOptionsDialog = new BottomSheetDialog(mContext, R.style.BottomFullWidthDialog);
        mOptionsDialog.setContentView(view);

        view.findViewById(R.id.ib_exit).setOnClickListener(v -> mOptionsDialog.dismiss());
        iv_goods = view.findViewById(R.id.iv_goods);
        tv_price = view.findViewById(R.id.tv_price);
        tv_original_price = view.findViewById(R.id.tv_original_price);
        tv_need_time = view.findViewById(R.id.tv_need_time);
        mBt_add = view.findViewById(R.id.bt_add);
        mBt_none = view.findViewById(R.id.bt_none);
        mBt_buy = view.findViewById(R.id.bt_buy);
        mBt_none.setOnClickListener(v -> mOptionsDialog.dismiss());
        // The confirm button needs a priced SKU; in join mode it joins currentBean's group,
        // otherwise it opens the solo order, and it closes the sheet only after a checkout step
        // starts.
        mBt_add.setOnClickListener(v -> {
            if (mResultBean == null) {
                ToastUtil.showShortToast("请先选择规格");
                return;
            }
            if (isJoinCrowd) {
                startCrowd(0);
            } else {
                buyNow();
            }
            mOptionsDialog.dismiss();
        });
        // The start-group button also needs a priced SKU and opens a group order with no existing
        // group attached.
        mBt_buy.setOnClickListener(v -> {
            if (mResultBean == null) {
                ToastUtil.showShortToast("请先选择规格");
                return;
            }
            startCrowd(1);
            mOptionsDialog.dismiss();
        });
        mCounterView = view.findViewById(R.id.count_view);
        // Quantity starts at 1 and is read by startCrowd and buyNow at checkout time.
        mCounterView.setGoodsNumber(1);
        RecyclerView rv = view.findViewById(R.id.rv_select_options);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        SelectOptionsAdapter adapter = new SelectOptionsAdapter(list);
        rv.setAdapter(adapter);
        adapter.setOnSelectedAllListener(new SelectOptionsAdapter.OnSelectedAllListener() {
            @Override
            public void onCancel() {
            }

            // Fires only when every spec dimension has a choice, giving the matching SKU id to
            // price.
            @Override
            public void onSelectAll(String skuId) {
                getResult(skuId);
            }
        });
        GlideUtil.showWithUrl(mData.getThumbnail(), iv_goods);
        tv_need_time.setText("定制" + mData.getDingzhiDays() + "天,送货" + mData.getSonghuoDays() + "天,安装" + mData.getInstallDays() + "天");
        // Before a SKU is chosen, the large price is the product retail price and the small line
        // shows the solo price.
        tv_price.setText(HtmlUtils.getAmountPrimary(mData.getRetailPrice()));
        tv_original_price.setText("单独购买 ¥" + mData.getOriginalPrice());
        if (isJoinCrowd) {
            mBt_add.setText("确定");
            mBt_buy.setVisibility(View.GONE);
        } else {
            mBt_buy.setVisibility(View.VISIBLE);
            mBt_add.setText(HtmlUtils.getAmountWhiteNextText(mData.getOriginalPrice(), "单独购买"));
            mBt_buy.setText(HtmlUtils.getAmountWhiteNextText(mData.getRetailPrice(), "发起拼单"));
        }
        // Without product stock, both buying buttons are replaced by the out-of-stock button,
        // which only closes the sheet.
        if (!isHasStock) {
            mBt_add.setVisibility(View.GONE);
            mBt_none.setVisibility(View.VISIBLE);
            mBt_buy.setVisibility(View.GONE);
        }
        mOptionsDialog.show();
    }

    /**
     * Prices the chosen SKU and rewrites the sheet with that SKU's image, delivery days and
     * prices; this is the only place mResultBean is set.
     */
    private void getResult(String skuId) {
        getLifeObservable(ApiUtil.getApi().groupGoodsSpecPrice(mGoodId, skuId))
                .subscribe(new BaseObserver<GoodsPriceResultBean>(mContext) {
                    @Override
                    public void receiveResult(GoodsPriceResultBean bean) {
                        mResultBean = bean;
                        GlideUtil.showWithUrl(mResultBean.getThumbnail(), iv_goods);
                        tv_need_time.setText("定制" + mResultBean.getDingzhiDays() + "天,送货" + mResultBean.getSonghuoDays() + "天,安装" + mResultBean.getInstallDays() + "天");
                        tv_price.setText(HtmlUtils.getAmountPrimary(mResultBean.getRetailPrice()));
                        tv_original_price.setText("单独购买 ¥" + mResultBean.getOriginalPrice());
                        // Stock is checked per SKU, so choosing a SKU with stock 0 hides both
                        // buying buttons even when the product as a whole has stock, and choosing
                        // one in stock brings them back.
                        if (mResultBean.getActualStock() < 1) {
                            mBt_add.setVisibility(View.GONE);
                            mBt_buy.setVisibility(View.GONE);
                            mBt_none.setVisibility(View.VISIBLE);
                        } else {
                            // In join mode the add button keeps its "确定" label, so only the
                            // start-group label is refreshed with the SKU price there.
                            if (!isJoinCrowd) {
                                mBt_add.setText(HtmlUtils.getAmountWhiteNextText(mResultBean.getOriginalPrice(), "单独购买"));
                            }
                            mBt_buy.setText(HtmlUtils.getAmountWhiteNextText(mResultBean.getRetailPrice(), "发起拼单"));
                            mBt_add.setVisibility(View.VISIBLE);
                            // The start-group button appears only outside join mode, matching the
                            // labels set when the sheet opened.
                            mBt_buy.setVisibility(isJoinCrowd ? View.GONE : View.VISIBLE);
                            mBt_none.setVisibility(View.GONE);
                        }
                        // The page's spec row shows the selected spec name so the choice stays
                        // visible after the sheet closes.
                        mTvOptions.setText(mResultBean.getGoodsSpecName());
                    }
                });
    }

    /**
     * Builds a one-item cart for the product's supplier from the priced SKU and the counter
     * quantity; isBuy 0 joins currentBean's group, any other value starts a new group.
     */
    private void startCrowd(int isBuy) {
        ShoppingCarBean bean = new ShoppingCarBean();
        bean.setSupplierId(mData.getSupplierId());
        bean.setSupplierName(mData.getSupplierName());
        List<MaterialBean> list = new ArrayList<>();
        MaterialBean materialBean = new MaterialBean();
        materialBean.setGoodsSpecName(mResultBean.getGoodsSpecName());
        materialBean.setGoodsSkuId(mResultBean.getGroupGoodsSkuId());
        materialBean.setRetailPrice(mResultBean.getRetailPrice());
        materialBean.setName(mData.getGoodsName());
        materialBean.setGroupGoodsId(mGoodId);
        materialBean.setThumbnail(mData.getThumbnail());
        // mCounterView is set whenever mResultBean is set, since a SKU can only be priced from
        // inside the built sheet.
        materialBean.setCount(mCounterView.getGoodsNumber());
        list.add(materialBean);
        bean.setGoodsList(list);
        if (isBuy == 0) {
            //加入拼单
            AddGroupOrderActivity.startMe(mContext, bean, currentBean);
        } else {
            AddGroupOrderActivity.startMe(mContext, bean);
        }
    }

    /**
     * Wraps the priced SKU, marked with goods type 2, as a single supplier entry in a settle bean
     * and opens the ordinary order screen for a solo purchase.
     */
    private void buyNow() {
        List<ShoppingCarBean> list = new ArrayList<>();
        ShoppingCarBean bean = new ShoppingCarBean();
        List<MaterialBean> goodsList = new ArrayList<>();
        MaterialBean goods = new MaterialBean();
        goods.setGoodsType(2);
        goods.setGroupGoodsId(mGoodId);
        goods.setGoodsSpecName(mResultBean.getGoodsSpecName());
        goods.setCount(mCounterView.getGoodsNumber());
        goods.setSkuName(mResultBean.getSkuName());
        goods.setGoodsSkuId(mResultBean.getGroupGoodsSkuId());
        goods.setRetailPrice(mResultBean.getRetailPrice());
        goods.setOriginalPrice(mResultBean.getOriginalPrice());
        goods.setName(mData.getGoodsName());
        // The supported delivery addresses are carried over so the order screen can check the
        // buyer's address.
        goods.setSupportAddress(mData.getSupportAddress());

        goodsList.add(goods);
        bean.setGoodsList(goodsList);
        bean.setSupplierName(mData.getSupplierName());
        bean.setSupplierId(mData.getSupplierId());
        list.add(bean);

        // The settle bean holds one supplier with one item; the second argument is passed as null.
        ShoppingCarSettleBean settleBean = new ShoppingCarSettleBean(list, null);
        AddOrderActivity.startMe(mContext, settleBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the registration in getLayoutId so bus events stop reaching a destroyed screen.
        RxBusUtil.unRegister(this);
    }

    private void initBanner(final String jsonData) {
        // The image field is a JSON list of photo and video entries, parsed here into banner
        // items.
        List<PhotoVideoBean> mList = GsonUtil.parseJsonToList(jsonData, new TypeToken<List<PhotoVideoBean>>() {
        }.getType());
        mBanner.setAdapter(new BannerPhotoVideoAdapter<PhotoVideoBean>(mList) {
            @Override
            public void onBindView(BannerPhotoVideoHolder holder, PhotoVideoBean data, int position, int size) {
                // For video entries (type 2) a video snapshot query is added to the URL so a still
                // frame loads as the image, and the play marker is shown.
                GlideUtil.showWithUrl(data.getType() == 2 ? data.getUrl() + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto" : data.getUrl(), holder.imageView);
                holder.viewVideo.setVisibility(data.getType() == 2 ? View.VISIBLE : View.GONE);
                // A tap opens the full viewer with the raw JSON and the tapped position, so it can
                // show the same list starting at that item.
                holder.imageView.setOnClickListener(view -> ShowBigPhotoVideoActivity.startMe(mContext, jsonData, position));
            }
        });
        // Ties the banner's autoplay to this activity's lifecycle.
        mBanner.addBannerLifecycleObserver(this);
        mBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        mBanner.setIndicator(new RoundLinesIndicator(mContext));
    }
}
