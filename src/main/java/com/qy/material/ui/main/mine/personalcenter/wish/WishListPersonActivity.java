/*
 * Shows the user's personal plan as five labelled rows, or sends the user to the add-plan screen
 * when no plan exists. init sets up the list with an empty adapter, and each onResume requests the
 * plans again. The exchange button switches to WishListActivity.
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
import com.qy.material.bean.OptionBean2;
import com.qy.material.bean.PersonWishDetailBean;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class WishListPersonActivity extends BackActivity {

    private PersonWishAdapter mAdapter;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context,WishListPersonActivity.class));
    }

    @BindView(R.id.rv)
    RecyclerView mRv;


    @Override
    protected void init() {
        super.init();

        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PersonWishAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);


    }

    @Override
    public void onResume() {
        super.onResume();
        getWishList();
    }

    private void getWishList() {
        getLifeObservable(ApiUtil.getApi().selectPersonPlan())
                .subscribe(new BaseObserver<List<PersonWishDetailBean>>(mContext) {
                    @Override
                    public void receiveResult(List<PersonWishDetailBean> wishBeans) {

                        // An empty result opens AddPersonWishActivity and finishes this screen, so
                        // pressing back from there does not return to an empty list.
                        if (Utils.isEmptyList(wishBeans)) {
                            AddPersonWishActivity.startMe(mContext);
                            WishListPersonActivity.this.finish();
                        }else{
                            // Only the first returned plan is shown; any further entries are
                            // ignored.
                            PersonWishDetailBean bean = wishBeans.get(0);

                            // Each row carries the plan id, a fixed category label, that
                            // category's text from the bean, and an index from 1 to 5 that matches
                            // the order the rows are added.
                            List<OptionBean2> list = new ArrayList<>();
                            list.add(new OptionBean2(bean.getId(),"主要规划",bean.getMainPlan(),1));
                            list.add(new OptionBean2(bean.getId(),"健康类",bean.getHealthPlan(),2));
                            list.add(new OptionBean2(bean.getId(),"学习成长类",bean.getStudyPlan(),3));
                            list.add(new OptionBean2(bean.getId(),"生活类",bean.getLifePlan(),4));
                            list.add(new OptionBean2(bean.getId(),"理财类",bean.getManagePlan(),5));
                            mAdapter.setNewData(list);


                        }


                    }
                });
    }

    @OnClick(R.id.iv_exchange)
    public void onViewClicked() {

        // Like the matching button in WishListActivity, this pushes a new activity on each tap, so
        // switching back and forth stacks screens.
        WishListActivity.startMe(mContext);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wish_list_person;
    }
}
