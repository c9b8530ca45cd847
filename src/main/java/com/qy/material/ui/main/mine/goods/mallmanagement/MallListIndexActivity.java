package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qy.material.base.BaseSimpleFragmentActivity;

/**
 * 商品列表 (route), or the goods of one brand (mode 1) or one category (mode 2): hosts
 * MallListFragment, which reads mode, brandId/brandName and classifyId/classifyName from the
 * extras and draws its own title bar.
 */
public class MallListIndexActivity extends BaseSimpleFragmentActivity {

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MallListIndexActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        MallListFragment fragment = new MallListFragment();
        Bundle args = getIntent().getExtras();
        fragment.setArguments(args == null ? new Bundle() : new Bundle(args));
        switchFragment(fragment).commit();
    }
}
