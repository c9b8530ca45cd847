/*
 * Shows the platform goods types of one home as groups of child types and sends the choice back
 * over RxBus. startMe passes the already checked ids and the home id, and getLayoutId reads them
 * along with the single-choice flag. init builds the list and then loads the types, marking each
 * child whose id is among the checked ids. The reset button clears the checks and posts a reset
 * event, while the confirm button posts the checked children as JSON. Both buttons close the
 * screen, and DMGoodsListFragment.onGetData consumes these events.
 */
package com.qy.material.ui.mainprocess.decoratematerial;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DMClassifyTypeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.mainprocess.decoratematerial.adapter.DMClassifySelectAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择类型
 */
public class DMSelectClassifyActivity extends BackActivity {


    private DMClassifySelectAdapter mAdapter;
    private String mCheckedId, mHomeId;
    @BindView(R.id.rv)
    RecyclerView mRv;

    //单选
    private boolean singleChoose;

    @Override
    protected int getLayoutId() {
        mCheckedId = getIntent().getStringExtra("checkedId");
        mHomeId = getIntent().getStringExtra("homeId");
        // Defaults to multiple choice when the extra is absent; startMe always sends false.
        this.singleChoose = getIntent().getBooleanExtra("singleChoose", false);
        return R.layout.activity_select_type;
    }


    public static void startMe(Context context, String checkedId, String homeId) {
        Intent intent = new Intent(context, DMSelectClassifyActivity.class);
        intent.putExtra("checkedId", checkedId);
        intent.putExtra("homeId", homeId);
        intent.putExtra("singleChoose", false);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        super.init();
        initRV();
        getData();

    }

    private void getData() {
        // With no home id nothing is requested, so the list stays empty and no empty view is
        // attached.
        if (!TextUtils.isEmpty(mHomeId))
            getLifeObservable(ApiUtil.getApi().dmPlatformTypes(mHomeId))
                    .subscribe(new BaseObserver<List<DMClassifyTypeBean>>(mContext) {
                        @Override
                        public void receiveResult(List<DMClassifyTypeBean> data) {
                            if (!TextUtils.isEmpty(mCheckedId)) {
                                // Checked ids arrive as one comma-separated string. For example,
                                // "7,9" splits into 7 and 9, and only children whose type id
                                // equals one of them exactly are marked checked.
                                String[] split = mCheckedId.split(",");
                                for (int i = 0; i < data.size(); i++) {
                                    for (int j = 0; j < data.get(i).getChildrenTypes().size(); j++) {
                                        DMClassifyTypeBean.ChildrenTypesDTO bean = data.get(i).getChildrenTypes().get(j);
                                        if (Arrays.asList(split).contains(bean.getGoodsPlatformTypeId())) {
                                            bean.setChecked(true);
                                        }
                                    }
                                }
                            }

                            // The checks are set on the beans before the data reaches the adapter,
                            // so they show on first display.
                            mAdapter.setNewData(data);
                            mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        }
                    });
    }

    private void initRV() {
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DMClassifySelectAdapter(new ArrayList<>());
        // The choice mode is set before the adapter is attached to the list.
        mAdapter.setSingleChoose(this.singleChoose);
        mRv.setAdapter(mAdapter);
    }


    @OnClick({R.id.bt1, R.id.bt2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt1:
                // Clears the local checks and tells the goods list to drop its classify filter.
                mAdapter.reset();
                RxBusUtil.postEvent(new ResultEvent("reset", "resetClassify"));
                finish();
                break;
            case R.id.bt2:
                List<DMClassifyTypeBean.ChildrenTypesDTO> checkedItem = mAdapter.getCheckedItem();
                // Confirming with nothing checked only shows a toast and keeps the screen open.
                if (checkedItem.size() == 0) {
                    ToastUtil.showShortToast("请至少选中一个");
                    break;
                }
                RxBusUtil.postEvent(new ResultEvent("chooseClass", new Gson().toJson(checkedItem)));
                finish();
                break;
        }
    }
}
