/*
 * Lets the user enter or pick a logistics name and phone, then hands them back over the event bus.
 * init prefills the fields from the data JSON and requests the logistics history for the id extra.
 * The first four history entries show as tags, and with four or more a bottom-sheet dialog lists
 * them all. Tapping any tag copies its name and phone into the fields. Saving checks both fields,
 * posts them as a getWuLiu event and closes.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.WuLiuBean;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.flowlayout.FlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagAdapter;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BackGoodsWuLiuActivity extends BackActivity implements TagFlowLayout.OnTagClickListener {

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tfl_wu_liu)
    TagFlowLayout mTflWuLiu;
    @BindView(R.id.tv_more)
    MyTextView mTvMore;
    @BindView(R.id.bt_save)
    MyTextView mBtSave;

    private String mHomeId, mData;
    /**
     * Full history list; tag positions in both the inline tags and the dialog index into it.
     */
    private List<WuLiuBean> mWuLiuList;
    /**
     * Stays null when the history has fewer than four entries.
     */
    private BaseBottomSheetDialog mDialog;

    public static void startMe(Context context, String id, String data) {
        Intent intent = new Intent(context, BackGoodsWuLiuActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The extras are read alongside supplying the layout id.
        mHomeId = getIntent().getStringExtra("id");
        mData = getIntent().getStringExtra("data");
        return R.layout.activity_back_goods_wu_liu;
    }

    @Override
    protected void init() {
        super.init();
        getHistory();
        if (!TextUtils.isEmpty(mData)) {
            // Only the wuliuName and wuliuPhone keys are used to prefill the fields.
            HashMap<String, Object> map = GsonUtil.parseJsonToMap(mData);
            if (!Utils.isEmptyMap(map)) {
                mEtName.setText((String) map.get("wuliuName"));
                mEtPhone.setText((String) map.get("wuliuPhone"));
            }
        }
    }

    private void getHistory() {
        getLifeObservable(ApiUtil.getApi().selectWuLiuList(mHomeId))
                .subscribe(new BaseObserver<List<WuLiuBean>>(mContext) {
                    @Override
                    public void receiveResult(List<WuLiuBean> list) {
                        initWuLiu(list);
                    }
                });
    }

    private void initWuLiu(List<WuLiuBean> list) {
        mWuLiuList = list;
        List<WuLiuBean> tags = new ArrayList<>();
        // Example: 6 entries give 4 inline tags, while 3 entries give all 3.
        if (list.size() > 4) tags.addAll(list.subList(0, 4));
        else tags.addAll(list);
        mTflWuLiu.setAdapter(new TagAdapter<WuLiuBean>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, WuLiuBean wuLiuBean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).
                        inflate(R.layout.view_tag_text4, parent, false);
                tv.setText(wuLiuBean.getWuLiu() + " " + wuLiuBean.getWuLiuPhone());
                return tv;
            }
        });
        mTflWuLiu.setOnTagClickListener(this);
        // With fewer than four entries, the more link is hidden and no dialog is built. With
        // exactly four, the link stays and the dialog lists the same four tags.
        if (list.size() < 4) {
            mTvMore.setVisibility(View.GONE);
            return;
        }
        // the "more" dialog lists the whole history
        TagFlowLayout tfl = new TagFlowLayout(mContext);
        mDialog = new BaseBottomSheetDialog(mContext).setTitle("历史物流信息").setView(tfl);
        tfl.setAdapter(new TagAdapter<WuLiuBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, WuLiuBean wuLiuBean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).
                        inflate(R.layout.view_tag_text4, parent, false);
                tv.setText(wuLiuBean.getWuLiu() + " " + wuLiuBean.getWuLiuPhone());
                return tv;
            }
        });
        tfl.setOnTagClickListener(this);
    }

    @OnClick({R.id.tv_more, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                // The null check covers the case where no dialog was built.
                if (mDialog != null) mDialog.show();
                break;
            case R.id.bt_save:
                // Name is checked before phone, so with both empty only the name prompt shows.
                if (mEtName.getText().toString().isEmpty()) {
                    ToastUtil.showShortToast("请输入物流名称");
                    return;
                }
                if (mEtPhone.getText().toString().isEmpty()) {
                    ToastUtil.showShortToast("请输入物流电话");
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("wuliuName", mEtName.getText().toString());
                map.put("wuliuPhone", mEtPhone.getText().toString());
                // Subscribers to getWuLiu receive both field values as strings.
                RxBusUtil.postEvent("getWuLiu", map);
                finish();
                break;
        }
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The position works for both tag views: the inline tags are the first four entries of
        // mWuLiuList in order, and the dialog shows the whole list.
        WuLiuBean bean = mWuLiuList.get(position);
        mEtName.setText(bean.getWuLiu());
        mEtPhone.setText(bean.getWuLiuPhone());
        return false;
    }
}
