/*
 * Base adapter for the home icon banner. Each page inflates banner_home_icon and is wrapped in a
 * BannerHomeIconHolder. Subclasses supply the binding of each page's data.
 */
package com.qy.material.ui.main.index.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qy.material.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class BannerHomeIconAdapter<T> extends BannerAdapter<T, BannerHomeIconHolder> {

    public BannerHomeIconAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerHomeIconHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the banner's RecyclerView attaches the item
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_home_icon, parent, false);
        return new BannerHomeIconHolder(view);
    }

}
