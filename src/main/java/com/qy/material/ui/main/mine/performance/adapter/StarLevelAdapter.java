/*
 * Binds one row per star level. Each row shows completed count, level name and apprentice count as
 * HTML, with a shared placeholder when a value is zero or empty. The apprentice block appears only
 * when openMaster is "1". A delete button behind the swipe layout calls the delete API, and the
 * row leaves the list only after the server succeeds.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.StarLevelBean;
import com.qy.material.util.Utils;
import com.qy.material.widget.swipereveal.SwipeRevealLayout;

import java.util.List;

public class StarLevelAdapter extends BaseQuickAdapter<StarLevelBean, BaseViewHolder> {

    public StarLevelAdapter(List<StarLevelBean> data) {
        super(R.layout.item_star_level, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StarLevelBean item) {
        // Shared teal placeholder, reading 未设置, used for a zero count or an empty level name.
        String text = String.format("<font color='#96ccd1'>%s</font>", "未设置");
        // Each set value is dark bold text followed by a small grey unit. Five completions render
        // a bold "5" then a small "次". The level name has an empty unit and the apprentice count
        // uses "人". setGone with true keeps ll_stu visible, so it shows only when openMaster
        // equals "1".
        helper.setText(R.id.tv_name, item.getStarName())
                .setText(R.id.tv_num_completed, Html.fromHtml(item.getNumCompleted() == 0 ? text : String.format("<font color='#222222'><strong>%s</strong></font>" +
                        "<font color='#666666'><small><small>%s</small></small></font>", item.getNumCompleted(), "次")))
                .setText(R.id.tv_level_name, Html.fromHtml(Utils.isEmpty(item.getLevelName()) ? text : String.format("<font color='#222222'><strong>%s</strong></font>" +
                        "<font color='#666666'><small><small>%s</small></small></font>", item.getLevelName(), "")))
                .setGone(R.id.ll_stu, "1".equals(item.getOpenMaster()))
                .setText(R.id.tv_num_apprentices, Html.fromHtml(item.getNumApprentices() == 0 ? text : String.format("<font color='#222222'><strong>%s</strong></font>" +
                        "<font color='#666666'><small><small>%s</small></small></font>", item.getNumApprentices(), "人")));

        SwipeRevealLayout swipeRevealLayout = ((SwipeRevealLayout) helper.getView(R.id.swipe_reveal_layout));
        // Closes a recycled row without animating, so it never appears already swiped open for a
        // different item.
        swipeRevealLayout.close(false);

        // The response later removes the row whose id matches, wherever it is by then.
        helper.getView(R.id.ib_delete).setOnClickListener(v ->
                delete(item.getId())
        );

        // Taps on the row body reach the caller through the child-click listener.
        helper.addOnClickListener(R.id.ll_container);
    }

    private void delete(String id) {
        ApiUtil.getApi().useremployeestarDelete(id)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // Removes only the first row with a matching id. If none matches, for
                        // example because it is already gone, the list is unchanged.
                        for (int i = 0; i < getData().size(); i++) {
                            if (TextUtils.equals(id, getData().get(i).getId())) {
                                getData().remove(i);
                                notifyItemRemoved(i);
                                break;
                            }
                        }
                    }
                });
    }
}
