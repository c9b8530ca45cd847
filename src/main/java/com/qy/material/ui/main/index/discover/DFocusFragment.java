/*
 * Shows a paged list of posts from followed companies, and the inherited list paging calls getApi
 * for each page with the current search keyword. A tap on a row's child view first records that
 * row and its position, then either opens a detail screen or sends a collect, like or follow
 * request. Each request's success handler flips the matching local flag and count and redraws the
 * affected rows, so the list updates without a reload. Two RxBus subscribers react to outside
 * changes: a "search" event replaces the keyword and may reload the list, and an event tagged
 * "DFocusFragment" flips the follow flag on rows of one company.
 */
package com.qy.material.ui.main.index.discover;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.FocusBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.index.discover.adapter.FocusAdapter;
import com.qy.material.ui.main.mine.goods.systemnotification.VideoDetailsActivity;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DFocusFragment extends SearchFragment<FocusBean, FocusAdapter> {
    /**
     * Set on every row child click. The like and follow callbacks read these fields when the reply
     * arrives, so they act on whichever row was tapped most recently.
     */
    private FocusBean bean;
    private int curPosition;
    /**
     * Search keyword from the last "search" bus event; null or empty means the request is not
     * filtered.
     */
    private String mKeywords;

    @Override
    protected Observable<HttpResult<List<FocusBean>>> getApi(int index) {
        Map<String, Object> params = new HashMap<>();
        // Each page asks for 15 rows, and index is the page number chosen by the caller.
        params.put("limit", 15);
        params.put("page", index);
        // The keyword is sent only when it is non-empty, so clearing it returns the unfiltered
        // list.
        if (!TextUtils.isEmpty(mKeywords)) {
            params.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().discoverAttentionList(params);
    }


    @Override
    protected int getViewId() {
        // Registers with RxBus so onSearch and onEvent receive events; this runs on every call to
        // getViewId.
        RxBusUtil.register(this);
        return R.layout.fragment_focus;
    }

    @Override
    protected void init(View rootView) {
        super.init(rootView);

        // bean and curPosition are assigned before the switch, because every branch and every
        // request callback reads them.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            bean = mAdapter.getData().get(position);
            curPosition = position;
            switch (view.getId()) {
                case R.id.layout_info:
                    // The company id and type are passed as strings, built by concatenation with
                    // "".
                    UiHelper.toCompanyDetail(mContext, "" + bean.getCompanyId(), "" + bean.getCompanyType(), "COST_EFFECTIVE", "find");
                    break;
                case R.id.tv_follow:
                    attention();
                    break;
                case R.id.tv_collect:
                    collect();
                    break;
                case R.id.tv_likes:
                    like();
                    break;
                case R.id.tv_evaluate:
                    // Posts with caseType 4 open the video details screen; any other type opens
                    // work details with the extra true argument.
                    if (bean.getCaseType() == 4) {
                        Bundle bundle = new Bundle();
                        bundle.putString("page", "1");
                        bundle.putString("id", bean.getId());
                        bundle.putString("companyType", bean.getCompanyType() + "");
                        bundle.putString("designMasterId", "");
                        bundle.putString("companyId", bean.getCompanyId() + "");
                        VideoDetailsActivity.startMe(mContext, bundle);
                    } else
                        UiHelper.toWorkDetail(mContext, bean.getId(), bean.getCaseType(), bean.getCompanyType(), "find", true, bean.getCaseType() + "");
                    break;
                case R.id.tv_shpae:
                    showShareDialog();
                    break;
                case R.id.layout_content:
                    // The content area opens work details without the boolean argument that the
                    // evaluate button passes.
                    UiHelper.toWorkDetail(mContext, bean.getId(), bean.getCaseType(), bean.getCompanyType(), "find", bean.getCaseType() + "");
                    break;
                // The video area always opens video details, whatever the caseType.
                case R.id.layout_content_video:
                    Bundle bundle = new Bundle();
                    bundle.putString("page", "1");
                    bundle.putString("id", bean.getId());
                    bundle.putString("companyType", bean.getCompanyType() + "");
                    bundle.putString("designMasterId", "");
                    bundle.putString("companyId", bean.getCompanyId() + "");
                    VideoDetailsActivity.startMe(mContext, bundle);
                    break;
            }
        });
    }

    /**
     * 收藏、取消收藏
     */
    private void collect() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", bean.getCompanyId());
        params.put("caseType", bean.getCaseType());
        params.put("companyType", bean.getCompanyType());
        params.put("objectId", bean.getId());
        // Copies the row and position now, so the reply updates the row that was tapped even if
        // another row is tapped first.
        final FocusBean item = bean;
        final int position = curPosition;
        getLifeObservable(ApiUtil.getApi().customerCollectSaveOrUpdate(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object obj) {
                        // The count is computed from the flag before it flips, so this line must
                        // stay ahead of setCollected: collected 0 and collectNum 7 give 8 and then
                        // collected 1.
                        item.setCollectNum(item.getCollected() == 0 ? item.getCollectNum() + 1 : item.getCollectNum() - 1);
                        item.setCollected(item.getCollected() == 0 ? 1 : 0);
                        // Only the tapped position is rebound, because only that row's data
                        // changed.
                        mAdapter.notifyItemChanged(position);
                    }
                });
    }


    /**
     * 点赞、取消点赞
     */
    private void like() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", bean.getCompanyId());
        params.put("caseType", bean.getCaseType());
        params.put("companyType", bean.getCompanyType());
        params.put("objectId", bean.getId());
        getLifeObservable(ApiUtil.getApi().customerLikeSaveOrUpdate(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object obj) {
                        // Same order rule as collect: liked 1 and likeNum 3 give 2 and then liked
                        // 0; swapping the two lines would move the count the wrong way.
                        bean.setLikeNum(bean.getLiked() == 0 ? bean.getLikeNum() + 1 : bean.getLikeNum() - 1);
                        bean.setLiked(bean.getLiked() == 0 ? 1 : 0);
                        mAdapter.notifyItemChanged(curPosition);
                    }
                });
    }


    /**
     * 关注、取关
     */
    private void attention() {
        Map<String, Object> params = new HashMap<>();
        // The follow request names only the company and not the post, so the reply affects every
        // post by that company.
        params.put("companyClassify", bean.getCompanyClassify());
        params.put("companyId", bean.getCompanyId());
        params.put("companyType", bean.getCompanyType());
        getLifeObservable(ApiUtil.getApi().customerAttentionSave(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object obj) {
                        // Every row whose companyId equals the tapped row's (compared with ==)
                        // flips, so three posts from company 12 all change together.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            FocusBean focusBean = mAdapter.getData().get(i);
                            if (bean.getCompanyId() == focusBean.getCompanyId()) {
                                focusBean.setAttentioned(focusBean.getAttentioned() == 0 ? 1 : 0);
                            }
                        }
                        // The whole list is redrawn because any number of rows may have flipped.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void showShareDialog() {
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        // Inflated with no parent and not attached; setView gives the layout to the dialog.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_share, null, false);
        dialog.setView(rootView);
        // Each of the three controls only closes the dialog.
        rootView.findViewById(R.id.tv_we_chat).setOnClickListener(v -> dialog.dismiss());
        rootView.findViewById(R.id.tv_we_chat_circle).setOnClickListener(v -> dialog.dismiss());
        rootView.findViewById(R.id.iv_pull_down).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        DialogHelper.setBgBottom(mContext, dialog, 1.0);
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Only events whose type is "search" are handled; their data becomes the keyword and may
        // be empty, which removes the filter.
        if ("search".equals(event.getType())) {
            mKeywords = event.getData();
            // When isStateShow is false the keyword is only stored, and the next load uses it.
            if (isStateShow()) {
                refreshList();
            }
        }
    }

    /**
     * For events with this tag, the type carries a company id as text. Each row whose companyId +
     * "" equals it flips its follow flag, so type "12" toggles every row of company 12.
     */
    @Subscribe(tags = {@Tag("DFocusFragment")})
    public void onEvent(ResultEvent event) {
        // Nothing changes, not even the flags, unless isStateShow is true.
        if (isStateShow()) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                FocusBean focusBean = mAdapter.getData().get(i);
                if (TextUtils.equals(event.getType(), focusBean.getCompanyId()+"")) {
                    focusBean.setAttentioned(focusBean.getAttentioned() == 0 ? 1 : 0);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
