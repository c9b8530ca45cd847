/*
 * Shows one case fetched by id and lets the viewer browse its images and sections, book the
 * designer, like, collect, share, comment, reply, edit, delete or audit it. init calls getDetail,
 * which stores the response in mData and pushes it into the views through setData2View. Nearly
 * every click handler and request reads mData afterwards, and onViewClicked ignores taps until it
 * is set. The audit state and permission in that response decide which audit buttons, delete icon,
 * share icon and comment areas appear, and examineCommit maps an approve or reject tap to the next
 * state. Comments are paged fifteen at a time into a bottom sheet that is built on the first
 * successful page and reused after that, and RxBus events carry refresh signals and reject remarks
 * in and out.
 */
package com.qy.material.ui.main.mine.works;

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
import com.qy.common.util.LogUtil;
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
import com.qy.material.bean.OptionsBean;
import com.qy.material.bean.ProductionCommentBean;
import com.qy.material.bean.ProductionDetailBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.event.KeyboardStateChangeEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.listener.OnMultiParamsClickListener;
import com.qy.material.ui.common.BannerProductionAdapter;
import com.qy.material.ui.common.RichEditorAdapter;
import com.qy.material.ui.main.index.designer.adapter.CommentAdapter;
import com.qy.material.ui.main.index.designer.adapter.HouseTypeMenuAdapter;
import com.qy.material.ui.main.index.designer.adapter.ProductionCommentAdapter;
import com.qy.material.ui.main.mine.goods.systemnotification.DesignerDetailActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.WebViewActivity;
import com.qy.material.ui.main.publish.production.AddModelProjectActivity;
import com.qy.material.ui.main.publish.production.AddProductionActivity;
import com.qy.material.ui.main.publish.production.ProductionCommentDialog;
import com.qy.material.ui.main.publish.production.adapter.HouseTypeAdapter2;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.ui.pac.ProjectPacActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RegexUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductionWorkActivity extends BackActivity {

    @BindView(R.id.fl_logo_designer)
    FrameLayout flLogoDesigner;
    @BindView(R.id.iv_head_bar)
    NiceImageView ivHeadBar;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.iv_designer_head)
    NiceImageView ivDesignerHead;
    @BindView(R.id.tv_name_designer)
    TextView tvNameDesigner;
    @BindView(R.id.tv_designer_num)
    TextView tvDesignerNum;
    @BindView(R.id.rl_designer)
    RelativeLayout rlDesigner;
    /**
     * Outer scroll view. The directory menu scrolls it to bring a chosen house-type row near the
     * top of the screen.
     */
    @BindView(R.id.sv)
    NestedScrollView mSvContainer;
    @BindView(R.id.banner)
    Banner<String, BannerProductionAdapter> mBanner;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.rv_house_type)
    RecyclerView mRvHouseType;
    @BindView(R.id.view_menu)
    View viewMenu;
    @BindView(R.id.view_auth_designer)
    View viewAuthDesigner;
    @BindView(R.id.layout_detail)
    LinearLayout layoutDetail;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.layout_des)
    LinearLayout layoutDes;
    @BindView(R.id.sv_house_type)
    HorizontalScrollView mSvHouseType;
    @BindView(R.id.view_companyClassify)
    View viewCompanyClassify;

    /**
     * 底部评论
     */
    @BindView(R.id.iv_user_head1)
    NiceImageView mIvUserHead1;
    @BindView(R.id.tv_evaluate)
    MyTextView mTvEvaluate;
    @BindView(R.id.tv_likes)
    MyTextView mTvLikes;
    @BindView(R.id.tv_collect)
    MyTextView mTvCollect;
    @BindView(R.id.et_evaluate)
    MyTextView etEvaluate;
    @BindView(R.id.tv_subscribe2)
    TextView mTvSubscribe2;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;

    /**
     * Latest detail response. It is null until the first getDetail call succeeds and is replaced
     * on every reload, so handlers read it at the time they run.
     */
    private ProductionDetailBean mData;
    /**
     * Case id from the launch intent. It is used for the detail request, comment paging and the
     * linked-goods screen.
     */
    private String mId;
    private BaseBottomSheetDialog mHouseTypeDialog;
    private BaseFullBottomSheetDialog mCommentDialog;
    /**
     * Optional tag from the four-argument startMe. When it is present, deleteWorks posts it with
     * the work_delete event after a successful delete.
     */
    private String state;
    private BaseBottomSheetDialog2 mBottomSheetDialog;
    /**
     * Input box inside the comment sheet. It is assigned only in initCommentDialog, so it stays
     * null until the first comment page has arrived.
     */
    private EditText mEtComment;
    /**
     * Pull layout of the comment sheet. It exists only after the sheet is built, which is why
     * refreshComment and getComment null-check it.
     */
    private TwinklingRefreshLayout mRefreshLayout;
    /**
     * One-based comment page sent as the page parameter. It is reset to 1 on refresh and
     * incremented on load-more.
     */
    private int pageNum = 1;
    private ProductionCommentAdapter mCommentAdapter;
    /**
     * True only for the request issued by load-more, so that showCommentDialog appends instead of
     * replacing. It is cleared after every handled response.
     */
    private boolean isLoadMore;
    private ImageButton mIbSend;
    /**
     * Comment being replied to. Null means the next submission is a new top-level comment. It is
     * set by tapping a comment's child view and cleared when the keyboard hides.
     */
    private ProductionCommentBean.CommentBean mCurrentCommentBean;
    private BaseBottomSheetDialog mSubscribeDialog;
    /**
     * Company type copied from the detail response. A value of 2 makes getCategory return 9
     * whatever the case type.
     */
    private int mCompanyType;
    /**
     * Passed through to the designer and company detail screens. It defaults to find when the
     * launch intent lacks it.
     */
    private String action;
    private ProductionCommentDialog mEvaluateDialog;
    /**
     * Banner image URLs for the full-screen viewer. The list is refilled from mData on each bind
     * of a non-rich-text case and searched by getImageIndex.
     */
    private List<String> imgs = new ArrayList<>();
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_evaluate_num)
    TextView mTvEvaluateNum;
    @BindView(R.id.tv_more_evaluate)
    MyTextView mTvMoreEvaluate;
    @BindView(R.id.btn_adopt)
    MyTextView btnAdopt;
    @BindView(R.id.btn_reject)
    MyTextView btnReject;
    @BindView(R.id.ll_btn_ra)
    LinearLayout llBtnRa;
    /**
     * 1 after the approve tap and 0 after the reject tap. examineCommit reads it to choose the
     * next audit state and to decide whether the remark is sent.
     */
    private int isAdopt;
    /**
     * Reject remark and attachment delivered by the work-tagged GetRemarkEvent. They are sent only
     * when isAdopt is 0.
     */
    private String remark;
    private String photoVideo;
    @BindView(R.id.btn_see_reason)
    MyTextView btnSeeReason;
    @BindView(R.id.btn_in_progress)
    MyTextView btnInProgress;
    /**
     * Audit state and audit permission cached from the detail response. They drive the visibility
     * of the audit buttons and the delete icon.
     */
    private int aState;
    private int aPermission;
    @BindView(R.id.tv_link)
    MyTextView mTvLink;
    @BindView(R.id.ll_evaluate)
    LinearLayout mLlEvaluate;


    /**
     * Launches the detail screen for a case id without a state tag, so a delete from that screen
     * posts no work_delete event.
     */
    public static void startMe(Context context, String id, int type) {
        Intent intent = new Intent(context, ProductionWorkActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument launcher, but it also carries a state tag, which deleteWorks
     * echoes back through the work_delete event.
     */
    public static void startMe(Context context, String id, int type, String state) {
        Intent intent = new Intent(context, ProductionWorkActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    /**
     * Bus subscriber on the attention tag. Any non-null event re-fetches the detail, so counts and
     * visibility reflect changes made elsewhere.
     */
    @Subscribe(tags = {
            @Tag("attention")
    })
    public void setRefresh(RefreshEvent event) {
        if (event == null) {
            return;
        }

        getDetail();
    }

    /**
     * Receives the remark entered in GetRemarkActivity, which the reject button opens with the
     * work tag. By then isAdopt is already 0, so examineCommit sends a rejection that includes
     * this remark and attachment.
     */
    @Subscribe(tags = {
            @Tag("work")
    })
    public void setRefresh(GetRemarkEvent event) {
        if (event == null) {
            return;
        }

        remark = event.getRemark();
        photoVideo = event.getPhotoVideo();
        examineCommit();
    }

    /**
     * Reads the launch extras before the layout is inflated, so mId and action are ready when init
     * requests the detail.
     */
    @Override
    protected int getLayoutId() {
        mId = getIntent().getStringExtra("id");
        action = getIntent().getStringExtra("action");
        state = getIntent().getStringExtra("state");
        if (TextUtils.isEmpty(action)) {
            action = "find";
        }
        // Pairs with the unRegister in onDestroy. Without this registration, neither bus
        // subscriber in this class would receive events.
        RxBusUtil.register(this);
        return R.layout.activity_production_work;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * Starts the only path that fills mData. Every other feature on the page depends on this
     * response.
     */
    @Override
    protected void init() {
        super.init();
        getDetail();
    }

    private void getShowPermissions() {
        String companyId = SpUtil.getValue("companyId");
        String companyType = SpUtil.getValue("companyType");


        getLifeObservable(ApiUtil.getApi().caseManageAuditPermission(companyId, companyType))
                .subscribe(new BaseObserver<Integer>(mContext) {
                    @Override
                    public void receiveResult(Integer integer) {
                        ivDelete.setVisibility(integer != 3 ? View.VISIBLE : View.GONE);

                        llBottom.setVisibility(aState == 1 ? View.VISIBLE : View.GONE);
                        mTvEdit.setVisibility(integer == 0 || integer == 1 ? View.VISIBLE : View.GONE);
                        etEvaluate.setVisibility(integer == 0 || integer == 1 ? View.GONE : View.VISIBLE);
                    }
                });
    }

    /**
     * Fetches the case by mId and rebinds every view on success. It runs again after a new
     * comment, a reply or an attention event, so counts and the preview list are refreshed.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().caseManageNewDetail(mId))
                .subscribe(new BaseObserver<ProductionDetailBean>(mContext) {
                    @Override
                    public void receiveResult(ProductionDetailBean bean) {
                        mData = bean;
                        // Cached for getCategory, which runs when a booking is submitted from the
                        // subscribe sheet.
                        mCompanyType = mData.getCompanyType();
                        setData2View();
                    }
                });
    }

    /**
     * Binds mData to the screen. Case type 6 is shown as rich-text content in rvDetail, while
     * every other type gets the house-type list, the directory menu and the description block. The
     * audit fields then choose the action row. For example, state 0 with permission 1 shows
     * approve and reject, whereas state 0 with any other permission shows the in-progress label
     * instead.
     */
    private void setData2View() {
        initBanner(mData.getImgs());
        viewCompanyClassify.setSelected(mData.getCompanyClassify() == 1);
        GlideUtil.showWithUrl(mData.getCompanyLogo(), ivHeadBar);
        tvCompanyName.setText(mData.getCompanyName());
        mTvTitle.setText(mData.getTitle());
        mTvDes.setText(mData.getSubtitle());
        // The type label appears only when all three hold: case type 3, company type 2, and a
        // non-empty sub-category name.
        mTvType.setVisibility((mData.getCaseType() == 3 && mData.getCompanyType() == 2
                && !TextUtils.isEmpty(mData.getCategorySubName())) ? View.VISIBLE : View.GONE);
        mTvType.setText(mData.getCategorySubName());
        mSvHouseType.setVisibility(mData.getCaseType() != 6 ? View.VISIBLE : View.GONE);
        mRvHouseType.setVisibility(mData.getCaseType() != 6 ? View.VISIBLE : View.GONE);
        layoutDetail.setVisibility(mData.getCaseType() == 6 ? View.VISIBLE : View.GONE);
        layoutDes.setVisibility(mData.getCaseType() != 6 ? View.VISIBLE : View.GONE);
        viewMenu.setVisibility(mData.getCaseType() != 6 ? View.VISIBLE : View.GONE);

        GlideUtil.showWithUrl(mData.getDesignerPhoto(), ivDesignerHead);
        tvNameDesigner.setText(mData.getDesignerName());
        tvDesignerNum.setText(mData.getAlreadyAppointment() + "人想找他设计");

        aState = mData.getAuditState();
        aPermission = mData.getAuditPermission();
        // The action row is shown for the waiting states 0 and 4 and the rejected states 2 and 5.
        // The passed state 1 hides it.
        llBtnRa.setVisibility(aState == 0 || aState == 2 || aState == 4 || aState == 5 ? View.VISIBLE : View.GONE);
        btnReject.setVisibility(
                (aState == 4 && aPermission == 2) ||
                        (aState == 0 && aPermission == 1) ?
                        View.VISIBLE : View.GONE);

        btnAdopt.setVisibility(
                (aState == 4 && aPermission == 2) ||
                        (aState == 0 && aPermission == 1) ?
                        View.VISIBLE : View.GONE);
        // Rejected states 2 and 5 show the reason button. onViewClicked then picks either the
        // company opinion or the platform opinion.
        btnSeeReason.setVisibility(aState == 2 || aState == 5 ? View.VISIBLE : View.GONE);
        /**
         * 没有审核权限,且是待审核，显示审核中
         */
        btnInProgress.setVisibility(
                (aPermission != 2 && aState == 4) ||
                        (aPermission != 1 && aState == 0) ?
                        View.VISIBLE : View.GONE);
        // The label text separates the two waiting cases. State 4 without permission 2 gets the
        // platform text, and state 0 without permission 1 gets the in-progress text.
        if (aPermission != 2 && aState == 4) {
            btnInProgress.setText("平台审核中");
        } else if (aPermission != 1 && aState == 0) {
            btnInProgress.setText("审核进行中");
        }
        /**
         * 待审核时隐藏删除
         */
        ivDelete.setVisibility(
                (aState == 4 && aPermission == 2) ||
                        (aState == 0 && aPermission == 1) ||
                        (aPermission != 2 && aState == 4) ||
                        (aPermission != 1 && aState == 0) ?
                        View.GONE : View.VISIBLE);
        // Only state 1 shows the bottom bar, the share icon and the comment area.
        llBottom.setVisibility(aState == 1 ? View.VISIBLE : View.GONE);
        // When the server's edit/delete flag is 1, the edit button takes the place of the comment
        // entry.
        mTvEdit.setVisibility(mData.getShowEditDel() == 1 ? View.VISIBLE : View.GONE);
        etEvaluate.setVisibility(mData.getShowEditDel() == 1 ? View.GONE : View.VISIBLE);
        ivShare.setVisibility(aState == 1 ? View.VISIBLE : View.GONE);

        mLlEvaluate.setVisibility(aState == 1 ? View.VISIBLE : View.GONE);
        mTvMoreEvaluate.setVisibility(aState == 1 ? View.VISIBLE : View.GONE);
        mTvEvaluateNum.setVisibility(aState == 1 ? View.VISIBLE : View.GONE);
        mRv.setVisibility(aState == 1 ? View.VISIBLE : View.GONE);

        // Empty fields show a fixed placeholder text instead of a blank. The area gets its
        // square-metre suffix only when a value is present.
        mTv1.setText(TextUtils.isEmpty(mData.getVillage()) ? "保密" : mData.getVillage());
        mTv2.setText(TextUtils.isEmpty(mData.getSeriesName()) ? "保密" : mData.getSeriesName());
        mTv3.setText(TextUtils.isEmpty(mData.getCoveredArea()) ? "保密" : mData.getCoveredArea() + "㎡");
        mTv4.setText(!TextUtils.isEmpty(mData.getDoorModel()) ? mData.getDoorModel() : "保密");
        // Rebuilt on every bind so the sheet shows the current designer name. The new instance
        // replaces the one held in mSubscribeDialog.
        initSubscribeDialog();

        if (mData.getCaseType() == 6) {
            // The list sits inside the outer scroll view, so nested scrolling is turned off and
            // the page scrolls as one.
            rvDetail.setNestedScrollingEnabled(false);
            rvDetail.setLayoutManager(new LinearLayoutManager(mContext));
            RichEditorAdapter adapter = new RichEditorAdapter(new ArrayList<>())
                    .setEditable(false)
                    .setData(mData.getContent());
            rvDetail.setAdapter(adapter);
        } else {
            mRvHouseType.setLayoutManager(new LinearLayoutManager(mContext));
            mRvHouseType.setNestedScrollingEnabled(false);
            // Keeps only options with a non-empty value. For example, of five options where two
            // values are empty, three rows are shown.
            List<OptionsBean> houseType = CustomDataHelper.getHouseType(mData);
            List<OptionsBean> type = new ArrayList<>();
            for (OptionsBean item : houseType) {
                if (!TextUtils.isEmpty(item.getValue())) {
                    type.add(item);
                }
            }
            // Cleared before adding, so repeated binds do not duplicate entries in the viewer's
            // image list.
            imgs.clear();
            imgs.addAll(Utils.str2List(mData.getImgs()));
            HouseTypeAdapter2 houseTypeAdapter2 = new HouseTypeAdapter2(type);
            houseTypeAdapter2.setOnItemViewClickListener(new OnMultiParamsClickListener() {
                @Override
                public void onClick(Object clickView, String... params) {
                    // params[0] is matched against the banner URLs. A URL that is not in that list
                    // opens nothing; a match opens the viewer at that index.
                    if (getImageIndex(params[0]) != -1) {
                        BigImageUtil.toBigImages(mContext, (ImageView) clickView, imgs, getImageIndex(params[0]));
                    }
                }
            });
            mRvHouseType.setAdapter(houseTypeAdapter2);
        }

        mTvEvaluateNum.setText(mData.getCommentNum() + "评论");

        GlideUtil.showWithUrl(SpUtil.getValue("headerimg"), mIvUserHead1);
        // Bottom-bar counts hold the formatted big-number text. like() and collect() later parse
        // these texts back to integers.
        mTvEvaluate.setText(Utils.formatBigNum(mData.getCommentNum()));
        mTvLikes.setText(Utils.formatBigNum(mData.getLikeNum()));
        mTvCollect.setText(Utils.formatBigNum(mData.getCollectNum()));
        mTvLikes.setSelected(mData.getLiked() == 1);
        mTvCollect.setSelected(mData.getCollected() == 1);

        // The preview shows at most five comments. With eight comments, subList(0, 5) passes the
        // first five, and the rest are reached through the full sheet. This block runs after the
        // audit-state rules, so a non-empty list makes the count and more-comments views visible
        // again.
        List<ProductionDetailBean.CommentListBean> commentList = mData.getCommentList();
        if (commentList == null || commentList.size() == 0) {
            mTvMoreEvaluate.setVisibility(View.GONE);
            mTvEvaluateNum.setVisibility(View.GONE);
        } else {
            mTvMoreEvaluate.setVisibility(View.VISIBLE);
            mTvEvaluateNum.setVisibility(View.VISIBLE);
            mRv.setNestedScrollingEnabled(false);
            mRv.setLayoutManager(new LinearLayoutManager(mContext));
            if (commentList.size() > 5) {
                List<ProductionDetailBean.CommentListBean> newLists = commentList.subList(0, 5);
                mRv.setAdapter(new CommentAdapter(newLists));
            } else {
                mRv.setAdapter(new CommentAdapter(commentList));
            }
        }
        mTvLink.setText(mData.getGoodsLinkNum() + "");
        // INVISIBLE rather than GONE keeps the badge's space in the layout when there are no
        // linked goods.
        mTvLink.setVisibility(mData.getGoodsLinkNum() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Splits the comma-separated URL string into banner pages, so "a.jpg,b.jpg" gives two pages.
     * An empty string hides the banner.
     */
    private void initBanner(String imgs) {
        if (TextUtils.isEmpty(imgs)) {
            mBanner.setVisibility(View.GONE);
        } else {
            List<String> data = Arrays.asList(imgs.split(","));
            BannerProductionAdapter productionAdapter = new BannerProductionAdapter(data).setCaseType(mData.getCaseType());
            mBanner.setAdapter(productionAdapter);
            // A tap on the banner opens the VR link only for case type 1 with a non-empty link.
            // Other cases get no banner click handler.
            if (mData.getCaseType() == 1 && !TextUtils.isEmpty(mData.getVrLinks())) {
                mBanner.setOnBannerListener((data1, position) -> WebViewActivity.startMe(mContext, "", mData.getVrLinks()));
            }
            mBanner.setBannerGalleryEffect(18, 18, 10, 0.9f);
            mBanner.addBannerLifecycleObserver(this);
        }
    }

    /**
     * Builds the booking sheet with the designer name and the stored phone pre-filled in formatted
     * form. On submit, empty text shows a prompt. Text that still contains an asterisk is taken as
     * the untouched pre-filled value, and the stored phone is sent. Any other text is sent only if
     * RegexUtils.isChinaPhoneLegal accepts it.
     */
    private void initSubscribeDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_subscribe, null, false);
        mSubscribeDialog = new BaseBottomSheetDialog(mContext).setTitle("").setView(view);
        TextView viewById = view.findViewById(R.id.tv_company_name);
        EditText editText = view.findViewById(R.id.et_phone);
        viewById.setText("预约" + mData.getDesignerName());
        editText.setText(Utils.getFormatPhone(SpUtil.getValue("phone")));
        view.findViewById(R.id.tv_subscribe).setOnClickListener(v -> {
            String s = editText.getText().toString();
            if (s.isEmpty()) {
                ToastUtil.showShortToast("请输入预约手机号");
            } else if (s.contains("*")) {
                subscribe(SpUtil.getValue("phone"));
            } else if (RegexUtils.isChinaPhoneLegal(s)) {
                subscribe(s);
            } else {
                ToastUtil.showShortToast("手机号格式不正确");
            }
        });
    }

    /**
     * Closes the sheet first, then posts an appointment with type 2 and the category from
     * getCategory. A success tip follows when the server accepts it.
     */
    private void subscribe(String pone) {
        mSubscribeDialog.dismiss();
        Map<String, Object> map = new HashMap<>();
        map.put("companyClassify", mData.getCompanyClassify());
        map.put("companyId", mData.getCompanyId());
        map.put("designerId", mData.getDesignerId());
        map.put("phone", pone);
        map.put("type", 2);
        map.put("category", getCategory());
        map.put("objectId", mData.getId());
        getLifeObservable(ApiUtil.getApi().customerAppointmentSave(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object response) {
                        DialogHelper.showTipsDialog(mContext, "预约成功", "稍后装修公司会电话联系您~", R.drawable.pic_dialog_success, () -> {
                            mSubscribeDialog.dismiss();
                        });
                    }
                });
    }

    /**
     * Maps company type and case type to a category code. Company type 2 gives 9. Otherwise case
     * type 1 gives 7, case type 2 gives 8, and anything else gives 6, so company type 1 with case
     * type 3 returns 6.
     */
    private String getCategory() {
        if (mCompanyType == 2) {
            return "9";
        }

        if (mData.getCaseType() == 1) {
            return "7";
        } else if (mData.getCaseType() == 2) {
            return "8";
        }

        return "6";
    }

    /**
     * Single handler for all the bound views. Every branch reads mData, so taps that come before
     * the first detail response are ignored.
     */
    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.iv_share, R.id.rl_designer, R.id.btn_reject, R.id.btn_adopt, R.id.btn_see_reason, R.id.btn_in_progress, R.id.tv_companyName, R.id.iv_head_bar, R.id.tv_subscribe2, R.id.tv_evaluate, R.id.tv_likes, R.id.tv_collect, R.id.ll_evaluate, R.id.et_evaluate, R.id.tv_more_evaluate, R.id.view_menu, R.id.tv_link, R.id.tv_edit})
    public void onViewClicked(View view) {
        if (mData == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_adopt:
                // Approve submits immediately. Reject stores 0 and waits for the remark screen to
                // answer through setRefresh(GetRemarkEvent).
                isAdopt = 1;
                examineCommit();
                break;
            case R.id.btn_reject:
                isAdopt = 0;
                GetRemarkActivity.startMe(mContext, "驳回备注", "work");
                break;
            case R.id.btn_see_reason:
                String remark = "";
                String img = "";
                String titleStr = "";
                // State 2 shows the company opinion and image, and state 5 shows the platform
                // ones. Any other state leaves the title, remark and image empty.
                if (mData.getAuditState() == 2) {
                    titleStr = "公司驳回意见：";
                    remark = mData.getAuditOpinion();
                    img = mData.getAuditImg();
                } else if (mData.getAuditState() == 5) {
                    titleStr = "平台驳回意见：";
                    remark = mData.getPlatformAuditOpinion();
                    img = mData.getPlatformAuditImg();
                }
                DialogHelper.showDeviceErrorDialog(
                        mContext,
                        titleStr,
                        remark,
                        img,
                        "好的，我知道了",
                        () -> {

                        }
                );
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_designer:
                // The company type is passed as text, together with the action read at launch.
                DesignerDetailActivity.startMe(mContext, mData.getDesignerId(), mData.getCompanyType() + "", action);
                break;
            case R.id.tv_subscribe2:
                mSubscribeDialog.show();
                break;
            case R.id.view_menu:
                showMenuDialog();
                break;
            // Loads page one of comments. The first successful page builds and shows the comment
            // sheet in showCommentDialog, and later pages refresh it. The evaluate dialog is
            // created once per activity and reused on later taps.
            case R.id.tv_more_evaluate:
            case R.id.tv_evaluate:
                refreshComment();
                if (mEvaluateDialog == null) {
                    mEvaluateDialog = new ProductionCommentDialog()
                            .setData(mData, mId, mData.getCaseType() + "");
                }
                mEvaluateDialog.show(getSupportFragmentManager(), "dialog");

                if (mCommentDialog == null) {
                    refreshComment();
                } else {
                    mCommentDialog.show();
                }
                break;
            // Both views open the quick comment sheet. It sends a reply instead of a new comment
            // while a reply target is set.
            case R.id.et_evaluate:
            case R.id.ll_evaluate:
                showDialog();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.iv_delete:
                deleteWorks();
                break;
            case R.id.tv_link:
                // Opens the linked-goods screen for this case id and case type.
                ProjectPacActivity.startMe(mContext, mId, mData.getCaseType());
                break;
            case R.id.iv_head_bar:
            case R.id.tv_companyName:
                UiHelper.toCompanyDetail(mContext, mData.getCompanyId(), mData.getCompanyType() + "", "COST_EFFECTIVE", action);
                break;
            case R.id.tv_collect:
                collect();
                break;
            case R.id.tv_likes:
                like();
                break;
            // Case types 1 and 7 open the production editor, and types 2 and 3 open the
            // model-project editor, both in edit mode for this id. Each branch then finishes this
            // page; other types do nothing.
            case R.id.tv_edit:
                if (mData.getCaseType() == 1 || mData.getCaseType() == 7) {
                    AddProductionActivity.startMe(mContext, true, mData.getId(), true);
                    finish();
                } else if (mData.getCaseType() == 2 || mData.getCaseType() == 3) {
                    AddModelProjectActivity.startMe(mContext, true, mData.getId(), mData.getCaseType(), true);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Share sheet with two targets, mapped to share types 0 and 1. Each choice shares first and
     * then dismisses the sheet.
     */
    private void showShareDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_share, null, false);
        alertDialog.setView(view);
        view.findViewById(R.id.tv_we_chat).setOnClickListener(v -> {
            share(0);
            alertDialog.dismiss();
        });
        view.findViewById(R.id.tv_we_chat_circle).setOnClickListener(v -> {
            share(1);
            alertDialog.dismiss();
        });
        view.findViewById(R.id.iv_pull_down).setOnClickListener(v -> alertDialog.dismiss());

        alertDialog.show();
        // Applied after show(), once the dialog window exists, to place it at the bottom.
        DialogHelper.setBgBottom(mContext, alertDialog, 1);
    }

    /**
     * Shares the page URL built from the case type and id, together with the title, subtitle and
     * thumbnail.
     */
    private void share(int shareType) {
        if (mData == null) {
            return;
        }
        UiHelper.shareWithOutBoard(this, shareType, Utils.getWorkShareUrl(mData.getCaseType(), mData.getId()), mData.getTitle(), mData.getSubtitle(), mData.getThumbnail());
    }

    /**
     * Builds the quick comment sheet once and reuses it on later calls. Publish stays disabled
     * until the input has text. On publish the text is captured and cleared, then sent as a reply
     * when mCurrentCommentBean is set, or through sendComment otherwise.
     */
    private void showDialog() {
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BaseBottomSheetDialog2(this);
            View view = View.inflate(this, R.layout.layout_bottom_sheet_comment, null);
            EditText editText = view.findViewById(R.id.et_comment);
            TextView textView1 = view.findViewById(R.id.tv_issue);
            TextView textView2 = view.findViewById(R.id.tv_cancle);
            textView2.setOnClickListener(v -> mBottomSheetDialog.dismiss());
            textView1.setOnClickListener(v -> {
                mBottomSheetDialog.dismiss();
                String content = editText.getText().toString();
                editText.getText().clear();
                if (mCurrentCommentBean == null) {
                    sendComment(content);
                } else {
                    reply(content);
                }
            });
            textView1.setEnabled(false);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Enabled state and colour both follow whether the input is empty, so an empty
                    // comment cannot be published from this sheet.
                    textView1.setEnabled(!TextUtils.isEmpty(s));
                    textView1.setTextColor(TextUtils.isEmpty(s) ?
                            getResources().getColor(R.color.colorMainTransparent99) : getResources().getColor(R.color.colorPrimary));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // The reply hint is set only when the sheet is first built, so it reflects the target
            // at that moment.
            if (mCurrentCommentBean != null) {
                editText.setHint("回复@" + mCurrentCommentBean.getNickname() + ":");
            }

            mBottomSheetDialog.setContentView(view);
            mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            Utils.showInput(editText);
        }
        mBottomSheetDialog.show();
    }

    /**
     * Builds the directory sheet on first use. initMenuDialog shows the sheet itself, so later
     * taps only call show.
     */
    private void showMenuDialog() {
        if (mHouseTypeDialog == null) {
            initMenuDialog();
        } else {
            mHouseTypeDialog.show();
        }
    }

    /**
     * Lists the non-empty sections from getTypeData. Choosing item n closes the sheet and scrolls
     * to row n of mRvHouseType, so the two lists are matched by position. findViewByPosition
     * returns null for a row that is not laid out, and in that case nothing scrolls.
     */
    private void initMenuDialog() {
        RecyclerView recyclerView = new RecyclerView(mContext);
        mHouseTypeDialog = new BaseBottomSheetDialog(mContext, 0.9)
                .setView(recyclerView).setTitle("目录");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        HouseTypeMenuAdapter adapter = new HouseTypeMenuAdapter(getTypeData());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            mHouseTypeDialog.dismiss();

            // 滚动到所选户型条目的位置
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRvHouseType.getLayoutManager();
            if (layoutManager != null) {
                View targetView = layoutManager.findViewByPosition(position);
                int[] location = new int[2];
                if (targetView != null) {
                    targetView.getLocationOnScreen(location);
                    // Scrolls by the row's screen y minus 100dp, so the row ends up about 100dp
                    // from the screen top. For example, a row at y 1500px with 100dp equal to
                    // 300px on a 3x screen scrolls 1200px.
                    mSvContainer.smoothScrollBy(0, location[1] - Utils.dp2px(100));
                }
            }
        });
        recyclerView.setAdapter(adapter);
        mHouseTypeDialog.show();
    }

    /**
     * Builds numbered directory entries in a fixed section order and skips empty sections. The
     * index has two digits while it is below 10, so with hall, kitchen and bedroom present the
     * entries are 01, 02 and 03. From the tenth entry the plain number is used, e.g. 10.
     */
    private List<HouseTypeMenuItemBean> getTypeData() {
        List<HouseTypeMenuItemBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(mData.getHouseTypeAnalysis())) {
            String index = list.size() + 1 < 10 ? "0" + (list.size() + 1) : (list.size() + 1) + "";
            list.add(new HouseTypeMenuItemBean(index + "  户型解析", mData.getHouseTypeAnalysis()));
        }
        if (!TextUtils.isEmpty(mData.getHouseTypeImg())) {
            String index = list.size() + 1 < 10 ? "0" + (list.size() + 1) : (list.size() + 1) + "";
            list.add(new HouseTypeMenuItemBean(index + "  户型图", mData.getHouseTypeImg()));
        }
        if (!TextUtils.isEmpty(mData.getHall())) {
            String index = list.size() + 1 < 10 ? "0" + (list.size() + 1) : (list.size() + 1) + "";
            list.add(new HouseTypeMenuItemBean(index + "  客厅", mData.getHall()));
        }
        if (!TextUtils.isEmpty(mData.getBalcony())) {
            String index = list.size() + 1 < 10 ? "0" + (list.size() + 1) : (list.size() + 1) + "";
            list.add(new HouseTypeMenuItemBean(index + "  阳台", mData.getBalcony()));
        }
        if (!TextUtils.isEmpty(mData.getChildrenroom())) {
            String index = list.size() + 1 < 10 ? "0" + (list.size() + 1) : (list.size() + 1) + "";
            list.add(new HouseTypeMenuItemBean(index + "  儿童房", mData.getChildrenroom()));
        }
        if (!TextUtils.isEmpty(mData.getBathroom())) {
            String index = list.size() + 1 < 10 ? "0" + (list.size() + 1) : (list.size() + 1) + "";
            list.add(new HouseTypeMenuItemBean(index + "  卫生间", mData.getBathroom()));
        }
        if (!TextUtils.isEmpty(mData.getKitchen())) {
            String index = list.size() + 1 < 10 ? "0" + (list.size() + 1) : (list.size() + 1) + "";
            list.add(new HouseTypeMenuItemBean(index + "  厨房", mData.getKitchen()));
        }
        if (!TextUtils.isEmpty(mData.getBedroom())) {
            String index = list.size() + 1 < 10 ? "0" + (list.size() + 1) : (list.size() + 1) + "";
            list.add(new HouseTypeMenuItemBean(index + "  卧室", mData.getBedroom()));
        }
        if (!TextUtils.isEmpty(mData.getHallway())) {
            String index = list.size() + 1 < 10 ? "0" + (list.size() + 1) : (list.size() + 1) + "";
            list.add(new HouseTypeMenuItemBean(index + "  玄关", mData.getHallway()));
        }
        // Both branches produce the same label text. With nine entries before it, the index is 10
        // either way.
        if (!TextUtils.isEmpty(mData.getDiningroom())) {
            String index = list.size() + 1 < 10 ? "0" + (list.size() + 1) : (list.size() + 1) + "";
            if (list.size() < 10) {
                list.add(new HouseTypeMenuItemBean(index + "  餐厅", mData.getDiningroom()));
            } else {
                list.add(new HouseTypeMenuItemBean( (list.size() + 1) + "  餐厅", mData.getDiningroom()));
            }
        }
        if (!TextUtils.isEmpty(mData.getStudyroom())) {
            String index = list.size() + 1 < 10 ? "0" + (list.size() + 1) : (list.size() + 1) + "";
            if (list.size() < 10) {
                list.add(new HouseTypeMenuItemBean(index + "  书房", mData.getStudyroom()));
            } else {
                list.add(new HouseTypeMenuItemBean( (list.size() + 1) + "  书房", mData.getStudyroom()));
            }
        }
        if (!TextUtils.isEmpty(mData.getOthers())) {
            String index = list.size() + 1 < 10 ? "0" + (list.size() + 1) : (list.size() + 1) + "";
            if (list.size() < 10) {
                list.add(new HouseTypeMenuItemBean(index + "  其他", mData.getOthers()));
            } else {
                list.add(new HouseTypeMenuItemBean( (list.size() + 1) + "  其他", mData.getOthers()));
            }
        }
        return list;
    }

    /**
     * Restarts paging at page 1 and re-enables load-more, which a short earlier page may have
     * switched off.
     */
    private void refreshComment() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadmore(true);
        }
        pageNum = 1;
        getComment();
    }

    /**
     * Requests one page of 15 comments for this case. The page reaches showCommentDialog only when
     * the response code is 200. Load-more is finished on success and on error, so the footer stops
     * in both cases.
     */
    private void getComment() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        map.put("limit", 15);
        map.put("page", pageNum);
        map.put("caseType", mData.getCaseType());
        ApiUtil.getApi().moreCommentList(map)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<ProductionCommentBean>(mContext) {
                    @Override
                    public void receiveResult(ProductionCommentBean bean) {
                        if (mCommentAdapter != null) {
                            // Re-applies the empty placeholder once the adapter exists, so an
                            // empty page shows it in the sheet.
                            mCommentAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_sofa, null));
                        }
                        if ("200".equals(bean.getCode())) {
                            showCommentDialog(bean);
                        }
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        super.onError(throwable);
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                        }
                    }
                });
    }

    /**
     * Toggles the collection on the server. After success it flips the selected state and moves
     * the displayed count by one from its current text, and collecting also shows a tip. A
     * collection event is posted, flagged with whether the case type is 1.
     */
    private void collect() {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", mData.getCompanyId());
        map.put("caseType", mData.getCaseType());
        map.put("companyType", mData.getCompanyType());
        map.put("objectId", mData.getId());
        getLifeObservable(ApiUtil.getApi().customerCollectSaveOrUpdate(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object response) {
                        mTvCollect.setSelected(!mTvCollect.isSelected());
                        if (mTvCollect.isSelected()) {
                            int newCount = Integer.parseInt(mTvCollect.getText().toString()) + 1;
                            mTvCollect.setText(String.valueOf(newCount));
                            DialogHelper.showTipsDialog(mContext, "收藏成功", "收藏的内容可以在 \"我的-我的收藏\" 里查看", R.drawable.pic_dialog_success, null);

                        } else {
                            int newCount = Integer.parseInt(mTvCollect.getText().toString()) - 1;
                            mTvCollect.setText(String.valueOf(newCount));
                        }
                        RxBusUtil.postEvent("collection", new RefreshEvent(mData.getCaseType() == 1, "modelProject"));
                    }
                });
    }

    /**
     * Toggles the like on the server. Liking also marks the item collected and adds one to that
     * count if it was not collected yet. Unliking leaves the collect state unchanged.
     */
    private void like() {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", mData.getCompanyId());
        map.put("caseType", mData.getCaseType());
        map.put("companyType", mData.getCompanyType());
        map.put("objectId", mData.getId());
        getLifeObservable(ApiUtil.getApi().customerLikeSaveOrUpdate(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object response) {
                        mTvLikes.setSelected(!mTvLikes.isSelected());
                        if (mTvLikes.isSelected()) {
                            mTvLikes.setText(String.valueOf(Integer.parseInt(mTvLikes.getText().toString()) + 1));
                            if (!mTvCollect.isSelected()) {
                                mTvCollect.setSelected(true);
                                mTvCollect.setText(String.valueOf(Integer.parseInt(mTvCollect.getText().toString()) + 1));
                            }
                        } else {
                            mTvLikes.setText(String.valueOf(Integer.parseInt(mTvLikes.getText().toString()) - 1));
                        }

                        LogUtil.d("jin-------" + mTvLikes);

                        // Notifies like-tag subscribers, flagged with whether the case type is 1,
                        // so other lists can refresh.
                        RxBusUtil.postEvent("like", new RefreshEvent(mData.getCaseType() == 1, "modelProject"));
                    }
                });
    }

    /**
     * Attaches each comment's replies as its sub-items and stamps each reply with its parent's
     * nickname. The first page builds the sheet. Later pages update the title, append when
     * isLoadMore is set or replace otherwise, and turn off load-more when fewer than 15 arrive,
     * e.g. a page of 9.
     */
    private void showCommentDialog(ProductionCommentBean bean) {
        List<ProductionCommentBean.CommentBean> data = bean.getData();
        for (ProductionCommentBean.CommentBean comment : data) {
            if (comment.getObjectList().size() > 0) {
                for (ProductionCommentBean.CommentBean comment1 : comment.getObjectList()) {
                    comment1.setRepTocustomernickname(comment.getNickname());
                }
            }
            comment.setSubItems(comment.getObjectList());
        }
        if (mCommentDialog == null) {
            initCommentDialog(bean);
        } else {
            mCommentDialog.setTitle(bean.getCount() + "条评论");
            if (isLoadMore) {
                mCommentAdapter.addData(data);
            } else {
                mCommentAdapter.setNewData(data);
            }
            if (data.size() < 15) {
                mRefreshLayout.setEnableLoadmore(false);
            }

            if (!mCommentDialog.isShowing()) {
                mCommentDialog.show();
            }
        }
        // Reset on every response, so only the request issued by load-more ever appends.
        isLoadMore = false;
    }

    /**
     * When the keyboard hides, the reply target is cleared so the next submission is a new
     * comment, and the default hint is restored.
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
     * Builds the full-height comment sheet with pull-to-refresh and load-more. Pulling down
     * reloads page 1, and load-more sets isLoadMore and requests the next page. Tapping a
     * comment's child view makes that comment the reply target and opens the keyboard.
     */
    private void initCommentDialog(ProductionCommentBean bean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_comment, null, false);
        mCommentDialog = new BaseFullBottomSheetDialog(mContext, 0.9)
                .setView(view)
                .setTitle(bean.getCount() + "条评论");
        RecyclerView rvComment = view.findViewById(R.id.rv_comment);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        mRefreshLayout.setHeaderView(headerView);
        LoadingView footerView = new LoadingView(mContext);
        mRefreshLayout.setBottomView(footerView);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshComment();
                mRefreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The flag is set before the request, so the response is appended rather than
                // replacing the list.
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

        rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        List<ProductionCommentBean.CommentBean> commentList = bean.getData();
        // Same reply linking as in showCommentDialog, applied here to the first page before the
        // adapter is created.
        for (ProductionCommentBean.CommentBean comment : commentList) {
            if (comment.getObjectList().size() > 0) {
                for (ProductionCommentBean.CommentBean comment1 : comment.getObjectList()) {
                    comment1.setRepTocustomernickname(comment.getNickname());
                }
            }
            comment.setSubItems(comment.getObjectList());
        }
        mCommentAdapter = new ProductionCommentAdapter(commentList);
        mCommentAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_sofa, null));
        rvComment.setAdapter(mCommentAdapter);
        // A first page shorter than 15 means there is nothing more to load.
        if (commentList.size() < 15) {
            mRefreshLayout.setEnableLoadmore(false);
        }

        mCommentAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            // The reply target is read from the adapter's current data, which includes any
            // appended pages.
            mCurrentCommentBean = mCommentAdapter.getData().get(position);
            mEtComment.setHint("回复@" + mCurrentCommentBean.getNickname() + ":");
            Utils.showInput(mEtComment);
        });


        // The sheet is shown before the input views are looked up. mEtComment is assigned just
        // after this, within the same call.
        mCommentDialog.show();

        mEtComment = view.findViewById(R.id.et_input);
        mIbSend = view.findViewById(R.id.ib_send);
        mEtComment.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up of Enter is handled, so one press sends once. Other keys return
            // false and behave normally.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                String comment = mEtComment.getText().toString();
                mEtComment.getText().clear();
                if (TextUtils.isEmpty(comment)) {
                    ToastUtil.showShortToast("请输入您的评价内容");
                } else {
                    if (mCurrentCommentBean == null) {
                        sendComment(comment);
                    } else {
                        reply(comment);
                    }
                }

                return true;
            }

            return false;
        });
        // Same routing as the Enter key. Empty text shows a prompt, and anything else becomes a
        // reply or a new comment depending on mCurrentCommentBean.
        mIbSend.setOnClickListener(v -> {
            String comment = mEtComment.getText().toString();
            mEtComment.getText().clear();
            if (TextUtils.isEmpty(comment)) {
                ToastUtil.showShortToast("请输入您的评价内容");

            } else {
                if (mCurrentCommentBean == null) {
                    sendComment(comment);
                } else {
                    reply(comment);
                }
            }
        });
    }

    /**
     * Posts a top-level comment that uses the case type as both the case type and the comment
     * type. On success it reloads the detail and page one of comments.
     */
    private void sendComment(String comment) {
        Map<String, Object> map = new HashMap<>();
        map.put("caseType", mData.getCaseType());
        map.put("commentType", mData.getCaseType());
        map.put("content", comment);
        map.put("companyId", mData.getCompanyId());
        map.put("companyType", mData.getCompanyType());
        map.put("objectId", mData.getId());
        getLifeObservable(ApiUtil.getApi().publishComment(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object response) {
                        getDetail();
                        refreshComment();
                    }
                });
    }

    /**
     * Replies to mCurrentCommentBean, sending its customer id, id and parent id. The reply target
     * must be non-null here; the callers check it before calling.
     */
    private void reply(String comment) {
        Map<String, Object> map = new HashMap<>();
        map.put("caseType", mData.getCaseType());
        map.put("content", comment);
        map.put("objectId", mData.getId());
        map.put("companyId", mData.getCompanyId());
        map.put("companyType", mData.getCompanyType());
        map.put("customerId", mCurrentCommentBean.getCustomerId());
        map.put("id", mCurrentCommentBean.getId());
        map.put("pid", mCurrentCommentBean.getPid());
        getLifeObservable(ApiUtil.getApi().replyComment(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object response) {
                        getDetail();
                        refreshComment();
                    }
                });
    }

    /**
     * Maps the tap to the next audit state. From state 0, approve gives 4 and reject gives 2; from
     * state 4, approve gives 1 and reject gives 5. Any other state sends no auditState. On success
     * the page closes and a refresh event is posted.
     */
    private void examineCommit() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mData.getId());
        map.put("caseType", mData.getCaseType());
        if (mData.getAuditState() == 0) {
            /**
             * 待审核
             */
            //同意，平台待审核
            //驳回，驳回
            map.put("auditState", isAdopt == 0 ? 2 : 4);
        } else if (mData.getAuditState() == 4) {
            /**
             * 平台待审核
             */
            //同意，通过
            //驳回，平台驳回
            map.put("auditState", isAdopt == 0 ? 5 : 1);
        }

        // Remark and attachment are added only for rejections. They come from the GetRemarkEvent
        // handled just before this call.
        if (isAdopt == 0) {
            map.put("auditImg", photoVideo);
            map.put("auditOpinion", remark);
        }

        getLifeObservable(ApiUtil.getApi().caseManageNewAudit(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object response) {
                        finish();
                        RxBusUtil.postEvent("workVideoDetails", new RefreshEvent(true));
                    }
                });
    }

    /**
     * Shows a confirm dialog. The delete request is issued from the listener's onCancel callback,
     * and onConfirm has an empty body. On success it posts refresh events, posts work_delete when
     * a state tag was given at launch, and then closes the page.
     */
    private void deleteWorks() {
        DialogHelper.showConfirmDialog(mContext, "删除后将自动下架，确认要删除吗？", "取消", "确认", new OnDialogActionListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                List<CaseManageDeleteBean> list = new ArrayList<>();
                list.add(new CaseManageDeleteBean(mData.getId(), mData.getCaseType()));
                // Sends a one-element JSON list holding the id and case type. This call sets its
                // own schedulers instead of going through getLifeObservable.
                ApiUtil.getApi().caseManageDelete(GsonUtil.toJson(list))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<String>(mContext) {
                            @Override
                            public void receiveResult(String s) {
                                ToastUtil.showShortToast("删除成功");
                                RxBusUtil.postEvent("workVideoDetail", new RefreshEvent(true));
                                RxBusUtil.postEvent("DimissionWorksActivity", new RefreshEvent(true));
                                if (!TextUtils.isEmpty(state)) {
                                    RxBusUtil.postEvent("work_delete", state);
                                }
                                finish();
                            }
                        });
            }
        });

    }

    /**
     * Linear search that returns the first index whose URL equals link, or -1 if none does. With
     * three images, for example, the second image's URL gives 1.
     */
    private int getImageIndex(String link) {
        for (int i = 0; i < imgs.size(); i++) {
            if (imgs.get(i).equals(link)) {
                return i;
            }
        }
        return -1;
    }

}
