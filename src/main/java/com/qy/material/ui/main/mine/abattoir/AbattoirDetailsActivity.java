/*
 * Shows one duel's details with reject, agree and result-choosing actions, plus a short comment
 * preview and a paged comment sheet. getInfo loads the duel into a one-row list and decides which
 * action controls are visible. Each action posts an "addDuel" ResultEvent on success and then
 * reloads through getInfo. The comment sheet is built on its first successful load and reused
 * after that, while pageNum and isLoadMore decide which page of 15 to request and whether the
 * reply is appended or replaces the list. Registration on the event bus in getLayoutId is paired
 * with unregistering in onDestroy.
 */
package com.qy.material.ui.main.mine.abattoir;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.BaseFullBottomSheetDialog;
import com.qy.material.bean.AbattoirListBean;
import com.qy.material.event.KeyboardStateChangeEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.abattoir.adapter.AbattoirCommentAdapter;
import com.qy.material.ui.main.mine.abattoir.adapter.AbattoirCommentPubAdapter;
import com.qy.material.ui.main.mine.abattoir.adapter.AbattoirListAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AbattoirDetailsActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_reject)
    TextView mBtReject;
    @BindView(R.id.bt_agree)
    TextView mBtAgree;
    @BindView(R.id.bt_results)
    TextView mBtResults;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;

    /**
     * Duel id taken from the launching intent and sent with every request.
     */
    private String mId;
    private AbattoirListAdapter mAdapter;

    private TextView mTvComment;
    private RecyclerView mRvComment;
    private MyTextView mTvMoreComment;
    private BaseBottomSheetDialog mChooseWinner;
    /**
     * Latest duel returned by getInfo, null until the first reply arrives, and read by
     * selelectResults for its like counts.
     */
    private AbattoirListBean mResults;
    private int type;
    private LinearLayout mllMoreEvaluate;

    @Override
    protected int getLayoutId() {
        // Reading the extras and registering on the bus happen as side effects of supplying the
        // layout, so both are done before init runs.
        mId = getIntent().getStringExtra("id");
        // When the activity is started through the two-argument startMe, no extra is present and
        // this falls back to 0.
        type = getIntent().getIntExtra("type", 0);
        RxBusUtil.register(this);
        return R.layout.activity_abattoir_details;
    }

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, AbattoirDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String id, int type) {
        Intent intent = new Intent(context, AbattoirDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AbattoirListAdapter(new ArrayList<>());

        // The comment section is attached as a footer of the detail adapter, so it renders below
        // the single duel row inside the same list.
        View header = LayoutInflater.from(mContext).inflate(R.layout.layout_aba_detail_common, null, false);
        mTvComment = header.findViewById(R.id.tv_title);
        mRvComment = header.findViewById(R.id.rv_com);
        mTvMoreComment = header.findViewById(R.id.tv_more_evaluate);
        mIvUserHead = header.findViewById(R.id.iv_user_head);
        mllMoreEvaluate = header.findViewById(R.id.ll_evaluate);
        ll_com = header.findViewById(R.id.ll_com);
        // Nested scrolling is turned off on both lists so the inner comment preview does not fight
        // the outer list for scroll gestures.
        mRv.setNestedScrollingEnabled(false);
        mRv.setAdapter(mAdapter);
        mAdapter.addFooterView(header);

        mRvComment.setNestedScrollingEnabled(false);
        mRvComment.setLayoutManager(new LinearLayoutManager(mContext));
        // The preview adapter starts with no data and is filled by getInfo with at most five
        // comments.
        mCommentAdapter1 = new AbattoirCommentAdapter(null);
        mRvComment.setAdapter(mCommentAdapter1);
        // Both the "more" text and the evaluate row open the full sheet starting from page 1.
        mTvMoreComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshComment();
            }
        });
        mllMoreEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshComment();
            }
        });

        getInfo();
    }

    private void getInfo() {
        getLifeObservable(ApiUtil.getApi().getDuelDetils(mId))
                .subscribe(new BaseObserver<AbattoirListBean>(mContext) {
                    @Override
                    public void receiveResult(AbattoirListBean bean) {
                        // Assigned even when the reply is null, in which case the screen keeps its
                        // previous state.
                        mResults = bean;
                        if (bean != null) {
                            List<AbattoirListBean> list = new ArrayList<>();
                            bean.setShowComment(true);
                            list.add(bean);
                            mAdapter.setNewData(list);

                            // Results button visibility is changed only for the creator. For
                            // example, a creator viewing a duel with status 2 sees it, any other
                            // creator status hides it, and non-creators keep the layout's default.
                            if (bean.getCreateUserId().equals(SpUtil.getValue("userId"))) {
                                if (bean.getDuelStatue() == 2) {
                                    mBtResults.setVisibility(View.VISIBLE);
                                } else {
                                    mBtResults.setVisibility(View.GONE);
                                }
                            }
                            // The reject/agree bar is visible only when the status is 1 and the
                            // duel has not yet been agreed.
                            if (bean.getDuelStatue() == 1) {
                                if (bean.isAgreed()) {
                                    mLlOperate.setVisibility(View.GONE);
                                } else {
                                    mLlOperate.setVisibility(View.VISIBLE);
                                }

                            } else {
                                mLlOperate.setVisibility(View.GONE);
                            }
                            ll_com.setVisibility(View.VISIBLE);
                            // The count comes from the full comment list, so with 8 comments the
                            // label shows 8 while the preview shows 5.
                            int commentCount = bean.getCommentList() == null ? 0 : bean.getCommentList().size();
                            mTvComment.setText(commentCount + "  评论");
                            GlideUtil.showWithUrl(SpUtil.getValue("headerimg"), mIvUserHead);
                            if (bean.getCommentList() != null && bean.getCommentList().size() != 0) {
                                mTvMoreComment.setVisibility(View.VISIBLE);


                                int size = bean.getCommentList().size();
                                List<AbattoirListBean.CommentListBean> ccc = bean.getCommentList();

                                // Caps the preview at five, so 8 comments become indices 0 to 4.
                                // subList returns a view backed by the bean's list.
                                if (size > 5) {
                                    ccc = ccc.subList(0, 5);
                                }

                                mCommentAdapter1.setNewData(ccc);
                            } else {
                                // When there are no comments, the preview adapter is not updated
                                // and keeps whatever it last showed.
                                mTvMoreComment.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.bt_reject, R.id.bt_agree, R.id.bt_results})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_reject:

                reject();

                break;
            case R.id.bt_agree:

                agree();

                break;
            case R.id.bt_results:
                // The sheet's confirm callback dismisses the sheet before submitting, so it is not
                // left open while the request runs.
                mChooseWinner = BottomSheetDialogHelper.getChooseWinner(mContext, mResults, () -> {
                    mChooseWinner.dismiss();
                    selelectResults();
                });
                mChooseWinner.show();
                break;
        }
    }

    private void selelectResults() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        // The creator side (1) wins only with strictly more likes. For example, 5 to 3 sends 1,
        // while a 4 to 4 tie sends 2.
        map.put("type", mResults.getCreateLikeCount() > mResults.getAcceptLikeCount() ? 1 : 2);
        getLifeObservable(ApiUtil.getApi().getDuelResult(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object object) {
                        // Other screens are told through the bus that duel data changed, and the
                        // detail is reloaded to update status and buttons.
                        RxBusUtil.postEvent(new ResultEvent("addDuel"));
                        getInfo();
                    }
                });
    }

    private void agree() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        getLifeObservable(ApiUtil.getApi().getAgreeDuel(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object object) {
                        RxBusUtil.postEvent(new ResultEvent("addDuel"));
                        getInfo();
                    }
                });
    }

    private void reject() {
        // Unlike agree, the id is passed directly rather than in a parameter map.
        getLifeObservable(ApiUtil.getApi().getRefuseDuel(mId))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object object) {
                        RxBusUtil.postEvent(new ResultEvent("addDuel"));
                        getInfo();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in getLayoutId so the bus no longer delivers keyboard
        // events to a destroyed activity.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    private BaseFullBottomSheetDialog mCommentDialog;
    /**
     * Adapter for the paged list in the sheet, separate from mCommentAdapter1, which backs the
     * five-item preview in the footer.
     */
    private AbattoirCommentPubAdapter mCommentAdapter;
    private AbattoirCommentAdapter mCommentAdapter1;
    private EditText mEtComment;
    private ImageButton mIbSend;
    private TwinklingRefreshLayout mRefreshLayout;
    private NiceImageView mIvUserHead;
    private LinearLayout ll_com;

    /**
     * Last comment page shown in the sheet; starts at 1 and is reset to 1 by refreshComment.
     */
    private int pageNum = 1;

    private void refreshComment() {
        // The refresh layout is null until the sheet has been built, so load-more is re-enabled
        // only once the sheet exists.
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadmore(true);
        }
        pageNum = 1;
        isLoadMore = false;
        getComment();
    }

    private void getComment() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        map.put("limit", 15);

        // With pageNum at 2, a load-more requests page 3 while a refresh requests page 2. Since
        // refreshComment resets pageNum first, a refresh always asks for page 1.
        map.put("page", isLoadMore ? pageNum + 1 : pageNum);
        getLifeObservable(ApiUtil.getApi().getDuelMoreCommentList(map))
                .subscribe(new BaseObserver<List<AbattoirListBean.CommentListBean>>(mContext) {
                    @Override
                    public void receiveResult(List<AbattoirListBean.CommentListBean> list) {
                        showCommentDialog(list);
                    }
                });
    }

    /**
     * Set by the sheet's load-more callback and cleared after each reply, which chooses between
     * appending and replacing.
     */
    private boolean isLoadMore;

    private void showCommentDialog(List<AbattoirListBean.CommentListBean> list) {
        // The sheet can only trigger load-more after it exists, so the reply that builds it always
        // comes from a page-1 refresh.
        if (mCommentDialog == null) {
            initCommentDialog(list);
        } else {
            if (isLoadMore) {
                // The page counter advances here, after a successful reply, so a failed load-more
                // leaves it unchanged.
                pageNum++;
                mCommentAdapter.addData(list);
            } else {
                mCommentAdapter.setNewData(list);
            }

            // A short page marks the end. For example, 9 results disable further load-more until
            // the next refresh re-enables it.
            if (list.size() < 15) {
                mRefreshLayout.setEnableLoadmore(false);
            }
            // Repeated refreshes reuse the same sheet and only reopen it when it is closed.
            if (!mCommentDialog.isShowing()) {
                mCommentDialog.show();
            }
        }
        // Reset so the next request defaults to a replacing refresh.
        isLoadMore = false;
    }

    private void initCommentDialog(List<AbattoirListBean.CommentListBean> list) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_comment_abattoir, null, false);
        mCommentDialog = new BaseFullBottomSheetDialog(mContext, 0.9, false)
                .setView(view);
        RecyclerView rvComment = view.findViewById(R.id.rv_comment);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        mRefreshLayout.setHeaderView(headerView);
        headerView.setTextColor(Color.WHITE);
        mRefreshLayout.setBottomView(new LoadingView(mContext));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refreshing clears the list back to page 1 and re-enables load-more.
                refreshComment();
                // The spinner stops at once, and the new data arrives later through
                // showCommentDialog.
                mRefreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page advances once its response arrives, and the loading footer ends immediately.
                mRefreshLayout.finishLoadmore();
                getComment();
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();

            }
        });
        rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter takes the first page directly, and the empty view appears when that page has
        // no items.
        mCommentAdapter = new AbattoirCommentPubAdapter(list);
        mCommentAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_sofa_black, null));

        rvComment.setAdapter(mCommentAdapter);
        // The same end-of-data rule as showCommentDialog applies to the first page.
        if (list.size() < 15) {
            mRefreshLayout.setEnableLoadmore(false);
        }

        mCommentDialog.show();

        mEtComment = view.findViewById(R.id.et_input);
        mIbSend = view.findViewById(R.id.ib_send);
        // The send button starts disabled and is enabled by the watcher only while the input has
        // text.
        mIbSend.setEnabled(false);
        mEtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mIbSend.setEnabled(!TextUtils.isEmpty(charSequence));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mEtComment.setOnKeyListener((v, keyCode, event) -> {
            // Only Enter key-up is handled, and it is consumed whether or not a send happens.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                if (mIbSend.isEnabled()) {
                    mIbSend.performClick();
                }
                return true;
            }
            return false;
        });
        mIbSend.setOnClickListener(v -> {
            // The text is read before clearing. Clearing fires the watcher, which disables the
            // button again.
            String content = mEtComment.getText().toString();
            mEtComment.getText().clear();
            // Disabling before the request starts keeps a second tap from sending the same content
            // twice.
            mIbSend.setEnabled(false);
            sendComment(content);
        });
    }

    private void sendComment(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        map.put("commentContent", content);
        getLifeObservable(ApiUtil.getApi().getSaveDuelComment(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object object) {
                        RxBusUtil.postEvent(new ResultEvent("addDuel"));
                        // The sheet reloads from page 1 and the detail is refetched, so the count
                        // and preview include the new comment.
                        refreshComment();
                        getInfo();

                    }
                });
    }

    @Subscribe
    public void onKeyboardStateChange(KeyboardStateChangeEvent event) {
        // On hide, the input's hint is restored, but only after the sheet has been built and the
        // input exists.
        if (!event.isShow()) {
            if (mEtComment != null) {
                mEtComment.setHint("发布评论");
            }
        }
    }
}
