/*
 * Builds a city's designer-advantage page from three independent requests: an HTML description
 * with a background image, the first designer in the city's list for the header, and a paged case
 * list that the base class loads through getApi. The city comes from the launch intent and keys
 * all three; init starts the two header requests.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DesignerAdvantageBean;
import com.qy.material.bean.DesignerBean;
import com.qy.material.bean.ProjectBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.DesignerAdvantageAdapter;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设计师优势页面
 */
public class DesignerAdvantageActivity extends RefreshLoadMoreActivity<ProjectBean, DesignerAdvantageAdapter> {

    public static void startMe(Context context, String city) {
        Intent intent = new Intent(context, DesignerAdvantageActivity.class);
        intent.putExtra("city", city);
        context.startActivity(intent);
    }

    private String mCity;
    @Override
    protected int getLayoutId() {
        // Null when the extra is missing; it is then passed as is to all three requests.
        mCity = getIntent().getStringExtra("city");
        return R.layout.activity_designer_advantage;
    }

    @BindView(R.id.iv_bg)
    SelfAdaptionImageView mIvBg;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;

    @OnClick(R.id.rl_design)
    public void onViewClicked() {

    }


    @Override
    protected void init() {
        super.init();
        // The two header loads are not ordered with each other; each fills its own views when its
        // response arrives.
        getDetail();
        getDesigner();
    }

    /**
     * 获取详情
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().designerBenefit(mCity)).subscribe(new BaseObserver<DesignerAdvantageBean>(mContext) {
            @Override
            public void receiveResult(DesignerAdvantageBean designerAdvantageBean) {
                // A null content becomes an empty page instead of passing null to the WebView.
                String text = designerAdvantageBean.getContent() == null ? "" : designerAdvantageBean.getContent();
                // With a null base URL, relative links and images in the HTML have no base to
                // resolve against.
                mWebView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
                GlideUtil.showWithUrl(designerAdvantageBean.getThumbnail(), mIvBg);
            }
        });
    }

    /**
     * 获取设计师
     */
    private void getDesigner() {
        getLifeObservable(ApiUtil.getApi().getDesignerList(mCity, 1)).subscribe(new BaseObserver<List<DesignerBean>>(mContext) {
            @Override
            public void receiveResult(List<DesignerBean> designerBeans) {
                // An empty list leaves the header avatar and name as they are; only the first
                // designer is shown.
                if (designerBeans.size() > 0) {
                    DesignerBean designerBean = designerBeans.get(0);
                    GlideUtil.showWithUrl(designerBean.getPhoto(), mIvUserHead);
                    mTvName.setText(designerBean.getName());
                }
            }
        });
    }

    @Override
    protected Observable<HttpResult<List<ProjectBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        // 15 cases per page, filtered by the city under the shi key.
        map.put("limit", 15);
        map.put("shi", mCity);
        map.put("page", page);
        return ApiUtil.getApi().getDesignerCaseList(map);
    }
}
