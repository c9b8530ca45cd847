/*
 * Form screen for adding a material package, or for editing one when an "id" extra is passed. The
 * form rows come from CustomDataHelper, and a goods list sits below them. In edit mode that list
 * starts from the package detail. It grows through a goods selection screen that answers with a
 * "selectGoods" ResultEvent, and it must hold at least one item before submission. Category
 * options are fetched from the API into form row 2, which the add-goods button also requires. On
 * submit, the thumbnail size, the goods JSON and the optional id join the form map; success posts
 * "refresh" and closes the screen.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.CategoryBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.PackageDetailBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MaterialBagEditActivity extends BaseCommonFormActivity {
    /**
     * Package id from the intent; empty or null means add mode, and getTitles, init and commit all
     * branch on it.
     */
    private String mId;

    /**
     * Created when the form's container listener runs, so it stays null until then;
     * getCheckGoodsIds guards for that.
     */
    private GoodsAddEditAdapter mGoodsAdapter;
    /**
     * Detail from the server in edit mode and null in add mode; its goods list seeds the goods
     * adapter.
     */
    private PackageDetailBean mData;

    /**
     * Categories from the last getCategory response, used to map the selected category name back
     * to its bean.
     */
    private List<CategoryBean> mCategoryList;

    /**
     * Passing a null or empty id opens the screen in add mode.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, MaterialBagEditActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public String getTitles() {
        // mId is only set in getLayoutId, so the add title is returned until that has run.
        if (TextUtils.isEmpty(mId)) {
            return "添加材料包";
        } else {
            return "编辑材料包";
        }
    }

    @Override
    protected int getLayoutId() {
        isShowVideo = false;
        titleLevel = 1;
        mId = getIntent().getStringExtra("id");

        // This registration is matched by the unregister in onDestroy.
        RxBusUtil.register(this);
        return super.getLayoutId();
    }

    @Subscribe
    public void setGoods(ResultEvent result) {
        // Events are told apart by type: "selectGoods" carries a JSON list of goods, and "材料包描述"
        // carries the new description text.
        if (!TextUtils.isEmpty(result.getType())) {
            if (result.getType().equals("selectGoods")) {
                List<PackageDetailBean.GoodsListBean> list = GsonUtil.parseJsonToList(result.getData(),
                        new TypeToken<List<PackageDetailBean.GoodsListBean>>() {
                        }.getType());

                if (list != null) {
                    for (PackageDetailBean.GoodsListBean bean : list) {
                        // contains relies on the goods bean's equals, so goods already listed are
                        // not added twice; each new one is appended and announced at the last
                        // index.
                        if (!mGoodsAdapter.getData().contains(bean)) {
                            mGoodsAdapter.getData().add(bean);
                            mGoodsAdapter.notifyItemInserted(mGoodsAdapter.getData().size() - 1);
                        }
                    }
                }
            } else if ("材料包描述".equals(result.getType())) {
                // findPositionByTitle returns -1 when no row has that title, and the event is then
                // ignored.
                int position = findPositionByTitle("材料包描述");
                if (position != -1) {
                    mAdapter.getData().get(position).setValue(result.getData()).setHint("点击修改");
                    mAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    public List<CommonFormBean> getFormData() {
        return CustomDataHelper.getAddMaterialBag();
    }

    @Override
    protected void init() {
        super.init();
        // Edit mode waits for the detail before building the goods list, so the goods adapter can
        // start from the saved goods; add mode builds the list at once.
        if (!TextUtils.isEmpty(mId)) {
            getDetail();
        } else {
            initGoodsList();
        }
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().companyPackageActivityFind(mId))
                .subscribe(new BaseObserver<PackageDetailBean>(mContext) {
                    @Override
                    public void receiveResult(PackageDetailBean bean) {

                        mData = bean;
                        // These go into base fields, so commit resends the saved thumbnail size
                        // unless it is changed.
                        mImageHeight = bean.getThumbnailHigh();
                        mImageWidth = bean.getThumbnailWidth();

                        // The form rows are rebuilt from the detail, replacing the empty rows from
                        // getFormData.
                        mAdapter.setNewData(CustomDataHelper.getAddMaterialBag(bean));
                        initGoodsList();
                    }
                });
    }

    private void initGoodsList() {
        mAdapter.setOnGetContainerListener(container -> {
            View footView = LayoutInflater.from(mContext).inflate(R.layout.layout_add_main_material_goods, null, false);
            footView.findViewById(R.id.fl_add).setOnClickListener((v) -> {
                // Row 2 is the category row; getCategory fills the same index.
                CommonFormBean bean = mAdapter.getData().get(2);
                if (TextUtils.isEmpty(bean.getValue())) {
                    ToastUtil.showShortToast("请先选择材料包类目");
                    return;
                }
                // The ids of goods already chosen and the matching category go to the selection
                // screen; the category is null if categories are not loaded or none matches.
                SelectGoodsActivity.startMe(mContext, getCheckGoodsIds(), getCurrentCategory(bean.getValue()));
            });
            RecyclerView rvGoods = footView.findViewById(R.id.rv_goods);
            rvGoods.setNestedScrollingEnabled(false);
            rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
            // In edit mode the adapter is given the detail's goods list itself; a rebind of the row keeps the goods
            // picked so far in a fresh box.
            container.removeAllViews();
            mGoodsAdapter = new GoodsAddEditAdapter(mGoodsAdapter != null ? mGoodsAdapter.getData()
                    : mData == null ? new ArrayList<>() : mData.getGoodsList());
            mGoodsAdapter.setType(1);
            rvGoods.setAdapter(mGoodsAdapter);
            container.addView(footView);
        });
        // Categories load in both modes once the goods list is set up.
        getCategory();
    }

    private CategoryBean getCurrentCategory(String categoryName) {
        if (!Utils.isEmptyList(mCategoryList)) {
            for (CategoryBean categoryBean : mCategoryList) {
                // Categories are matched by exact name, and the first match wins.
                if (categoryBean.getCategory().equals(categoryName)) {
                    return categoryBean;
                }
            }
        }
        return null;
    }

    private void getCategory() {
        getLifeObservable(ApiUtil.getApi().getPackageMaterialPGoodsTypes())
                .subscribe(new BaseObserver<List<CategoryBean>>(mContext) {
                    @Override
                    public void receiveResult(List<CategoryBean> list) {
                        mCategoryList = list;
                        // Index 2 must stay the category row of the form.
                        CommonFormBean bean = mAdapter.getData().get(2);
                        List<PickerItemBean> picker = new ArrayList<>();
                        for (CategoryBean b : list) {
                            picker.add(new PickerItemBean(b.getCategory()));
                        }
                        // The options are stored as JSON of picker items in showValue, while value
                        // holds the chosen category name.
                        bean.setShowValue(new Gson().toJson(picker));
                        // Default to the first category when none is selected yet
                        if (TextUtils.isEmpty(bean.getValue()) && !list.isEmpty()) {
                            bean.setValue(list.get(0).getCategory());
                        }
                        mAdapter.notifyItemChanged(2);
                    }
                });
    }

    private String getCheckGoodsIds() {
        if (mGoodsAdapter == null) return "";
        StringBuilder sb = new StringBuilder();
        for (PackageDetailBean.GoodsListBean bean : mGoodsAdapter.getData()) {
            // Each id is followed by a comma, so ids "a" and "b" give "a,b,"; an empty list gives
            // "".
            sb.append(bean.getGoodsId()).append(",");
        }
        return sb.toString();
    }

    @Override
    protected boolean checkParam() {

        // The base form checks run first; the goods check only runs if they pass.
        if (!super.checkParam()) return false;

        if (mGoodsAdapter.getData().size() == 0) {
            ToastUtil.showShortToast("您还未上传材料商品");
            return false;
        }
        return true;
    }

    @Override
    public void commit(HashMap<String, String> map) {
        map.put("thumbnailHigh", mImageHeight + "");
        map.put("thumbnailWidth", mImageWidth + "");
        // The goods are sent as one JSON array string inside the form map.
        map.put("goodsList", new Gson().toJson(mGoodsAdapter.getData()));
        // Add and edit use the same call; the id entry is the only difference in the map built
        // here.
        if (!TextUtils.isEmpty(mId)) {
            map.put("id", mId);
        }

        getLifeObservable(ApiUtil.getApi().addMaterialPackage(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        String msg = TextUtils.isEmpty(mId) ? "添加" : "修改";

                        DialogHelper.showTipsDialog(mContext, msg + "成功", "", () -> {
                            // The "refresh" event lets package lists reload; it is posted only
                            // once the user closes the dialog, just before finishing.
                            RxBusUtil.postEvent(new ResultEvent("refresh"));
                            finish();
                        });
                    }
                });
    }

    @Override
    protected String getFileType() {
        return "activity";
    }
}
