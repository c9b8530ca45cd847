/*
 * Shows an audit conversation as a multi-type list anchored to the bottom of the screen. init()
 * builds the list and its adapter, then getData() assembles the paging parameters. createData()
 * flattens ExamineBean entries into ExamineItemBean rows, and the finish button closes the screen.
 */
package com.qy.material.ui.main.mine.works;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.ExamineBean;
import com.qy.material.bean.ExamineItemBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.ui.main.mine.works.adapter.ExamineAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamineActivity extends BackActivity {


    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_finish)
    MyTextView mBtFinish;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int page = 1;
    private ExamineAdapter mAdapter;


    public static void startMe(Context context) {
        Intent intent = new Intent(context, ExamineActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_examine;
    }

    @Override
    protected void init() {
        super.init();
        initView();
        getData();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Stacking from the end keeps the last rows at the bottom, so with createData's
        // back-to-front walk the first source entry sits lowest.
        linearLayoutManager.setStackFromEnd(true);

        mRv.setLayoutManager(linearLayoutManager);
        mAdapter = new ExamineAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        // Paging through the refresh layout's load-more is switched off.
        refreshLayout.setEnableLoadMore(false);
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // Two entries per page, starting from page 1.
        map.put("limit", 2);
        map.put("page", page);
    }

    private void createData(List<ExamineBean> list) {
        List<ExamineItemBean> listDTOS = new ArrayList<>();

        // Walks back to front. Each bean adds a type-4 time row, a type-0 content row, one row per
        // photo typed by the photo, a type-3 auto-reply row with state 1, and a type-3
        // platform-reply row only when state is not 1. Two photos with state 2 give six rows;
        // state 1 gives five.
        for (int i = list.size()-1; i >=0; i--) {
            ExamineBean bean = list.get(i);
            listDTOS.add(new ExamineItemBean(4,bean.getCreateTime(),bean.getHeadImgUrl()));
            listDTOS.add(new ExamineItemBean(0, bean.getContent(),bean.getHeadImgUrl()));
            for (PhotoVideoBean photo : bean.getPhotos()) {
                ExamineItemBean examineItemBeans = new ExamineItemBean(photo.getType(), photo.getUrl(), bean.getHeadImgUrl());
                listDTOS.add(examineItemBeans);
            }
            listDTOS.add(new ExamineItemBean(3,1, bean.getReplyAuto()));//1自动回复
            if(bean.getState()!=1)
            listDTOS.add(new ExamineItemBean(3, bean.getState(),bean.getReplyContent()));//获取平台回复信息
        }
    }

    @OnClick(R.id.bt_finish)
    public void onViewClicked() {
        finish();
    }
}
