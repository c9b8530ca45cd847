/*
 * Binds one avatar cell for each invited participant: the avatar, the name, the iv_hg view
 * controlled by the adapter-wide show flag, and an overlay view for participants who have not
 * accepted. Tapping the avatar fetches that participant's base info through
 * RxUtil.io_mainWithoutLife and shows the result with DialogHelper.showAbaUserInfo.
 */
package com.qy.material.ui.main.mine.abattoir.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AbattoirBaseInfoBean;
import com.qy.material.bean.AbattoirListBean;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.List;

public class AbattoirChallengeImgAdapter extends BaseQuickAdapter<AbattoirListBean.AcceptInviteUserListBean, BaseViewHolder> {

    private boolean show = false;

    public AbattoirChallengeImgAdapter(List<AbattoirListBean.AcceptInviteUserListBean> data,boolean show) {
        super(R.layout.item_aba_challenge_img, data);
        this.show = show;
    }

    @Override
    protected void convert(BaseViewHolder helper, AbattoirListBean.AcceptInviteUserListBean item) {
        NiceImageView headImg = helper.getView(R.id.iv_head);
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_head));
        // In this adapter library, setGone shows the view when its flag is true and hides it
        // otherwise. So iv_hg appears only when show is true, and the overlay only for
        // participants who have not accepted.
        helper.setText(R.id.tv_name, item.getUsername())
                .setGone(R.id.iv_hg, show)
                .setGone(R.id.view, !item.isAccpeted());

        // The listener is set on every bind, so a recycled cell replaces its old listener and
        // requests the employeeId of the item it currently shows.
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUtil.getApi().getParticipantBaseInfo(item.getEmployeeId())
                        .compose(RxUtil.io_mainWithoutLife())
                        .subscribe(new BaseObserver<AbattoirBaseInfoBean>(mContext, true) {
                            @Override
                            public void receiveResult(AbattoirBaseInfoBean data) {
                                DialogHelper.showAbaUserInfo(AbattoirChallengeImgAdapter.this.mContext, data);
                            }
                        });
            }
        });
    }

}
