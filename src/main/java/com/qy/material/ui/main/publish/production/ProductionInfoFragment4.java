/*
 * Runs the space-design page of the production and case flows. It shows a five-column grid of
 * titled design entries (SpaceDesignAdapter), a list of the entries that have content
 * (SpaceDesignShowAdapter) and a house-type analysis item. Tapping an entry or the analysis opens
 * RichEditorActivity. Results arrive as ResultEvents on the RxBus, whose type is either "户型解析" or
 * an entry title found by findByTitle. getParams sends the analysis and every shown entry under
 * its key. An MAEvent tagged "ModelProject" switches the material-category row and the section
 * numbering.
 */
package com.qy.material.ui.main.publish.production;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.EditCaseShowBean;
import com.qy.material.event.MAEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RichEditorActivity;
import com.qy.material.ui.main.mine.goods.newproducts.SelectClassificationActivity;
import com.qy.material.ui.main.publish.SpaceDesignAdapter;
import com.qy.material.ui.main.publish.SpaceDesignShowAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.HashMap;
import java.util.List;

public class ProductionInfoFragment4 extends FormFragment {
    @BindView(R.id.step_view)
    StepView mStepView;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_house_type_analysis)
    MyTextView mTvHouseTypeAnalysis;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.rv_show)
    RecyclerView mRvShow;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_material_category)
    MyTextView tvMaterialCategory;

    private SpaceDesignAdapter mAdapter;
    private SpaceDesignShowAdapter mShowAdapter;

    private String mHouseTypeAnalysis;

    @Override
    public boolean checkPrams() {
         // At least one shown entry is required under AddProductionActivity with case type "1" and
         // under AddCaseActivity; other hosts and case types always pass.
         if (getActivity() instanceof AddProductionActivity) {
            if (TextUtils.equals(((AddProductionActivity) getActivity()).getCaseType(), "1")) {
                if (mAdapter.getShowData().size() == 0) {
                    ToastUtil.showShortToast("空间设计最少一个");
                    return false;
                }
            }
        } else if(getActivity() instanceof AddCaseActivity) {
             if (mAdapter.getShowData().size() == 0) {
                 ToastUtil.showShortToast("空间设计最少一个");
                 return false;
             }
         }
        return true;
    }

    @Override
    public HashMap<String, String> getParams() {
        // A new map is built on each call, so cleared entries drop out; the analysis is added only
        // when it is non-empty.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(mHouseTypeAnalysis)) {
            params.put("houseTypeAnalysis", mHouseTypeAnalysis);
        }
        for (CommonFormBean bean : mAdapter.getShowData()) {
            params.put(bean.getKey(), bean.getValue());
        }
        return params;
    }

    private EditCaseShowBean mData;

    @Override
    public <T> void setData(T data) {
        super.setData(data);
        mData = (EditCaseShowBean) data;
    }

    private String categoryName;
    private String categoryId;
    private String categorySubName;
    private String categorySubId;
    private String stateType;

    /**
     * An id of "3" shows the material-category label and button and numbers the later sections 14
     * and 15. Any other id hides them and uses 13 and 14. Each event also saves null under the
     * "样板案例" key in DataHelper.
     */
    @Subscribe(tags = {@Tag("ModelProject")})
    public void getShowCategory(MAEvent event) {
        if (event != null) {
            stateType = event.getId();
            tvName3.setVisibility("3".equals(event.getId()) ? View.VISIBLE : View.GONE);
            tvMaterialCategory.setVisibility("3".equals(event.getId()) ? View.VISIBLE : View.GONE);
            tvName1.setText("3".equals(event.getId()) ? "14  户型解析" : "13  户型解析");
            tvName2.setText("3".equals(event.getId()) ? "15  空间设置" : "14  空间设置");
            DataHelper.getInstance().saveData("样板案例", null);
        }
    }

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_product_info4;
    }

    @Subscribe
    public void onGetData(ResultEvent resultEvent) {
        if (!TextUtils.isEmpty(resultEvent.getType())) {
            // The analysis is tracked only in mHouseTypeAnalysis; the button just shows "已设置".
            if (resultEvent.getType().equals("户型解析")) {
                mHouseTypeAnalysis = resultEvent.getData();
                mTvHouseTypeAnalysis.setText("已设置");
            } else {
                // Any other type is looked up as an entry title; unmatched types such as the
                // "choosePic" event from the photo page are ignored. On a match, the grid row is
                // updated and the shown list is rebuilt from getShowData.
                int index = findByTitle(resultEvent.getType());
                if (index != -1) {
                    mAdapter.getData().get(index).setValue(resultEvent.getData());
                    mAdapter.notifyItemChanged(index);
                    mShowAdapter.setNewData(mAdapter.getShowData());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        List<StepBean> steps = CustomDataHelper.getProductionStep(1, requireActivity());
        mStepView.setData(steps);

        mRv.setNestedScrollingEnabled(false);
        // The grid uses five columns; its entries and their titles come from
        // CustomDataHelper.getSpaceDesign.
        mRv.setLayoutManager(new GridLayoutManager(mContext, 5));
        mAdapter = new SpaceDesignAdapter(CustomDataHelper.getSpaceDesign());
        mRv.setAdapter(mAdapter);
        // Opens the editor with the entry's current value, its title and a hint. The extra true
        // argument is passed only for case type "1" or AddCaseActivity, and no editor opens under
        // any other host.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            CommonFormBean bean = mAdapter.getData().get(position);
            if (getActivity() instanceof AddProductionActivity) {
                if (TextUtils.equals(((AddProductionActivity) getActivity()).getCaseType(), "1")) {
                    RichEditorActivity.startMe(mContext, bean.getValue(), bean.getTitle(), "1. 空间设计简要说明...\n2.可上传效果图", true);
                } else {
                    RichEditorActivity.startMe(mContext, bean.getValue(), bean.getTitle(), "1. 空间设计简要说明...\n2.可上传效果图");
                }
            } else if(getActivity() instanceof AddCaseActivity) {
                RichEditorActivity.startMe(mContext, bean.getValue(), bean.getTitle(), "1. 空间设计简要说明...\n2.可上传效果图", true);
            }
        });
        mRvShow.setNestedScrollingEnabled(false);
        mRvShow.setLayoutManager(new LinearLayoutManager(mContext));
        // Seeded with the current show data; later edits reach it through setNewData in onGetData
        // and in the prefill below.
        mShowAdapter = new SpaceDesignShowAdapter(mAdapter.getShowData());
        mRvShow.setAdapter(mShowAdapter);
        // Deletion clears the matching grid entry's value by title; this listener does not call
        // setNewData on the show adapter.
        mShowAdapter.setOnDeleteListener(title -> {
            int index = findByTitle(title);
            if (index != -1) {
                mAdapter.getData().get(index).setValue("");
                mAdapter.notifyItemChanged(index);
            }
        });
        if (getActivity() instanceof AddProductionActivity) {
            LogUtil.e(((AddProductionActivity) getActivity()).getCaseType());
            String caseType = ((AddProductionActivity) getActivity()).getCaseType();
            // Case type "7" gets a grey "(选填)" suffix rendered from HTML; other types get the
            // plain label.
            tvName2.setText(TextUtils.equals(caseType, "7") ? Html.fromHtml("空间设计<font color='#666666'><small>(选填)</small></font>") : "空间设计");
        }
        if (mData != null) {
            if (!TextUtils.isEmpty(mData.getHouseTypeAnalysis())) {
                mTvHouseTypeAnalysis.setText("已设置");
                mHouseTypeAnalysis = mData.getHouseTypeAnalysis();
            }
            // Each saved value is matched by exact title, so a title that differs from those in
            // getSpaceDesign skips that value.
            dataShow(mData.getHouseTypeImg(), "户型图");
            dataShow(mData.getHall(), "客厅");
            dataShow(mData.getBalcony(), "阳台");
            dataShow(mData.getChildrenroom(), "儿童房");
            dataShow(mData.getBathroom(), "卫生间");
            dataShow(mData.getKitchen(), "厨房");
            dataShow(mData.getBedroom(), "卧室");
            dataShow(mData.getHallway(), "玄关");
            dataShow(mData.getDiningroom(), "餐厅");
            dataShow(mData.getStudyroom(), "书房");
            dataShow(mData.getOthers(), "其他");
            // Rebuilt once after all entries are filled, rather than after each dataShow.
            mShowAdapter.setNewData(mAdapter.getShowData());
        }
    }

    private void dataShow(String url, String title) {
        // Empty or null URLs leave the entry unchanged.
        if (!TextUtils.isEmpty(url)) {
            int index = findByTitle(title);
            if (index != -1) {
                mAdapter.getData().get(index).setValue(url);
                mAdapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Linear scan returning the first entry whose title equals the argument, or -1 when none does;
     * each entry's title must be non-null.
     */
    private int findByTitle(String title) {
        int index = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getTitle().equals(title)) {
                index = i;
                break;
            }
        }
        return index;
    }

    @OnClick({R.id.tv_house_type_analysis, R.id.tv_material_category})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_house_type_analysis:
                if (getActivity() instanceof AddProductionActivity) {
                    if (TextUtils.equals(((AddProductionActivity) getActivity()).getCaseType(), "1")) {
                        // Same editor rules as the grid: the extra true for case type "1" or
                        // AddCaseActivity, no editor under any other host.
                        RichEditorActivity.startMe(mContext, mHouseTypeAnalysis, "户型解析", "1. 户型解析简要说明...\n2.可上传户型图", true);
                    } else {
                        RichEditorActivity.startMe(mContext, mHouseTypeAnalysis, "户型解析", "1. 户型解析简要说明...\n2.可上传户型图");
                    }
                } else if(getActivity() instanceof AddCaseActivity) {
                    RichEditorActivity.startMe(mContext, mHouseTypeAnalysis, "户型解析", "1. 户型解析简要说明...\n2.可上传户型图", true);
                }
                break;
            case R.id.tv_material_category:
                // Passes "3", an empty string and categorySubId to SelectClassificationActivity.
                SelectClassificationActivity.startMe(mContext, "3", "", categorySubId);
                break;
        }
    }
}
