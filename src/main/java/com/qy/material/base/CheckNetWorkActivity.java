/*
 * Screen that shows activity_check_network with the back-button base activity, with tv_content
 * bound by ButterKnife. startMe launches it from the given context.
 */
package com.qy.material.base;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.material.R;

public class CheckNetWorkActivity extends BackActivity {

    public static void startMe(Context context){
        context.startActivity(new Intent(context,CheckNetWorkActivity.class));
    }

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void init() {
        super.init();

        initView();
    }

    private void initView(){
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_network;
    }
}
