/*
 * Shows a grid of goods previously placed in the shared DataHelper store, then turns the
 * surrounding layout into a bitmap that is either saved to the gallery or printed. The launch
 * extra "action" picks the mode: "save" sets the save title and button text, and any other value
 * sets the print ones. The goods list is read once in init, and the store entry is set to null
 * right after the adapter takes it.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.event.ClearEvent;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.SavePreviewAdapter;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.CommonPopupWindow;

import java.util.List;

/**
 * @描述 保存预览、打印预览
 */
public class SavePreviewActivity extends BackActivity {
  @BindView(R.id.backbar) BackActionBar backbar;
  @BindView(R.id.rv) RecyclerView rv;
  @BindView(R.id.ll_surround) LinearLayout llSurround;
  @BindView(R.id.btn_save) MyTextView mBtnSave;
  private List<MallPutOffBean> mList;
  private String mAction;
  private CommonPopupWindow popupWindow;

  public static void startMe(Context context, String action) {
    Intent intent = new Intent(context, SavePreviewActivity.class);
    intent.putExtra("action", action);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    // Only stored here; init and next compare it to "save", so null or any other value means print
    // mode.
    mAction = getIntent().getStringExtra("action");
    return R.layout.activity_save_preview;
  }

  @Override
  protected void init() {
    super.init();
    setStatusBarColor(R.color.color_transparent);
    backbar.setTvCenterText(TextUtils.equals(mAction, "save") ? "保存预览" : "打印预览");
    mBtnSave.setText(TextUtils.equals(mAction, "save") ? "保存到相册" : "打印");
    backbar.getTvTiTle().setOnClickListener(v -> finish());
    // Consumes the list handed over under this key; the unchecked cast relies on the sender
    // storing a List of MallPutOffBean.
    mList = (List<MallPutOffBean>) DataHelper.getInstance().getData("二维码保存");
    initRV();
    setSharePreservation();
    DataHelper.getInstance().saveData("二维码保存", null);
  }

  private void initRV() {
    SavePreviewAdapter adapter = new SavePreviewAdapter(mList);
    // Four items per row.
    rv.setLayoutManager(new GridLayoutManager(mContext, 4));
    rv.setNestedScrollingEnabled(false);
    rv.setAdapter(adapter);
    adapter.setOnItemClickListener((adapter1, view, position) -> {
    });
  }

  @OnClick(R.id.btn_save) public void onClick() {
    next();
  }

  private void next() {
    // Renders llSurround rather than the whole screen, so only what that layout contains ends up
    // in the saved or printed image.
    Bitmap bitmap = Utils.getViewBitmap(llSurround);
    if (TextUtils.equals(mAction, "save")) {
      //保存
      Utils.saveBitmap(mContext, bitmap, "findMe");
    } else {
      //打印
      Utils.print(mContext, bitmap, "findMe");
    }
    // Posted after either branch, telling subscribers on the "UP" tag to clear their state.
    RxBusUtil.postEvent("UP", new ClearEvent("clear"));
  }

  //分享图片保存提示
  private void setSharePreservation() {
  }
}
