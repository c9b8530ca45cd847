/*
 * Pages through the user's liked videos, 15 per request from customerLikeVideoList, and opens
 * VideoDetailsActivity for a tapped item. It overrides no layout manager, so the list layout comes
 * from RefreshLoadMoreFragment2.
 */
package com.qy.material.ui.main.mine.my;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.VideoDetailBean;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.mine.goods.systemnotification.VideoDetailsActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.VideoListAdapter;
import com.qy.material.util.UiHelper;

import io.reactivex.Observable;

import java.util.List;

public class LikeVideoFragment extends RefreshLoadMoreFragment2<VideoDetailBean, VideoListAdapter> {
    @Override
    protected int getViewId() {
        return R.layout.refresh_load_view;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Only the video id is handed over, under the key "id", inside a new Bundle.
            Bundle bundle = new Bundle();
            bundle.putString("id", mAdapter.getData().get(position).getId());
            VideoDetailsActivity.startMe(mContext, bundle);
        });
    }

    @Override
    protected void onGetDataSuccess(List<VideoDetailBean> list) {
        super.onGetDataSuccess(list);
        // Uses its own empty picture for videos, set after each successful load.
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_likes_video, null));
    }

    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected Observable<HttpResult<List<VideoDetailBean>>> getApi(int curPage) {
        // Requests 15 videos for page curPage.
        return ApiUtil.getApi().customerLikeVideoList(15, curPage);
    }
}
