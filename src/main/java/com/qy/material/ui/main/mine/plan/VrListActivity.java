/*
 * Lists the VR links of one record in a three-column grid, lets the user add links through
 * AddVrUrlActivity2, and lets them delete checked links in an edit mode. An add is a round trip:
 * the add screen posts an "ADD_VR_URL" event, setVRData receives it on the RxBus, addVr sends it
 * to the server, and the list is reloaded from the server. The record id from the launch intent is
 * used by every request. Checked state lives on each VrBean, and the select-all toggle, the
 * counter and the delete button all read it from the adapter's data.
 */
package com.qy.material.ui.main.mine.plan;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MultiPartFileVOS;
import com.qy.material.bean.PlanBaseBean;
import com.qy.material.bean.VrBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.mainprocess.outimage.adapter.VrUrlAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VrListActivity extends BackActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_delete)
    MyTextView btnDelete;
    @BindView(R.id.tv_select_all)
    MyTextView tvSelectAll;
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.fl_add)
    FrameLayout flAdd;

    private String mRecordId;
    private VrUrlAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        // Registration here pairs with unRegister in onDestroy; without it setVRData would never
        // receive links added in AddVrUrlActivity2.
        RxBusUtil.register(this);
        mRecordId = getIntent().getStringExtra("recordId");
        return R.layout.activity_vr_list;
    }

    public static void startMe(Context context, String recordId) {
        Intent intent = new Intent(context, VrListActivity.class);
        intent.putExtra("recordId", recordId);
        context.startActivity(intent);
    }

    @Subscribe
    public void setVRData(ResultEvent event) {
        // Events of any other type, such as "refresh", are ignored here.
        if (event != null) {
            if ("ADD_VR_URL".equals(event.getType())) {
                VrBean bean = GsonUtil.jsonToBean(event.getData(), VrBean.class);
                addVr(bean);
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        initRV();
        initBar();
        getData();
    }

    private void initBar() {
        MyTextView rightView = backbar.getTvRight();
        rightView.setDrawableRight(R.drawable.icon_delete);
        rightView.setVisibility(View.VISIBLE);
        rightView.setOnClickListener(view -> {
            // The right label's text doubles as the mode flag: empty means browse mode and "取消"
            // means edit mode. A tap in browse mode sets "取消", drops the delete icon, shows the
            // bottom buttons, hides the add button and turns on check boxes; a second tap reverses
            // each step.
            rightView.setText(TextUtils.isEmpty(rightView.getText().toString()) ? "取消" : "");
            if (TextUtils.isEmpty(rightView.getText().toString())) {
                rightView.setDrawableRight(R.drawable.icon_delete,16,0);
            } else {
                rightView.setDrawableRight(R.drawable.bg_null, 0, 0);
            }
            ll_btn.setVisibility(TextUtils.isEmpty(rightView.getText().toString()) ? View.GONE : View.VISIBLE);
            flAdd.setVisibility(TextUtils.isEmpty(rightView.getText().toString()) ? View.VISIBLE : View.GONE);
            mAdapter.setShowCheck(!TextUtils.isEmpty(rightView.getText().toString()));
            mAdapter.notifyDataSetChanged();
        });
    }

    private void initRV() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rv.setLayoutManager(gridLayoutManager);
        mAdapter = new VrUrlAdapter(new ArrayList<>());
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        rv.setAdapter(mAdapter);

        // Every check change recomputes the counter and the select-all state from the whole list.
        mAdapter.setOnItemCheckListener((position, checked) -> queryAllText());
    }

    private void getData() {
        // The list is requested with pid -1 and queryType 2, and each returned entry is turned
        // into a VrBean built from its plImg, plName and id.
        Map<String, Object> map = new HashMap<>();
        map.put("pid", -1);
        map.put("recordId", mRecordId);
        map.put("queryType", 2);
        getLifeObservable(ApiUtil.getApi().selectFileList(map)).subscribe(new BaseObserver<List<PlanBaseBean.ImgVideosBean>>(mContext) {
            @Override
            public void receiveResult(List<PlanBaseBean.ImgVideosBean> list) {
                List<VrBean> vrBeans=new ArrayList<>();
                for (PlanBaseBean.ImgVideosBean bean : list) {
                    vrBeans.add(new VrBean(bean.getPlImg(), bean.getPlName(),bean.getId()));
                }

                mAdapter.setNewData(vrBeans);
            }
        });
    }

    private void addVr(VrBean bean) {
        // The link is sent as a one-element JSON list of name and URL, with pid 0 and type 1; on
        // success the list is reloaded rather than patched locally.
        List<MultiPartFileVOS> list = new ArrayList<>();
        list.add(new MultiPartFileVOS(bean.getName(), bean.getUrl()));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(list));
        Map<String, Object> params = new HashMap<>();
        params.put("pid", 0);
        params.put("recordId", mRecordId);
        params.put("type", 1);
        getLifeObservable(ApiUtil.getApi().dPlanLibraryRecordAdd(requestBody, params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object s) {
                        VrListActivity.this.getData();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    private void queryAllText() {
        setCheckedNum();
        int num = getCheckedList().size();
        // Select-all is marked only when the list is non-empty and every item is checked, for
        // example 3 of 3; 2 of 3 or an empty list leaves it unmarked.
        int size = mAdapter.getData().size();
        tvSelectAll.setSelected(size > 0 && num == size);
    }

    private void setCheckedNum() {
        String html = "已选择 <font color='#2E99A4'>" + getCheckedList().size() + "</font>个";
        tvSelectNum.setText(Html.fromHtml(html));
    }

    private List<VrBean> getCheckedList() {
        List<VrBean> list = new ArrayList<>();
        for (VrBean matchBean : mAdapter.getData()) {
            if (matchBean.isCheck()) {
                list.add(matchBean);
            }
        }
        return list;
    }

    @OnClick({R.id.btn_delete, R.id.fl_add,R.id.tv_select_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_add:
                // The current item count is passed so the add screen can number its default name;
                // for example, two links give the third ordinal.
                AddVrUrlActivity2.startMe(mContext, "planBase",mAdapter.getData().size());
                break;
            case R.id.btn_delete:
                // With nothing checked, a toast is shown and no request is sent.
                if (getCheckedList().size() == 0) {
                    ToastUtil.showShortToast("请最少选择一项");
                    return;
                }
                // The ids are joined with commas and the trailing comma is removed, so ids 12 and
                // 15 become "12,15".
                StringBuilder ids = new StringBuilder();
                for (VrBean bean : getCheckedList()) {
                    ids.append(bean.getId());
                    ids.append(",");
                }
                if (ids.length() > 0) {
                    ids.deleteCharAt(ids.length() - 1);
                }
                deleteVR(ids.toString());
                break;
            case R.id.tv_select_all:
                // Select-all flips its own state and copies it to every item, so a second tap
                // clears every check; the counter is then refreshed to match.
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                for (VrBean bean : mAdapter.getData()) {
                    bean.setCheck(tvSelectAll.isSelected());
                }
                mAdapter.notifyDataSetChanged();
                setCheckedNum();
                break;
        }
    }

    private void deleteVR(String ids) {
        // All comma-joined ids go in a single request; on success the list is reloaded and a
        // "refresh" event is posted for other screens.
        getLifeObservable(ApiUtil.getApi().dPlanLibraryRecordRemove(ids)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object s) {
                VrListActivity.this.getData();
                ToastUtil.showShortToast("删除成功");
                RxBusUtil.postEvent(new ResultEvent("refresh"));
            }
        });
    }
}
