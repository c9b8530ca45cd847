/*
 * Binds one receivable entry per row: category name, amount, due-time text, remark and attached
 * images. The entry's objectSource JSON is parsed into IncomeJsonBean twice, once to fill the name
 * line and again on tap to choose a settlement screen. A tap opens a screen only when the JSON
 * parses, the category id is "82" and isMainMaterial is "1" or "2"; in every other case nothing
 * happens.
 */
package com.qy.material.ui.main.mine.financial.collection.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CollectPayBean;
import com.qy.material.bean.IncomeJsonBean;
import com.qy.material.ui.mainprocess.menu.settlement.auxiliary.AuxiliaryMaterialActivity;
import com.qy.material.ui.mainprocess.menu.settlement.main.MainMaterialActivity;
import com.qy.material.ui.mainprocess.menu.settlement.mainsingle.MainMaterialSingleActivity;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;

import java.util.List;

public class AccountReceiveAdapter extends BaseQuickAdapter<CollectPayBean.DataDTO, BaseViewHolder> {

  public AccountReceiveAdapter(List<CollectPayBean.DataDTO> data) {
    super(R.layout.item_collect_pay_list, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, CollectPayBean.DataDTO item) {
    helper.setText(R.id.tv_title, item.getAccountCategoryName());
    helper.setText(R.id.tv_money, item.getAmount());
    // Wraps objectTime in fixed text meaning "due for collection on …".
    helper.setText(R.id.tv_time, "应于" + item.getObjectTime() + "收款");
    helper.setText(R.id.tv_content, item.getRemark());
    RecyclerView rv = helper.getView(R.id.rv_photo);
    RecyclerViewUtil.str2PhotoVideoList(mContext, rv, 3, item.getImg());

    // objectSource holds JSON. The name line is filled only when it is non-empty and parses to a
    // bean; otherwise it stays empty.
    helper.setText(R.id.tv_name, "");
    if (!TextUtils.isEmpty(item.getObjectSource())) {
      IncomeJsonBean bean = GsonUtil.jsonToBean(item.getObjectSource(), IncomeJsonBean.class);
      if (bean != null) {
        // A null part is concatenated as the text "null" before the whole string goes to
        // removeNull.
        String name = bean.getProjectName() + " " + bean.getUsername() + " " + bean.getPhone();
        helper.setText(R.id.tv_name, Utils.removeNull(name));
      }
    }

    // The JSON is parsed again at tap time rather than reused from binding, so an empty or
    // unparsable objectSource makes the tap do nothing.
    helper.getView(R.id.ll_root).setOnClickListener(v -> {
      if (!TextUtils.isEmpty(item.getObjectSource())) {
        IncomeJsonBean bean = GsonUtil.jsonToBean(item.getObjectSource(), IncomeJsonBean.class);
        if (bean == null) {
          return;
        }

        if (TextUtils.equals(item.getAccountCategoryId(), "82")) {
          if (TextUtils.equals("1", bean.getIsMainMaterial())) {//主材
            // With isMainMaterial "1", settlement "1" opens the single-item screen and any other
            // value opens the main material screen.
            if (TextUtils.equals("1", bean.getSettlement())) {//主材单品
              MainMaterialSingleActivity.startMe(mContext, bean.getHomeSellId(), bean.getNodeName(), bean.getNodeName());
            } else {
              MainMaterialActivity.startMe(mContext, bean.getHomeSellId(), bean.getNodeName());
            }
          } else if (TextUtils.equals("2", bean.getIsMainMaterial())) {//辅材
            AuxiliaryMaterialActivity.startMe(mContext, bean.getHomeSellId());
          }
        }
      }
    });
  }
}
