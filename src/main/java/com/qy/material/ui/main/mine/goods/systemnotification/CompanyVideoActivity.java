/*
 * Lists a company's videos page by page and opens the video details screen for a tapped item.
 * getApi sends type 3, the company id, 15 items per page and the page number. It picks videoList
 * when the launch company type is 3, and videoList3 otherwise, including when the extra is
 * missing.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.VideoDetailBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.VideoListAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公司视频
 */
public class CompanyVideoActivity extends RefreshLoadMoreActivity2<VideoDetailBean, VideoListAdapter> {

    private String mCompanyId;
    private String companyType;

    public static void startMe(Context context, String companyId, String companyType) {
        Intent intent = new Intent(context, CompanyVideoActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyType", companyType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mCompanyId = getIntent().getStringExtra("companyId");
        companyType = getIntent().getStringExtra("companyType");
        return R.layout.activity_company_video;
    }

    @Override
    protected Observable<HttpResult<List<VideoDetailBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("companyId", mCompanyId);
        map.put("limit", 15);
        map.put("page", page);
        if (TextUtils.equals(companyType, "3")) {
            return ApiUtil.getApi().videoList(map);
        } else {
            return ApiUtil.getApi().videoList3(map);
        }
    }

    @Override
    protected void init() {
        super.init();
        // The details screen gets its company type and company id from the tapped item, not from
        // this activity's extras; the item's company id is passed under both designMasterId and
        // companyId.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoDetailBean item = (VideoDetailBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("page", "1");
            bundle.putString("id", item.getId());
            // Concatenating with an empty string turns the item's company type into text whatever
            // its declared type.
            bundle.putString("companyType", item.getCompanyType() + "");
            bundle.putString("designMasterId", item.getCompanyId());
            bundle.putString("companyId", item.getCompanyId());
            VideoDetailsActivity.startMe(mContext, bundle);
        });
    }
}
