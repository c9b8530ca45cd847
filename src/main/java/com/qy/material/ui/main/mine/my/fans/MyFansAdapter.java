/*
 * Binds MyFansBean items to fan rows and lets a row move its fan into the private pool. convert
 * fills each row and shows the pool controls only while hasPrivatePool is set. addPrivatePool
 * calls the join API and posts RefreshEvent(true), so screens subscribed to the bus reload their
 * lists.
 */
package com.qy.material.ui.main.mine.my.fans;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MyFansBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.List;

public class MyFansAdapter extends BaseQuickAdapter<MyFansBean, BaseViewHolder> {
    /**
     * Set by the owning screen; a change affects only rows bound afterwards unless the caller
     * notifies the adapter.
     */
    private boolean hasPrivatePool;


    public MyFansAdapter(List<MyFansBean> list) {
        super(R.layout.item_fans, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFansBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_num, item.getHouseNum() + "");
        helper.setText(R.id.tv_number, Utils.getFormatPhone(item.getPhone()));
        // setGone shows a view when the flag is true and hides it otherwise. The house count shows
        // only when the pool is enabled and the count is not zero. With the pool enabled, isJoined
        // equal to 1 shows tv_ok_add and any other value shows tv_add; without the pool, both stay
        // hidden.
        helper.setGone(R.id.tv_num, (hasPrivatePool && item.getHouseNum() != 0));
        helper.setGone(R.id.tv_add, item.getIsJoined() != 1 && hasPrivatePool);
        helper.setGone(R.id.tv_ok_add, item.getIsJoined() == 1 && hasPrivatePool);
        MyTextView textView = helper.getView(R.id.tv_name);
        // Sex values 0 and 1 pick the name view's two selected states; any other value removes its
        // drawable.
        switch (item.getSex()) {
            case 0:
                textView.setSelected(false);
                break;
            case 1:
                textView.setSelected(true);
                break;
            default:
                textView.setDrawableNone();
                break;
        }
        // Listeners are set again on every bind because a recycled holder would otherwise keep the
        // previous item's id.
        helper.getView(R.id.tv_add).setOnClickListener(view -> addPrivatePool(item.getUserId()));
        helper.getView(R.id.ll_container).setOnClickListener(v ->
                PrivatePoolDetailsActivity.startMe(mContext,
                        item.getUserId(), item.getUserType()));
    }

    /**
     * 转入私池
     */
    private void addPrivatePool(String id) {
        ApiUtil.getApi().fansJoinPrivatePool(id)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        DialogHelper.showTipsDialog(mContext, "成功转入私池", "", null);
                        // The event makes subscribed screens reload, so this row is rebound with
                        // its joined state.
                        RxBusUtil.postEvent(new RefreshEvent(true));
                    }
                });
    }

    public void setHasPrivatePool(boolean hasPrivatePool) {
        this.hasPrivatePool = hasPrivatePool;
    }
}
