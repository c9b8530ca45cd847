/*
 * Holds one banner page and the nested RecyclerView inside it, looked up once when the holder is
 * created so that binding code can reach it directly.
 */
package com.qy.material.ui.main.index.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;

public class BannerHomeIconHolder extends RecyclerView.ViewHolder {

    public RecyclerView mRv ;

    public BannerHomeIconHolder(View view) {
        super(view);
        mRv = view.findViewById(R.id.rv);
    }
}
