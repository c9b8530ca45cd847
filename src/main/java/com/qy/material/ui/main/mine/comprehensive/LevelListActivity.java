/*
 * Shows the employee management levels and lets the user set, for each level, how many completions
 * it requires, or delete the level. The list is loaded once in init. Each edit or delete sends one
 * request and, only when it succeeds, patches the adapter's data in place instead of reloading.
 * Taps reach the code through the adapter's item child click listener and are told apart by the id
 * of the tapped view.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.LevelBean;
import com.qy.material.ui.main.mine.comprehensive.adapter.LevelListAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LevelListActivity extends BaseActivity {


    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private LevelListAdapter adapter;


    public static void startMe(Context context) {
        context.startActivity(new Intent(context, LevelListActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_level_list;
    }

    @Override
    protected void init() {
        // Tapping the title closes the screen.
        backbar.getTvTiTle().setOnClickListener(view -> {
            finish();
        });
        setStatusBarColor(R.color.light_gray);
        // Creates the adapter before getDate can deliver data to it.
        initDate();
        getDate();
    }

    private void getDate() {
        getLifeObservable(ApiUtil.getApi().useremployeemanagementlevel())
                .subscribe(new BaseObserver<List<LevelBean>>(mContext) {
                    @Override
                    public void receiveResult(List<LevelBean> bean) {
                        adapter.setNewData(bean);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void initDate() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        adapter = new LevelListAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        //item里面子控件的点击事件
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_bg:
                    String numCompleted;
                    // A count of zero prefills the dialog with an empty field instead of "0"; a
                    // count of 5 prefills "5".
                    if (adapter.getData().get(position).getNumCompleted() == 0) {
                        numCompleted = "";
                    }else {
                         numCompleted = String.valueOf(adapter.getData().get(position).getNumCompleted());
                    }
                    DialogHelper.showEditDialog(mContext,adapter.getData().get(position).getLevelName()+" 达到次数标准",
                            "请输入次数", numCompleted, InputType.TYPE_CLASS_NUMBER, result -> {
                               editDate(result,position);
                            });
                    break;
                case R.id.tv_delete:
                    // Deletion starts at once, with no confirmation step.
                    deleteDate(position);
                    break;
            }



        });


    }

    /**
     * The row at position is removed only after the server call succeeds. The row is looked up
     * again at that time, so changes to the list meanwhile do not affect which row is removed.
     */
    private void deleteDate(int position) {
        LevelBean item = adapter.getData().get(position);
        getLifeObservable(ApiUtil.getApi().useremployeemanagementlevel(item.getId()))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object bean) {
                        // indexOf returns -1 when no element equal to item remains; in that case
                        // nothing is removed, but the list is still redrawn.
                        int index = adapter.getData().indexOf(item);
                        if (index >= 0) {
                            adapter.remove(index);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void editDate(String result, int position) {
       // The request repeats the row's id, name and sort order and replaces only numCompleted,
       // which is sent as the entered string.
       Map<String, Object> map = new HashMap<>();
        map.put("id", adapter.getData().get(position).getId());
        map.put("levelName", adapter.getData().get(position).getLevelName());
        map.put("levelSort", adapter.getData().get(position).getLevelSort());
        map.put("numCompleted",result);
        // The map is serialised with Gson and sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        getLifeObservable(ApiUtil.getApi().useremployeemanagementlevel(body))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object bean) {
                        // The row changes only after the server accepts the update, and it is
                        // found by the same position used when the request was built.
                        adapter.getData().get(position).setNumCompleted(Integer.parseInt(result));
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
