/*
 * Binds numbered template rows, each with a status label and an on/off switch. Toggling the switch
 * sends isOpen and tempId to one of two update endpoints, chosen by isLevel. On success it posts a
 * "refresh" ResultEvent on the RxBus. The item in the list is never changed locally, so the
 * switch's data only catches up when a subscriber reloads.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.StarLevelTemplateBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.widget.SwitchView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StarLevelTemplateAdapter extends BaseQuickAdapter<StarLevelTemplateBean, BaseViewHolder> {

    /**
     * Picks the endpoint: true uses updateTemplateLevel, false (the default) uses updateTemplate.
     * Set it before the user can toggle a switch.
     */
    private boolean isLevel = false;

    public StarLevelTemplateAdapter(List<StarLevelTemplateBean> data) {
        super(R.layout.item_star_level_template, data);
    }

    public void setLevel(boolean level) {
        isLevel = level;
    }

    @Override
    protected void convert(BaseViewHolder helper, StarLevelTemplateBean item) {
        // The number is 1-based, so the row at position 0 shows "1". enabledSate 3 hides the
        // label. Value 2 shows 进行中 and selects the label; any other value shows 待启用, unselected.
        helper.setText(R.id.tv_position, String.valueOf(helper.getLayoutPosition() + 1))
                .setText(R.id.tv_name, item.getName())
                .setGone(R.id.tv_status, item.getEnabledSate() != 3)
                .setText(R.id.tv_status, item.getEnabledSate() == 2 ? "进行中" : "待启用");
        helper.getView(R.id.tv_status).setSelected(item.getEnabledSate() == 2);
        SwitchView switchView = helper.getView(R.id.sv);
        // The switch starts open only when isOpen is 1. Its listener is set again on every bind,
        // so it always refers to the item now in this holder.
        switchView.setOpened(item.getIsOpen() == 1);
        switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                switchStatus(item.getId(), 1);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                switchStatus(item.getId(), 2);
            }
        });
    }

    /**
     * @param id     template id
     * @param status 1 switched on, 2 switched off
     */
    private void switchStatus(String id, int status) {
        // Both values go as strings, so status 1 is sent as "1".
        Map<String, String> params = new HashMap<>();
        params.put("isOpen", status + "");
        params.put("tempId", id);
        if (isLevel) {
            ApiUtil.getApi().updateTemplateLevel(params)
                    .compose(RxUtil.io_mainWithoutLife())
                    .subscribe(new BaseObserver<Object>(mContext) {
                        @Override
                        public void receiveResult(Object o) {
                            RxBusUtil.postEvent(new ResultEvent("refresh"));
                        }
                    });
        } else {
            ApiUtil.getApi().updateTemplate(params)
                    .compose(RxUtil.io_mainWithoutLife())
                    .subscribe(new BaseObserver<Object>(mContext, false) {
                        @Override
                        public void receiveResult(Object o) {
                            RxBusUtil.postEvent(new ResultEvent("refresh"));
                        }
                    });
        }
    }
}
