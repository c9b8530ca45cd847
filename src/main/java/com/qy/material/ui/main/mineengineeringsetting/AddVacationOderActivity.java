/*
 * Lists the holidays stored for one VacationBean's homeId. It lets the user delete entries and
 * open AddVacationActivity for the same home. init fills the header from the bean, attaches an
 * adapter with an empty list, and requests holidayTwoOrderList. Deleting calls deleteHoliday and
 * then removes the row locally, without a reload.
 */
package com.qy.material.ui.main.mineengineeringsetting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.VacationBean;
import com.qy.material.ui.main.mineengineeringsetting.adapter.VacationAdapter;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class AddVacationOderActivity extends BackActivity {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv_name)
    MyTextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_add)
    NiceImageView ivAdd;
    /**
     * Passed in by startMe. The header, the list request and the add button all read from it.
     */
    private VacationBean bean;
    private String type;
    private VacationAdapter vacationAdapter;

    public static void startMe(Context context, VacationBean bean) {
        Intent intent = new Intent(context, AddVacationOderActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        if (getIntent() != null) {
            bean = (VacationBean) getIntent().getSerializableExtra("bean");
            // The address line shows the user name and the address separated by " | ".
            tvAddress.setText(bean.getUserName() + " | " + bean.getAddress());
            backbar.setTvCenterText(bean.getName());
            tvName.setText(bean.getName());
        }
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty so the RecyclerView has an adapter before the list response
        // arrives.
        vacationAdapter = new VacationAdapter(new ArrayList<>());
        rv.setAdapter(vacationAdapter);
        getDate();
        vacationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the delete child view is handled; clicks on any other child view are
                    // ignored.
                    case R.id.tv_delete:
                        deleteData(position);
                        break;
                }
            }
        });
    }

    private void deleteData(int position) {
        // The id is taken from the adapter row at that position when the delete is tapped.
        getLifeObservable(ApiUtil.getApi().deleteHoliday(vacationAdapter.getData().get(position).getId()))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // A null result leaves the row in place. A non-null result removes the row
                        // at that position and redraws the whole list.
                        if (o != null) {
                            vacationAdapter.getData().remove(position);
                            vacationAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void getDate() {
        // A non-null response replaces every row; a null response keeps the current rows.
        getLifeObservable(ApiUtil.getApi().holidayTwoOrderList(bean.getHomeId()))
                .subscribe(new BaseObserver<List<VacationBean>>(mContext) {
                    @Override
                    public void receiveResult(List<VacationBean> s) {
                        if (s != null) {
                            vacationAdapter.setNewData(s);
                            vacationAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_vacation_oder;

    }

    /**
     * Opens the add screen with this bean's homeId, so the holiday saved there includes that
     * homeId.
     */
    @OnClick(R.id.iv_add)
    public void onClick() {
        AddVacationActivity.startMe(mContext, bean.getHomeId());
    }
}
