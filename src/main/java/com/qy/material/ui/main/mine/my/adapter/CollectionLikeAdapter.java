/*
 * Renders a mixed list of liked and collected entries, with a layout for each item type:
 * project-style cases, real-scene cases, videos and goods. convert switches on caseType to fill
 * the views of each layout and to set its click target. The targets are the work detail through
 * UiHelper, VideoDetailsActivity, or SupplierGoodsDetailActivity. isJump fetches goods detail for
 * goods types 4 and 5, and then opens either an invalid-goods screen or the goods detail screen,
 * based on the result's collection flag.
 */
package com.qy.material.ui.main.mine.my.adapter;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CollectionLikeBean;
import com.qy.material.bean.GoodsDetailBean;
import com.qy.material.ui.main.mine.goods.materialshop.GoodsInvalidActivity;
import com.qy.material.ui.main.mine.goods.materialshop.SupplierGoodsDetailActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.VideoDetailsActivity;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.List;

public class CollectionLikeAdapter extends BaseMultiItemQuickAdapter<CollectionLikeBean, BaseViewHolder> {

    public CollectionLikeAdapter(List<CollectionLikeBean> data) {
        // Layouts are registered by type value, but convert branches on caseType. The two must
        // agree, or the branch will look up views that the inflated layout lacks.
        super(data);
        // Type 2 (real scene) has its own layout, and types 0, 1, 3, 6 and 7 share the project
        // layout.
        addItemType(2, R.layout.item_popularity_project_home);
        addItemType(0, R.layout.item_model_project_home);
        addItemType(1, R.layout.item_model_project_home);
        addItemType(3, R.layout.item_model_project_home);
        addItemType(6, R.layout.item_model_project_home);
        addItemType(7, R.layout.item_model_project_home);
        addItemType(4, R.layout.item_model_video);
        addItemType(8, R.layout.item_material_home);
    }
    @Override
    protected void convert(BaseViewHolder helper, CollectionLikeBean item) {
        // Type 0 shares the project branch but gets no badge below, because only 1, 3, 6 and 7 set
        // one.
        switch (item.getCaseType()) {
            case 0:
            case 1://设计
            case 3://项目
            case 6://工艺
            case 7://3D
                GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));

                GlideUtil.showWithUrl(item.getCompanyLogo(), (ImageView) helper.getView(R.id.iv_user_head));
                helper.setText(R.id.tv_name, item.getTitle());
                helper.setText(R.id.tv_designer, item.getCompanyName());
                // likeNum is turned into a string and passed through Html.fromHtml before display.
                helper.setText(R.id.tv_like_num, Html.fromHtml(item.getLikeNum() + ""));
                if (item.getCaseType() == 1) {
                    helper.setBackgroundRes(R.id.view_model, R.drawable.icon_design);
                } else if (item.getCaseType() == 3) {
                    helper.setBackgroundRes(R.id.view_model, R.drawable.icon_model_project);
                }else if (item.getCaseType() == 6) {
                    helper.setBackgroundRes(R.id.view_model, R.drawable.icon_workmanship);
                }else if (item.getCaseType() == 7) {
                    helper.setBackgroundRes(R.id.view_model, R.drawable.icon_3d);
                }
                // The summary is built the same way as in CaseAdapter. For example, budget "0.0",
                // area "0", roomNum 2 and series "A" give "2居 | A".
                String budgetPrice = "";
                if (!TextUtils.isEmpty(item.getBudgetPrice()) && !TextUtils.equals(item.getBudgetPrice(), "0.0") && !TextUtils.equals(item.getBudgetPrice(), "0")) {
                    budgetPrice = Utils.formatBigNum(item.getBudgetPrice()) + " | ";
                }
                String coveredArea = "";
                if (!TextUtils.isEmpty(item.getCoveredArea()) && !TextUtils.equals(item.getCoveredArea(), "0")) {
                    coveredArea = item.getCoveredArea() + "㎡ | ";
                }
                String roomNum = "";
                if(item.getRoomNum()!=0){
                    roomNum = item.getRoomNum() + "居 | ";
                }
                String seriesName = item.getSeriesName() == null ? "" : item.getSeriesName();
                helper.setText(R.id.tv_room_info,coveredArea +roomNum + budgetPrice + seriesName);
                helper.setGone(R.id.tv_room_info,!TextUtils.isEmpty(coveredArea +roomNum + budgetPrice + seriesName));
                helper.getView(R.id.rl_container).setOnClickListener(v -> {
                    // This branch passes a fixed case type of 3 and the source "find", and the
                    // real caseType goes only in the last string argument.
                    UiHelper.toWorkDetail(mContext, item.getId(), 3, item.getCompanyType(),"find", item.getCaseType() + "");
                });
                break;
            case 2://实景
                GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));

                GlideUtil.showWithUrl(item.getCompanyLogo(), (ImageView) helper.getView(R.id.iv_user_head));

                // Real-scene rows show the real-case mark and hide view_3d.
                helper.setGone(R.id.iv_real_case, true);
                helper.setGone(R.id.view_3d, false);
                helper.setText(R.id.tv_name, item.getTitle());
                String budget = "";
                if (!TextUtils.isEmpty(item.getBudgetPrice()) && !TextUtils.equals(item.getBudgetPrice(), "0.0") && !TextUtils.equals(item.getBudgetPrice(), "0")) {
                    budget = Utils.formatBigNum(item.getBudgetPrice()) + " | ";
                }
                String coveredA = "";
                if (!TextUtils.isEmpty(item.getCoveredArea()) && !TextUtils.equals(item.getCoveredArea(), "0")) {
                    coveredA = item.getCoveredArea() + "㎡ | ";
                }
                String rn = "";
                if(item.getRoomNum()!=0){
                    rn = item.getRoomNum() + "居 | ";
                }
                String series = item.getSeriesName() == null ? "" : item.getSeriesName();
                helper.setText(R.id.tv_room_info,coveredA + rn + budget + series);
                helper.setGone(R.id.tv_room_info,!TextUtils.isEmpty(coveredA + rn + budget + series));

                helper.setText(R.id.tv_designer, item.getCompanyName());
                helper.setText(R.id.tv_like_num, Html.fromHtml(item.getLikeNum() + ""));
                helper.getView(R.id.rl_container).setOnClickListener(v -> {
                    // Unlike the project branch, this one passes the item's actual caseType to
                    // toWorkDetail.
                    UiHelper.toWorkDetail(mContext, item.getId(), item.getCaseType(), item.getCompanyType(),"find", item.getCaseType() + "");
                });
                break;
            case 4://视频
                GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));

                GlideUtil.showWithUrl(item.getCompanyLogo(), (ImageView) helper.getView(R.id.iv_user_head));
                helper.setText(R.id.tv_name, item.getTitle());
                helper.setText(R.id.tv_designer, item.getCompanyName());
                helper.setText(R.id.tv_like_num, Html.fromHtml(item.getLikeNum() + ""));
                helper.getView(R.id.rl_container).setOnClickListener(v -> {
                    // The video screen gets page "1", the item id and the tag "mineLiked".
                    Bundle bundle=new Bundle();
                    bundle.putString("page","1");
                    bundle.putString("page","1");
                    bundle.putString("id",item.getId());
                    bundle.putString("tag","mineLiked");
                    VideoDetailsActivity.startMe(mContext, bundle);

                });
                break;
            // Goods rows use goodsName and goodsId, not the title and id used by the case
            // branches.
            case 8:
                GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
                helper.setText(R.id.tv_name, item.getGoodsName());
                //是否爆款
                helper.setGone(R.id.tv_label1,item.isIsBurst());
                //是否热销
                helper.setGone(R.id.tv_label2,item.isIsHot());
                //是否新品
                helper.setGone(R.id.tv_label3,item.isIsNewProduct());
                // The retail price and unit are handed together to Utils.setUnitPrimary to fill
                // the price view.
                Utils.setUnitPrimary(helper.getView(R.id.tv_current_price),item.getRetailPrice(),item.getUnit());
                // The shadow layout and the container both open the same goods detail, with
                // fromType COST_EFFECTIVE.
                helper.getView(R.id.mShadowLayout).setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getGoodsId());
                    bundle.putString("fromType", "COST_EFFECTIVE");
                    SupplierGoodsDetailActivity.startMe(mContext, bundle);
                });
                helper.getView(R.id.ll_container).setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getGoodsId());
                    bundle.putString("fromType", "COST_EFFECTIVE");
                    SupplierGoodsDetailActivity.startMe(mContext, bundle);
                });
                break;
            // Any other caseType leaves the row unbound, so a recycled view keeps its old content.
            default:
                break;
        }
    }
    /**
     * Only collectionType 4 or 5 starts a request, and any other value returns without doing
     * anything.
     */
    private void isJump(int collectionType,String id) {
        //是否需要判断
        if (collectionType==4 || collectionType==5) {
            Observable api;
            String mFromType;
            // Type 4 uses goodsDiscoverDetail with COST_EFFECTIVE, and type 5 uses
            // goodsMaterialDetail with SUPPLIER_GOODS. The fromType chosen here is put into the
            // bundle of whichever screen opens.
            if(collectionType==4){
                api = ApiUtil.getApi().goodsDiscoverDetail(id);
                mFromType = "COST_EFFECTIVE";
            }else {
                api = ApiUtil.getApi().goodsMaterialDetail(id);
                mFromType = "SUPPLIER_GOODS";
            }
            // The parsed GoodsDetailBean reaches receiveResult in BaseObserver, and the navigation
            // happens there.
            api.compose(RxUtil.io_mainWithoutLife()).subscribe(new BaseObserver<GoodsDetailBean>(mContext, true) {
                @Override
                public void receiveResult(GoodsDetailBean goodsDetailBean) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fromType", mFromType);
                    // An isCollection value of 2 opens GoodsInvalidActivity with only fromType.
                    // Any other value adds the id and action "buildCooperation" and opens the
                    // goods detail.
                    if (goodsDetailBean.isCollection() == 2) {
                        GoodsInvalidActivity.startMe(CollectionLikeAdapter.this.mContext, bundle);
                    } else {
                        bundle.putString("id", id);
                        bundle.putString("action", "buildCooperation");
                        SupplierGoodsDetailActivity.startMe(CollectionLikeAdapter.this.mContext, bundle);
                    }
                }
            });
        }
    }
}
