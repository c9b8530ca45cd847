/*
 * Shows parent categories, each with its own three-column grid of child categories driven by a new
 * MaterialClassifySubAdapter. The child adapters are kept by layout position so that checking a
 * child in one grid clears checks in all other grids. The checked child's id and name are stored
 * and passed to OnClickScreen on every check, so setItemOnClickInterface must be called before any
 * check. The optional category listener additionally receives the bean renamed with its parent as
 * a prefix.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.material.ui.main.pacmanage.MaterialClassifySubAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ScreenAdapter extends BaseQuickAdapter<ShopMultiClassifyBean, BaseViewHolder> {

    private MaterialClassifySubAdapter.OnCategoryCheckedListener mOnCategoryCheckedListener;

    private int num = 1;

    public ScreenAdapter(List<ShopMultiClassifyBean> data) {
        super(R.layout.item_material_classify_sub, data);

    }
    private OnClickScreen onClickScreen;

    public void setItemOnClickInterface(OnClickScreen onClickScreen){
        this.onClickScreen = onClickScreen;
    }
    /**
     * 记录所有项的item对应的adapter
     */
    private HashMap<Integer, MaterialClassifySubAdapter> childrenHolder = new HashMap<>();

    /**
     * -1 means no limit is passed to the child adapters.
     */
    private int maxTextSize = -1;
    @Override
    protected void convert(BaseViewHolder helper, ShopMultiClassifyBean item) {
        helper.setText(R.id.tv_name, item.getName());

        RecyclerView recyclerView = helper.getView(R.id.rv);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(layoutManager);

        List<ShopMultiClassifyBean> lists = item.getChildrenTypes();

        // A new child adapter is created on every bind, so child check state lives in the beans,
        // not in the adapter.
        MaterialClassifySubAdapter materialClassifySubAdapter = new MaterialClassifySubAdapter(lists);
        if (maxTextSize != -1){
            materialClassifySubAdapter.setMaxTextSize(maxTextSize);
        }
        childrenHolder.put(helper.getLayoutPosition(), materialClassifySubAdapter);
        recyclerView.setAdapter(materialClassifySubAdapter);

        materialClassifySubAdapter.setOnCategoryCheckedListener(bean -> {
            mCheckedId = bean.getGoodsPlatformTypeId();
            mCheckedName = bean.getName();
            boolean yesOnclick = bean.isChecked();
            // Called for every check or uncheck, with yesOnclick telling which.
            onClickScreen.onItemClick(mCheckedId, mCheckedName, yesOnclick);

            if (mOnCategoryCheckedListener != null) {
                // Prefixes the child name with the parent name once, e.g. parent "Fruit" and child
                // "Apple" become "Fruit: Apple". The startsWith check stops a second check from
                // producing "Fruit: Fruit: Apple".
                String prefix = item.getName() + ": ";
                if (bean.getName() == null || !bean.getName().startsWith(prefix)) {
                    bean.setName(prefix + bean.getName());
                }
                mOnCategoryCheckedListener.OnCategoryChecked(bean);
            }
            //清空其他分类选中
            for (Integer integer : childrenHolder.keySet()) {
                // Skips this row's own grid so the check just made survives.
                if (integer != helper.getLayoutPosition()) {
                    Objects.requireNonNull(childrenHolder.get(integer)).clearChecked();
                }
            }
        });

    }

    public void setOnCategoryCheckedListener(MaterialClassifySubAdapter.OnCategoryCheckedListener listener) {
        mOnCategoryCheckedListener = listener;
    }

    public interface OnClickScreen {
        void onItemClick(String mCheckedId, String mCheckedName, boolean yesOnclick);
    }
    private String mCheckedId;// 选中 底下的id
    public String getCheckedItem(){
        return  mCheckedId;
    }
    private String mCheckedName;
    public String getmCheckedName(){
        return mCheckedName;
    }

    /**
     * Clears checks in every grid adapter bound so far; rows not yet bound have no entry.
     */
    public void clearChecked() {
        for (Integer integer : childrenHolder.keySet()) {
            Objects.requireNonNull(childrenHolder.get(integer)).clearChecked();
        }
    }
    public void setMaxTextSize(int maxTextSize) {
        this.maxTextSize = maxTextSize;
    }
}
