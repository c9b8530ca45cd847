/*
 * Loads each department's positions with their team commission and lets the user edit and save
 * them. getDate fills the adapter, and the save button walks the adapter's department list to
 * build one JSON payload of position id and commission pairs. The payload is sent only when every
 * position has a non-zero commission, and a successful save closes the screen. modifyList and
 * positionList are fields that each save click rebuilds.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ModifyTeamCommissionBean;
import com.qy.material.bean.TeamCommissionBean;
import com.qy.material.ui.main.mine.comprehensive.adapter.TeamCommissionAdapter;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeamCommissionActivity extends BaseActivity {
    @BindView(R.id.rv_department)
    RecyclerView rvDepartment;
    @BindView(R.id.bt_save)
    MyTextView btSave;
    //部门数据
    private List<TeamCommissionBean> mList;
    /**
     * One entry per position, built fresh on each save click and serialized as the request body.
     */
    private List<ModifyTeamCommissionBean> modifyList;
    private TeamCommissionAdapter teamCommissionAdapter;
    //职位数据
    private List<TeamCommissionBean.PositionListBean> positionList;
    private HashMap<String, String> mHash;
    @BindView(R.id.backbar)
    BackActionBar backbar;

    @Override
    protected void init() {
        mList = new ArrayList<>();
        modifyList = new ArrayList<>();
        mHash = new HashMap<>();
        // Tapping the back bar's title closes the screen.
        backbar.getTvTiTle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rvDepartment.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts on the empty mList, and the real data arrives later in getDate.
        teamCommissionAdapter = new TeamCommissionAdapter(mList);
        rvDepartment.setAdapter(teamCommissionAdapter);
        getDate();
    }

    private void getDate() {
        getLifeObservable(ApiUtil.getApi().getTeamCommissionList()).subscribe(new BaseObserver<List<TeamCommissionBean>>(mContext) {
            @Override
            public void receiveResult(List<TeamCommissionBean> bean) {
                // The same server list goes to setList, which onClick later reads back through
                // getList, and to setNewData for display.
                teamCommissionAdapter.setList(bean);
                teamCommissionAdapter.setNewData(bean);
                teamCommissionAdapter.setTail("%");
                teamCommissionAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_commission;
    }

    @OnClick(R.id.bt_save)
    public void onClick() {
        // Drop entries collected by an earlier, rejected save attempt
        modifyList.clear();
        List<TeamCommissionBean> mList = teamCommissionAdapter.getList();
        for (int i = 0; i < mList.size(); i++) {
            positionList = mList.get(i).getPositionList();
            // Departments with a null position list add nothing to the payload.
            if (positionList != null) {
                for (int j = 0; j < positionList.size(); j++) {
                    modifyList.add(new ModifyTeamCommissionBean(positionList.get(j).getId(), String.valueOf(positionList.get(j).getTeam_commission())));
                    // A zero commission counts as missing input. The first zero anywhere stops the
                    // whole save with a toast, and nothing is sent even though entries before it
                    // were already collected.
                    if (positionList.get(j).getTeam_commission() == 0) {
                        ToastUtil.showShortToast("请输入完整信息");
                        return;
                    }
                }
            }
        }
        Gson gson = new Gson();
        // The list becomes a JSON array of position id and commission string pairs, sent as one
        // string argument.
        String s = gson.toJson(modifyList);
        modify(s);
    }

    private void modify(String data) {
        getLifeObservable(ApiUtil.getApi().modifyTeamCommissionList(data)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object bean) {
                // Only a successful response shows the toast and closes the screen, so a failed
                // save keeps the user's edits on screen.
                ToastUtil.showShortToast("修改成功");
                finish();
            }
        });
    }
}
