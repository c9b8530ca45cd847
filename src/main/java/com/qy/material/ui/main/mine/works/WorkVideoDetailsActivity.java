/*
 * Shows one work video with its audit controls. The id from the intent is fetched as a
 * VideoDetailBean, and setData spreads it over the counters, collapsible title, audit buttons and
 * viewer avatars before startPlay attaches a looping VideoView with a drag-to-seek overlay. mData
 * is the shared state that later actions read and patch in place, so click handlers assume
 * getDetails has already delivered it. Likes, follows, comments, replies, sharing, deletion and
 * approve/reject audits each call ApiUtil and update views on success, and RxBus events carry
 * deletions, audit results, likes and rejection remarks between this and other screens.
 */
package com.qy.material.ui.main.mine.works;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ScreenUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseVideoBottomSheetDialog;
import com.qy.material.bean.CaseManageDeleteBean;
import com.qy.material.bean.ProductionCommentBean;
import com.qy.material.bean.VideoDetailBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.event.KeyboardStateChangeEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.main.mine.goods.systemnotification.LinkPacFragment;
import com.qy.material.ui.main.mine.goods.systemnotification.LinkProjectFragment;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.LinkProjectAdapter;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.ProductionCommentDarkAdapter;
import com.qy.material.ui.main.mine.pyramid.adapter.AvatarOverlayAdapter;
import com.qy.material.ui.main.mine.video.dkplayer.cache.PreloadManager;
import com.qy.material.ui.main.mine.video.dkplayer.component.TikTokController;
import com.qy.material.ui.main.mine.video.dkplayer.component.TikTokRenderViewFactory;
import com.qy.material.ui.main.mine.video.dkplayer.component.TikTokView;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.FileUtils;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.CollapsibleTextView;
import com.qy.material.widget.LikeView;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.qy.material.widget.SimpleRoundProgress;
import com.qy.material.widget.ViewPagerLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import xyz.doikki.videoplayer.player.VideoView;

public class WorkVideoDetailsActivity extends BackActivity {
    @BindView(R.id.container)
    FrameLayout mPlayerContainer;
    @BindView(R.id.iv_delete)
    NiceImageView ivDelete;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private TextView mTvSend;
    private EditText mEtComment;
    private LinearLayout llEdit;
    private NiceImageView icHead;
    private boolean hasMore = true;
    private int mVideoPageNum = 1;
    private boolean isLoadMoreVideo = false;
    /**
     * Set to true only by the comment list's load-more listeners; showCommentDialog reads it to
     * choose appending over replacing, then resets it to false.
     */
    private boolean isLoadMore;
    /**
     * Comment page number, starting at 1. refreshComment resets it to 1, and each load-more
     * increments it before getComment sends it as "page".
     */
    private int pageNum = 1;
    private int currentPosition;
    /**
     * Touch-down coordinates of the current seek gesture. ACTION_MOVE measures from these, not
     * from the previous move, so the horizontal offset is cumulative over the whole drag.
     */
    private float mDownX;
    private float mDownY;
    private boolean mChangePosition;
    /**
     * Becomes true once a move in the current gesture passes the 80 px threshold; ACTION_UP seeks
     * only when it is set, so a tap or a short drag never seeks.
     */
    private boolean mSeekMoved;
    /**
     * Target playback position in milliseconds, computed on each qualifying move and applied by
     * seekTo on release.
     */
    private long mSeekTimePosition;
    private int mScreenWidth;
    private TikTokController mController;
    private String videoId;
    private int mType;
    private List<VideoDetailBean> mBeanList;
    /**
     * Optional extra from the three-argument startMe; when it is non-empty it is reposted with the
     * work_delete event after a successful deletion.
     */
    private String state;


    private String mId;
    /**
     * Detail bean from the server. Likes, follows and setNum mutate it in place, so the views and
     * the next request stay consistent with the local toggles.
     */
    private VideoDetailBean mData;
    /**
     * Built lazily on the first comment load; whether it is null is what makes showCommentDialog
     * build a dialog or update the existing one.
     */
    private BaseVideoBottomSheetDialog mCommentDialog;
    private ProductionCommentDarkAdapter mCommentAdapter;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.fl1)
    FrameLayout fl1;
    private TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_like_num)
    MyTextView tvLikeNum;
    @BindView(R.id.tv_comments_num)
    MyTextView tvCommentsNum;
    @BindView(R.id.tv_share)
    MyTextView tvShare;
    @BindView(R.id.layout_like)
    LikeView layoutLike;
    @BindView(R.id.ib_attention)
    ImageButton ibAttention;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    private MyTextView tvCompanyNameC;
    private NiceImageView ivHeadCompany;
    private NiceImageView ivHeadCompanyC;
    @BindView(R.id.iv_user_head)
    NiceImageView ivUserHead;
    private NiceImageView ivUserHeadC;
    private TextView tvContentCompany;
    private TextView tvContentC;
    private TextView tvFollowNumC;
    private TextView tvSubscribeNumC;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.layout_current)
    LinearLayout layoutCurrent;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.seek_container)
    FrameLayout mSeekContainer;
    @BindView(R.id.tiktok_View)
    TikTokView mTikTokView;
    private TextView tvPlay;
    private TextView comm_num;
    @BindView(R.id.tv_adopt)
    TextView tvAdopt;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.bottom_progress)
    ProgressBar progressBar;
    @BindView(R.id.ll_rejection)
    LinearLayout llRejection;
    @BindView(R.id.tv_reason_rejection)
    MyTextView tvReasonRejection;
    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;
    private LinearLayout llGoCompany;
    private MyTextView tvFollowCompany;

    /**
     * Opens the screen with only the work id; state stays null, so a deletion posts no work_delete
     * event.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, WorkVideoDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    /**
     * Same as the one-argument version, but also passes a state string that is echoed back on the
     * work_delete event after deletion.
     */
    public static void startMe(Context context, String id, String state) {
        Intent intent = new Intent(context, WorkVideoDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        mId = getIntent().getStringExtra("id");
        state = getIntent().getStringExtra("state");

        RxBusUtil.register(this);
        return R.layout.activity_work_video_details;
    }

    /**
     * Audit state copied from mData in setData. The code handles 0 and 4 as states awaiting
     * approval, 1 as approved, and 2 and 5 as rejected; the rejection dialog titles tie 2 to the
     * company and 5 to the platform.
     */
    private int aState;
    /**
     * Audit permission from mData. The adopt/reject visibility in setData pairs permission 1 with
     * state 0 and permission 2 with state 4.
     */
    private int aPermission;

    /**
     * Receives the remark posted under the "work" tag when GetRemarkActivity, opened by the reject
     * button, finishes. isAdopt is already 0 at that point, so examineCommit sends a rejection
     * carrying this remark and image.
     */
    @Subscribe(tags = {@Tag("work")})
    public void setRefresh(GetRemarkEvent remarkEvent) {
        //驳回备注
        if (remarkEvent != null) {
            remark = remarkEvent.getRemark();
            photoVideo = remarkEvent.getPhotoVideo();
            examineCommit();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before releasing the player so no bus event can reach this activity after
        // its views are torn down.
        RxBusUtil.unRegister(this);
        if (mVideoView != null) {
            mVideoView.release();
        }
        super.onDestroy();
    }

    @Override
    protected void init() {
        // The player is built before the detail request starts, so startPlay, reached
        // asynchronously through getDetails and setData, finds mVideoView and mController ready.
        super.init();
        initVideoView();
        getDetails();
    }

    /**
     * No-op action for the confirm button of the rejection-reason dialog, which only needs to
     * close.
     */
    private static void onConfirm() {

    }

    /**
     * Creates the player once per activity with the TikTok render view factory, looping playback
     * and a TikTokController; startPlay later adds mTikTokView to that controller.
     */
    private void initVideoView() {
        mVideoView = new VideoView(this);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mVideoView.setLooping(true);
        mController = new TikTokController(this);
        mVideoView.setVideoController(mController);
    }


    /**
     * Releases any earlier playback and detaches the view first, because a view that still has a
     * parent cannot be added to another one.
     */
    private void startPlay() {
        mVideoView.release();
        Utils.removeViewFormParent(mVideoView);
        // Prefixes the media base address to the content path from mData and lets PreloadManager
        // turn it into the URL handed to the player.
        String playUrl = PreloadManager.getInstance(this).getPlayUrl("http://oss.media.example/" + mData.getContent());
        mVideoView.setUrl(playUrl);
        mController.addControlComponent(mTikTokView, true);
        // Index 0 puts the video below the container's other children in drawing order, so
        // overlays inside mPlayerContainer stay on top.
        mPlayerContainer.addView(mVideoView, 0);
        mVideoView.start();
        layoutCurrent.setVisibility(View.GONE);
        // Horizontal drags on the seek overlay scrub the video. A preview of target time and
        // progress shows while dragging, and the actual seek happens on release.
        mSeekContainer.setOnTouchListener((view, event) -> {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = x;
                    mDownY = y;
                    // Each new touch re-arms the gesture and clears mSeekMoved, so a previous drag
                    // cannot trigger a seek on a later tap.
                    mChangePosition = true;
                    mSeekMoved = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = x - mDownX;
                    float deltaY = y - mDownY;
                    float absDeltaX = Math.abs(deltaX);
                    float absDeltaY = Math.abs(deltaY);
                    // Any vertical movement at all asks the parent to stop intercepting, keeping
                    // the rest of the gesture on this overlay.
                    if (mChangePosition && absDeltaY > 0) {
                        mSeekContainer.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // Dragging less than 80 px horizontally does nothing, which leaves room for
                    // taps and small jitters; past that the linked-project label is hidden and the
                    // preview appears.
                    if (mChangePosition && absDeltaX > 80) {
                        mSeekMoved = true;
                        mTvNum.setVisibility(View.GONE);
                        long duration = mVideoView.getDuration();
                        mScreenWidth = ScreenUtil.getScreenWidth(mContext);
                        long currentPosition = mVideoView.getCurrentPosition();
                        // A full screen width of drag equals the whole duration. Example: deltaX
                        // 270 px, width 1080 px, duration 60000 ms and current 30000 ms give 270 *
                        // 60000 / 1080 + 30000 = 45000 ms.
                        mSeekTimePosition = (long) (deltaX * duration / (mScreenWidth * 1f)) + currentPosition;
                        // Capped at the duration so the preview and the seek cannot go past the
                        // end of the video.
                        if (mSeekTimePosition > duration) {
                            mSeekTimePosition = duration;
                        }
                        String position = JZUtils.stringForTime(mSeekTimePosition);
                        String totalDuration = JZUtils.stringForTime(duration);
                        layoutCurrent.setVisibility(View.VISIBLE);
                        tvCurrent.setText(position);
                        tvDuration.setText(" / " + totalDuration);
                        if (duration > 0) {
                            // Progress as a percent of duration; with the 45000 of 60000 ms
                            // example this is 75. The duration > 0 guard avoids dividing by zero
                            // before the media is prepared.
                            int progress = (int) (mSeekTimePosition * 1.0 / duration * 100);
                            progressBar.setProgress(progress);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Gives touch interception back to the parent and hides the time preview,
                    // whether or not this gesture seeked.
                    mSeekContainer.getParent().requestDisallowInterceptTouchEvent(false);
                    layoutCurrent.setVisibility(View.GONE);
                    // On release the player seeks to the last computed mSeekTimePosition only if
                    // this gesture showed a seek preview and the duration is known.
                    if (mChangePosition && mSeekMoved) {
                        long duration1 = mVideoView.getDuration();
                        if (duration1 > 0) {
                            int progress = (int) (mSeekTimePosition * 1.0 / duration1 * 100);
                            progressBar.setProgress(progress);
                            mVideoView.seekTo(mSeekTimePosition);
                        }
                    }
                    break;
            }


            // Consuming every event, including ACTION_DOWN, keeps the following MOVE and UP events
            // coming to this listener.
            return true;
        });


    }

    /**
     * Asks the server for the user's audit permission for the stored company id and type. The
     * delete icon appears only when the result is not 3 and the work is in rejected state 2 or 5.
     */
    private void getShowPermissions() {
        String companyId = SpUtil.getValue("companyId");
        String companyType = SpUtil.getValue("companyType");

        getLifeObservable(ApiUtil.getApi().caseManageAuditPermission(companyId, companyType))
                .subscribe(new BaseObserver<Integer>(mContext) {
                    @Override
                    public void receiveResult(Integer bean) {
                        ivDelete.setVisibility(bean != 3 &&
                                (aState == 2
                                        || aState == 5) ? View.VISIBLE : View.GONE);
                    }
                });


    }

    /**
     * Loads the work by mId. On success setData fills the screen and starts playback, and the view
     * count is then bumped on the server.
     */
    private void getDetails() {
        getLifeObservable(ApiUtil.getApi().caseManageNewVideoDetail(mId))
                .subscribe(new BaseObserver<VideoDetailBean>(mContext) {
                    @Override
                    public void receiveResult(VideoDetailBean bean) {
                        mData = bean;
                        setData();
                        updateVideoViewNum(bean);
                    }
                });
    }

    /**
     * Reports one view for this work; the success callback is empty because nothing on screen
     * changes.
     */
    private void updateVideoViewNum(VideoDetailBean vo) {
        //更新视频观看量
        getLifeObservable(ApiUtil.getApi().updateVideoViewNum(vo.getId()))
                .subscribe(new BaseObserver<Object>(mContext, false) {
                    @Override
                    public void receiveResult(Object bean) {

                    }
                });

    }

    @BindView(R.id.iv_pay_later)
    SelfAdaptionImageView ivPayLater;
    @BindView(R.id.layout_viewNum)
    LinearLayout layoutViewNum;
    @BindView(R.id.tv_viewNum)
    MyTextView tvViewNum;
    private int count;
    @BindView(R.id.view_live)
    View viewLive;
    @BindView(R.id.tv_in_progress)
    MyTextView tvInProgress;

    @BindView(R.id.view_type_label)
    View viewTypeLabel;
    private ViewPagerLayoutManager layoutManager;


    private boolean isMoreVideo = true;
    private String companyType = "";
    private String designMasterId = "";
    private String companyId = "";
    private TextView tvUserNameTimeC;


    /**
     * Fills every detail view from mData, derives the audit controls from aState and aPermission,
     * and ends by starting playback, so it needs mData to be set and the player built.
     */
    private void setData() {
        tvLikeNum.setText(Utils.formatBigNum(mData.getLikeNum()));
        tvCommentsNum.setText(Utils.formatBigNum(mData.getCommentNum()));
        tvShopLink.setText(Utils.formatBigNum(mData.getGoodsLinkNum()));
        // The goods link counter is hidden when it is zero, so no "0" link badge is shown.
        tvShopLink.setVisibility(mData.getGoodsLinkNum() == 0 ? View.GONE : View.VISIBLE);

        tvCompanyName.setText("@" + mData.getCompanyName());

        // Width budget for the collapsible title: screen width minus 100 dp. Example: 1080 px at
        // density 3 leaves 1080 - 300 = 780 px.
        float max = getWindowManager().getDefaultDisplay().getWidth() - (float) dp2px(mContext, 100);
        tvContent.initWidth((int) max);
        tvContent.setMaxLines(2);
        tvContent.setHasAnimation(false);
        tvContent.setCloseInNewLine(true);
        tvContent.setOpenSuffixColor(mContext.getResources().getColor(R.color.color_999));
        tvContent.setCloseSuffixColor(mContext.getResources().getColor(R.color.color_999));
        tvContent.setOriginalText(mData.getTitle());
        // Dims the like column to 0.8 alpha while the title is expanded and restores it on
        // collapse, as the expanded text runs under it.
        tvContent.setOpenAndCloseCallback(new CollapsibleTextView.OpenAndCloseCallback() {
            @Override
            public void onOpen() {
                layoutLike.setAlpha(0.8f);
            }

            @Override
            public void onClose() {
                layoutLike.setAlpha(1f);
            }
        });
        tvContent.setOnClickListener(view -> showCompanyDialog());
        GlideUtil.showWithUrl(mData.getCompanylogo(), ivLogo);
        GlideUtil.showWithUrl(mData.getCompanylogo(), ivUserHead);
        tvLikeNum.setSelected(mData.getLiked() == 1);
        ibAttention.setVisibility(mData.getAttentioned() == 0 ? View.VISIBLE : View.GONE);
        ivPayLater.setVisibility(View.GONE);
        // setNum assigns the same bean to mData again and shows or hides the linked-project label.
        setNum(mData);
        aState = mData.getAuditState();
        aPermission = mData.getAuditPermission();

        // Approve and reject share one condition: the work waits at state 0 and the user holds
        // permission 1, or it waits at state 4 and the user holds permission 2.
        tvReject.setVisibility(((aState == 4 && aPermission == 2)
                || (aState == 0 && aPermission == 1)) ? View.VISIBLE : View.GONE);
        tvAdopt.setVisibility(((aState == 4 && aPermission == 2)
                || (aState == 0 && aPermission == 1)) ? View.VISIBLE : View.GONE);
        // The right-side column and the view counter are shown only for approved works (state 1).
        llRight.setVisibility(aState == 1 ? View.VISIBLE : View.GONE);

        // The rejection reason row shows for either rejected state, 2 or 5; its click handler
        // picks which opinion to display.
        llRejection.setVisibility(aState == 2 ||
                aState == 5 ? View.VISIBLE : View.GONE);

        layoutViewNum.setVisibility(aState == 1 ? View.VISIBLE : View.GONE);

        // Shows an in-progress label when the work waits at a stage the user cannot approve, which
        // is exactly when the approve and reject buttons above are hidden.
        tvInProgress.setVisibility(((aPermission != 2
                && aState == 4) || (aPermission != 1
                && aState == 0)) ? View.VISIBLE : View.GONE);

        // State 4 without permission 2 shows the platform-review text; state 0 without permission
        // 1 shows the general in-review text.
        if (aPermission != 2 && aState == 4) {
            tvInProgress.setText("平台审核中");
        } else if (aPermission != 1 && aState == 0) {
            tvInProgress.setText("审核进行中");
        }
        tvViewNum.setText(mData.getViewNum() + "浏览");
        List<String> mList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRv.setLayoutManager(linearLayoutManager);
        // Collects one avatar URL per entry in the viewer list for the horizontal overlapping
        // avatar row; an empty list gives an empty row.
        for (int i = 0; i < mData.getViewList().size(); i++) {
            mList.add(mData.getViewList().get(i).getCreateHeadImgUrl());
        }
        AvatarOverlayAdapter adapter = new AvatarOverlayAdapter(mList);
        mRv.setAdapter(adapter);
        // Started last, after every view reflects mData, because the seek overlay and player
        // controls are wired inside startPlay.
        startPlay();
    }

    /**
     * Converts dp to px, rounding to nearest and mirroring negative input so it rounds
     * symmetrically. Example: 100 dp at density 3 gives 300; -1.5 dp at density 2 gives -(3 + 0.5)
     * truncated to -3.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        if (dpValue < 0) {
            return -(int) (-dpValue * scale + 0.5f);
        }
        return (int) (dpValue * scale + 0.5f);
    }

    private Dialog mCompanyDialog;
    private LinearLayout llFollowC;
    private MyTextView tvFollowC;

    private View view;

    /**
     * Single ButterKnife click handler for every bound control that acts on the loaded work; each
     * branch reads mData.
     */
    @OnClick({R.id.iv_left, R.id.tv_like_num, R.id.tv_comments_num, R.id.tv_share, R.id.iv_user_head, R.id.ib_attention,
            R.id.iv_delete, R.id.rl_company, R.id.tv_num, R.id.tv_shop_link, R.id.tv_reject, R.id.tv_reason_rejection,
            R.id.tv_adopt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_like_num:
                like();
                // Optimistic toggle. The label is computed from the old liked flag, then the flag
                // flips, then the count moves the same way. Example: liked 0 and 10 likes give
                // label 11, liked 1 and likeNum 11.
                tvLikeNum.setText(Utils.formatBigNum(mData.getLiked() == 1 ? (mData.getLikeNum() - 1) : mData.getLikeNum() + 1));
                tvLikeNum.setSelected(mData.getLiked() != 1);
                mData.setLiked(mData.getLiked() == 1 ? 0 : 1);
                mData.setLikeNum(mData.getLiked() == 1 ? mData.getLikeNum() + 1 : mData.getLikeNum() - 1);
                break;

            case R.id.tv_comments_num:
                refreshComment();
                break;
            case R.id.tv_share:
                showShareDialog();
                break;
            case R.id.ib_attention:
                attention();
                break;
            case R.id.iv_user_head:
                // Opens the company page for this work's company; the extra string arguments are
                // passed through unchanged.
                UiHelper.toCompanyDetail(mContext, mData.getCompanyId(), mData.getCompanyType() + "", "COST_EFFECTIVE", "find");
                break;
            case R.id.iv_delete: // 删除作品
                deleteWorks();
                break;
            case R.id.rl_company:
                showCompanyDialog();
                break;
            case R.id.tv_num:
                // The linked-project sheet is built once and reused; later clicks only refresh its
                // id and the four link counts before showing it again.
                if (mLinkProjectDialog == null) {
                    mLinkProjectDialog = new LinkProjectFragment()
                            .setId(mData.getId(), 1, mData.getPanoramaLinkNum(), mData.getCaseLinkNum(),
                                    mData.getRealCaseLinkNum(), mData.getModelProjectLinkNum())
                            .setAdapter(new LinkProjectAdapter(new ArrayList<>()));
                } else {
                    mLinkProjectDialog.setId(mData.getId(), 1,
                            mData.getPanoramaLinkNum(), mData.getCaseLinkNum(), mData.getRealCaseLinkNum(), mData.getModelProjectLinkNum());
                }
                mLinkProjectDialog.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.tv_shop_link:// 去关联商品
                // The linked-goods sheet is reused the same way, passing the work id and type 1.
                if (mLinkPacDialog == null) {
                    mLinkPacDialog = new LinkPacFragment().setId(mData.getId(), 1);
                } else {
                    mLinkPacDialog.setId(mData.getId(), 1);
                }
                mLinkPacDialog.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.tv_adopt:
                //通过
                isAdopt = 1;
                examineCommit();
                break;
            case R.id.tv_reject:
                //驳回
                isAdopt = 0;
                // Opens the remark screen with the "work" tag; its result comes back through
                // setRefresh, which completes the rejection.
                GetRemarkActivity.startMe(mContext, "驳回备注", "work");
                break;
            case R.id.tv_reason_rejection:
                //驳回原因
                String auditOpinion = "";
                String auditImg = "";
                String title = "";
                // Company rejections (state 2) show the company opinion and image, platform
                // rejections (state 5) the platform ones; any other state leaves title, opinion
                // and image empty.
                if (mData.getAuditState() == 2) {
                    title = "公司驳回意见：";
                    auditOpinion = mData.getAuditOpinion();
                    auditImg = mData.getAuditImg();
                } else if (mData.getAuditState() == 5) {
                    title = "平台驳回意见：";
                    auditOpinion = mData.getPlatformAuditOpinion();
                    auditImg = mData.getPlatformAuditImg();
                }

                DialogHelper.showDeviceErrorDialog(mContext, title,
                        auditOpinion, auditImg, "好的，我知道了", () -> onConfirm());
                break;
        }
    }

    /**
     * Asks for confirmation, then deletes this work. The request is sent from the listener's
     * onCancel callback, and its onConfirm callback is empty.
     */
    private void deleteWorks() {
        DialogHelper.showConfirmDialog(mContext,
                "删除后将自动下架，确认要删除吗？",
                "取消", "确认", new OnDialogActionListener() {
                    @Override
                    public void onCancel() {
                        List<CaseManageDeleteBean> list = new ArrayList<>();
                        // The delete endpoint takes a JSON array of id/caseType pairs, so the
                        // single work is wrapped in a one-element list.
                        list.add(new CaseManageDeleteBean(mData.getId(), mData.getCaseType()));
                        ApiUtil.getApi().caseManageDelete(GsonUtil.toJson(list))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<String>(mContext) {
                                    @Override
                                    public void receiveResult(String bean) {
                                        ToastUtil.showShortToast("删除成功");
                                        // Tells the list screens to refresh and, when a state was
                                        // passed in at launch, posts it on work_delete before
                                        // closing this screen.
                                        RxBusUtil.postEvent("workVideoDetail", new RefreshEvent(true));
                                        RxBusUtil.postEvent("DimissionWorksActivity", new RefreshEvent(true));
                                        if (!TextUtils.isEmpty(state)) {
                                            RxBusUtil.postEvent("work_delete", state);
                                        }
                                        finish();
                                    }
                                });
                    }

                    @Override
                    public void onConfirm() {
                    }
                });
    }

    /**
     * Audit decision read by examineCommit: 1 approves, 0 rejects. The buttons set it before
     * submitting, and setRefresh relies on the value left by the reject button.
     */
    private int isAdopt;
    /**
     * Rejection image and remark delivered by GetRemarkEvent; examineCommit sends them only with
     * rejections.
     */
    private String photoVideo;
    private String remark;
    private VideoView mVideoView;

    /**
     * Submits the audit decision. From state 0 a rejection gives 2 and an approval 4; from state 4
     * a rejection gives 5 and an approval 1. For any other state no auditState is sent.
     */
    private void examineCommit() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mData.getId());
        params.put("caseType", mData.getCaseType());

        if (mData.getAuditState() == 0) {
            params.put("auditState", isAdopt == 0 ? 2 : 4);
        } else if (mData.getAuditState() == 4) {
            params.put("auditState", isAdopt == 0 ? 5 : 1);
        }
        // Only rejections carry the opinion and image; approvals send id, caseType and the new
        // state.
        if (isAdopt == 0) {
            params.put("auditImg", photoVideo);
            params.put("auditOpinion", remark);
        }

        getLifeObservable(ApiUtil.getApi().caseManageNewAudit(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        // On success the screen closes and a workVideoDetails refresh event goes
                        // out so list screens reload the work's new state.
                        finish();
                        RxBusUtil.postEvent("workVideoDetails", new RefreshEvent(true));
                    }
                });
    }

    /**
     * Bottom sheet with the company and publisher summary, inflated once and cached in
     * mCompanyDialog and view. Later calls reuse it and only show it if it is hidden.
     */
    private void showCompanyDialog() {
        //为null是为了做缓存
        if (mCompanyDialog == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_company_video, null, false);
            mCompanyDialog = new Dialog(mContext, R.style.BottomSheetDialogStyle);
            mCompanyDialog.setCanceledOnTouchOutside(true);
            mCompanyDialog.setCancelable(true);
            Window window = mCompanyDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DialogAnimation);

            window.setContentView(view);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            mCompanyDialog.show();
        } else {
            if (!mCompanyDialog.isShowing()) {
                mCompanyDialog.show();
            }
        }

        // The views are looked up again and refilled on every call, so reopening the cached dialog
        // shows current follow state and counts.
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
        tvCompanyNameC.setSelected(mData.getCompanyClassify() == 1);
        tvFollowNumC.setText(mData.getAttentionNum() + "人关注");
        tvSubscribeNumC.setText(mData.getAppointmentNum() + "人预约");
        GlideUtil.showCircleImg(mData.getCreateHeadImgUrl(), ivUserHeadC);
        GlideUtil.showCircleImg(mData.getCompanylogo(), ivHeadCompanyC);
        // Publisher name, the "published at" text and a relative time built from the creation
        // timestamp.
        tvUserNameTimeC.setText(mData.getCreateName() + "发布于" + TimeUtils.getDescriptionTimeFromTimestamp(mData.getCreateTime(), null));
        tvContentC.setText(mData.getTitle());

        // The follow button text and icon mirror the attentioned flag: 1 shows the unfollow text
        // with a blank icon, and anything else shows the follow text with an icon.
        tvFollowC.setText(mData.getAttentioned() == 1 ? "取消关注" : "关注");
        if (mData.getAttentioned() == 1) {
            tvFollowC.setDrawableLeft(R.drawable.bg_null);
        } else {
            tvFollowC.setDrawableLeft(R.drawable.icon_like_yellow, 12, 6);
        }

        // The logo, the avatar, the name line and the go-to-company row each open the company page
        // and close the sheet.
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

        // Follow toggling goes through attention(), which updates this sheet's button after the
        // server confirms.
        llFollowC.setOnClickListener(v -> {
            attention();
        });

    }

    private View typeLabel;

    /**
     * Builds a fresh share sheet on every call. The two share buttons pass types 0 and 1 to
     * share(), download fetches the raw content path, and delete starts the confirm flow.
     */
    private void showShareDialog() {
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_share_down, null, false);
        dialog.setView(view);

        view.findViewById(R.id.tv_we_chat).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_we_chat_circle).setVisibility(View.VISIBLE);

        view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            deleteWorks();
        });

        view.findViewById(R.id.tv_we_chat).setOnClickListener(v -> {
            share(0);
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_we_chat_circle).setOnClickListener(v -> {
            share(1);
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_download).setOnClickListener(v -> {
            dialog.dismiss();
            downloadVideo(mData.getContent());
        });
        view.findViewById(R.id.iv_pull_down).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
        DialogHelper.setBgBottom(mContext, dialog, 1.0);
    }

    /**
     * Returns early when details have not loaded. Otherwise it shares a link built for case type 4
     * and this work id, with the title and thumbnail.
     */
    private void share(int type) {
        if (mData == null) return;
        UiHelper.shareWithOutBoard(this, type, Utils.getWorkShareUrl(4, mData.getId()), mData.getTitle(), "  ", mData.getThumbnail());

    }


    private void downloadVideo(String url) {
        FileUtils.downLoadVideo(mContext, url);
    }

    /**
     * Shows a download progress dialog and dismisses it when a 20-tick, one-per-second interval
     * completes; the lifecycle subject ties the timer to this activity.
     */
    private void downFile(String url) {
        View viewDownLoadDialog = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_download, null, false);
        SimpleRoundProgress progressbar = viewDownLoadDialog.findViewById(R.id.progress);
        int downTime = 20;
        progressbar.setMax(downTime);
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.setView(viewDownLoadDialog);
        // intervalRange(1, 20, 0, 1, SECONDS) emits 1 through 20, starting at once, then completes
        // about 19 seconds later.
        Observable.intervalRange(1, downTime, 0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new Observer<Long>() {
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
                        dialog.dismiss();
                    }
                });
        dialog.show();
        DialogHelper.setBg(mContext, dialog, 0.5);
    }

    @BindView(R.id.tv_shop_link)
    MyTextView tvShopLink;
    @BindView(R.id.tv_num)
    MyTextView mTvNum;

    /**
     * Builds the linked-project label from the four link counts, skipping zero counts and hiding
     * the label when all four are zero. Example: 3D 0, design 2, real 0, model 0 gives one design
     * segment with its dot removed.
     */
    private void setNum(VideoDetailBean dto) {
        mData = dto;
        if (mData.getCaseLinkNum() == 0 && mData.getRealCaseLinkNum() == 0 &&
                mData.getModelProjectLinkNum() == 0 && mData.getPanoramaLinkNum() == 0) {
            mTvNum.setVisibility(View.GONE);
        } else {
            mTvNum.setVisibility(View.VISIBLE);
            String text = "";
            if (mData.getPanoramaLinkNum() != 0) {
                text += "  3D全景( " + dto.getPanoramaLinkNum() + ")  ·";
            }
            if (mData.getCaseLinkNum() != 0) {
                text += "  设计作品(" + dto.getCaseLinkNum() + ")  ·";
            }
            if (mData.getRealCaseLinkNum() != 0) {
                text += "  实景案例(" + dto.getRealCaseLinkNum() + ")  ·";
            }
            if (mData.getModelProjectLinkNum() != 0) {
                text += "  样板工程(" + dto.getModelProjectLinkNum() + ")";
            }
            mTvNum.setText(deleteDot(text));
        }
    }

    /**
     * Returns an empty string for null or empty input. Otherwise it removes one trailing dot and
     * keeps the spaces before it.
     */
    public static String deleteDot(String text) {
        String result = "";
        if (TextUtils.isEmpty(text)) {
            return result;
        }
        result = text;
        if (result.endsWith("·")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }


    /**
     * Toggles following of the work's company. On success the local flag flips, and whichever
     * follow buttons exist, in the company sheet and in the company-style comment sheet, are
     * updated to match.
     */
    private void attention() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", mData.getCompanyId());
        params.put("companyType", mData.getCompanyType());
        params.put("companyClassify", mData.getCompanyClassify());
        getLifeObservable(ApiUtil.getApi().customerAttentionSave(params))
                .subscribe(new BaseObserver<Object>(mContext, false) {
                    @Override
                    public void receiveResult(Object data) {
                        // The floating follow button is hidden after any successful call, whether
                        // the result is a follow or an unfollow.
                        ibAttention.setVisibility(View.GONE);
                        mData.setAttentioned(mData.getAttentioned() == 1 ? 0 : 1);
                        if (mCompanyDialog != null) {
                            tvFollowC.setText(mData.getAttentioned() == 1 ? "取消关注" : "关注");
                            if (mData.getAttentioned() == 1) {
                                tvFollowC.setDrawableLeft(R.drawable.bg_null);
                            } else {
                                tvFollowC.setDrawableLeft(R.drawable.icon_like_yellow, 12, 6);
                            }
                        }
                        // tvFollowCompany exists only after the company-style comment dialog was
                        // built (company type 3), so both checks are needed.
                        if (mCommentDialog != null && tvFollowCompany != null) {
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
     * Sends the like toggle for case type 4. The counter was already updated optimistically by
     * onClick, and success only broadcasts a "like" refresh for video lists.
     */
    private void like() {
        Map<String, Object> params = new HashMap<>();
        params.put("caseType", 4);
        params.put("companyId", mData.getCompanyId());
        params.put("companyType", mData.getCompanyType());
        params.put("objectId", mData.getId());
        getLifeObservable(ApiUtil.getApi().customerLikeSaveOrUpdate(params))
                .subscribe(new BaseObserver<Object>(mContext, false) {
                    @Override
                    public void receiveResult(Object data) {
                        RxBusUtil.postEvent("like", new RefreshEvent("video"));
                    }
                });
    }

    private SmartRefreshLayout mRefreshLayout;

    /**
     * Restarts the comment list at page 1 and re-enables load-more, which an earlier short page
     * may have turned off.
     */
    private void refreshComment() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(true);
        }

        pageNum = 1;
        getComment();
    }

    /**
     * Fetches one page of 15 comments for this work. Success fills or updates the sheet, and both
     * paths end the refresh and load-more spinners.
     */
    private void getComment() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mData.getId());
        params.put("limit", 15);
        params.put("caseType", mData.getCaseType());
        params.put("page", pageNum);

        ApiUtil.getApi().moreCommentList(params)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<ProductionCommentBean>(mContext) {
                    @Override
                    public void receiveResult(ProductionCommentBean listBean) {
                        // The dialog is built or updated before the empty view is set, because
                        // mCommentAdapter is null until the first showCommentDialog call.
                        showCommentDialog(listBean.getData());

                        mCommentAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_sofa_black,
                                null));
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        super.onError(responeThrowable);
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Copies each comment's reply list into its sub-items for the expandable adapter, then either
     * builds the sheet, picking the company layout for company type 3, or updates the existing
     * list.
     */
    private void showCommentDialog(List<ProductionCommentBean.CommentBean> list) {
        for (ProductionCommentBean.CommentBean bean : list) {
            bean.setSubItems(bean.getObjectList());
        }

        if (mCommentDialog == null) {
            if (mData.getCompanyType() == 3) {
                initCommentDialog(list);
            } else {
                initCommentDialog2(list);
            }
        } else {
            // A load-more page is appended; anything else, including a refresh after posting,
            // replaces the list.
            if (isLoadMore) {
                mCommentAdapter.addData(list);
            } else {
                mCommentAdapter.setNewData(list);
            }

            // Fewer than 15 comments means the last page was reached, so load-more is switched off
            // until the next refresh.
            if (list.size() < 15) {
                mRefreshLayout.setEnableLoadMore(false);
            }
            // If the sheet was dismissed it is rebuilt with a new dialog and adapter from the
            // current page rather than reopened.
            if (!mCommentDialog.isShowing()) {
                if (mData.getCompanyType() == 3) {
                    initCommentDialog(list);
                } else {
                    initCommentDialog2(list);
                }
            }
        }
        isLoadMore = false;
        // Company-type sheets get a header with company name, title, follow button, comment count
        // and play count. Other sheets show only the comment count in the title.
        if (mData.getCompanyType() == 3) {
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
            tvPlay.setText(mData.getViewNum() + "次播放  " + TimeUtils.getDescriptionTimeFromTimestamp(mData.getCreateTime(),
                    null));
            GlideUtil.showCircleImg(mData.getCompanylogo(), ivHeadCompany);
            tvFollowCompany.setOnClickListener(v -> {
                attention();
            });
        } else {
            mCommentDialog.setTitle(mData.getCommentNum() + "条评论");
        }
    }

    @BindView(R.id.tv_content)
    CollapsibleTextView tvContent;
    @BindView(R.id.iv_logo)
    NiceImageView ivLogo;


    /**
     * Plain comment sheet for companies other than type 3: comment list with load-more only, an
     * input box and a send button. The send button posts a new comment, or a reply when a comment
     * was tapped.
     */
    private void initCommentDialog2(List<ProductionCommentBean.CommentBean> commentBeanList) {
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
        RecyclerView rvComment = view.findViewById(R.id.rv_comment);


        rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        mCommentAdapter = new ProductionCommentDarkAdapter(commentBeanList);
        rvComment.setAdapter(mCommentAdapter);

        // The first page decides whether load-more is possible; fewer than 15 items means there is
        // nothing more.
        if (commentBeanList.size() < 15) {
            mRefreshLayout.setEnableLoadMore(false);
        }


        mEtComment = view.findViewById(R.id.et_input);
        mTvSend = view.findViewById(R.id.tv_send);
        tvTitle = view.findViewById(R.id.tv_title);
        ibExit = view.findViewById(R.id.ib_exit);

        // Enter on key-up resets the hint and triggers the send button, so the keyboard's enter
        // acts as send.
        mEtComment.setOnKeyListener((view1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent
                    .ACTION_UP) {
                mEtComment.setHint("有问题 ? 评论里问一问");
                mTvSend.performClick();
                return true;
            }
            return false;
        });

        // Tapping a child view of a comment makes it the reply target, puts its nickname in the
        // hint and opens the keyboard.
        mCommentAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            mCurrentCommentBean = mCommentAdapter.getData().get(position);
            mEtComment.setHint("回复@" + mCurrentCommentBean.getNickname() + ":");
            Utils.showInput(mEtComment);
        });

        mCommentDialog.show();
        // Starts with send disabled for an empty box; the watcher below enables it and switches
        // its colors as text appears.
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
                mTvSend.setTextColor(TextUtils.isEmpty(s) ? getResources().getColor(R.color.color_A1A1A1) :
                        getResources().getColor(R.color.white));

                mTvSend.setBackgroundResource(TextUtils.isEmpty(s) ?
                        R.drawable.shape_deep_gray_angle15 : R.drawable.shape_primary_angle15);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The input is read and then cleared before the request is sent. A null reply target means
        // a top-level comment.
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
     * Comment sheet for company type 3 with a company header. The input starts collapsed behind an
     * avatar and a placeholder row, and expands on tap or when replying.
     */
    private void initCommentDialog(List<ProductionCommentBean.CommentBean> commentBeanList) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_comment_video, null, false);
        mCommentDialog = new BaseVideoBottomSheetDialog(mContext, true, 0.8f, true).setView(view);
        ivHeadCompany = view.findViewById(R.id.iv_head_company);
        typeLabel = view.findViewById(R.id.view_type_label);
        // Reassigns the bound tvCompanyName to the sheet's own name view, so later writes through
        // this field go to the dialog header.
        tvCompanyName = view.findViewById(R.id.tv_company_name);
        tvFollowCompany = view.findViewById(R.id.tv_follow_company);
        tvContentCompany = view.findViewById(R.id.tv_content_company);
        tvPlay = view.findViewById(R.id.tv_play);
        comm_num = view.findViewById(R.id.comm_num);
        RecyclerView rvComment = view.findViewById(R.id.rv_comment);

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


        rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        mCommentAdapter = new ProductionCommentDarkAdapter(commentBeanList);
        rvComment.setAdapter(mCommentAdapter);

        if (commentBeanList.size() < 15) {
            mRefreshLayout.setEnableLoadMore(false);
        }
        // The listener uses icHead, llEdit, mEtComment and mTvSend, which are assigned further
        // down; this works because taps can only arrive after this method has finished.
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

        // Input views are looked up after show(); collapsed mode shows the current user's avatar
        // and the placeholder row and hides the edit box and send button.
        mEtComment = view.findViewById(R.id.et_input);
        mTvSend = view.findViewById(R.id.tv_send);
        llEdit = view.findViewById(R.id.ll_edit);
        icHead = view.findViewById(R.id.ic_head);
        icHead.setVisibility(View.VISIBLE);
        llEdit.setVisibility(View.VISIBLE);
        mEtComment.setVisibility(View.GONE);
        mTvSend.setVisibility(View.GONE);
        // Tapping the placeholder expands the input without setting a reply target, so the text is
        // sent as a top-level comment.
        llEdit.setOnClickListener(v -> {
            icHead.setVisibility(View.GONE);
            llEdit.setVisibility(View.GONE);
            mEtComment.setVisibility(View.VISIBLE);
            mTvSend.setVisibility(View.VISIBLE);
            Utils.showInput(mEtComment);
        });
        // The avatar comes from the locally stored header image value.
        GlideUtil.showWithUrl(SpUtil.getValue("headerimg"), icHead);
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
                mTvSend.setTextColor(TextUtils.isEmpty(s) ? getResources().getColor(R.color.color_A1A1A1) :
                        getResources().getColor(R.color.white));

                mTvSend.setBackgroundResource(TextUtils.isEmpty(s) ?
                        R.drawable.shape_deep_gray_angle15 : R.drawable.shape_primary_angle15);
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
     * Comment being replied to; set by tapping a comment and cleared when the keyboard hides,
     * which turns the next send back into a top-level comment.
     */
    private ProductionCommentBean.CommentBean mCurrentCommentBean;
    private ImageButton ibExit;

    /**
     * When the keyboard hides, the reply target is dropped and the hint reset, so a reply left
     * unsent does not stick to the next message.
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
     * Posts a top-level comment on this work and reloads the list from page 1 on success, so the
     * new comment appears.
     */
    private void sendComment(String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("caseType", mData.getCaseType());
        params.put("content", content);
        params.put("objectId", mData.getId());
        params.put("companyId", mData.getCompanyId());
        params.put("companyType", mData.getCompanyType());

        getLifeObservable(ApiUtil.getApi().publishComment(params))
                .subscribe(new BaseObserver<Object>(mContext, false) {
                    @Override
                    public void receiveResult(Object data) {
                        refreshComment();
                    }
                });
    }

    /**
     * Posts a reply, identifying the target by its customer id, id and pid. It requires
     * mCurrentCommentBean to be set, which the send button checks before calling it.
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
                .subscribe(new BaseObserver<Object>(mContext, false) {
                    @Override
                    public void receiveResult(Object data) {
                        refreshComment();
                    }
                });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releases any Jzvd players and pauses this activity's VideoView while the screen is not
        // visible.
        Jzvd.releaseAllVideos();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the same player when the screen returns; before initVideoView runs the null
        // check skips it.
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity after the superclass
        // has created it.
        ButterKnife.bind(this);
    }


    /**
     * Link sheets cached across clicks by onClick, which refreshes their ids before each show.
     */
    private LinkPacFragment mLinkPacDialog;
    private LinkProjectFragment mLinkProjectDialog;

}
