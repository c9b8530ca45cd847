/*
 * Shows one row per TeamCommissionBean with its name and a nested list of its positions, which is
 * handed to a TeamCommissionListAdapter where each position's commission or salary is edited. The
 * list, both maps and the bean are static, so every instance shares them, and the static
 * saveEditData can reach them without an instance. saveEditData walks mList, not the adapter's own
 * data, so edits land in the shown beans only when setList was given the same list. The unit text
 * from setTail is passed to each nested adapter when its row is bound.
 */
package com.qy.material.ui.main.mine.comprehensive.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ModifyTeamCommissionBean;
import com.qy.material.bean.TeamCommissionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamCommissionAdapter extends BaseQuickAdapter<TeamCommissionBean, BaseViewHolder> {
    /**
     * Shared by all instances and starts empty; saveEditData searches only this list until setList
     * replaces it.
     */
    static List<TeamCommissionBean>mList=new ArrayList<>();
    static List<TeamCommissionBean> mSalaryList =new ArrayList<>() ;
    static Map<String,ModifyTeamCommissionBean> map=new HashMap<>();
    static Map<String,String> map2=new HashMap<>();

    private String tail;
    /**
     * The cast holds because the static map is created as a HashMap and nothing shown reassigns
     * it.
     */
    public HashMap<String, ModifyTeamCommissionBean> getMap() {
        return (HashMap<String, ModifyTeamCommissionBean>) map;
    }

    public void setTail(String json) {
        this.tail = json;
    }
    public HashMap<String, String> getMap2() {
        return (HashMap<String, String>) map2;
    }

    public List<TeamCommissionBean> getList() {
        return mList;
    }

    public List<TeamCommissionBean> getSalaryList() {
        return mList;
    }

    /**
     * Assigning through this writes the static field, so the new list is seen by every instance
     * and by saveEditData.
     */
    public void setList(List<TeamCommissionBean>mList) {
        this.mList = mList;
    }

    public TeamCommissionBean getBean() {
        return bean;
    }

    static TeamCommissionBean bean;

    public TeamCommissionAdapter(List<TeamCommissionBean> data) {
        super(R.layout.item_team_commission, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamCommissionBean item) {
        helper.setText(R.id.tv_name, item.getName());
        RecyclerView rvBranch=helper.getView(R.id.rv_branch);
        // A fresh nested adapter is built on each bind, so a recycled row always shows the current
        // item's positions.
        TeamCommissionListAdapter teamCommissionListAdapter = new TeamCommissionListAdapter(item.getPositionList());
        // tail must be set before rows are bound, because the nested adapter calls equals on it in
        // its own convert.
        teamCommissionListAdapter.setTail(tail);
        rvBranch.setLayoutManager(new LinearLayoutManager(mContext));
        rvBranch.setAdapter(teamCommissionListAdapter);
        teamCommissionListAdapter.setId(item.getId());
    }





    // Writes the edited value into both commission and salary of the entry at the given position
    public static void saveEditData(int position, String commissionText, String id) {
        for (int i = 0; i < mList.size(); i++) {
            List<TeamCommissionBean.PositionListBean> OrgListBean = mList.get(i).getPositionList();
            if (OrgListBean!=null){

                // Ids are matched across every group, and position indexes the list of the group
                // where the match was found: a match in group 0 with position 3 writes entry 3 of
                // group 0.
                for (int j = 0; j < OrgListBean.size(); j++) {
                    if (OrgListBean.get(j).getId().equals(id)){
                        // Null or empty input is stored as 0.0. Non-numeric text, such as a
                        // lone "-" or ".", is also stored as 0.0.
                        if (commissionText==null||commissionText.equals("")){
                            OrgListBean.get(position).setTeam_commission(0.0);
                            OrgListBean.get(position).setSalary(0.0);
                        }else {
                            // Example: "12.5" parses to 12.5 and that value goes into both team
                            // commission and salary.
                            double value;
                            try {
                                value = Double.parseDouble(commissionText);
                            } catch (NumberFormatException e) {
                                value = 0.0;
                            }
                            OrgListBean.get(position).setTeam_commission(value);
                            OrgListBean.get(position).setSalary(value);
                        }
                    }
                }
            }
        }

    }

}
