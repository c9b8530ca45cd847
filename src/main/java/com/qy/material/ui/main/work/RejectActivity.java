/*
 * Collects a rejection reason plus photos or videos and submits it either as a work audit
 * rejection or as a complaint handling result. The two startMe overloads differ in the "type"
 * extra, and init copies id, caseType and type from the intent. The picture grid starts with one
 * empty PhotoVideoBean as its last item, and uploads reported by the base class go in front of it.
 * On the commit click an empty reason is refused. After that, "complaints" goes to Complaints and
 * any other type, null included, goes to commit; each request posts a RefreshEvent and finishes on
 * success.
 */
package com.qy.material.ui.main.work;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.IntentReturn;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RejectActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.et_suggestion)
    EditText mEtSuggestion;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    @BindView(R.id.bt_commit)
    MyTextView mBtCommit;

    private PhotoVideoAdapter mAdapter;
    private String id;
    private int caseType;
    private String type = "";
    /**
     * Works launch: caseType travels with the id and is sent by commit unless it equals 4.
     */
    public static void startMe(Context context, String id,int caseType) {
        Intent intent = new Intent(context, RejectActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("caseType",caseType);
        intent.putExtra("type","works");
        context.startActivity(intent);
    }
    /**
     * Complaint launch: no caseType extra is set, so init falls back to 4.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, RejectActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("type","complaints");
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggestions_add;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.light_gray);
        initRv();
        if (getIntent()!=null){
            id = getIntent().getStringExtra("id");
            // 4 is the fallback when the extra is missing; commit treats 4 as no caseType and
            // leaves the key out of the request.
            caseType = getIntent().getIntExtra("caseType",4);
            // Both startMe overloads set "type"; the work audit screen's own intent leaves it out
            // (null: the works path).
            type = getIntent().getStringExtra("type");
        }
    }

    private void initRv() {
        mRvPic.setNestedScrollingEnabled(false);
        mRvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideoBean> list = new ArrayList<>();
        // This empty bean is the add tile; uploads go in at index 0, so it stays last, which is
        // the position the click listener tests.
        list.add(new PhotoVideoBean());
        mAdapter = new PhotoVideoAdapter(list, mContext);
        mRvPic.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // This is checked before the position, so once nine real items exist every click, the
            // add tile included, only shows the limit toast.
            if (mAdapter.getRealData().size() >= 9) {
                ToastUtil.showShortToast("图片视频最多九张");
                return;
            }
            if (position == mAdapter.getData().size() - 1) {
                showChooseTypeDialog();
            }
        });
    }


    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        // Inserting at 0 rather than appending keeps the add tile at the end of the data.
        mAdapter.getData().add(0, bean);
        mAdapter.notifyItemInserted(0);
    }

    private void commit(){
        Map<String,Object> map = new HashMap<>();

        // commit sends auditState 2 on every call.
        map.put("auditState",2);

        if (caseType != 4){
            map.put("caseType",caseType);
        }
        map.put("id",id);
        map.put("auditOpinion",mEtSuggestion.getText().toString());
        map.put("auditImg",mAdapter.getRealFormatData());
        getLifeObservable(ApiUtil.getApi().examine(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                RxBusUtil.postEvent(new RefreshEvent(true));
                // Only the work path hands back result code IntentReturn.Reject with the launching intent; the
                // complaint path just finishes.
                setResult(IntentReturn.Reject, getIntent());
                finish();
            }
        });
    }

    @Override
    protected String getFileType() {
        return "reject";
    }

    @OnClick(R.id.bt_commit)
    public void onViewClicked() {
        if (mEtSuggestion.getText().toString().isEmpty()){
            ToastUtil.showShortToast("请输入驳回理由");
            return;
        }
        // Calling equals on the literal means a null type never throws and falls through to
        // commit.
        if ("complaints".equals(type)){
            Complaints();
        }else{
            commit();
        }
    }
    /**
     * Complaint path: the status goes as the string "3", and unlike commit no result is set before
     * finishing.
     */
    private void Complaints(){
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("contextStatus","3");
        map.put("handlingOpinions",mEtSuggestion.getText().toString());
        map.put("handlingOpinionsUrl",mAdapter.getRealFormatData());
        getLifeObservable(ApiUtil.getApi().handlingComplaints(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                RxBusUtil.postEvent(new RefreshEvent(true));
                finish();
            }
        });
    }
}
