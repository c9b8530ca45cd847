/*
 * Builds the emergency-contact step of a multi-step person form. init lays out the contacts stored
 * as JSON on the UserAllInfoBean as rows of a CommonFormAdapter, the add button appends three more
 * rows for each new contact, and getParams turns the rows back into a JSON list. setData and
 * setEditable must be called before init, because init reads both. Unlike the other form steps,
 * getParams returns null and delivers its result later as an "emergencyContact" ResultEvent posted
 * on the RxBus.
 */
package com.qy.material.ui.main.person;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.EmergencyContactBean;
import com.qy.material.bean.UserAllInfoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.main.organization.EmployeeEditActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonInfoFragment3 extends FormFragment {

    @BindView(R.id.step_view)
    StepView mStepView;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.fl_add)
    FrameLayout mFlAdd;

    private UserAllInfoBean mData;
    private CommonFormAdapter mAdapter;
    private int currentPosition;
    private boolean editable;

    /**
     * Rows left after type-7 rows are dropped; the list is rebuilt on every getContacts call and
     * read in its onComplete.
     */
    private ArrayList<CommonFormBean> mNewList;

    @Override
    protected int getViewId() {
        // Registers with the RxBus when the layout id is requested; onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.fragment_person_info3;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View rootView) {
        // Step index 2 highlights this step, and an EmployeeEditActivity host gets its own step
        // list.
        List<StepBean> newsStep = CustomDataHelper.getPersonStep(2);
        if (getActivity() instanceof EmployeeEditActivity) {
            newsStep = CustomDataHelper.getEditEmployeeStep(2);
        }
        mStepView.setData(newsStep);
        mRv.setNestedScrollingEnabled(false);

        List<CommonFormBean> data = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // mData must already be set. An empty or missing JSON string gives one blank contact;
        // otherwise each stored contact gets its own rows.
        if (!TextUtils.isEmpty(mData.getEmergencyContact())) {
            List<EmergencyContactBean> list = GsonUtil.parseJsonToList(mData.getEmergencyContact(), new TypeToken<List<EmergencyContactBean>>() {
            }.getType());
            for (int i = 0; i < list.size(); i++) {
                data.addAll(CustomDataHelper.getPersonInfo3(list.get(i)));
                // The first contact gets no type-7 row after it, and read-only mode adds none at
                // all. For example, two contacts in edit mode give contact one's rows, then
                // contact two's rows, then one type-7 row.
                if (i != 0 && editable) {
                    data.add(new CommonFormBean(7).setReservedField(3));
                }
            }
        } else {
            data.addAll(CustomDataHelper.getPersonInfo3());
        }

        mAdapter = new CommonFormAdapter(data);
        mRv.setAdapter(mAdapter);
        mAdapter.setEditable(editable);
        mFlAdd.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    public PersonInfoFragment3 setData(UserAllInfoBean data) {
        mData = data;
        return this;
    }


    public PersonInfoFragment3 setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    @Override
    public boolean checkPrams() {
        // Read-only mode skips validation and always passes.
        return !editable || mAdapter.checkParams();
    }

    @Override
    public HashMap<String, String> getParams() {
        // The result is posted from the subscriber's onComplete, so the null return only means
        // there is no synchronous map; a receiver has to listen for the emergencyContact event.
        getContacts(value -> RxBusUtil.postEvent(new ResultEvent("emergencyContact", value)));
        return null;
    }

    @OnClick(R.id.fl_add)
    public void onViewClicked() {
        addContacts();
    }

    private void addContacts() {
        mAdapter.getData().addAll(CustomDataHelper.getPersonInfo3());
        // Assumes getPersonInfo3() adds exactly three rows. From 7 rows the list grows to 10 and
        // rows 7 to 9 are announced; the type-7 row then lands at index 10.
        mAdapter.notifyItemRangeInserted(mAdapter.getData().size() - 3, 3);
        mAdapter.getData().add(new CommonFormBean(7).setReservedField(3));
        mAdapter.notifyItemInserted(mAdapter.getData().size() - 1);
    }

    private void getContacts(OnGetResultListener listener) {
        List<CommonFormBean> list = mAdapter.getData();
        mNewList = new ArrayList<>();
        // Type-7 rows are filtered out so the remaining rows fall into groups of three, one group
        // per contact. onError does nothing, so on failure the listener is never called.
        Observable.fromIterable(list)
                .filter(bean -> bean.getItemType() != 7)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new Observer<CommonFormBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonFormBean commonFormBean) {
                        mNewList.add(commonFormBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Every contact is made of three consecutive form rows
                        List<List<CommonFormBean>> splitList = Utils.splitList(mNewList, 3);
                        // A null split reports null to the listener instead of an empty string.
                        if (splitList == null) {
                            if (listener != null) {
                                listener.onGetSuccess(null);
                            }
                            return;
                        }
                        List<EmergencyContactBean> list = new ArrayList<>();
                        for (List<CommonFormBean> subList : splitList) {
                            // A group shorter than three is skipped. The EmergencyContactBean
                            // arguments take row 0, then row 2, then row 1.
                            if (subList.size() == 3) {
                                list.add(new EmergencyContactBean(
                                        subList.get(0).getValue(),
                                        subList.get(2).getValue(),
                                        subList.get(1).getValue()
                                ));
                            }
                        }
                        if (listener != null) {
                            // When no complete contact is found, the listener gets an empty string
                            // rather than "[]".
                            if (list.size() == 0) {
                                listener.onGetSuccess("");
                            } else {
                                listener.onGetSuccess(new Gson().toJson(list));
                            }
                        }
                    }
                });
    }
}
