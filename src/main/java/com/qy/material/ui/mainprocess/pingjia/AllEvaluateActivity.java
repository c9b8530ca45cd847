/*
 * Screen for the evaluations of one node, whose ID arrives as the "nodeId" extra. init sets a
 * transparent status bar, makes a tap on the title close the screen, and attaches an empty list
 * adapter before calling getData.
 */
package com.qy.material.ui.mainprocess.pingjia;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.material.ui.mainprocess.pingjia.adapter.AllEvaluateAdapter;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;

public class AllEvaluateActivity extends BackActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private AllEvaluateAdapter mAdapter;

    private String nodeId;//节点ID
    public static void startMe(Context context,String nodeId) {  //传递节点ID
        Intent intent = new Intent(context, AllEvaluateActivity.class);
        intent.putExtra("nodeId",nodeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // When no intent is present, the null check leaves nodeId null.
        if(getIntent()!=null){
            nodeId = getIntent().getStringExtra("nodeId");
        }
        return R.layout.activity_all_evaluate;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.color_transparent);
        backbar.getTvTiTle().setOnClickListener(v -> finish());
        initRV();
        getData();
    }

    private void initRV() {
        mAdapter = new AllEvaluateAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, the list does not pass its scrolling to a scrolling parent.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter);

    }

    private void getData() {
    }
}
