/*
 * Shows a company's composite score page: startMe passes a CompanyDetailBean as the "data" extra,
 * getLayoutId reads it back into mData, and init fills the page from it. The five explanatory
 * paragraphs are set in every case. The score header, logo and per-category list are filled only
 * when the extra was present. getScoreList turns the five category score strings into ScoreBean
 * rows, which ScoreAdapter renders in a vertical RecyclerView.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CompanyDetailBean;
import com.qy.material.bean.ScoreBean;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.ScoreAdapter;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 综合评分
 */
public class CompositeScoreActivity extends BackActivity {

    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.iv_company_logo)
    NiceImageView mIvCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_exceed)
    TextView mTvExceed;
    @BindView(R.id.rv_score)
    RecyclerView mRvScore;
    @BindView(R.id.tv_text1)
    TextView mTvText1;
    @BindView(R.id.tv_text2)
    TextView mTvText2;
    @BindView(R.id.tv_text3)
    TextView mTvText3;
    @BindView(R.id.tv_text4)
    TextView mTvText4;
    @BindView(R.id.tv_text5)
    TextView mTvText5;
    /**
     * Company passed in by the caller; null when the activity starts without the "data" extra, and
     * then only the fixed paragraphs are shown.
     */
    private CompanyDetailBean mData;

    /**
     * The extra key "data" must match the key getLayoutId reads, or mData stays null.
     */
    public static void startMe(Context context, CompanyDetailBean data) {
        Intent intent = new Intent(context, CompositeScoreActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Read here rather than in init, so mData is already set when init and getScoreList use
        // it, provided getLayoutId runs first.
        mData = (CompanyDetailBean) getIntent().getSerializableExtra("data");
        return R.layout.activity_composite_score;
    }

    @Override
    protected void init() {
        super.init();

        // fromHtml renders the label in bold, and &emsp; adds an em-width space before the
        // description.
        mTvText1.setText(Html.fromHtml("<font><strong>设计:</strong></font>&emsp;考核该商户提供的资质信息是否完整和真是。营业执照、服务保障等信息完整真实是评估该项的核心要素, 平台对信息真是度进行抽评背调, 如发现不真实将严格惩罚。"));
        mTvText2.setText(Html.fromHtml("<font><strong>施工:</strong></font>&emsp;考核该商户提供的资质信息是否完整和真是。营业执照、服务保障等信息完整真实是评估该项的核心要素, 平台对信息真是度进行抽评背调, 如发现不真实将严格惩罚。"));
        mTvText3.setText(Html.fromHtml("<font><strong>服务:</strong></font>&emsp;考核该商户提供的资质信息是否完整和真是。营业执照、服务保障等信息完整真实是评估该项的核心要素, 平台对信息真是度进行抽评背调, 如发现不真实将严格惩罚。"));
        mTvText4.setText(Html.fromHtml("<font><strong>价格:</strong></font>&emsp;考核该商户提供的资质信息是否完整和真是。营业执照、服务保障等信息完整真实是评估该项的核心要素, 平台对信息真是度进行抽评背调, 如发现不真实将严格惩罚。"));
        mTvText5.setText(Html.fromHtml("<font><strong>及时性:</strong></font>&emsp;考核该商户提供的资质信息是否完整和真是。营业执照、服务保障等信息完整真实是评估该项的核心要素, 平台对信息真是度进行抽评背调, 如发现不真实将严格惩罚。"));

        // Everything below reads mData, so a missing extra leaves the header and score list empty
        // instead of failing.
        if (mData != null) {
            mTvScore.setText(mData.getCompositeIndex());
            mTvCompanyName.setText(mData.getName());
            // Only companyType 3 gets the "装修公司" label; every other value, including 0 or an
            // unknown type, falls back to "工作室".
            String company = mData.getCompanyType() == 3 ? "装修公司" : "工作室";
            // For example, a surpassing rate of 85 with companyType 3 produces "超过85%装修公司".
            String exceed = "超过"  + mData.getSurpassingRate() + "%" + company;
            mTvExceed.setText(exceed);
            GlideUtil.showWithUrl(mData.getLogo(), mIvCompanyLogo);
            mRvScore.setLayoutManager(new LinearLayoutManager(mContext));
            // With nested scrolling off, the list does not dispatch nested scroll events to a
            // scrolling ancestor.
            mRvScore.setNestedScrollingEnabled(false);
            mRvScore.setAdapter(new ScoreAdapter(getScoreList()));
        }
    }

    /**
     * Builds the five category rows in the same order as the five paragraphs set in init. Each
     * score string goes through Utils.string2Double and is paired with a fixed tagline. It is only
     * reached after the null check on mData, so it reads mData directly.
     */
    private List<ScoreBean> getScoreList() {
        List<ScoreBean> list = new ArrayList<>();
        list.add(new ScoreBean("设计", Utils.string2Double(mData.getDesignScore()), "资质齐全,值得信赖"));
        list.add(new ScoreBean("施工", Utils.string2Double(mData.getConstructionScore()), "初具规模,资质可观"));
        list.add(new ScoreBean("服务", Utils.string2Double(mData.getServiceScore()), "评价详实,满意度高"));
        list.add(new ScoreBean("价格", Utils.string2Double(mData.getPriceScore()), "广受好评,有口皆碑"));
        list.add(new ScoreBean("及时性", Utils.string2Double(mData.getTimelinessScore()), "活力十足,时刻在线"));
        return list;
    }
}
