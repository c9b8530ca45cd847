/*
 * Drives a two-level salary list. Type 1 rows are department headers that show a member count and
 * expand or collapse their sub-items. Type 2 rows are employees inside a swipe layout, showing a
 * highlighted name and position, base wage and two commission rates. Taps on the employee row's
 * views are reported through the adapter's child-click callback. The isShow flag, set from
 * outside, locks the swipe drag on employee rows bound after the change.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MultiEntitySalaryManage;
import com.qy.material.listener.OnCheckChangedListener;
import com.qy.material.ui.common.BaseKeyHighLightMultiAdapter;
import com.qy.material.util.HtmlUtils;
import com.qy.material.widget.swipereveal.SwipeRevealLayout;

import java.util.List;

public class SalaryManageListAdapter extends BaseKeyHighLightMultiAdapter<MultiEntitySalaryManage, BaseViewHolder> {

    private OnCheckChangedListener mOnCheckChangedListener;
    /**
     * Read only in convert. A new value reaches a row only when that row is bound again.
     */
    private boolean isShow;
    public SalaryManageListAdapter(List<MultiEntitySalaryManage> data) {
        super(data);
        // getItemType must return 1 or 2 for a layout to exist; any other type is bound with no
        // content.
        addItemType(1, R.layout.item_salary_manage_type1);
        addItemType(2, R.layout.item_salary_manage_type2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiEntitySalaryManage item) {
        switch (item.getItemType()) {
            case 1:
                // The header reads department name plus sub-item count, for example "Sales(3)" for
                // three employees.
                helper.setText(R.id.tv_name,  item.getDepartmentName() + "(" + item.getSubItems().size() + ")");
                helper.getView(R.id.tv_switch).setSelected(item.isExpanded());
                // Expand and collapse use the header's layout position at tap time, so sub-item
                // rows are inserted or removed right below it.
                helper.getView(R.id.tv_switch).setOnClickListener(v -> {
                    if(item.isExpanded()){
                        collapse(helper.getLayoutPosition());
                    }else{
                        expand(helper.getLayoutPosition());
                    }
                });
                break;
            case 2:
                SwipeRevealLayout swipe_reveal_layout = helper.getView(R.id.swipe_reveal_layout);
                // A recycled employee row may have been left swiped open, so it is closed before
                // new data goes in.
                swipe_reveal_layout.close(true);
                swipe_reveal_layout.setLockDrag(isShow);
                GlideUtil.showWithUrl(item.getHeadImgUrl(), helper.getView(R.id.iv_avatar));

                TextView tvUserName = helper.getView(R.id.tv_user_name);
                setTextHighLight(tvUserName, item.getUserName());

                TextView tvPostion = helper.getView(R.id.tv_position);
                // The position text is the main position, followed by " 兼：" and the concurrent
                // position only when that one is non-empty. For example, "A" with "B" reads "A
                // 兼：B".
                setTextHighLight(tvPostion, item.getMianPostionName() + (TextUtils.isEmpty(item.getCumPostionName()) ? "" : " 兼：" + item.getCumPostionName()));

                helper.setText(R.id.tv_1, HtmlUtils.getAmountPrimary(item.getBasicWage()));
                // Both commission rates are rendered by HtmlUtils.getAmountP with a "%" suffix.
                helper.setText(R.id.tv_2, HtmlUtils.getAmountP(item.getPersonalCommission(), "%"));
                helper.setText(R.id.tv_3, HtmlUtils.getAmountP(item.getTeamCommission(), "%"));

                // These views report through the child-click listener; the caller tells them apart
                // by view id.
                helper.addOnClickListener(R.id.ll_container);
                helper.addOnClickListener(R.id.tv_change);
                helper.addOnClickListener(R.id.iv_avatar);
                helper.addOnClickListener(R.id.tv_red);
                // Here setGone(id, true) keeps the view visible. ll_3 is shown only when isAdmin
                // is "1", and tv_red only when status is "4".
                if("1".equals(item.getIsAdmin())){
                    helper.setGone(R.id.ll_3, true);
                }else{
                    helper.setGone(R.id.ll_3, false);
                }
                if("4".equals(item.getStatus())){
                    helper.setGone(R.id.tv_red, true);
                }else{
                    helper.setGone(R.id.tv_red, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Unboxes the argument, so passing null throws.
     */
    public void setIsShow(Boolean isShow) {
        this.isShow = isShow;
    }

}
