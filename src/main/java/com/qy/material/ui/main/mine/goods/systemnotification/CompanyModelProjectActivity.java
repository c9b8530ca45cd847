/*
 * Lists a company's model cases in a two-column staggered grid. getApi starts each page's request
 * itself, choosing the endpoint by company type, and passes the data of a 200 response to
 * onGetDataSuccess. Every subscription is collected in one CompositeDisposable that onDestroy
 * disposes.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.OriginalCaseBean;
import com.qy.material.bean.ProjectBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.my.adapter.ModelProjectAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：模型案例
 */
public class CompanyModelProjectActivity extends RefreshLoadMoreActivity2<ProjectBean, ModelProjectAdapter> {

    private String mCompanyId;
    private String mCompanyType;
    /**
     * Holds the subscriptions of every page request; after dispose, any disposable added to it is
     * disposed at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static void startMe(Context context, String companyId, String companyType) {
        Intent intent = new Intent(context, CompanyModelProjectActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyType", companyType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mCompanyId = getIntent().getStringExtra("companyId");
        mCompanyType = getIntent().getStringExtra("companyType");
        // An empty or missing company type falls back to 3, so modelProjectList1 is the default
        // endpoint.
        if (TextUtils.isEmpty(mCompanyType)) {
            mCompanyType = "3";
        }
        return R.layout.activity_company_model_project;
    }

    /**
     * Loads the page itself and hands the result to onGetDataSuccess, so no observable is returned.
     */
    @Override
    protected Observable<HttpResult<List<ProjectBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        // classify 4 with 15 items per page; the page number comes from the caller.
        map.put("classify", 4);
        map.put("companyId", mCompanyId);
        map.put("limit", 15);
        map.put("page", page);
        if (TextUtils.equals(mCompanyType, "3")) {
            // Runs the request on the io scheduler and delivers the result on the main thread, so
            // receiveResult runs there.
            ApiUtil.getApi().modelProjectList1(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> mDisposables.add(d))
                    .subscribe(new BaseObserver<OriginalCaseBean>(mContext) {
                        @Override
                        public void receiveResult(OriginalCaseBean originalCase) {
                            // Only a code of 200 reaches onGetDataSuccess; any other code is
                            // dropped without a callback here.
                            if ("200".equals(originalCase.getCode())) {
                                onGetDataSuccess(originalCase.getData());
                            }
                        }
                    });
        } else {
            // Same pipeline as above against modelProjectList2, for every company type other than
            // 3.
            ApiUtil.getApi().modelProjectList2(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> mDisposables.add(d))
                    .subscribe(new BaseObserver<OriginalCaseBean>(mContext) {
                        @Override
                        public void receiveResult(OriginalCaseBean originalCase) {
                            if ("200".equals(originalCase.getCode())) {
                                onGetDataSuccess(originalCase.getData());
                            }
                        }
                    });
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy cancels requests still running, so no late response
        // reaches onGetDataSuccess of a destroyed activity.
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }
}
