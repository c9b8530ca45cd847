/*
 * Shows one submitted design case so a reviewer can approve or reject it, or take it off or put it
 * on the shelf. The launch extras are read into fields, and init uses them to pick which bottom
 * actions to show. It then loads the detail by "id" and "caseType", and setData2View fills the
 * banner, header, info rows, room sections, counters and audit photos from that one result, stored
 * in mData. Every click handler, dialog builder and request reads mData, so onViewClicked ignores
 * clicks until the first load has finished. A comment sheet pages comments from the server and
 * sends new comments or replies. It shares reply state with an RxBus keyboard event that clears
 * that state.
 */
package com.qy.material.ui.main.index.designer.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lxj.xpopup.XPopup;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ImageLoader;
import com.qy.common.util.RxUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.BaseFullBottomSheetDialog;
import com.qy.material.bean.HouseTypeMenuItemBean;
import com.qy.material.bean.OnlineOrOfflineBean;
import com.qy.material.bean.OptionsBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.ProductionCommentBean;
import com.qy.material.bean.ProductionDetailBean;
import com.qy.material.event.KeyboardStateChangeEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.IntentReturn;
import com.qy.material.ui.main.work.RejectActivity;
import com.qy.material.ui.pac.ProjectPacActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.ListToStrUtils;
import com.qy.rice_mall.util.RegexUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductionAuditActivity extends BackActivity {


    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.view_auth)
    View mViewAuth;
    @BindView(R.id.tv_subscribe_num)
    TextView mTvSubscribeNum;
    @BindView(R.id.tv_subscribe1)
    MyTextView mTvSubscribe1;
    @BindView(R.id.tv_star_level)
    MyTextView mTvStarLevel;
    @BindView(R.id.tv_feedback)
    TextView mTvFeedback;
    @BindView(R.id.ll_score)
    LinearLayout mLlScore;
    @BindView(R.id.rl_user_info)
    RelativeLayout mRlUserInfo;
    /**
     * The banner's type parameters match the BannerNiceImageAdapter<String> built in initBanner,
     * whose items are the image URLs.
     */
    @BindView(R.id.banner)
    Banner<String, BannerNiceImageAdapter<String>> mBanner;
    @BindView(R.id.tv_subscribe2)
    TextView mTvSubscribe2;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.rv_house_type)
    RecyclerView mRvHouseType;
    @BindView(R.id.view_menu)
    View viewMenu;
    @BindView(R.id.tv_link)
    MyTextView mTvLink;
    @BindView(R.id.tv_evaluate_num)
    TextView mTvEvaluateNum;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_user_head1)
    NiceImageView mIvUserHead1;
    @BindView(R.id.tv_evaluate)
    MyTextView mTvEvaluate;
    @BindView(R.id.fl_logo)
    FrameLayout mFlLogo;
    @BindView(R.id.tv_more_evaluate)
    MyTextView mTvMoreEvaluate;
    @BindView(R.id.sv)
    NestedScrollView mSvContainer;
    @BindView(R.id.tv_likes)
    MyTextView mTvLikes;
    @BindView(R.id.tv_collect)
    MyTextView mTvCollect;
    @BindView(R.id.ll_evaluate)
    LinearLayout mLlEvaluate;
    @BindView(R.id.tv_Reject)
    TextView mtvReject;
    @BindView(R.id.tv_adopt)
    TextView mtvAdopt;
    @BindView(R.id.tv_opinion)
    TextView mtvOpinion;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_submission_time)
    TextView tvSubmissionTime;
    @BindView(R.id.rv_opinion)
    RecyclerView rvOpinion;
    @BindView(R.id.llOpinion)
    LinearLayout llOpinion;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Built by initSubscribeDialog every time setData2View runs, so it exists whenever mData is
     * set, which onViewClicked checks before it shows this dialog.
     */
    private BaseBottomSheetDialog mSubscribeDialog;
    /**
     * Read from the "type" extra, with 1 as the default. The value 2 switches the header to the
     * company layout and makes tv_subscribe1 follow instead of book; the value is also sent as
     * collectType by collect and like.
     */
    private int mType;
    private ProductionDetailBean mData;
    private BaseBottomSheetDialog mHouseTypeDialog;
    /**
     * Set only by the single-argument startMe. getComment uses it ahead of id when it is not null.
     */
    private String mProductionId;
    private int mCompanyType;
    private BaseFullBottomSheetDialog mCommentDialog;
    private ProductionCommentAdapter mCommentAdapter;
    private EditText mEtComment;
    private ImageButton mIbSend;
    /**
     * Page sent with the comment request. refreshComment resets it to 1 before each fetch.
     */
    private int pageNum = 1;
    /**
     * The comment being replied to. Null means the send button posts a new top-level comment. Set
     * by a tap on a comment's child view, and cleared when the keyboard hides.
     */
    private ProductionCommentBean.CommentBean mCurrentCommentBean;
    /**
     * Holds the last value returned by getType. It starts at 0 and keeps its old value when no
     * caseType branch matches.
     */
    private int typeS;
    /**
     * Chooses between appending and replacing comments in showCommentDialog, which sets it back to
     * false after every update.
     */
    private boolean isLoadMore;
    /**
     * From the "auditState" extra, or -1 when absent. The value 0 shows the approve/reject bar
     * (ll2), and 2 shows the review opinion with photos. It is only consulted when mPageType is
     * -1.
     */
    private int auditState;
    /**
     * Id of the case under review. It is used for the detail request, approve, reject, the shelf
     * calls and the links page.
     */
    private String id;
    private int caseType;
    /**
     * Request body for the shelf calls. It is reused across clicks and serialised to JSON with
     * Gson.
     */
    List<OnlineOrOfflineBean> beanList = new ArrayList<>();
    /**
     * From the "mPageType" extra: 0 shows the take-down button and 1 shows the put-up button. Any
     * value other than -1 overrides auditState in init.
     */
    private int mPageType;
    /**
     * Created only when auditState is 2, so setData2View checks it for null before loading the
     * audit photos.
     */
    private PhotoVideoExamineAdapter mPhptoAdapter;
    private List<PhotoVideoBean> mPhotoList;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tv_off_shelf)
    TextView tvOff;
    @BindView(R.id.tv_put_shelf)
    TextView tvPut;
    /**
     * Puts only "productionId", so in getLayoutId id stays null and caseType, auditState and
     * mPageType stay -1.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, ProductionAuditActivity.class);
        intent.putExtra("productionId", id);
        context.startActivity(intent);
    }

    /**
     * Launch for reviewing: the case id, its caseType and its audit state, which decides the
     * bottom bar.
     */
    public static void startMe(Context context, String id,int caseType,int auditState) {
        Intent intent = new Intent(context, ProductionAuditActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("caseType", caseType);
        intent.putExtra("auditState", auditState);
        context.startActivity(intent);
    }

    /**
     * Same as the review launch, plus mPageType, which replaces the audit bar with a single shelf
     * button.
     */
    public static void startMe(Context context, String id,int caseType,int auditState,int mPageType) {
        Intent intent = new Intent(context, ProductionAuditActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("caseType", caseType);
        intent.putExtra("auditState", auditState);
        intent.putExtra("mPageType",mPageType);
        context.startActivity(intent);
    }

    /**
     * Reads every launch extra into fields, falling back to -1 (or 1 for "type") when an extra is
     * absent. It also registers this activity with RxBus so onKeyboardStateChange receives events,
     * and onDestroy unregisters it.
     */
    @Override
    protected int getLayoutId() {
        mProductionId = getIntent().getStringExtra("productionId");
        mType = getIntent().getIntExtra("type", 1);
        mCompanyType = getIntent().getIntExtra("companyType", -1);
        auditState = getIntent().getIntExtra("auditState", -1);
        mPageType = getIntent().getIntExtra("mPageType", -1);
        id = getIntent().getStringExtra("id");
        caseType = getIntent().getIntExtra("caseType", -1);
        RxBusUtil.register(this);
        return R.layout.activity_production_audit;
    }

    /**
     * RxBus subscriber. When the keyboard hides, it drops the reply target so the next send is a
     * new comment, and restores the default hint. mEtComment stays null until the comment sheet is
     * first built, hence the check.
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

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * Picks the bottom actions, then loads the detail. For example, with mPageType 1 and
     * auditState 0 only tvPut is shown: the else-if skips auditState entirely, so ll2 stays
     * hidden.
     */
    @Override
    protected void init() {
        super.init();

        if(mPageType != -1){
            if (mPageType == 0){
                tvOff.setVisibility(View.VISIBLE);
            }else if(mPageType ==1){
                tvPut.setVisibility(View.VISIBLE);
            }
        }else if(auditState != -1){
            if (auditState == 0) {
                ll2.setVisibility(View.VISIBLE);
            }else if(auditState == 2){
                llOpinion.setVisibility(View.VISIBLE);
                // Three-column grid for the reviewer's photos. The adapter starts empty and is
                // filled in setData2View from the auditImg JSON.
                GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                rvOpinion.setLayoutManager(manager);
                mPhptoAdapter = new PhotoVideoExamineAdapter(R.layout.item_pic_pyramid, new ArrayList<>(),mContext);
                rvOpinion.setAdapter(mPhptoAdapter);
            }
        }
        getDetail();
    }

    /**
     * Requests the review detail by id and caseType. On success it stores the result in mData and
     * redraws the whole screen. It runs again after a comment or reply is sent and after a reject,
     * and each run rebuilds the subscribe dialog and the room adapter.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().getWorkReviewDetails(id,caseType))
                .subscribe(new BaseObserver<ProductionDetailBean>(mContext) {
                    @Override
                    public void receiveResult(ProductionDetailBean result) {
                        mData = result;
                        setData2View();
                    }
                });
    }

    private void setData2View() {

        // doorModelImg holds a comma-separated list of image URLs, and initBanner hides the banner
        // when it is empty.
        initBanner(mData.getDoorModelImg());
        mActionBar.setTitle(mData.getTitle());
        mTvTitle.setText(mData.getTitle());
        mTvDes.setText(mData.getSubtitle());
        mtvOpinion.setText(mData.getAuditOpinion());
        tvDepartment.setText(Utils.removeNull(mData.getDepartmentName())+"-"+Utils.removeNull(mData.getPositionName()));
        // The department line is hidden only when both the department name and the position name
        // are empty. If either is present, the line shows.
        tvDepartment.setVisibility(Utils.isEmpty(mData.getDepartmentName())&&Utils.isEmpty(mData.getPositionName())?View.GONE:View.VISIBLE);
        tvSubmissionTime.setText("提交于"+mData.getCreateTime());



        // Type 2 uses the company layout: logo with rounded corners, rating row and follow button.
        // Any other type shows the designer photo and the booking count.
        mTvType.setVisibility(mType == 2 ? View.VISIBLE : View.GONE);
        if (mType == 2) {
            mTvType.setText(mData.getType());
            mTvName.setText(mData.getCompanyName());
            mTvSubscribeNum.setVisibility(View.GONE);
            mLlScore.setVisibility(View.VISIBLE);
            mTvStarLevel.setText(mData.getCompositeIndex());

            mTvFeedback.setText("好评率 " + mData.getPraiseRate() + "%");
            mViewAuth.setBackgroundResource(R.drawable.selector_ic_company_type);
            // A companyClassify of 1 puts the company badge drawable into its selected state.
            mViewAuth.setSelected(mData.getCompanyClassify() == 1);
            mTvSubscribe1.setDrawableLeft(R.drawable.selector_ic_attention);
            // Selected means "not followed" (attentioned is not 1), and then the label offers 关注.
            // attention() flips both together after a successful request.
            mTvSubscribe1.setSelected(mData.getAttentioned() != 1);
            mTvSubscribe1.setText(mTvSubscribe1.isSelected() ? "关注" : "取消关注");
            mIvUserHead.isCircle(false);
            mIvUserHead.setCornerRadius(10);
            GlideUtil.showWithUrl(mData.getCompanyLogo(), mIvUserHead);
        } else {
            GlideUtil.showWithUrl(mData.getDesignerPhoto(), mIvUserHead);
            mTvName.setText(mData.getDesignerName());
            mTvSubscribeNum.setText(mData.getAlreadyAppointment() + "人想找他设计");


        }

        // Empty fields show the 保密 placeholder. The area gets the ㎡ suffix only when it is
        // present, so "120" becomes "120㎡".
        mTv1.setText(TextUtils.isEmpty(mData.getVillage()) ? "保密" : mData.getVillage());
        mTv2.setText(TextUtils.isEmpty(mData.getSeriesName()) ? "保密" : mData.getSeriesName());
        mTv3.setText(TextUtils.isEmpty(mData.getCoveredArea()) ? "保密" : mData.getCoveredArea() + "㎡");
        mTv4.setText(TextUtils.isEmpty(mData.getDoorModel()) ? "保密" : mData.getDoorModel());
        // Rebuilt on every detail load so the dialog title uses the current designer name.
        initSubscribeDialog();
        mRvHouseType.setLayoutManager(new LinearLayoutManager(mContext));
        mRvHouseType.setNestedScrollingEnabled(false);
        // Only options with a non-empty value become sections. When none remain, the
        // table-of-contents button viewMenu is hidden.
        List<OptionsBean> allHouseType = CustomDataHelper.getHouseType(mData);
        List<OptionsBean> mHouseTypes = new ArrayList<>();
        for (OptionsBean bean : allHouseType) {
            if (!TextUtils.isEmpty(bean.getValue())) {
                mHouseTypes.add(bean);
            }
        }
        mRvHouseType.setAdapter(new HouseTypeAdapter(mHouseTypes));
        viewMenu.setVisibility(Utils.isEmptyList(mHouseTypes) ? View.GONE : View.VISIBLE);


        mTvEvaluateNum.setText(mData.getCommentNum() + "评论");
        // The avatar next to the comment entry is the signed-in user's, read from the "headerimg"
        // preference, not from the case.
        GlideUtil.showWithUrl(SpUtil.getValue("headerimg"), mIvUserHead1);
        mTvEvaluate.setText(Utils.formatBigNum(mData.getCommentNum()));
        mTvLikes.setText(Utils.formatBigNum(mData.getLikeNum()));
        mTvCollect.setText(Utils.formatBigNum(mData.getCollectNum()));
        // A server flag of 1 marks the button as selected. like() and collect() later flip the
        // selection and adjust the count locally.
        mTvLikes.setSelected(mData.getLiked() == 1);
        mTvCollect.setSelected(mData.getCollected() == 1);

        mData.getCommentList();
        mTvLink.setText(mData.getGoodsLinkNum() + "");

        if (!TextUtils.isEmpty(mData.getAuditImg())) {
            //审核图片的json字段转成对象列表
            Gson gson = new Gson();
            // auditImg is a JSON array parsed with Gson into PhotoVideoBean objects. It is shown
            // only when the photo grid was created, that is when auditState is 2.
            List<PhotoVideoBean> lsitPic = gson.fromJson(mData.getAuditImg(), new TypeToken<List<PhotoVideoBean>>() {
            }.getType());
            if (mPhptoAdapter != null) {
                mPhptoAdapter.setNewData(lsitPic);
                mPhptoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the banner only for a non-empty URL list, which is split on commas, so "a.jpg,b.jpg"
     * gives two pages. The fixed-size Arrays.asList result is copied into an ArrayList for the
     * image viewer.
     */
    private void initBanner(String banner) {
        if (TextUtils.isEmpty(banner)) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        final List<String> list = Arrays.asList(banner.split(","));

        mBanner.setAdapter(new BannerNiceImageAdapter<String>(list) {
                               @Override
                               public void onBindView(BannerNiceImageHolder holder, String data, int position, int size) {
                                   GlideUtil.showWithUrl(data, holder.imageView);
                                   // A tap opens the XPopup image viewer at the tapped page. The
                                   // callback points the viewer back at this holder's image view.
                                   holder.imageView.setOnClickListener(v -> {
                                       new XPopup.Builder(mContext)
                                               .asImageViewer(holder.imageView, position, new ArrayList<>(list), (popupView, position1) ->
                                                       popupView
                                                               .updateSrcView(holder.imageView), new ImageLoader()).show();
                                   });
                               }
                           }
        );
        mBanner.setBannerGalleryEffect(25, 25, 10, 0);
        // Ties the banner to this activity's lifecycle.
        mBanner.addBannerLifecycleObserver(this);
        mBanner.setIndicator(new RectangleIndicator(mContext));

    }

    /**
     * Builds the booking sheet with the stored phone prefilled through Utils.getFormatPhone. On
     * submit: empty text shows a toast. Text containing "*" is taken as the untouched prefill, so
     * the raw stored number is sent instead. Any other text must pass RegexUtils.isChinaPhoneLegal
     * before it is sent.
     */
    private void initSubscribeDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_subscribe, null, false);
        mSubscribeDialog = new BaseBottomSheetDialog(mContext).setTitle("").setView(view);
        TextView tvCompanyName = view.findViewById(R.id.tv_company_name);
        EditText etPhone = view.findViewById(R.id.et_phone);

        tvCompanyName.setText("预约" + mData.getDesignerName());

        etPhone.setText(Utils.getFormatPhone(SpUtil.getValue("phone")));

        view.findViewById(R.id.tv_subscribe).setOnClickListener(v -> {
            String phone = etPhone.getText().toString();
            if (phone.isEmpty()) {
                ToastUtil.showShortToast("请输入预约手机号");
            } else if (phone.contains("*")) {
                subscribe(SpUtil.getValue("phone"));
            } else {
                if (!RegexUtils.isChinaPhoneLegal(phone)) {
                    ToastUtil.showShortToast("手机号格式不正确");
                } else {
                    subscribe(phone);
                }
            }
        });
    }


    /**
     * Closes the sheet before the request, then posts an appointment with the case's company,
     * classification and designer ids. On success a tip dialog is shown, and its callback
     * dismisses the sheet again.
     */
    private void subscribe(String phone) {
        mSubscribeDialog.dismiss();
        Map<String, Object> params = new HashMap<>();
        params.put("companyClassify", mData.getCompanyClassify());
        params.put("companyId", mData.getCompanyId());
        params.put("designerId", mData.getDesignerId());
        params.put("phone", phone);
        getLifeObservable(ApiUtil.getApi().customerAppointmentSave(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {

                        DialogHelper.showTipsDialog(mContext, "预约成功", "稍后装修公司会电话联系您~", R.drawable.pic_dialog_success, () -> {
                            mSubscribeDialog.dismiss();
                        });
                    }
                });
    }
    @OnClick({R.id.tv_collect, R.id.tv_more_evaluate, R.id.tv_evaluate,
            R.id.tv_likes,R.id.tv_off_shelf,R.id.tv_put_shelf,
            R.id.rl_user_info, R.id.tv_subscribe1, R.id.tv_subscribe2, R.id.view_menu, R.id.tv_link, R.id.ll_evaluate,R.id.tv_Reject,R.id.tv_adopt})
    public void onViewClicked(View view) {
        // Every action below reads mData, so all clicks are ignored until getDetail has delivered
        // a result.
        if (mData == null) return;
        switch (view.getId()) {
            case R.id.tv_more_evaluate:
            case R.id.tv_evaluate:
            case R.id.ll_evaluate:
                refreshComment();
                break;
            case R.id.tv_link:
                // Opens the links page for this case. getType maps the caseType to that page's own
                // type code.
                ProjectPacActivity.startMe(mContext, id, getType());
                break;
            case R.id.tv_likes:
                //点赞
                like();
                break;
                case R.id.tv_collect:
                //收藏
                collect();
                break;
                case R.id.tv_off_shelf:
                  // beanList is a field, so it is cleared first and only this item is sent.
                  // The toast text marks status 3 as taking the item down.
                  beanList.clear();
                  // The id is packed with the caseType from mData, which may differ from the
                  // caseType launch extra.
                  beanList.add(new OnlineOrOfflineBean(id, 3,mData.getCaseType()));

                    getLifeObservable(ApiUtil.getApi().setOnlineOrOffline(new Gson().toJson(beanList)))
                            .subscribe(new BaseObserver<Object>(mContext) {
                                @Override
                                public void receiveResult(Object result) {

                                    RxBusUtil.postEvent(new RefreshEvent(true));
                                    ToastUtil.showShortToast("下架成功");
                                    finish();

                                }
                            });
                    break;
                // Same flow as taking down, with status 1. The toast text marks status 1 as
                // putting the item on the shelf.
                case R.id.tv_put_shelf:
                    beanList.clear();
                    beanList.add(new OnlineOrOfflineBean(id, 1,mData.getCaseType()));
                    ListToStrUtils.join(beanList, ",");
                    String data =new Gson().toJson(beanList);
                    getLifeObservable(ApiUtil.getApi().setOnlineOrOffline(data))
                            .subscribe(new BaseObserver<Object>(mContext) {
                                @Override
                                public void receiveResult(Object result) {

                                    RxBusUtil.postEvent(new RefreshEvent(true));
                                    ToastUtil.showShortToast("上架成功");
                                    finish();

                                }
                            });
                    break;
            case R.id.rl_user_info:
                break;
            // With mType 2 this button follows or unfollows the company; otherwise it opens the
            // booking sheet, as tv_subscribe2 always does.
            case R.id.tv_subscribe1:
                if (mType == 2) {
                    attention();
                } else {
                    mSubscribeDialog.show();
                }
                break;
            case R.id.tv_subscribe2:
                mSubscribeDialog.show();
                break;
            case R.id.view_menu:
                showMenuDialog();
                break;
            // Approves by posting auditState 1 with this case's id and caseType. On success it
            // hides the bar, posts RefreshEvent(true) for subscribers and closes the screen.
            case R.id.tv_adopt:

                Map<String, Object> params = new HashMap<>();
                params.put("auditState", 1);
                params.put("caseType", mData.getCaseType());
                params.put("id", id);
                getLifeObservable(ApiUtil.getApi().examine(params))
                        .subscribe(new BaseObserver<Object>(mContext) {
                            @Override
                            public void receiveResult(Object result) {
                                ll2.setVisibility(View.GONE);
                                RxBusUtil.postEvent(new RefreshEvent(true));
                                ToastUtil.showShortToast("通过成功");
                                finish();
                            }
                        });
                break;
            case R.id.tv_Reject:

                Intent mIntent = new Intent(mContext, RejectActivity.class);
                mIntent.putExtra("id",id);
                mIntent.putExtra("caseType",mData.getCaseType());
                // onActivityResult checks the result code, not the request code. So RejectActivity
                // must finish with result code IntentReturn.Reject to trigger the refresh.
                startActivityForResult(mIntent, IntentReturn.Reject);
                break;
        }
    }

    /**
     * Maps caseType 1, 2 and 3 to 3, 4 and 5. The first test reads mData's caseType, while the
     * other two read the launch extra. For example, extra 2 with mData caseType 2 gives 4. Any
     * other value returns the previous typeS, which starts at 0.
     */
    private int getType() {
        if (mData.getCaseType() == 1) {
            typeS = 3;
        } else if (caseType == 2) {
            typeS = 4;
        } else if (caseType == 3) {
            typeS = 5;
        }
        return typeS;
    }

    /**
     * Toggles the follow state of the case's company. Only after the server succeeds are the
     * button's selection and label flipped, keeping them matched as setData2View first set them.
     */
    private void attention() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", mData.getCompanyId());
        params.put("companyType", mData.getCompanyType());
        params.put("companyClassify", mData.getCompanyClassify());
        getLifeObservable(ApiUtil.getApi().customerAttentionSave(params))
                .subscribe(new BaseObserver<Object>(mContext, false) {
                    @Override
                    public void receiveResult(Object result) {
                        mTvSubscribe1.setSelected(!mTvSubscribe1.isSelected());
                        mTvSubscribe1.setText(mTvSubscribe1.isSelected() ? "关注" : "取消关注");
                    }
                });
    }

    /**
     * The first tap builds the menu sheet (initMenuDialog shows it itself), and later taps reuse
     * the built sheet.
     */
    private void showMenuDialog() {
        if (mHouseTypeDialog == null) {
            initMenuDialog();
        } else {
            mHouseTypeDialog.show();
        }
    }

    private void initMenuDialog() {
        RecyclerView recyclerView = new RecyclerView(mContext);
        mHouseTypeDialog = new BaseBottomSheetDialog(mContext).setView(recyclerView).setTitle("目录");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<HouseTypeMenuItemBean> mmeuList = getTypeData();
        HouseTypeMenuAdapter adapter = new HouseTypeMenuAdapter(mmeuList);
        // A menu item's position is used directly as an adapter position in mRvHouseType. A view
        // that is not laid out returns null and nothing scrolls. The scroll puts the section 100dp
        // below the top: a view at screen y 900px with dp2px(100) = 300px scrolls by 600px.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            mHouseTypeDialog.dismiss();
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRvHouseType.getLayoutManager();
            if (mLayoutManager == null) return;
            View view1 = mLayoutManager.findViewByPosition(position);
            int[] location = new int[2];
            if (view1 != null) {
                view1.getLocationOnScreen(location);
                mSvContainer.smoothScrollBy(0, location[1] - Utils.dp2px(100));
            }
        });
        recyclerView.setAdapter(adapter);
        mHouseTypeDialog.show();
    }

    /**
     * Builds the menu from the non-empty room fields in a fixed order, numbering labels with two
     * digits. The first nine fields can add at most nine entries, so only the last three need the
     * size check. For example, with nine entries already present, the dining room becomes "10  餐厅"
     * instead of "010  餐厅".
     */
    private List<HouseTypeMenuItemBean> getTypeData() {
        List<HouseTypeMenuItemBean> meuList = new ArrayList<>();
        if (!TextUtils.isEmpty(mData.getHouseTypeAnalysis())) {
            meuList.add(new HouseTypeMenuItemBean("0" + (meuList.size() + 1) + "  户型解析", mData.getHouseTypeAnalysis()));
        }
        if (!TextUtils.isEmpty(mData.getHouseTypeImg())) {
            meuList.add(new HouseTypeMenuItemBean("0" + (meuList.size() + 1) + "  户型图", mData.getHouseTypeImg()));
        }
        if (!TextUtils.isEmpty(mData.getHall())) {
            meuList.add(new HouseTypeMenuItemBean("0" + (meuList.size() + 1) + "  客厅", mData.getHall()));
        }
        if (!TextUtils.isEmpty(mData.getBalcony())) {
            meuList.add(new HouseTypeMenuItemBean("0" + (meuList.size() + 1) + "  阳台", mData.getBalcony()));
        }
        if (!TextUtils.isEmpty(mData.getChildrenroom())) {
            meuList.add(new HouseTypeMenuItemBean("0" + (meuList.size() + 1) + "  儿童房", mData.getChildrenroom()));
        }
        if (!TextUtils.isEmpty(mData.getBathroom())) {
            meuList.add(new HouseTypeMenuItemBean("0" + (meuList.size() + 1) + "  卫生间", mData.getBathroom()));
        }
        if (!TextUtils.isEmpty(mData.getKitchen())) {
            meuList.add(new HouseTypeMenuItemBean("0" + (meuList.size() + 1) + "  厨房", mData.getKitchen()));
        }
        if (!TextUtils.isEmpty(mData.getBedroom())) {
            meuList.add(new HouseTypeMenuItemBean("0" + (meuList.size() + 1) + "  卧室", mData.getBedroom()));
        }
        if (!TextUtils.isEmpty(mData.getHallway())) {
            meuList.add(new HouseTypeMenuItemBean("0" + (meuList.size() + 1) + "  玄关", mData.getHallway()));
        }
        if (!TextUtils.isEmpty(mData.getDiningroom())) {
            if (meuList.size() < 9) {
                meuList.add(new HouseTypeMenuItemBean("0" + (meuList.size() + 1) + "  餐厅", mData.getDiningroom()));
            } else {
                meuList.add(new HouseTypeMenuItemBean((meuList.size() + 1) + "  餐厅", mData.getDiningroom()));
            }
        }
        if (!TextUtils.isEmpty(mData.getStudyroom())) {
            if (meuList.size() < 9) {
                meuList.add(new HouseTypeMenuItemBean("0" + (meuList.size() + 1) + "  书房", mData.getStudyroom()));
            } else {
                meuList.add(new HouseTypeMenuItemBean((meuList.size()+1) + "  书房", mData.getStudyroom()));
            }
        }
        if (!TextUtils.isEmpty(mData.getOthers())) {
            if (meuList.size() < 9) {
                meuList.add(new HouseTypeMenuItemBean("0" + (meuList.size() + 1) + "  其他", mData.getOthers()));
            } else {
                meuList.add(new HouseTypeMenuItemBean((meuList.size()+1) + "  其他", mData.getOthers()));
            }
        }
        return meuList;
    }

    /**
     * Starts again from page 1, so showCommentDialog replaces the list rather than appending to
     * it, since isLoadMore is false.
     */
    private void refreshComment() {
        pageNum = 1;
        getComment();
    }

    /**
     * Uses compose with lifeSubject directly instead of getLifeObservable. The onError override
     * only defers to the base observer.
     */
    private void getComment() {

        Map<String, Object> map = new HashMap<>();
        // Comments are fetched by the "productionId" extra, or the "id" extra when it is absent,
        // in pages of 15. The dialog opens only when the response code is "200".
        map.put("id", mProductionId != null ? mProductionId : id);
        map.put("limit", 15);
        map.put("page", pageNum);
        map.put("caseType", mData.getCaseType());
        ApiUtil.getApi().moreCommentList(map)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<ProductionCommentBean>(mContext) {

                    @Override
                    public void receiveResult(ProductionCommentBean result) {
                        if ("200".equals(result.getCode())) {
                            showCommentDialog(result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Toggles the collect state. After the server succeeds, the selection flips and the displayed
     * count is parsed and moved by one, so "12" becomes "13" when collecting. A tip dialog shows
     * only when the item becomes collected.
     */
    private void collect() {
        Map<String, Object> params = new HashMap<>();
        params.put("collectType", mType);
        params.put("caseType", mData.getCaseType());
        params.put("companyType", mData.getCompanyType());
        params.put("objectId", mData.getId());
        getLifeObservable(ApiUtil.getApi().customerCollectSaveOrUpdate(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        mTvCollect.setSelected(!mTvCollect.isSelected());
                        if (mTvCollect.isSelected()) {
                            mTvCollect.setText(String.valueOf(Integer.parseInt(mTvCollect.getText().toString()) + 1));
                            DialogHelper.showTipsDialog(mContext, "收藏成功", "收藏的内容可以在 \"我的-我的收藏\" 里查看", R.drawable.pic_dialog_success, null);
                        } else {
                            mTvCollect.setText(String.valueOf(Integer.parseInt(mTvCollect.getText().toString()) - 1));
                        }
                    }
                });
    }

    /**
     * Same request shape and local count update as collect(), against the like endpoint and
     * without a tip dialog.
     */
    private void like() {
        Map<String, Object> params = new HashMap<>();
        params.put("collectType", mType);
        params.put("caseType", mData.getCaseType());
        params.put("companyType", mData.getCompanyType());
        params.put("objectId", mData.getId());
        getLifeObservable(ApiUtil.getApi().customerLikeSaveOrUpdate(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        mTvLikes.setSelected(!mTvLikes.isSelected());
                        if (mTvLikes.isSelected()) {
                            mTvLikes.setText(String.valueOf(Integer.parseInt(mTvLikes.getText().toString()) + 1));
                        } else {
                            mTvLikes.setText(String.valueOf(Integer.parseInt(mTvLikes.getText().toString()) - 1));
                        }
                    }
                });
    }

    /**
     * Copies each comment's objectList into its sub-items, which hold the replies. The first call
     * builds the sheet; later calls update the title count and either append or replace the list,
     * then show the sheet if it is hidden.
     */
    private void showCommentDialog(ProductionCommentBean result) {
        List<ProductionCommentBean.CommentBean> comments = result.getData();
        for (ProductionCommentBean.CommentBean bean : comments) {
            bean.setSubItems(bean.getObjectList());
        }
        if (mCommentDialog == null) {
            initCommentDialog(result);
        } else {
            mCommentDialog.setTitle(result.getCount() + "条评论");
            if (isLoadMore) {
                mCommentAdapter.addData(comments);
            } else {
                mCommentAdapter.setNewData(comments);
            }
            if (!mCommentDialog.isShowing())
                mCommentDialog.show();
        }
        isLoadMore = false;
    }

    private void initCommentDialog(ProductionCommentBean result) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_comment, null, false);
        // The title shows the total count from the response, not the number of comments on this
        // page.
        mCommentDialog = new BaseFullBottomSheetDialog(mContext, true).setView(view).setTitle(result.getCount() + "条评论");

        RecyclerView recyclerView = view.findViewById(R.id.rv_comment);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<ProductionCommentBean.CommentBean> comments = result.getData();
        for (ProductionCommentBean.CommentBean bean : comments) {
            bean.setSubItems(bean.getObjectList());
        }
        mCommentAdapter = new ProductionCommentAdapter(comments);
        recyclerView.setAdapter(mCommentAdapter);

        // Tapping a child view of a comment makes that comment the reply target, changes the hint
        // to name its author and opens the keyboard.
        mCommentAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            mCurrentCommentBean = mCommentAdapter.getData().get(position);
            mEtComment.setHint("回复@" + mCurrentCommentBean.getNickname() + ":");
            Utils.showInput(mEtComment);
        });
        mCommentDialog.show();

        // The input views are looked up after show(), so mEtComment stays null until this point.
        // onKeyboardStateChange checks for that.
        mEtComment = view.findViewById(R.id.et_input);
        mIbSend = view.findViewById(R.id.ib_send);
        // Send starts disabled and is enabled by onTextChanged only while the text is non-empty,
        // so an empty comment cannot be sent.
        mIbSend.setEnabled(false);
        mEtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mIbSend.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Reads and clears the text, then routes by the reply target. reply builds its params
        // synchronously, before the dismiss and any keyboard-hide event clear mCurrentCommentBean.
        // The open list itself is not reloaded.
        mIbSend.setOnClickListener(v -> {
            String content = mEtComment.getText().toString();
            mEtComment.getText().clear();
            mIbSend.setEnabled(false);
            if (mCurrentCommentBean == null) {
                sendComment(content);
            } else {
                //回复
                reply(content);
            }

            mCommentDialog.dismiss();
        });
    }

    /**
     * Posts a new top-level comment on the case. Success reloads the detail so the comment
     * counters update.
     */
    private void sendComment(String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("caseType", mData.getCaseType());
        params.put("content", content);
        params.put("companyId", mData.getCompanyId());
        params.put("companyType", mData.getCompanyType());
        params.put("objectId", mData.getId());
        getLifeObservable(ApiUtil.getApi().publishComment(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        getDetail();
                    }
                });
    }

    /**
     * Posts a reply to mCurrentCommentBean, sending its customer id, id and pid. It must be called
     * while the reply target is still set. Success reloads the detail like sendComment.
     */
    private void reply(String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("caseType", mData.getCaseType());
        params.put("content", content);
        params.put("objectId", mData.getId());
        params.put("companyId", mData.getCompanyId());
        params.put("companyType", mData.getCompanyType());
        params.put("customerId", mCurrentCommentBean.getCustomerId());
        params.put("id", mCurrentCommentBean.getId());
        params.put("pid", mCurrentCommentBean.getPid());
        getLifeObservable(ApiUtil.getApi().replyComment(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        getDetail();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
       super.onActivityResult(requestCode,resultCode,data);
       // Result code IntentReturn.Reject comes from RejectActivity after a reject. The audit bar is hidden and the
       // detail is reloaded to show the new state.
       if (resultCode == IntentReturn.Reject){//通知详情刷新
           ll2.setVisibility(View.GONE);
           getDetail();
       }
    }
}
