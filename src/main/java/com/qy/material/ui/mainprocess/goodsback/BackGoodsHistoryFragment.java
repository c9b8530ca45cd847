/*
 * Shows one history record of goods handling in read-only form. The record arrives through
 * setData, and its details are fetched there when isStateShow reports true, or otherwise in init.
 * A record named 节点完成 loads the node's completion summary using the node id of the hosting
 * BackGoodsSingleActivity. Any other record loads its historical details by id, and setData2View
 * lays them out according to the record's status. Phone numbers captured while filling the views
 * are dialled when the logistics or delivery line is tapped.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.BackGoodsDetailBean;
import com.qy.material.bean.MaterialHistoryBean;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.List;

public class BackGoodsHistoryFragment extends BatchOperateFragment<MaterialHistoryBean> {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.iv_completed)
    ImageView mIvCompleted;
    @BindView(R.id.iv_head)
    NiceImageView mIvHead;
    @BindView(R.id.tv_wu_liu)
    MyTextView mTvWuLiu;
    @BindView(R.id.ll_wu_liu)
    LinearLayout mLlWuLiu;
    @BindView(R.id.tv_remark1)
    TextView mTvRemark1;
    @BindView(R.id.tv_remark2)
    TextView mTvRemark2;
    @BindView(R.id.tv_remark3)
    TextView mTvRemark3;
    @BindView(R.id.tv_deliveryman)
    MyTextView mTvDeliveryman;
    @BindView(R.id.ll_deliveryman)
    LinearLayout mLlDeliveryman;
    @BindView(R.id.tv_remark4)
    TextView mTvRemark4;
    @BindView(R.id.rv_remark_image)
    RecyclerView mRvRemarkImage;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.rv_pi_hao)
    RecyclerView mRvPiHao;

    private PiHaoAdapter mPiHaoAdapter;
    /**
     * This is the logistics contact's phone, set only for statuses 8 and 10 and dialled from
     * tv_wu_liu.
     */
    private String mPhone1;
    /**
     * This is the delivery person's phone, set for statuses 8 and 9 and dialled from
     * tv_deliveryman.
     */
    private String mPhone2;

    @Override
    protected int getViewId() {
        return R.layout.fragment_bgoods_history;
    }

    @Override
    protected void init(View view) {
        // When data is set before the view exists, init loads it according to the record's name.
        if (mData != null) {
            if (TextUtils.equals(mData.getName(), "节点完成")) {
                getDetail();
            } else {
                getHistoryDetail();
            }
        }
    }

    @Override
    public void setData(MaterialHistoryBean data) {
        super.setData(data);
        // Without isStateShow the fetch is left to init. Both routes read mData, which
        // super.setData has just stored.
        if (isStateShow() && data != null) {
            if (TextUtils.equals(mData.getName(), "节点完成")) {
                getDetail();
            } else {
                getHistoryDetail();
            }
        }
    }

    private void getHistoryDetail() {
        // getLifeObservable wraps the request, and only receiveResult is overridden, so only a
        // received result changes the views.
        getLifeObservable(ApiUtil.getApi().queryHistoricalDetails(mData.getId())).subscribe(
                new BaseObserver<BackGoodsDetailBean>(mContext) {
                    @Override
                    public void receiveResult(BackGoodsDetailBean backGoodsDetailBean) {
                        setData2View(backGoodsDetailBean);
                    }
                });
    }

    private void getDetail() {
        // The host activity is cast to BackGoodsSingleActivity to read the node id, so this path
        // works only inside that activity; any other host throws ClassCastException.
        getLifeObservable(ApiUtil.getApi().echoNodeComplete(((BackGoodsSingleActivity)requireActivity()).getNodeId())).subscribe(
                new BaseObserver<BackGoodsDetailBean>(mContext) {
                    @Override
                    public void receiveResult(BackGoodsDetailBean backGoodsDetailBean) {
                        // The completion view shows only the completed mark and the goods line,
                        // with the count taken from getBuHuoCount under the 回货数量 label; the detail
                        // block stays hidden.
                        mIvCompleted.setVisibility(View.VISIBLE);
                        mLlContent.setVisibility(View.GONE);
                        mGoodsHolder.setGoods(backGoodsDetailBean.getAttributeMsg()).setCountType("回货数量:")
                                .setCount(backGoodsDetailBean.getBuHuoCount());
                        mGoodsHolder.toGoodsDetail(mContext, backGoodsDetailBean.getAttributeMsg());
                    }
                });
    }

    private void setData2View(BackGoodsDetailBean backGoodsUnfinishedBean) {
        // Each optional row is hidden first so that nothing from an earlier record remains; each
        // status case then shows only its own rows.
        mIvCompleted.setVisibility(View.GONE);
        mLlContent.setVisibility(View.VISIBLE);
        mLlWuLiu.setVisibility(View.GONE);
        mTvRemark2.setVisibility(View.GONE);
        mTvRemark3.setVisibility(View.GONE);
        mLlDeliveryman.setVisibility(View.GONE);
        setPiHao(backGoodsUnfinishedBean.getKuCunList());
        // Statuses 8 and 9 both show the 回货数量 count from getChuKuNum and the delivery person.
        // Status 8 adds the logistics line and the chuli remark and images, while 9 shows the
        // beihuo remark and images instead. Any other status fills only the batch list.
        switch (mData.getStatus()) {
            case 8:
                mGoodsHolder.setGoods(backGoodsUnfinishedBean.getAttributeMsg()).setCountType("回货数量:")
                        .setCount(backGoodsUnfinishedBean.getChuKuNum());
                mGoodsHolder.toGoodsDetail(mContext, backGoodsUnfinishedBean.getAttributeMsg());
                mLlWuLiu.setVisibility(View.VISIBLE);
                mPhone1 = backGoodsUnfinishedBean.getWuliuPhone();
                mTvWuLiu.setText(backGoodsUnfinishedBean.getWuliuName() + " " + backGoodsUnfinishedBean.getWuliuPhone());
                mTvRemark1.setText("处理方式: " + backGoodsUnfinishedBean.getHowToHandle());
                mLlDeliveryman.setVisibility(View.VISIBLE);
                GlideUtil.showWithUrl(backGoodsUnfinishedBean.getSonghuoyuanHeandImage(), mIvHead);
                mPhone2 = backGoodsUnfinishedBean.getSonghuoyuanPhone();
                mTvDeliveryman.setText(backGoodsUnfinishedBean.getSonghuoyuanName() + " " + backGoodsUnfinishedBean.getSonghuoyuanPhone());
                mTvRemark4.setText("描述说明: " + backGoodsUnfinishedBean.getChuliRemark());
                RecyclerViewUtil.str2PhotoVideoList(mContext, mRvRemarkImage, 6, backGoodsUnfinishedBean.getChuliRemarkImage());
                break;
            case 9:
                mGoodsHolder.setGoods(backGoodsUnfinishedBean.getAttributeMsg()).setCountType("回货数量:")
                        .setCount(backGoodsUnfinishedBean.getChuKuNum());
                mGoodsHolder.toGoodsDetail(mContext, backGoodsUnfinishedBean.getAttributeMsg());
                mTvRemark1.setText("处理方式: " + backGoodsUnfinishedBean.getHowToHandle());
                mLlDeliveryman.setVisibility(View.VISIBLE);
                GlideUtil.showWithUrl(backGoodsUnfinishedBean.getSonghuoyuanHeandImage(), mIvHead);
                mPhone2 = backGoodsUnfinishedBean.getSonghuoyuanPhone();
                mTvDeliveryman.setText(backGoodsUnfinishedBean.getSonghuoyuanName() + " " + backGoodsUnfinishedBean.getSonghuoyuanPhone());
                mTvRemark4.setText("备货描述: " + backGoodsUnfinishedBean.getBeiHuoRemark());
                RecyclerViewUtil.str2PhotoVideoList(mContext, mRvRemarkImage, 6, backGoodsUnfinishedBean.getBeiHuoRemarkImage());
                break;
            // Status 10 labels the count 补货数量, shows logistics, uses chooseType as the handling
            // text and adds the reason. The expected return time appears only when chooseType
            // equals 立即补货.
            case 10:
                mGoodsHolder.setGoods(backGoodsUnfinishedBean.getAttributeMsg()).setCountType("补货数量:")
                        .setCount(backGoodsUnfinishedBean.getBuHuoNum());
                mGoodsHolder.toGoodsDetail(mContext, backGoodsUnfinishedBean.getAttributeMsg());
                mLlWuLiu.setVisibility(View.VISIBLE);
                mPhone1 = backGoodsUnfinishedBean.getWuliuPhone();
                mTvWuLiu.setText(backGoodsUnfinishedBean.getWuliuName() + " " + backGoodsUnfinishedBean.getWuliuPhone());
                mTvRemark1.setText("处理方式: " + backGoodsUnfinishedBean.getChooseType());
                mTvRemark3.setVisibility(View.VISIBLE);
                mTvRemark3.setText("补货原因: " + getReason(backGoodsUnfinishedBean.getType()));
                if ("立即补货".equals(backGoodsUnfinishedBean.getChooseType())) {
                    mTvRemark2.setVisibility(View.VISIBLE);
                    mTvRemark2.setText("预计回货时间: " + backGoodsUnfinishedBean.getReturnTime());
                }
                mTvRemark4.setText("描述说明: " + backGoodsUnfinishedBean.getShremark());
                RecyclerViewUtil.str2PhotoVideoList(mContext, mRvRemarkImage, 6, backGoodsUnfinishedBean.getShRemarkImage());
                break;
        }
    }

    /**
     * Maps codes 1 to 4 to fixed reason labels and any other code to an empty string; a null code
     * would throw at the string switch.
     */
    private String getReason(String type) {
        switch (type) {
            case "1":
                return "完好无损";
            case "2":
                return "物流损坏";
            case "3":
                return "物流遗失";
            case "4":
                return "其他问题";
        }
        return "";
    }

    /**
     * The adapter and the list's layout settings are created on first use, and later calls only
     * replace the data. Nested scrolling is turned off so the list scrolls along with its parent.
     */
    private void setPiHao(List<BackGoodsDetailBean.KuCunListBean> list) {
        if (mPiHaoAdapter == null) {
            mRvPiHao.setNestedScrollingEnabled(false);
            mRvPiHao.setLayoutManager(new LinearLayoutManager(mContext));
            mPiHaoAdapter = new PiHaoAdapter(list);
            mRvPiHao.setAdapter(mPiHaoAdapter);
        } else {
            mPiHaoAdapter.setNewData(list);
        }
    }

    @OnClick({R.id.tv_wu_liu, R.id.tv_deliveryman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wu_liu:
                // Dialling is skipped when no number was captured for the records shown so far.
                if (!TextUtils.isEmpty(mPhone1)) {
                    Utils.toDial(mContext, mPhone1);
                }
                break;
            case R.id.tv_deliveryman:
                if (!TextUtils.isEmpty(mPhone2)) {
                    Utils.toDial(mContext, mPhone2);
                }
                break;
        }
    }
}
