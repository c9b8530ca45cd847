/*
 * Binds one group's positions to rows with a name, the unit text and an editable number, and sends
 * each edit back through TeamCommissionAdapter.saveEditData. The unit text from setTail picks the
 * shown field: "%" shows team commission with a ratio hint, "元" shows salary with a base salary
 * hint. Each bind removes the row's earlier TextWatcher, sets the text, and only then adds a new
 * one, so text written during binding never triggers a save.
 */
package com.qy.material.ui.main.mine.comprehensive.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.bean.TeamCommissionBean;

import java.util.List;

public class TeamCommissionListAdapter extends BaseQuickAdapter<TeamCommissionBean.PositionListBean, BaseViewHolder> {
    private String tail;
    private String id;
    private String lastBoundId;
    private MyEditText etCommission;

    public TeamCommissionListAdapter(List<TeamCommissionBean.PositionListBean> data) {
        super(R.layout.item_list_team_commission, data);
    }
    public void setTail(String json) {
        this.tail = json;
    }
    public void setId(String id) {
        this.id=id;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamCommissionBean.PositionListBean item) {
        double team_commission = item.getTeam_commission();
        double salary = item.getSalary();
        helper.setText(R.id.tv_branch,item.getName());
        helper.setText(R.id.tvState,tail);
        lastBoundId = item.getId();
        etCommission=helper.getView(R.id.et_commission);
        // The active watcher is stored as a tag keyed by the view id; taking it off before setText
        // keeps the programmatic text from reaching saveEditData for the row the view held before.
        Object oldWatcher = etCommission.getTag(R.id.et_commission);
        if (oldWatcher instanceof TextWatcher) {
            etCommission.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // tail must not be null here; any value other than the two units leaves the field's
        // previous text and hint in place.
        if (tail.equals("%")){
            etCommission.setHint("请输入提成比例");
            helper.setText(R.id.et_commission,String.valueOf(team_commission));

        }else if (tail.equals("元")){
            etCommission.setHint("请输入基本工资");
            helper.setText(R.id.et_commission,String.valueOf(salary));
        }
        TextSwitcher watcher = new TextSwitcher(etCommission, helper.getLayoutPosition());
        etCommission.addTextChangedListener(watcher);
        etCommission.setTag(R.id.et_commission, watcher);
        // This untagged tag holds the layout position that afterTextChanged casts to int and
        // passes as the position argument.
        etCommission.setTag(helper.getLayoutPosition());


    }




    /**
     * Only afterTextChanged acts; the two other callbacks are empty.
     */
    class TextSwitcher implements TextWatcher {
        private MyEditText etCommission;
        private int layoutPosition;
        private TeamCommissionListAdapter mHolder;

        public TextSwitcher(MyEditText etCommission, int layoutPosition) {
            this.etCommission = etCommission;
            this.layoutPosition = layoutPosition;

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads lastBoundId at the moment the text changes, which is the id of the row bound
            // most recently.
            TeamCommissionAdapter.saveEditData((int)etCommission.getTag(), s.toString(),lastBoundId);

        }
    }
}
