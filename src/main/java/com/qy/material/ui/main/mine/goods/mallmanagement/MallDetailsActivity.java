/*
 * Shows one mall goods item, loaded by id from the API, and lets the user take it off or put it on
 * the shelf, delete it, edit it, change its selling price, or save and print SKU QR codes. The
 * launch extras give the id and the shelf state, and setShowView picks the bottom buttons from
 * that state before getDetail runs. When the detail arrives, setData fills the banner, labels,
 * supplier block, source block, SKU area and parameter list. Click handlers read mData and ignore
 * taps until it is loaded. The activity registers on RxBus while its layout id is fetched and
 * unregisters in onDestroy. A "modify" refresh event reloads the detail and posts the new retail
 * price on the "modify_selling" channel.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoodsQCodeUrlBean;
import com.qy.material.bean.GoodsSourceBean;
import com.qy.material.bean.MallListDetailBean;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.bean.OptionsBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.SubmitModifySellingBean;
import com.qy.material.event.GoodsEditEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RichEditorAdapter;
import com.qy.material.ui.common.ShowBigPhotoVideoActivity;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.MallAttributeAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.CompanyBaseInfoActivity;
import com.qy.material.ui.main.mine.goods.materialshop.VrActivity;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.OptionsAdapter;
import com.qy.material.ui.main.mine.goods.newproducts.NewProductsActivity;
import com.qy.material.util.DataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.qy.material.widget.banner.BannerPhotoVideoAdapter;
import com.qy.material.widget.banner.BannerPhotoVideoHolder;
import com.qy.material.widget.textview.DeleteLineTextView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each bound view below is resolved by ButterKnife from layout_po_mall_details, so every id must
 * exist in that layout.
 */
public class MallDetailsActivity extends BackActivity {

    @BindView(R.id.banner)
    Banner<PhotoVideoBean, BannerPhotoVideoAdapter<PhotoVideoBean>> mBanner;
    @BindView(R.id.tv_position)
    MyTextView tvPosition;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_wx)
    TextView mTvWx;
    @BindView(R.id.tv_supply)
    TextView mTvSupply;
    @BindView(R.id.tv_label1)
    TextView tvLabel1;
    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.tv_label3)
    TextView tvLabel3;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_original_price)
    DeleteLineTextView tvOriginalPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_star_level)
    MyTextView mTvStarLevel;
    @BindView(R.id.mtv_q_r_code)
    MyTextView mtvQRCode;
    @BindView(R.id.mtv_go_price)
    MyTextView mtvGoPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.btn_delete)
    MyTextView btnDelete;
    @BindView(R.id.btn_edit)
    MyTextView btnEdit;
    @BindView(R.id.btn_off)
    MyTextView btnOff;
    @BindView(R.id.btn_put)
    MyTextView btnPut;
    @BindView(R.id.ll_put)
    LinearLayout llPut;
    @BindView(R.id.ll_q_r_code)
    LinearLayout llQRCode;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    @BindView(R.id.rv_options)
    RecyclerView mRvOptions;
    @BindView(R.id.iv_logo)
    NiceImageView mIvLogo;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_follower_num)
    TextView mTvFollowerNum;
    @BindView(R.id.rl_shop)
    RelativeLayout mRlShop;
    @BindView(R.id.iv_label_super)
    SelfAdaptionImageView ivLabelSuper;
    @BindView(R.id.fl_logo)
    FrameLayout mFlLogo;
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.ll_attribute)
    LinearLayout llAttribute;
    @BindView(R.id.rv_attribute)
    RecyclerView rvAttribute;
    @BindView(R.id.tv_attribute_num)
    MyTextView tvAttributeNum;
    @BindView(R.id.ll_no_attribute)
    LinearLayout llNoAttribute;
    @BindView(R.id.tv_img)
    MyTextView mTvImg;
    @BindView(R.id.tv_vr)
    MyTextView mTvVr;
    @BindView(R.id.layout_vr_img)
    LinearLayout mLayoutVrImg;
    @BindView(R.id.tv_all_options)
    MyTextView mTvAllOptions;
    @BindView(R.id.ll_address)
    LinearLayout layoutAddress;
    @BindView(R.id.ll_company)
    LinearLayout layoutCompany;
    @BindView(R.id.ll_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.ll_wx)
    LinearLayout layoutWx;
    @BindView(R.id.ll_supply)
    LinearLayout layoutSupply;

    /**
     * Goods id from the launch extras; used by every detail, delete, shelf and edit call, and
     * copied into the price result.
     */
    private String mGoodId;
    /**
     * Shelf state from the launch extras; "OFF" means the goods is off the shelf, and any other
     * value, including null, is handled as on the shelf.
     */
    private String type;
    /**
     * Last loaded detail; stays null until the first request succeeds, and the click handlers rely
     * on that to do nothing before then.
     */
    private MallListDetailBean mData;
    private String mTag;
    private OptionsAdapter mOptionsAdapter;
    /**
     * Full parameter list kept so the options list can switch between its first five entries and
     * all of them.
     */
    private List<OptionsBean> mParameter;
    private MallAttributeAdapter mallAttributeAdapter;
    private boolean isVr;//banner contains a VR item
    /**
     * Reused by the single-code QR dialog; each tap of the QR icon overwrites its name, spec and
     * URL.
     */
    private final MallPutOffBean mallPutOffBean = new MallPutOffBean();
    /**
     * Rebuilt on each call of getCheckedList or on the dialog's print path, then handed to
     * DataHelper for the preview screen.
     */
    private List<MallPutOffBean> mQRList;
    private boolean isEdit = false;//set after a "modify" refresh event

    /**
     * The extra keys must match the ones read in getLayoutId; a null tag or type is passed through
     * unchanged.
     */
    public static void startMe(Context context, String goodsId, String type, String tag) {
        Intent intent = new Intent(context, MallDetailsActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("type", type);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    /**
     * Reacts only to "modify" events. Setting isEdit before the reload makes the next setData post
     * the price, and since nothing here clears it, every later load also posts.
     */
    @Subscribe
    public void isRefresh(RefreshEvent refreshEvent) {
        if (TextUtils.equals(refreshEvent.getType(), "modify")) {
            isEdit = true;
            getDetail();
        }
    }

    /**
     * Registers on RxBus and reads the launch extras at the point the base class asks for the
     * layout; onDestroy holds the matching unregister.
     */
    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        if (getIntent() != null) {
            mGoodId = getIntent().getStringExtra("goodsId");
            type = getIntent().getStringExtra("type");
            mTag = getIntent().getStringExtra("tag");
        }
        return R.layout.layout_po_mall_details;
    }

    /**
     * Buttons and handlers are set up before the request, so the layout shows the right controls
     * while the detail loads.
     */
    @Override
    protected void init() {
        super.init();
        setShowView();
        getDetail();
    }

    /**
     * Right-hand text view of the action bar, made visible in setShowView.
     */
    private MyTextView tvRight;

    /**
     * Off-shelf goods get the put-on button and a delete icon in the action bar; goods on the
     * shelf get the take-off button and no delete icon.
     */
    private void setShowView() {
        tvRight = backbar.getTvRight();
        tvRight.setVisibility(View.VISIBLE);
        btnOff.setVisibility("OFF".equals(type) ? View.GONE : View.VISIBLE);
        btnPut.setVisibility("OFF".equals(type) ? View.VISIBLE : View.GONE);

        if ("OFF".equals(type)) {
            // Deletion runs only after the user confirms in the dialog.
            backbar.setTvRightIcon(R.drawable.icon_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelper.showConfirmDialog(mContext, "是否删除当前商品", () -> delete());
                }
            });
        }
        // Reads mData and its first SKU, so this handler does nothing when the loaded detail has
        // no SKU.
        backbar.setIbRight(R.drawable.icon_qr_code, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isEmptyList(mData.getSkuList())) return;
                mallPutOffBean.setGoodsName(mData.getGoodsName());
                mallPutOffBean.setGoodsSpecNameDesc("");
                mallPutOffBean.setQrCodeUrl(mData.getSkuList().get(0).getQrCodeUrl());
                // The dialog reports "1" when the user saves, which only shows a toast; any other
                // result wraps the same code URL into a one-item list and opens the preview in
                // print mode.
                DialogHelper.setCode(mContext, mallPutOffBean, result -> {
                    if (result.equals("1")) {
                        ToastUtil.showShortToast("保存成功");
                    } else {
                        mQRList = new ArrayList<>();
                        MallPutOffBean putOffBean = new MallPutOffBean();
                        putOffBean.setGoodsName(mData.getGoodsName());
                        putOffBean.setGoodsSpecNameDesc("");
                        putOffBean.setQrCodeUrl(mallPutOffBean.getQrCodeUrl());
                        mQRList.add(putOffBean);
                        DataHelper.getInstance().saveQRCode(mQRList);
                        SavePreviewActivity.startMe(mContext, "print");
                    }
                });
            }
        });
    }

    /**
     * The request is tied to the activity lifecycle via getLifeObservable; on success the result
     * replaces mData and the whole screen is redrawn.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().getMallUDDetail(mGoodId))
                .subscribe(new BaseObserver<MallListDetailBean>(mContext) {
                    @Override
                    public void receiveResult(MallListDetailBean mallListDetailBean) {
                        mData = mallListDetailBean;
                        setData();
                    }
                });
    }

    /**
     * Runs after each successful load, including reloads after a "modify" event, so every view and
     * adapter is rebuilt from the new detail.
     */
    private void setData() {
        if (mData == null) return;
        initBanner(mData.getImg());
        mTvGoodsName.setText(mData.getGoodsName());
        tvLabel1.setVisibility(mData.isBurst() ? View.VISIBLE : View.GONE);
        tvLabel2.setVisibility(mData.isHot() ? View.VISIBLE : View.GONE);
        tvLabel3.setVisibility(mData.isNewProduct() ? View.VISIBLE : View.GONE);
        ivLabelSuper.setVisibility(View.GONE);
        mTvShopName.setText(mData.getSupplierName());
        mTvStarLevel.setText(mData.getCompositeIndex());
        GlideUtil.showWithUrl(mData.getSupplierLogo(), mIvLogo);

        // Multi-spec goods show the SKU grid and hide the single-price block; other goods do the
        // reverse.
        llAttribute.setVisibility(mData.isMultiSpec() ? View.VISIBLE : View.GONE);
        llNoAttribute.setVisibility(mData.isMultiSpec() ? View.GONE : View.VISIBLE);
        // Both branches show the QR icon; they differ only in which SKU layout is filled.
        if (mData.isMultiSpec()) {
            //多规格
            backbar.getIbRight().setVisibility(View.VISIBLE);
            haveAttr();
        } else {
            backbar.getIbRight().setVisibility(View.VISIBLE);
            noHaveAttr();
        }
        // Nested scrolling is off so the list scrolls with the page instead of on its own.
        mRvData.setNestedScrollingEnabled(false);
        mRvData.setLayoutManager(new LinearLayoutManager(mContext));
        // Rich detail content is shown read-only.
        RichEditorAdapter richEditorAdapter = new RichEditorAdapter(new ArrayList()).setData(mData.getDetails()).setEditable(false);
        mRvData.setAdapter(richEditorAdapter);

        mRvOptions.setLayoutManager(new LinearLayoutManager(mContext));
        mRvOptions.setNestedScrollingEnabled(false);
        mParameter = mData.getParameter();
        GoodsSourceBean goodsSourceBean = new GoodsSourceBean();
        goodsSourceBean.setAddressDetails(mData.getSourceAddress());
        goodsSourceBean.setPhone(mData.getSourcePhone());
        goodsSourceBean.setName(mData.getSourceName());
        goodsSourceBean.setWeixin(mData.getSourceWeixin());
        goodsSourceBean.setSupply(mData.getSupply());
        setGoodsSource(goodsSourceBean);
        // At most five parameters are shown at first. With 8 parameters the adapter gets entries 0
        // to 4 and the expand label is shown; with 5 or fewer it gets all of them and the label is
        // hidden.
        mOptionsAdapter = new OptionsAdapter(mParameter.size() > 5 ? mParameter.subList(0, 5) : mParameter);
        if (mParameter.size() <= 5) {
            mTvAllOptions.setVisibility(View.GONE);
        } else {
            mTvAllOptions.setVisibility(View.VISIBLE);
        }
        mRvOptions.setAdapter(mOptionsAdapter);
    }

    /**
     * Each UiHelper.setText call receives both a row layout and its text view, so each field is
     * handled together with its row.
     */
    private void setGoodsSource(GoodsSourceBean bean) {
        if (bean == null) return;
        UiHelper.setText(layoutAddress, mTvAddress, bean.getAddressDetails());
        UiHelper.setText(layoutCompany, mTvCompany, bean.getName());
        UiHelper.setText(layoutPhone, mTvPhone, bean.getPhone());
        UiHelper.setText(layoutWx, mTvWx, bean.getWeixin());
        UiHelper.setText(layoutSupply, mTvSupply, bean.getSupply());
        // The section title is hidden only when all five source fields are empty; one non-empty
        // field keeps it.
        if (TextUtils.isEmpty(bean.getAddressDetails()) && TextUtils.isEmpty(bean.getName()) &&
                TextUtils.isEmpty(bean.getPhone()) && TextUtils.isEmpty(bean.getWeixin()) &&
                TextUtils.isEmpty(bean.getSupply())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 没有规格时设置数据
     */
    private void noHaveAttr() {
        // Single-spec goods read their days, price and unit from the first SKU only; the day line
        // is hidden when there is no SKU.
        tvDay.setVisibility(Utils.isEmptyList(mData.getSkuList()) ? View.GONE
                : View.VISIBLE);
        if (!Utils.isEmptyList(mData.getSkuList())) {
            String dingzhiDays = mData.getSkuList().get(0).getDingzhiDays();
            String installDays = mData.getSkuList().get(0).getInstallDays();
            String retailPrice = mData.getSkuList().get(0).getRetailPrice();
            String skuUnits = mData.getSkuList().get(0).getSkuUnits();
            // For example, 7 custom days and 3 install days render with both numbers in bold.
            tvDay.setText(Html.fromHtml("定制<font><strong>" + dingzhiDays + "</strong>天，安装<strong>" + installDays + "</strong>天</font>"));
            // A retail price of "99" with unit "m" renders as a bold ￥99 followed by "/m".
            tvPrice.setText(Html.fromHtml("<font><strong><small>￥</small>" + retailPrice + "</strong>/" + skuUnits + "</font>"));
            // Only reloads caused by a "modify" event post the price; the first load does not.
            if (isEdit) {
                RxBusUtil.postEvent("modify_selling", getModifyResult(retailPrice));
            }
        }
    }

    /**
     * Pairs the given price with this screen's goods id for the "modify_selling" event.
     */
    private SubmitModifySellingBean getModifyResult(String price) {
        SubmitModifySellingBean submitModifySellingBean = new SubmitModifySellingBean();
        submitModifySellingBean.setRetailPrice(price);
        submitModifySellingBean.setGoodsId(mGoodId);
        return submitModifySellingBean;
    }

    /**
     * 有规格时设置数据
     */
    private void haveAttr() {
        //多规格且有属性
        if (mData.getSkuList() != null && mData.getSkuList().size() > 0) {
            // The count label shows how many SKUs exist, not how many are selected.
            List<MallListDetailBean.SkuListBean> attributeBeans = mData.getSkuList();
            tvAttributeNum.setText(Html.fromHtml("<font color='#2E99A4'>" + attributeBeans.size() + "</font>件商品"));
            // SKUs are laid out in a two-column staggered grid.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            rvAttribute.setLayoutManager(layoutManager);
            mallAttributeAdapter = new MallAttributeAdapter(attributeBeans);
            rvAttribute.setAdapter(mallAttributeAdapter);
            // Every check change recounts the selection, which also rebuilds mQRList through
            // getCheckedList.
            mallAttributeAdapter.setOnItemCheckListener((position, isCheck) -> {
                setCheckedNum();
            });
            // Folds the lowest SKU price into a string. Prices "30", "12.5" and "20" give "12.5".
            // Because each step goes through String.valueOf on a double, even a single "30" comes
            // back as "30.0".
            String price = attributeBeans.get(0).getRetailPrice();
            for (MallListDetailBean.SkuListBean item : attributeBeans) {
                price = String.valueOf(Math.min(Utils.string2Double(price), Utils.string2Double(item.getRetailPrice())));
            }

            if (isEdit) {
                RxBusUtil.postEvent("modify_selling", getModifyResult(price));
            }
        } else {
            // Multi-spec goods without SKUs hide the grid, and the QR toggle then finds no adapter
            // from this load.
            llAttribute.setVisibility(View.GONE);
        }
    }

    /**
     * The number shown is the current count of checked SKUs in the adapter.
     */
    private void setCheckedNum() {
        String num = "已选择 <font color='#2E99A4'>" + getCheckedList().size() + "</font>个";
        tvCount.setText(Html.fromHtml(num));
    }

    /**
     * Returns the checked SKUs and, as a side effect, replaces mQRList with one QR entry per
     * checked SKU in adapter order.
     */
    private List<MallListDetailBean.SkuListBean> getCheckedList() {
        mQRList = new ArrayList<>();
        List<MallListDetailBean.SkuListBean> bundleList = new ArrayList<>();
        List<MallListDetailBean.SkuListBean> list = mallAttributeAdapter.getData();
        for (MallListDetailBean.SkuListBean bean : list) {
            if (bean.isChecked()) {
                bundleList.add(bean);
                MallPutOffBean putOffBean = new MallPutOffBean();
                putOffBean.setGoodsName(bean.getSkuName());
                putOffBean.setGoodsSpecNameDesc(bean.getGoodsSpecName());
                // The QR content is the Gson JSON of a bean holding the SKU's goods id, its SKU id
                // and two fixed strings; it is stored as the URL of the entry.
                GoodsQCodeUrlBean qCodeUrlBean = new GoodsQCodeUrlBean(bean.getGoodsId(), "sgoods", bean.getGoodsSkuId(), "findMe");
                String qrCode = new Gson().toJson(qCodeUrlBean).toString();
                putOffBean.setQrCodeUrl(qrCode);
                mQRList.add(putOffBean);
            }
        }
        return bundleList;
    }

    /**
     * All listed views share this handler, and the switch routes each id to its action.
     */
    @OnClick({R.id.bt_preservation, R.id.bt_print, R.id.tv_vr, R.id.tv_img, R.id.tv_phone, R.id.btn_delete, R.id.btn_edit, R.id.btn_off, R.id.btn_put, R.id.mtv_go_price, R.id.tv_cancel, R.id.mtv_q_r_code, R.id.rl_shop, R.id.tv_all_options, R.id.ll_no_attribute})
    public void onViewClicked(View view) {
        // Taps before the first successful load are ignored.
        if (mData == null) return;
        switch (view.getId()) {
            case R.id.rl_shop:
                CompanyBaseInfoActivity.startMe(mContext, mData.getSupplierId(), false);
                break;
            // Both the single-price block and the price button open the selling price screen with
            // the full detail.
            case R.id.ll_no_attribute:
            case R.id.mtv_go_price:
                ModifySellingPriceActivity.startMe(mContext, mData);
                break;
            case R.id.btn_delete:
                DialogHelper.showConfirmDialog(mContext, "是否删除当前商品", () -> delete());
                break;
            case R.id.btn_edit:
                NewProductsActivity.startMe(mContext, 0, "edit", mGoodId);
                break;
            case R.id.btn_off:
                // 0 takes the goods off the shelf and 1 puts it on; the same request handles both.
                OP(0);
                break;
            case R.id.btn_put:
                OP(1);
                break;
            // Enters selection mode: the grid shows checkboxes, and the price, QR and shelf
            // buttons give way to the save and print bar.
            case R.id.mtv_q_r_code:
                tvCancel.setVisibility(View.VISIBLE);
                mtvQRCode.setVisibility(View.GONE);
                mtvGoPrice.setVisibility(View.GONE);
                llPut.setVisibility(View.GONE);
                llQRCode.setVisibility(View.VISIBLE);
                mallAttributeAdapter.setShowClick(true);
                mallAttributeAdapter.notifyDataSetChanged();
                break;
            // Leaves selection mode by reversing every visibility change of the QR case.
            case R.id.tv_cancel:
                tvCancel.setVisibility(View.GONE);
                mtvQRCode.setVisibility(View.VISIBLE);
                mtvGoPrice.setVisibility(View.VISIBLE);
                llPut.setVisibility(View.VISIBLE);
                llQRCode.setVisibility(View.GONE);
                mallAttributeAdapter.setShowClick(false);
                mallAttributeAdapter.notifyDataSetChanged();
                break;
            // getCheckedList is called here only to rebuild mQRList. More than 8 codes are
            // refused, exactly 8 are allowed, and an empty selection is still saved and opens the
            // preview.
            case R.id.bt_preservation://保存二维码
                getCheckedList();
                if (mQRList.size() > 8) {
                    ToastUtil.showShortToast("单次最多操作8张");
                    return;
                }
                DataHelper.getInstance().saveQRCode(mQRList);
                SavePreviewActivity.startMe(mContext, "save");
                break;
            // Same selection and limit as saving; only the preview mode passed on differs.
            case R.id.bt_print:
                getCheckedList();
                if (mQRList.size() > 8) {
                    ToastUtil.showShortToast("单次最多操作8张");
                    return;
                }
                DataHelper.getInstance().saveQRCode(mQRList);
                SavePreviewActivity.startMe(mContext, "print");
                break;
            // Autoplay is stopped while jumping to the VR slide, the tabs are restyled, then
            // autoplay resumes.
            case R.id.tv_vr:
                mBanner.stop();
                mBanner.setCurrentItem(1);
                mTvVr.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_angle15));
                mTvImg.setBackground(null);
                mTvVr.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
                mTvImg.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
                mBanner.start();
                break;
            // Same as the VR tab, but jumps to the image slide and highlights the image tab
            // instead.
            case R.id.tv_img:
                mBanner.stop();
                mBanner.setCurrentItem(2);
                mTvVr.setBackground(null);
                mTvImg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_angle15));
                mTvVr.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
                mTvImg.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
                mBanner.start();
                break;
            // Dials the source phone number from the loaded detail.
            case R.id.tv_phone:
                Utils.toDial(mContext, mData.getSourcePhone());
                break;
            // The label text itself holds the expand state: the expand label switches to the full
            // list, any other text goes back to the first five entries.
            case R.id.tv_all_options:
                if (mTvAllOptions.getText().toString().equals("展开更多")) {
                    mTvAllOptions.setText("收起");
                    mOptionsAdapter.setNewData(mParameter);
                } else {
                    mTvAllOptions.setText("展开更多");
                    mOptionsAdapter.setNewData(mParameter.subList(0, 5));
                }
                break;
        }
    }

    /**
     * On success it tells listeners which goods id was deleted before closing, so lists can drop
     * the item without reloading.
     */
    private void delete() {
        getLifeObservable(ApiUtil.getApi().delMallOff(mGoodId)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                RxBusUtil.postEvent(new ResultEvent("delete", mGoodId));
                finish();
            }
        });
    }

    /**
     * Sends the id and the new shelf flag. On success it posts the id and flag as JSON in a
     * ResultEvent, plus a RefreshEvent of type "OP", then closes the screen. isRefresh here
     * ignores that event because its type is not "modify".
     */
    private void OP(int isShelves) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsIds", mGoodId);
        params.put("isShelves", isShelves);
        getLifeObservable(ApiUtil.getApi().setMallUD(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object object) {
                GoodsEditEvent goodsEditEvent = new GoodsEditEvent(mGoodId);
                goodsEditEvent.setIsShelves(isShelves);
                RxBusUtil.postEvent(new ResultEvent("isShelves", GsonUtil.toJson(goodsEditEvent)));
                RxBusUtil.postEvent(new RefreshEvent("OP"));
                finish();
            }
        });
    }

    /**
     * Pairs with the registration in getLayoutId so the bus stops delivering events to a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    /**
     * Parses the media JSON and counts slides for the "1/n" label. Any item of type 3 sets isVr,
     * which shows the VR and image tabs; nothing here sets it back to false.
     */
    private void initBanner(String img) {
        List<PhotoVideoBean> mList = GsonUtil.parseJsonToList(img, new TypeToken<List<PhotoVideoBean>>() {
        }.getType());
        tvPosition.setText("1/" + mList.size());
        for (PhotoVideoBean photoVideoBean : mList) {
            if (photoVideoBean.getType() == 3) {
                isVr = true;
            }
        }
        mLayoutVrImg.setVisibility(isVr ? View.VISIBLE : View.GONE);
        mBanner.setAdapter(new BannerPhotoVideoAdapter<PhotoVideoBean>(mList) {
            @Override
            public void onBindView(BannerPhotoVideoHolder holder, PhotoVideoBean data, int position, int size) {
                // videos show an OSS snapshot of their first frame
                String url = data.getType() == 2
                        ? data.getUrl() + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto"
                        : data.getUrl();
                GlideUtil.showWithUrl(url, holder.imageView);
                // Videos (type 2) and VR items (type 3) get an overlay icon, play or VR, while
                // plain images have none.
                holder.viewVideo.setVisibility(data.getType() == 2 || data.getType() == 3 ? View.VISIBLE : View.GONE);
                holder.viewVideo.setBackgroundResource(data.getType() == 3 ? R.drawable.icon_goods_vr : R.drawable.icon_video_play);
                // Tapping a VR item opens the VR viewer with that item; any other item opens the
                // full-screen viewer with the raw JSON and the tapped position.
                holder.imageView.setOnClickListener(v -> {
                    if (data.getType() == 3) {
                        VrActivity.startMe(mContext, data);
                    } else {
                        ShowBigPhotoVideoActivity.startMe(mContext, img, position);
                    }
                });
            }
        })
                .addBannerLifecycleObserver(this)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        tvPosition.setText((position + 1) + "/" + mList.size());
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
