/*
 * Lets the user pick one or more goods styles from a server list and posts the checked StyleBeans
 * over RxBus on confirm. The "id" extra carries already chosen style ids, which are marked checked
 * when the list arrives. The count label and the select-all toggle are recomputed after loading
 * and after every check change.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.StyleBean;
import com.qy.material.ui.main.mine.goods.newproducts.adapter.SelectStyleAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择风格
 */
public class SelectStyleActivity extends BackActivity {


  @BindView(R.id.rv)
  RecyclerView mRv;
  @BindView(R.id.tv_select_all)
  MyTextView mTvSelectAll;
  @BindView(R.id.tv_select_num)
  TextView   mTvSelectNum;
  @BindView(R.id.bt_confirm)
  TextView   mBtConfirm;
  /**
   * A comma-separated list of style ids to pre-check. It may be null or empty, in which case
   * nothing is pre-checked.
   */
  private String           mSelectedId;
  private SelectStyleAdapter mAdapter;


  public static void startMe(Context context, String id) {
    Intent intent = new Intent(context, SelectStyleActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    mSelectedId = getIntent().getStringExtra("id");
    return R.layout.activity_select_style;
  }

  @Override
  protected void init() {
    super.init();
    setStatusBarBlack();
    mRv.setLayoutManager(new LinearLayoutManager(mContext));
    mAdapter = new SelectStyleAdapter(new ArrayList<>());
    mRv.setAdapter(mAdapter);
    mTvSelectAll.setVisibility(View.VISIBLE);
    // The listener ignores its arguments and recounts from the adapter, so the label stays correct
    // however many items changed.
    mAdapter.setOnCheckChangedListener((checkedId, checked) -> {
      int num = mAdapter.getCheckedList().size();
      mTvSelectNum.setText("已选 " + num + " 个");
      // Select-all appears selected only when every item is checked.
      mTvSelectAll.setSelected(num == mAdapter.getData().size());
    });
    getData();
  }

  private void getData() {
    getLifeObservable(ApiUtil.getApi().platfromGoodsStyles())
      .subscribe(new BaseObserver<List<StyleBean>>(mContext) {
        @Override
        public void receiveResult(List<StyleBean> t) {
          if (!TextUtils.isEmpty(mSelectedId)) {
            // Example: "3,7" checks the styles whose goodsStyleId is "3" or "7". Unknown or
            // repeated ids have no further effect.
            String[] split = mSelectedId.split(",");
            List<String> list = new ArrayList<>(Arrays.asList(split));
            for (String id : list) {
              for (StyleBean styleBean : t) {
                if (TextUtils.equals(id,styleBean.getGoodsStyleId())) {
                  styleBean.setChecked(true);
                }
              }
            }
          }
          mAdapter.setNewData(t);
          int num = mAdapter.getCheckedList().size();
          mTvSelectNum.setText("已选 " + num + " 个");
          // The num > 0 test keeps select-all from looking selected when the server returns an
          // empty list.
          mTvSelectAll.setSelected(num > 0 && num == mAdapter.getData().size());
        }
      });
  }

  @OnClick({R.id.tv_select_all, R.id.bt_confirm})
  public void onViewClicked(View view) {

    switch (view.getId()) {
      case R.id.tv_select_all:
        // The toggle flips first, and the adapter then checks or unchecks everything to match it.
        mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
        mAdapter.setSelectAll(mTvSelectAll.isSelected());
        break;
      case R.id.bt_confirm:
        ArrayList<StyleBean> checkedList = mAdapter.getCheckedList();
        // Confirm is refused with a toast unless at least one style is checked.
        if (Utils.isEmptyList(checkedList)) {
          ToastUtil.showShortToast("请至少选中一项!");
          return;
        }
        // The checked list itself is the RxBus event, so subscribers match on its type.
        RxBusUtil.postEvent(checkedList);
        finish();
        break;
    }
  }
}
