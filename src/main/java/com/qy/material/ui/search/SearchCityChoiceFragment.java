/*
 * Filters a city list handed in through a Bundle by the keyword from search events. When a city is
 * tapped, it broadcasts the choice on the event bus and closes the host activity. The fragment
 * registers on the bus when its layout id is requested and unregisters in onDestroy. setBundle
 * must be called before init runs, because init reads the "data" entry from that bundle right
 * after building the RecyclerView and adapter. A "search" event rebuilds the matches from that
 * data, and a "clear" event empties the adapter.
 */
package com.qy.material.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseFragment;
import com.qy.material.R;
import com.qy.material.bean.AreaBean;
import com.qy.material.bean.ChinaCityBean;
import com.qy.material.bean.CitysBean;
import com.qy.material.event.FinishEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.TaskRefresh;
import com.qy.material.ui.common.Province2ListAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchCityChoiceFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Arguments supplied through setBundle; its "data" entry is the serialized list of
     * ChinaCityBean groups, each holding CitysBean entries.
     */
    private Bundle bundle;

    public SearchCityChoiceFragment setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    private String mKeywords;

    private Province2ListAdapter mAdapter;
    /**
     * Full source list read once in init; mList holds only the latest matches built from it.
     */
    private List<ChinaCityBean> mDate;
    private List<CitysBean> mList;

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.layout_recy;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Events with no type skip filtering, but the empty view below is still set.
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                mAdapter.setKeywords(mKeywords);
                setDate();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                // Empties the adapter's list in place and then notifies it, so no request or
                // filtering runs on clear.
                mAdapter.getData().clear();
                mAdapter.setKeywords(mKeywords);
                mAdapter.notifyDataSetChanged();
            }
        }
        // Runs for every event, including untyped and unknown ones.
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
    }

    /**
     * Checks every city in every group in source order with a case-sensitive String.contains. For
     * example, with cities "Guangzhou" and "Nanjing" and keyword "zhou", only "Guangzhou" is kept.
     * An empty keyword keeps every city.
     */
    private void setDate() {
        mList = new ArrayList<>();
        for (ChinaCityBean beans : mDate) {
            for (CitysBean bean : beans.getCitys()) {
                if (bean.getName().contains(mKeywords)) {
                    mList.add(bean);
                }
            }
        }
        // Each search hands the adapter a new list rather than changing the old one.
        mAdapter.setNewData(mList);
    }

    @Override
    protected void init(View view) {
        initRV();
        // Unchecked cast: the "data" entry must hold a List of ChinaCityBean, or the loops in
        // setDate fail.
        mDate = (List<ChinaCityBean>) bundle.getSerializable("data");
    }

    private void initRV() {
        mAdapter = new Province2ListAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter);
        // A tap posts four events in this order: an AreaBean with the city name,
        // FinishEvent(true), a TaskRefresh with the name, and the tapped CitysBean itself. Only
        // then is the host activity finished.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RxBusUtil.postEvent(new AreaBean().setCity(mAdapter.getData().get(position).getName()));
            RxBusUtil.postEvent(new FinishEvent(true));
            RxBusUtil.postEvent(new TaskRefresh(mAdapter.getData().get(position).getName()));
            RxBusUtil.postEvent(mAdapter.getData().get(position));
            getActivity().finish();
        });
    }
}
