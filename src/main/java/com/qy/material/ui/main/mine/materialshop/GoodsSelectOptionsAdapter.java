/*
 * Shows one row per spec group, each with a single-choice tag flow of its child options. The
 * choice in each row is tracked by layout position in two maps: selectIndex holds the chosen child
 * index, or -1 for none, and is used to restore that choice when the row is bound again. mParams
 * holds the chosen child's spec id. Each enabled tag click updates both maps and calls getParams.
 * getParams joins the ids with commas, reports onSelectAll when every row has a choice and
 * onCancel otherwise, and passes the same string to mClickListener.
 */
package com.qy.material.ui.main.mine.materialshop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.GoodsSpecBean;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.widget.flowlayout.GoodsTagAdapter;
import com.qy.material.widget.flowlayout.GoodsTagFlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class GoodsSelectOptionsAdapter extends BaseQuickAdapter<GoodsSpecBean, BaseViewHolder> {

    /**
     * Layout position to spec id; HashMap iteration order is unspecified, so the joined id string
     * need not follow row order.
     */
    private final HashMap<Integer, String> mParams = new HashMap<>();
    /**
     * A missing key means the row has not been bound yet, and -1 means it was bound with nothing
     * chosen.
     */
    private final HashMap<Integer, Integer> selectIndex = new HashMap<>();
    private OnSelectedAllListener mOnSelectedAllListener;
    public OnGetResultListener mClickListener;


    public GoodsSelectOptionsAdapter(List<GoodsSpecBean> data) {
        super(R.layout.item_select_goods_options, data);
        selectIndex.clear();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpecBean item) {
        helper.setText(R.id.tv_name, item.getSpecName());
        GoodsTagFlowLayout flowLayout = helper.getView(R.id.tfl);
        List<GoodsSpecBean> clidrenList = item.getClidrenList(); // 设置子Item数据
        GoodsTagAdapter goodsTagAdapter = new GoodsTagAdapter(clidrenList, mContext);
        flowLayout.setAdapter(goodsTagAdapter);
        // Restores the earlier choice when a row is rebound after scrolling. On the first bind the
        // row records its preset selection, or -1.
        if (selectIndex.get(helper.getLayoutPosition()) != null) {
            int index = selectIndex.get(helper.getLayoutPosition());
            if (index != -1) {
                goodsTagAdapter.setSelectedList(index);
            }
        } else if (item.isCheck()) {
            // A preset selection from the data is applied on the first bind only.
            goodsTagAdapter.setSelectedList(item.getSlPosition());
            selectIndex.put(helper.getLayoutPosition(), item.getSlPosition());
            // getSlPosition must be a valid index into the child list or get throws here.
            mParams.put(helper.getLayoutPosition(), clidrenList.get(item.getSlPosition()).getSpecId());
        } else {
            selectIndex.put(helper.getLayoutPosition(), -1);
        }
        // With one selection allowed, tapping the checked tag unchecks it, which leads to the
        // removal branch below.
        flowLayout.setMaxSelectCount(1); // 单选
        // The position is read from helper when the click happens, so it follows the row the
        // holder is showing at that moment.
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            // Disabled options return before either map changes, so the recorded choice stays as
            // it was.
            if (clidrenList.get(position).isDisable()) { // 如果禁用
                return false;
            }
            if (((TagView) view).isChecked()) {
                selectIndex.put(helper.getLayoutPosition(), position);
                mParams.put(helper.getLayoutPosition(), clidrenList.get(position).getSpecId());
            } else {
                mParams.remove(helper.getLayoutPosition());
                selectIndex.put(helper.getLayoutPosition(), -1);
            }
            // Example with two rows: row 0 picks id a, so mParams has one key, 1 is not 2,
            // onCancel fires and mClickListener gets "a"; once row 1 picks b, the sizes match and
            // onSelectAll gets the ids joined by a comma.
            getParams();
            return false;
        });
    }

    public void setOnSelectedAllListener(OnSelectedAllListener onSelectedAllListener) {
        mOnSelectedAllListener = onSelectedAllListener;
    }

    public void setmClickListener(OnGetResultListener listener) {
        mClickListener = listener;
    }

    /**
     * mClickListener is reached only inside this check, so it is never called unless an
     * OnSelectedAllListener is set.
     */
    public void getParams() {
        if (mOnSelectedAllListener != null) {
            StringBuilder builder = new StringBuilder();
            Iterator<Integer> keys = mParams.keySet().iterator();
            while (keys.hasNext()) {
                Integer key = keys.next();
                builder.append(mParams.get(key)).append(",");
            }
            if (builder.length() > 0) {
                // Drops the trailing comma, and an empty builder stays empty so nothing is
                // deleted.
                builder.deleteCharAt(builder.length() - 1);
            }

            // Compares counts only, so completeness means one entry in mParams for each item in
            // the data list.
            if (mParams.size() == getData().size()) {
                mOnSelectedAllListener.onSelectAll(builder.toString());
            } else {
                mOnSelectedAllListener.onCancel();
            }
            if (mClickListener != null) mClickListener.onGetSuccess(builder.toString());
        }
    }

    public interface OnSelectedAllListener {
        void onSelectAll(String param);

        void onCancel();
    }

}
