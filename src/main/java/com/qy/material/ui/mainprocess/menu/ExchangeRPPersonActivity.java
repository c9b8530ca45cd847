/*
 * Lists the participants of one home so the user can pick one, then hands the pick to other
 * screens over RxBus. init builds the list and loads every participant for the home id from the
 * "id" extra. A ResultEvent of type "search", sent on the bus, stores the keyword and reloads a
 * filtered list. Confirm posts the checked RpPersonBean itself as an event and closes the screen;
 * RewardPunishmentListActivity subscribes to that type. Bus registration in getLayoutId is paired
 * with the unregister in onDestroy.
 */
package com.qy.material.ui.mainprocess.menu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.RpPersonBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.SearchActivity;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeRPPersonActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_confirm)
    MyTextView mBtConfirm;
    private String mHomeId;
    private ChooseRpPersonAdapter mAdapter;
    /**
     * The last search text is kept, so any later getData call repeats the same filter.
     */
    private String mKeywords;

    public static void startMe(Context context, String homeId) {
        Intent intent = new Intent(context, ExchangeRPPersonActivity.class);
        intent.putExtra("id", homeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mHomeId = getIntent().getStringExtra("id");
        RxBusUtil.register(this);
        return R.layout.activity_exchange_rp_person;
    }

    @Subscribe
    public void onGetData(ResultEvent event) {
        // Events of any other type are ignored.
        if ("search".equals(event.getType())) {
            mKeywords = event.getData();
            getData();
        }
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("homeId", mHomeId);
        // The keyword is sent only when non-empty, so an empty search lists every participant
        // again.
        if (!TextUtils.isEmpty(mKeywords)) {
            params.put("keyword", mKeywords);
        }
        getLifeObservable(ApiUtil.getApi().dMainProcessParticipants(params))
                .subscribe(new BaseObserver<List<RpPersonBean>>(mContext) {
                    @Override
                    public void receiveResult(List<RpPersonBean> result) {
                        // setNewData also clears the adapter's remembered pick, so a choice made
                        // in the old list does not carry over.
                        mAdapter.setNewData(result);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setIbRight(R.drawable.icon_search_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.startMe(mContext);
            }
        });
        RecyclerViewUtil.removeAnimate(mRv);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter must exist before getData runs, because the result callback writes into it.
        mAdapter = new ChooseRpPersonAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);

        setStatusBarBlack();

        // The first load sends no keyword, since mKeywords is still null here.
        getData();
    }

    @OnClick(R.id.bt_confirm)
    public void onViewClicked() {
        // A null result means no row is checked.
        RpPersonBean bean = mAdapter.getCheckedItem();
        if (bean == null) {
            ToastUtil.showShortToast("请至少选中一个");
        } else {
            // The bean is posted as the event, so only subscribers taking an RpPersonBean receive
            // it.
            RxBusUtil.postEvent(bean);
            finish();
        }
    }
}
