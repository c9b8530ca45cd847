/*
 * Binds a mixed list of fans (type 1) and companies (types 2 and 3), and lets a fan row move that
 * user into a private pool through the API. The hasPrivatePool flag gates every private-pool
 * control on fan rows, while company rows ignore it. A successful move shows a tips dialog and
 * posts a refresh event. The adapter itself does not change the item's joined state.
 */
package com.qy.material.ui.main.mine.my.adapter;

import android.annotation.SuppressLint;
import android.text.Html;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.FansAllBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.mine.my.fans.FanDetailsActivity;
import com.qy.material.ui.main.mine.my.fans.PrivatePoolDetailsActivity;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.List;

public class MyFansAllAdapter extends BaseMultiItemQuickAdapter<FansAllBean, BaseViewHolder> {
    /**
     * Read during convert, so rows already bound keep their old visibility until they are rebound
     * after setHasPrivatePool.
     */
    private boolean hasPrivatePool;

    public MyFansAllAdapter(List<FansAllBean> data) {
        super(data);
        // Layouts are registered by item type, while convert switches on getType(); types 2 and 3
        // share one layout.
        addItemType(1, R.layout.item_fans);
        addItemType(2, R.layout.item_material_supplier);
        addItemType(3, R.layout.item_material_supplier);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, FansAllBean item) {
        switch (item.getType()) {
            case 1:
                GlideUtil.showWithUrl(item.getHeadImgUrl(), holder.getView(R.id.iv_head));
                holder.setText(R.id.tv_name, item.getUsername());
                holder.setText(R.id.tv_num, item.getHouseNum() + "");
                holder.setText(R.id.tv_number, Utils.getFormatPhone(item.getPhone()));
                // The house count shows only with a private pool and a non-zero count, so a count
                // of 0 stays hidden even when a pool exists.
                holder.setGone(R.id.tv_num, hasPrivatePool&&item.getHouseNum()!=0);
                // The add and already-added controls are mutually exclusive on isJoined == 1, and
                // both are hidden without a private pool.
                holder.setGone(R.id.tv_add, item.getIsJoined() != 1 && hasPrivatePool);
                holder.setGone(R.id.tv_ok_add, item.getIsJoined() == 1 && hasPrivatePool);
                MyTextView myTextView = holder.getView(R.id.tv_name);
                // Sex 0 unselects and 1 selects the name view; any other value calls
                // setDrawableNone.
                switch (item.getSex()) {
                    case 0:
                        myTextView.setSelected(false);
                        break;
                    case 1:
                        myTextView.setSelected(true);
                        break;
                    default:
                        myTextView.setDrawableNone();
                        break;
                }
                holder.getView(R.id.tv_add).setOnClickListener(v -> addPrivatePool(item.getUserId()));
                holder.getView(R.id.ll_container).setOnClickListener(v -> PrivatePoolDetailsActivity.startMe(mContext, item.getUserId(), item.getUserType()));
                break;
            case 2:
            case 3:
                GlideUtil.showWithUrl(item.getCompanyLogo(), holder.getView(R.id.iv_logo));
                holder.setText(R.id.tv_name, (item.getCompanyName()));
                // Score and fan count are built into an HTML string, so any markup characters in
                // these values are parsed as HTML.
                holder.setText(R.id.tv_branch_num, Html.fromHtml("综合分 <font><strong>" + item.getTotalScore() + "</strong>  |  粉丝数" + " <strong>" + item.getFansNum() + "</strong></font>"));
                holder.setGone(R.id.view_type_label, item.getCompanyType() == 3);
                // The label is always selected; only its visibility depends on company type 3.
                holder.getView(R.id.view_type_label).setSelected(true);
                holder.getView(R.id.ll_container).setOnClickListener(v -> FanDetailsActivity.startMe(mContext, item));

                break;
        }
    }
    private void addPrivatePool(String userId) {
        ApiUtil.getApi().fansJoinPrivatePool(userId)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        DialogHelper.showTipsDialog(MyFansAllAdapter.this.mContext, "成功转入私池", "", null);
                        // Posted only on success, after the dialog is shown, carrying true.
                        RxBusUtil.postEvent(new RefreshEvent(true));
                    }
                });
    }

    public void setHasPrivatePool(boolean hasPrivatePool) {
        this.hasPrivatePool = hasPrivatePool;
    }
}
