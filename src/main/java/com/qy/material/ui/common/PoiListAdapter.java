/*
 * Lists map POI search results. The name line is the PoiItem's string form passed with the current
 * keywords to Utils.matcherSearchTitle, and the address line is the item's snippet; keywords stay
 * null until setKeywords is called.
 */
package com.qy.material.ui.common;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.util.Utils;

import java.util.List;

public class PoiListAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    private String keywords;

    public PoiListAdapter(List<PoiItem> data) {
        super(R.layout.item_poi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_name, Utils.matcherSearchTitle(item+"", keywords));
        helper.setText(R.id.tv_address, item.getSnippet());
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
