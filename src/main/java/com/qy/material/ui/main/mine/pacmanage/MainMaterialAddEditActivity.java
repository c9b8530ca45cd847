/*
 * Form screen that creates a main material package, or edits one when an id is given. In edit mode
 * it loads the package, refills the form rows from it and seeds the goods list from its goods. In
 * add mode the goods list starts empty. Picked goods return from SelectGoodsActivity as a
 * "selectGoods" bus event carrying JSON, and the description text returns as a "主材包描述" event; both
 * update their adapters in place. On submit the form map gains the thumbnail size, the goods as
 * JSON and, when editing, the id. Success posts "refresh" and closes the screen.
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
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.PackageDetailBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//添加/编辑主材包
public class MainMaterialAddEditActivity extends BaseCommonFormActivity {

    /**
     * A null or empty id means add mode; getTitles, init and commit all branch on this same test.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, MainMaterialAddEditActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private String mId;
    private PackageDetailBean mData;
    /**
     * Created inside the container callback, so it stays null until the goods row is first bound;
     * getCheckGoodsIds allows for that.
     */
    private GoodsAddEditAdapter mGoodsAdapter;

    @Override
    public String getTitles() {
        return TextUtils.isEmpty(mId) ? "添加主材包" : "编辑主材包";
    }

    @Override
    protected int getLayoutId() {
        isShowVideo = false;
        titleLevel = 1;
        mId = getIntent().getStringExtra("id");
        RxBusUtil.register(this);
        return super.getLayoutId();
    }

    @Subscribe
    public void setGoods(ResultEvent event) {
        if(!TextUtils.isEmpty(event.getType())) {
            if(event.getType().equals("selectGoods")) {
                // Goods already in the list are skipped, because contains compares with
                // GoodsListBean.equals. Each new item is appended with its own insert notice.
                List<PackageDetailBean.GoodsListBean> data = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<PackageDetailBean.GoodsListBean>>() {
                }.getType());
                // A null result from the parser leaves the list unchanged.
                if(data != null) {
                    for (PackageDetailBean.GoodsListBean bean : data) {
                        if(!mGoodsAdapter.getData().contains(bean)) {
                            mGoodsAdapter.getData().add(bean);
                            mGoodsAdapter.notifyItemInserted(mGoodsAdapter.getData().size() - 1);
                        }
                    }
                }
            } else if("主材包描述".equals(event.getType())) {
                // The row is found by its title text. If no row has that title, findPos returns -1
                // and the event is ignored.
                int pos = findPos();
                if(pos != -1) {
                    // Once a value is set, the hint changes to "点击修改".
                    mAdapter.getData().get(pos).setValue(event.getData()).setHint("点击修改");
                    mAdapter.notifyItemChanged(pos);
                }
            }
        }
    }

    private int findPos() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if(mAdapter.getData().get(i).getTitle().equals("主材包描述")) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    public List<CommonFormBean> getFormData() {
        return CustomDataHelper.getAddMainMaterial();
    }

    @Override
    protected void init() {
        super.init();
        // In edit mode the goods container is set up only after the details arrive, so its adapter
        // can start from mData's goods. In add mode it is set up at once with an empty list.
        if(!TextUtils.isEmpty(mId)) {
            getDetail();
        } else {
            initGoodsList();
        }
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().companyPackageActivityFind(mId))
                .subscribe(new BaseObserver<PackageDetailBean>(mContext) {
                    @Override
                    public void receiveResult(PackageDetailBean data) {
                        mData = data;
                        // Kept in the base fields that commit sends as thumbnailHigh and
                        // thumbnailWidth.
                        mImageHeight = mData.getThumbnailHigh();
                        mImageWidth = mData.getThumbnailWidth();
                        // The blank rows from getFormData are replaced with rows filled in from
                        // the loaded package.
                        mAdapter.setNewData(CustomDataHelper.getAddMainMaterial(data));
                        initGoodsList();
                    }
                });
    }

    private void initGoodsList() {
        mAdapter.setOnGetContainerListener(layout -> {
            // Each run inflates a fresh view and replaces the layout's children, so the row never
            // holds two copies of the goods block.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_add_main_material_goods, null, false);
            // Passes the ids of the goods already in the list to the selection screen.
            view.findViewById(R.id.fl_add).setOnClickListener(view1 -> SelectGoodsActivity.startMe(mContext, getCheckGoodsIds()));
            RecyclerView rvGoods = view.findViewById(R.id.rv_goods);
            rvGoods.setNestedScrollingEnabled(false);
            rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
            // a rebind of the row keeps the goods picked so far, in one box
            rvGoods.setAdapter(mGoodsAdapter = new GoodsAddEditAdapter(mGoodsAdapter != null ? mGoodsAdapter.getData()
                    : mData == null ? new ArrayList<>() : mData.getGoodsList()));
            layout.removeAllViews();
            layout.addView(view);
        });
    }

    /**
     * Example: goods ids 5 and 9 give "5,9," with a trailing comma. If the adapter does not exist
     * yet, the result is "".
     */
    private String getCheckGoodsIds() {
        if(mGoodsAdapter == null) {
            return "";
        }
        StringBuilder res = new StringBuilder();
        for (PackageDetailBean.GoodsListBean bean : mGoodsAdapter.getData()) {
            res.append(bean.getGoodsId()).append(",");
        }
        return res.toString();
    }

    @Override
    protected boolean checkParam() {
        if(!super.checkParam()) {
            return false;
        }
        // Runs only after the base form checks pass. An empty goods list shows a toast and stops
        // the submit.
        if(mGoodsAdapter.getData().size() == 0) {
            ToastUtil.showShortToast("您还未上传主材商品");
            return false;
        }
        return true;
    }

    @Override
    public void commit(HashMap<String, String> map) {
        map.put("thumbnailHigh", mImageHeight + "");
        map.put("thumbnailWidth", mImageWidth + "");
        // The goods list is sent as one JSON array string inside the string map.
        map.put("goodsList", new Gson().toJson(mGoodsAdapter.getData()));
        // Only edit mode sends an id; add and edit use the same addMainPackage call.
        if(!TextUtils.isEmpty(mId)) {
            map.put("id", mId);
        }
        getLifeObservable(ApiUtil.getApi().addMainPackage(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        String operate = TextUtils.isEmpty(mId) ? "添加" : "修改";
                        // The refresh event and finish run inside the dialog's callback, not
                        // straight after the response.
                        DialogHelper.showTipsDialog(MainMaterialAddEditActivity.this.mContext, operate + "成功", "", () -> {
                            RxBusUtil.postEvent(new ResultEvent("refresh"));
                            MainMaterialAddEditActivity.this.finish();
                        });
                    }
                });
    }

    @Override
    protected String getFileType() {
        return "activity";
    }

}
