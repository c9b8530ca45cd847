/*
 * Each evaluation entry becomes one row showing a title, avatar, user name, a two-column grid of
 * criterion ratings, an optional remark and a three-column media grid. The title and remark are
 * hidden when empty. The ratings come from the entry's JSON score string and are rendered by
 * ShowEvaluateAdapter. A new child adapter and layout manager are built every time a row is bound.
 */
package com.qy.material.ui.mainprocess.pingjia.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EvaluateMainBean;
import com.qy.material.bean.EvaluateScoreBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;

import java.lang.reflect.Type;
import java.util.List;

public class AllEvaluateAdapter extends BaseQuickAdapter<EvaluateMainBean.UserListBean, BaseViewHolder> {


    public AllEvaluateAdapter(List<EvaluateMainBean.UserListBean> data) {
        super(R.layout.all_evaluate_recycler_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateMainBean.UserListBean item) {
        helper.setText(R.id.tv_title_name, item.getProjectFunctionName());
        // The flag passed to setGone means visible, so the title is hidden when the name is null
        // or empty.
        helper.setGone(R.id.tv_title_name, !TextUtils.isEmpty(item.getProjectFunctionName()));
        GlideUtil.showCircleImg(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_info));
        helper.setText(R.id.tv_name, item.getUserName());
        RecyclerView childRv = helper.getView(R.id.rv_score);
        // The anonymous TypeToken subclass keeps the List<EvaluateScoreBean> element type at
        // runtime, which List.class alone cannot carry.
        Type type = new TypeToken<List<EvaluateScoreBean>>(){}.getType();
        List<EvaluateScoreBean> list = GsonUtil.parseJsonToList(item.getScoreJson(), type);
        ShowEvaluateAdapter childAdapter = new ShowEvaluateAdapter(list);
        // Turning off nested scrolling keeps the inner grid from taking scroll gestures away from
        // the outer list.
        childRv.setNestedScrollingEnabled(false);
        childRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        childRv.setAdapter(childAdapter);

        helper.setText(R.id.tv_remark, item.getPinglunContent());
        helper.setGone(R.id.tv_remark, !TextUtils.isEmpty(item.getPinglunContent()));
        RecyclerView rv = helper.getView(R.id.rv);
        RecyclerViewUtil.str2PhotoVideoList(mContext, rv, 3, item.getPingunImg());
    }

}
