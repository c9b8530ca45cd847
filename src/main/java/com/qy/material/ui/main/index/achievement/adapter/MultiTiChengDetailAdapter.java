/*
 * Binds a two-level commission list. Type 1 items are cycle headers with a name and a total, and
 * type 2 items are single commission records. addItemTypes maps each type to its layout, and
 * convert casts the item to the matching bean, so an item whose getItemType does not match its
 * class would throw ClassCastException. Header rows report taps on ll_header through the adapter's
 * child click callback.
 */
package com.qy.material.ui.main.index.achievement.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.base.BaseHeaderAdapter;
import com.qy.material.bean.MultiEntityTiCheng1;
import com.qy.material.bean.MultiEntityTiCheng2;

import java.util.List;

public class MultiTiChengDetailAdapter extends BaseHeaderAdapter<MultiItemEntity> {

    public MultiTiChengDetailAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    /**
     * The numbers 1 and 2 must match the values that getItemType returns, or no layout is found
     * for the item.
     */
    @Override
    protected void addItemTypes() {
        addItemType(1, R.layout.item_multi_ti_cheng_type_1);
        addItemType(2, R.layout.item_multi_ti_cheng_type_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 1: {
                MultiEntityTiCheng1 tiCheng1 = (MultiEntityTiCheng1) item;
                helper.setText(R.id.tv_cycle, tiCheng1.getCylcleName());
                helper.setText(R.id.tv_total, tiCheng1.getCycleTichengTotal());
                // Registers ll_header for the adapter's item-child click callback, so the owner
                // can react to a tap on a header.
                helper.addOnClickListener(R.id.ll_header);
            }
            break;
            case 2: {
                MultiEntityTiCheng2 tiCheng2 = (MultiEntityTiCheng2) item;
                // commissionType is a string. "1" means team commission with the department name,
                // "2" means mentor commission with the apprentice's photo and name, and "3" means
                // personal commission with the roles. Any other value sets neither label, so a
                // recycled row keeps its earlier texts.
                switch (tiCheng2.getCommissionType()) {
                    case "1":
                        helper.setText(R.id.tv_position_name, "部门：" + tiCheng2.getDepartmentName());
                        helper.setText(R.id.tv_type_ma, "团队提成");
                        break;
                    case "2":
                        helper.setText(R.id.tv_type_ma, "师徒提成");
                        GlideUtil.showWithUrl(tiCheng2.getApprenticePhoto(), (ImageView) helper.getView(R.id.iv_pic));
                        helper.setText(R.id.tv_position_name,tiCheng2.getApprenticeName());
                        break;
                    case "3":
                        helper.setText(R.id.tv_type_ma, "个人提成");
                        helper.setText(R.id.tv_position_name, "角色：" + tiCheng2.getRoles());
                        break;
                }
                // iv_pic is visible only for type "2". getCommissionType must not be null, since
                // the switch above would already throw on null.
                helper.setGone(R.id.iv_pic,tiCheng2.getCommissionType().equals("2"));
                helper.setText(R.id.tv_time, tiCheng2.getCreateTime());
                // setGone here takes a visibility flag, so tv_frozen is shown when frozened is 0
                // and hidden for any other value.
                helper.setGone(R.id.tv_frozen, tiCheng2.getFrozened() == 0);
                // The amount is shown in bold after a "+ ¥" prefix.
                helper.setText(R.id.tv_rmb, Html.fromHtml("+ ¥<font><strong>" + tiCheng2.getAmount() + "</strong></font>"));
                helper.setText(R.id.tv_name, tiCheng2.getHomeName());
                GlideUtil.showWithUrl(tiCheng2.getHomeImg(), (ImageView) helper.getView(R.id.iv_home_image));
            }
            break;
        }
    }
}
