/*
 * Lists departments in three layouts chosen by item type, each with a title, a department name
 * that toggles a panel of level templates, and a nested template list. The first time a panel
 * opens without templates, getTempList fetches them for that department and the template id from
 * setTempId, stores them on the bean and rebinds the row. Tapping a template records the row in
 * currentPosition and opens LevelPerformanceSettingActivity; a later notifyTemp call fetches that
 * row's templates again so the row shows any changes.
 */
package com.qy.material.ui.main.mine.comprehensive.adapter;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.StarByTempBean;
import com.qy.material.ui.main.mine.comprehensive.LevelPerformanceSettingActivity;

import java.util.List;

public class TempDetailLevelAdapter extends BaseMultiItemQuickAdapter<DepartmentBean, BaseViewHolder> {

    private String mTempId;

    /**
     * -1 means no template has been opened yet, and notifyTemp does nothing until a tap sets it.
     */
    private int currentPosition = -1;


    public TempDetailLevelAdapter(List<DepartmentBean> data) {
        super(data);
        addItemType(0, R.layout.item_organization_temp0);
        addItemType(1, R.layout.item_organization_temp1);
        addItemType(2, R.layout.item_organization_temp2);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.tv_title, "级别考核");
        TextView departmentTv = helper.getView(R.id.tv_department);
        departmentTv.setText(item.getDepartmentName());
        // Only type 1 rows have the expand button; expand and collapse insert or remove sub items,
        // so the layout position is read at click time rather than captured at bind.
        if (item.getItemType() == 1) {
            ImageButton button = helper.getView(R.id.ib_expand);
            button.setSelected(item.isExpanded());
            button.setOnClickListener(view -> {
                if (item.isExpanded()) {
                    collapse(helper.getLayoutPosition());
                } else {
                    expand(helper.getLayoutPosition());
                }
            });

        }
        departmentTv.setOnClickListener(view -> {
            DepartmentBean itemData = getData().get(helper.getLayoutPosition());
            itemData.setShowTemp(!itemData.isShowTemp());
            if (itemData.isShowTemp()) {
                // A fetch happens only when the list is null or empty, so an empty reply leads to
                // another fetch each time the panel is opened.
                if (itemData.getTempList() == null || itemData.getTempList().size() == 0) {
                    getTempList(itemData.getDepartmentId(), helper.getLayoutPosition());
                } else {
                    notifyItemChanged(helper.getLayoutPosition());
                }
            } else {
                notifyItemChanged(helper.getLayoutPosition());
            }


        });
        departmentTv.setSelected(item.isShowTemp());
        // setGone with true makes the container visible, so it shows exactly while isShowTemp is
        // true.
        helper.setGone(R.id.ll_container, item.isShowTemp());

        RecyclerView recyclerView = helper.getView(R.id.rv);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        TempListLevelAdapter tempListLevelAdapter = new TempListLevelAdapter(item.getTempList());
        tempListLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentPosition = helper.getLayoutPosition();
            LevelPerformanceSettingActivity.startMe(mContext, item.getDepartmentName(), tempListLevelAdapter.getData().get(position));
        });
        recyclerView.setAdapter(tempListLevelAdapter);


    }

    private void getTempList(String id, int position) {

        ApiUtil.getApi().selectManagementLevelByTempla(id, mTempId)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<List<StarByTempBean>>(mContext) {
                    @Override
                    public void receiveResult(List<StarByTempBean> repDate) {
                        // The reply replaces the bean's template list at the position captured
                        // when the request was made, then that row is rebound to show it.
                        TempDetailLevelAdapter.this.getData().get(position).setTempList(repDate);
                        TempDetailLevelAdapter.this.notifyItemChanged(position);
                    }
                });
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public TempDetailLevelAdapter setTempId(String tempId) {
        mTempId = tempId;
        return this;
    }

    public void notifyTemp() {
        // The bounds check keeps a stale currentPosition from indexing past data that has shrunk
        // since the tap.
        if (currentPosition >= 0 && currentPosition < getData().size()) {
            getTempList(getData().get(currentPosition).getDepartmentId(), currentPosition);
        }

    }
}
