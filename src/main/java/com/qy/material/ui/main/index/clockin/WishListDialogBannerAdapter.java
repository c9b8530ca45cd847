/*
 * Binds each WishListBean to one page of a dialog banner built from item_wish_list_dialog. It
 * shows the five values as plain text, with no HTML and no wishStatus placeholder. Beside each
 * value a success view appears when that metric's status equals "1". The main banner instead
 * highlights on "2".
 */
package com.qy.material.ui.main.index.clockin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.bean.WishListBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class WishListDialogBannerAdapter extends BannerAdapter<WishListBean, WishListDialogBannerAdapter.BannerHolder> {

    public WishListDialogBannerAdapter(List<WishListBean> datas) {
        super(datas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wish_list_dialog, parent, false);
        return new BannerHolder(view);
    }

    @Override
    public void onBindView(BannerHolder holder, WishListBean data, int position, int size) {
        // The strings go straight to setText as the bean holds them. Because nothing checks
        // wishStatus here, an unset wish shows its raw values rather than a placeholder.
        holder.tv_number1.setText(data.getInputNum());
        holder.tv_number2.setText(data.getSignNum());
        holder.tv_number3.setText(data.getSignPrice());
        holder.tv_number4.setText(data.getLevelName());
        holder.tv_number5.setText(data.getStartName());
        // GONE takes the hidden marker out of the layout rather than leaving blank space. Any
        // status other than "1", null included, hides it.
        holder.view_success1.setVisibility("1".equals(data.getInputStatus())?View.VISIBLE:View.GONE);
        holder.view_success2.setVisibility("1".equals(data.getSignStatus())?View.VISIBLE:View.GONE);
        holder.view_success3.setVisibility("1".equals(data.getSignPriceStatus())?View.VISIBLE:View.GONE);
        holder.view_success4.setVisibility("1".equals(data.getLeveStatus())?View.VISIBLE:View.GONE);
        holder.view_success5.setVisibility("1".equals(data.getStartStatus())?View.VISIBLE:View.GONE);
    }

    /**
     * Pairs each value TextView with its success marker by the same index, and looks both up once
     * per inflated view.
     */
    public static class BannerHolder extends RecyclerView.ViewHolder {
        TextView tv_number1;
        View view_success1;
        TextView tv_number2;
        View view_success2;
        TextView tv_number3;
        View view_success3;
        TextView tv_number4;
        View view_success4;
        TextView tv_number5;
        View view_success5;

        public BannerHolder(View view) {
            super(view);
            tv_number1 = view.findViewById(R.id.tv_number1);
            view_success1 = view.findViewById(R.id.view_success1);
            tv_number2 = view.findViewById(R.id.tv_number2);
            view_success2 = view.findViewById(R.id.view_success2);
            tv_number3 = view.findViewById(R.id.tv_number3);
            view_success3 = view.findViewById(R.id.view_success3);
            tv_number4 = view.findViewById(R.id.tv_number4);
            view_success4 = view.findViewById(R.id.view_success4);
            tv_number5 = view.findViewById(R.id.tv_number5);
            view_success5 = view.findViewById(R.id.view_success5);
        }
    }


}
