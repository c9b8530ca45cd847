/*
 * Lists followed companies in one paged list that tabs tv2 (type 3) and tv3 (type 2) can filter,
 * with companyType 0 meaning no filter. Each tab tap flips its selection and reloads the list.
 * After each successful page and on each "attention" ResultEvent, collectAndLikeAndAttentionNum(3)
 * is fetched and its counts are written into the two tab labels; a RefreshEvent with that tag
 * reloads the list. The bus registration opens in getLayoutId and closes in onDestroy.
 */
package com.qy.material.ui.main.mine.my;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AttentionCompanyBean;
import com.qy.material.bean.NumBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAttentionActivity2 extends RefreshLoadMoreActivity2<AttentionCompanyBean, AttentionCompanyAdapter> {
    /**
     * 0 leaves companyType out of the request; setTextState sets 3 or 2.
     */
    private int companyType = 0;

    /**
     * Both handlers share the "attention" tag; which one runs depends on the posted event's class:
     * RefreshEvent reloads the list, ResultEvent only refreshes the counts.
     */
    @Subscribe(tags = {@Tag("attention")})
    public void setNumBer(RefreshEvent event) {
        if (event != null) {
            refreshList();
        }
    }

    @Subscribe(tags = {@Tag("attention")})
    public void setNumBer(ResultEvent event) {
        if (event != null) {
            getTitleNum();
        }
    }

    @Override
    protected void init() {
        super.init();
        // Tapping the bar's title text closes the screen.
        backbar.getTvTiTle().setOnClickListener(v -> finish());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AttentionCompanyBean attentionCompanyBean = (AttentionCompanyBean) adapter.getData().get(position);
            // Company id and type are sent as strings, followed by two fixed string arguments.
            UiHelper.toCompanyDetail(mContext, attentionCompanyBean.getId() + "", attentionCompanyBean.getCompanyType() + "", "COST_EFFECTIVE", "find");
        });
    }

    private void getTitleNum() {
        //获取数量
        getLifeObservable(ApiUtil.getApi().collectAndLikeAndAttentionNum(3)).subscribe(new BaseObserver<NumBean>(mContext) {
            @Override
            public void receiveResult(NumBean result) {
                // Both labels are rewritten with the latest counts, e.g. 4 followed decoration
                // companies gives "装修公司(4)".
                tv2.setText("装修公司(" + result.getAttentionDcompanyNum() + ")");
                tv3.setText("材料商(" + result.getAttentionScompanyNum() + ")");
            }
        });
    }

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv1)
    MyTextView tv1;
    @BindView(R.id.tv2)
    MyTextView tv2;
    @BindView(R.id.tv3)
    MyTextView tv3;

    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3})
    public void onClick(View view) {
        // tv1 is bound to this handler but falls through to default, so its clicks change nothing.
        switch (view.getId()) {
            case R.id.tv2:
                setTextState(3);
                break;
            case R.id.tv3:
                setTextState(2);
                break;
            default:
                break;
        }
    }

    /**
     * Trace: nothing selected, tap tv2 gives setTextState(3), so tv2 is selected, tv3 is not and
     * companyType is 3; tapping tv3 next deselects tv2, selects tv3 and sets 2; tapping tv3 again
     * deselects it, leaving nothing selected, so companyType falls back to 0.
     */
    private void setTextState(int type) {
        tv2.setSelected(type == 3 && !tv2.isSelected());
        tv3.setSelected(type == 2 && !tv3.isSelected());
        companyType = type;
        if (!tv1.isSelected() && !tv2.isSelected() && !tv3.isSelected()) {
            companyType = 0;
        }
        // The list reloads after every tab change so its rows follow the new filter.
        refreshList();
    }

    @Override
    protected Observable<HttpResult<List<AttentionCompanyBean>>> getApi(int curPage) {
        // A fresh map is built per request, 15 items per page.
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", curPage);
        // With no filter the key is left out entirely rather than sent as 0.
        if (companyType == 0) {
            map.remove("companyType");
        } else {
            map.put("companyType", companyType);
        }
        return ApiUtil.getApi().customerAttentionList(map);
    }

    @Override
    protected void onGetDataSuccess(List<AttentionCompanyBean> list) {
        super.onGetDataSuccess(list);
        // The counts are fetched again after every successful page, including load-more pages.
        getTitleNum();
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_evaluate, null));
    }

    @Override
    protected int getLayoutId() {
        // Registered here, when the layout is requested; onDestroy unregisters after the base
        // teardown.
        RxBusUtil.register(this);
        return R.layout.activity_my_attention2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
