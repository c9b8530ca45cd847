/*
 * Lists the user's common phrases from the API, lets each one be deleted, and toggles a sort mode
 * in which rows can be dragged and the new order saved. The adapter holds the list: getQueryTerm
 * replaces it, dragging reorders its rows, and editSort numbers and uploads it. Each successful
 * delete or reorder posts a RefreshEvent tagged "AddTermActivity" for listeners of that tag. The
 * add button opens AddTermActivity and closes this screen.
 */
package com.qy.material.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.TermListBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.chat.adapter.ManageTermAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.VibrateHelp;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ManageTermActivity extends BackActivity {
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.bt_add)
  MyTextView mBtAdd;
  @BindView(R.id.fl_add)
  FrameLayout mFlAdd;
  @BindView(R.id.backbar)
  BackActionBar mBackbar;

  public static void startMe(Context context) {
    context.startActivity(new Intent(context, ManageTermActivity.class));
  }

  private ManageTermAdapter mTermAdapter;

  @Override
  protected int getLayoutId() {
    RxBusUtil.register(this);
    return R.layout.activity_manage_term;
  }

  /**
   * False until the first right-button click; the click handler branches on this value before
   * flipping it.
   */
  private boolean isSort = false;

  @Override
  protected void init() {
    super.init();
    mBackbar.setTitle("常用语模板");
    // Starts empty; getQueryTerm fills it once the request returns.
    mTermAdapter = new ManageTermAdapter(null);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(manager);
    mRecyclerView.setAdapter(mTermAdapter);
    getQueryTerm();
    OnItemDragListener mItemDragListener = new OnItemDragListener() {
      @Override
      public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        // Gives a short vibration as a drag begins; the number is passed straight to VibrateHelp.
        VibrateHelp.vSimple(ManageTermActivity.this, 90);
      }

      @Override
      public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

      }

      @Override
      public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

      }
    };
    // The callback forwards drag events to the adapter, and the helper must be attached to the
    // RecyclerView before any drag can start.
    ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mTermAdapter);
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
    itemTouchHelper.attachToRecyclerView(mRecyclerView);
    mTermAdapter.setOnItemDragListener(mItemDragListener);
    mBackbar.setTvRightText("排序", new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // isSort still holds the old mode here: true means sort mode is being left, so editSort
        // uploads the order that dragging produced.
        if (isSort) {
          mTermAdapter.enableDragItem(itemTouchHelper, R.id.ll_container, true);
          mTermAdapter.setLockDrag(false);
          editSort();
        } else {
          mTermAdapter.enableDragItem(itemTouchHelper, R.id.ll_container, false);
          mTermAdapter.setLockDrag(true);
        }
        isSort = !isSort;
        // The adapter is told the new mode and fully redrawn so every row reflects it.
        mTermAdapter.setSort(isSort);
        mTermAdapter.notifyDataSetChanged();
        mBackbar.setTvRightText(isSort ? "完成" : "排序");
      }
    });
    mTermAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_delete) {
          // Only clicks on tv_delete act, and the row's id is taken from the adapter data at the
          // clicked position.
          String id=mTermAdapter.getData().get(position).getId();
          deleteTerm(id);
        }
      }
    });
  }

  private void deleteTerm(String id) {
    getLifeObservable(ApiUtil.getApi().removeUserUsefulSpeack(id))
        .subscribe(new BaseObserver<Object>(mContext) {
          @Override
          public void receiveResult(Object o) {
            RxBusUtil.postEvent("AddTermActivity",new RefreshEvent(true));
            // The list is fetched again rather than removing the row locally, so the screen shows
            // the server's state.
            getQueryTerm();
          }
        });
  }

  private void editSort() {
    // Each item's sort becomes its current index; for example, after dragging, three rows get 0, 1
    // and 2 from top to bottom.
    for (int i = 0; i < mTermAdapter.getData().size(); i++) {
      mTermAdapter.getData().get(i).setSort(i);
    }
    // The whole list, not just the moved rows, is sent as a single JSON array body.
    String content=new Gson().toJson(mTermAdapter.getData());
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
    getLifeObservable(ApiUtil.getApi().editUserUsefulSpeackSort(requestBody))
        .subscribe(new BaseObserver<Object>(mContext) {
          @Override
          public void receiveResult(Object o) {
            RxBusUtil.postEvent("AddTermActivity",new RefreshEvent(true));
          }
        });
  }

  private void getQueryTerm() {
    getLifeObservable(ApiUtil.getApi().queryUserUsefulSpeackList())
        .subscribe(new BaseObserver<List<TermListBean>>(mContext) {
          @Override
          public void receiveResult(List<TermListBean> termListBeans) {
            mTermAdapter.setNewData(termListBeans);
          }
        });
  }

  @OnClick(R.id.fl_add)
  public void onViewClicked() {
    // This screen finishes after opening AddTermActivity, so leaving the add screen returns to
    // whatever was under this one, not to this list.
    AddTermActivity.startMe(this);
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    RxBusUtil.unRegister(this);
  }
}
