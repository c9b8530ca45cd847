/*
 * Shows one design case fetched by id and lets the user comment, reply, like, collect, follow,
 * book the designer, share, edit or delete it. getLayoutId reads the launch extras and registers
 * this screen on RxBus; onDestroy unregisters it. init calls getDetail, which stores the response
 * in mData and redraws every view through setData2View. onViewClicked ignores taps until mData is
 * set. Comments run from refreshComment or a load-more through getComment into showCommentDialog,
 * which builds the comment sheet on its first successful page and afterwards replaces or appends
 * rows. pageNum, isLoadMore, mCurrentCommentBean, mRefreshLayout and mCommentAdapter are shared
 * across that path.
 */
package com.qy.material.ui.main.publish.production;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.BaseBottomSheetDialog2;
import com.qy.material.base.BaseFullBottomSheetDialog;
import com.qy.material.bean.CaseManageDeleteBean;
import com.qy.material.bean.HouseTypeMenuItemBean;
import com.qy.material.bean.MsgContentBean;
import com.qy.material.bean.OptionsBean;
import com.qy.material.bean.ProductionCommentBean;
import com.qy.material.bean.ProductionDetailBean;
import com.qy.material.bean.ShareParamsBean;
import com.qy.material.event.KeyboardStateChangeEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnMultiParamsClickListener;
import com.qy.material.ui.common.BannerProductionAdapter;
import com.qy.material.ui.common.RichEditorAdapter;
import com.qy.material.ui.main.index.designer.adapter.CommentAdapter;
import com.qy.material.ui.main.index.designer.adapter.HouseTypeMenuAdapter;
import com.qy.material.ui.main.index.designer.adapter.ProductionCommentAdapter;
import com.qy.material.ui.main.mine.goods.systemnotification.DesignerDetailActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.WebViewActivity;
import com.qy.material.ui.main.publish.production.adapter.HouseTypeAdapter2;
import com.qy.material.ui.main.publish.production.adapter.InterestAdapter;
import com.qy.material.ui.pac.ProjectPacActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RegexUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.MyEditText;
import com.qy.rice_mall.widget.NiceImageView;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductionActivity extends BackActivity {

    @BindView(R.id.banner)
    Banner<String, BannerProductionAdapter> mBanner;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.iv_designer_head)
    NiceImageView ivDesignerHead;
    @BindView(R.id.tv_name_designer)
    TextView tvNameDesigner;
    @BindView(R.id.tv_designer_num)
    TextView tvDesignerNum;
    @BindView(R.id.tv_subscribe2)
    TextView mTvSubscribe2;
    @BindView(R.id.iv_head_bar)
    NiceImageView ivHeadBar;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.view_auth_designer)
    View viewAuthDesigner;
    @BindView(R.id.tv_have_chat)
    TextView tvHaveChat;
    @BindView(R.id.et_evaluate)
    MyTextView etEvaluate;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.view_menu)
    View viewMenu;
    @BindView(R.id.rv_house_type)
    RecyclerView mRvHouseType;
    @BindView(R.id.iv_user_head1)
    NiceImageView mIvUserHead1;
    @BindView(R.id.tv_evaluate)
    MyTextView mTvEvaluate;
    @BindView(R.id.tv_likes)
    MyTextView mTvLikes;
    @BindView(R.id.tv_collect)
    MyTextView mTvCollect;
    @BindView(R.id.tv_evaluate_num)
    TextView mTvEvaluateNum;
    @BindView(R.id.tv_more_evaluate)
    MyTextView mTvMoreEvaluate;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.sv)
    NestedScrollView mSvContainer;
    @BindView(R.id.view_companyClassify)
    View viewCompanyClassify;
    @BindView(R.id.layout_detail)
    LinearLayout layoutDetail;
    @BindView(R.id.layout_des)
    LinearLayout layoutDes;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.fl_logo_designer)
    FrameLayout flLogoDesigner;
    @BindView(R.id.rl_designer)
    RelativeLayout rlDesigner;
    @BindView(R.id.ll_interest)
    LinearLayout llInterest;
    @BindView(R.id.rv_interest)
    RecyclerView rvInterest;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_evaluate)
    LinearLayout layout_evaluate;
    @BindView(R.id.sv_house_type)
    HorizontalScrollView mSvHouseType;
    @BindView(R.id.ll_evaluate)
    LinearLayout mLlEvaluate;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.tv_link)
    MyTextView mTvLink;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @BindView(R.id.tv_attention_top)
    MyTextView tvAttentionTop;

    /**
     * Latest detail response. It is null until the first getDetail succeeds and is replaced on
     * every refetch. The helpers that read it are reached only after onViewClicked's null check or
     * from inside the detail callback.
     */
    private ProductionDetailBean mData;

    private String mProductionId;
    /**
     * Case type sent to the evaluate dialog on the status path: 3 is mapped to 2 and every other
     * value is kept, so 3 → 2, 1 → 1 and 6 → 6.
     */
    private int mType = 0;
    /**
     * Comment input sheet, built once by showDialog and reused on later taps.
     */
    private BaseBottomSheetDialog2 mBottomSheetDialog;
    /**
     * Full comment list sheet. It stays null until a comment page with code "200" arrives, and
     * code checks for null to tell whether the sheet has been built yet.
     */
    private BaseFullBottomSheetDialog mCommentDialog;
    private BaseBottomSheetDialog mHouseTypeDialog;
    private BaseBottomSheetDialog mSubscribeDialog;
    private ProductionCommentAdapter mCommentAdapter;
    /**
     * Comment being replied to. While it is non-null, every send path calls reply instead of
     * sendComment. It is set by tapping a comment's child view and cleared when the keyboard
     * hides.
     */
    private ProductionCommentBean.CommentBean mCurrentCommentBean;
    /**
     * Input field of the comment sheet, assigned inside initCommentDialog. It stays null before
     * that, which is why onKeyboardStateChange checks it.
     */
    private EditText mEtComment;
    private ImageButton mIbSend;
    /**
     * Set to true just before a load-more fetch. showCommentDialog reads it to pick append or
     * replace and then resets it to false.
     */
    private boolean isLoadMore;
    private TwinklingRefreshLayout mRefreshLayout;
    /**
     * Raw "type" extra, 1 when absent. It drives the booking category, the package-screen type,
     * the editor target, the choice between house-type and rich content (6), and the event flags.
     */
    private  int mCaseType ;
    private ProductionCommentDialog mEvaluateDialog;
    private int mCompanyType;
    /**
     * Entry source from the launch intent. It is compared with literal values to choose the owner
     * view, to block company navigation for "collect", and to gate editing.
     */
    private String action;
    /**
     * When true, the comment views open automatically once the first detail arrives. It is then
     * set back to false so refetches do not reopen them.
     */
    private boolean status;

    /**
     * Launch with case type and company type but no action, so action falls back to "find" and
     * status stays false.
     */
    public static void startMe(Context context, String id, int type, int from) {
        Intent intent = new Intent(context, ProductionActivity.class);
        intent.putExtra("productionId", id);
        intent.putExtra("companyType", from);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Launch with only an id: type defaults to 1, companyType to -1, action to "find" and status
     * to false.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, ProductionActivity.class);
        intent.putExtra("productionId", id);
        context.startActivity(intent);
    }

    /**
     * Same as the three-value launch but also passes the entry source compared in setData2View and
     * onViewClicked.
     */
    public static void startMe(Context context, String id, int type, int from, String action) {
        Intent intent = new Intent(context, ProductionActivity.class);
        intent.putExtra("productionId", id);
        intent.putExtra("action", action);
        intent.putExtra("companyType", from);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    /**
     * Adds the status flag, so the comment dialogs open as soon as the detail first loads.
     */
    public static void startMe(Context context, String id, int type, int from, String action,boolean status) {
        Intent intent = new Intent(context, ProductionActivity.class);
        intent.putExtra("productionId", id);
        intent.putExtra("action", action);
        intent.putExtra("companyType", from);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }
    /**
     * Refetches the detail on "attention" events. Because this screen is registered on the bus,
     * the event that attention() posts after a follow also reaches it and refreshes the header
     * state.
     */
    @Subscribe(tags = {@Tag("attention")})
    public void setRefresh(RefreshEvent event) {
        if (event == null) {
            return;
        }
        getDetail();
    }


    /**
     * Reads every launch extra and registers on RxBus while returning the layout, pairing with the
     * unregister in onDestroy. Example: type 3 gives mCaseType 3 and mType 2; a missing
     * companyType gives -1.
     */
    @Override
    protected int getLayoutId() {
        status = getIntent().getBooleanExtra("status", false);
        mProductionId = getIntent().getStringExtra("productionId");
        mCaseType = getIntent().getIntExtra("type", 1);
        mType = mCaseType == 3 ? 2 : mCaseType;
        mCompanyType = getIntent().getIntExtra("companyType", -1);
        action = getIntent().getStringExtra("action");
        // The "find" default is never empty, so setData2View always enters exactly one of its two
        // action branches.
        if (TextUtils.isEmpty(action)) action = "find";
        RxBusUtil.register(this);
        return R.layout.activity_production;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no bus event reaches the screen while it is being
        // torn down.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        ivShare.setVisibility(View.VISIBLE);
        mTvLink.setVisibility(View.INVISIBLE);
        // When SpUtil.getIsCheck() is true, the bottom bar and the evaluate area are hidden;
        // setData2View hides the description block under the same flag.
        if (SpUtil.getIsCheck()) {
            llBottom.setVisibility(View.GONE);
            layout_evaluate.setVisibility(View.GONE);
        }else {
            llBottom.setVisibility(View.VISIBLE);
            layout_evaluate.setVisibility(View.VISIBLE);
        }
        // First detail fetch; every other view is filled from its result.
        getDetail();
    }

    /**
     * Asks the server for a permission code for the stored company and shows the owner buttons
     * from it. Code 3 hides delete, and edit shows only for codes 0 and 1. Example: code 2 shows
     * delete but hides edit.
     */
    private void isShowEditBtn() {
        String id = SpUtil.getValue("companyId");
        String companyType = SpUtil.getValue("companyType");
        getLifeObservable(ApiUtil.getApi().caseManageAuditPermission(id, companyType)).subscribe(new BaseObserver<Integer>(mContext) {
            @Override
            public void receiveResult(Integer integer) {
                ivDelete.setVisibility(integer == 3 ? View.GONE : View.VISIBLE);
                tvEdit.setVisibility(integer != 0 && integer != 1 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Fetches the case by mProductionId. On success it swaps in the new bean and redraws
     * everything, so callers such as sendComment, reply and the attention event all use it to
     * refresh counts and states.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().findDesignerCaseDetail(mProductionId))
                .subscribe(new BaseObserver<ProductionDetailBean>(mContext) {
                    @Override
                    public void receiveResult(ProductionDetailBean bean) {
                        mData = bean;
                        setData2View();
                        // The status extra opens the comment views once, when the first detail arrives.
                        if (status) {
                            status = false;
                            // Starts page 1 of the comments. On this first opening mCommentDialog
                            // is still null, so the later null branch requests the page again; the
                            // sheet itself is built by whichever response arrives first.
                            refreshComment();
                            if (mEvaluateDialog == null) {
                                mEvaluateDialog = new ProductionCommentDialog().setData(mData, mProductionId, mType + "");
                            }
                            mEvaluateDialog.show(getSupportFragmentManager(), "dialog");
                            if (mCommentDialog == null) {
                                refreshComment();
                            } else {
                                mCommentDialog.show();
                            }
                        }
                    }
                });
    }

    /**
     * Redraws the whole page from mData and creates new adapters each time, so it is safe to call
     * again after any refetch.
     */
    private void setData2View() {
        initBanner(mData.getImgs());
        // In the personal-center entry, the case owner (designer id equals the stored user id)
        // gets delete and edit. Anyone else gets the recommendations, the evaluate entry for
        // company type 2, chat for type 3, and the follow button when not yet followed
        // (attentioned 0).
        if (!TextUtils.isEmpty(action) && TextUtils.equals(action, "个人中心")) {
            if (TextUtils.equals(mData.getDesignerId(), SpUtil.getUserId())) {
                ivDelete.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);
            } else {
                llInterest.setVisibility(View.VISIBLE);
                etEvaluate.setVisibility(mData.getCompanyType() == 2 ? View.VISIBLE : View.GONE);
                tvHaveChat.setVisibility(mData.getCompanyType() == 3 ? View.VISIBLE : View.GONE);
                tvAttentionTop.setVisibility(mData.getAttentioned() == 0 ? View.VISIBLE : View.GONE);
            }

        }
        // Any other entry source, including the "find" default, shows the same visitor controls
        // without the owner check.
        if (!TextUtils.isEmpty(action) && !TextUtils.equals(action, "个人中心")) {
            llInterest.setVisibility(View.VISIBLE);
            etEvaluate.setVisibility(mData.getCompanyType() == 2 ? View.VISIBLE : View.GONE);
            tvHaveChat.setVisibility(mData.getCompanyType() == 3 ? View.VISIBLE : View.GONE);
            tvAttentionTop.setVisibility(mData.getAttentioned() == 0 ? View.VISIBLE : View.GONE);

        }
        // These use the launch type mCaseType: type 6 shows rich-text detail, and every other type
        // shows the house-type list. The description block and menu below use the server's case
        // type instead.
        mSvHouseType.setVisibility(mCaseType != 6 ? View.VISIBLE : View.GONE);
        mRvHouseType.setVisibility(mCaseType != 6 ? View.VISIBLE : View.GONE);
        layoutDetail.setVisibility(mCaseType == 6 ? View.VISIBLE : View.GONE);
        if (SpUtil.getIsCheck()) {
            layoutDes.setVisibility(View.GONE);
        } else {
            layoutDes.setVisibility(mData.getCaseType() != 6 ? View.VISIBLE : View.GONE);
        }
        viewMenu.setVisibility(mData.getCaseType() != 6 ? View.VISIBLE : View.GONE);
        mTvTitle.setText(mData.getTitle());
        // The category tag shows only for company type 2 with a non-empty subcategory name.
        mTvType.setVisibility(mData.getCompanyType() == 2 && !TextUtils.isEmpty(mData.getCategorySubName()) ? View.VISIBLE : View.GONE);
        mTvType.setText(mData.getCategorySubName());
        viewCompanyClassify.setSelected(mData.getCompanyClassify() == 1);
        GlideUtil.showWithUrl(mData.getCompanyLogo(), ivHeadBar);
        tvCompanyName.setText(mData.getCompanyName());
        mTvTitle.setText(mData.getTitle());
        mTvDes.setText(mData.getSubtitle());
        mTvDes.setVisibility(!TextUtils.isEmpty(mData.getSubtitle()) ? View.VISIBLE : View.GONE);
        GlideUtil.showWithUrl(mData.getDesignerPhoto(), ivDesignerHead);
        tvNameDesigner.setText(mData.getDesignerName());
        tvDesignerNum.setText(mData.getAlreadyAppointment() + "人想找他设计");
        // Empty fields show the "保密" placeholder. Area gets a unit suffix, so "89" becomes "89㎡".
        mTv1.setText(!TextUtils.isEmpty(mData.getVillage()) ? mData.getVillage() : "保密");
        mTv2.setText(!TextUtils.isEmpty(mData.getSeriesName()) ? mData.getSeriesName() : "保密");
        mTv3.setText(!TextUtils.isEmpty(mData.getCoveredArea()) ? mData.getCoveredArea() + "㎡" : "保密");
        mTv4.setText(!TextUtils.isEmpty(mData.getDoorModel()) ? mData.getDoorModel() : "保密");
        // Rebuilt on every detail load so the booking sheet carries the current designer name and
        // stored phone.
        initSubscribeDialog();

        if (mCaseType == 6) {
            rvDetail.setNestedScrollingEnabled(false);
            rvDetail.setLayoutManager(new LinearLayoutManager(mContext));
            // Renders the stored rich content read-only inside the outer scroll view, so its own
            // nested scrolling is disabled.
            rvDetail.setAdapter(new RichEditorAdapter(new ArrayList<>()).setEditable(false).setData(mData.getContent()));

        } else {
            mRvHouseType.setLayoutManager(new LinearLayoutManager(mContext));
            mRvHouseType.setNestedScrollingEnabled(false);
            List<OptionsBean> optionsBeans = CustomDataHelper.getHouseType(mData);
            List<OptionsBean> datas = new ArrayList<>();
            // Keeps only house-type sections that have a value, so empty sections produce no row.
            for (OptionsBean bean : optionsBeans) {
                if (TextUtils.isEmpty(bean.getValue())) {
                    continue;
                }
                datas.add(bean);
            }
            // Refills the shared image list from the case images so getImageIndex can map a tapped
            // image to its gallery position.
            imgs.clear();
            imgs.addAll(Utils.str2List(mData.getImgs()));
            HouseTypeAdapter2 adapter = new HouseTypeAdapter2(datas);
            adapter.setOnItemViewClickListener(new OnMultiParamsClickListener() {
                @Override
                public void onClick(Object button, String... args) {
                    // args[0] is the tapped image URL. An index of -1 means the URL is not among
                    // the case images, and then no viewer opens.
                    int i = getImageIndex(args[0]);
                    if (i != -1) {
                        BigImageUtil.toBigImages(mContext, (ImageView) button, imgs, getImageIndex(args[0]));
                    }
                }
            });
            mRvHouseType.setAdapter(adapter);
            // Overrides the earlier menu visibility for non-6 cases: the menu shows only when at
            // least one section survived the filter.
            viewMenu.setVisibility(!Utils.isEmptyList(datas) ? View.VISIBLE : View.GONE);
        }

        mTvEvaluateNum.setText(mData.getCommentNum() + "评论");

        GlideUtil.showWithUrl(SpUtil.getValue("headerimg"), mIvUserHead1);
        // Counts are shown through formatBigNum. like() and collect() later parse these texts back
        // with Integer.parseInt to step them by one.
        mTvEvaluate.setText(Utils.formatBigNum(mData.getCommentNum()));
        mTvLikes.setText(Utils.formatBigNum(mData.getLikeNum()));
        mTvCollect.setText(Utils.formatBigNum(mData.getCollectNum()));
        mTvLikes.setSelected(mData.getLiked() == 1);
        mTvCollect.setSelected(mData.getCollected() == 1);


        List<ProductionDetailBean.CommentListBean> commentList = mData.getCommentList();
        // No comments hides both the count label and the "more" link, and the preview list is left
        // unset.
        if (commentList == null || commentList.size() == 0) {
            mTvMoreEvaluate.setVisibility(View.GONE);
            mTvEvaluateNum.setVisibility(View.GONE);
        } else {
            mTvMoreEvaluate.setVisibility(View.VISIBLE);
            mTvEvaluateNum.setVisibility(View.VISIBLE);
            mRv.setNestedScrollingEnabled(false);
            mRv.setLayoutManager(new LinearLayoutManager(mContext));
            // Previews at most five comments. For example, 8 comments become a subList view of
            // indices 0–4.
            List<ProductionDetailBean.CommentListBean> commentListBeans = commentList.size() > 5 ? commentList.subList(0, 5) : commentList;
            mRv.setAdapter(new CommentAdapter(commentListBeans));
        }
        mTvLink.setText(mData.getGoodsLinkNum() + "");

        // Related cases are laid out in a two-column vertical staggered grid.
        rvInterest.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvInterest.setNestedScrollingEnabled(false);
        rvInterest.setAdapter(new InterestAdapter(mData.getInterestList()));
    }

    /**
     * urls is a comma-separated list. Example: "a.jpg,b.jpg" gives two banner pages, and an empty
     * value hides the banner.
     */
    private void initBanner(String urls) {
        if (TextUtils.isEmpty(urls)) {
            mBanner.setVisibility(View.GONE);
        } else {
            List<String> bannerList = Arrays.asList(urls.split(","));
            mBanner.setAdapter(new BannerProductionAdapter(bannerList).setCaseType(mData.getCaseType()));
            // Tapping the banner opens the VR link only for case type 1 with a non-empty link;
            // other cases get no banner click listener here.
            if (mData.getCaseType() == 1 && !TextUtils.isEmpty(mData.getVrLinks())) {
                mBanner.setOnBannerListener((data, position) -> WebViewActivity.startMe(mContext, "", mData.getVrLinks()));
            }
            mBanner.setBannerGalleryEffect(18, 18, 10, 0.9f);
            // Ties the banner's lifecycle to this activity.
            mBanner.addBannerLifecycleObserver(this);
        }
    }

    /**
     * Builds the booking sheet with the designer name and the stored phone, formatted by
     * Utils.getFormatPhone.
     */
    private void initSubscribeDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_subscribe, null, false);
        mSubscribeDialog = new BaseBottomSheetDialog(mContext).setTitle("").setView(view);
        TextView tvContent = view.findViewById(R.id.tv_company_name);
        EditText etPhone = view.findViewById(R.id.et_phone);
        tvContent.setText("预约" + mData.getDesignerName());
        etPhone.setText(Utils.getFormatPhone(SpUtil.getValue("phone")));
        view.findViewById(R.id.tv_subscribe).setOnClickListener(view1 -> {
            String phone = etPhone.getText().toString();
            if (phone.isEmpty()) {
                ToastUtil.showShortToast("请输入预约手机号");
            } else {
                // a masked number is the stored one, shown formatted
                if (phone.contains("*")) {
                    subscribe(SpUtil.getValue("phone"));
                } else {
                    // A number typed by hand must pass the phone pattern check before booking;
                    // failing it shows a toast and keeps the sheet open.
                    if (!RegexUtils.isChinaPhoneLegal(phone)) {
                        ToastUtil.showShortToast("手机号格式不正确");
                        return;
                    }
                    subscribe(phone);
                }
            }
        });
    }

    /**
     * Books the designer for this case. The payload carries type 2 and the category from
     * getCategory. The sheet is dismissed before the request, and the success tip's callback
     * dismisses it again.
     */
    private void subscribe(String phone) {
        mSubscribeDialog.dismiss();
        Map<String, Object> map = new HashMap<>(8);
        map.put("companyClassify", mData.getCompanyClassify());
        map.put("companyId", mData.getCompanyId());
        map.put("designerId", mData.getDesignerId());
        map.put("phone", phone);
        map.put("type", 2);
        map.put("category", getCategory());
        map.put("objectId", mData.getId());
        getLifeObservable(ApiUtil.getApi().customerAppointmentSave(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object bean) {
                DialogHelper.showTipsDialog(mContext, "预约成功", "稍后装修公司会电话联系您~", R.drawable.pic_dialog_success, () -> mSubscribeDialog.dismiss());
            }
        });
    }

    /**
     * Maps the case to a booking category. A launch type of 3 gives "9" whatever the server says;
     * otherwise server case type 1 gives "7", 2 gives "8", and anything else gives "6".
     */
    private String getCategory() {
        if (mCaseType == 3) {
            return "9";
        }
        if (mData.getCaseType() == 1) {
            return "7";
        }
        if (mData.getCaseType() == 2) {
            return "8";
        }
        return "6";
    }

    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.tv_likes, R.id.tv_collect, R.id.tv_subscribe2, R.id.rl_designer, R.id.tv_have_chat, R.id.tv_more_evaluate, R.id.view_menu, R.id.et_evaluate, R.id.tv_link, R.id.tv_evaluate,
            R.id.ll_evaluate, R.id.iv_share, R.id.tv_companyName, R.id.iv_head_bar, R.id.iv_delete, R.id.tv_attention_top})
    public void onViewClicked(View view) {
        // Every tap, including back, is ignored until the first detail has loaded, so the branches
        // below can read mData without checks.
        if (mData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_evaluate:
            case R.id.ll_evaluate:
                showDialog();
                break;
            case R.id.tv_edit:
                // Editing exists only in the personal-center entry. Types 1 and 7 open the
                // production editor, and types 2 and 3 open the model-project editor with the
                // type. Other types do nothing. The page finishes so the editor replaces it.
                if (!TextUtils.isEmpty(action) && TextUtils.equals(action, "个人中心")) {
                    switch (mCaseType) {
                        case 1:
                        case 7:
                            AddProductionActivity.startMe(mContext, true, mData.getId(), true);
                            finish();
                            break;
                        case 2:
                        case 3:
                            AddModelProjectActivity.startMe(mContext, true, mData.getId(), mCaseType, true);
                            finish();
                            break;
                    }
                }
                break;
            case R.id.tv_more_evaluate:
            case R.id.tv_evaluate:
                refreshComment();
                if (mEvaluateDialog == null) {
                    // The evaluate dialog is built once and keeps the case-type string of
                    // whichever path first created it: the server case type here, mType on the
                    // status path.
                    mEvaluateDialog = new ProductionCommentDialog().setData(mData, mProductionId, mData.getCaseType() + "");
                }
                mEvaluateDialog.show(getSupportFragmentManager(), "dialog");
                if (mCommentDialog == null) {
                    refreshComment();
                } else {
                    mCommentDialog.show();
                }
                break;
            case R.id.tv_attention_top:
                attention();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.iv_head_bar:
            case R.id.tv_companyName:
                // From the "collect" entry, the company logo and name are not clickable.
                if (TextUtils.equals(action, "collect")) return;
                UiHelper.toCompanyDetail(mContext, mData.getCompanyId(), mData.getCompanyType() + "", "COST_EFFECTIVE", action);
                break;
            case R.id.view_menu:
                showMenuDialog();
                break;
            case R.id.tv_collect:
                collect();
                break;
            case R.id.tv_likes:
                like();
                break;
            case R.id.tv_link:
                // Opens the linked-goods package screen with the number from getType.
                ProjectPacActivity.startMe(mContext, mProductionId, getType());
                break;
            case R.id.tv_subscribe2:
                // mSubscribeDialog always exists here because setData2View, which builds it, ran
                // before mData could pass the guard.
                mSubscribeDialog.show();
                break;
            case R.id.rl_designer:
                DesignerDetailActivity.startMe(mContext, mData.getDesignerId(), mData.getCompanyType() + "");
                break;
            case R.id.tv_have_chat:
                UiHelper.jumpToChatActivity(mContext, mData.getCompanyId(), mData.getCompanyName(), 113, getMsgContentBean());
                break;
            case R.id.iv_delete:
                deleteData();
                break;
        }
    }

    /**
     * Builds the company card sent into chat. With no detail loaded it returns an empty bean.
     */
    private MsgContentBean getMsgContentBean() {
        MsgContentBean bean = new MsgContentBean();
        if (mData != null) {
            bean.setLogo(mData.getCompanyLogo());
            bean.setName(mData.getCompanyName());
            bean.setCompositeIndex(mData.getCompositeIndex());
            bean.setCooperationNum(mData.getCooperationNum());
        }
        return bean;
    }

    /**
     * Deletes this one case by sending a single-entry JSON list. On success it notifies the list
     * screens through two bus tags and closes the page. This call subscribes directly rather than
     * through getLifeObservable.
     */
    private void deleteData() {
        List<CaseManageDeleteBean> caseManageDeleteBeans = new ArrayList<>();
        caseManageDeleteBeans.add(new CaseManageDeleteBean(mData.getId(), mData.getCaseType()));
        ApiUtil.getApi().caseManageDelete(GsonUtil.toJson(caseManageDeleteBeans)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String s) {
                        ToastUtil.showShortToast("删除成功");
                        RxBusUtil.postEvent("ProductionActivity", new ResultEvent("onRefresh"));
                        RxBusUtil.postEvent("refresh_number", new ResultEvent("onRefresh"));
                        finish();
                    }
                });
    }

    /**
     * Builds the comment input sheet on first use only. Its listeners, the reply hint and the
     * keyboard request are fixed at that moment, and later calls just show it again.
     */
    private void showDialog() {
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BaseBottomSheetDialog2(this);
            View contentView = View.inflate(this, R.layout.layout_bottom_sheet_comment, null);
            MyEditText etComment = contentView.findViewById(R.id.et_comment);
            TextView tvIssue = contentView.findViewById(R.id.tv_issue);
            contentView.findViewById(R.id.tv_cancle).setOnClickListener(view -> {
                mBottomSheetDialog.dismiss();

            });
            // Publishing dismisses the sheet and clears the text before sending. A non-null
            // mCurrentCommentBean turns the text into a reply.
            tvIssue.setOnClickListener(view -> {
                mBottomSheetDialog.dismiss();
                String s = etComment.getText().toString();
                etComment.getText().clear();
                if (mCurrentCommentBean == null) {
                    sendComment(s);
                } else {
                    reply(s);
                }

            });
            // Publish starts disabled and is enabled, with a stronger colour, only while the field
            // has text.
            tvIssue.setEnabled(false);
            etComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    tvIssue.setEnabled(!TextUtils.isEmpty(s));
                    tvIssue.setTextColor(TextUtils.isEmpty(s) ? getResources().getColor(R.color.colorMainTransparent99) : getResources().getColor(R.color.colorPrimary));
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // The reply hint is read only when the sheet is first built, so it reflects the reply
            // target at that moment.
            if (mCurrentCommentBean != null) {
                etComment.setHint("回复@" + mCurrentCommentBean.getNickname() + ":");
            }
            mBottomSheetDialog.setContentView(contentView);
            mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            Utils.showInput(etComment);

        }
        mBottomSheetDialog.show();
    }

    /**
     * Maps the launch type to the package-screen type: 1 gives 3, 2 gives 4, and anything else
     * gives 5.
     */
    private int getType() {
        if (mCaseType == 1) {
            return 3;
        } else if (mCaseType == 2) {
            return 4;
        }
        return 5;
    }

    /**
     * The first call builds and shows the menu inside initMenuDialog; later calls reuse the same
     * sheet.
     */
    private void showMenuDialog() {
        if (mHouseTypeDialog == null) {
            initMenuDialog();
        } else {
            mHouseTypeDialog.show();
        }
    }

    /**
     * Builds a table of contents over the house-type sections. Tapping an entry scrolls the page
     * to the house-type row at the same index.
     */
    private void initMenuDialog() {
        RecyclerView recyclerView = new RecyclerView(mContext);
        mHouseTypeDialog = new BaseBottomSheetDialog(mContext, 0.9).setView(recyclerView)
                .setTitle("目录");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        HouseTypeMenuAdapter menuAdapter = new HouseTypeMenuAdapter(getTypeData());
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            mHouseTypeDialog.dismiss();
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRvHouseType.getLayoutManager();
            if (layoutManager != null) {
                // findViewByPosition returns null for a row that is not laid out, and then no
                // scroll happens.
                View view1 = layoutManager.findViewByPosition(position);
                int[] location = new int[2];
                if (view1 != null) {
                    view1.getLocationOnScreen(location);
                    // Scrolls by the row's screen y minus 100dp so the row ends near 100dp from
                    // the top. Example: y = 900px on a 3× screen gives 900 − 300 = 600px.
                    mSvContainer.smoothScrollBy(0, location[1] - Utils.dp2px(100));
                }
            }
        });
        recyclerView.setAdapter(menuAdapter);
        mHouseTypeDialog.show();
    }

    /**
     * Lists the non-empty house sections in a fixed order, numbered by their place among the
     * present ones. The first nine checks always get a leading "0" ("01".."09"). The last three
     * drop the "0" once ten entries already exist, so an eleventh entry is labelled "11".
     */
    private List<HouseTypeMenuItemBean> getTypeData() {
        List<HouseTypeMenuItemBean> beans = new ArrayList<>();
        if (!TextUtils.isEmpty(mData.getHouseTypeAnalysis())) {
            beans.add(new HouseTypeMenuItemBean("0" + (beans.size() + 1) + "  户型解析", mData.getHouseTypeAnalysis()));
        }
        if (!TextUtils.isEmpty(mData.getHouseTypeImg())) {
            beans.add(new HouseTypeMenuItemBean("0" + (beans.size() + 1) + "  户型图", mData.getHouseTypeImg()));
        }
        if (!TextUtils.isEmpty(mData.getHall())) {
            beans.add(new HouseTypeMenuItemBean("0" + (beans.size() + 1) + "  客厅", mData.getHall()));
        }
        if (!TextUtils.isEmpty(mData.getBalcony())) {
            beans.add(new HouseTypeMenuItemBean("0" + (beans.size() + 1) + "  阳台", mData.getBalcony()));
        }
        if (!TextUtils.isEmpty(mData.getChildrenroom())) {
            beans.add(new HouseTypeMenuItemBean("0" + (beans.size() + 1) + "  儿童房", mData.getChildrenroom()));
        }
        if (!TextUtils.isEmpty(mData.getBathroom())) {
            beans.add(new HouseTypeMenuItemBean("0" + (beans.size() + 1) + "  卫生间", mData.getBathroom()));
        }
        if (!TextUtils.isEmpty(mData.getKitchen())) {
            beans.add(new HouseTypeMenuItemBean("0" + (beans.size() + 1) + "  厨房", mData.getKitchen()));
        }
        if (!TextUtils.isEmpty(mData.getBedroom())) {
            beans.add(new HouseTypeMenuItemBean("0" + (beans.size() + 1) + "  卧室", mData.getBedroom()));
        }
        if (!TextUtils.isEmpty(mData.getHallway())) {
            beans.add(new HouseTypeMenuItemBean("0" + (beans.size() + 1) + "  玄关", mData.getHallway()));
        }
        if (!TextUtils.isEmpty(mData.getDiningroom())) {
            if (beans.size() < 10) {
                beans.add(new HouseTypeMenuItemBean("0" + (beans.size() + 1) + "  餐厅", mData.getDiningroom()));
            } else {
                beans.add(new HouseTypeMenuItemBean((beans.size() + 1) + "  餐厅", mData.getDiningroom()));
            }
        }
        if (!TextUtils.isEmpty(mData.getStudyroom())) {
            if (beans.size() < 10) {
                beans.add(new HouseTypeMenuItemBean("0" + (beans.size() + 1) + "  书房", mData.getStudyroom()));
            } else {
                beans.add(new HouseTypeMenuItemBean((beans.size() + 1) + "  书房", mData.getStudyroom()));
            }
        }
        if (!TextUtils.isEmpty(mData.getOthers())) {
            if (beans.size() < 10) {
                beans.add(new HouseTypeMenuItemBean("0" + (beans.size() + 1) + "  其他", mData.getOthers()));
            } else {
                beans.add(new HouseTypeMenuItemBean((beans.size() + 1) + "  其他", mData.getOthers()));
            }
        }

        return beans;
    }

    /**
     * 1-based comment page. refreshComment resets it to 1 and each load-more adds one.
     */
    private int pageNum = 1;

    /**
     * Load-more is re-enabled here because showCommentDialog switches it off after a short page.
     */
    private void refreshComment() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadmore(true);
        }

        pageNum = 1;
        getComment();
    }


    /**
     * Requests one page of 15 comments. That size is why a page with fewer than 15 rows ends
     * load-more in showCommentDialog and initCommentDialog.
     */
    private void getComment() {
        Map<String, Object> map = new HashMap<>(3);
        map.put("id", mProductionId);
        map.put("limit", 15);
        map.put("page", pageNum);
        map.put("caseType", mData.getCaseType());
        ApiUtil.getApi().moreCommentList(map).compose(RxUtil.observerToMain(lifeSubject)).subscribe(new BaseObserver<ProductionCommentBean>(mContext) {
            @Override
            public void receiveResult(ProductionCommentBean bean) {
                // the adapter only exists once the comment dialog has been built
                if (mCommentAdapter != null) {
                    mCommentAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_sofa, null));
                }
                // Only a response code of "200" updates or builds the sheet. Any other code just
                // ends the load-more spinner.
                if ("200".equals(bean.getCode())) {
                    showCommentDialog(bean);
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                super.onError(responeThrowable);
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                }
            }
        });

    }

    /**
     * Toggles collect on the server, then flips the icon and moves the displayed count by one.
     * Example: "12" becomes "13" on collect and "11" on undo. Listeners get a "collection" event
     * whose flag is true only for launch type 1.
     */
    private void collect() {
        Map<String, Object> map = new HashMap<>(4);
        map.put("companyId", mData.getCompanyId());
        map.put("caseType", mData.getCaseType());
        map.put("companyType", mData.getCompanyType());
        map.put("objectId", mData.getId());
        getLifeObservable(ApiUtil.getApi().customerCollectSaveOrUpdate(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object bean) {
                mTvCollect.setSelected(!mTvCollect.isSelected());
                if (mTvCollect.isSelected()) {
                    mTvCollect.setText(String.valueOf(Integer.parseInt(mTvCollect.getText().toString()) + 1));
                    DialogHelper.showTipsDialog(mContext, "收藏成功", "收藏的内容可以在 \"我的-我的收藏\" 里查看", R.drawable.pic_dialog_success, null);
                } else {
                    mTvCollect.setText(String.valueOf(Integer.parseInt(mTvCollect.getText().toString()) - 1));
                }
                RxBusUtil.postEvent("collection", new RefreshEvent(mCaseType == 1, "modelProject"));
            }
        });
    }

    /**
     * Toggles like the same way and posts a "like" event with the same type-1 flag.
     */
    private void like() {
        Map<String, Object> map = new HashMap<>(4);
        map.put("companyId", mData.getCompanyId());
        map.put("caseType", mData.getCaseType());
        map.put("companyType", mData.getCompanyType());
        map.put("objectId", mData.getId());
        getLifeObservable(ApiUtil.getApi().customerLikeSaveOrUpdate(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object bean) {
                mTvLikes.setSelected(!mTvLikes.isSelected());
                if (mTvLikes.isSelected()) {
                    mTvLikes.setText(String.valueOf(Integer.parseInt(mTvLikes.getText().toString()) + 1));
                    // A like also marks an uncollected item collected on screen and adds one to the
                    // collect count; an unlike leaves collect as it is.
                    if (!mTvCollect.isSelected()) {
                        mTvCollect.setSelected(true);
                        mTvCollect.setText(String.valueOf(Integer.parseInt(mTvCollect.getText().toString()) + 1));
                    }
                } else {
                    mTvLikes.setText(String.valueOf(Integer.parseInt(mTvLikes.getText().toString()) - 1));
                }
                RxBusUtil.postEvent("like", new RefreshEvent(mCaseType == 1, "modelProject"));
            }
        });
    }


    /**
     * Turns each comment's objectList into its expandable children. The first page builds the
     * sheet. Later pages retitle it with the total count, append when isLoadMore is set or replace
     * otherwise, and reopen it if hidden. Example: a page of 9 rows switches off load-more.
     */
    private void showCommentDialog(ProductionCommentBean bean) {
        List<ProductionCommentBean.CommentBean> datas = bean.getData();
        for (ProductionCommentBean.CommentBean b : datas) {
            b.setSubItems(b.getObjectList());
        }
        if (mCommentDialog == null) {
            initCommentDialog(bean);
        } else {
            mCommentDialog.setTitle(bean.getCount() + "条评论");
            if (isLoadMore) {
                mCommentAdapter.addData(datas);
            } else {
                mCommentAdapter.setNewData(datas);
            }
            if (datas.size() < 15) {
                mRefreshLayout.setEnableLoadmore(false);
            }
            if (!mCommentDialog.isShowing()) {
                mCommentDialog.show();
            }
        }
        isLoadMore = false;
    }

    /**
     * When the keyboard hides, the reply target is dropped and the hint reset, so the next send
     * posts a top-level comment.
     */
    @Subscribe
    public void onKeyboardStateChange(KeyboardStateChangeEvent event) {
        if (!event.isShow()) {
            mCurrentCommentBean = null;
            if (mEtComment != null) {
                mEtComment.setHint("有问题 ? 评论里问一问");
            }
        }
    }

    /**
     * Creates the comment sheet, its pull-to-refresh footer and the adapter from the first page.
     * The input field is looked up only after show(), and the item and send listeners read it
     * later.
     */
    private void initCommentDialog(ProductionCommentBean bean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_comment, null, false);
        mCommentDialog = new BaseFullBottomSheetDialog(mContext, 0.9).setView(view).setTitle(bean.getCount() + "条评论");
        RecyclerView rv = view.findViewById(R.id.rv_comment);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        mRefreshLayout.setHeaderView(headerView);
        mRefreshLayout.setBottomView(new LoadingView(mContext));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Refreshing restarts at page 1. The refresh header is closed immediately rather
                // than when the data returns.
                refreshComment();
                mRefreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Marks the next result as an append and moves to the next page before fetching.
                isLoadMore = true;
                pageNum++;
                getComment();
                mRefreshLayout.finishLoadmore();
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        List<ProductionCommentBean.CommentBean> datas = bean.getData();
        for (ProductionCommentBean.CommentBean b : datas) {
            // Each nested reply is given its parent's nickname as the name it answers, for display
            // in the adapter.
            if (b.getObjectList().size() > 0) {
                List<ProductionCommentBean.CommentBean> objectList = b.getObjectList();
                for (ProductionCommentBean.CommentBean c : objectList) {
                    c.setRepTocustomernickname(b.getNickname());
                }
            }
            b.setSubItems(b.getObjectList());
        }
        mCommentAdapter = new ProductionCommentAdapter(datas);
        mCommentAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_sofa, null));
        rv.setAdapter(mCommentAdapter);
        if (datas.size() < 15) {
            mRefreshLayout.setEnableLoadmore(false);
        }
        // Tapping a comment's child view makes that comment the reply target, shows its nickname
        // in the hint and opens the keyboard.
        mCommentAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            mCurrentCommentBean = mCommentAdapter.getData().get(position);
            mEtComment.setHint("回复@" + mCurrentCommentBean.getNickname() + ":");
            Utils.showInput(mEtComment);
        });
        mCommentDialog.show();
        mEtComment = view.findViewById(R.id.et_input);
        mIbSend = view.findViewById(R.id.ib_send);
        mEtComment.setOnKeyListener((v, keyCode, event) -> {
            // Enter is handled only on key up, so one press sends once. Returning true consumes
            // the key so no newline is inserted.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                String s = mEtComment.getText().toString();
                mEtComment.getText().clear();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showShortToast("请输入您的评价内容");
                } else {
                    if (mCurrentCommentBean == null) {
                        sendComment(s);
                    } else {
                        reply(s);
                    }
                }
                return true;
            }
            return false;
        });
        // Same send rule as the Enter key: empty text shows a toast, otherwise the text is sent as
        // a comment or a reply.
        mIbSend.setOnClickListener(v -> {
            String s = mEtComment.getText().toString();
            mEtComment.getText().clear();
            if (TextUtils.isEmpty(s)) {
                ToastUtil.showShortToast("请输入您的评价内容");
            } else {
                if (mCurrentCommentBean == null) {
                    sendComment(s);
                } else {
                    reply(s);
                }
            }
        });
    }

    /**
     * Posts a top-level comment. On success it refetches the detail so the counts update, and
     * reloads the comments from page 1.
     */
    private void sendComment(String comment) {
        Map<String, Object> map = new HashMap<>(4);
        map.put("caseType", mData.getCaseType());
        map.put("content", comment);
        map.put("companyId", mData.getCompanyId());
        map.put("companyType", mData.getCompanyType());
        map.put("objectId", mData.getId());
        getLifeObservable(ApiUtil.getApi().publishComment(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object bean) {
                getDetail();
                refreshComment();
            }
        });
    }

    /**
     * Posts a reply addressed by the target's id, pid and customerId, so callers call it only when
     * mCurrentCommentBean is non-null. On success it refreshes the detail and the comments.
     */
    private void reply(String content) {
        Map<String, Object> map = new HashMap<>(4);
        map.put("caseType", mData.getCaseType());
        map.put("content", content);
        map.put("objectId", mData.getId());
        map.put("companyId", mData.getCompanyId());
        map.put("companyType", mData.getCompanyType());
        map.put("customerId", mCurrentCommentBean.getCustomerId());
        map.put("id", mCurrentCommentBean.getId());
        map.put("pid", mCurrentCommentBean.getPid());
        getLifeObservable(ApiUtil.getApi().replyComment(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object bean) {
                getDetail();
                refreshComment();
            }
        });
    }

    /**
     * Shares the case link from Utils.getWorkShareUrl with its title, subtitle and thumbnail.
     * platform is the 0 or 1 passed by the share dialog.
     */
    private void share(int platform) {
        if (mData == null) {
            return;
        }
        UiHelper.shareWithOutBoard(ProductionActivity.this, platform, Utils.getWorkShareUrl(mData.getCaseType(), mData.getId()),
                mData.getTitle(), mData.getSubtitle(), mData.getThumbnail());

    }

    /**
     * Launch type 3 gives "packdetails"; every other type gives "threed".
     */
    private String getShareType() {
        return mCaseType == 3 ? "packdetails" : "threed";
    }

    /**
     * Builds a query string. Type 3 sends companyType, others send companyId. Example: id 5,
     * companyId 8 gives "?id=5&companyId=8&customerId=…&userType=…".
     */
    private String getShareParams(ShareParamsBean bean) {
        if (mCaseType == 3) {
            return "?id=" + bean.getId() + "&companyType=" + bean.getCompanyType() + "&customerId=" + bean.getCustomerId() + "&userType=" + bean.getUserType();
        }
        return "?id=" + bean.getId() + "&companyId=" + bean.getCompanyId() + "&customerId=" + bean.getCustomerId() + "&userType=" + bean.getUserType();
    }

    /**
     * Creates a new bottom share dialog on each tap. Each platform button shares and then
     * dismisses. The background is styled after show().
     */
    private void showShareDialog() {
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_share, null, false);
        dialog.setView(view);
        view.findViewById(R.id.tv_we_chat).setOnClickListener(view1 -> {
            share(0);
            dialog.dismiss();

        });
        view.findViewById(R.id.tv_we_chat_circle).setOnClickListener(view1 -> {
            share(1);
            dialog.dismiss();

        });
        view.findViewById(R.id.iv_pull_down).setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        dialog.show();
        DialogHelper.setBgBottom(mContext, dialog, 1.0);
    }

    /**
     * Follows the case's company. On success it tells the follow list and the "attention"
     * subscribers, which include this screen's own setRefresh, and hides the follow button.
     */
    private void attention() {
        Map<String, Object> map = new HashMap<>(6);
        map.put("companyClassify", mData.getCompanyClassify());
        map.put("companyId", mData.getCompanyId());
        map.put("companyType", mData.getCompanyType());
        getLifeObservable(ApiUtil.getApi().customerAttentionSave(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object bean) {
                RxBusUtil.postEvent("DFocusFragment", new ResultEvent(mData.getCompanyId()));
                RxBusUtil.postEvent("attention", new RefreshEvent(true));
                tvAttentionTop.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Case image URLs, refilled in setData2View for non-6 cases and used to start the big-image
     * viewer.
     */
    private List<String> imgs = new ArrayList<>();


    /**
     * Linear search for the first equal URL. It returns -1 when the URL is absent or the list is
     * empty.
     */
    private int getImageIndex(String imgUrl) {
        for (int i = 0; i < imgs.size(); i++) {
            if (imgs.get(i).equals(imgUrl)) {
                return i;
            }
        }
        return -1;
    }
}
