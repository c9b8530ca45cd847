/*
 * One form page for a single wish category: a title, a tip line, and the category's options in a
 * grid of tags the user toggles. init builds the texts and grid from mData and mCheckedData, so
 * setData and setCheckedData only take effect if called before it. getParams returns the checked
 * options as JSON under a key taken from the category name, and checkPrams always returns true.
 */
package com.qy.material.ui.main.mine.personalcenter.wish;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qy.material.R;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.OptionBean1;
import com.qy.material.bean.OptionBean2;
import com.qy.material.util.GsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人心愿单fragment
 */
public class PersonWishFragment extends FormFragment {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Item widths out of the grid's 3 columns, reused in a cycle. Items 0 and 1 (widths 1 and 2)
     * share the first row, and item 2 (width 3) fills the next.
     */
    private int[] spanCounts = new int[]{1, 2, 3, 2, 3, 2};
    private OptionBean2 mData;
    /**
     * JSON list of options already chosen, compared against the full option list in getData.
     */
    private String mCheckedData;
    private FlowAdapter mAdapter;

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put(getKey(), new Gson().toJson(mAdapter.getCheckedList()));
        return params;
    }

    /**
     * Maps the five known category names to request keys; any other name, or no data, gives an
     * empty string. getName() must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    private String getKey() {
        if (mData == null) {
            return "";
        }
        switch (mData.getName()) {
            default:
                return "";
            case "主要规划":
                return "mainPlan";
            case "健康类":
                return "healthPlan";
            case "学习成长类":
                return "studyPlan";
            case "生活类":
                return "lifePlan";
            case "理财类":
                return "managePlan";
        }
    }

    /**
     * Matches names the same way as getKey but returns display text. The first and third
     * categories share one tip, and the second and fourth share another.
     */
    private String getTips() {
        if (mData == null) {
            return "";
        }
        switch (mData.getName()) {
            default:
                return "";
            case "主要规划":
                return "--  规划铸就成功人生，掌握属于自己的人生  --";
            case "健康类":
                return "学习改变观念，观念改变行动，行动改变命运";
            case "学习成长类":
                return "--  规划铸就成功人生，掌握属于自己的人生  --";
            case "生活类":
                return "学习改变观念，观念改变行动，行动改变命运";
            case "理财类":
                return "人要走在安全的路上，资金要投在稳健的投资渠道中~";
        }
    }

    private String getTitle() {
        if (mData == null) {
            return "";
        }
        // The 主要规划 category gets a fixed heading; every other category shows its own name.
        return mData.getName().equals("主要规划") ? "你的人生你做主" : mData.getName();
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_person_wish;
    }

    @Override
    protected void init(View v) {
        mTvTitle.setText(getTitle());
        mTvTips.setText(getTips());

        mRv.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getMySpanSize(position);
            }
        });
        mRv.setLayoutManager(layoutManager);
        mAdapter = new FlowAdapter(getData());
        mRv.setAdapter(mAdapter);
    }

    /**
     * Positions past the array wrap around: with 6 widths, position 8 becomes 2 and gets width 3.
     * Positions already in range are used as they are.
     */
    private int getMySpanSize(int position) {
        if (position > spanCounts.length - 1) {
            position = position % spanCounts.length;
        }
        return spanCounts[position];
    }

    @Override
    public boolean checkPrams() {
        return true;
    }

    public void setCheckedData(String checkedData) {
        mCheckedData = checkedData;
    }

    /**
     * Expects an OptionBean2; any other type throws ClassCastException.
     */
    @Override
    public <T> void setData(T data) {
        super.setData(data);
        mData = (OptionBean2) data;
    }

    /**
     * Parses all options and the checked ones, then marks each option checked when the checked
     * list contains an equal bean. contains relies on OptionBean1.equals, so a checked entry
     * counts only if it equals one in the full list. Without data, an empty list is returned.
     */
    private List<OptionBean1> getData() {
        if (mData == null) {
            return new ArrayList<>();
        }
        Type type = new TypeToken<List<OptionBean1>>() {
        }.getType();
        List<OptionBean1> allDataList = GsonUtil.parseJsonToList(mData.getOptions(), type);
        List<OptionBean1> checkedDataList = GsonUtil.parseJsonToList(mCheckedData, type);
        for (OptionBean1 bean : allDataList) {
            bean.setChecked(checkedDataList.contains(bean));
        }
        return allDataList;
    }
}
