/*
 * Edits one level setting or adds a new one, and init() picks which by the "type" extra. With
 * "modify", a serialized LevelBean under "Date" fills the title, name and upgrade fields, and
 * saving sends modifyLevelSetting with its id. Any other type reads "LevelNum" and saving sends
 * addLevelSetting for level LevelNum + 1. Saving requires both text fields to be non-blank. A
 * successful reply sets result code 1000 with the starting intent and then finishes.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.LevelBean;
import com.qy.material.widget.BackActionBar;

public class ModificationLevelActivity extends BaseActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.et_set)
    MyEditText etSet;
    @BindView(R.id.et_integral)
    TextView etIntegral;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_upgrade)
    MyEditText etUpgrade;
    /**
     * Set only in modify mode, and the save's modify branch reads its id, so a "modify" caller
     * must supply "Date".
     */
    private LevelBean date;
    /**
     * Number of levels the caller already has; it defaults to 0, so a missing extra makes the new
     * level 1.
     */
    private int levelNum;
    private String type;
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modification_level;
    }

    @Override
    protected void init() {
        intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
            if ("modify".equals(type)) {
                date = (LevelBean) intent.getSerializableExtra("Date");
                backbar.setTvCenterText(date.getLevel() + "级");
                etSet.setText(date.getName());
                etUpgrade.setText(date.getUpgrade() + "");
            } else {
                levelNum = intent.getIntExtra("LevelNum", 0);
                // Evaluated left to right, so LevelNum 3 gives 3 + 1 = 4 and the title reads "4级".
                backbar.setTvCenterText(levelNum + 1 + "级");
            }
        }
        // Tapping the action bar's title closes the screen without setting a result.
        backbar.getTvTiTle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * This starts the screen with no extras, so init() takes the add path with levelNum 0 and the
     * title shows "1级".
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ModificationLevelActivity.class));
    }

    @OnClick({R.id.tv_save})
    public void onClick() {
        // Only the name and upgrade fields are checked for blank text. The etUpgrade text is sent
        // as it is.
        if (!TextUtils.isEmpty(etSet.getText().toString().trim()) && !TextUtils.isEmpty(etUpgrade.getText().toString().trim())) {
            if (!"modify".equals(type)) {
                // Any type but "modify" adds, as in init. The new level number is levelNum + 1,
                // the same value shown in the title by init.
                getLifeObservable(ApiUtil.getApi().addLevelSetting(etSet.getText().toString(), etUpgrade.getText().toString(), levelNum + 1))
                        .subscribe(new BaseObserver<Object>(mContext) {
                            @Override
                            public void receiveResult(Object data) {
                                // Hands the same intent that started this screen, extras included,
                                // back to the caller with code 1000.
                                ModificationLevelActivity.this.setResult(1000, intent);
                                ModificationLevelActivity.this.finish();
                            }
                        });
            } else {
                getLifeObservable(ApiUtil.getApi().modifyLevelSetting(date.getId(), etSet.getText().toString(), etUpgrade.getText().toString()))
                        .subscribe(new BaseObserver<Object>(mContext) {
                            @Override
                            public void receiveResult(Object data) {
                                ModificationLevelActivity.this.setResult(1000, intent);
                                ModificationLevelActivity.this.finish();
                            }
                        });
            }
        } else {
            ToastUtil.showShortToast("请填写完整~");
        }

    }
}
