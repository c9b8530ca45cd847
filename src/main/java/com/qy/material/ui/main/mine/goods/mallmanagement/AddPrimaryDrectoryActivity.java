/*
 * Form screen that adds or edits a goods category at the first or second level. startMe packs the
 * mode flags, the edited bean and the parent's name and id into the intent. init reads them back,
 * picks the title and the form rows (prefilled from the bean when editing) and wires photo
 * picking. An upload result is written into the row that asked for it. The commit button
 * validates, builds the request, posts it to addSupplierType, broadcasts refresh events and closes
 * the screen.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CommodityClassificationBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;
import java.util.Objects;

/**
 * 添加一级分类
 */
public class AddPrimaryDrectoryActivity extends UploadPhotoVideoActivity {

    /**
     * Also clears the inherited isShowVideo flag, so the chooser opened from a form row offers
     * photos only.
     */
    @Override
    protected int getLayoutId() {
        isShowVideo=false;
        return R.layout.activity_add_primary_drectory;
    }

    @BindView(R.id.bar)
    BackActionBar bar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_salt)
    MyEditText etSalt;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_one_name)
    TextView tvOneName;
    @BindView(R.id.btn_commit)
    MyTextView btnCommit;
    private CommonFormAdapter mAdapter;
    /**
     * Index of the form row whose photo is being picked; it is set by the row callback and read
     * back when the upload succeeds.
     */
    private int currentPosition;
    private boolean isAdd;
    /**
     * Drives the title, the form rows, the pid sent and the refresh event posted.
     */
    private boolean isOneOrTwo;//是否是二级
    /**
     * Id of the parent category; it is sent as pid only for second-level categories.
     */
    private String goodsSupplierTypeId;

    /**
     * Category being edited; only the first startMe overload supplies it, so it is null when the
     * screen is opened through the second one.
     */
    private CommodityClassificationBean bean;

    public static void startMe(Context context, boolean isOneOrTwo, boolean isAdd, CommodityClassificationBean bean, String name, String goodsSupplierTypeId) {
        Intent intent = new Intent(context, AddPrimaryDrectoryActivity.class);
        intent.putExtra("isOneOrTwo", isOneOrTwo);
        intent.putExtra("isAdd", isAdd);
        intent.putExtra("bean", bean);
        intent.putExtra("name", name);
        intent.putExtra("goodsSupplierTypeId", goodsSupplierTypeId);
        context.startActivity(intent);
    }

    /**
     * Overload without a bean. init and onClick read the bean whenever isAdd is false, so callers
     * of this overload need isAdd true.
     */
    public static void startMe(Context context, boolean isOneOrTwo, boolean isAdd, String name, String goodsSupplierTypeId) {
        Intent intent = new Intent(context, AddPrimaryDrectoryActivity.class);
        intent.putExtra("isOneOrTwo", isOneOrTwo);
        intent.putExtra("isAdd", isAdd);
        intent.putExtra("name", name);
        intent.putExtra("goodsSupplierTypeId", goodsSupplierTypeId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();

        isAdd = getIntent().getBooleanExtra("isAdd", false);
        isOneOrTwo = getIntent().getBooleanExtra("isOneOrTwo", false);
        bean = (CommodityClassificationBean) getIntent().getSerializableExtra("bean");
        String name = getIntent().getStringExtra("name");
        goodsSupplierTypeId = getIntent().getStringExtra("goodsSupplierTypeId");
        // Four cases: first-level edit or add, then second-level edit or add. The edit branches
        // prefill the sort field from the bean's sort value.
        if(!isOneOrTwo){
            if (!isAdd) {
                bar.setTitle("编辑一级分类");
                mAdapter = new CommonFormAdapter(CustomDataHelper.addPrimaryDirectory(bean));
                etSalt.setText(bean.getSort()+"");
            } else {
                bar.setTitle("添加一级分类");
                mAdapter = new CommonFormAdapter(CustomDataHelper.addPrimaryDirectory());
            }
        }else {
            // Second-level forms also show the parent category's name, taken from the intent.
            tvName.setVisibility(View.VISIBLE);
            tvOneName.setVisibility(View.VISIBLE);
            tvOneName.setText(name);

            if (!isAdd) {
                bar.setTitle("编辑二级分类");
                mAdapter = new CommonFormAdapter(CustomDataHelper.addSecondaryDirectory(bean));
                etSalt.setText(bean.getSort()+"");
            } else {
                bar.setTitle("添加二级分类");
                mAdapter = new CommonFormAdapter(CustomDataHelper.addSecondaryDirectory());
            }
        }
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
        // Records the row before opening the chooser, so the upload result lands back in the same
        // row.
        mAdapter.setOnSelectPhotoListener(position -> {
            currentPosition = position;
            showChooseTypeDialog();
        });


    }

    @Override
    protected String getFileType() {
        return "goodsBaseInfo";
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        // Writes the uploaded url into the recorded row and redraws only that row.
        CommonFormBean commonFormBean = mAdapter.getData().get(currentPosition);
        commonFormBean.setValue(bean.getUrl());
        mAdapter.notifyItemChanged(currentPosition);
    }


    @OnClick(R.id.btn_commit)
    public void onClick() {
        // Both the adapter's own checks and a non-empty sort value are required; requireNonNull
        // throws if the field's text is null.
        if(!mAdapter.checkParams()||TextUtils.isEmpty(Objects.requireNonNull(etSalt.getText()).toString())){
            ToastUtil.showShortToast("请输入完整信息");
            return;
        }
        // Copying into a new map means the sort, pid and id keys are added only to this copy.
        HashMap<String, String> params = new HashMap<>(mAdapter.getParams());
        params.put("sort",etSalt.getText().toString());
        // A first-level category gets pid "0"; a second-level one gets its parent's id.
        if(!isOneOrTwo){
            params.put("pid","0");
        }else {
            params.put("pid",goodsSupplierTypeId);
        }
        // The same endpoint serves add and edit; only an edit sends the existing category's id.
        if(!isAdd){
            params.put("goodsSupplierTypeId",bean.getGoodsSupplierTypeId());
        }
        getLifeObservable(ApiUtil.getApi().addSupplierType(params)).subscribe(new BaseObserver<Object>(mContext) {

            @Override
            public void receiveResult(Object data) {
                // The plain RefreshEvent carries the level (false for first, true for second), and
                // a second event is posted under the "classify_edit" tag with true in both cases.
                if(!isOneOrTwo){
                    RxBusUtil.postEvent(new RefreshEvent(false));
                }else {
                    RxBusUtil.postEvent(new RefreshEvent(true));
                }
                RxBusUtil.postEvent("classify_edit",new RefreshEvent(true));
                ToastUtil.showShortToast("提交成功");
                finish();
            }
        });
    }
}
