/*
 * Shows the list of level settings fetched from the server and opens ModificationLevelActivity to
 * add a level or edit one. init builds the adapter before the first fetch, so the response has
 * somewhere to go. Each fetch replaces the adapter data and records its count in size. Add and
 * edit are both started for a result, and a result code of 1000 from either triggers a full
 * reload.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.LevelBean;
import com.qy.material.ui.main.mine.comprehensive.adapter.LevelAdapter;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LevelActivity extends BaseActivity {

    @BindView(R.id.action_bar)
    BackActionBar actionBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private LevelAdapter levelAdapter;
    private List<LevelBean> mList;
    /**
     * Number of levels in the last fetched list, passed as LevelNum when adding; it stays zero
     * until the first response arrives.
     */
    private int size;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_levelctivity;
    }

    @BindView(R.id.refreshLayout)
    LinearLayout refreshLayout;

    @Override
    protected void init() {
        setStatusBarColor(R.color.light_gray);
        mList = new ArrayList<>();
        // Must run before getDate, because the response callback uses levelAdapter.
        initDate();
        getDate();
        actionBar.setIbRight(R.drawable.icon_add_circle, v -> {
            Intent intent = new Intent(mContext, ModificationLevelActivity.class);
            intent.putExtra("type","add");
            // With four levels loaded, for example, the add screen receives 4.
            intent.putExtra("LevelNum",size);
            startActivityForResult(intent,1001);
        });
        actionBar.getTvTiTle().setOnClickListener(view -> {
            finish();
        });
    }

    private void initDate() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        levelAdapter = new LevelAdapter(mList);
        rv.setAdapter(levelAdapter);
        //item点击
        levelAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, ModificationLevelActivity.class);
            intent.putExtra("type","modify");
            // The cast requires the list element to be Serializable so it can travel as an intent
            // extra.
            intent.putExtra("Date", (Serializable) levelAdapter.getData().get(position));
            startActivityForResult(intent,1002);
        });
    }

    private void getDate() {
        getLifeObservable(ApiUtil.getApi().getLevelSettingList())
                .subscribe(new BaseObserver<List<LevelBean>>(mContext) {
                    @Override
                    public void receiveResult(List<LevelBean> bean) {
                        size = bean.size();
                        // The empty view is set only after data has arrived, so an empty response
                        // shows it instead of a blank list.
                        levelAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        levelAdapter.setNewData(bean);
                        levelAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked: a 1000 result from either the add (1001) or the edit (1002)
        // screen reloads the list.
        if (resultCode==1000){
            getDate();
        }
    }
}
