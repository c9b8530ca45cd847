/*
 * Lists one department's employees. The JSON string that AddressBookActivity stores under "data"
 * is parsed back into EmployeeBean objects and shown through AddressBookAdapter. Tapping a row
 * opens AddressBookDetailActivity for that employee. An empty view is shown when the list has no
 * rows.
 */
package com.qy.material.ui.main.mine.addressbook;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.qy.common.base.BaseFragment;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.UiHelper;

import java.lang.reflect.Type;
import java.util.List;

//通讯录分类列表
public class AddressBookFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Raw JSON of the employee list; it stays null when the fragment has no arguments.
     */
    private String data;

    @Override
    protected int getViewId() {
        return R.layout.layout_address_book;
    }

    @Override
    protected void init(View view) {
        if (getArguments() != null) {
            data = getArguments().getString("data");
        }
        initRv();

    }

    private AddressBookAdapter mAdapter;

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The TypeToken keeps the generic type List<EmployeeBean>, so parsing yields EmployeeBean
        // elements instead of generic maps.
        Type type = new TypeToken<List<EmployeeBean>>() {
        }.getType();
        List<EmployeeBean> list = GsonUtil.parseJsonToList(data, type);
        mAdapter = new AddressBookAdapter(list);
        // The tapped item is read from the adapter's current data at that position.
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> AddressBookDetailActivity.startMe(mContext,mAdapter.getData().get(position).getUserId()));
        mRv.setAdapter(mAdapter);

        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
    }
}
