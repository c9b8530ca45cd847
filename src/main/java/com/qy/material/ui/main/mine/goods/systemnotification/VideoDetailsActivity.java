/*
 * Runs a full-screen, vertically paged video feed and its follow, like, share, delete, link and
 * comment actions. The intent extras choose one of three list requests: an empty designMasterId
 * uses getList, otherwise a non-empty companyId uses getNewList, otherwise getDesignPersonVideo;
 * loadMore repeats the same choice for the next page. Swiping to a page plays its video, reports a
 * view to the server and fetches another page on forward swipes. Item clicks store the chosen item
 * in mData and currentPosition, and every later action reads those two fields. The company and
 * comment sheets are built once, stored in fields and rebound on each open; a follow result
 * updates the feed and both sheets.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.LogUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseVideoBottomSheetDialog;
import com.qy.material.bean.ProductionCommentBean;
import com.qy.material.bean.VideoDetailBean;
import com.qy.material.event.KeyboardStateChangeEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.listener.OnViewPagerListener;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.LinkProjectAdapter;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.ProductionCommentDarkAdapter;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.VideoPlayerAdapter;
import com.qy.material.ui.main.mine.video.VideoDetailsActivity2;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.FileUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.FullScreenVideoView;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.material.widget.SimpleRoundProgress;
import com.qy.material.widget.ViewPagerLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VideoDetailsActivity extends BackActivity {
    private String videoId;
    /**
     * Adapter index of the item the user last acted on. Item and cancel clicks set it; attention()
     * and the delete flow read it to find which item to update or remove.
     */
    int currentPosition;
    VideoPlayerAdapter mAdapter;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    ViewPagerLayoutManager layoutManager;
    /**
     * Id of the video to open on. It is sent as "id" with every list request, and findVideo uses
     * it to scroll the first page to that video.
     */
    private String mId;
    /**
     * Defaults to 1 when the extra is absent. It is passed to the adapter and to getList, and the
     * value 2 makes the delete option visible in the share sheet.
     */
    private int mType;
    /**
     * An empty or null value routes all list loading through getList. Otherwise companyId decides
     * between getNewList and getDesignPersonVideo.
     */
    private String designMasterId = "";
    private String companyType = "";
    private String companyId = "";
    private String employeeId = "";
    private int count;
    /**
     * Item the current action applies to. Item clicks set it, and the like listener sets it
     * without touching currentPosition. Company, share, comment, follow and like actions all read
     * it, so it must be set before any of them runs.
     */
    VideoDetailBean mData;
    private List<VideoDetailBean> mBeanList;
    private boolean hasMore = true;
    private SmartRefreshLayout mRefreshLayout;
    private BaseVideoBottomSheetDialog mCommentDialog;
    private ProductionCommentDarkAdapter mCommentAdapter;
    private LinkPacFragment mLinkPacDialog;
    private LinkProjectFragment mLinkProjectDialog;
    /**
     * Page number for the video list. It starts at 1, loadMore increments it before each request,
     * and it is never reset, so the pages continue in order for the life of the screen.
     */
    private int mVideoPageNum = 1;
    /**
     * Tells the next list response to append to the adapter instead of replacing its data. Each
     * response clears it once handled, except when getList returns early on an empty list.
     */
    private boolean isLoadMoreVideo = false;

    /**
     * Starts VideoDetailsActivity2, not this class, and passes the whole bundle as intent extras.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, VideoDetailsActivity2.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Reads the launch extras and registers on RxBus before returning the layout. getStringExtra
     * returns null for a missing key, which replaces the "" initialisers; TextUtils.isEmpty treats
     * null as empty, so the routing checks in init and loadMore still work.
     */
    @Override
    protected int getLayoutId() {
        isImmersive = true;
        mId = getIntent().getStringExtra("id");
        mType = getIntent().getIntExtra("type", 1);
        designMasterId = getIntent().getStringExtra("designMasterId");
        companyType = getIntent().getStringExtra("companyType");
        companyId = getIntent().getStringExtra("companyId");
        employeeId = getIntent().getStringExtra("employeeId");
        RxBusUtil.register(this);
        return R.layout.activity_video_details;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * Handles "video_attention" events by flipping the follow flag of every loaded item, whatever
     * its company: 1 becomes 0 and any other value becomes 1. It then refreshes the whole list and
     * sends an "attention" payload update for currentPosition.
     */
    @Subscribe(tags = {@Tag("video_attention")})
    public void attention(ResultEvent result) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            VideoDetailBean videoDetailBean = mAdapter.getData().get(i);
            videoDetailBean.setAttentioned(videoDetailBean.getAttentioned() == 1 ? 0 : 1);
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.refreshNotifyItemChanged(currentPosition, "attention");
    }


    /**
     * Picks the first list request. For example, designMasterId "x" with an empty companyId calls
     * getDesignPersonVideo; an empty designMasterId always calls getList. Passing true makes that
     * first response scroll to mId.
     */
    @Override
    protected void init() {
        super.init();
        initView();
        if (TextUtils.isEmpty(designMasterId)){
            getList(true);
        }else {
            if(!TextUtils.isEmpty(companyId)){
                getNewList(true);
            }else {
                getDesignPersonVideo(true);
            }
        }
    }

    /**
     * Requests one page of company videos: limit 4, type 3, the current page number, companyId and
     * the opening video id. The response either replaces the adapter data or, during load-more, is
     * appended to it.
     */
    private void getNewList(boolean showLoading){
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 4);
        params.put("page", mVideoPageNum);
        params.put("companyId", companyId);
        params.put("type", 3);
        params.put("id", mId);
        getLifeObservable(ApiUtil.getApi().newVideoList(params)).subscribe(new BaseObserver<List<VideoDetailBean>>(mContext, showLoading) {
            @Override
            public void receiveResult(List<VideoDetailBean> beanList) {
                hasMore = beanList.size() >= 15;
                mBeanList = beanList;
                if (isLoadMoreVideo) {
                    mAdapter.addData(beanList);
                    // Adds the no-data footer only once. That happens on the first appended page
                    // that comes back empty, while no footer exists yet.
                    if (mAdapter.getFooterLayout() == null && Utils.isEmptyList(beanList)) {
                        isMoreVideo = false;
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, null);
                        mAdapter.addFooterView(view);
                    }
                } else {
                    mAdapter.setNewData(beanList);
                }
                isLoadMoreVideo = false;
                // Only the first load (showLoading true) scrolls to the requested video and counts
                // its view. Load-more pages skip this because onPageSelected already counts each
                // page the user reaches.
                if (showLoading && !Utils.isEmptyList(beanList)) {
                    int position = findVideo(beanList, mId);
                    mRvContent.scrollToPosition(position);
                    updateVideoViewNum(beanList.get(position));
                }
            }
        });
    }

    /**
     * Page number for the comment list. refreshComment resets it to 1 and the comment sheet's
     * load-more listener increments it.
     */
    private int pageNum = 1;
    private boolean isMoreVideo = true;

    /**
     * Requests one page of a designer's videos (limit 15) by companyType and designMasterId. It
     * keeps the base observer's default loading behaviour, and its response is handled the same
     * way as in getNewList.
     */
    private void getDesignPersonVideo(boolean showLoading){
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", mVideoPageNum);
        params.put("companyType", companyType);
        params.put("designMasterId", designMasterId);
        params.put("id", mId);
        getLifeObservable(ApiUtil.getApi().designPersonVideoList(params)).subscribe(new BaseObserver<List<VideoDetailBean>>(mContext) {
            @Override
            public void receiveResult(List<VideoDetailBean> beanList) {
                hasMore = beanList.size() >= 15;
                mBeanList = beanList;
                if (isLoadMoreVideo) {
                    mAdapter.addData(beanList);
                    if (mAdapter.getFooterLayout() == null && Utils.isEmptyList(beanList)) {
                        isMoreVideo = false;
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, null);
                        mAdapter.addFooterView(view);
                    }
                } else {
                    mAdapter.setNewData(beanList);
                }
                isLoadMoreVideo = false;
                if (showLoading && !Utils.isEmptyList(beanList)) {
                    int position = findVideo(beanList, mId);
                    mRvContent.scrollToPosition(position);
                    updateVideoViewNum(beanList.get(position));
                }
            }
        });
    }

    /**
     * Requests one page of the general video list for mType. companyId and companyType are sent
     * together only when companyId is non-empty, and employeeId only when it is non-empty.
     */
    private void getList(boolean showLoading) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", mType);
        params.put("limit", 15);
        params.put("page", mVideoPageNum);
        params.put("id", mId);
        if (!TextUtils.isEmpty(companyId)){
            params.put("companyId", companyId);
            params.put("companyType", companyType);
        }
        if (!TextUtils.isEmpty(employeeId)){
            params.put("employeeId", employeeId);
        }
        getLifeObservable(ApiUtil.getApi().discoverAndPersonCenterVideoList(params)).subscribe(new BaseObserver<List<VideoDetailBean>>(mContext,showLoading) {
            @Override
            public void receiveResult(List<VideoDetailBean> beanList) {
                // An empty page returns before anything changes. The adapter keeps its items and
                // isLoadMoreVideo stays set, so the next response is appended.
                if (Utils.isEmptyList(beanList)) {
                    return;
                }
                hasMore = beanList.size() >= 15;
                mBeanList = beanList;
                if (isLoadMoreVideo) {
                    mAdapter.addData(beanList);
                    if (mAdapter.getFooterLayout() == null && Utils.isEmptyList(beanList)) {
                        isMoreVideo = false;
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, null);
                        mAdapter.addFooterView(view);
                    }
                } else {
                    mAdapter.setNewData(beanList);
                }
                isLoadMoreVideo = false;
                // On the first load this scrolls to the requested video and records a view for it.
                // Unlike the other two loaders there is no empty check here, because the early
                // return above already covers that case.
                if (showLoading) {
                    int position = findVideo(beanList, mId);
                    mRvContent.scrollToPosition(position);
                    updateVideoViewNum(beanList.get(position));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Linear search for the item whose id equals the given id. It falls back to 0, so the feed
     * opens on the first item when the id is absent. For example, ids [a, b, c] with id "c" give
     * 2.
     */
    private int findVideo(List<VideoDetailBean> beanList, String id) {
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).getId().equals(id)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Sets up the paging layout manager and its page callbacks, creates an empty adapter that the
     * list requests fill, and wires every per-item click to the matching action.
     */
    private void initView() {
        layoutManager = new ViewPagerLayoutManager(mContext);
        mRvContent.setLayoutManager(layoutManager);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            // Fires once the first page has been laid out, which is the first moment playVideo can
            // find a child view to play.
            @Override
            public void onInitComplete() {
                LogUtil.e("onInitComplete");
                playVideo();
            }

            @Override
            public void onPageRelease(Boolean isNext, int position) {
                LogUtil.e(position + ">>>>" + isNext);
            }

            // The first-video toast ("已经是第一个视频") shows when the user swipes up at the top. Every
            // forward swipe calls loadMore, so each page turn also requests the next list page.
            // Then the attached child is played and a view is recorded for the item at position.
            @Override
            public void onPageSelected(int position, Boolean isNext, Boolean isTop) {
                LogUtil.e(position + "<<<<>>>>" + isNext);

                if (isTop) {
                    ToastUtils.show("已经是第一个视频");
                }

                if (isNext) {
                    loadMore();
                }
                playVideo();
                updateVideoViewNum(mAdapter.getData().get(position));
            }
        });
        // The adapter starts empty; setNewData or addData in the list callbacks fills it. It
        // receives mType, presumably so its rows can vary with the list type.
        mAdapter = new VideoPlayerAdapter(new ArrayList<>(), this);
        mAdapter.setType(mType);
        mRvContent.setAdapter(mAdapter);
        // The like callback hands over the item directly, so only mData is updated before like()
        // runs; currentPosition keeps its old value.
        mAdapter.setListener(data -> {
            mData = data;
            like();
        });
        mAdapter.setCancelListener(position -> {
            mData = mAdapter.getData().get(position);
            currentPosition = position;
            showCompanyDialog();
        });
        // Every branch reads mData or currentPosition, so both are set from the clicked position
        // before the switch runs.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mData = mAdapter.getData().get(position);
            currentPosition = position;
            switch (view.getId()) {
                case R.id.ib_attention:
                    this.attention();
                    break;
                case R.id.rl_company:
                    showCompanyDialog();
                    break;
                case R.id.tv_shop_link:
                    // The link fragment is created once and then re-targeted with setId on later
                    // clicks. setId returns the fragment, which is why it can be chained after the
                    // constructor.
                    if (mLinkPacDialog == null) {
                        mLinkPacDialog = new LinkPacFragment().setId(mData.getId(), 1);
                    } else {
                        mLinkPacDialog.setId(mData.getId(), 1);
                    }
                    mLinkPacDialog.show(getSupportFragmentManager(), "dialog");
                    break;
                case R.id.tv_num:
                    // The project-link fragment gets the four link counts of the clicked item. Its
                    // LinkProjectAdapter is attached only when the fragment is first created;
                    // later clicks only update the id and counts.
                    if (mLinkProjectDialog == null) {
                        mLinkProjectDialog = new LinkProjectFragment().setId(mData.getId(), 1
                                , mData.getPanoramaLinkNum()
                                , mData.getCaseLinkNum()
                                , mData.getRealCaseLinkNum()
                                , mData.getModelProjectLinkNum()).setAdapter(new LinkProjectAdapter(new ArrayList<>()));
                    } else {
                        mLinkProjectDialog.setId(mData.getId(), 1
                                , mData.getPanoramaLinkNum()
                                , mData.getCaseLinkNum()
                                , mData.getRealCaseLinkNum()
                                , mData.getModelProjectLinkNum());
                    }
                    mLinkProjectDialog.show(getSupportFragmentManager(), "dialog");
                    break;
                case R.id.tv_share:
                    showShareDialog();
                    break;
                case R.id.tv_comments_num:
                    this.refreshComment();
                    break;
            }


        });
    }

    /**
     * Reports one view of the given video to the server, with no loading indicator. The response
     * is ignored, and a failure is left to BaseObserver's default handling.
     */
    final void updateVideoViewNum(VideoDetailBean videoDetailBean) {
        getLifeObservable(ApiUtil.getApi().updateVideoViewNum(videoDetailBean.getId())).subscribe(new BaseObserver<String>(mContext, false) {
            @Override
            public void receiveResult(String unused) {

            }
        });
    }

    /**
     * Views of the company bottom dialog. showCompanyDialog assigns them, and attention() uses
     * tvFollowC once mCompanyDialog exists.
     */
    private Dialog mCompanyDialog;
    private NiceImageView ivHeadCompanyC;
    private NiceImageView ivUserHeadC;
    private View view;
    private MyTextView tvCompanyNameC;
    private TextView tvFollowNumC;
    private TextView tvSubscribeNumC;
    private TextView tvUserNameTimeC;
    private TextView tvContentC;
    private MyTextView tvFollowC;
    private LinearLayout llGoCompany;
    private LinearLayout llFollowC;

    /**
     * The dialog and its root view are inflated only on the first call; later calls just show the
     * dialog again if it is hidden. The child views are looked up and rebound from mData on every
     * call, so the dialog always reflects the item that was just clicked.
     */
    private void showCompanyDialog() {
        if (mCompanyDialog == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_company_video, null, false);
            mCompanyDialog = new Dialog(mContext, R.style.BottomSheetDialogStyle);
            mCompanyDialog.setCanceledOnTouchOutside(true);
            mCompanyDialog.setCancelable(true);
            Window window = mCompanyDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DialogAnimation);
            window.setContentView(view);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mCompanyDialog.show();
        } else {
            if (!mCompanyDialog.isShowing()) {
                mCompanyDialog.show();
            }
        }
        tvCompanyNameC = view.findViewById(R.id.tv_company_name);
        tvFollowNumC = view.findViewById(R.id.tv_follow_num);
        tvSubscribeNumC = view.findViewById(R.id.tv_subscribe_num);
        ivUserHeadC = view.findViewById(R.id.iv_user_head);
        ivHeadCompanyC = view.findViewById(R.id.iv_head_company);
        tvUserNameTimeC = view.findViewById(R.id.tv_user_name_time);
        tvContentC = view.findViewById(R.id.tv_content);
        llFollowC = view.findViewById(R.id.ll_follow);
        tvFollowC = view.findViewById(R.id.tv_follow);
        llGoCompany = view.findViewById(R.id.ll_go_company);
        tvCompanyNameC.setText(mData.getCompanyName());
        // Puts the name view in its selected state when companyClassify is 1, letting the layout
        // style that kind of company differently.
        tvCompanyNameC.setSelected(mData.getCompanyClassify() == 1);
        tvFollowNumC.setText(mData.getAttentionNum() + "人关注");
        tvSubscribeNumC.setText(mData.getAppointmentNum() + "人预约");
        GlideUtil.showCircleImg(mData.getCreateHeadImgUrl(), ivUserHeadC);
        GlideUtil.showCircleImg(mData.getCompanylogo(), ivHeadCompanyC);
        // Shows the poster's name, "发布于" (published at), and a relative time built from the item's
        // creation timestamp.
        tvUserNameTimeC.setText(mData.getCreateName() + "发布于" + TimeUtils.getDescriptionTimeFromTimestamp(mData.getCreateTime(), null));
        tvContentC.setText(mData.getTitle());
        // A follow flag of 1 shows the "取消关注" (unfollow) label with no icon. Any other value shows
        // "关注" (follow) with the yellow icon.
        tvFollowC.setText(mData.getAttentioned() == 1 ? "取消关注" : "关注");
        if (mData.getAttentioned() == 1) {
            tvFollowC.setDrawableLeft(R.drawable.bg_null);
        } else {
            tvFollowC.setDrawableLeft(R.drawable.icon_like_yellow, 12, 6);
        }

        // The logo, poster avatar, name line and go-to-company row all open the same company
        // detail page and then close the dialog. The lambdas read mData when clicked, not when
        // bound.
        ivHeadCompanyC.setOnClickListener(v -> {
            UiHelper.toCompanyDetail(mContext, mData.getCompanyId(), mData.getCompanyType() + "", "COST_EFFECTIVE", "find");
            mCompanyDialog.dismiss();
        });
        ivUserHeadC.setOnClickListener(v -> {
            UiHelper.toCompanyDetail(mContext, mData.getCompanyId(), mData.getCompanyType() + "", "COST_EFFECTIVE", "find");
            mCompanyDialog.dismiss();
        });

        tvUserNameTimeC.setOnClickListener(v -> {
            UiHelper.toCompanyDetail(mContext, mData.getCompanyId(), mData.getCompanyType() + "", "COST_EFFECTIVE", "find");
            mCompanyDialog.dismiss();
        });
        llGoCompany.setOnClickListener(v -> {
            UiHelper.toCompanyDetail(mContext, mData.getCompanyId(), mData.getCompanyType() + "", "COST_EFFECTIVE", "find");
            mCompanyDialog.dismiss();
        });
        // Follow toggles through attention(), which also refreshes this dialog's label after the
        // request succeeds.
        llFollowC.setOnClickListener(v -> {
            this.attention();
        });

    }

    /**
     * 展示分享弹出框
     */
    private void showShareDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        View viewC = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_share_down, null, false);
        alertDialog.setView(viewC);
        viewC.findViewById(R.id.tv_we_chat).setVisibility(View.VISIBLE);
        viewC.findViewById(R.id.tv_we_chat_circle).setVisibility(View.VISIBLE);
        viewC.findViewById(R.id.tv_delete).setVisibility(mType == 2 ? View.VISIBLE : View.GONE);
        viewC.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            // The delete request is sent from the confirm dialog's onCancel callback; onConfirm
            // does nothing.
            DialogHelper.showConfirmDialog(mContext, "删除后将自动下架，确认要删除吗？", "取消",
                    "确认", new OnDialogActionListener() {
                        @Override
                        public void onCancel() {
                            getLifeObservable(ApiUtil.getApi().personPageDeleteVideo(mData.getId())).subscribe(new BaseObserver<Object>(mContext) {
                                @Override
                                public void receiveResult(Object o) {
                                    // Posts two RxBus refresh events after a successful delete, so
                                    // screens subscribed to those tags can reload their lists and
                                    // counts.
                                    RxBusUtil.postEvent("VideoDetailActivity",new ResultEvent("onRefresh"));
                                    RxBusUtil.postEvent("refresh_number",new ResultEvent("onRefresh"));
                                    // If a later item exists, the list scrolls to it, its view is
                                    // counted, and then the deleted item is removed. Moving before
                                    // removing keeps currentPosition + 1 pointing at the next
                                    // video. For example, with 5 items and currentPosition 1 the
                                    // list moves to 2 and removes 1; with currentPosition 4 the
                                    // screen finishes.
                                    if (currentPosition < mAdapter.getData().size() - 1) {
                                        Utils.MoveToPosition(layoutManager, mRvContent, currentPosition + 1);
                                        updateVideoViewNum(mAdapter.getData().get(currentPosition + 1));
                                        mAdapter.remove(currentPosition);
                                    } else {
                                        finish();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onConfirm() {

                        }
                    });
            alertDialog.dismiss();
        });

        viewC.findViewById(R.id.tv_we_chat).setOnClickListener(v -> {
            this.share(0);
            alertDialog.dismiss();

        });
        viewC.findViewById(R.id.tv_we_chat_circle).setOnClickListener(v -> {
            this.share(1);
            alertDialog.dismiss();
        });
        // The item's content field is used as the download URL.
        viewC.findViewById(R.id.tv_download).setOnClickListener(v -> {
            alertDialog.dismiss();
            downloadVideo(mData.getContent());
        });
        viewC.findViewById(R.id.iv_pull_down).setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
        DialogHelper.setBgBottom(mContext, alertDialog, 1.0);

    }

    /**
     * 分享方法
     *
     * @param type 0 微信 1 朋友圈
     */
    private void share(int type) {
        // Returns silently if no item has been selected yet. Otherwise the share link comes from
        // Utils.getWorkShareUrl with the item id, and the item's thumbnail and title are passed
        // along.
        if (mData == null) {
            return;
        }
        UiHelper.shareWithOutBoard(this, type, Utils.getWorkShareUrl(4, mData.getId()), mData.getTitle(), "  ", mData.getThumbnail());
    }

    private void downloadVideo(String url) {
        FileUtils.downLoadVideo(mContext, url);
    }

    private void downFile(String url) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_download, null, false);
        SimpleRoundProgress progress = view.findViewById(R.id.progress);
        progress.setMax(20);
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setView(view);
        Observable.intervalRange(1, 20, 0, 1, TimeUnit.SECONDS).compose(RxUtil.observerToMain(lifeSubject)).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        DialogHelper.setBg(mContext, alertDialog, 0.5);
    }


    /**
     * Sends a follow toggle for mData's company. On success it flips the follow flag of every
     * loaded item whose companyId matches the item at currentPosition. For example, if items 0 and
     * 2 belong to company A and currentPosition is 0, both flip.
     */
    private void attention() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", mData.getCompanyId());
        params.put("companyType", mData.getCompanyType());
        params.put("companyClassify", mData.getCompanyClassify());
        getLifeObservable(ApiUtil.getApi().customerAttentionSave(params)).subscribe(new BaseObserver<Object>(mContext, false) {
            @Override
            public void receiveResult(Object unused) {
                VideoDetailBean videoDetailBean = mAdapter.getData().get(currentPosition);
                for (VideoDetailBean data : mAdapter.getData()) {
                    if (TextUtils.equals(videoDetailBean.getCompanyId(), data.getCompanyId())) {
                        data.setAttentioned(data.getAttentioned() == 1 ? 0 : 1);
                    }
                }

                mAdapter.notifyDataSetChanged();
                mAdapter.refreshNotifyItemChanged(currentPosition, "attention");
                // Each sheet is updated as long as it has been built, even if it is not showing.
                // tvFollowC and tvFollowCompany are bound when their sheets are first created, so
                // the null checks also guard those fields.
                if (mCompanyDialog != null) {
                    tvFollowC.setText(mData.getAttentioned() == 1 ? "取消关注" : "关注");
                    if (mData.getAttentioned() == 1) {
                        tvFollowC.setDrawableLeft(R.drawable.bg_null);
                    } else {
                        tvFollowC.setDrawableLeft(R.drawable.icon_like_yellow, 12, 6);
                    }
                }
                if (mCommentDialog != null) {
                    tvFollowCompany.setSelected(mData.getAttentioned() == 1);
                    tvFollowCompany.setText(mData.getAttentioned() == 1 ? "取消关注" : "关注");
                    if (mData.getAttentioned() == 1) {
                        tvFollowCompany.setDrawableLeft(R.drawable.bg_null, 0, 0);
                    } else {
                        tvFollowCompany.setDrawableLeft(R.drawable.icon_like_white_add, 12, 6);
                    }
                }
            }
        });
    }

    /**
     * Sends a like toggle for mData. Local state is not changed here; the result is only broadcast
     * as a "like" RxBus event carrying RefreshEvent("video").
     */
    private void like() {
        Map<String, Object> params = new HashMap<>();
        params.put("caseType", mData.getCaseType());
        params.put("companyId", mData.getCompanyId());
        params.put("companyType", mData.getCompanyType());
        params.put("objectId", mData.getId());
        getLifeObservable(ApiUtil.getApi().customerLikeSaveOrUpdate(params)).subscribe(new BaseObserver<Object>(mContext, false) {
            @Override
            public void receiveResult(Object unused) {
                RxBusUtil.postEvent("like", new RefreshEvent("video"));
            }
        });
    }

    /**
     * Sets the append flag and moves to the next page before requesting it, using the same routing
     * as init. showLoading is false, so the feed does not jump back to mId.
     */
    private void loadMore() {
        isLoadMoreVideo = true;
        mVideoPageNum++;
        if (TextUtils.isEmpty(designMasterId)){
            getList(false);
        }else {
            if(!TextUtils.isEmpty(companyId)){
                getNewList(false);
            }else {
                getDesignPersonVideo(false);
            }
        }
    }

    private void releaseVideo(int index) {
        View itemView = mRvContent.getChildAt(index);
        if (itemView == null) return;

        FullScreenVideoView videoView = itemView.findViewById(R.id.video_player);
        videoView.onStatePause();
    }

    /**
     * Starts the player in the RecyclerView's first attached child. It does nothing before any
     * child is laid out, which is why onInitComplete calls it again.
     */
    private void playVideo() {
        View itemView = mRvContent.getChildAt(0);
        if (itemView == null) {
            return;
        }
        FullScreenVideoView videoView = itemView.findViewById(R.id.video_player);
        videoView.startVideo();
    }

    /**
     * Restarts the comment list at page 1 and turns load-more back on, in case an earlier short
     * page switched it off. Sending or replying to a comment calls it too, so the new entry shows
     * up.
     */
    private void refreshComment() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(true);
        }
        pageNum = 1;
        getComment();
    }

    /**
     * Fetches one comment page (limit 15) for mData and passes it to showCommentDialog. Both the
     * success and error paths stop the refresh and load-more spinners, so a failed page does not
     * leave the footer spinning.
     */
    private void getComment() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mData.getId());
        params.put("limit", 15);
        params.put("caseType", mData.getCaseType());
        params.put("page", pageNum);
        ApiUtil.getApi().moreCommentList(params).compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<ProductionCommentBean>(mContext) {
                    @Override
                    public void receiveResult(ProductionCommentBean productionCommentBean) {
                        showCommentDialog(productionCommentBean.getData());
                        mCommentAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_sofa_black, null));
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Set by the comment sheet's load-more listener so the next page is appended.
     * showCommentDialog clears it after each response.
     */
    private boolean isLoadMore;
    private NiceImageView ivHeadCompany;
    private NiceImageView icHead;
    private LinearLayout llEdit;
    private MyTextView tvCompanyName;
    private MyTextView tvFollowCompany;
    private TextView tvContentCompany;
    private TextView tvPlay;
    private View typeLabel;
    private TextView comm_num;


    /**
     * Attaches each comment's objectList as its sub-items, so replies appear as nested rows. The
     * sheet is built on the first response. After that, pages are appended or replaced, and
     * load-more is switched off once a page has fewer than 15 entries, the request limit; for
     * example, 9 entries end paging.
     */
    private void showCommentDialog(List<ProductionCommentBean.CommentBean> data) {
        for (ProductionCommentBean.CommentBean datum : data) {
            datum.setSubItems(datum.getObjectList());
        }
        if (mCommentDialog == null) {
            initCommentDialog(data);
        } else {
            if (isLoadMore) {
                mCommentAdapter.addData(data);
            } else {
                mCommentAdapter.setNewData(data);
            }
            if (data.size() < 15) {
                mRefreshLayout.setEnableLoadMore(false);
            }
            // If the sheet was dismissed, a new one is built from this page, which rebinds all the
            // sheet view fields to the new layout.
            if (!mCommentDialog.isShowing()) {
                initCommentDialog(data);
            }
        }
        isLoadMore = false;
        // companyType 3 shows the extra right-hand icon and the type label; any other type hides
        // both.
        if (mData.getCompanyType() == 3) {
            tvCompanyName.setDrawableRight(R.drawable.icon_pay_later_primary);
            typeLabel.setVisibility(View.VISIBLE);
        } else {
            tvCompanyName.setDrawableRight(R.drawable.bg_null);
            typeLabel.setVisibility(View.GONE);
        }
        tvCompanyName.setText(mData.getCompanyName());
        tvContentCompany.setText(mData.getTitle());
        typeLabel.setSelected(mData.getCompanyClassify() == 1);
        tvFollowCompany.setSelected(mData.getAttentioned() == 1);
        tvFollowCompany.setText(mData.getAttentioned() == 1 ? "取消关注" : "关注");
        comm_num.setText(mData.getCommentNum() + "");
        if (mData.getAttentioned() == 1) {
            tvFollowCompany.setDrawableLeft(R.drawable.bg_null, 0, 0);
        } else {
            tvFollowCompany.setDrawableLeft(R.drawable.icon_like_white_add, 12, 6);
        }
        // Shows the play count with "次播放" (plays) and the relative creation time.
        tvPlay.setText(mData.getViewNum() + "次播放  " + TimeUtils.getDescriptionTimeFromTimestamp(mData.getCreateTime(), null));
        GlideUtil.showCircleImg(mData.getCompanylogo(), ivHeadCompany);
        tvFollowCompany.setOnClickListener(v -> {
            this.attention();
        });
    }

    private EditText mEtComment;
    private TextView mTvSend;
    private TextView tvTitle;
    private ImageButton ibExit;

    private void initCommentDialog2(List<ProductionCommentBean.CommentBean> data) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_comment_video2, null, false);
        mCommentDialog = new BaseVideoBottomSheetDialog(mContext, false, 0.8f, false).setView(view);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                pageNum++;
                getComment();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.rv_comment);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCommentAdapter = new ProductionCommentDarkAdapter(data);
        recyclerView.setAdapter(mCommentAdapter);
        if (data.size() < 15) {
            mRefreshLayout.setEnableLoadMore(false);
        }
        mEtComment = view.findViewById(R.id.et_input);
        mTvSend = view.findViewById(R.id.tv_send);
        tvTitle = view.findViewById(R.id.tv_title);
        ibExit = view.findViewById(R.id.ib_exit);
        mEtComment.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                mEtComment.setHint("有问题 ? 评论里问一问");
                mTvSend.performClick();
                return true;
            }
            return false;
        });
        mCommentAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            mCurrentCommentBean = mCommentAdapter.getData().get(position);
            mEtComment.setHint("回复@" + mCurrentCommentBean.getNickname() + ":");
            Utils.showInput(mEtComment);
        });
        mCommentDialog.show();
        if (TextUtils.isEmpty(mEtComment.getText().toString())) {
            mTvSend.setEnabled(false);
        }
        mEtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvSend.setEnabled(!TextUtils.isEmpty(s));
                mTvSend.setTextColor(TextUtils.isEmpty(s) ? getResources().getColor(R.color.color_A1A1A1) : getResources().getColor(R.color.white));
                mTvSend.setBackgroundResource(TextUtils.isEmpty(s) ? R.drawable.shape_deep_gray_angle15 : R.drawable.shape_primary_angle15);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mTvSend.setOnClickListener(v -> {
            String content = mEtComment.getText().toString();
            mEtComment.getText().clear();
            if (mCurrentCommentBean == null) {
                sendComment(content);
            } else {
                reply(content);
            }

        });


    }

    /**
     * Inflates the comment sheet and stores its views in fields shared with showCommentDialog and
     * attention(). The bottom bar starts as an avatar plus a placeholder row, and tapping the
     * placeholder or a comment switches it to the text input.
     */
    private void initCommentDialog(List<ProductionCommentBean.CommentBean> data) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_comment_video, null, false);
        mCommentDialog = new BaseVideoBottomSheetDialog(mContext, true, 0.8f, true).setView(view);
        ivHeadCompany = view.findViewById(R.id.iv_head_company);
        typeLabel = view.findViewById(R.id.view_type_label);
        tvCompanyName = view.findViewById(R.id.tv_company_name);
        tvFollowCompany = view.findViewById(R.id.tv_follow_company);
        tvContentCompany = view.findViewById(R.id.tv_content_company);
        tvPlay = view.findViewById(R.id.tv_play);
        comm_num = view.findViewById(R.id.comm_num);
        RecyclerView recyclerView = view.findViewById(R.id.rv_comment);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setEnableRefresh(false);
        // Each load-more marks the next response for appending and requests the following comment
        // page.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                pageNum++;
                getComment();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCommentAdapter = new ProductionCommentDarkAdapter(data);
        recyclerView.setAdapter(mCommentAdapter);
        if (data.size() < 15) {
            mRefreshLayout.setEnableLoadMore(false);
        }
        // Tapping a comment switches the bar to input mode, makes that comment the reply target
        // with a "回复@nickname:" hint, and opens the keyboard. The fields it uses are assigned just
        // after show(), before any click can arrive.
        mCommentAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            icHead.setVisibility(View.GONE);
            llEdit.setVisibility(View.GONE);
            mEtComment.setVisibility(View.VISIBLE);
            mTvSend.setVisibility(View.VISIBLE);
            mCurrentCommentBean = mCommentAdapter.getData().get(position);
            mEtComment.setHint("回复@" + mCurrentCommentBean.getNickname() + ":");
            Utils.showInput(mEtComment);
        });
        mCommentDialog.show();
        mEtComment = view.findViewById(R.id.et_input);
        mTvSend = view.findViewById(R.id.tv_send);
        llEdit = view.findViewById(R.id.ll_edit);
        icHead = view.findViewById(R.id.ic_head);
        // The sheet opens in placeholder mode: the avatar and edit row are visible, and the input
        // and send button are hidden.
        icHead.setVisibility(View.VISIBLE);
        llEdit.setVisibility(View.VISIBLE);
        mEtComment.setVisibility(View.GONE);
        mTvSend.setVisibility(View.GONE);
        // Entering input from the placeholder sets no reply target, so sending posts a top-level
        // comment unless a comment was tapped earlier.
        llEdit.setOnClickListener(v -> {
            icHead.setVisibility(View.GONE);
            llEdit.setVisibility(View.GONE);
            mEtComment.setVisibility(View.VISIBLE);
            mTvSend.setVisibility(View.VISIBLE);
            Utils.showInput(mEtComment);
        });
        // The avatar uses the image URL stored under "headerimg" in preferences.
        GlideUtil.showWithUrl(SpUtil.getValue("headerimg"), icHead);
        if (TextUtils.isEmpty(mEtComment.getText().toString())) {
            mTvSend.setEnabled(false);
        }
        // Keeps the send button disabled and grey while the input is empty, and enabled with the
        // primary style once it has text.
        mEtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvSend.setEnabled(!TextUtils.isEmpty(s));
                mTvSend.setTextColor(TextUtils.isEmpty(s) ? getResources().getColor(R.color.color_A1A1A1) : getResources().getColor(R.color.white));
                mTvSend.setBackgroundResource(TextUtils.isEmpty(s) ? R.drawable.shape_deep_gray_angle15 : R.drawable.shape_primary_angle15);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Clears the input before sending, which fires the watcher and disables the button again.
        // A null reply target posts a new comment; otherwise the text is sent as a reply.
        mTvSend.setOnClickListener(v -> {
            String content = mEtComment.getText().toString();
            mEtComment.getText().clear();
            if (mCurrentCommentBean == null) {
                sendComment(content);
            } else {
                reply(content);
            }

        });

    }

    /**
     * Comment being replied to, or null for a top-level comment. It is set by tapping a comment
     * and cleared when the keyboard hides.
     */
    private ProductionCommentBean.CommentBean mCurrentCommentBean;

    /**
     * When a keyboard-hidden event arrives, drops any reply target and resets the hint to "发布评论"
     * (post a comment), so the next send is a top-level comment.
     */
    @Subscribe
    public void onKeyboardStateChange(KeyboardStateChangeEvent event) {
        if (!event.isShow()) {
            mCurrentCommentBean = null;
            if (mEtComment != null) {
                mEtComment.setHint("发布评论");
            }
        }
    }

    /**
     * Posts a top-level comment on mData. On success the comment list is reloaded from page 1.
     */
    private void sendComment(String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("caseType", mData.getCaseType());
        params.put("content", content);
        params.put("objectId", mData.getId());
        params.put("companyId", mData.getCompanyId());
        params.put("companyType", mData.getCompanyType());
        getLifeObservable(ApiUtil.getApi().publishComment(params)).subscribe(new BaseObserver<Object>(mContext, false) {
            @Override
            public void receiveResult(Object unused) {
                refreshComment();
            }
        });
    }

    /**
     * Same as sendComment, plus the target comment's customerId, id and pid so the server can
     * attach the reply. It needs mCurrentCommentBean to be non-null, which the send handler checks
     * first.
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
        getLifeObservable(ApiUtil.getApi().replyComment(params)).subscribe(new BaseObserver<Object>(mContext, false) {
            @Override
            public void receiveResult(Object unused) {
                refreshComment();
            }
        });
    }


    /**
     * Releases every Jzvd player whenever the screen is paused, so playback stops when another
     * screen or app comes to the front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

}
