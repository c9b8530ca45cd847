package com.qy.material.ui.mainprocess.songhuo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.material.bean.CeLiangGoodsListBean;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;

/**
 * Tells the user that delivery cannot start yet and shows the goods passed in through DataHelper.
 */
public class DeliverNotStartedActivity extends BackActivity {
  @BindView(R.id.action_bar)
  BackActionBar mActionBar;
  @BindView(R.id.tv_tips)
  TextView tvTips;
  @BindView(R.id.goods_holder)
  GoodsHolder goodsHolder;

  private String mTitle;
  private CeLiangGoodsListBean.GoodListDTO mGoods;

  /**
   * The bundle is expected to carry "title", which is used in the action bar.
   */
  public static void startMe(Context context, Bundle bundle) {
    Intent intent = new Intent(context, DeliverNotStartedActivity.class);
    intent.putExtras(bundle);
    context.startActivity(intent);

  }

  @Override
  protected int getLayoutId() {
    // Registers with the bus here, which runs before init. onDestroy unregisters.
    RxBusUtil.register(this);
    mTitle = getIntent().getStringExtra("title");
    return R.layout.activity_out_image_wait;
  }

  @Override
  protected void onDestroy() {
    RxBusUtil.unRegister(this);
    super.onDestroy();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable("待出图商品", mGoods);
  }


  @Override
  protected void init() {
    super.init();
    mActionBar.setTitle(mTitle+"送货");
    tvTips.setVisibility(View.VISIBLE);
    tvTips.setText("不满足送货条件，无法开启送货，请耐心等待!");

    // A GoodListDTO must be saved under this key before the activity starts. The entry is cleared
    // below after use, so it has to be saved again before each start; a recreated screen (after a
    // rotation, say) takes the copy kept in its saved state instead.
    CeLiangGoodsListBean.GoodListDTO data = (CeLiangGoodsListBean.GoodListDTO) (getSavedInstanceState() != null
        ? getSavedInstanceState().getSerializable("待出图商品") : DataHelper.getInstance().getData("待出图商品"));
    mGoods = data;
    goodsHolder.setGoods(data.getAttributeMsg(), null, true, false)
        .setCount(data.getGoodsCount());

    //商品详情查看
    goodsHolder.toGoodsDetail(mContext, data.getAttributeMsg());
    DataHelper.getInstance().saveData("待出图商品", null);
  }
}
