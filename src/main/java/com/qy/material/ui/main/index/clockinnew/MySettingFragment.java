/*
 * Shows the settings menu as a one-item list built by getSettingList and opens face management
 * when a row is tapped. The fragment registers on the RxBus when its layout is requested and
 * unregisters in onDestroy, before the base class tears down.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BaseFragment;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.ui.common.ClickableAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.List;

public class MySettingFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView mRvSettingMenu;

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_my_setting;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View rootView) {
        // The adapter and its click listener are built on each init from a newly created list.
        mRvSettingMenu.setLayoutManager(new LinearLayoutManager(mContext));
        ClickableAdapter adapter = new ClickableAdapter(getSettingList());
        mRvSettingMenu.setAdapter(adapter);
        // Every item opens FaceManageActivity whatever the position. A new entry added to
        // getSettingList needs its own dispatch on the clicked row.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            FaceManageActivity.startMe(mContext);
        });
    }

    /**
     * Static so other screens can build the same menu; each call returns a new list, so a caller
     * may change it without affecting others.
     */
    public static List<CommonFormBean> getSettingList(){
        List<CommonFormBean>list=new ArrayList<>();
        list.add(new CommonFormBean("人脸管理",R.drawable.icon_face_setting));
        return list;
    }

}
