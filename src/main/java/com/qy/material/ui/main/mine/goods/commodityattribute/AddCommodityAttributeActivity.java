/*
 * Form screen that creates or edits one commodity attribute, either a top-level entry or a child
 * under a parent entry, and submits it through addGoodsProperties. startMe packs the two mode
 * flags, a caption and a bean into the Intent. init reads them back, sets the title and builds a
 * CommonFormAdapter whose rows come from CustomDataHelper, prefilled from the bean when editing.
 * onClick validates the form and merges the adapter's params with the pid/specId keys the mode
 * needs. On success it posts a RefreshEvent whose flag tells the list screen which level to
 * reload, then closes.
 */
package com.qy.material.ui.main.mine.goods.commodityattribute;

import android.content.Context;
import android.content.Intent;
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
import com.qy.material.bean.CommodityAttributeBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;

public class AddCommodityAttributeActivity extends BackActivity {

    @BindView(R.id.bar)
    BackActionBar bar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_commit)
    MyTextView btnCommit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_one_name)
    TextView tvOneName;
    /**
     * False targets a top-level attribute; true targets a child of the bean passed in. Together
     * with isAdd it picks the title, the form rows and the keys added on submit.
     */
    private boolean isShowOneOrTwo;

    /**
     * When editing, the attribute being changed; when adding a child, the parent whose specId
     * becomes pid. Adding a top-level entry never reads it.
     */
    private CommodityAttributeBean bean;
    private CommonFormAdapter mAdapter;
    private boolean isAdd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_commodity_attribute;
    }

    /**
     * The bean travels as a Serializable extra; stateName is only displayed in child mode, as the
     * parent caption in tvOneName.
     */
    public static void startMe(Context context, String stateName, boolean isShowOneOrTwo, boolean isAdd, CommodityAttributeBean bean) {
        Intent intent = new Intent(context, AddCommodityAttributeActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("isShowOneOrTwo", isShowOneOrTwo);
        intent.putExtra("stateName", stateName);
        intent.putExtra("isAdd", isAdd);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        if (getIntent() != null) {
            isShowOneOrTwo = getIntent().getBooleanExtra("isShowOneOrTwo", false);
            isAdd = getIntent().getBooleanExtra("isAdd", false);
            bean = (CommodityAttributeBean) getIntent().getSerializableExtra("bean");
            String stateName = getIntent().getStringExtra("stateName");
            // Top-level mode only relabels tvName and leaves tvOneName as the layout defines it.
            if (!isShowOneOrTwo) {
                tvName.setText("属性名称");
                if (isAdd) {
                    bar.setTvCenterText("添加一级属性");
                    mAdapter = new CommonFormAdapter(CustomDataHelper.AddCommodityAttribute("属性名称"));
                } else {
                    bar.setTvCenterText("编辑一级属性");
                    // The overload taking bean prefills the rows, so an edit starts from the
                    // current values.
                    mAdapter = new CommonFormAdapter(CustomDataHelper.AddCommodityAttribute("属性名称", bean));
                }
            } else {
                // Child mode shows both labels, with tvOneName carrying the parent caption from
                // stateName.
                tvName.setVisibility(View.VISIBLE);
                tvOneName.setVisibility(View.VISIBLE);
                tvOneName.setText(stateName);
                if (isAdd) {
                    bar.setTvCenterText("添加二级属性");
                    mAdapter = new CommonFormAdapter(CustomDataHelper.AddCommodityAttribute("二级属性名称"));
                } else {
                    bar.setTvCenterText("编辑二级属性");
                    mAdapter = new CommonFormAdapter(CustomDataHelper.AddCommodityAttribute("二级属性名称", bean));
                }
            }
        }
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
    }

    @OnClick(R.id.btn_commit)
    public void onClick() {
        // checkParams gates the request; if it fails nothing is sent and a toast asks for complete
        // input.
        if (mAdapter.checkParams()) {
            // Copying into a new HashMap keeps the pid/specId keys added below out of the map
            // returned by getParams.
            HashMap<String, Object> map = new HashMap<>(mAdapter.getParams());
            // Keys by mode: add top-level sends pid 0; edit top-level sends the bean's specId; add
            // child sends pid = parent's specId; edit child sends the bean's own pid plus its
            // specId.
            if (!isShowOneOrTwo) {
                if (isAdd) {
                    map.put("pid", 0);
                } else {
                    map.put("specId", bean.getSpecId());
                }
            } else {
                if (isAdd) {
                    map.put("pid", bean.getSpecId());
                } else {
                    map.put("pid", bean.getPid());
                    map.put("specId", bean.getSpecId());
                }
            }
            getLifeObservable(ApiUtil.getApi().addGoodsProperties(map)).subscribe(new BaseObserver<Object>(mContext) {
                @Override
                public void receiveResult(Object result) {
                    // RefreshEvent(false) makes CommodityAttributeActivity.getRefresh reload the
                    // top-level list; true makes it reload the children of its selected parent.
                    if (!isShowOneOrTwo){
                        RxBusUtil.postEvent(new RefreshEvent(false));
                    }else {
                        RxBusUtil.postEvent(new RefreshEvent(true));
                    }
                    ToastUtil.showShortToast("提交成功");
                    // Finishing only inside the success callback means a failed request leaves the
                    // filled form open for another try.
                    finish();
                }
            });
        } else {
            ToastUtil.showShortToast("请输入完整信息");
        }
    }
}
