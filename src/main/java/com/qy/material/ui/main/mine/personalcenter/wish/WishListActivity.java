/*
 * Shows five plan rows built from the server's wish list and offers a button that switches to the
 * personal plan screen. init sets up the RecyclerView with an empty adapter. Each onResume fetches
 * the list again, merges the result into five freshly built beans and hands them to the adapter.
 */
package com.qy.material.ui.main.mine.personalcenter.wish;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.WishListBean;

import java.util.ArrayList;
import java.util.List;

public class WishListActivity extends BackActivity {

    private WorkWishAdapter mAdapter;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context,WishListActivity.class));
    }

    @BindView(R.id.rv)
    RecyclerView mRv;


    @Override
    protected void init() {
        super.init();

        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new WorkWishAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in init means data changed while another screen was on top
        // shows up on return.
        getWishList();
    }

    private void getWishList() {
        getLifeObservable(ApiUtil.getApi().selectWishWorkList())
                .subscribe(new BaseObserver<List<WishListBean>>(mContext) {
                    @Override
                    public void receiveResult(List<WishListBean> list) {
                        // A server entry takes a slot only when it is equal, by
                        // WishListBean.equals, to one of the five built beans; other entries are
                        // dropped. set never changes the size, so the adapter always gets five
                        // rows in the order built.
                        List<WishListBean> myData = getMyData();
                        for (WishListBean bean:list){
                            if (myData.contains(bean)){
                                myData.set(myData.indexOf(bean),bean);
                            }
                        }

                        mAdapter.setNewData(myData);

                    }
                });
    }

    private List<WishListBean> getMyData(){

        List<WishListBean> listBeans = new ArrayList<>();

        for (int i = 1; i <=5; i++) {
            listBeans.add(new WishListBean(i));
        }

        return listBeans;
    }

    @OnClick(R.id.iv_exchange)
    public void onViewClicked() {

        // Each tap starts a new WishListPersonActivity without finishing this one.
        WishListPersonActivity.startMe(mContext);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wish_list;
    }
}
