/*
 * Shows the details of one completed delivery item. When data is available, it requests the
 * delivery echo record for that item's id, then fills the signature rows, the goods summary, and
 * the remark texts and media from the response. Which remark lines appear depends on the status of
 * the fragment's own MaterialHistoryBean, not on the response. A click on the sign label toggles
 * whether the signature layout is shown.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.DeliverEchoBean;
import com.qy.material.bean.MaterialHistoryBean;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class DeliverHistoryFragment extends BatchOperateFragment<MaterialHistoryBean> {
  @BindView(R.id.goods_holder)
  GoodsHolder mGoodsHolder;
  @BindView(R.id.tv_sign)
  TextView tvSign;
  @BindView(R.id.tv_remark1)
  TextView tvRemark1;
  @BindView(R.id.tv_remark2)
  TextView tvRemark2;
  @BindView(R.id.tv_remark3)
  TextView tvRemark3;
  @BindView(R.id.rv_remark_image)
  RecyclerView rvRemark;
  @BindView(R.id.ll_deliver)
  MyLinearLayout layoutDeliver;

  private String mNodeId;
  private String mHomeId;

  @Override
  protected void init(View view) {
    // Flips the selection state once at start. Later clicks on tvSign toggle it again and drive
    // the visibility of layoutDeliver.
    tvSign.setSelected(!tvSign.isSelected());
    // Data set before the view exists is loaded here. Data set afterwards is loaded by setData
    // when isStateShow() is true.
    if (mData != null) {
      getDetail(mData.getId());
    }
  }

  @Override
  public void setData(MaterialHistoryBean data) {
    super.setData(data);
    if (isStateShow() && data != null) {
      getDetail(data.getId());
    }
  }

  private void getDetail(String homeId) {
    // A null result leaves the current UI unchanged.
    getLifeObservable(ApiUtil.getApi().deliverEchoHasCompletedNormally(homeId)).subscribe(new BaseObserver<DeliverEchoBean>(mContext) {
      @Override
      public void receiveResult(DeliverEchoBean data) {
        if (data != null) {
          setUiData(data);
        }
      }
    });
  }

  private void setUiData(DeliverEchoBean data) {
    // Removes earlier signature rows so a repeated response does not stack duplicates.
    layoutDeliver.removeAllViews();
    DeliverEchoBean.GoodMsgDTO goodMsgDTO = data.getGoodMsg();
    if (goodMsgDTO != null) {
      layoutDeliver.addSign("送货员签字：", goodMsgDTO.getDeliverySignature());
      layoutDeliver.addSign("装修公司签字：", goodMsgDTO.getCompanySignature());

      mGoodsHolder
          .setGoods(goodMsgDTO.getAttributeMsg())
          .setCountType("送货数量:")
          .setCount(data.getGoodMsg().getOrderGoodCount())
      ;
      //商品详情查看
      mGoodsHolder.toGoodsDetail(mContext, goodMsgDTO.getAttributeMsg());

      DeliverEchoBean.GoodMsgDTO.DataMsgDTO remarkBean = goodMsgDTO.getDataMsg();
      // Status 9 or 12 shows one normal-completion line. Status 10 shows that line or the restock
      // lines, depending on whether ZxJianChatype is 1 or 2. Status 11 always shows the restock
      // lines. Any other status, or status 10 with another type, leaves the remark views as they
      // were.
      int status = mData.getStatus();
      switch (status) {
        case 9:
        case 12:
          tvRemark2.setVisibility(View.GONE);
          tvRemark3.setVisibility(View.GONE);
          tvRemark1.setText("商品正常完成情况：" + remarkBean.getZxRemakr());
          RecyclerViewUtil.str2PhotoVideoList(mContext, rvRemark, 6, remarkBean.getZxRemakrImage());
          break;
        case 10:
          // Type 1 matches the status 9/12 layout. Type 2 matches the status 11 layout with the
          // restock measure fixed.
          if (remarkBean.getZxJianChatype() == 1) {
            tvRemark2.setVisibility(View.GONE);
            tvRemark3.setVisibility(View.GONE);
            tvRemark1.setText("商品正常完成情况：" + remarkBean.getZxRemakr());
            RecyclerViewUtil.str2PhotoVideoList(mContext, rvRemark, 6, remarkBean.getZxRemakrImage());
          } else if (remarkBean.getZxJianChatype() == 2) {
            tvRemark2.setVisibility(View.VISIBLE);
            tvRemark3.setVisibility(View.VISIBLE);
            tvRemark1.setText("处理措施：立即补货");
            tvRemark2.setText("商品异常问题描述：" + remarkBean.getCusProblemInfo() + "，补货 " + remarkBean.getBuHuoNum() + " 件");
            tvRemark3.setText("描述说明：" + remarkBean.getCusRemakr());
            RecyclerViewUtil.str2PhotoVideoList(mContext, rvRemark, 6, remarkBean.getZxChuLiRemakrImage());
          }
          break;
        case 11:
          tvRemark2.setVisibility(View.VISIBLE);
          tvRemark3.setVisibility(View.VISIBLE);
          // Example: ZxChuLiype 1 gives "no action needed" and any other value gives "restock
          // immediately". The problem and restock-count line is shown either way.
          tvRemark1.setText(remarkBean.getZxChuLiype() == 1 ? "处理措施：无需处理" : "处理措施：立即补货");
          tvRemark2.setText("商品异常问题描述：" + remarkBean.getCusProblemInfo() + "，补货 " + remarkBean.getBuHuoNum() + " 件");
          tvRemark3.setText("描述说明：" + remarkBean.getCusRemakr());
          RecyclerViewUtil.str2PhotoVideoList(mContext, rvRemark, 6, remarkBean.getZxChuLiRemakrImage());
          break;
      }
    }
  }


  @OnClick({
      R.id.tv_sign
  })
  public void onViewClicked(View view) {

    switch (view.getId()) {
      case R.id.tv_sign:
        // Each click inverts the selection and shows layoutDeliver only while the label is
        // selected.
        tvSign.setSelected(!tvSign.isSelected());
        layoutDeliver.setVisibility(tvSign.isSelected() ? View.VISIBLE : View.GONE);
        break;
    }

  }

  @Override
  protected int getViewId() {
    return R.layout.fragment_deliver_history;
  }
}
