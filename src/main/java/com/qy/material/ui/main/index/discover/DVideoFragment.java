/*
 * Shows a paged grid of videos that can be narrowed by keyword, sort order and two filter
 * categories. Each of these is held in a field, and getApi turns the fields into request
 * parameters. The keyword comes from RxBus "search" events, the sort from radio buttons built in
 * init, and the categories from a bottom-sheet dialog opened by tapping tv_filtrate. Each applied
 * change calls refreshList to reload with the new parameters, and tapping a video opens
 * VideoDetailsActivity.
 */
package com.qy.material.ui.main.index.discover;

import android.graphics.Typeface;
import android.os.Bundle;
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
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.SearchFragment;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.VideoDetailBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.ui.main.mine.goods.systemnotification.VideoDetailsActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.VideoListAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe : 视频
 */
public class DVideoFragment extends SearchFragment<VideoDetailBean, VideoListAdapter> {

  @BindView(R.id.tv_filtrate)
  MyTextView mTvFiltrate;
  @BindView(R.id.tv_condition)
  TextView mTvCondition;
  @BindView(R.id.rg)
  RadioGroup mRg;

  /**
   * Built on first use and then reused, so the choices checked in both lists stay in place between
   * openings.
   */
  private BaseBottomSheetDialog mFiltrateDialog;
  private PickerLabelAdapter mSourceAdapter;
  private PickerLabelAdapter mStyleAdapter;
  private String mKeywords;
  /**
   * Value of the checked sort button; it stays null until a button is checked.
   */
  private String sort;
  /**
   * This field and seriesName hold the dialog's confirmed choices; reset sets both to "", and
   * getApi then leaves them out.
   */
  private String companyClassify;
  private String seriesName;

  @Override
  protected int getViewId() {
    RxBusUtil.register(this);
    return R.layout.fragment_video_list;
  }

  @Subscribe()
  public void onSearch(ResultEvent resultEvent) {
    if ("search".equals(resultEvent.getType())) {
      mKeywords = resultEvent.getData();
      // When the list isn't showing, the keyword is only stored and is sent with the next request.
      if (isStateShow()) {
        refreshList();
      }
    }
  }

  @Override
  protected void init(View root) {
    super.init(root);
    List<PickerItemBean> list = CustomDataHelper.getSort2();
    // Adds one radio button per option from CustomDataHelper.getSort2(), in list order.
    for (PickerItemBean itemBean : list) {
      mRg.addView(getRadioButton(itemBean));
    }

    mAdapter.setOnItemClickListener(
        (adapter, view, position) -> {
          // position indexes the adapter's current data, so the id sent is the id of the tapped
          // video.
          VideoDetailBean mbean = mAdapter.getData().get(position);
          Bundle bundle = new Bundle();
          bundle.putString("id", mbean.getId());
          bundle.putInt("type", 1);
          VideoDetailsActivity.startMe(mContext, bundle);
        });
  }

  @Override
  protected Observable<HttpResult<List<VideoDetailBean>>> getApi(int page) {
    Map<String, Object> params = new HashMap<>();
    params.put("limit", 15);
    params.put("page", page);
    // Each filter is sent only when non-empty, so null or "" leaves that parameter out.
    if (!TextUtils.isEmpty(mKeywords)) {
      params.put("keyword", mKeywords);
    }
    if (!TextUtils.isEmpty(sort)) {
      params.put("sort", sort);
    }
    if (!TextUtils.isEmpty(companyClassify)) {
      params.put("companyClassify", companyClassify);
    }
    if (!TextUtils.isEmpty(seriesName)) {
      params.put("seriesName", seriesName);
    }

    return ApiUtil.getApi().discoverVideoList(params);
  }

  private View getRadioButton(PickerItemBean itemBean) {
    // Inflated with mRg as parent but not attached, so RadioGroup layout params apply; init adds
    // the button.
    RadioButton rb = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.view_check_item
        , mRg, false);
    rb.setText(itemBean.getText());
    rb.setOnCheckedChangeListener(
        (buttonView, isChecked) -> {
          // The listener fires both for the button losing its check and for the one gaining it.
          // Both restyle, but only the newly checked one sets sort and refreshes, so one tap gives
          // one reload.
          rb.setTypeface(null, isChecked ? Typeface.BOLD : Typeface.NORMAL);
          if (isChecked) {
            sort = itemBean.getValue();
            refreshList();
          }
        });
    return rb;
  }

  @OnClick(R.id.tv_filtrate)
  public void onViewClicked() {
    showFiltrateDialog();
  }

  private void showFiltrateDialog() {
    // Both lists are single-choice, three per row, with nested scrolling turned off.
    if (mFiltrateDialog == null) {
      View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_filtrate8,
          null, false);

      RecyclerView sourceRv = dialogView.findViewById(R.id.rv_source);
      sourceRv.setNestedScrollingEnabled(false);
      sourceRv.setLayoutManager(new GridLayoutManager(mContext, 3));
      List<PickerItemBean> listSource = CustomDataHelper.getCompanyClassify1();
      mSourceAdapter = new PickerLabelAdapter(listSource).setSingleChoose(true);
      sourceRv.setAdapter(mSourceAdapter);

      RecyclerView styleRv = dialogView.findViewById(R.id.rv_style);
      styleRv.setNestedScrollingEnabled(false);
      styleRv.setLayoutManager(new GridLayoutManager(mContext, 3));
      List<PickerItemBean> list = CustomDataHelper.getStyleList();
      mStyleAdapter = new PickerLabelAdapter(list).setSingleChoose(true);
      styleRv.setAdapter(mStyleAdapter);

      mFiltrateDialog =
          new BaseBottomSheetDialog(mContext, 0.75)
              .setBtText("确定", "重置")
              .setCancelListener(
                  () -> {
                    // Reset clears both category filters, their checks and the condition line, but
                    // leaves sort as it is.
                    seriesName ="";
                    companyClassify = "";
                    mSourceAdapter.clearChecked();
                    mStyleAdapter.clearChecked();
                    mTvCondition.setText("");
                    mTvCondition.setVisibility(View.GONE);
                    refreshList();
                  })
              .setOnConfirmListener(
                  () -> {
                    // seriesName comes from the style list and companyClassify from the source
                    // list.
                    seriesName = mStyleAdapter.getCheckedItem();
                    companyClassify = mSourceAdapter.getCheckedItem();
                    // For example, source text A and style text B build "筛选条件: A,B", which goes
                    // through Utils.deleteDot before it is shown.
                    StringBuilder style = new StringBuilder().append("筛选条件: ")
                        .append(mSourceAdapter.getCheckedText()).append(",")
                        .append(mStyleAdapter.getCheckedText());
                    mTvCondition.setText(Utils.deleteDot(style));
                    mTvCondition.setVisibility(View.VISIBLE);
                    refreshList();
                  })
              .setView(dialogView);
    }
    mFiltrateDialog.show();
  }
}
