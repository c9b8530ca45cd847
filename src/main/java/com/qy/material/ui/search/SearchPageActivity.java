/*
 * Screen with one search box that passes the typed keyword to HomePageSearchActivity, together
 * with the type, employee, company and process values it was started with, and then closes itself.
 * startMe packs those values as intent extras, getLayoutId unpacks them, and init wires the
 * keyboard search action and the clear button.
 */
package com.qy.material.ui.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.widget.MyEditText;
import com.qy.material.R;

import java.util.Objects;

public class SearchPageActivity extends BackActivity {
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.et_search)
    MyEditText mEtSearch;
    private String mType;
    private String employeeId;
    private String companyId;
    private String companyType;
    private boolean isMainProcess;

    @Override
    protected int getLayoutId() {
        // The extras are read while the layout id is requested, and isMainProcess defaults to
        // false when its extra is absent.
        isImmersive=true;
        mType = getIntent().getStringExtra("type");
        employeeId = getIntent().getStringExtra("employeeId");
        companyType = getIntent().getStringExtra("companyType");
        companyId = getIntent().getStringExtra("companyId"); 
        isMainProcess = getIntent().getBooleanExtra("isMainProcess",false);
        return R.layout.activity_search_page;
    }

    public static void startMe(Context context, String type, String employeeId,String companyId,String companyType,boolean isMainProcess) {
   Intent intent = new Intent(context, SearchPageActivity.class);
        intent.putExtra("employeeId", employeeId);
        intent.putExtra("companyType", companyType);
        intent.putExtra("companyId", companyId);
        intent.putExtra("type", type);
        intent.putExtra("isMainProcess", isMainProcess);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        setTitleBarMarginTop(mLlTitle,0);
        initSearch();
    }
    private void initSearch() {
        mEtSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Only the keyboard's search action with non-empty text starts a search; otherwise it
            // returns false and leaves the action unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keywords = Objects.requireNonNull(mEtSearch.getText()).toString();
                if (!keywords.isEmpty()) {
                    toSearch(keywords);
                    return true;
                }
            }
            return false;
        });
    }

    private void toSearch(String keywords) {

        // finish() after starting the results screen takes this page off the back stack, so going
        // back from the results skips it.
        HomePageSearchActivity.startMe(mContext,mType,keywords, employeeId,companyId,companyType,isMainProcess);
        finish();
    }
    @OnClick({R.id.ib_clear})
    public void onViewClicked(View view) {
            // Only the clear button reaches this handler; it empties the box but does not search.
            if (view.getId() == R.id.ib_clear) {
                Objects.requireNonNull(mEtSearch.getText()).clear();
        }
    }

}
