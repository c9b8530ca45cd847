/*
 * Shows the user's duel page: a header with the user's avatar, name, coin balance, duel counters,
 * last result and success rate, above a paged list of duel entries. The list itself is loaded by
 * the RefreshLoadMoreActivity base class through getApi, while getInfo fills the header
 * separately. The activity joins RxBus in getLayoutId and leaves it in onDestroy, and in between
 * an "addDuel" event reloads both the list and the header. Row taps open AbattoirDetailsActivity,
 * and the bound header views open the launch page or one of two AbattoirListActivity modes.
 */
package com.qy.material.ui.main.mine.abattoir;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.CircleImageView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AbattoirListBean;
import com.qy.material.bean.AbattoirTopInfoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mine.abattoir.adapter.AbattoirListAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description: 擂台
 */
public class AbattoirActivity extends RefreshLoadMoreActivity<AbattoirListBean, AbattoirListAdapter> {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.iv_head)
    CircleImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mibi)
    TextView mTvMibi;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_left_accepted)
    TextView mTvLeftAccepted;
    @BindView(R.id.tv_left_underway)
    TextView mTvLeftUnderway;
    @BindView(R.id.ll_my)
    LinearLayout mLlMy;
    @BindView(R.id.tv_right_accepted)
    TextView mTvRightAccepted;
    @BindView(R.id.tv_right_underway)
    TextView mTvRightUnderway;
    @BindView(R.id.ll_my_start)
    LinearLayout mLlMyStart;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.sv)
    NestedScrollView mSv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_rate)
    TextView mTvRate;

    /**
     * Registering with RxBus here subscribes onEvent for the activity's whole life; onDestroy
     * unregisters it, so the two calls must stay paired.
     */
    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        return R.layout.activity_abattoir;
    }

    @Override
    protected void init() {
        super.init();
        // The clicked entry is found by position in the adapter's current data, and its id is
        // handed to the detail screen.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AbattoirDetailsActivity.startMe(mContext, mAdapter.getData().get(position).getId());
            }
        });
        // Only the header is requested here; the list is fetched by the base class through getApi.
        getInfo();
    }

    /**
     * AbattoirChallengeActivity posts "addDuel" after a duel is created, and both parts reload
     * because the new duel changes the list and the header counters.
     */
    @Subscribe
    public void onEvent(ResultEvent event) {
        if ("addDuel".equals(event.getType())) {
            refreshList();
            getInfo();
        }
    }

    /**
     * The request is wrapped by getLifeObservable before subscribing; a null result leaves every
     * header view as it was.
     */
    private void getInfo() {
        getLifeObservable(ApiUtil.getApi().getDuelPageBaseInfo())
                .subscribe(new BaseObserver<AbattoirTopInfoBean>(mContext) {
                    @Override
                    public void receiveResult(AbattoirTopInfoBean bean) {
                        if (bean != null) {
                            GlideUtil.showWithUrl(bean.getHeadImgUrl(), mIvHead);
                            mTvName.setText(bean.getUsername());
                            // Each counter is built as inline HTML with a grey label followed by
                            // the value in bold; here the label is also shrunk with small.
                            mTvMibi.setText(Html.fromHtml("<font >" +
                                    "<font  color='#ABACAD'>" +
                                    "<small>当前米币：</small></font >" +
                                    "<strong>" + bean.getRiceCoin() + "</strong>" +
                                    "</font>"));

                            // The left pair shows the accept-side counts and the right pair shows
                            // the create-side counts, with status 1 under the "待接受" label and
                            // status 2 under "进行中".
                            mTvLeftAccepted.setText(Html.fromHtml("<font >" +
                                    "<font  color='#ABACAD'>待接受：</font >" +
                                    "<strong>" + bean.getAcceptDuelStatue1Num() + "</strong>" +
                                    "</font>"));
                            mTvLeftUnderway.setText(Html.fromHtml("<font>" +
                                    "<font  color='#ABACAD'>进行中：</font >" +
                                    "<strong>" + bean.getAcceptDuelStatue2Num() + "</strong>" +
                                    "</font>"));
                            mTvRightAccepted.setText(Html.fromHtml("<font >" +
                                    "<font  color='#ABACAD'>待接受：</font >" +
                                    "<strong>" + bean.getCreateDuelStatue1Num() + "</strong>" +
                                    "</font>"));
                            mTvRightUnderway.setText(Html.fromHtml("<font>" +
                                    "<font  color='#ABACAD'>进行中：</font >" +
                                    "<strong>" + bean.getCreateDuelStatue2Num() + "</strong>" +
                                    "</font>"));
                            // The last result maps "1" to "胜", "2" to "负" and any other string to
                            // "无".
                            if (bean.getLastState().equals("1")) {
                                mTvState.setText("胜");
                            } else if (bean.getLastState().equals("2")) {
                                mTvState.setText("负");
                            } else {
                                mTvState.setText("无");
                            }
                            // The percent sign is wrapped in two small tags, so a rate of 75 shows
                            // a full-size 75 followed by a much smaller %.
                            mTvRate.setText(Html.fromHtml("<font>" +
                                    bean.getSuccessRate() + "<small><small>%</small></small>" +
                                    "</font>"));
                        }
                    }
                });
    }

    /**
     * The page size is fixed at 15 and the page number comes from the base class on refresh or
     * load-more.
     */
    @Override
    protected Observable<HttpResult<List<AbattoirListBean>>> getApi(int page) {
        return ApiUtil.getApi().getDuelPageList(15, page);
    }

    /**
     * ll_my opens AbattoirListActivity with 0 and ll_my_start with 1; iv_head is bound here but
     * falls through to default and does nothing.
     */
    @OnClick({R.id.iv_head, R.id.tv_start, R.id.ll_my, R.id.ll_my_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                goToPage("发起挑战");
                break;
            case R.id.ll_my:
                AbattoirListActivity.startMe(mContext, 0);
                break;
            case R.id.ll_my_start:
                AbattoirListActivity.startMe(mContext, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the activity while it is
        // being torn down.
        RxBusUtil.unRegister(this);
        super.onDestroy();

    }
}
