/*
 * Shows the design material of an out-image record as a titled, four-column, read-only grid.
 * setData builds a fresh PhotoVideoVrAdapter on every call. It feeds in the record's images and
 * videos, its VR links, and its CAD links turned into type-4 MultimediaBeans. It then attaches the
 * adapter and hides the whole view when the adapter's list is empty. Nested scrolling is off on
 * the RecyclerView, so gestures are left to an enclosing scroll view.
 */
package com.qy.material.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.bean.MultimediaBean;
import com.qy.material.bean.OutImageEchoBean;
import com.qy.material.bean.VrBean;
import com.qy.material.ui.mainprocess.decoratematerial.adapter.PhotoVideoVrAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The design part of an out-image record: its pictures and videos, VR links (type 3) and CAD
 * links (type 4) in one read-only grid under a title. Hidden when the record has none.
 */
public class LayoutDesignInfo extends LinearLayout {

    /**
     * Created once in the constructor; setData gives it a new adapter on each call.
     */
    private final RecyclerView mRv;

    public LayoutDesignInfo(Context context) {
        this(context, null);
    }

    public LayoutDesignInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setText("设计方案");
        title.setTextColor(Color.parseColor("#222222"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // 10 dp in pixels, used as padding above and below the title.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        title.setPadding(0, pad, 0, pad);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mRv = new RecyclerView(context);
        // With nested scrolling off, the grid does not take part in a scrolling parent's nested
        // scrolling and only sizes itself to its rows.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new GridLayoutManager(context, 4));
        addView(mRv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(OutImageEchoBean bean) {
        // A new adapter on each call means items from a previous record never carry over. Editing
        // is turned off before any data is added.
        PhotoVideoVrAdapter adapter = new PhotoVideoVrAdapter(new ArrayList<>(), getContext());
        adapter.setEditable(false);
        if (bean != null) {
            if (bean.getOutImages() != null) {
                adapter.addPhotoVideo(bean.getOutImages());
            }
            if (bean.getVrUrl() != null) {
                adapter.addVrData(bean.getVrUrl());
            }
            if (bean.getCadurl() != null) {
                List<MultimediaBean> cads = new ArrayList<>();
                // Each CAD entry keeps only its url and is tagged type 4 before the whole list is
                // added at once.
                for (VrBean cad : bean.getCadurl()) {
                    MultimediaBean multimediaBean = new MultimediaBean();
                    multimediaBean.setType(4);
                    multimediaBean.setUrl(cad.getUrl());
                    cads.add(multimediaBean);
                }
                adapter.addData(cads);
            }
        }
        mRv.setAdapter(adapter);
        // Visibility follows the adapter's final list, so a null bean, or one whose three lists
        // are all null, hides the view.
        setVisibility(adapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
