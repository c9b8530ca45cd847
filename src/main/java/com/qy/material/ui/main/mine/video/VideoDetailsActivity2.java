/*
 * Shows a vertically paged feed of videos in which each page plays in one shared VideoView, plus
 * bottom sheets for company info, sharing and comments. The extras read in getLayoutId decide
 * which of four list requests init and loadMore use. Each request fills VideoPlayerAdapter2
 * fifteen items at a time, and on the first load it scrolls to the video whose id was passed in.
 * The ViewPagerLayoutManager2 listener drives playback: selecting a page calls startPlay, which
 * moves the player into that page's container and wires a horizontal-drag seek gesture, and
 * reaching the bottom triggers loadMore. Item clicks store the tapped item in mData and its index
 * in currentPosition, and the follow, like, share and comment requests then read those fields.
 */
package com.qy.material.ui.main.mine.video;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.JZUtils;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ScreenUtil;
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
import com.qy.material.ui.main.mine.goods.systemnotification.LinkPacFragment;
import com.qy.material.ui.main.mine.goods.systemnotification.LinkProjectFragment;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.LinkProjectAdapter;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.ProductionCommentDarkAdapter;
import com.qy.material.ui.main.mine.video.dkplayer.cache.PreloadManager;
import com.qy.material.ui.main.mine.video.dkplayer.component.OnViewPagerListener2;
import com.qy.material.ui.main.mine.video.dkplayer.component.TikTokController;
import com.qy.material.ui.main.mine.video.dkplayer.component.TikTokRenderViewFactory;
import com.qy.material.ui.main.mine.video.dkplayer.component.TikTokView;
import com.qy.material.ui.main.mine.video.dkplayer.component.ViewPagerLayoutManager2;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.FileUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.FullScreenVideoView;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.material.widget.SimpleRoundProgress;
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

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

public class VideoDetailsActivity2 extends BackActivity {


    /**
     * Holds one page per video. startPlay treats its first attached child as the page to play
     * into.
     */
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    VideoPlayerAdapter2 mAdapter;
    /**
     * The only player instance. startPlay detaches it from the previous page and adds it to the
     * selected page's container, so at most one video plays at a time.
     */
    private VideoView mVideoView;
    private TikTokController mController;
    /**
     * Id of the video to open. Every list request sends it as "id", and findVideo matches it on
     * the first page to choose the starting position.
     */
    private String mId;
    /**
     * Defaults to 1 when the extra is missing. getList sends it as "type", the adapter receives
     * it, and a value of 2 shows the delete entry in the share dialog.
     */
    private int mType;
    private int count;

    /**
     * Index of the item being played or last clicked. startPlay and the item child clicks set it,
     * and attention, the delete flow and onInitComplete read it.
     */
    int currentPosition;


    /**
     * Becomes false once a list page returns fewer than 15 items. Together with the selected
     * position, it decides whether onPageSelected loads more or shows the end-of-list toast.
     */
    private boolean hasMore = true;
    /**
     * Set when any list request starts and cleared in that request's onComplete, so onPageSelected
     * does not start a second page request while one is running.
     */
    private boolean isLoading;

    /**
     * One-based page number for the video list requests. Only loadMore increases it, and it does
     * so before issuing the request.
     */
    private int mVideoPageNum = 1;

    /**
     * Set by loadMore and cleared after each result. While it is set, receiveResult appends the
     * page and may add the no-data footer instead of replacing the list.
     */
    private boolean isLoadMoreVideo = false;

    /**
     * The item that the follow, like, share, delete and comment actions work on. Click handlers
     * assign it from the adapter before calling those actions.
     */
    VideoDetailBean mData;
    /**
     * The comment-list version of isLoadMoreVideo. The comment load-more listener sets it so
     * showCommentDialog appends, and it is reset after every comment result.
     */
    private boolean isLoadMore;
    private List<VideoDetailBean> mBeanList;

    /**
     * Created lazily by initCommentDialog. While it is null, the follow success handler skips the
     * comment header widgets that belong to it.
     */
    private BaseVideoBottomSheetDialog mCommentDialog;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * One-based page of the comment list. refreshComment resets it to 1 and the load-more listener
     * increments it.
     */
    private int pageNum = 1;
    private ProductionCommentDarkAdapter mCommentAdapter;
    private ImageButton ibExit;
    private TextView mTvSend;
    private EditText mEtComment;
    private TextView tvPlay;
    private MyTextView tvFollowCompany;
    private TextView tvContentCompany;
    private LinearLayout llEdit;
    private MyTextView tvCompanyName;
    private TextView comm_num;
    private LinkProjectFragment mLinkProjectDialog;
    private NiceImageView ivHeadCompany;
    /**
     * The comment being replied to. While it is non-null, the send button posts a reply to it
     * instead of a new comment, and hiding the keyboard clears it.
     */
    private ProductionCommentBean.CommentBean mCurrentCommentBean;
    private LinkPacFragment mLinkPacDialog;
    private NiceImageView icHead;
    private View typeLabel;
    private String videoId;
    private String mTag;
    /**
     * Company info bottom sheet, built once and reused. Its content view is kept in the view field
     * so later calls rebind the same widgets.
     */
    private Dialog mCompanyDialog;
    private View view;
    private NiceImageView ivUserHeadC;
    private MyTextView tvCompanyNameC;
    private TextView tvFollowNumC;
    private TextView tvSubscribeNumC;
    private TextView tvUserNameTimeC;
    private NiceImageView ivHeadCompanyC;
    private MyTextView tvFollowC;
    private TextView tvContentC;
    /**
     * Kept in a field because the delete flow scrolls to the next page through it with
     * Utils.MoveToPosition.
     */
    ViewPagerLayoutManager2 layoutManager;
    private LinearLayout llFollowC;
    private LinearLayout llGoCompany;
    /**
     * Turned false when an empty load-more page causes the no-data footer to be added.
     */
    private boolean isMoreVideo = true;

    private int mScreenWidth;//记录屏幕的宽度
    private boolean mChangePosition;//改变播放的进度
    private float mDownX;//记录的起始x坐标
    private float mDownY;//记录的起始y坐标
    private long mSeekTimePosition;//记录播放的进度

    /**
     * getLayoutId overwrites these defaults with getStringExtra, which yields null for absent
     * keys. The TextUtils checks treat null and empty the same way.
     */
    private String companyType = "";
    private String designMasterId = "";
    private String companyId = "";
    private String employeeId = "";

    /**
     * Opens the player with only a video id. The type then defaults to 1, and init uses the
     * general list request because designMasterId and tag are absent.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, VideoDetailsActivity2.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Like the id-only variant, but also sets type, which getList sends to the server and which
     * enables deletion when it is 2.
     */
    public static void startMe(Context context, String id, int type) {
        Intent intent = new Intent(context, VideoDetailsActivity2.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The only variant that can carry designMasterId, companyType, companyId, employeeId or tag,
     * which select the other list requests.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, VideoDetailsActivity2.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Reads every extra before the layout is inflated, so init can choose the list request. The
     * bus registration here is paired with unRegister in onDestroy.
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
        mTag = getIntent().getStringExtra("tag");
        RxBusUtil.register(this);
        return R.layout.activity_video_details;
    }

    /**
     * Receives events posted with the "video_attention" tag. It flips the follow flag of every
     * loaded video regardless of company, then redraws the whole list and sends the "attention"
     * payload for the current item.
     */
    @Subscribe(tags = {@Tag("video_attention")})
    public void attention(ResultEvent event) {
        for (int j = 0; j < mAdapter.getData().size(); j++) {
            VideoDetailBean videoDetailBean = mAdapter.getData().get(j);
            videoDetailBean.setAttentioned(videoDetailBean.getAttentioned() == 1 ? 0 : 1);
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.refreshNotifyItemChanged(currentPosition, "attention");
    }

    @Override
    protected void init() {
        super.init();
        initView();
        // Chooses the list request in the same order as loadMore: the "mineLiked" tag wins, then
        // an empty designMasterId selects the general list. With a designMasterId, a non-empty
        // companyId selects getNewList and otherwise getDesignPersonVideo. Passing true marks the
        // first load, which scrolls to the requested video.
        if (TextUtils.equals(mTag, "mineLiked")) {
            getMineLikedVideoList(true);
        } else {
            if (TextUtils.isEmpty(designMasterId)) {
                getList(true);
            } else {
                if (!TextUtils.isEmpty(companyId)) {
                    getNewList(true);
                } else {
                    getDesignPersonVideo(true);
                }
            }

        }
    }

    /**
     * Company video list with a fixed type of 3. The isLoading parameter shadows the field: the
     * parameter only says whether this is the first load, while the field is the in-flight guard.
     */
    private void getNewList(boolean isLoading) {
        this.isLoading = true;
        Map<String, Object> param = new HashMap<>();
        param.put("limit", 15);
        param.put("page", mVideoPageNum);
        param.put("companyId", companyId);
        param.put("type", 3);
        param.put("id", mId);
        getLifeObservable(ApiUtil.getApi().newVideoList(param))
                .subscribe(new BaseObserver<List<VideoDetailBean>>(mContext, isLoading) {
                    @Override
                    public void receiveResult(List<VideoDetailBean> result) {
                        // A page of 15 results keeps hasMore true and a page of 14 makes it false.
                        // A full final page therefore still allows one more request, which may
                        // come back empty.
                        hasMore = result.size() >= 15;
                        mBeanList = result;
                        // On load more the page is appended. When that page is empty and no footer
                        // exists yet, the no-data footer is added once and isMoreVideo is cleared.
                        // Otherwise the adapter contents are replaced with the page.
                        if (isLoadMoreVideo){
                            mAdapter.addData(result);
                            if (mAdapter.getFooterLayout() == null && Utils.isEmptyList(result)) {
                                isMoreVideo = false;
                                View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, null);
                                mAdapter.addFooterView(view);
                            }
                        }else {
                            mAdapter.setNewData(result);
                        }
                        isLoadMoreVideo = false;

                        // Only on the first load: findVideo gives the index of the requested id.
                        // For example, ids [a, b, c] with mId b give 1, so the list jumps to that
                        // item and its view is reported.
                        if (isLoading && !result.isEmpty()) {
                            int position = findVideo(result, mId);
                            mRvContent.scrollToPosition(position);
                            updateVideoViewNum(result.get(position));
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Clearing the guard here, rather than in receiveResult, lets
                        // onPageSelected request the next page again once the stream has
                        // completed.
                        VideoDetailsActivity2.this.isLoading = false;
                    }
                });
    }

    /**
     * Design-master video list. Paging and result handling are the same as in getNewList, but the
     * request is keyed by companyType and designMasterId, and its observer is built without the
     * loading flag.
     */
    private void getDesignPersonVideo(boolean isLoading) {
        this.isLoading = true;
        Map<String, Object> param = new HashMap<>();
        param.put("limit", 15);
        param.put("page", mVideoPageNum);
        param.put("companyType", companyType);
        param.put("designMasterId", designMasterId);
        param.put("id", mId);
        getLifeObservable(ApiUtil.getApi().designPersonVideoList(param))
                .subscribe(new BaseObserver<List<VideoDetailBean>>(mContext) {
                    @Override
                    public void receiveResult(List<VideoDetailBean> result) {
                        hasMore = result.size() >= 15;
                        mBeanList = result;
                        if (isLoadMoreVideo){
                            mAdapter.addData(result);
                            if (mAdapter.getFooterLayout() == null && Utils.isEmptyList(result)) {
                                isMoreVideo = false;
                                View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, null);
                                mAdapter.addFooterView(view);
                            }
                        }else {
                            mAdapter.setNewData(result);
                        }
                        isLoadMoreVideo = false;

                        if (isLoading && !result.isEmpty()) {
                            int position = findVideo(result, mId);
                            mRvContent.scrollToPosition(position);
                            updateVideoViewNum(result.get(position));
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        VideoDetailsActivity2.this.isLoading = false;
                    }
                });
    }

    /**
     * General list request. companyId and companyType are sent together only when companyId is
     * set, and employeeId only when present, so absent extras stay out of the map.
     */
    private void getList(boolean isLoading) {
        this.isLoading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("type", mType);
        params.put("limit", 15);
        params.put("page", mVideoPageNum);
        params.put("id", mId);
        if (!TextUtils.isEmpty(companyId)) {
            params.put("companyId", companyId);
            params.put("companyType", companyType);
        }
        if (!TextUtils.isEmpty(employeeId)) {
            params.put("employeeId", employeeId);
        }
        getLifeObservable(ApiUtil.getApi().discoverAndPersonCenterVideoList(params))
                .subscribe(new BaseObserver<List<VideoDetailBean>>(mContext, isLoading) {
                    @Override
                    public void receiveResult(List<VideoDetailBean> result) {
                        hasMore = result.size() >= 15;
                        mBeanList = result;

                        if (isLoadMoreVideo){
                            mAdapter.addData(result);
                            if (mAdapter.getFooterLayout() == null && Utils.isEmptyList(result)) {
                                isMoreVideo = false;
                                View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, null);
                                mAdapter.addFooterView(view);
                            }
                        }else {
                            mAdapter.setNewData(result);
                        }
                        isLoadMoreVideo = false;
                        if (isLoading && !result.isEmpty()) {
                            int position = findVideo(result, mId);
                            mRvContent.scrollToPosition(position);
                            updateVideoViewNum(result.get(position));
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        VideoDetailsActivity2.this.isLoading = false;
                    }
                });
    }

    /**
     * Liked-videos list, used when the tag is "mineLiked". It sends only the paging values and the
     * requested id.
     */
    private void getMineLikedVideoList(boolean isLoading) {
        this.isLoading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", mVideoPageNum);
        params.put("id", mId);
        getLifeObservable(ApiUtil.getApi().mineLikedVideoList(params))
                .subscribe(new BaseObserver<List<VideoDetailBean>>(mContext, isLoading) {
                    @Override
                    public void receiveResult(List<VideoDetailBean> result) {
                        hasMore = result.size() >= 15;
                        mBeanList = result;
                        if (isLoadMoreVideo){
                            mAdapter.addData(result);
                            if (mAdapter.getFooterLayout() == null && Utils.isEmptyList(result)) {
                                isMoreVideo = false;
                                View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, null);
                                mAdapter.addFooterView(view);
                            }
                        }else {
                            mAdapter.setNewData(result);
                        }
                        isLoadMoreVideo = false;
                        if (isLoading && !result.isEmpty()) {
                            int position = findVideo(result, mId);
                            mRvContent.scrollToPosition(position);
                            updateVideoViewNum(result.get(position));
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        VideoDetailsActivity2.this.isLoading = false;
                    }
                });
    }

    /**
     * Linear search by id that returns the first match, or 0 when nothing matches, so an unknown
     * id starts playback at the first video. Each item needs a non-null id because getId().equals
     * is called on it.
     */
    private int findVideo(List<VideoDetailBean> result, String mId) {
        int position = 0;
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getId().equals(mId)) {
                position = i;
                break;
            }
        }
        return position;
    }

    private void initView() {
        // The player is created before the page listener is attached, because onInitComplete and
        // onPageSelected reach startPlay, which uses it.
        initVideoView();

        layoutManager = new ViewPagerLayoutManager2(mContext, OrientationHelper.VERTICAL);
        mRvContent.setLayoutManager(layoutManager);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener2() {
            // Starts the first page once layout is ready. The bounds check skips playback while
            // the adapter is still empty, before the first list result arrives.
            @Override
            public void onInitComplete() {
                if (currentPosition < mAdapter.getData().size()) {
                    startPlay(currentPosition);
                }
            }

            // Releases the player only when the page leaving the screen is the one currently
            // playing. Release events for other pages leave playback alone.
            @Override
            public void onPageRelease(boolean isNext, int position) {
                if (currentPosition == position) {
                    mVideoView.release();
                }
            }

            // Example: with hasMore false and 10 items, selecting position 9 shows the end-of-list
            // toast. Any other position, or any position while hasMore is true, requests the next
            // page when the manager reports the bottom and no request is running. Playback then
            // starts on the selected page and its view is counted.
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (hasMore || position != mAdapter.getData().size() - 1) {
                    if (isBottom && !isLoading) {
                        loadMore();
                    }
                } else {
                    ToastUtils.show("已经到底了");
                }

                if (position < mAdapter.getData().size()) {
                    startPlay(position);
                    updateVideoViewNum(mAdapter.getData().get(position));
                }
            }
        });

        // The adapter starts empty and the list requests fill it. The like callback receives its
        // item directly, and the company callback looks up its item by position before acting.
        mAdapter = new VideoPlayerAdapter2(new ArrayList<>(), this);
        mAdapter.setType(mType);
        mRvContent.setAdapter(mAdapter);
        mAdapter.setListener(mData -> {
            this.mData = mData;
            like();
        });
        mAdapter.setCancelListener(position -> {
            mData = mAdapter.getData().get(position);
            showCompanyDialog();
        });
        // Every child click first records the tapped item and its index, so the handlers below act
        // on that item rather than on whichever page was playing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mData = mAdapter.getData().get(position);
            currentPosition = position;
            switch (view.getId()) {
                case R.id.ib_attention:
                    attention();
                    break;
                case R.id.rl_company:
                    showCompanyDialog();
                    break;
                case R.id.tv_num:
                    // Link dialogs are created on first use and later re-targeted with setId, so
                    // one fragment of each kind is reused across videos. The four link counts are
                    // passed along with the id.
                    if (mLinkProjectDialog == null) {
                        mLinkProjectDialog = new LinkProjectFragment()
                                .setId(mData.getId(), 1
                                        , mData.getPanoramaLinkNum(), mData.getCaseLinkNum()
                                        , mData.getRealCaseLinkNum()
                                        , mData.getModelProjectLinkNum())
                                .setAdapter(new LinkProjectAdapter(new ArrayList<>()));
                    } else {
                        mLinkProjectDialog.setId(mData.getId(), 1
                                , mData.getPanoramaLinkNum(), mData.getCaseLinkNum()
                                , mData.getRealCaseLinkNum()
                                , mData.getModelProjectLinkNum());
                    }
                    mLinkProjectDialog.show(getSupportFragmentManager(), "dialog");
                    break;
                case R.id.tv_shop_link:
                    if (mLinkPacDialog == null) {
                        mLinkPacDialog = new LinkPacFragment().setId(mData.getId(), 1);
                    } else {
                        mLinkPacDialog.setId(mData.getId(), 1);
                    }
                    mLinkPacDialog.show(getSupportFragmentManager(), "dialog");
                    break;
                case R.id.tv_comments_num:
                    refreshComment();
                    break;
                case R.id.tv_share:
                    showShareDialog();
                    break;

                default:
                    break;
            }
        });

    }

    /**
     * Looping is on, so a page replays until it is released. The controller receives the page's
     * TikTokView as a component in startPlay.
     */
    private void initVideoView() {
        mVideoView = new VideoView(this);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mVideoView.setLooping(true);
        mController = new TikTokController(this);
        mVideoView.setVideoController(mController);
    }

    /**
     * Reports one view of the video to the server. The result is ignored, and the observer is
     * created with its flag set to false.
     */
    final void updateVideoViewNum(VideoDetailBean data) {
        getLifeObservable(ApiUtil.getApi().updateVideoViewNum(data.getId())).subscribe(new BaseObserver<Object>(mContext, false) {
            @Override
            public void receiveResult(Object result) {

            }
        });
    }

    /**
     * Builds and shows the dialog on the first call; later calls only show it again if it is
     * hidden. The widget lookups and bindings below run on every call, so the sheet reflects the
     * current mData.
     */
    private void showCompanyDialog() {

        if (null == mCompanyDialog) {
            view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_company_video, null, false);
            mCompanyDialog = new Dialog(mContext, R.style.BottomSheetDialogStyle);
            //这里设置点空白区域dialog消失
            mCompanyDialog.setCanceledOnTouchOutside(true);
            mCompanyDialog.setCancelable(true);
            Window window = mCompanyDialog.getWindow();
            //这里设置是底部弹出
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DialogAnimation);
            window.setContentView(view);
            // Full width, with height fitting the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mCompanyDialog.show();
        } else if (!mCompanyDialog.isShowing()) {
            mCompanyDialog.show();
        }
        // These lookups repeat on each call, but they always search the same inflated view kept in
        // the view field.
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
        // The name is marked selected for companyClassify 1. The two counters get suffixes meaning
        // people following and people who booked.
        tvCompanyNameC.setSelected(mData.getCompanyClassify() == 1);
        tvFollowNumC.setText(mData.getAttentionNum() + "人关注");
        tvSubscribeNumC.setText(mData.getAppointmentNum() + "人预约");
        GlideUtil.showCircleImg(mData.getCreateHeadImgUrl(), ivUserHeadC);
        GlideUtil.showCircleImg(mData.getCompanylogo(), ivHeadCompanyC);
        tvUserNameTimeC.setText(mData.getCreateName() + "发布于" + TimeUtils.getDescriptionTimeFromTimestamp(mData.getCreateTime(), null));
        tvContentC.setText(mData.getTitle());
        // The label switches between the unfollow and follow texts based on the attentioned flag,
        // and the icon is cleared while the user is already following.
        tvFollowC.setText(mData.getAttentioned() == 1 ? "取消关注" : "关注");
        if (mData.getAttentioned() == 1) {
            tvFollowC.setDrawableLeft(R.drawable.bg_null);
        } else {
            tvFollowC.setDrawableLeft(R.drawable.icon_like_yellow, 12, 6);
        }
        // Four targets open the same company detail screen with fixed extra arguments and then
        // close the sheet.
        ivHeadCompanyC.setOnClickListener(view -> {
            UiHelper.toCompanyDetail(mContext, mData.getCompanyId(), mData.getCompanyType() + "", "COST_EFFECTIVE", "find");
            mCompanyDialog.dismiss();
        });
        ivUserHeadC.setOnClickListener(view -> {
            UiHelper.toCompanyDetail(mContext, mData.getCompanyId(), mData.getCompanyType() + "", "COST_EFFECTIVE", "find");
            mCompanyDialog.dismiss();
        });
        tvUserNameTimeC.setOnClickListener(view -> {
            UiHelper.toCompanyDetail(mContext, mData.getCompanyId(), mData.getCompanyType() + "", "COST_EFFECTIVE", "find");
            mCompanyDialog.dismiss();
        });
        llGoCompany.setOnClickListener(view -> {
            UiHelper.toCompanyDetail(mContext, mData.getCompanyId(), mData.getCompanyType() + "", "COST_EFFECTIVE", "find");
            mCompanyDialog.dismiss();
        });
        // Following from the sheet goes through attention(), whose success handler redraws the
        // follow label and icon above.
        llFollowC.setOnClickListener(view -> {
            attention();
        });
    }

    /**
     * A new dialog is built on every call. Deletion is offered only when mType is 2, and the two
     * share entries pass share types 0 and 1.
     */
    private void showShareDialog() {
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();

        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_share_down, null, false);
        dialog.setView(view);
        view.findViewById(R.id.tv_we_chat).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_we_chat_circle).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_delete).setVisibility(mType == 2 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            DialogHelper.showConfirmDialog(mContext, "删除后将自动下架，确认要删除吗？", "取消", "确认",
                    new OnDialogActionListener() {
                        @Override
                        public void onCancel() {
                            // The deletion request is issued from the onCancel callback of this
                            // listener; onConfirm has an empty body.
                            getLifeObservable(ApiUtil.getApi().personPageDeleteVideo(mData.getId()))
                                    .subscribe(new BaseObserver<Object>(mContext){
                                        @Override
                                        public void receiveResult(Object result) {
                                            // After deletion, refresh events are posted on two
                                            // tags. If a later item exists, the list scrolls to
                                            // it, counts its view and then removes the deleted
                                            // item. For example, deleting index 2 of 5 scrolls to
                                            // 3, and the removal then shifts that item to index 2.
                                            // Deleting the last item closes the screen.
                                            RxBusUtil.postEvent("VideoDetailActivity", new ResultEvent("onRefresh"));
                                            RxBusUtil.postEvent("refresh_number", new ResultEvent("onRefresh"));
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
            // The share sheet closes as soon as the confirm dialog is opened, before the user
            // answers it.
            dialog.dismiss();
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
            // The content field is the same video path that startPlay uses to build the play URL.
            downloadVideo(mData.getContent());
        });
        view.findViewById(R.id.iv_pull_down).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        DialogHelper.setBgBottom(mContext, dialog, 1.0);
    }

    /**
     * Does nothing until an item has been clicked. The share link is built from 4 and the video
     * id, and it is sent with the title, a blank description and the thumbnail.
     */
    private void share(int type) {
        if (mData == null) {
            return;
        }
        UiHelper.shareWithOutBoard(this, type, Utils.getWorkShareUrl(4,mData.getId()), mData.getTitle(), "  ", mData.getThumbnail());
    }

    private void downloadVideo(String url) {
        FileUtils.downLoadVideo(mContext,url);
    }

    private void downFile(String url) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_download, null, false);
        SimpleRoundProgress progress = view.findViewById(R.id.progress);
        progress.setMax(20);
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.setView(view);
        Observable.intervalRange(1, 20, 0, 1, TimeUnit.SECONDS)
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

    /**
     * Toggles following of mData's company. On success, every loaded video whose companyId equals
     * that of the item at currentPosition flips its flag; for example, items 0 and 3 from one
     * company both change. The open dialogs' follow widgets are then redrawn from mData's flag.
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
                        VideoDetailBean videoDetailBean = mAdapter.getData().get(currentPosition);
                        for (VideoDetailBean videoDetail : mAdapter.getData()) {
                            if (TextUtils.equals(videoDetailBean.getCompanyId(), videoDetail.getCompanyId())) {
                                videoDetail.setAttentioned(videoDetail.getAttentioned() == 1 ? 0 : 1);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        mAdapter.refreshNotifyItemChanged(currentPosition, "attention");

                        // The dialog fields serve as markers that the header widgets were looked
                        // up, since those widgets are bound only after their dialog is created.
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
     * Sends a like for mData and, on success, posts a "like" event carrying "video". The list item
     * itself is not changed here.
     */
    private void like() {
        Map<String, Object> params = new HashMap<>();
        params.put("caseType", mData.getCaseType());
        params.put("companyId", mData.getCompanyId());
        params.put("companyType", mData.getCompanyType());
        params.put("objectId", mData.getId());
        getLifeObservable(ApiUtil.getApi().customerLikeSaveOrUpdate(params))
                .subscribe(new BaseObserver<Object>(mContext, false) {
                    @Override
                    public void receiveResult(Object result) {
                        RxBusUtil.postEvent("like", new RefreshEvent("video"));
                    }
                });
    }


    /**
     * Requests the next video page. The flag must be set before the request, because receiveResult
     * reads it to append instead of replace. It chooses the request by tag, designMasterId and
     * companyId.
     */
    private void loadMore() {
        isLoadMoreVideo = true;
        mVideoPageNum++;
        if (TextUtils.equals(mTag, "mineLiked")) {
            getMineLikedVideoList(false);
        } else if (TextUtils.isEmpty(designMasterId)) {
            getList(false);
        } else {
            if (!TextUtils.isEmpty(companyId)) {
                getNewList(false);
            } else {
                getDesignPersonVideo(false);
            }
        }
    }

    private void releaseVideo(int index) {
        View itemView = mRvContent.getChildAt(index);
        if (itemView == null) {
            return;
        }
        FullScreenVideoView videoView = itemView.findViewById(R.id.video_player);
        videoView.onStatePause();
    }

    private void playVideo() {
        View itemView = mRvContent.getChildAt(0);
        if (itemView == null) {
            return;
        }
        FullScreenVideoView videoView = itemView.findViewById(R.id.video_player);
        videoView.startVideo();
    }

    /**
     * The order matters: the player is released and detached from its old parent before setUrl and
     * addView, because a View can have only one parent. Adding it at index 0 places the video
     * below the page's overlay views. currentPosition is updated even when no child view is
     * attached yet.
     */
    private void startPlay(int position) {
        currentPosition = position;
        View itemView = mRvContent.getChildAt(0);
        if (itemView == null) {
            return;
        }
        TikTokView tikTokView = itemView.findViewById(R.id.tiktok_View);
        FrameLayout mContainer = itemView.findViewById(R.id.container);

        mVideoView.release();

        Utils.removeViewFormParent(mVideoView);

        // This local shadows the mData field. The touch listener below uses this page's item,
        // while the follow, share and comment actions keep using the field.
        VideoDetailBean mData = mAdapter.getData().get(position);
        //设置视频链接，通过预加载获取播放地址
        String url = PreloadManager.getInstance(this).getPlayUrl("http://oss.example/" + mData.getContent());
        L.i("startPlay: " + "position: " + position + "  url: " + url);

        mVideoView.setUrl(url);

        // Registers this page's TikTokView with the shared controller each time a page starts
        // playing.
        mController.addControlComponent(tikTokView, true);

        mContainer.addView(mVideoView, 0);

        mVideoView.start();
        LinearLayout layoutCurrent = itemView.findViewById(R.id.layout_current);
        TextView tvCurrent = itemView.findViewById(R.id.tv_current);
        TextView tvDuration = itemView.findViewById(R.id.tv_duration);
        ProgressBar bottomProgress = itemView.findViewById(R.id.bottom_progress);
        TextView tvNum = itemView.findViewById(R.id.tv_num);
        layoutCurrent.setVisibility(View.GONE);
        FrameLayout seekContainer = itemView.findViewById(R.id.seek_container);
        // A horizontal drag on the seek area previews a new position and seeks when the finger
        // lifts. Returning true consumes every event, so this view keeps the whole gesture.
        seekContainer.setOnTouchListener((v, event) -> {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Long.MIN_VALUE marks that no seek target has been computed, so a tap without
                    // a horizontal drag leaves the position unchanged on ACTION_UP.
                    mDownX = x;
                    mDownY = y;
                    mChangePosition = true;
                    mSeekTimePosition = Long.MIN_VALUE;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = x - mDownX;
                    float deltaY = y - mDownY;
                    float absDeltaX = Math.abs(deltaX);
                    float absDeltaY = Math.abs(deltaY);

                    //不要让父View拦截事件
                    if (mChangePosition && absDeltaY > 0) {
                        seekContainer.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (mChangePosition) {
                        // The preview starts only after more than 80 px of horizontal movement.
                        // Example: a 270 px drag on a 1080 px screen, in a 60000 ms video at 10000
                        // ms, gives 270 * 60000 / 1080 = 15000, plus 10000 = 25000 ms, shown as
                        // progress 41.
                        if (absDeltaX > 80) {
                            tvNum.setVisibility(View.GONE);
                            //按滑动距离换算进度偏移
                            long totalTimeDuration = mVideoView.getDuration();
                            // The screen width is read again on every move and stored in
                            // mScreenWidth before dividing.
                            mSeekTimePosition = (long) (deltaX * totalTimeDuration / ((mScreenWidth = ScreenUtil.getScreenWidth(mContext)) * 1.0f));
                            mSeekTimePosition += mVideoView.getCurrentPosition();
                            // The target is capped at the total duration, so dragging past the end
                            // previews and seeks to the end.
                            if (mSeekTimePosition > totalTimeDuration)
                                mSeekTimePosition = totalTimeDuration;
                            final String seekTime = JZUtils.stringForTime(mSeekTimePosition);
                            final String totalTime = JZUtils.stringForTime(totalTimeDuration);
                            layoutCurrent.setVisibility(View.VISIBLE);
                            tvCurrent.setText(seekTime);
                            tvDuration.setText(" / " + totalTime);
                            if (totalTimeDuration > 0) {
                                bottomProgress.setProgress((int) (mSeekTimePosition * 1.0 / totalTimeDuration * 100));
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    //恢复父View拦截事件
                    seekContainer.getParent().requestDisallowInterceptTouchEvent(false);
                    // Brings back the link-count label hidden during the drag, based on this
                    // page's link counts.
                    showNumViews(mData, tvNum);
                    layoutCurrent.setVisibility(View.GONE);
                    if (mChangePosition) {
                        long duration = mVideoView.getDuration();
                        // The seek is applied only after a horizontal drag in this gesture and
                        // once the duration is known. mChangePosition is set on every ACTION_DOWN.
                        if (duration > 0 && mSeekTimePosition != Long.MIN_VALUE) {
                            bottomProgress.setProgress((int) (mSeekTimePosition * 1.0 / duration * 100));
                            mVideoView.seekTo(mSeekTimePosition);
                        }
                    }
                    break;
            }
            return true;
        });
    }

    /**
     * Shows tv_num when at least one of the four link counts is non-zero and hides it when all
     * four are zero.
     */
    private void showNumViews(VideoDetailBean data, TextView tvNum) {
        if (data.getCaseLinkNum()==0&& data.getRealCaseLinkNum()==0&&data.getModelProjectLinkNum()==0&&data.getPanoramaLinkNum()==0){
            tvNum.setVisibility(View.GONE);
        }else {
            tvNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads the first comment page. Load more is turned back on because an earlier short page
     * may have disabled it.
     */
    private void refreshComment() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(true);
        }
        pageNum = 1;
        getComment();
    }

    /**
     * Requests one page of comments for mData, applying the lifecycle transformer directly. Both
     * success and error finish the refresh layout, so its load-more indicator stops either way.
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
                    public void receiveResult(ProductionCommentBean result) {
                        showCommentDialog(result.getData());
                        // The empty view is set after showCommentDialog because on the first call
                        // the comment adapter exists only once that call has built the dialog.
                        mCommentAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_sofa_black, null));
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
     * Nests replies by copying each comment's object list into its sub-items. The first call
     * builds the dialog; later calls append or replace based on isLoadMore, and a page with fewer
     * than 15 items disables load more. If the dialog exists but is hidden, a new dialog and
     * adapter are built from this page.
     */
    private void showCommentDialog(List<ProductionCommentBean.CommentBean> data) {
        for (ProductionCommentBean.CommentBean bean : data) {
            bean.setSubItems(bean.getObjectList());
        }
        if (null == mCommentDialog) {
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
            if (!mCommentDialog.isShowing()) {
                initCommentDialog(data);
            }
        }
        isLoadMore = false;

        // Company type 3 shows an extra icon after the name and the type label; other types hide
        // the label.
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
        // Shows the play count followed by the creation time as relative text.
        tvPlay.setText(mData.getViewNum() + "次播放  " + TimeUtils.getDescriptionTimeFromTimestamp(mData.getCreateTime(), null));
        GlideUtil.showCircleImg(mData.getCompanylogo(), ivHeadCompany);
        tvFollowCompany.setOnClickListener(v -> {
            attention();
        });
    }

    /**
     * Inflates the sheet, binds the header widgets and wires comment paging. Pull-to-refresh is
     * turned off, so only load more is available. The input views are looked up after the sheet is
     * shown; the item-click lambda uses them only when it is invoked later.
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
        RecyclerView rv = view.findViewById(R.id.rv_comment);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                pageNum += 1;
                getComment();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mCommentAdapter = new ProductionCommentDarkAdapter(data);
        rv.setAdapter(mCommentAdapter);
        if (data.size() < 15) {
            mRefreshLayout.setEnableLoadMore(false);
        }
        // Tapping a comment child switches the bottom bar into input mode, remembers that comment
        // as the reply target, puts its nickname in the hint and opens the keyboard.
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
        // The bar starts collapsed: the avatar and the placeholder bar are visible, and the input
        // and send button stay hidden until the bar is tapped.
        icHead.setVisibility(View.VISIBLE);
        llEdit.setVisibility(View.VISIBLE);
        mEtComment.setVisibility(View.GONE);
        mTvSend.setVisibility(View.GONE);
        llEdit.setOnClickListener(v -> {
            icHead.setVisibility(View.GONE);
            llEdit.setVisibility(View.GONE);
            mEtComment.setVisibility(View.VISIBLE);
            mTvSend.setVisibility(View.VISIBLE);
            Utils.showInput(mEtComment);
        });
        GlideUtil.showWithUrl(SpUtil.getValue("headerimg"), icHead);
        // Send starts disabled for empty input. The watcher below enables it and switches its
        // colour and background as soon as text is present.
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
        // The text is copied before the field is cleared. With no reply target it posts a new
        // comment; otherwise it replies to mCurrentCommentBean.
        mTvSend.setOnClickListener(v -> {
            String s = mEtComment.getText().toString();
            mEtComment.getText().clear();
            if (mCurrentCommentBean == null) {
                sendComment(s);
            } else {
                reply(s);
            }
        });
    }

    /**
     * When the keyboard hides, the reply target is dropped and the hint goes back to the
     * post-comment text, so the next send is a top-level comment.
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
     * Posts a new comment on mData. On success the comment list reloads from page one.
     */
    private void sendComment(String s) {
        Map<String, Object> params = new HashMap<>();
        params.put("caseType", mData.getCaseType());
        params.put("content", s);
        params.put("objectId", mData.getId());
        params.put("companyId", mData.getCompanyId());
        params.put("companyType", mData.getCompanyType());
        getLifeObservable(ApiUtil.getApi().publishComment(params))
                .subscribe(new BaseObserver<Object>(mContext, false) {
                    @Override
                    public void receiveResult(Object result) {
                        refreshComment();
                    }
                });
    }

    /**
     * A reply also carries the target comment's customer id, id and pid. It needs
     * mCurrentCommentBean to be non-null, which the send handler checks before calling it.
     */
    private void reply(String s) {
        Map<String, Object> params = new HashMap<>();
        params.put("caseType", mData.getCaseType());
        params.put("content", s);
        params.put("objectId", mData.getId());
        params.put("companyId", mData.getCompanyId());
        params.put("companyType", mData.getCompanyType());
        params.put("customerId", mCurrentCommentBean.getCustomerId());
        params.put("id", mCurrentCommentBean.getId());
        params.put("pid", mCurrentCommentBean.getPid());
        getLifeObservable(ApiUtil.getApi().replyComment(params))
                .subscribe(new BaseObserver<Object>(mContext, false) {
                    @Override
                    public void receiveResult(Object result) {
                        refreshComment();
                    }
                });
    }


    /**
     * Keeps the shared player in step with the activity. The null checks cover the time before
     * initVideoView has created it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    /**
     * Unregisters from the bus joined in getLayoutId and frees the player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
        if (mVideoView != null){
            mVideoView.release();
        }
    }

    /**
     * The player gets the first chance to handle back, and the activity handles it only when the
     * player does not.
     */
    @Override
    public void onBackPressed() {
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
