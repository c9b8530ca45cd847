/*
 * Shows a paged list of one person's apprentices on the shared refresh/load-more base, which calls
 * getApi with each page number and fills the ApprenticeAdapter. The id, name and number arrive as
 * intent extras written by startMe and are read in getLayoutId. They then feed the title built in
 * init and every list request.
 */
package com.qy.material.ui.main.mine.masterapprentice;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ApprenticeBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mine.masterapprentice.adapter.ApprenticeAdapter;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class ApprenticeActivity  extends RefreshLoadMoreActivity<ApprenticeBean, ApprenticeAdapter> {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private String id,name,number;
    @Override
    protected int getLayoutId() {
        // The extras are stored in fields rather than read where they are used. init's title and
        // each getApi call depend on them being set here, and any missing extra stays null.
        if (getIntent()!=null){
            id=getIntent().getStringExtra("id");
            number=getIntent().getStringExtra("number");
            name=getIntent().getStringExtra("name");
        }
        return R.layout.activity_apprentice;
    }

    public static void startMe(Context context,String id,String name,String number){
        Intent intent = new Intent(context,ApprenticeActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("number",number);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.light_gray);
        // The title joins name and number. For example, name "A" and number "3" give "A的徒弟(3)",
        // and a null value prints as "null".
        backbar.setTvCenterText(name+"的徒弟("+number+")");
        backbar.getTvTiTle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected Observable<HttpResult<List<ApprenticeBean>>> getApi(int page) {
        HashMap<String,Object> map =new HashMap<>();
        // Each request asks for 15 rows of the given page, filtered by the master id taken from
        // the intent.
        map.put("limit",15);
        map.put("page",page);
        map.put("id",id);
        return ApiUtil.getApi().getApprenticeList(map);
    }
}
