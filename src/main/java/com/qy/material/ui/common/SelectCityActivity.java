/*
 * Shows a list of divisions for choosing a city. When started with a DivisionModel extra, the list
 * holds that model's children. Without one, a search bar appears, and each search scans the
 * division JSON for level-2 entries whose name contains the query. Tapping any row posts two
 * events over RxBusUtil and then closes the page: first an AreaBean carrying only the row's name,
 * then a FinishEvent(true).
 */
package com.qy.material.ui.common;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.AreaBean;
import com.qy.material.event.FinishEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.SoftKeyboardUtils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.picker.Division;
import com.qy.material.widget.picker.DivisionModel;
import com.qy.material.widget.picker.Divisions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

/**
 * 省市区搜索页
 *
 */
public class SelectCityActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.et_search)
    MyEditText mEtSearch;
    @BindView(R.id.ib_clear)
    ImageButton mIbClear;
    @BindView(R.id.tv_search)
    MyTextView mTvSearch;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.rv_city)
    RecyclerView mRvCity;

    /**
     * Created once in initRv and fed with either the browse list or the search results. The click
     * handler reads its rows back from this adapter.
     */
    private CityAdapter mAdapter;

    /**
     * Null when the page was opened without a parent division, which switches init into search
     * mode.
     */
    private DivisionModel mData;

    /**
     * The model travels as a Serializable extra under the key "data". Passing null opens the page
     * in search mode.
     */
    public static void startMe(Context context, DivisionModel data) {
        Intent intent = new Intent(context, SelectCityActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mData = (DivisionModel) getIntent().getSerializableExtra("data");
        return R.layout.activity_select_city;
    }

    @Override
    protected void init() {
        super.init();
        // The adapter must exist before either branch below, because both branches put rows into
        // it.
        initRv();
        if (mData != null) {
            mAdapter.setNewData(mData.getChildren());
        } else {
            mActionBar.setTvCenterText("城市搜索");
            initSearch();
        }
    }

    private void initRv() {
        mRvCity.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CityAdapter(new ArrayList<>());
        mRvCity.setAdapter(mAdapter);
        // The position indexes the adapter's current data, so in search mode it picks from the
        // latest results. Only the name goes into the AreaBean, and the FinishEvent is posted
        // after it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Division bean = mAdapter.getData().get(position);
            RxBusUtil.postEvent(new AreaBean().setCity(bean.getName()));
            RxBusUtil.postEvent(new FinishEvent(true));
            finish();
        });
    }

    private void initSearch() {
        mLlSearch.setVisibility(View.VISIBLE);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    mIbClear.setVisibility(View.GONE);
                } else {
                    mIbClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        // The keyboard opens after a 200 ms delay, while focus is requested at once below, so the
        // field already has focus when the keyboard appears.
        mEtSearch.postDelayed(() -> {
            //自动弹出键盘
            SoftKeyboardUtils.showSoftKeyboard(SelectCityActivity.this);
        }, 200);
        //获取焦点
        mEtSearch.requestFocus();
    }

    @OnClick({R.id.ib_clear, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_clear:
                // Clearing fires the text watcher with empty text, which hides this clear button
                // again.
                Objects.requireNonNull(mEtSearch.getText()).clear();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    private void search() {
        String searchStr = Objects.requireNonNull(mEtSearch.getText()).toString();
        // An empty query returns at once, so the keyboard stays up and the list keeps its current
        // rows.
        if (!TextUtils.isEmpty(searchStr)) {
            SoftKeyboardUtils.hideSoftKeyboard(SelectCityActivity.this);
            try {
                List<Division> searchList = new ArrayList<>();
                // The division JSON is read and parsed again on every search. Each top-level entry
                // is parsed and kept only if its lvl is 2 and its name contains the query as a
                // plain substring.
                JSONArray jj = new JSONArray(Divisions.readJson(mContext));
                DivisionModel city;
                for (int i = 0; i < jj.length(); i++) {
                    city = Divisions.parse(jj.getJSONObject(i));
                    if (city.lvl == 2 && city.name.contains(searchStr)) {
                        searchList.add(city);
                    }
                }
                // The query is handed to the adapter together with the matches. An empty match
                // list leaves the list with no rows.
                mAdapter.setKeywords(searchStr).setNewData(searchList);
            } catch (Exception e) {
                // Any read or parse failure is only printed, and the previous rows stay on screen.
                e.printStackTrace();
            }
        }
    }
}
