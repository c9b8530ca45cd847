/*
 * Shows a greeting and a server-supplied grid of publish options, and opens the matching screen
 * when an option is tapped. init registers on RxBus, fills the name and time-of-day tip, then
 * requests the button list. setRV filters that list and builds the grid, and jumpTo maps a button
 * type to a target screen. Type 4 first asks the server whether live authentication has passed. A
 * RefreshEvent on the publishActivity tag closes the screen, and onDestroy undoes the RxBus
 * registration.
 */
package com.qy.material;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ButtonListBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.auth.realname.AuthenticationActivity;
import com.qy.material.ui.main.mine.goods.newproducts.NewProductsActivity;
import com.qy.material.ui.main.mine.rewardpunishment.AddRewardPunishmentActivity;
import com.qy.material.ui.main.publish.adapter.PublishNameAdapter;
import com.qy.material.ui.main.publish.client.AddClientActivity;
import com.qy.material.ui.main.publish.live.AddLiveActivity;
import com.qy.material.ui.main.publish.live.AddVideoActivity;
import com.qy.material.ui.main.publish.production.AddCaseActivity;
import com.qy.material.ui.main.publish.production.AddProductionActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：选择要发布的内容列表
 */
public class PublishActivity extends BackActivity {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.rv)
    RecyclerView mRv;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, PublishActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Sets the base class flag isImmersive as a side effect before handing back the layout id.
        isImmersive = true;
        return R.layout.activity_publish;
    }


    /**
     * Only events posted with the publishActivity tag arrive, and only while registered between
     * init and onDestroy.
     */
    @Subscribe(tags = {@Tag("publishActivity")})
    public void onEvent(RefreshEvent refreshEvent) {
        finish();
    }

    @Override
    protected void init() {
        super.init();
        RxBusUtil.register(this);
        mTvName.setText("Hi " + SpUtil.getValue("name"));
        mTvTips.setText(TimeUtils.getCurrentQuantum() + "好, 今天也要加油哦");
        // The data request starts after registration and after both text views are filled.
        getData();
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    //获取数据
    private void getData() {
        // Only a delivered result reaches setRV; the grid stays empty until then.
        getLifeObservable(ApiUtil.getApi().queryButtonList()).subscribe(new BaseObserver<List<ButtonListBean>>(mContext) {
            @Override
            public void receiveResult(List<ButtonListBean> list) {
                setRV(list);
            }
        });
    }

    //设置适配器
    private void setRV(final List<ButtonListBean> list) {
        List<ButtonListBean> newList = new ArrayList<>();
        // The four titles are removed only from newList, the copy used when SpUtil.getIsCheck() is
        // true. For example, a five-item list containing one listed title shows four items in one
        // column when the check is on. With the check off, all five show in two columns.
        for (ButtonListBean bean : list) {
            if (!TextUtils.equals(bean.getButtonTitle(), "发布视频")
                    && !TextUtils.equals(bean.getButtonTitle(), "录入客户")
                    && !TextUtils.equals(bean.getButtonTitle(), "发布奖惩")
                    && !TextUtils.equals(bean.getButtonTitle(), "发布需求")) {
                newList.add(bean);
            }
        }
        mRv.setLayoutManager(new GridLayoutManager(mContext, SpUtil.getIsCheck() ? 1 : 2));
        mRv.setNestedScrollingEnabled(false);
        final PublishNameAdapter adapter = new PublishNameAdapter(SpUtil.getIsCheck() ? newList : list);
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Reads from adapter.getData(), so the position indexes the list actually shown,
            // whether filtered or full.
            int buttonType = adapter.getData().get(position).getButtonType();
            jumpTo(buttonType);
        });
    }

    private void jumpTo(int buttonType) {
        // Types with no case, such as 7, fall to default and do nothing.
        switch (buttonType) {
            case 1://最终用户
                AddClientActivity.startMe(mContext);
                break;
            case 2://新品
                NewProductsActivity.startMe(mContext, 0, "add", "");
                break;
            case 3://视频
                AddVideoActivity.startMe(mContext, "");
                break;
            case 4://直播
                checkLivePermission();
                break;
            case 5://新产品
                AddProductionActivity.startMe(mContext);
                break;
            case 6://案例
                AddCaseActivity.startMe(mContext);
                break;
            case 8://发布奖惩
                AddRewardPunishmentActivity.startMe(mContext, false);
                break;
            default:
                break;
        }
    }

    //检验是否有直播权限
    private void checkLivePermission() {
        getLifeObservable(ApiUtil.getApi().isLiveAuthentication()).subscribe(new BaseObserver<Integer>(mContext) {
            @Override
            public void receiveResult(Integer integer) {
                // A null result is ignored, and 1 opens the live screen. Any other value shows a
                // two-button dialog: confirm opens real-name authentication, while cancel closes
                // this publish screen.
                if (integer == null) return;
                if (integer == 1) {
                    AddLiveActivity.startMe(mContext);
                } else {
                    DialogHelper.showTipsDialog2Bt(mContext, "您还没有实名认证", "通过实名认证,才能发起直播~", R.drawable.pic_dialog_failed, new OnDialogActionListener() {
                        @Override
                        public void onConfirm() {
                            AuthenticationActivity.startMe(mContext);
                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }
                    });
                }
            }
        });
    }
}
