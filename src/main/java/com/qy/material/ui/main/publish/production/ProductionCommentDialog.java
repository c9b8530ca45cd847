/*
 * Shows a bottom-sheet list of comments on one production, loads them five per page, and lets the
 * user post a new comment or reply to a tapped one. setData must run before the first load,
 * because getData, sendComment and reply all read mData. initViews wires load-more and makes the
 * first getData call. refreshList resets to page one and replaces the list, while load-more
 * advances pageNum and appends. Tapping the input bar opens a second sheet holding the editor; its
 * send button calls sendComment or reply, depending on mCurrentCommentBean, and each success posts
 * a bus refresh event and reloads page one.
 */
package com.qy.material.ui.main.publish.production;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog2;
import com.qy.material.base.BaseBottomSheetFragment;
import com.qy.material.bean.ProductionCommentBean;
import com.qy.material.bean.ProductionDetailBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.index.designer.adapter.ProductionCommentAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 评论弹窗
 */
public class ProductionCommentDialog extends BaseBottomSheetFragment {

    @BindView(R.id.rv_comment)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.et_input)
    TextView mTvInput;
    @BindView(R.id.ib_exit)
    ImageButton mIbExit;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private ProductionCommentAdapter mAdapter;
    /**
     * Editor sheet, built on the first showDialog call and reused after that, so its views and
     * listeners are created only once.
     */
    private BaseBottomSheetDialog2 mBottomSheetDialog;
    /**
     * Supplies caseType, companyId, companyType and the object id to every request; set only by
     * setData and not null-checked here.
     */
    private ProductionDetailBean mData;
    /**
     * Sent as the id parameter of the list query, which is kept apart from mData.getId() used when
     * posting.
     */
    private String mProductionId;
    private String mType;
    /**
     * Reply target. Null means the next send is a new top-level comment. A tap on an item sets it,
     * and a successful reply resets it to null.
     */
    private ProductionCommentBean.CommentBean mCurrentCommentBean;

    /**
     * One-based page of the last requested batch. Load-more increments it before the request, and
     * both failure paths roll it back so the next pull asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * True when the pending response should replace the list and end a refresh, false when it
     * should be appended and end a load-more.
     */
    protected boolean isRefresh = true;

    /**
     * Fluent setter so callers can chain it before showing the dialog; it only stores the values
     * and starts no load.
     */
    public ProductionCommentDialog setData(ProductionDetailBean productionDetailBean, String productionId, String type) {
        this.mData = productionDetailBean;
        this.mProductionId = productionId;
        this.mType = type;
        return this;
    }

    @Override
    protected int getLayoutId() {
        // Bus registration is tied to fetching the layout and undone in onDestroy, so the
        // subscription lasts as long as the fragment.
        RxBusUtil.register(this);
        return R.layout.widget_dialog_comment;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void initViews(View view) {
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        mRefreshLayout.setHeaderView(headerView);
        mRefreshLayout.setEnableRefresh(false);//关闭下拉刷新
        mRefreshLayout.setBottomView(new LoadingView(mContext));
        // Pull-down is disabled just above, so in practice the user only drives load-more;
        // refreshes come from refreshList after a post.
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, pulling up sets pageNum to 3 and appends on
                // success, or drops it back to 2 on failure.
                isRefresh = false;
                pageNum++;
                getData();
            }
        });
        mAdapter = new ProductionCommentAdapter(new ArrayList<>());
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        //点击评论时将其设为回复对象
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // The tapped comment becomes the reply target, and the hint shows whom the next send
            // will answer.
            mCurrentCommentBean = mAdapter.getData().get(position);
            mTvInput.setHint("回复@" + mCurrentCommentBean.getNickname() + ":");
        });
        // The first load runs with pageNum 1 and isRefresh true, so its result replaces the
        // adapter's empty list.
        getData();
    }

    //发布评论
    private void sendComment(String content) {
        // A new top-level comment carries none of the reply fields (customerId, id, pid), which is
        // what sets it apart from reply.
        Map<String, Object> map = new HashMap<>();
        map.put("caseType", mData.getCaseType());
        map.put("content", content);
        map.put("companyId", mData.getCompanyId());
        map.put("companyType", mData.getCompanyType());
        map.put("objectId", mData.getId());
        getLifeObservable(ApiUtil.getApi().publishComment(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                //发送评论列表刷新标记对象
                RxBusUtil.postEvent("ProductionCommentDialog", new ResultEvent("onRefresh"));
                // Reloads from page one so the new comment appears and the count in the title
                // updates.
                refreshList();
            }
        });
    }

    //回复评论
    private void reply(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("caseType", mData.getCaseType());
        map.put("content", content);
        map.put("objectId", mData.getId());
        map.put("companyId", mData.getCompanyId());
        map.put("companyType", mData.getCompanyType());
        // customerId, id and pid of the target identify the comment being answered.
        // mCurrentCommentBean is non-null here because the send handler calls reply only in that
        // case.
        map.put("customerId", mCurrentCommentBean.getCustomerId());
        map.put("id", mCurrentCommentBean.getId());
        map.put("pid", mCurrentCommentBean.getPid());
        getLifeObservable(ApiUtil.getApi().replyComment(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                //发送评论列表刷新标记对象
                RxBusUtil.postEvent("ProductionCommentDialog", new ResultEvent("onRefresh"));
                // Clearing the target and restoring the hint makes the next send a top-level
                // comment again.
                mCurrentCommentBean = null;
                mTvInput.setHint("写评论...");
                refreshList();
            }
        });
    }

    protected void refreshList() {
        // Turns load-more back on, because an earlier short page may have turned it off.
        mRefreshLayout.setEnableLoadmore(true);
        isRefresh = true;
        pageNum = 1;
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mProductionId);
        // Page size 5 must match the size < 5 check below, which detects the last page.
        map.put("limit", 5);
        map.put("page", pageNum);
        map.put("caseType", mData.getCaseType());
        ApiUtil.getApi().moreCommentList(map)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<ProductionCommentBean>(mContext, false) {
                    @Override
                    public void receiveResult(ProductionCommentBean o) {
                        // Success is signalled by the code string; any other code is handled like
                        // a failed request.
                        if ("200".equals(o.getCode())) {
                            //将每条评论的回复列表设为其子项
                            List<ProductionCommentBean.CommentBean> list = o.getData();
                            for (ProductionCommentBean.CommentBean commentBean : list) {
                                // Attaching each comment's replies as its sub-items lets the
                                // adapter show them nested under it.
                                commentBean.setSubItems(commentBean.getObjectList());
                            }
                            mTvTitle.setText(o.getCount() + "条评论");
                            if (!isRefresh) {
                                mAdapter.addData(list);
                                mRefreshLayout.finishLoadmore();
                            } else {
                                mAdapter.setNewData(list);
                                mRefreshLayout.finishRefreshing();
                            }
                            // A batch shorter than the page size means there are no more pages.
                            // For example, 3 items on page 2 disables load-more until refreshList
                            // turns it back on. A full final page leaves load-more on for one more
                            // request.
                            if (o.getData().size() < 5) {
                                mRefreshLayout.setEnableLoadmore(false);
                            }
                        } else if (!isRefresh) {
                            pageNum--;
                            mRefreshLayout.finishLoadmore();
                        } else {
                            mRefreshLayout.finishRefreshing();
                        }
                        // The empty view is set after every response, so an empty list shows the
                        // placeholder picture.
                        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_sofa_black,null));
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        // Mirrors the non-200 branch: undo the page advance on load-more and stop
                        // whichever indicator is running.
                        if (!isRefresh) {
                            pageNum--;
                            mRefreshLayout.finishLoadmore();
                        } else {
                            mRefreshLayout.finishRefreshing();
                        }
                    }
                });
    }

    @OnClick({R.id.ib_exit, R.id.et_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_exit:
                dismiss();
                break;
            case R.id.et_input:
                // Expands this sheet to full screen height while the editor is open; the editor's
                // dismiss listener restores the peek height.
                setHeight(getResources().getDisplayMetrics().heightPixels);
                showDialog();
                break;
        }
    }

    private void showDialog() {
        // Only the first call builds the editor; later calls just hide the input bar and show the
        // existing sheet.
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BaseBottomSheetDialog2(getContext());
            View view = View.inflate(getContext(), R.layout.layout_bottom_sheet_comment, null);
            EditText editText = view.findViewById(R.id.et_comment);
            TextView tvCancle = view.findViewById(R.id.tv_cancle);
            TextView tvIssue = view.findViewById(R.id.tv_issue);
            tvCancle.setOnClickListener(v -> mBottomSheetDialog.dismiss());
            tvIssue.setOnClickListener(v -> {
                // The text is read before it is cleared; in the other order an empty string would
                // be sent.
                mBottomSheetDialog.dismiss();
                mTvInput.setVisibility(View.VISIBLE);
                setHeight(getPeekHeight());
                String content = editText.getText().toString();
                editText.getText().clear();
                // The branch is chosen at send time, so a target tapped after the sheet was built
                // still produces a reply.
                if (mCurrentCommentBean == null) {
                    sendComment(content);
                } else {
                    reply(content);
                }
            });
            // Send starts disabled, and the watcher enables it only for non-empty text, so neither
            // request goes out with empty content.
            tvIssue.setEnabled(false);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    tvIssue.setEnabled(!TextUtils.isEmpty(s));
                    tvIssue.setTextColor(TextUtils.isEmpty(s) ? getResources().getColor(R.color.colorMainTransparent99) :
                            getResources().getColor(R.color.colorPrimary));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

            });
            //如果是回复评论
            if (mCurrentCommentBean != null) {
                // This hint is set only while the sheet is first built, so later targets show only
                // in mTvInput's hint.
                editText.setHint("回复@" + mCurrentCommentBean.getNickname() + ":");
            }
            mBottomSheetDialog.setContentView(view);
            // Every dismissal of the editor, cancel included, restores the input bar and peek
            // height, not only the send path.
            mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mTvInput.setVisibility(View.VISIBLE);
                    setHeight(getPeekHeight());
                }
            });
            // Utils.showInput is called only on the first build, not on later reopenings.
            Utils.showInput(editText);
        }
        // Hides the input bar while the editor is up; onDismiss makes it visible again.
        mTvInput.setVisibility(View.GONE);
        mBottomSheetDialog.show();
    }

}
