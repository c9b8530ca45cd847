/*
 * Read-only brand detail screen. getLayoutId takes the brand id from the intent, and init requests
 * the brand's detail. The callback fills the title bar, name, description and logo, and shows the
 * profile files in a non-editable rich editor list. Tapping the logo opens it full size once the
 * detail has loaded.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BrandBean;
import com.qy.material.ui.common.RichEditorAdapter;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;

/**
 * 品牌详情
 */
public class BrandDetailActivity extends BackActivity {


    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    /**
     * Read in getLayoutId, and used by the request that init starts.
     */
    private String mBrandId;
    @BindView(R.id.iv_logo)
    NiceImageView mIvLogo;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Stays null until the detail request returns; the logo tap checks it.
     */
    private BrandBean mData;


    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, BrandDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mBrandId = getIntent().getStringExtra("id");
        return R.layout.activity_brand_detail;
    }


    @Override
    protected void init() {
        super.init();
        getDetail();

    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().brandDetail(mBrandId)).subscribe(new BaseObserver<BrandBean>(mContext) {


            @Override
            public void receiveResult(BrandBean data) {
                mData = data;
                mActionBar.setTvCenterText(data.getName());
                mTvDescribe.setText(data.getProfile());
                mTvName.setText(data.getName());
                GlideUtil.showWithUrl(data.getImg(), mIvLogo);

                // The list is set up inside the callback, so each successful response builds a new
                // adapter.
                mRv.setNestedScrollingEnabled(false);
                mRv.setLayoutManager(new LinearLayoutManager(mContext));
                // The adapter starts from an empty list, is made non-editable, and then receives
                // the brand's profile files through setData.
                mRv.setAdapter(new RichEditorAdapter(new ArrayList<>())
                    .setEditable(false)
                    .setData(data.getProfileFile()));

            }
        });
    }

    @OnClick(R.id.iv_logo)
    public void onViewClicked() {
        // A tap before the detail has loaded does nothing.
        if(mData!=null){
            BigImageUtil.toBigNetImage(mContext,mIvLogo,mData.getImg());
        }
    }
}
