/*
 * Shows live streams in a two-column grid, with paging handled by RefreshLoadMoreActivity. getApi
 * builds each page's query from the list type and optional company id passed to startMe, plus the
 * status filter chosen in the radio group. Changing the radio selection updates mStatus and calls
 * refreshList, so the list reloads with the new filter. Type 3 replaces the title image with the
 * text title "全部直播".
 */
package com.qy.material.ui.index.live;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.LiveListBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.LiveListAdapter;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：直播单独的列表页面
 */

public class LiveListActivity extends RefreshLoadMoreActivity<LiveListBean, LiveListAdapter> {

    @BindView(R.id.iv_left)
    MyTextView mIvLeft;
    @BindView(R.id.iv_title)
    SelfAdaptionImageView mIvTitle;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    /**
     * List type from the intent, defaulting to 1; it is sent as "type" on every page request.
     */
    private int mType;
    private String mCompanyId;
    /**
     * Here -1 means no status filter, and getApi then leaves "status" out; rb1 sets -1, rb2 sets
     * 1, rb3 sets 0 and rb4 sets 3.
     */
    private int mStatus = -1;

    /**
     * This overload sets no companyId extra, so mCompanyId stays null and requests are not limited
     * to one company.
     */
    public static void startMe(Context context, int type) {
        Intent intent = new Intent(context, LiveListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startMe(Context context, int type, String companyId) {
        Intent intent = new Intent(context, LiveListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        mType = getIntent().getIntExtra("type", 1);
        mCompanyId = getIntent().getStringExtra("companyId");
        return R.layout.activity_live_list;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.color_222);
        setTitleBarMarginTop(mRlTitle, 0);
        // Type 3 shows the text title "全部直播" and hides the title image.
        if (mType == 3) {
            mIvLeft.setText("全部直播");
            mIvTitle.setVisibility(View.GONE);
        }

        // For example, checking rb3 sets mStatus to 0 and reloads from the first page with
        // status=0 in the query.
        mRg.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb1:
                    mStatus = -1;
                    break;
                case R.id.rb2:
                    mStatus = 1;
                    break;
                case R.id.rb3:
                    mStatus = 0;
                    break;
                case R.id.rb4:
                    mStatus = 3;
                    break;
            }
            refreshList();
        });
    }

    @Override
    protected Observable<HttpResult<List<LiveListBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        map.put("type", mType);
        if (mStatus != -1)
            map.put("status", mStatus);
        // Both a null and an empty company id leave the parameter out.
        if (!TextUtils.isEmpty(mCompanyId))
            map.put("companyId", mCompanyId);
        return ApiUtil.getApi().liveList(map);
    }
}
