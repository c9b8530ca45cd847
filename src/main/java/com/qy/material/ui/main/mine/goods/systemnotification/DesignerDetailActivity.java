/*
 * Shows one designer's profile page: a header filled from the designer detail request, and a
 * two-column grid of the designer's cases that the RefreshLoadMoreActivity base class pages
 * through getApi. The launch extras are read in getLayoutId into fields that both requests use.
 * init sets up the list and the scroll-driven action bar, then calls getDetail. When the detail
 * arrives it is stored in mData and the appointment bottom sheet is built from it. Tapping the
 * subscribe button shows that sheet, and a valid phone number is then posted as an appointment
 * request.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.CircleImageView;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.DesignerCaseBean;
import com.qy.material.bean.DesignerDetailBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.DesignerProductionAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GradientBarManager;
import com.qy.rice_mall.util.RegexUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 大咖详情
 */
public class DesignerDetailActivity extends RefreshLoadMoreActivity<DesignerCaseBean, DesignerProductionAdapter> {
    @BindView(R.id.iv_top_bg)
    ImageView mIvTopBg;
    @BindView(R.id.sv)
    NestedScrollView mSv;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_subscribe)
    MyTextView mTvSubscribe;
    @BindView(R.id.iv_user_head)
    CircleImageView mIvUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_aptitude)
    TextView mTvAptitude;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_quality)
    MyTextView mTvQuality;
    @BindView(R.id.iv_logo)
    NiceImageView mIvLogo;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_star_level)
    MyTextView mTvStarLevel;
    @BindView(R.id.tv_follower_num)
    TextView mTvFollowerNum;
    @BindView(R.id.rl_shop)
    RelativeLayout mRlShop;
    @BindView(R.id.fl_company_info)
    FrameLayout mFlCompanyInfo;
    @BindView(R.id.view_auth)
    View mViewAuth;

    /**
     * Designer id from the launch intent. It is the key for the detail request and the case list,
     * and it is sent as both designerId and objectId when booking.
     */
    private String mDesignerId;
    private String companyType;
    private String action;
    /**
     * Stays null until the detail request succeeds. onViewClicked checks it so that taps before
     * then do nothing.
     */
    private DesignerDetailBean mData;

    @BindView(R.id.iv_label_super)
    SelfAdaptionImageView ivLabelSuper;
    @BindView(R.id.view_show)
    View viewShow;

    /**
     * This overload sets no "action" extra, so action reads back as null and is passed on as null
     * to the company detail screen.
     */
    public static void startMe(Context context, String designerId, String companyType) {
        Intent intent = new Intent(context, DesignerDetailActivity.class);
        intent.putExtra("designerId", designerId);
        intent.putExtra("companyType", companyType);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String designerId, String companyType, String action) {
        Intent intent = new Intent(context, DesignerDetailActivity.class);
        intent.putExtra("designerId", designerId);
        intent.putExtra("companyType", companyType);
        intent.putExtra("action", action);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The extras are copied into fields here, together with the layout id, so that getDetail
        // and getApi can read them later.
        mDesignerId = getIntent().getStringExtra("designerId");
        companyType = getIntent().getStringExtra("companyType");
        action = getIntent().getStringExtra("action");
        return R.layout.activity_designer_detail;
    }

    /**
     * Created only in initSubscribeDialog, after mData has been assigned. A non-null mData
     * therefore implies the dialog exists, which keeps show() below from running on null.
     */
    private BaseBottomSheetDialog mSubscribeDialog;

    /**
     * tv_quality is wired to this handler but has no case of its own, so its taps reach default
     * and do nothing.
     */
    @OnClick({R.id.tv_subscribe, R.id.tv_quality, R.id.fl_company_info})
    public void onViewClicked(View view) {
        if (mData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_subscribe:
                mSubscribeDialog.show();
                break;
            case R.id.fl_company_info:
                UiHelper.toCompanyDetail(mContext, mData.getCompanyId(), mData.getCompanyType(), "COST_EFFECTIVE", action);
                break;
            default:
                break;
        }
    }

    @Override
    protected void init() {
        super.init();
        ivLabelSuper.setVisibility(View.GONE);
        viewShow.setVisibility(View.VISIBLE);
        // Lets the outer NestedScrollView drive scrolling, so the grid scrolls together with the
        // header instead of separately.
        mRv.setNestedScrollingEnabled(false);
        // Opens the tapped case with its id and its caseType turned into a string by
        // concatenation. requireNonNull throws if the adapter has no item at that position.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                UiHelper.toWorkDetail(mContext, Objects.requireNonNull(mAdapter.getItem(position)).getId(),
                        mAdapter.getData().get(position).getCaseType() + ""));
        // Swaps the bar's look as the header image scrolls away and back. Hidden shows a black
        // title, hides the right button and sets the status bar colour. Shown clears the title in
        // white and shows the right button again.
        new GradientBarManager(mSv, mIvTopBg, mActionBar, 15).setOnScrollChangeListener(new GradientBarManager.OnScrollChangeListener() {
            @Override
            public void onBgHide() {
                mActionBar.getIbRight().setVisibility(View.GONE);
                mActionBar.setBlackTitle("大咖详情");
                setStatusBarColor(R.color.color_222);
            }

            @Override
            public void onBgShow() {
                mActionBar.setWhiteTitle("");
                mActionBar.getIbRight().setVisibility(View.VISIBLE);
            }
        });

        // Only the header data is fetched here. The case grid is loaded by the base class through
        // getApi.
        getDetail();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, laid out vertically, so cases of different heights stack unevenly.
        return new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
    }

    /**
     * Requests the designer detail with the id and company type taken from the intent. The
     * observer comes from getLifeObservable and BaseObserver, and every view below is filled only
     * on success.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().findDesignerBaseInfo(mDesignerId, companyType))
                .subscribe(new BaseObserver<DesignerDetailBean>(mContext) {
                    @Override
                    public void receiveResult(DesignerDetailBean result) {
                        mData = result;
                        GlideUtil.showWithUrl(mData.getPhoto(), mIvUserHead);
                        // TextUtils.isEmpty treats null and "" alike, so a missing background
                        // falls back to the designer photo.
                        GlideUtil.showWithUrl(TextUtils.isEmpty(mData.getBackgroundPicture()) ?
                                mData.getPhoto() : mData.getBackgroundPicture(), mIvTopBg);
                        mTvUserName.setText(mData.getName());
                        mTvDes.setText(mData.getAbstractText());
                        // For example, a price of 80 shows as "服务费80元/㎡".
                        mTvPrice.setText("服务费" + mData.getPrice() + "元/㎡");
                        // Html.fromHtml renders the two %s values as doubled bold and big dark
                        // text. With 5 years of experience and 120 appointments the line reads "5
                        // 年经验 · 120 人已预约", with both numbers emphasised.
                        mTvAptitude.setText(Html.fromHtml(String.format("<font color='#222222'><strong><strong>" +
                                        "<big><big>%s</big></big></strong></strong></font> 年经验 · <font color='#222222'>" +
                                        "<strong><strong><big><big>%s</big></big></strong></strong></font> 人已预约",
                                mData.getDesignExperience(), mData.getAlreadyAppointment())));

                        mTvShopName.setText(mData.getCompanyName());
                        mTvStarLevel.setText(mData.getCompositeIndex());
                        // For example, a praise rate of 98 shows as "好评率98%".
                        mTvFollowerNum.setText("好评率" + mData.getPraiseRate() + "%");

                        GlideUtil.showWithUrl(mData.getCompanyLogo(), mIvLogo);
                        // Called after each successful load. Each call inflates a new sheet and
                        // replaces the previous mSubscribeDialog.
                        initSubscribeDialog();
                    }
                });
    }

    /**
     * Builds the appointment sheet. The phone field is prefilled from the "phone" value stored in
     * SpUtil, passed through Utils.getFormatPhone.
     */
    private void initSubscribeDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_subscribe, null, false);
        mSubscribeDialog = new BaseBottomSheetDialog(mContext).setTitle("").setView(view);
        TextView tvCompanyName = view.findViewById(R.id.tv_company_name);
        EditText etPhone = view.findViewById(R.id.et_phone);
        tvCompanyName.setText("预约" + mData.getName());
        etPhone.setText(Utils.getFormatPhone(SpUtil.getValue("phone")));
        // The checks run in order: empty input, then a '*' in the text, then the format check.
        // Only an edited number without '*' is validated by RegexUtils.isChinaPhoneLegal before it
        // is sent.
        view.findViewById(R.id.tv_subscribe).setOnClickListener(v -> {
            String phone = etPhone.getText().toString();
            if (phone.isEmpty()) {
                ToastUtil.showShortToast("请输入预约手机号");
            } else if (phone.contains("*")) {
                // masked number shown: use the stored one
                subscribe(SpUtil.getValue("phone"));
            } else if (!RegexUtils.isChinaPhoneLegal(phone)) {
                ToastUtil.showShortToast("手机号格式不正确");
            } else {
                subscribe(phone);
            }
        });
    }

    /**
     * Posts the appointment with the company fields from mData, so mData must be non-null. That
     * holds because it is reached only from the sheet built after loading.
     */
    private void subscribe(String phone) {
        // The sheet is closed before the request starts, so a failed request leaves no sheet open.
        // The success tip's callback dismisses it a second time.
        mSubscribeDialog.dismiss();
        Map<String, Object> map = new HashMap<>();
        map.put("companyClassify", mData.getCompanyClassify());
        map.put("companyId", mData.getCompanyId());
        map.put("designerId", mDesignerId);
        map.put("phone", phone);
        map.put("type", 2);
        map.put("category", 6);
        map.put("objectId", mDesignerId);

        getLifeObservable(ApiUtil.getApi().customerAppointmentSave(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        DialogHelper.showTipsDialog(mContext, "预约成功", "稍后装修公司会电话联系您~",
                                R.drawable.pic_dialog_success, () -> mSubscribeDialog.dismiss());
                    }
                });
    }

    /**
     * Called by the base class for each page. Pages hold 15 cases and are filtered by the designer
     * id and company type from the intent.
     */
    @Override
    protected Observable<HttpResult<List<DesignerCaseBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        map.put("id", mDesignerId);
        map.put("companyType", companyType);
        return ApiUtil.getApi().findDesignerCaseList(map);
    }
}
