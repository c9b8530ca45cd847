/*
 * Pages through the people who joined one package, filtered by a state code that the host activity
 * sets through setType and by an optional expiry status chosen from a bottom sheet. Each page
 * response also posts its total count as a "setNum" event for the activity's title. "search" and
 * "refresh" bus events reload at once when the fragment is showing. Otherwise they set
 * needRefresh, which onVisible acts on later. setType must run before the first request, because
 * getApi reads mType and mId.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.PackageDetailBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JoinPersonPacListFragment extends SearchFragment<PackageDetailBean, JoinPersonPacAdapter> {

    @BindView(R.id.tv_status)
    MyTextView mTvStatus;

    /**
     * -1 means no state filter; any other value is sent as it is.
     */
    private int mType;
    private boolean needRefresh;
    private String mId;
    private BaseBottomSheetDialog mStatusPicker;
    /**
     * Null or empty leaves out the status parameter; the picker sets "", "0" or "1".
     */
    private String mStatus;

    @Override
    protected Observable<HttpResult<List<PackageDetailBean>>> getApi(int pageIndex) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("id", mId);
        map.put("page", pageIndex);
        // Example: type -1 with mStatus "" sends only limit, id and page. Type 3 with mStatus "1"
        // also sends state 3 and status "1".
        if(mType != -1) {
            map.put("state", mType);
        }
        if(!TextUtils.isEmpty(mStatus)) {
            map.put("status", mStatus);
        }
        return ApiUtil.getApi()
                .mainPackageJoinerList(map)
                .map(t -> {
                    // The count is posted for every page, so the title shows the total from the
                    // latest response.
                    RxBusUtil.postEvent(new ResultEvent("setNum", String.valueOf(t.getCount())));
                    return t;
                });
    }

    public JoinPersonPacListFragment setType(int type, String mId) {
        mType = type;
        this.mId = mId;
        return this;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Reloads only on a showing where isFirst is false, and only once per deferred event,
        // since the flag is cleared before refreshList.
        if (!isFirst && needRefresh) {
            needRefresh = false;
            refreshList();
        }
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        // Registering here lets the fragment hear events from the time its view is created;
        // onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.fragment_pac_join_list;
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                // The keyword is stored even when the reload is deferred, so the later reload
                // still uses it.
                mKeywords = event.getData();
                if (isStateShow()) {
                    refreshList();
                } else {
                    needRefresh = true;
                }
            } else if ("refresh".equals(event.getType())) {
                if (isStateShow()) {
                    refreshList();
                } else {
                    needRefresh = true;
                }
            }
        }
    }

    @OnClick(R.id.tv_status)
    public void onViewClicked() {
        // The picker is built once and reused. Its callback stores the chosen value and title,
        // then reloads straight away.
        if(mStatusPicker == null) {
            List<PickerItemBean> data = new ArrayList<>();
            data.add(new PickerItemBean("全部", ""));
            data.add(new PickerItemBean("未过期", "0"));
            data.add(new PickerItemBean("已过期", "1"));
            mStatusPicker = BottomSheetDialogHelper.getSinglePicker(mContext, data, (value, title) -> {
                mStatus = value;
                mTvStatus.setText(title);
                refreshList();
            });
        }
        mStatusPicker.show();
    }
}
