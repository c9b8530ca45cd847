/*
 * Lists the companies the user follows and lets the user unfollow one from its row's attention
 * button. Depending on the button's selected state, a tap either sends the save request at once or
 * asks for confirmation first. When the request succeeds, the row is removed locally and an
 * "attention" event is posted on the RxBus.
 */
package com.qy.material.ui.main.mine.my;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AttentionCompanyBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionCompanyAdapter extends BaseQuickAdapter<AttentionCompanyBean, BaseViewHolder> {
    public AttentionCompanyAdapter(List<AttentionCompanyBean> data) {
        super(R.layout.item_attention_company, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionCompanyBean item) {
        GlideUtil.showWithUrl(item.getLogo(), helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_des, item.getCompanyDetails());

        TextView textView=helper.getView(R.id.tv_attention);
        // The label's selected state marks rows whose companyClassify is 1.
        helper.getView(R.id.view_type_label).setSelected(item.getCompanyClassify()==1);
        // The position is read at tap time with getLayoutPosition, not captured at bind time,
        // because removing rows shifts the positions after binding.
        textView.setOnClickListener(v->{
            if(textView.isSelected()){
                attention(helper.getLayoutPosition());
            }else{
                DialogHelper.showConfirmDialog(mContext,"确认取消关注",
                        "取消关注","再想想",
                        ()-> attention(helper.getLayoutPosition()));
            }
        });
    }
    /**
     * pos indexes getData(). The row's current position is looked up again to remove it once
     * the request succeeds.
     */
    private void attention(int pos){
        AttentionCompanyBean bean=getData().get(pos);
        Map<String,Object> map=new HashMap<>();
        // The request sends the row's id, type and classify values, taken from the bean fetched at
        // tap time.
        map.put("companyId",bean.getId());
        map.put("companyType",bean.getCompanyType());
        map.put("companyClassify",bean.getCompanyClassify());
        ApiUtil.getApi().customerAttentionSave(map)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(mContext,false) {
                    @Override
                    public void receiveResult(Object o) {
                        // If the list was reloaded while the request ran, the bean may no longer
                        // be there. indexOf then returns -1 and nothing is removed.
                        int index=getData().indexOf(bean);
                        if(index>=0){
                            AttentionCompanyAdapter.this.remove(index);
                        }
                        RxBusUtil.postEvent("attention",new ResultEvent("attention"));
                    }
                });
    }
}
