/*
 * Fills a horizontal RecyclerView with three fixed image addresses and hands them to an
 * AvatarOverlayAdapter. Its only state is the string list built in init.
 */
package com.qy.material.ui.main.mine.comprehensive;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BaseActivity;
import com.qy.material.R;
import com.qy.material.ui.main.mine.pyramid.adapter.AvatarOverlayAdapter;

import java.util.ArrayList;
import java.util.List;

public class SideslipActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    private List<String> mList;

    @Override
    protected void init() {
        // The list has exactly the three entries added below.
        mList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
        }
        mList.add("https://img2.baidu.com/it/u=1070003001,653753576&fm=26&fmt=auto&gp=0.jpg");
        mList.add("https://img0.baidu.com/it/u=3998012246,2453684564&fm=26&fmt=auto&gp=0.jpg");
        mList.add("https://img0.baidu.com/it/u=1514002029,2035215441&fm=26&fmt=auto&gp=0.jpg");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal orientation lays the avatars out side by side in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
        AvatarOverlayAdapter avatarOverlayAdapter = new AvatarOverlayAdapter(mList);
        rv.setAdapter(avatarOverlayAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sideslip;
    }
}
