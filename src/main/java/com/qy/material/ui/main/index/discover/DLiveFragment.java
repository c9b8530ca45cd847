/*
 * Shows a paged two-column grid of live sessions, filtered by keyword, live status and company
 * classification, and getApi adds each filter to the request only when it is non-empty. One radio
 * button is built for each status from CustomDataHelper, and a bottom-sheet dialog picks a
 * classification; both store their value and reload the list. The keyword arrives by RxBus, and a
 * tapped card opens StartLiveActivity with the session id.
 */
package com.qy.material.ui.main.index.discover;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.LiveListBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.ui.live.StartLiveActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.LiveListAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DLiveFragment extends SearchFragment<LiveListBean, LiveListAdapter> {
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.tv_filtrate)
    MyTextView mTvFiltrate;
    @BindView(R.id.tv_condition)
    TextView mTvCondition;
    /**
     * Value of the checked status radio; it stays unset until a radio is checked.
     */
    private String status;
    /**
     * Classification picked in the filter dialog; confirm sets it and reset sets it to "".
     */
    private String companyClassify;
    private String mKeywords;
    /**
     * Built on first use and then reused, so picks in the dialog stay between openings.
     */
    private BaseBottomSheetDialog mFiltrateDialog;
    private PickerLabelAdapter mSourceAdapter;


    @Override
    protected int getViewId() {
        // Registers with RxBus so onSearch receives events; this runs on every call to getViewId.
        RxBusUtil.register(this);
        return R.layout.fragment_discover;
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        if ("search".equals(event.getType())) {
            mKeywords = event.getData();
            // Reloads only when the host pager shows page 3, and otherwise just stores the
            // keyword. This assumes the host activity is a BaseViewPagerActivity, or the cast
            // fails.
            if (((BaseViewPagerActivity) requireActivity()).getCurrentPage() == 3)
                refreshList();
        }
    }

    @Override
    protected void init(View rootView) {
        super.init(rootView);
        // One radio per status entry, added in list order.
        for (PickerItemBean bean : CustomDataHelper.getLiveStatus()) {
            mRg.addView(getRadioButton(bean));
        }

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveListBean bean = mAdapter.getData().get(position);
            StartLiveActivity.startMe(mContext, bean.getId());
        });
    }

    @Override
    protected Observable<HttpResult<List<LiveListBean>>> getApi(int index) {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", index);
        if (!TextUtils.isEmpty(mKeywords)) {
            params.put("keyword", mKeywords);
        }
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }
        if (!TextUtils.isEmpty(companyClassify)) {
            params.put("companyClassify", companyClassify);
        }
        return ApiUtil.getApi().discoverLiveList(params);
    }


    private View getRadioButton(PickerItemBean bean) {
        // mRg is passed for layout params, but the button is not attached, because init adds it.
        RadioButton radioButton = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.view_check_item, mRg, false);
        radioButton.setText(bean.getText());
        // Runs on both check and uncheck and sets bold only on the checked button; only the check
        // stores the status and reloads, so switching buttons reloads once.
        radioButton.setOnCheckedChangeListener((b, isCheck) -> {
            radioButton.setTypeface(null, isCheck ? Typeface.BOLD : Typeface.NORMAL);
            if (isCheck) {
                status = bean.getValue();
                refreshList();
            }
        });
        return radioButton;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mContext, 2);
    }

    @OnClick(R.id.tv_filtrate)
    public void onViewClicked() {
        showFiltrateDialog();
    }

    private void showFiltrateDialog() {
        // The dialog, adapter and listeners are created only once.
        if (mFiltrateDialog == null) {
            View sourceView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_filtrate7, null, false);
            RecyclerView rvSource = sourceView.findViewById(R.id.rv_source);
            rvSource.setNestedScrollingEnabled(false);
            // Classification labels are laid out in three columns and only one can be chosen.
            rvSource.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvSource.setAdapter(mSourceAdapter = new PickerLabelAdapter(CustomDataHelper.getCompanyClassify1()).setSingleChoose(true));
            mFiltrateDialog = new BaseBottomSheetDialog(mContext, 0.75)
                    .setBtText("确定", "重置")
                    .setCancelListener(() -> {
                        // Reset clears the value, the checked label and the condition text, then
                        // reloads unfiltered.
                        companyClassify = "";
                        mSourceAdapter.clearChecked();
                        mTvCondition.setText("");
                        mTvCondition.setVisibility(View.GONE);
                        refreshList();
                    })
                    .setOnConfirmListener(() -> {
                        // Confirm takes the checked item's value for the request and shows its
                        // text as the visible condition line.
                        companyClassify = mSourceAdapter.getCheckedItem();
                        mTvCondition.setText(Utils.deleteDot(new StringBuilder().append("筛选条件: ").append(mSourceAdapter.getCheckedText())));
                        mTvCondition.setVisibility(View.VISIBLE);
                        refreshList();
                    }).setView(sourceView);
        }

        mFiltrateDialog.show();
    }
}
