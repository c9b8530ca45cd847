/*
 * Loads the record list page by page through the paged base class, which calls getApi. The owning
 * activity sets type for each tab. Two bus events trigger a reload: a StartEndTimeEvent, which
 * every registered fragment stores and refreshes with, and a RewardPunishmentEvent, which only the
 * visible fragment acts on.
 */
package com.qy.material.ui.main.mine.rewardpunishment;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.RewardPunishmentBean;
import com.qy.material.event.RewardPunishmentEvent;
import com.qy.material.event.StartEndTimeEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.mine.rewardpunishment.adapter.RewardPunishmentAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * description:奖惩记录列表（全部 奖励 惩罚）
 */
public class RewardPunishmentFragment extends RefreshLoadMoreFragment2<RewardPunishmentBean, RewardPunishmentAdapter> {

    /**
     * 0 means no type filter; the activity sets 1 or 2 for the reward and punishment tabs.
     */
    private int type;
    private String startTime;
    private String endTime;

    @Override
    protected void init(View view) {
        RxBusUtil.register(this);
        super.init(view);
    }

    /**
     * Builds the page query with limit 15 and the page index. type is added only when nonzero, and
     * the range only when both ends are non-empty. For example, page 2 of the reward tab with no
     * range sends limit 15, page 2, type 1.
     */
    @Override
    protected Observable<HttpResult<List<RewardPunishmentBean>>> getApi(int pageIndex) {
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("limit", 15);
        mParams.put("page", pageIndex);
        if (type != 0) {
            mParams.put("type", type);
        }

        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            mParams.put("startTime", startTime);
            mParams.put("endTime", endTime);
        }
        return ApiUtil.getApi().getRewardPunishmentList(mParams);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_reward_punishment;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Subscribe
    public void setTime(StartEndTimeEvent timeEvent) {
        startTime = timeEvent.getStartTime();
        endTime = timeEvent.getEndTime();
        refreshList();
    }

    //重新获取数据
    @Subscribe
    public void isRefresh(RewardPunishmentEvent event) {
        // Only the tab the user is currently viewing reloads, and only when the event's flag is
        // true.
        if (getUserVisibleHint()) {
            if (event.isRefresh()) {
                refreshList();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
