/*
 * Shows the goods of one material category for a home. Categories load first into a horizontal tab
 * strip, with topId preselected when it matches an entry. getListData then loads that category's
 * goods into a vertical list. Tapping a tab changes topId and reloads the goods, and tapping a
 * goods row opens its detail page.
 */
package com.qy.material.ui.mainprocess;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.MainProcessMaterialBean;
import com.qy.material.bean.MaterialNodeBean;
import com.qy.material.ui.main.mine.abattoir.adapter.SpaceItemDecoration;
import com.qy.material.ui.mainprocess.decoratematerial.DecorateMaterialDetailActivity;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.List;

/**
 * 材料节点
 */
public class MaterialNodeActivity extends BackActivity {

    @BindView(R.id.backbar)
    BackActionBar mBackbar;
    @BindView(R.id.rv_material)
    RecyclerView mRvMaterial;
    @BindView(R.id.tv_options)
    MyTextView mTvOptions;
    @BindView(R.id.rv_item)
    RecyclerView mRvItem;
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    private MainProcessMaterialTypeAdapter mMaterialTypeAdapter;
    private MaterialNodeAdapter mMaterialNodeAdapter;
    private String mHomeId;
    /**
     * Id of the category whose goods are loaded; it starts from the intent and is replaced on each
     * tab tap.
     */
    private String topId;

    /**
     * Argument order is (topId, homeId), but homeId travels under the "id" extra.
     */
    public static void startMe(Context context, String topId, String homeId) {
        Intent intent = new Intent(context, MaterialNodeActivity.class);
        intent.putExtra("id", homeId);
        intent.putExtra("topId", topId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Both extras are read here, together with the layout id, so the fields are set from the
        // intent.
        mHomeId = getIntent().getStringExtra("id");
        topId = getIntent().getStringExtra("topId");
        return R.layout.activity_material_node;
    }

    @Override
    protected void init() {
        super.init();
        initRv();

        getTopData();
    }

    private void getTopData() {
        getLifeObservable(ApiUtil.getApi().selectCateList(mHomeId)).subscribe(new BaseObserver<List<MainProcessMaterialBean.CateListBean>>(mContext) {
            @Override
            public void receiveResult(List<MainProcessMaterialBean.CateListBean> list) {
                // Marks the first category checked, but the tab highlight itself comes only from
                // setCheckedPosition. If topId is empty or matches no entry, no tab is
                // highlighted.
                if (list != null && list.size() > 0) {
                    list.get(0).setChecked(true);
                }
                mMaterialTypeAdapter.setNewData(list);

                if (!TextUtils.isEmpty(topId) && list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId().equals(topId)) {
                            topId = list.get(i).getId();
                            mMaterialTypeAdapter.setCheckedPosition(i);
                            mRvMaterial.scrollToPosition(i);
                        }
                    }

                }

                // Goods are requested only after the category list arrives, so topId has already
                // been matched.
                getListData();

            }
        });
    }

    private void getListData() {

        getLifeObservable(ApiUtil.getApi().selectGoodListByCateId(mHomeId, topId))
                .subscribe(new BaseObserver<MaterialNodeBean>(mContext) {
                    @Override
                    public void receiveResult(MaterialNodeBean bean) {
                        mTvOptions.setText(bean.getCateName());
                        mMaterialNodeAdapter.setNewData(bean.getGoodsList());

                        // The price line changes only for a non-empty goods list. The unit comes
                        // from the first goods' JSON attributes, or "" if parsing yields null, and
                        // follows the count directly: a count of 3 with unit "m" reads "3m".
                        if (!Utils.isEmptyList(bean.getGoodsList())) {
                            GoodsBean goodsBean = GsonUtil.parseJsonToBean(bean.getGoodsList().get(0).getAttributeMsg(), GoodsBean.class);
                            String unit = goodsBean == null ? "" : goodsBean.getSkuUnits();
                            mTvPrice.setText(Html.fromHtml("共<font color='#222222'>" + bean.getGoodsTotalCount() + unit + "</font>，" +
                                    " 合计 <font color='#222222'><small>¥</small>" +
                                    "<strong><strong>" + bean.getGoodsTotalPrice() + "</strong></strong></font> 元"));
                        }
                    }
                });
    }

    private void initRv() {
        mRvMaterial.setNestedScrollingEnabled(false);
        mRvMaterial.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mMaterialTypeAdapter = new MainProcessMaterialTypeAdapter(null);
        mRvMaterial.setAdapter(mMaterialTypeAdapter);

        // Highlights the tapped tab, switches topId to its id and reloads the goods for it.
        mMaterialTypeAdapter.setOnItemClickListener((adapter, view, i) -> {
            mMaterialTypeAdapter.setCheckedPosition(i);
            topId = mMaterialTypeAdapter.getData().get(i).getId();
            getListData();
        });

        mRvItem.setNestedScrollingEnabled(false);
        mMaterialNodeAdapter = new MaterialNodeAdapter(null);
        mRvItem.addItemDecoration(new SpaceItemDecoration(10));
        mRvItem.setLayoutManager(new LinearLayoutManager(mContext));
        mRvItem.setAdapter(mMaterialNodeAdapter);

        // Opens the detail page using the home id and the tapped goods' id.
        mMaterialNodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DecorateMaterialDetailActivity.startMe(mContext, mHomeId, mMaterialNodeAdapter.getData().get(position).getId());
            }
        });
    }

}
