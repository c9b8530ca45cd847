/*
 * Form screen that creates or edits a goods source. The optional serialized "bean" extra picks the
 * mode: when it is absent the form starts empty, and when it is present the form is filled and the
 * stored province, city and district are loaded. Rows are drawn by CommonFormAdapter, and the area
 * row opens a picker whose choice is kept in the sheng/shi/qu fields. Saving validates the form,
 * rewrites the params and posts them to goodsSourcesaveOrUpdate. On success, an "addAndExid"
 * RefreshEvent lets GoodsSourceActivity reload its list before this screen closes.
 */
package com.qy.material.ui.main.mine.goods.source;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.GoodsSourceBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;
import java.util.List;

public class AddGoodsSourceActivity extends BackActivity {
    @BindView(R.id.backbar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private GoodsSourceBean mBean;
    private CommonFormAdapter mAdapter;
    private List<CommonFormBean> mList;
    /**
     * Province, city and district last chosen or loaded. commit sends these in place of the form's
     * own area value.
     */
    private String sheng;
    private String shi;
    private String qu;

    public static void startMe(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, AddGoodsSourceActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        // Read here rather than in init(), because init() branches on whether mBean is null.
        mBean = (GoodsSourceBean) getIntent().getSerializableExtra("bean");

        return R.layout.activity_add_goods_source;
    }

    @Override
    protected void init() {
        super.init();
        if (mBean == null) {
            mActionBar.setTitle("新建货源");
            mList = CustomDataHelper.getAddSource();
            initRv();
        } else {
            mActionBar.setTitle("编辑货源");
            mList = CustomDataHelper.getAddSource(mBean);
            shi = mBean.getShi();
            sheng = mBean.getSheng();
            qu = mBean.getQu();
            initRv();
        }

    }

    /**
     * Only the area row reacts to child clicks; rows with any other key fall through the switch
     * without action.
     */
    private void initRv() {

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonFormAdapter(mList);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommonFormBean bean = (CommonFormBean) adapter.getData().get(position);
            String key = bean.getKey();
            switch (key) {

                case "area":
                    // The picker is seeded with the row's current AreaBean. An existing bean is
                    // updated in place, so the next time the picker opens it starts from the last
                    // choice.
                    BottomSheetDialogHelper.getAreaPicker(mContext, (sheng, shi, qu) -> {
                        if (bean.getArea() == null)
                            bean.setArea(new CommonFormBean.AreaBean(sheng, shi, qu));
                        else {
                            CommonFormBean.AreaBean area = bean.getArea();
                            area.setProvince(sheng);
                            area.setCity(shi);
                            area.setArea(qu);
                        }
                        // Writes the joined names into the row at index 5, which relies on the
                        // area row sitting at that index in the list from CustomDataHelper. Only
                        // that row is redrawn.
                        mAdapter.getData().get(5).setValue(sheng + shi + qu);
                        mAdapter.notifyItemChanged(5);
                        // The lambda parameters shadow the fields, so the qualified this is needed
                        // to store the choice.
                        AddGoodsSourceActivity.this.sheng = sheng;
                        AddGoodsSourceActivity.this.shi = shi;
                        AddGoodsSourceActivity.this.qu = qu;
                    }, bean.getArea()).show();

                    break;
            }
        });
    }


    @OnClick(R.id.bt_save)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                // commit runs only after mAdapter.checkParams() accepts the form.
                if (mAdapter.checkParams())
                    commit();
                break;
        }
    }

    private void commit() {
        HashMap<String, String> map = mAdapter.getParams();
        // At least one of phone, weixin or link is required. A phone, when given, must be exactly
        // 11 characters, so "1380013" (7 characters) is rejected with a toast.
        if (TextUtils.isEmpty(map.get("phone")) && TextUtils.isEmpty(map.get("weixin")) && TextUtils.isEmpty(map.get("link"))) {
            ToastUtils.show("链接、手机号和微信其中一项必填");
            return;
        }
        if (!TextUtils.isEmpty(map.get("phone")) && map.get("phone").length() != 11) {
            ToastUtils.show("请正确输入手机号");
            return;
        }
        // The form's area entry is dropped and replaced by three separate fields. For a new source
        // where no area was picked, these three values are put as null.
        map.remove("area");
        map.put("sheng", sheng);
        map.put("shi", shi);
        map.put("qu", qu);
        // Only edit mode adds the id; a new source is posted without one.
        if (mBean != null)
            map.put("id", mBean.getId() + "");
        LogUtil.e(GsonUtil.toJson(map));
        getLifeObservable(ApiUtil.getApi().goodsSourcesaveOrUpdate(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // The tag matches GoodsSourceActivity's subscriber, which reloads its list
                        // when it receives this event.
                        RxBusUtil.postEvent("addAndExid", new RefreshEvent(true));
                        AddGoodsSourceActivity.this.finish();
                    }
                });


    }
}
