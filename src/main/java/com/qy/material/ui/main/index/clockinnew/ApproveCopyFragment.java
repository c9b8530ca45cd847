/*
 * Shows a paged list of approval records copied to the current user, which can be filtered by
 * record type and read state. The base refresh/load-more class calls getApi with a page number,
 * and getApi builds the query from mType and mStatus. The two filter pickers in onClick set those
 * fields and then call refreshList, so a changed filter always triggers a reload. The fragment
 * registers on the RxBus in getViewId and unregisters in onDestroy. Between those calls it
 * receives the "ApproveFragment" tagged event, so a search tap in the parent screen can open the
 * search activity.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ApplyRecordBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.index.clockinnew.adapter.ClockInApplyHistoryAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.FiltrateHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApproveCopyFragment extends RefreshLoadMoreFragment2<ApplyRecordBean, ClockInApplyHistoryAdapter> {

    @BindView(R.id.tv_state)
    MyTextView mTvState;
    @BindView(R.id.tv_type)
    MyTextView mTvType;
    /**
     * Stays empty while no type is picked, and the type picker resets it to "" when its selection
     * is cleared; getApi sends it as approvalType in either case.
     */
    private String mType = "";
    /**
     * "0" is the unfiltered value; the status picker stores "1" or "2" when an item is selected
     * and restores "0" when the selection is cleared.
     */
    private String mStatus = "0";

    /**
     * Each picker item pairs a display label with the id that getApi sends to the server;
     * initFiltrate fills both lists.
     */
    List<PickerItemBean> mTypeList = new ArrayList<>();
    List<PickerItemBean> mStatusList = new ArrayList<>();
    /**
     * Read in onVisible: when true, the next time the fragment becomes visible it clears the flag
     * and reloads the list exactly once.
     */
    boolean needFresh;

    @Override
    protected int getViewId() {
        // Registration happens while the base class asks for the layout so that setRefresh can
        // receive bus events; onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.fragment_my_approve;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        initFiltrate();
        mAdapter.setType("3");//抄送我的
    }

    /**
     * Appends without clearing, so each call adds the entries again; init is the only caller here.
     */
    private void initFiltrate() {
        mTypeList.add(new PickerItemBean("请假", "2"));
        mTypeList.add(new PickerItemBean("外勤", "1"));

        mStatusList.add(new PickerItemBean("未读", "1"));
        mStatusList.add(new PickerItemBean("已读", "2"));
    }

    @Override
    protected Observable<HttpResult<List<ApplyRecordBean>>> getApi(int page) {
        // Example: page 2 with type "1" picked and no status picked sends limit 15, page 2,
        // approvalType "1" and state "0".
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("limit", 15);
        map.put("page", page);
        map.put("approvalType", mType);
        map.put("state", mStatus);

        return ApiUtil.getApi().selectCopyRecord(Utils.removeNullValue(map));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        RxBusUtil.unRegister(this);
    }

    /**
     * Both filter views share this handler. Each opens FiltrateHelper's picker with a title, its
     * option list, the view as anchor and the current label text. The callback then updates the
     * label, the selected state and the query field before it reloads.
     */
    @OnClick({R.id.tv_state, R.id.tv_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_state:
                FiltrateHelper.showFiltrate(mContext
                        , "状态"
                        , mStatusList
                        , mTvState
                        , mTvState.getText().toString()
                        , (name, id, selected) -> {
                            mTvState.setSelected(selected);
                            // When the selection is cleared the placeholder title returns, and
                            // setSelected(false) marks the label as inactive.
                            mTvState.setText(!selected ? "状态" : name);

                            mStatus = !selected ? "0" : id;

                            refreshList();
                        });
                break;
            case R.id.tv_type:
                FiltrateHelper.showFiltrate(mContext
                        , "类型"
                        , mTypeList
                        , mTvType
                        , mTvType.getText().toString()
                        , (name, id, selected) -> {
                            mTvType.setSelected(selected);
                            mTvType.setText(!selected ? "类型" : name);

                            mType = !selected ? "" : id;

                            refreshList();
                        });
                break;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        if (needFresh) {
            needFresh = false;
            refreshList();
        }
    }

    @Subscribe(tags = {
            @Tag("ApproveFragment")
    })
    public void setRefresh(ResultEvent event) {
        // The search screen opens only if the event type is exactly "search" and this fragment is
        // in the shown state.
        if (isStateShow() && TextUtils.equals("search", event.getType())) {//仅显示状态下才传递
            SearchResultActivity.startMe(mContext, "打卡抄送");
        }
    }
}
