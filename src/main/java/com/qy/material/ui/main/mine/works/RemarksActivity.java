/*
 * Screen where the user types a suggestion and picks up to three photos or videos in a
 * three-column grid, using the chooser dialog inherited from UploadPhotoVideoActivity. Pressing
 * commit with empty text shows a toast and stays on the screen; otherwise the activity finishes.
 */
package com.qy.material.ui.main.mine.works;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;

import java.util.ArrayList;
import java.util.List;

public class RemarksActivity extends UploadPhotoVideoActivity {

	private EditText metSuggestion;
	private RecyclerView mRvPic;
	private PhotoVideoAdapter mAdapter;

	@Override
	protected void init() {
		setStatusBarColor(R.color.light_gray);
		metSuggestion = findViewById(R.id.et_suggestion);
		mRvPic = findViewById(R.id.rv_pic);
		MyTextView commit = findViewById(R.id.bt_commit);
		initRv();
		commit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only a zero-length string is rejected; text made only of spaces passes and
				// finishes the activity.
				if (metSuggestion.getText().toString().isEmpty()) {
					ToastUtil.showShortToast("请输入建议内容");
					return;
				}
				finish();
			}
		});
	}

	private void initRv() {
		mRvPic.setNestedScrollingEnabled(false);
		mRvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
		List<PhotoVideoBean> photoList = new ArrayList<>();
		// One empty bean is seeded so that the grid starts with a single cell, which the click
		// handler treats as the add slot.
		PhotoVideoBean photoBean = new PhotoVideoBean();
		photoList.add(photoBean);
		mAdapter = new PhotoVideoAdapter(photoList, mContext);
		mRvPic.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener((adapter, view, position) -> {
			// The getRealData count is checked before the position, so once it reaches three, no
			// tap opens the chooser, including a tap on the add cell.
			if (mAdapter.getRealData().size() >= 3) {
				ToastUtil.showShortToast("图片视频最多三张");
				return;
			}
			// the last item is the "add" placeholder
			if (position == mAdapter.getData().size() - 1) {
				showChooseTypeDialog();
			}

		});
	}
	@Override
	protected int getLayoutId() {
		return R.layout.activity_remarks;
	}

	@Override
	protected String getFileType() {
		return null;
	}

	@Override
	public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {

	}
}
