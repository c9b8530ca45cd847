/*
 * Bottom-sheet picker that walks through three levels of areas, sheng, shi and qu. The first list
 * comes from setAreaByPidBeans. Each tap on a row stores that level's name, zip code and id, shows
 * the next header, and loads the children of the tapped id into the same adapter. A tap at the
 * third level posts an AddressCodeBean on RxBus, tagged with this class's simple name, and closes
 * the sheet. Tapping a header resets that level and loads its list again.
 */
package com.qy.rice_mall.ui.address;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.rice_mall.R;
import com.qy.rice_mall.R2;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.base.BaseBottomSheetFragment;
import com.qy.rice_mall.bean.AddressCodeBean;
import com.qy.rice_mall.bean.AreaByPidBean;
import com.qy.rice_mall.ui.address.adapter.AddressAddEditAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressAddEditDialog extends BaseBottomSheetFragment {
    @BindView(R2.id.rv)
    RecyclerView mRv;
    @BindView(R2.id.tv_sheng)
    TextView tvSheng;
    @BindView(R2.id.tv_shi)
    TextView tvShi;
    @BindView(R2.id.tv_qu)
    TextView tvQu;

    private AddressAddEditAdapter mAdapter;
    private List<AreaByPidBean> mAreaByPidBeans;

    /**
     * Name, zip code and id for each chosen level; the id fields also supply the pid when a header
     * tap reloads the level below.
     */
    private String mSheng;
    private String mShi;
    private String mQu;
    private String mShengCode;
    private String mShiCode;
    private String mQuCode;
    private String mShengPid;
    private String mShiPid;
    private String mQuPid;

    //0:省;1:市;2:区
    private int type = 0;

    /**
     * Must be called before the view is built, because initRv hands this list to the adapter when
     * it is created. Returns this so it can be chained.
     */
    public AddressAddEditDialog setAreaByPidBeans(List<AreaByPidBean> areaByPidBeans) {
        mAreaByPidBeans = areaByPidBeans;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_dialog_address_add_edit;
    }

    @Override
    protected void initViews(View root) {
        initRv();
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddressAddEditAdapter(mAreaByPidBeans);
        mRv.setAdapter(mAdapter);
        // The current value of type decides which level a tapped row belongs to. Only this
        // listener moves type forward, and only onClick moves it back.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AreaByPidBean bean = (AreaByPidBean) adapter.getData().get(position);
            if (type == 0) {
                mSheng = bean.getName();
                mShengCode = bean.getZipCode();
                mShengPid = bean.getId();
                tvSheng.setText(bean.getName());
                tvShi.setVisibility(View.VISIBLE);
                // type is moved forward before the request, because the response only swaps the
                // adapter data. The next tap is then read as the second level.
                type = 1;
                // Asks for the rows whose pid is the tapped row's id. For example, tapping a
                // first-level row with id X loads the second-level rows under X.
                getAreaByPid(bean.getId());
            } else if (type == 1) {
                mShi = bean.getName();
                mShiCode = bean.getZipCode();
                mShiPid = bean.getId();
                tvShi.setText(bean.getName());
                tvQu.setVisibility(View.VISIBLE);
                type = 2;
                getAreaByPid(bean.getId());
            } else if (type == 2) {
                mQu = bean.getName();
                mQuCode = bean.getZipCode();
                mQuPid = bean.getId();
                tvQu.setText(bean.getName());
                //通过RxBus发送所选地区并关闭
                AddressCodeBean mAddressCode = new AddressCodeBean();
                mAddressCode.setQuZipCode(mQuCode);
                mAddressCode.setQu(mQu);
                mAddressCode.setShengZipCode(mShengCode);
                mAddressCode.setSheng(mSheng);
                mAddressCode.setShi(mShi);
                mAddressCode.setShiZipCode(mShiCode);
                // Listeners must subscribe with the tag "AddressAddEditDialog" to receive the
                // choice.
                RxBusUtil.postEvent(AddressAddEditDialog.class.getSimpleName(), mAddressCode);
                dismiss();
            }
        });
    }

    private void getAreaByPid(String pid) {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        // The response replaces the adapter's whole list and touches nothing else, so callers must
        // set type and the headers before they call this.
        getLifeObservable(ApiUtil.getApi().getAreaByPid(map))
                .subscribe(new BaseObserver<List<AreaByPidBean>>(mContext) {
                    @Override
                    public void receiveResult(List<AreaByPidBean> data) {
                        mAdapter.setNewData(data);
                    }
                });
    }

    @OnClick({R2.id.ib_exit, R2.id.tv_sheng, R2.id.tv_shi, R2.id.tv_qu})
    public void onClick(View view) {
        int i = view.getId();
        // Closing here posts no event, so the caller gets no selection.
        if (i == R.id.ib_exit) {
            dismiss();
        } else if (i == R.id.tv_sheng) {
            // Returns to the first level: all header texts are cleared, the two lower headers are
            // hidden, and the top list is requested with an empty pid.
            mSheng = "";
            mShengCode = "";
            mShengPid = "";
            tvSheng.setText("");
            tvShi.setText("");
            tvQu.setText("");
            tvSheng.setVisibility(View.VISIBLE);
            tvShi.setVisibility(View.GONE);
            tvQu.setVisibility(View.GONE);
            type = 0;
            getAreaByPid("");
        } else if (i == R.id.tv_shi) {
            // Goes back to the second level and lists it again from the stored first-level id. The
            // third header is hidden until a row is picked.
            mShi = "";
            mShiCode = "";
            mShiPid = "";
            tvShi.setText("");
            tvQu.setText("");
            tvSheng.setVisibility(View.VISIBLE);
            tvShi.setVisibility(View.VISIBLE);
            tvQu.setVisibility(View.GONE);
            type = 1;
            getAreaByPid(mShengPid);
        } else if (i == R.id.tv_qu) {
            // Reloads the third level from the stored second-level id while all three headers stay
            // visible.
            mQu = "";
            mQuCode = "";
            mQuPid = "";
            tvQu.setText("");
            tvSheng.setVisibility(View.VISIBLE);
            tvShi.setVisibility(View.VISIBLE);
            tvQu.setVisibility(View.VISIBLE);
            type = 2;
            getAreaByPid(mShiPid);
        }
    }
}
