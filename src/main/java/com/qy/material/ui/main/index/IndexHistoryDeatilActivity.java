/*
 * Shows one history record's remark and goods list, loaded by id, and lets the user edit the
 * remark. startMe passes id and title as intent extras, and getLayoutId reads them back. init then
 * sets the title and requests the record, and the response fills the remark text, the list header
 * and a RecyclerView whose item taps open goods detail. After a remark is submitted, the record is
 * fetched again and the screen is rebuilt from the response.
 */
package com.qy.material.ui.main.index;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.IndexHistoryDetailBean;
import com.qy.material.ui.main.index.adapter.IndexHistoryDeatilAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class IndexHistoryDeatilActivity extends BackActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_list_num)
    TextView tvListNum;
    @BindView(R.id.tv_content)
    MyTextView tvContent;
    @BindView(R.id.img_edit)
    ImageView imgEdit;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;

    /**
     * Last loaded record. It is null until the first response arrives, and the edit click checks
     * for that.
     */
    IndexHistoryDetailBean mData;
    private String title;
    private String id;
    @Override
    protected int getLayoutId() {
        // init depends on these already being set: title goes to the action bar and id into the
        // detail request. A missing extra leaves the value null.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        return R.layout.activity_index_history_deatil;
    }

    /**
     * Builds the intent that getLayoutId later unpacks. The extra keys "id" and "title" must match
     * on both sides.
     */
    public static void startMe(Context context,String id,String title){

        Intent intent = new Intent(context,IndexHistoryDeatilActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();

        mActionBar.setTitle(title);
        getDateil();
    }



    final void getDateil(){
        getLifeObservable(ApiUtil.getApi().findById(id)).subscribe(new BaseObserver<IndexHistoryDetailBean>(mContext) {
            @Override
            public void receiveResult(IndexHistoryDetailBean mData) {
                // The callback parameter shadows the field, so the result is stored through
                // IndexHistoryDeatilActivity.this before the UI is rebuilt.
                IndexHistoryDeatilActivity.this.mData = mData;
                initUi(mData);
            }
        });
    }

    private void initUi(IndexHistoryDetailBean indexHistoryDetailBean) {
        tvContent.setText(indexHistoryDetailBean.getRemark());
        // The header shows the goods count; for example, three goods give 商品列表[3]. getGoodsList
        // must not be null here.
        tvListNum.setText("商品列表["+indexHistoryDetailBean.getGoodsList().size()+"]");
        // Each load creates a fresh adapter and sets it on mRv, so a reload replaces the list
        // instead of adding to it.
        IndexHistoryDeatilAdapter adapter = new IndexHistoryDeatilAdapter(indexHistoryDetailBean.getGoodsList());
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The item is read from the adapter's own data at the clicked position. Its goods id
            // becomes a string by concatenation; for example, 42 gives "42".
            IndexHistoryDetailBean.GoodsListDTO dto = (IndexHistoryDetailBean.GoodsListDTO) adapter1.getData().get(position);
            UiHelper.toGoodsDetail(mContext,"" + dto.getGoodsId());
        });
    }


    @OnClick({R.id.img_edit,R.id.ll_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_edit:
                // Before the first load completes there is no remark to prefill, so the tap is
                // ignored.
                if (mData == null) {
                    break;
                }
                DialogHelper.showEditVerticalDialog(mContext,
                        "备注信息",
                        "请输入备注信息...",
                        mData.getRemark(),
                        "取消", "提交", content -> {
                        Map map =new HashMap();
                        map.put("id",id);
                        map.put("remark",content);
                        // The request is subscribed on the io scheduler and observed on the main
                        // thread, where the reload and its view updates must run.
                        ApiUtil.getApi().updateRemarkById(map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<HttpResult<Object>>(mContext) {


                                    // Every result that reaches receiveResult triggers a reload,
                                    // so the remark shown afterwards comes from the server, not
                                    // from the dialog text.
                                    @Override
                                    public void receiveResult(HttpResult<Object> result) {
                                        if (TextUtils.equals("200", "200")) {
                                            getDateil();
                                        }
                                    }
                                });
                });
                break;
        }
    }

}
