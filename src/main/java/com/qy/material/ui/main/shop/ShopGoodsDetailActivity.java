/*
 * Shows one shop product's details and lets the user pick a spec combination before going to the
 * add-to-cart screen. Intent extras are read in getLayoutId, init then requests the detail, and
 * initView fills the banner, labels, price, rich-text body and parameter list from the response
 * stored in mData. The spec bottom sheet is built on first demand from a second request and then
 * reused. While it is open, each selection or image-viewer page triggers a price lookup whose
 * result drives the sheet's image, time, price and the confirm button. Clicks are ignored until
 * mData has arrived.
 */
package com.qy.material.ui.main.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.google.gson.reflect.TypeToken;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ImageLoader;
import com.qy.common.util.LogUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.myxpop.MyXPopup;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.GoodsDetailBean;
import com.qy.material.bean.GoodsPriceResultBean;
import com.qy.material.bean.GoodsSpecBean;
import com.qy.material.bean.OptionsBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.ui.common.RichEditorAdapter;
import com.qy.material.ui.common.ShowBigPhotoVideoActivity;
import com.qy.material.ui.main.choosecar.ChooseCarMineActivity;
import com.qy.material.ui.main.mine.goods.materialshop.GoodsEvaluateActivity;
import com.qy.material.ui.main.mine.goods.materialshop.ShopMainActivity;
import com.qy.material.ui.main.mine.goods.materialshop.VrActivity;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.OptionsAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.SelectOptionsAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.HtmlUtils;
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

public class ShopGoodsDetailActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    @BindView(R.id.banner)
    Banner<PhotoVideoBean, BannerPhotoVideoAdapter<PhotoVideoBean>> mBanner;

    @BindView(R.id.iv_label_super)
    SelfAdaptionImageView mIvLabelSuper;
    @BindView(R.id.tv_position)
    MyTextView tvPosition;

    @BindView(R.id.tv_vr)
    MyTextView mTvVr;
    @BindView(R.id.tv_img)
    MyTextView mTvImg;
    @BindView(R.id.layout_vr_img)
    LinearLayout mLayoutVrImg;

    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_lable1)
    MyTextView mTvLable1;
    @BindView(R.id.tv_lable2)
    MyTextView mTvLable2;
    @BindView(R.id.tv_lable3)
    MyTextView mTvLable3;
    @BindView(R.id.tv_need_time)
    TextView mTvNeedTime;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.tv_star_level)
    MyTextView mTvStarLevel;
    @BindView(R.id.tv_send_msg1)
    MyTextView mTvSendMsg1;
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @BindView(R.id.ll_select_options)
    LinearLayout mLlSelectOptions;
    @BindView(R.id.tv_options)
    MyTextView mTvOptions;

    @BindView(R.id.rv_detail)
    RecyclerView mRvDetail;

    @BindView(R.id.fl_logo)
    FrameLayout mFlLogo;
    @BindView(R.id.iv_logo)
    NiceImageView mIvLogo;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_follower_num)
    TextView mTvFollowerNum;
    @BindView(R.id.tv_shop1)
    MyTextView mTvShop1;
    @BindView(R.id.rl_shop)
    RelativeLayout mRlShop;

    @BindView(R.id.tv_all_evaluate1)
    MyTextView mTvAllEvaluate1;
    @BindView(R.id.tv_all_evaluate2)
    MyTextView mTvAllEvaluate2;
    @BindView(R.id.rv_evaluate)
    RecyclerView mRvEvaluate;
    @BindView(R.id.ll_evaluate)
    LinearLayout mLlEvaluate;

    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    @BindView(R.id.bt_action_yellow)
    TextView mBtActionYellow;
    @BindView(R.id.bt_action_primary)
    TextView mBtActionPrimary;

    @BindView(R.id.layout_shop_info)
    LinearLayout layoutShopInfo;
    @BindView(R.id.rv_options)
    RecyclerView mRvOptions;
    @BindView(R.id.tv_options_title)
    TextView tvOptionsTitle;
    @BindView(R.id.tv_all_options)
    MyTextView mTvAllOptions;
    /**
     * Holds either the first five parameters or all of them; tv_all_options swaps between the two
     * lists.
     */
    private OptionsAdapter mOptionsAdapter;

    /**
     * Null until the detail request returns; onViewClicked and setOriginData rely on it being set
     * by then.
     */
    private GoodsDetailBean mData;
    private String mId;
    private String mGoodsSkuId;
    private BottomSheetDialog mOptionsDialog;
    private boolean isVr;
    private String mAction;

    /**
     * The bundle is expected to carry "id", optionally "goods_sku_id" and "action", which
     * getLayoutId reads.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ShopGoodsDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Extras are read here because getLayoutId runs before init, so the ids are already set
        // when init starts the detail request.
        mId = getIntent().getStringExtra("id");
        mGoodsSkuId = getIntent().getStringExtra("goods_sku_id");
        mAction = getIntent().getStringExtra("action");
        // An absent or empty action falls back to "shopAddCar", which is later handed to the cart
        // screen from the action-bar icon.
        if (TextUtils.isEmpty(mAction)) {
            mAction = "shopAddCar";
        }
        return R.layout.activity_shop_goods_detail;
    }

    @Override
    protected void init() {
        super.init();
        // Shop info stays hidden; nothing below makes these views visible again.
        mRlShop.setVisibility(View.GONE);
        layoutShopInfo.setVisibility(View.GONE);
        showAddCar();
        getDetail();
    }

    private void getDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", mId);
        map.put("goodsSkuId", mGoodsSkuId);
        // The map goes through Utils.removeNullValue before the request; only a successful
        // response stores mData and builds the page, so a failed call leaves the page empty and
        // clicks inert.
        getLifeObservable(ApiUtil.getApi().goodsDetail(Utils.removeNullValue(map))).subscribe(new BaseObserver<GoodsDetailBean>(mContext) {
            @Override
            public void receiveResult(GoodsDetailBean data) {
                mData = data;
                initView();
            }
        });
    }

    private void showAddCar() {
        mBtActionYellow.setVisibility(View.VISIBLE);
        mBtActionYellow.setText("加入选购车");
        // The cart icon forwards mAction so the cart screen receives the same action this page was
        // opened with.
        mActionBar.setTvRightIcon(R.drawable.icon_shop_car_black, v -> {
            ChooseCarMineActivity.startMe(mContext, mAction);
        });
    }

    private void initView() {
        initBanner(mData.getImg());
        // Labels come as a JSON string array; only the first three are shown, and missing ones
        // become empty text, e.g. ["a"] leaves labels 2 and 3 blank.
        if (!TextUtils.isEmpty(mData.getLabels())) {
            List<String> labelList = GsonUtil.parseJsonToList(mData.getLabels(), new TypeToken<List<String>>() {
            }.getType());
            mTvLable1.setText(labelList.size() > 0 ? labelList.get(0) : "");
            mTvLable2.setText(labelList.size() > 1 ? labelList.get(1) : "");
            mTvLable3.setText(labelList.size() > 2 ? labelList.get(2) : "");
            // The icon set is chosen only by whether the first label contains 本地; the third icon
            // is the same in both branches.
            if (labelList.size() > 0 && labelList.get(0).contains("本地")) {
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
        mTvNeedTime.setText("定制" + mData.getDingzhiDays() + "天 , 安装" + mData.getInstallDays() + "天");
        mTvOptions.setText(mData.getGoodsSpecName());
        mLlSelectOptions.setVisibility(mData.isMultiSpec() ? View.VISIBLE : View.GONE);
        // A range is shown only for multi-spec goods whose max price is non-empty and differs from
        // the base price, e.g. "10" and "25" with unit "m" gives ¥10 - ¥25/m; otherwise the single
        // base price is shown.
        if (!TextUtils.isEmpty(mData.getRetailPriceMax()) && !mData.getRetailPriceMax().equals(mData.getRetailPrice()) && mData.isMultiSpec()) {
            mTvPrice.setText(Html.fromHtml("<font color='#2E99A4'><small>¥</small>" + mData.getRetailPrice() + " - <small>¥</small>" + mData.getRetailPriceMax() + "/" + mData.getUnit() + "</font>"));
        } else {
            Utils.setUnitPrimary(mTvPrice, mData.getRetailPrice(), mData.getUnit());
        }

        // Nested scrolling is turned off so these lists scroll with the outer page instead of on
        // their own.
        mRvDetail.setNestedScrollingEnabled(false);
        mRvDetail.setLayoutManager(new LinearLayoutManager(mContext));
        mRvDetail.setAdapter(new RichEditorAdapter(new ArrayList<>()).setData(mData.getDetails()).setEditable(false));

        mRvOptions.setLayoutManager(new LinearLayoutManager(mContext));
        mRvOptions.setNestedScrollingEnabled(false);
        mParameter = mData.getParameter();
        List<OptionsBean> list;
        // subList returns a view of the first five entries, so the adapter shows five rows until
        // expanded.
        if (mParameter.size() > 5) {
            list = mParameter.subList(0, 5);
        } else {
            list = mParameter;
        }
        mOptionsAdapter = new OptionsAdapter(list);
        // With five or fewer parameters the expand toggle is hidden, which also keeps its collapse
        // branch, which takes the first five, from running.
        if (mParameter.size() <= 5) {
            mTvAllOptions.setVisibility(View.GONE);
        }
        mRvOptions.setAdapter(mOptionsAdapter);

    }

    @OnClick({R.id.bt_action_yellow, R.id.bt_action_primary, R.id.tv_all_options, R.id.tv_vr, R.id.tv_img, R.id.tv_send_msg1, R.id.tv_shop1, R.id.rl_shop, R.id.tv_all_evaluate1, R.id.tv_all_evaluate2, R.id.ll_select_options})
    public void onViewClicked(View view) {
        // Guards every button against clicks that arrive before the detail response.
        if (mData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_vr:
                // The banner is stopped before jumping to a fixed index and restarted afterwards;
                // the tab highlight is set here directly as well as in onPageSelected.
                mBanner.stop();
                mBanner.setCurrentItem(1);
                mTvVr.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_angle15));
                mTvImg.setBackground(null);
                mTvVr.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
                mTvImg.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
                mBanner.start();
                break;
            case R.id.tv_img:
                mBanner.stop();
                mBanner.setCurrentItem(2);
                mTvVr.setBackground(null);
                mTvImg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_angle15));
                mTvVr.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
                mTvImg.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
                mBanner.start();
                break;
            case R.id.bt_action_yellow:
                // Multi-spec goods must pass through the spec sheet; single-spec goods go straight
                // to the add screen with the detail's own sku id.
                if (mData.isMultiSpec()) {
                    showOptionsDialog();
                } else {
                    ShopGoodsAddCarActivity.startMe(mContext, mId, mData.getGoodsSkuId(), 0);
                }
                break;
            case R.id.ll_select_options:
                if (mData.isMultiSpec()) {
                    showOptionsDialog();
                }
                break;
            case R.id.tv_shop1:
            case R.id.rl_shop:
                ShopMainActivity.startMe(mContext, mData.getSupplierId());
                break;
            case R.id.tv_all_evaluate1:
            case R.id.tv_all_evaluate2:
                GoodsEvaluateActivity.startMe(mContext, mId, "1");
                break;
            case R.id.tv_all_options:
                // The button's visible text is the only expand/collapse state: 展开更多 means
                // collapsed, anything else means expanded.
                String text = mTvAllOptions.getText().toString();
                if (text.equals("展开更多")) {
                    mTvAllOptions.setText("收起");
                    mOptionsAdapter.setNewData(mParameter);
                } else {
                    mTvAllOptions.setText("展开更多");
                    mOptionsAdapter.setNewData(mParameter.subList(0, 5));
                }
                break;
            default:
                break;
        }
    }

    /**
     * The first call fetches specs and builds the sheet; later calls reshow the same dialog, so
     * earlier selections and views are kept.
     */
    private void showOptionsDialog() {
        if (mOptionsDialog == null) {
            getGoodsSpec();
        } else {
            mOptionsDialog.show();
        }
    }

    //单个商品规格详情 回显数据
    private void getGoodsSpec() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", mId);
        map.put("goodsSkuId", mData.getGoodsSkuId());
        ApiUtil.getApi().dGoodsSpecList2(map)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<GoodsSpecBean>(mContext) {
                    @Override
                    public void receiveResult(GoodsSpecBean bean) {
                        // Stored before the sheet is built because getResult reads its other-data
                        // list to find the matching image index.
                        mGoodsPecEchoBean = bean;
                        initGoodsOptions(bean.getData(), bean.getOtherData());
                    }
                });
    }

    private void initGoodsOptions(final List<GoodsSpecBean> specDataList, final List<GoodsSpecBean> otherDataList) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_options, null, false);
        // The dialog is created once and cached in mOptionsDialog, which showOptionsDialog checks
        // to skip refetching.
        mOptionsDialog = new BaseBottomSheetDialog(mContext, 0.75);
        mOptionsDialog.setContentView(view);
        view.findViewById(R.id.ib_exit).setOnClickListener(v -> mOptionsDialog.dismiss());

        // Confirm works only after a price lookup has succeeded; onCancel clears mGoodsResultBean,
        // so deselecting blocks confirm again.
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mGoodsResultBean == null) {
                ToastUtil.showShortToast("请选择属性");
            } else {
                mOptionsDialog.dismiss();
                ShopGoodsAddCarActivity.startMe(mContext, mId, mGoodsResultBean.getGoodsSkuId(), 0);
            }
        });

        // These sheet views are kept in fields because getResult and setOriginData update them
        // from outside this method, so they must be assigned before either runs.
        iv_goods = view.findViewById(R.id.iv_goods);
        tv_price = view.findViewById(R.id.tv_price);
        tv_need_time = view.findViewById(R.id.tv_need_time);
        RecyclerView mRvSelectOptions = view.findViewById(R.id.rv_select_options);
        mRvSelectOptions.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SelectOptionsAdapter(specDataList);
        mRvSelectOptions.setAdapter(adapter);
        // onSelectAll receives the joined spec ids once every group has a choice and looks up that
        // combination's price; onCancel reverts the sheet and the main options text to the detail
        // values.
        adapter.setOnSelectedAllListener(new SelectOptionsAdapter.OnSelectedAllListener() {
            @Override
            public void onSelectAll(String ids) {
                getResult(ids);
            }

            @Override
            public void onCancel() {
                mTvOptions.setText("");
                mGoodsResultBean = null;
                setOriginData();
            }
        });

        // Images and names are rebuilt as index-aligned lists matching otherDataList, so a viewer
        // position maps straight to the same entry in otherDataList.
        mGoodsSpecImageList.clear();
        mGoodsSpecNameList.clear();
        for (GoodsSpecBean bean : otherDataList) {
            mGoodsSpecImageList.add(bean.getThumbnail());
            mGoodsSpecNameList.add(bean.getGoodsSpecName());
        }


        if (!Utils.isEmptyList(otherDataList)) {//规格列表有值 才需要点击大图
            LogUtil.d("jin------" + clickIndex);
            // The viewer opens at clickIndex, which getResult keeps in step with the current
            // selection, and paging in it selects the matching spec combination in the sheet.
            iv_goods.setOnClickListener(v -> new MyXPopup.Builder(mContext)
                    .asImageViewer(iv_goods, clickIndex, new ArrayList<>(mGoodsSpecImageList), mGoodsSpecNameList, null, new ImageLoader())
                    .isShowSaveButton(false)
                    .setSrcViewUpdateListener((popupView, position) -> {
                        clickIndex = position;
                        popupView.updateSrcView(iv_goods);
                        popupView.updateSpec(otherDataList.get(position).getGoodsSpecName());//在这里更新规格名称

                        //回显
                        getResult(otherDataList.get(position).getGoodsSpecIds());
                        selectOptions(otherDataList.get(position).getGoodsSpecIds(), specDataList);
                    })
                    .show());

        }
        // Preselects the spec combination from the loaded detail and requests its price.
        if (mData != null) {
            getResult(mData.getGoodsSpecIds()); //回显属性数据
            selectOptions(mData.getGoodsSpecIds(), specDataList);
        }

        // Runs right after the asynchronous price request is sent, so detail values show first and
        // are replaced when the response arrives.
        setOriginData();
        mOptionsDialog.show();
    }

    /**
     * Index into otherDataList and the image list, used as the viewer's starting page; updated by
     * viewer paging and by getResult.
     */
    private int clickIndex = 0;
    private final List<String> mGoodsSpecImageList = new ArrayList<>();
    private final List<String> mGoodsSpecNameList = new ArrayList<>();


    //回显属性
    private void selectOptions(String goodsSpecIds, List<GoodsSpecBean> specDataList) {
        if (!TextUtils.isEmpty(goodsSpecIds)) {
            String[] split = goodsSpecIds.split(",");
            for (GoodsSpecBean bean : specDataList) {
                for (int i = 0; i < bean.getClidrenList().size(); i++) {
                    // Checking only sets flags on matching children, so a child checked earlier
                    // keeps its flag unless the empty-id branch runs.
                    for (String selectId : split) {
                        if (bean.getClidrenList().get(i).getSpecId().equals(selectId)) {
                            bean.setSlPosition(i);
                            bean.setCheck(true);
                            bean.getClidrenList().get(i).setCheck(true);
                        }
                    }
                }
            }
        } else {
            //遍历子节点 取消选中状态
            for (GoodsSpecBean bean : specDataList) {
                for (GoodsSpecBean goodsSpecBean : bean.getClidrenList()) {
                    goodsSpecBean.setCheck(false);
                }
            }
        }
        // The adapter is refreshed with the same list objects, now carrying the updated flags.
        adapter.setNewData(specDataList);
    }


    /**
     * Resets the sheet's image, time and price to the detail values, using the same range rule as
     * initView.
     */
    private void setOriginData() {
        GlideUtil.showWithUrl(mData.getThumbnail(), iv_goods);
        tv_need_time.setText("定制" + mData.getDingzhiDays() + "天,安装" + mData.getInstallDays() + "天");
        if (!TextUtils.isEmpty(mData.getRetailPriceMax()) && !mData.getRetailPriceMax().equals(mData.getRetailPrice()) && mData.isMultiSpec()) {
            tv_price.setText(Html.fromHtml("<font color='#2E99A4'><small>¥</small>" + mData.getRetailPrice() + " - <small>¥</small>" + mData.getRetailPriceMax() + "/" + mData.getUnit() + "</font>"));
        } else {
            Utils.setUnitPrimary(tv_price, mData.getRetailPrice(), mData.getUnit());
        }
    }

    private SelectOptionsAdapter adapter;
    private ImageView iv_goods;
    private TextView tv_price;
    private TextView tv_need_time;
    private GoodsSpecBean mGoodsPecEchoBean;//规格回显
    private GoodsPriceResultBean mGoodsResultBean;

    /**
     * Asks for the price of one spec combination and, on success, updates the sheet and the main
     * options text and records the result used by confirm.
     */
    private void getResult(String specIds) {
        getLifeObservable(ApiUtil.getApi().dGoodsSpecPrice(mId, specIds)).subscribe(new BaseObserver<GoodsPriceResultBean>(mContext) {
            @Override
            public void receiveResult(GoodsPriceResultBean data) {
                GlideUtil.showWithUrl(data.getThumbnail(), iv_goods);
                tv_need_time.setText("定制" + data.getDingzhiDays() + "天,安装" + data.getInstallDays() + "天");
                tv_price.setText(HtmlUtils.getAmountPrimary(data.getRetailPrice()));
                mTvOptions.setText(data.getGoodsSpecName());
                mGoodsResultBean = data;
                // Matching is by exact string equality of the id lists, so order matters; if
                // several entries match, the last one wins, and with no match clickIndex keeps its
                // old value.
                for (int i = 0; i < mGoodsPecEchoBean.getOtherData().size(); i++) {
                    if (TextUtils.equals(mGoodsPecEchoBean.getOtherData().get(i).getGoodsSpecIds(), specIds)) {
                        clickIndex = i;
                    }
                }
            }
        });
    }


    private List<OptionsBean> mParameter;


    /**
     * imageUrl is a JSON array of media items; it is parsed for the banner and also passed
     * unchanged to the full-screen viewer.
     */
    private void initBanner(String imageUrl) {
        List<PhotoVideoBean> list = GsonUtil.parseJsonToList(imageUrl, new TypeToken<List<PhotoVideoBean>>() {
        }.getType());
        tvPosition.setText("1/" + list.size());
        //是否含有VR
        for (PhotoVideoBean bean : list) {
            if (bean.getType() == 3) {
                isVr = true;
            }
        }
        mLayoutVrImg.setVisibility(isVr ? View.VISIBLE : View.GONE);
        mBanner.setAdapter(new BannerPhotoVideoAdapter<PhotoVideoBean>(list) {

            @Override
            public void onBindView(BannerPhotoVideoHolder holder, PhotoVideoBean data, int position, int size) {
                // Type 2 items load their URL with a processing query appended, while other types
                // load the plain URL.
                String url = data.getType() == 2 ? data.getUrl() + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto" : data.getUrl();
                GlideUtil.showWithUrl(url, holder.imageView);
                // The overlay appears for types 2 and 3, with the VR icon for type 3 and the play
                // icon otherwise.
                holder.viewVideo.setVisibility(data.getType() == 2 || data.getType() == 3 ? View.VISIBLE : View.GONE);
                holder.viewVideo.setBackgroundResource(data.getType() == 3 ? R.drawable.icon_goods_vr : R.drawable.icon_video_play);
                // Type 3 opens the VR screen with that item; other types open the full-screen
                // viewer at this position using the original JSON.
                holder.imageView.setOnClickListener(v -> {
                    if (data.getType() == 3) {
                        VrActivity.startMe(ShopGoodsDetailActivity.this.mContext, data);
                    } else {
                        ShowBigPhotoVideoActivity.startMe(ShopGoodsDetailActivity.this.mContext, imageUrl, position);
                    }
                });
            }
        }).addBannerLifecycleObserver(this).addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based, e.g. position 0 of 4 shows 1/4.
                tvPosition.setText((position + 1) + "/" + list.size());
                // Page 0 highlights the VR tab and every other page highlights the image tab,
                // mirroring the tab clicks.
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
