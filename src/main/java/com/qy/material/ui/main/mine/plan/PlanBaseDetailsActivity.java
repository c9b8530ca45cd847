/*
 * Shows one plan-base record, fetched by the id passed at launch, with a three-column grid of its
 * images and videos. Each load inserts an empty placeholder entry at index 0, so uploaded files
 * are put at index 1 and real entries start there. Uploads reach onUpLoadPhotoVideoSuccess from
 * the base class, are shown at once, then registered with the server, after which the record is
 * reloaded. Adds and deletes both post a "refresh" ResultEvent so other screens can reload.
 */
package com.qy.material.ui.main.mine.plan;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ImgVideosBean;
import com.qy.material.bean.MultiPartFileVOS;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.PlanBaseDetailsBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.main.mine.plan.adapter.PlanBaseDetailsAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PlanBaseDetailsActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.iv_project)
    NiceImageView ivProject;
    @BindView(R.id.tv_project_name)
    MyTextView tvProjectName;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.backbar)
    BackActionBar backbar;

    private String id;

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, PlanBaseDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // id is the record id used by every request on this screen: the details load, the file add
        // and, through each item, the delete.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }
        return R.layout.activity_plan_base_details;
    }

    @Override
    protected void init() {
        backbar.getTvTiTle().setOnClickListener(view -> finish());
        initRV();
        // The grid and adapter are set up before getData() because its result is pushed straight
        // into mAdapter.
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().getPlanBaseDetails(id))
                .subscribe(new BaseObserver<PlanBaseDetailsBean>(mContext) {
                    @Override
                    public void receiveResult(PlanBaseDetailsBean s) {
                        // Each response replaces mData and rebuilds the whole list, so the reload
                        // after an add also picks up changes made on the server.
                        mData = s;
                        PlanBaseDetailsActivity.this.setData();
                    }
                });
    }

    private PlanBaseDetailsBean mData;

    private void setData() {

        GlideUtil.showWithUrl(mData.getProjectImg(), ivProject);
        tvProjectName.setText(mData.getProjectName());
        tvTime.setText("");
        tvHouseType.setText(mData.getUpdateTime());

        // The placeholder is inserted into the list returned by getImgVideos() itself, so that
        // list now starts with an empty ImgVideosBean that the adapter shows first.
        List<ImgVideosBean> mDataList = mData.getImgVideos();
        ImgVideosBean bean = new ImgVideosBean();
        mDataList.add(0, bean);
        mAdapter.setNewData(mDataList);
    }

    PlanBaseDetailsAdapter mAdapter;

    private void initRV() {
        rv.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rv.setLayoutManager(gridLayoutManager);
        mAdapter = new PlanBaseDetailsAdapter(new ArrayList<>());
        rv.setAdapter(mAdapter);
        // Any check change on an item opens the inherited type chooser; the position and checked
        // state are not used.
        mAdapter.setOnCheckChangedListener((position, checked) -> showChooseTypeDialog());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ib_delete) {
                // The item is read by the position at tap time. After the server call succeeds, that
                // item, or the reloaded entry with its id, is removed locally.
                ImgVideosBean item = mAdapter.getData().get(position);
                getLifeObservable(ApiUtil.getApi().dPlanLibraryRecordRemove(item.getId()))
                        .subscribe(new BaseObserver<Object>(mContext) {
                            @Override
                            public void receiveResult(Object s) {
                                // An entry matches by identity or by an equal non-null id, and
                                // only the first match is removed. If none matches, the toast and
                                // the refresh event still go out.
                                List<ImgVideosBean> data = mAdapter.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    if (data.get(i) == item || item.getId() != null && item.getId().equals(data.get(i).getId())) {
                                        mAdapter.remove(i);
                                        mAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                                ToastUtil.showShortToast("删除成功");
                                RxBusUtil.postEvent(new ResultEvent("refresh"));
                            }
                        });
            }
        });
    }

    @Override
    protected void onUpLoadPhotoVideoSuccess(String name, String path, int mCurrentFileType) {
        super.onUpLoadPhotoVideoSuccess(name, path, mCurrentFileType);
        ImgVideosBean m = new ImgVideosBean();
        m.setPlImg(path);
        List<MultiPartFileVOS> list = new ArrayList<>();
        list.add(new MultiPartFileVOS(name, path));
        if (mCurrentFileType == 1) {
            m.setType(2);
        } else {
            m.setType(3);
        }
        // Index 1 puts the new file right after the placeholder at index 0 before the server
        // confirms it; the getData() reload that follows a successful add replaces this local
        // entry.
        mAdapter.addData(1, m);
        mAdapter.notifyItemChanged(1);
        addFile(list, m.getType());
    }

    private void addFile(List<MultiPartFileVOS> fileList, int type) {
        // The file list travels as a JSON body, while pid, recordId and type are passed as
        // separate parameters.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(fileList));
        Map<String, Object> params = new HashMap<>();
        params.put("pid", getPid(type));
        params.put("recordId", id);
        params.put("type", type);
        getLifeObservable(ApiUtil.getApi().dPlanLibraryRecordAdd(requestBody, params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object s) {
                        PlanBaseDetailsActivity.this.getData();
                        ToastUtil.showShortToast("添加成功");
                        RxBusUtil.postEvent(new ResultEvent("refresh"));
                    }
                });
    }


    /**
     * Types 1, 2 and 3 map to pid -1 and any other value to 0. This screen only passes 2 or 3, so
     * it always sends -1.
     */
    private int getPid(int type) {
        return type == 1 || type == 2 || type == 3 ? -1 : 0;
    }

    @Override
    protected String getFileType() {
        return "planBase";
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {

    }
}
