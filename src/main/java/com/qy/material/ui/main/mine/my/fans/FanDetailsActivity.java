/*
 * Shows one company's fans. It reads a company bean from the 'data' extra and fills the header
 * with the logo, name, type label, score and fan count. The fans are listed with FansAdapter
 * through the refresh/load-more base. Tapping the header opens the company detail page. Both
 * startMe overloads start the screen the same way.
 */
package com.qy.material.ui.main.mine.my.fans;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.HttpResult;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DecorationCompanyBean;
import com.qy.material.bean.FansAllBean;
import com.qy.material.bean.FansBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.util.UiHelper;
import com.qy.rice_mall.widget.NiceImageView;

import io.reactivex.Observable;

import java.util.List;

public class FanDetailsActivity extends RefreshLoadMoreActivity<FansBean, FansAdapter> {

    @BindView(R.id.iv_logo)
    NiceImageView mIvLogo;
    @BindView(R.id.view_type_label)
    View mViewTypeLabel;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_branch_num)
    TextView mTvBranchNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;

    private FansAllBean mData;

    @Override
    protected int getLayoutId() {
        // getApi and init both dereference mData, so the 'data' extra must be present. The extra
        // is read back by casting to FansAllBean.
        mData = (FansAllBean) getIntent().getSerializableExtra("data");
        return R.layout.activity_fan_details;
    }

    @Override
    protected Observable<HttpResult<List<FansBean>>> getApi(int page) {
        // The page number is not passed, so every page gets the same company id and type request.
        return ApiUtil.getApi().fansSDList(mData.getCompanyId(), mData.getCompanyType());
    }

    @Override
    protected void init() {
        super.init();
        GlideUtil.showWithUrl(mData.getCompanyLogo(), mIvLogo);
        tvFansNum.setText("粉丝列表("+mData.getFansNum()+")");
        mTvName.setText(mData.getCompanyName());
        // The label is shown only for companyType 3; any other type hides it.
        mViewTypeLabel.setVisibility(mData.getCompanyType() == 3 ? View.VISIBLE : View.GONE);
        mViewTypeLabel.setSelected(true);
        // Score and fan count are bold inside the HTML string that Html.fromHtml parses.
        mTvBranchNum.setText(Html.fromHtml("综合分 <font><strong>" + mData.getTotalScore() + "</strong>  |  粉丝数 <strong>" + mData.getFansNum() + "</strong></font>"));
    }

    /**
     * 去公司详情
     */
    @OnClick(R.id.ll_container)
    public void onViewClicked() {
        // companyType is turned into a String by concatenation. The two fixed strings are passed
        // on as they are.
        UiHelper.toCompanyDetail(mContext, mData.getCompanyId(), mData.getCompanyType() + "", "COST_EFFECTIVE", "fans");
    }

    public static void startMe(Context context, DecorationCompanyBean data) {
        Intent intent = new Intent(context, FanDetailsActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Same as the other overload, for a FansAllBean, and uses the same 'data' key.
     */
    public static void startMe(Context context, FansAllBean data) {
        Intent intent = new Intent(context, FanDetailsActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

}
