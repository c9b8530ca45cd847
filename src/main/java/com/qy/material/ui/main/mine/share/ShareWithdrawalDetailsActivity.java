/*
 * Shows a paged list of withdrawal records on the RefreshLoadMoreActivity2 base, which is given
 * this screen's layout, a vertical linear layout manager and a request for each page number.
 */
package com.qy.material.ui.main.mine.share;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.WithdrawalBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.share.adapter.ShareWithdrawalDetailsAdapter;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareWithdrawalDetailsActivity extends RefreshLoadMoreActivity2<WithdrawalBean, ShareWithdrawalDetailsAdapter> {

    @BindView(R.id.backbar)
    BackActionBar backbar;

    /**
     * Starts the screen with no extras, since it needs no input.
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ShareWithdrawalDetailsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_withdrawal_details;
    }

    @Override
    protected void init() {
        super.init();
        // Tapping the action bar title closes the screen.
        backbar.getTvTiTle().setOnClickListener(view -> finish());
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected Observable<HttpResult<List<WithdrawalBean>>> getApi(int page) {
        // Asks for 15 records per page with accountType fixed at 2. page is passed through
        // unchanged from the base class.
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);
        params.put("accountType", 2);
        return ApiUtil.getApi().selectWithdrawalByUserId(params);
    }
}
