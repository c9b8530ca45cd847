/*
 * Shows who answers for one task: the JSON in the "taskParams" extra is parsed into a DataMsgBean,
 * its liable type and user id are sent to the leaders API, and the reply fills the content, the
 * count and a grouped person list. The parsed bean is kept in a field because setData and addData
 * read it again after the network reply. The list holds at most two groups, the liable person
 * first and then the department managers, each drawn by SitDownDetailsAdapter.
 */
package com.qy.material.ui.main.mine.sitdown;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DataMsgBean;
import com.qy.material.bean.LeadersBean;
import com.qy.material.bean.SitDownItemBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  连坐逐级 详情
 */
public class SitDownOfficeDetailsActivity extends BackActivity {

    @BindView(R.id.backbar)
    BackActionBar mBackbar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    private SitDownDetailsAdapter mAdapter;
    private String taskParams;
    /**
     * Parsed task data, read both to build the request and again when the reply is shown.
     */
    private DataMsgBean dataMsgBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sit_down_office_details;
    }

    @Override
    protected void init() {
        super.init();
        taskParams = getIntent().getStringExtra("taskParams");
        dataMsgBean = GsonUtil.parseJsonToBean(taskParams, DataMsgBean.class);
        getData(dataMsgBean);
    }

    /**
     *  获取公司连坐
     */
    private void getData(DataMsgBean dataMsgBean) {
        // companyType and employeeId both come from the liable fields of the parsed task.
        Map<String, Object> params = new HashMap<>();
        params.put("companyType", dataMsgBean.getLiableFromType());
        params.put("employeeId", dataMsgBean.getLiableUserId());
        getLifeObservable(ApiUtil.getApi().getLeaders(params))
                .subscribe(new BaseObserver<LeadersBean>(mContext) {
                    @Override
                    public void receiveResult(LeadersBean bean) {
                        // Views are filled only here, so the screen stays blank until the leaders
                        // request answers.
                        setData(bean);
                    }
                });
    }

    private void setData(LeadersBean bean) {
        mTvContent.setText(dataMsgBean.getContent());
        // The count is wrapped in strong tags so Html.fromHtml shows the number bold, then 次; a
        // liableNum of 3 renders as a bold 3 followed by 次.
        mTvCount.setText(Html.fromHtml("<font><strong>" + dataMsgBean.getLiableNum() + "</strong></font>次"));
        addData(bean);
    }

    /**
     * Each group is added only when it has someone in it, so with no liable user id and no
     * managers the list is empty.
     */
    private void addData(LeadersBean bean) {
        List<SitDownItemBean> list = new ArrayList<>();
        //负责人
        if (!TextUtils.isEmpty(dataMsgBean.getLiableUserId())) {
            SitDownItemBean item = new SitDownItemBean();
            item.setName("责任人:");
            List<SitDownItemBean.SublevelBean> sublevels = new ArrayList<>();
            SitDownItemBean.SublevelBean sublevelBean = new SitDownItemBean.SublevelBean();
            sublevelBean.setId(dataMsgBean.getLiableUserId());
            sublevelBean.setName(dataMsgBean.getLiableUsername());
            sublevelBean.setPhone(dataMsgBean.getLiablePhone());
            sublevelBean.setImg(dataMsgBean.getLiableHeadImgUrl());
            // Type "3" makes SitDownDetailsItemAdapter show the position line for this person.
            sublevelBean.setType("3");
            sublevelBean.setPosition(dataMsgBean.getLiableMainDeptPostion());
            sublevels.add(sublevelBean);
            item.setSublevel(sublevels);
            list.add(item);
        }
        //连坐人
        if (!Utils.isEmptyList(bean.getDepartManagers())) {
            SitDownItemBean item = new SitDownItemBean();
            item.setName("连坐人:");
            List<SitDownItemBean.SublevelBean> sublevels = new ArrayList<>();

            for (LeadersBean.DepartManagersDTO departManagersDTO : bean.getDepartManagers()) {
                SitDownItemBean.SublevelBean sublevelBean = new SitDownItemBean.SublevelBean();
                sublevelBean.setId(departManagersDTO.getId() + "");
                sublevelBean.setName(departManagersDTO.getUsername());
                sublevelBean.setPhone(departManagersDTO.getPhone());
                sublevelBean.setImg(departManagersDTO.getHeadImgUrl());
                sublevelBean.setType("3");
                // Department and position are joined with a hyphen, e.g. "Sales" and "Manager"
                // give "Sales-Manager"; a null part appears as the text null.
                sublevelBean.setPosition(departManagersDTO.getDepartmentName() + "-" + departManagersDTO.getPositionName());
                sublevels.add(sublevelBean);
            }

            item.setSublevel(sublevels);
            list.add(item);
        }
        // A new adapter is attached on each reply, replacing whatever list was shown before.
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SitDownDetailsAdapter(list);
        mRv.setAdapter(mAdapter);


    }


}
