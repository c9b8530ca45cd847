/*
 * Runs a wish-list form over fragments built from options fetched from the server: with no "data"
 * extra it adds one PersonWishFragment per option and steps through them, collecting parameters
 * page by page before one save; with an OptionBean2 extra it shows a single fragment for that
 * option's page and saves just it with the item's id. currentPage, mFragments and currentFragment
 * are shared by navigation, button labels and saving, and currentPage must be updated before
 * switchFragment because the labels read it. A successful save opens the wish list and closes this
 * screen.
 */
package com.qy.material.ui.main.mine.personalcenter.wish;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.OptionBean2;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddPersonWishActivity extends BackActivity {

    @BindView(R.id.tv_pre)
    TextView mTvPre;
    @BindView(R.id.tv_next)
    TextView mTvNext;

    private List<FormFragment> mFragments = new ArrayList<>();
    private FormFragment currentFragment;

    private int currentPage;

    private List<OptionBean2> mDataList;
    /**
     * Non-null only in edit mode; that null check picks between the add flow and the edit flow in
     * setData2View and in the next-button handler.
     */
    private OptionBean2 mCheckedData;

    /**
     * Accumulates every page's parameters in the add flow; a key returned again by a later page
     * overwrites the earlier value.
     */
    private HashMap<String, String> mParams = new HashMap<>();


    public static void startMe(Context context, OptionBean2 data) {
        Intent intent = new Intent(context, AddPersonWishActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, AddPersonWishActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // The extra is read here, before init fetches options, so currentPage is ready when the
        // fragments are built; sort is 1-based, so sort 3 gives page index 2.
        mCheckedData = (OptionBean2) getIntent().getSerializableExtra("data");
        currentPage = mCheckedData == null ? 0 : mCheckedData.getSort() - 1;
        return R.layout.activity_add_person_wish;
    }

    @Override
    protected void init() {
        super.init();
        getData();
    }

    private void getData() {
        // The form is built only after the option list arrives, so no fragment exists until this
        // request succeeds.
        getLifeObservable(ApiUtil.getApi().selectOptions())
                .subscribe(new BaseObserver<List<OptionBean2>>(mContext) {
                    @Override
                    public void receiveResult(List<OptionBean2> options) {
                        mDataList = options;
                        setData2View();
                    }
                });
    }

    private void setData2View() {
        //新增心愿单（五步）
        if (mCheckedData == null) {
            for (OptionBean2 item : mDataList) {
                PersonWishFragment fragment = new PersonWishFragment();
                fragment.setData(item);
                mFragments.add(fragment);
            }
            // In edit mode the else branch leaves mFragments empty, which is what makes setBt hide
            // the previous button and show the save label.
            switchFragment(mFragments.get(currentPage)).commit();
        } else {
            //修改心愿项
            PersonWishFragment fragment = new PersonWishFragment();
            fragment.setData(mDataList.get(currentPage));
            fragment.setCheckedData(mCheckedData.getOptions());
            switchFragment(fragment).commit();
        }
    }

    /**
     * Hides the current fragment, then adds the target on first use or shows it if already added,
     * so each page keeps its input while hidden. The transaction is returned uncommitted and every
     * caller commits it; setBt runs before the commit and reads currentPage.
     */
    private FragmentTransaction switchFragment(FormFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_container, fragment);
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(fragment);
        }
        currentFragment = fragment;
        setBt();
        return transaction;
    }

    private void setBt() {
        if (!Utils.isEmptyList(mFragments)) {
            mTvPre.setVisibility(currentPage == 0 ? View.GONE : View.VISIBLE);
            // With five fragments, index 1 shows "2 / 5   下一步" and index 4, the last, shows "5 / 5
            // 保存心愿单"; the "5" is fixed text while the last-page test uses the fragment count.
            String sub = (currentPage + 1) + " / 5 " + "  下一步";
            mTvNext.setText(currentPage == mFragments.size() - 1 ? "5 / 5   保存心愿单" : sub);
        } else {
            mTvPre.setVisibility(View.GONE);
            mTvNext.setText("保存心愿单");
        }
    }

    @OnClick({R.id.tv_pre, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pre:
                // The previous button is hidden on page 0, and in edit mode where mFragments is
                // empty, so this decrement is reached only in the add flow above the first page.
                switchFragment(mFragments.get(--currentPage)).commit();
                break;
            case R.id.tv_next:
                if (mCheckedData == null) {
                    //新增心愿单
                    if (currentPage == mFragments.size() - 1) {
                        // A page must pass its own check before its parameters are merged, so an
                        // invalid page neither advances nor saves.
                        if (mFragments.get(currentPage).checkPrams()) {
                            mParams.putAll(mFragments.get(currentPage).getParams());
                            for (String key : mParams.keySet()) {
                                Log.d("EliTest", key + ": " + mParams.get(key));
                            }
                            commit(mParams);
                        }
                    } else {
                        if (mFragments.get(currentPage).checkPrams()) {
                            mParams.putAll(mFragments.get(currentPage).getParams());
                            for (String key : mParams.keySet()) {
                                Log.d("EliTest", key + ": " + mParams.get(key));
                            }
                            // currentPage is incremented before switchFragment so setBt labels the
                            // page being shown.
                            switchFragment(mFragments.get(++currentPage)).commit();
                        }

                    }

                } else {
                    //修改心愿项
                    if (currentFragment != null && currentFragment.checkPrams()) {
                        HashMap<String, String> params = currentFragment.getParams();
                        // The edit flow saves only the current fragment's fields, plus the id of
                        // the item being edited.
                        params.put("id", mCheckedData.getId());
                        commit(params);
                    }
                }
                break;
        }
    }

    /**
     * Sends the parameters to the save-or-update request; on success it opens the person wish list
     * and finishes, so a failed request leaves the user on the form.
     */
    private void commit(HashMap<String, String> params) {
        getLifeObservable(ApiUtil.getApi().saveOrUpdateDWishOrderNewPerson(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object obj) {
                        //跳转列表
                        WishListPersonActivity.startMe(AddPersonWishActivity.this.mContext);
                        finish();
                    }
                });
    }

}
