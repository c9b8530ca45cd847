/*
 * Shows an empty-goods placeholder with fixed tip text and an add-goods button. The button is
 * visible only when skipPage is 1, so setSkipPage must be called before init for it to take
 * effect. Tapping the button opens NewProductsActivity with fixed arguments.
 */
package com.qy.material.ui.main.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseFragment;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.ui.main.mine.goods.newproducts.NewProductsActivity;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

/**
 * 空页面
 */
public class EmptyShopFragment extends BaseFragment {


    @BindView(R.id.iv_empty)
    SelfAdaptionImageView ivEmpty;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.btn_implement)
    MyTextView btnImplement;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    private int skipPage;


    @Override
    protected int getViewId() {
        return R.layout.fragment_empty_shop;
    }

    public void setSkipPage(int i) {
        skipPage = i;
    }

    @Override
    protected void init(View view) {
        tvTips.setText("暂无商品！");
        btnImplement.setText("点击添加商品");
        // Any skipPage other than 1, including the default of 0, hides the button.
        btnImplement.setVisibility(skipPage == 1 ? View.VISIBLE : View.GONE);
    }


    @OnClick({R.id.iv_scan, R.id.btn_implement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_implement:
                NewProductsActivity.startMe(mContext, 0, "","");
                break;
        }

    }
}
