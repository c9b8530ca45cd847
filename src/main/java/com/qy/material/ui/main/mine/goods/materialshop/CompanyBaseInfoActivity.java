/*
 * Shows a company's detail page and lets the user book an appointment with it. The launch extras
 * are read in getLayoutId: "type", "shopId" and whether "totalSalesMoney" is present together
 * decide which request init sends. The response is stored in mData, and setDate copies it into the
 * views and then builds the appointment sheet. onViewClicked ignores every tap until mData is set,
 * and subscribe posts the chosen phone number along with the company's classify and id.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.CompanyDetailBean;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.CompanyProtectionAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.DigitalConversionUtil;
import com.qy.rice_mall.util.RegexUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.ExpandableTextView;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CompanyBaseInfoActivity extends BackActivity {

    @BindView(R.id.iv_top_bg)
    ImageView mIvTopBg;
    @BindView(R.id.sv)
    NestedScrollView mSv;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_company_name_top)
    TextView mTvCompanyNameTop;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.view_divider)
    View mViewDivider;
    @BindView(R.id.rb)
    AndRatingBar mRb;
    @BindView(R.id.tv_exceed)
    TextView mTvExceed;
    @BindView(R.id.tv_score_detail)
    TextView mTvScoreDetail;
    @BindView(R.id.rl_score)
    RelativeLayout mRlScore;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_company_create_time)
    TextView mTvCompanyCreateTime;
    @BindView(R.id.tv_company_legal_person)
    TextView mTvCompanyLegalPerson;
    @BindView(R.id.tv_company_address)
    TextView mTvCompanyAddress;
    @BindView(R.id.iv_license)
    SelfAdaptionImageView mIvLicense;
    @BindView(R.id.tv_company_type)
    TextView mTvCompanyType;
    @BindView(R.id.tv_company_service)
    TextView mTvCompanyService;
    @BindView(R.id.tv_describe)
    ExpandableTextView mTvDescribe;
    @BindView(R.id.rv_service)
    RecyclerView mRvService;
    @BindView(R.id.iv_company_logo)
    NiceImageView mIvCompanyLogo;
    @BindView(R.id.tv_phone)
    MyTextView mTvPhone;
    @BindView(R.id.tv_send_msg)
    MyTextView mTvSendMsg;
    @BindView(R.id.bt_save)
    TextView mBtSave;

    /**
     * Null until it is passed in as the "data" extra or a request returns; setDate and
     * onViewClicked both do nothing while it is null.
     */
    private CompanyDetailBean mData;
    private BaseBottomSheetDialog mSubscribeDialog;
    private boolean isShow;//是否展示底部联系方式
    private String shopId;
    /**
     * Holds whichever request getDetail picked, so both branches share one subscribe call.
     */
    private Observable<HttpResult<CompanyDetailBean>> observable;
    /**
     * Only the value "3" matters: it sends init to getCompanyDetail, and any other value,
     * including null, goes to getDetail.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        // Missing string extras come back as null and a missing "isShow" as false, so each startMe
        // overload leaves the extras it does not set at those defaults.
        mData = (CompanyDetailBean) getIntent().getSerializableExtra("data");
        shopId = getIntent().getStringExtra("shopId");
        isShow = getIntent().getBooleanExtra("isShow", false);
        type = getIntent().getStringExtra("type");
        return R.layout.activity_company_base_info;
    }

    /**
     * Passes a ready bean under "data"; "isShow" is not set, so init hides the bottom bar.
     */
    public static void startMe(Context context, CompanyDetailBean data) {
        Intent intent = new Intent(context, CompanyBaseInfoActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Putting "totalSalesMoney" here makes initRv show the sales row and makes getDetail call
     * dCompanyFind instead of supplierDetail.
     */
    public static void startMe(Context context, String shopId, String totalSalesNum, String totalSalesMoney) {
        Intent intent = new Intent(context, CompanyBaseInfoActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("totalSalesMoney", totalSalesMoney);
        intent.putExtra("totalSalesNum", totalSalesNum);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String shopId, boolean isShow) {
        Intent intent = new Intent(context, CompanyBaseInfoActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("isShow", isShow);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String shopId, String type, boolean isShow) {
        Intent intent = new Intent(context, CompanyBaseInfoActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("type", type);
        intent.putExtra("isShow", isShow);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        initRv();
        // The bottom contact bar follows "isShow", which is false unless one of the two "isShow"
        // overloads set it.
        if (!isShow) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }
        // When the stored check flag is true the send-message button is hidden.
        if (SpUtil.getIsCheck()) {
            mTvSendMsg.setVisibility(View.GONE);
        } else {
            mTvSendMsg.setVisibility(View.VISIBLE);
        }

        // TextUtils.equals treats a null type as unequal, so a missing "type" extra falls through
        // to getDetail.
        if (TextUtils.equals(type, "3")) {
            getCompanyDetail();
        } else {
            getDetail();
        }
    }

    private void initRv() {
        // The sales row stays at its layout visibility unless "totalSalesMoney" is non-empty; the
        // count is shown as given, while the money goes through formatBigNum with an empty prefix
        // and "w" as its third argument.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("totalSalesMoney"))) {
            llSales.setVisibility(View.VISIBLE);
            String num = getIntent().getStringExtra("totalSalesNum");
            String money = getIntent().getStringExtra("totalSalesMoney");
            // Html.fromHtml renders the label small and the value bold inside one TextView.
            tvAllSale.setText(Html.fromHtml("<font><small>总销量(件) </small><strong>" + num + "</font></strong>"));

            String string = DigitalConversionUtil.formatBigNum(money, "", "w");
            tvAllSaleNum.setText(Html.fromHtml("<font><small>总销售额(元) </small><strong>" + string + "</font></strong>"));
        }
    }

    private void getCompanyDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", shopId);
        // The map form of dCompanyFind keys the shop id as "id"; on success the result replaces
        // mData and setDate redraws.
        getLifeObservable(ApiUtil.getApi().dCompanyFind(map))
                .subscribe(new BaseObserver<CompanyDetailBean>(mContext) {
                    @Override
                    public void receiveResult(CompanyDetailBean data) {
                        mData = data;
                        setDate();
                    }
                });
    }

    private void getDetail() {
        // Uses the same "totalSalesMoney" test as initRv, so a page that shows the sales row also
        // loads through the string overload of dCompanyFind.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("totalSalesMoney"))) {
            observable = ApiUtil.getApi().dCompanyFind(shopId);
        } else {
            observable = ApiUtil.getApi().supplierDetail(shopId);
        }

        getLifeObservable(observable)
                .subscribe(new BaseObserver<CompanyDetailBean>(mContext) {
                    @Override
                    public void receiveResult(CompanyDetailBean data) {
                        mData = data;
                        setDate();
                    }
                });
    }

    /**
     * initSubscribeDialog runs last because it reads the name from mData; a null response leaves
     * every view as it was.
     */
    private void setDate() {
        if (null != mData) {
            mTvCompanyNameTop.setText(mData.getName());
            mTvCompanyName.setText(mData.getName());
            mTvDescribe.setText(mData.getCompanyDetails());
            mTvScore.setText(mData.getCompositeIndex());
            // compositeIndex must parse as a float: "4.5" shows as that text and sets the bar to
            // 4.5, while null or non-numeric text makes parseFloat throw here.
            mRb.setRating(Float.parseFloat(mData.getCompositeIndex()));
            // Company type 3 gets the first label and any other value gets the second; the same
            // test fills mTvCompanyType further down.
            String companyName = mData.getCompanyType() == 3 ? "装修公司" : "工作室";
            // For example, a surpassing rate of 80 with type 3 produces "超过80%装修公司".
            String exceed = "超过" + mData.getSurpassingRate() + "%" + companyName;
            mTvExceed.setText(exceed);
            // The five score getters are filled into the placeholders in the order design,
            // construction, service, price and timeliness.
            mTvScoreDetail.setText(String.format("设计%s  施工%s  服务%s  价格%s  及时性%s  ", mData.getDesignScore(), mData.getConstructionScore(), mData.getServiceScore(), mData.getPriceScore(), mData.getTimelinessScore()));
            // The cover path, a callback that puts the resulting bitmap into the top background,
            // and 10 are passed to the blur helper.
            Utils.createBlurBitmapWithPath(mData.getCoverImg(),
                    mIvTopBg::setImageBitmap, 10);
            GlideUtil.showWithUrl(mData.getLogo(), mIvCompanyLogo);
            mTvCompanyCreateTime.setText(mData.getOpeningDate());
            mTvCompanyLegalPerson.setText(mData.getLegalPerson());
            mTvCompanyAddress.setText(mData.getAddressDetails());
            mTvCompanyType.setText(mData.getCompanyType() == 3 ? "装修公司" : "工作室");
            mTvCompanyService.setText(mData.getServiceType());
            GlideUtil.showWithUrl(mData.getBusinessLicense(), mIvLicense);
            // Turning off nested scrolling lets the outer NestedScrollView handle the guarantee
            // list's scrolling.
            mRvService.setNestedScrollingEnabled(false);
            mRvService.setLayoutManager(new LinearLayoutManager(mContext));
            mRvService.setAdapter(new CompanyProtectionAdapter(mData.getServiceGuarantee()));
            initSubscribeDialog();
        }
    }

    private void initSubscribeDialog() {
        // Inflating with a null root means the sheet's own layout parameters are not applied until
        // BaseBottomSheetDialog attaches the view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_subscribe, null, false);
        mSubscribeDialog = new BaseBottomSheetDialog(mContext)
                .setTitle("")
                .setView(view);
        TextView companyName = view.findViewById(R.id.tv_company_name);
        EditText phone = view.findViewById(R.id.et_phone);
        companyName.setText("预约" + mData.getName());
        // The field is prefilled with the formatted stored phone, and the click handler below
        // relies on that formatted form containing "*".
        phone.setText(Utils.getFormatPhone(SpUtil.getValue("phone")));
        view.findViewById(R.id.tv_subscribe).setOnClickListener(v -> {
            String number = phone.getText().toString();
            // Checks run in this order: empty input shows a toast, masked input submits the stored
            // number, and anything else must pass the mainland phone regex before it is submitted.
            if (number.isEmpty()) {
                ToastUtil.showShortToast("请输入预约手机号");
            } else {
                // a masked number is the stored one, so submit that
                if (number.contains("*")) {
                    subscribe(SpUtil.getValue("phone"));
                } else {
                    if (!RegexUtils.isChinaPhoneLegal(number)) {
                        ToastUtil.showShortToast("手机号格式不正确");
                    } else {
                        subscribe(number);
                    }
                }
            }
        });
    }

    /**
     * The sheet is dismissed before the request goes out; only a successful response shows the
     * success tips dialog.
     */
    private void subscribe(String number) {
        mSubscribeDialog.dismiss();
        Map<String, Object> map = new HashMap<>();
        map.put("companyClassify", mData.getCompanyClassify());
        map.put("companyId", mData.getId());
        map.put("phone", number);
        getLifeObservable(ApiUtil.getApi().customerAppointmentSave(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        DialogHelper.showTipsDialog(mContext, "预约成功",
                                "稍后装修公司会电话联系您~",
                                R.drawable.pic_dialog_success,
                                () -> mSubscribeDialog.dismiss());
                    }
                });
    }

    @OnClick({R.id.rl_score, R.id.iv_license, R.id.tv_phone, R.id.bt_save, R.id.tv_send_msg})
    public void onViewClicked(View view) {
        // Taps that arrive before any data has loaded are ignored, because each branch reads from
        // mData.
        if (mData == null) return;
        switch (view.getId()) {
            case R.id.rl_score:
                CompositeScoreActivity.startMe(mContext, mData);
                break;
            case R.id.tv_phone:
                Utils.toDial(mContext, mData.getServicePhone());
                break;
            case R.id.bt_save:
                // Opens the shop page for the same shopId and closes this screen so that Back
                // skips it.
                ShopMainActivity.startMe(mContext, shopId);
                finish();
                break;
        }
    }

    /**
     * These bindings are declared after the methods, but the binder looks them up by id just like
     * the fields at the top.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.llSales)
    LinearLayout llSales;
    @BindView(R.id.tv_all_sale)
    MyTextView tvAllSale;
    @BindView(R.id.tv_all_sale_num)
    MyTextView tvAllSaleNum;
}
