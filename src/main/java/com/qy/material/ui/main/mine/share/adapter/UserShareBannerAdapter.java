package com.qy.material.ui.main.mine.share.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.bean.UserShareHistoryBean;
import com.qy.material.util.Base64Utils;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserShareBannerAdapter extends BannerAdapter<UserShareHistoryBean, UserShareBannerAdapter.BannerHolder> {

    /**
     * Together with index, this picks the page whose card is saved as an image after it is bound.
     */
    private boolean isPrint;
    private int index;

    public UserShareBannerAdapter(List<UserShareHistoryBean> data) {
        super(data);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roll_share, parent, false);
        return new BannerHolder(view);
    }

    @Override
    public void onBindView(BannerHolder holder, UserShareHistoryBean data, int position, int size) {
        holder.mTvShareTitle.setText(data.getShareTitle());
        holder.TvName.setText(SpUtil.getValue("name"));
        GlideUtil.showWithUrl(data.getShareImg(), holder.mIvPhoto);
        GlideUtil.showWithUrl(SpUtil.getValue("headerimg"), holder.mIvHead);
        // A new 1080x1080 QR bitmap of the share link is built on every bind.
        Bitmap bitmap = Utils.createQRCodeBitmap(getShareUrl(), 1080, 1080, "UTF-8",
                "H", "1", Color.BLACK, Color.WHITE);
        holder.mIvQrCode.setImageBitmap(bitmap);
        // Only the page at the chosen position is captured, once it is laid out with this data: a
        // reused page keeps the size of the poster it showed before until then. isPrint stays set
        // until setPrint is called again, so each later bind of that position saves again.
        if (isPrint&&index==holder.getLayoutPosition()){
            holder.mFrameLayout.post(() -> {
                Bitmap bitmap1 = Utils.getViewBitmap(holder.mFrameLayout);
                Utils.saveBitmap(Utils.getContext(),bitmap1,"findMe");
            });
        }

    }

    /**
     * The stored company id and user id are read at call time. They are put into a map, written as
     * JSON, Base64-encoded and appended as the copy parameter.
     */
    public String getShareUrl() {
        //自定义传参格式
        Map<String, Object> mapPerson = new HashMap<>();
        mapPerson.put("compId", SpUtil.getValue("companyId"));
        mapPerson.put("type", "shareUser");
        mapPerson.put("empId", SpUtil.getUserId());
        mapPerson.put("clientId", "supplierApp");
        return "http://share.example:81/#/pages/shareLoad/download?type=2&copy=" + Base64Utils.encode(GsonUtil.toJson(mapPerson));
    }

    /**
     * notifyDataSetChanged forces a rebind so that onBindView schedules the capture for the chosen
     * position.
     */
    public void setPrint(boolean print,int index){
        isPrint = print;
        this.index = index;
        notifyDataSetChanged();
    }


    public static class BannerHolder extends RecyclerView.ViewHolder {
        ImageView mIvPhoto;
        ImageView mIvHead;
        ImageView mIvQrCode;
        TextView mTvShareTitle, TvName;
        FrameLayout mFrameLayout;

        public BannerHolder(View view) {
            super(view);
            mIvPhoto = view.findViewById(R.id.iv_photo);
            mIvHead = view.findViewById(R.id.iv_head);
            mIvQrCode = view.findViewById(R.id.iv_qr_code);
            mTvShareTitle = view.findViewById(R.id.tv_share_title);
            TvName = view.findViewById(R.id.tv_name);
            mFrameLayout = view.findViewById(R.id.fl_sava);

        }
    }
}
