/*
 * Shows a paged, searchable list of decoration companies, from which the user picks one and sends
 * it back. Each page request is built in getApi from the current keyword and category id, so
 * changing either field and calling refreshList reloads the list with the new filter. The category
 * drawer's list is fetched on the first filter tap and reused after that, and the drawer's confirm
 * and reset buttons write goodsPlatformTypeId. The bottom confirm posts the checked company on
 * RxBusUtil and closes the screen, or shows a toast when nothing is checked.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MaterialSupplierBean;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.SoftKeyboardUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class SelectDecorationActivity extends RefreshLoadMoreActivity2<MaterialSupplierBean, SelectDecorationAdapter> {

    /**
     * Starts the screen with no extras; the choice comes back through the event posted on confirm,
     * not through an activity result.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, SelectDecorationActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.et_search)
    MyEditText mEtSearch;
    @BindView(R.id.ib_filtrate)
    ImageButton mIbFiltrate;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;

    @BindView(R.id.tv_filtrate_title)
    TextView mTvFiltrateTitle;
    @BindView(R.id.rv_filtrate)
    RecyclerView mRvFiltrate;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;


    /**
     * Last submitted search text; it is set only on the keyboard search action, not while the user
     * types.
     */
    private String mKeywords;
    /**
     * Category filter id; reset sets it to an empty string, which getApi treats the same as unset.
     */
    private String goodsPlatformTypeId;
    /**
     * Null until the category list has loaded once; showClassify uses that null to choose between
     * fetching and opening the drawer.
     */
    private SupplierClassifyAdapter mClassifyAdapter;

    @Override
    protected Observable<HttpResult<List<MaterialSupplierBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        if (!TextUtils.isEmpty(goodsPlatformTypeId)) {
            map.put("goodsPlatformTypeId", goodsPlatformTypeId);
        }

        return ApiUtil.getApi().allDecorations(map);
    }

    @Override
    protected int getLayoutId() {
        // Sets the immersive flag as a side effect before returning the layout id.
        isImmersive = true;
        return R.layout.activity_select_decoration;
    }

    @Override
    protected void init() {
        super.init();

        setStatusBarBlack();
        setTitleBarMarginTop(mLlTitle, 0);
        mTvFiltrateTitle.setText("选择分类");

        RecyclerViewUtil.removeAnimate(mRv);

        mEtSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is read only here. It is handed to the adapter before the refresh,
                // so the rows bound by the reload see the new keyword.
                mKeywords = Objects.requireNonNull(mEtSearch.getText()).toString();
                view.postDelayed(() -> SoftKeyboardUtils.hideSoftKeyboard(this), 200);
                mAdapter.setKeywords(mKeywords);
                refreshList();
                // Returning true consumes the search action; other actions return false and get
                // the default handling.
                return true;
            }
            return false;
        });
    }


    @OnClick({R.id.tv_confirm1, R.id.ib_filtrate, R.id.tv_confirm, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_filtrate:
                showClassify();
                break;
            case R.id.tv_confirm:
                // The drawer closes first, and the list reloads only when a category is checked;
                // otherwise the previous filter stays.
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                if (mClassifyAdapter.getCheckedItem() != null) {
                    goodsPlatformTypeId = mClassifyAdapter.getCheckedItem().getGoodsPlatformTypeId();
                    refreshList();
                }
                break;
            case R.id.tv_reset:
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                // Clears both the drawer's check and the id, then reloads the list without a
                // category filter.
                mClassifyAdapter.clearCheck();
                goodsPlatformTypeId = "";
                refreshList();
                break;
            case R.id.tv_confirm1:
                // A checked company is required; with none, the toast shows and the screen stays
                // open.
                if (mAdapter.getCheckedItem() == null) {
                    ToastUtil.showShortToast("请至少选择一个");
                    break;
                }
                // The checked bean itself is the event payload, posted before the screen finishes.
                RxBusUtil.postEvent(mAdapter.getCheckedItem());
                finish();
                break;
        }
    }


    private void getClassify() {
        // The drawer's layout manager and adapter are built inside the callback and the drawer is
        // opened there, so the first filter tap opens the drawer only after the data arrives.
        getLifeObservable(ApiUtil.getApi().platFromTypeList())
                .subscribe(new BaseObserver<List<ShopMultiClassifyBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ShopMultiClassifyBean> list) {
                        mRvFiltrate.setLayoutManager(new LinearLayoutManager(mContext));
                        mClassifyAdapter = new SupplierClassifyAdapter(list);
                        mRvFiltrate.setAdapter(mClassifyAdapter);

                        showClassify();
                    }
                });
    }

    private void showClassify() {
        // A null adapter means the category list has not been loaded yet.
        if (mClassifyAdapter == null) {
            getClassify();
        } else {
            mDrawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

}
