/*
 * Brand picker. It reads comma-separated brand names and a bus tag from the intent, loads the full
 * brand list from the API, sets isdefau to "1" on each entry whose name matches a given name, and
 * shows the list. On tv_next it gathers the marked entries, posts them as JSON in a "band"
 * ResultEvent under the caller's tag, and closes, so callers should open it through startMe and
 * listen on that tag.
 */
package com.qy.material.ui.info;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BandBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.info.adapter.BandInfoAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌库
 */
public class BandInfoActivity extends BackActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    private BandInfoAdapter mAdapter;
    /**
     * Bus tag the result is posted under, so that only a subscriber listening on this tag receives
     * the chosen brands.
     */
    private String mTag;
    /*选中的*/
    private String mBand;

    @Override
    protected int getLayoutId() {
        if (getIntent() != null) {
            mTag = getIntent().getStringExtra("tag");
            mBand = getIntent().getStringExtra("band");
        }
        return R.layout.activity_band_info;
    }
    /**
     * The second argument is stored as the "band" extra and holds the pre-selected brand names
     * despite its name; tag is the bus tag for the result.
     */
    public static void startMe(Context context, String commodityType,String tag) {
        Intent starter = new Intent(context, BandInfoActivity.class);
        starter.putExtra("band",commodityType);
        starter.putExtra("tag", tag);
        context.startActivity(starter);
    }
    @Override
    protected void init() {
        super.init();
        mAdapter = new BandInfoAdapter(null);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().queryBandList())
                .subscribe(new BaseObserver<List<BandBean>>(mContext) {
                    @Override
                    public void receiveResult(List<BandBean> data) {
                        // "A,B" pre-selects every loaded brand named exactly A or B; names absent
                        // from the loaded list are ignored, and the comparison is case-sensitive.
                        String[] bands = mBand.split(",");
                      for (int i=0;i<bands.length;i++){
                          for (int j=0;j<data.size();j++){
                              if (TextUtils.equals(bands[i],data.get(j).getBandName())){
                                  data.get(j).setIsdefau("1");
                              }
                          }
                      }

                        mAdapter.setNewData(data);
                    }
                });
    }
    @OnClick({R.id.tv_next})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_next) {
            // At least one brand must be marked; otherwise a toast is shown and the screen stays
            // open.
            if (getCheckedList().size() == 0) {
                ToastUtils.show("请至少选中一个");
                return;
            }
            // getCheckedList is rebuilt on each call, so the list is scanned twice here.
            RxBusUtil.postEvent(mTag, new ResultEvent("band", new Gson().toJson(getCheckedList())));
            finish();
        }
    }

    private List<BandBean> getCheckedList() {
        List<BandBean> result = new ArrayList<>();
        for (BandBean bean : mAdapter.getData()) {
            if (TextUtils.equals(bean.getIsdefau(), "1")) {
                // A fresh BandBean built from the name alone is added, rather than the loaded
                // object, so the posted JSON depends only on that constructor.
                result.add(new BandBean(bean.getBandName()));
            }
        }
        return result;
    }
}
