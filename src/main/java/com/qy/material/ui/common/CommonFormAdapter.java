/*
 * Binds a RecyclerView form whose rows are CommonFormBean objects, choosing a layout in the
 * constructor and a binding routine in convert from each bean's item type code. Each routine fills
 * its row from the bean's value, showValue, hint and area fields. It also wires the row's widgets
 * (edit texts, tag flow layouts, bottom-sheet pickers, nested photo grids, switches) so that input
 * is written back into the bean at the holder's current position. Edits are gathered in
 * changeParams by the text watchers and itemDataChanged, while getParams rebuilds a full key/value
 * map from all beans and checkParams validates required beans. The editable flag and the listener
 * fields are read both at bind time and inside click callbacks.
 */
package com.qy.material.ui.common;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArraySet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qy.common.api.ApiService;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.Category2Bean;
import com.qy.material.bean.CommonFormBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.listener.OnCheckChangedListener;
import com.qy.material.listener.OnSelectPhotoListener;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.EditTextDoubleNumWatchUtil;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.InputFilterMinMax;
import com.qy.rice_mall.util.RegexUtils;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.SwitchView;
import com.qy.rice_mall.widget.flowlayout.FlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagAdapter;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class CommonFormAdapter extends BaseMultiItemQuickAdapter<CommonFormBean, BaseViewHolder> {

    /**
     * Nested grid of the most recently bound type 304 row. Every such bind replaces it, so with
     * several 304 rows only the last one is reachable through getPhotosAdapter.
     */
    private PicAdapter mPicAdapter;
    private OnSelectPhotoListener mOnSelectPhotoListener;
    private OnCheckChangedListener mOnChangedListener;
    /**
     * Working index for the delete click in dealDeleteItem. It is set from the delete row's
     * adapter position on each click and counted down as beans are removed.
     */
    private int mDeleteStartPosition;
    private OnTextChangeListener mOnTextChangeListener;
    private SwitchView.OnStateChangedListener mOnStateChangedListener;
    private OnGetContainerListener mOnGetContainerListener;
    /**
     * Keys and latest values of beans changed by the user, filled by the text watchers and by
     * itemDataChanged. getChangeParams hands out this same map, and nothing in this adapter
     * removes entries, so they accumulate across edits.
     */
    private HashMap<String, String> changeParams = new HashMap<>();
    /**
     * Grids of type 303 rows, keyed by bean key so callers and the grid's own change callback can
     * reach them after binding. A rebind under the same key replaces the entry.
     */
    private HashMap<String, PhotoVideoAdapter> mPhotoVideoAdapters;
    /**
     * Grids of type 307 rows, keyed by bean key in the same way as the type 303 map.
     */
    private HashMap<String, PicPhotosAdapter> mPicPhotosAdapterHashMap;


    /**
     * Form-wide switch that defaults to true. Binders read it when a row binds and some click
     * callbacks read it when clicked, so a change reaches already bound rows only partly until
     * they rebind.
     */
    private boolean editable = true;

    /**
     * Last values seen for type 6 or 606 beans keyed startTime and endTime. They persist between
     * calls and are shared by checkParams and itemDataChanged, so the range check can compare two
     * beans that live on different rows.
     */
    String startTime = "";
    String endTime = "";

    /**
     * Rebuilt on each category click, so it uses the category list and row of the click.
     */
    private BaseBottomSheetDialog mSinglePicker;



    /**
     * Registers a layout for each item type code. Several codes share one layout and differ only
     * in the deal method convert runs; for example 2, 201, 203, 402 and 403 all use item_multi_2,
     * and 601 to 609 reuse item_multi_6.
     */
    public CommonFormAdapter(List<CommonFormBean> data) {
        super(data);
        mPhotoVideoAdapters = new HashMap<>();
        mPicPhotosAdapterHashMap = new HashMap<>();
        addItemType(0, R.layout.item_multi_0);
        addItemType(1, R.layout.item_multi_1);
        addItemType(101, R.layout.item_multi_101);
        addItemType(103, R.layout.item_multi_103);
        addItemType(104, R.layout.item_multi_104);
        addItemType(107, R.layout.item_multi_107);
        addItemType(109, R.layout.item_multi_109);
        addItemType(2, R.layout.item_multi_2);
        addItemType(203, R.layout.item_multi_2);
        addItemType(201, R.layout.item_multi_2);
        addItemType(202, R.layout.item_multi_202);
        addItemType(3, R.layout.item_multi_3);
        addItemType(301, R.layout.item_multi_301);
        addItemType(302, R.layout.item_multi_301);
        addItemType(303, R.layout.item_multi_303);
        addItemType(304, R.layout.item_multi_303);
        addItemType(305, R.layout.item_multi_305);
        addItemType(306, R.layout.item_multi_306);
        addItemType(307, R.layout.item_multi_303);
        addItemType(4, R.layout.item_multi_4);
        addItemType(401, R.layout.item_multi_401);
        addItemType(402, R.layout.item_multi_2);
        addItemType(403, R.layout.item_multi_2);
        addItemType(5, R.layout.item_multi_5);
        addItemType(55, R.layout.item_multi_55);
        addItemType(501, R.layout.item_multi_5);
        addItemType(511, R.layout.item_multi_511);
        addItemType(512, R.layout.item_multi_512);
        addItemType(6, R.layout.item_multi_6);
        addItemType(601, R.layout.item_multi_6);
        addItemType(602, R.layout.item_multi_6);
        addItemType(603, R.layout.item_multi_6);
        addItemType(604, R.layout.item_multi_6);
        addItemType(605, R.layout.item_multi_6);
        addItemType(606, R.layout.item_multi_6);
        addItemType(607, R.layout.item_multi_6);
        addItemType(608, R.layout.item_multi_6);
        addItemType(609, R.layout.item_multi_6);
        addItemType(7, R.layout.item_multi_7);
        addItemType(8, R.layout.item_multi_8);
        addItemType(999, R.layout.item_multi_999);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFormBean item) {
        // Dispatches on the bean's item type, then applies the title and required-icon steps that
        // many layouts share. Codes without a case go straight to those shared steps.
        switch (item.getItemType()) {
            case 0:
            case 1:
            case 104:
            case 105:
            case 106:
            case 107:
            case 109:
                dealInput(helper, item);
                break;
            case 101:
                dealInput101(helper, item);
                break;
            case 103:
                dealInput103(helper, item);
                break;
            case 2:
            case 202:
                dealClickShowSinglePicker(helper, item);
                break;
            case 201:
                deal2RichEditor(helper, item);
                break;
            case 203:
                dealClickShowSinglePicker2(helper, item);
                break;
            case 3:
            case 301:
            case 305:
            case 306:
                dealSelectPhoto(helper, item);
                break;
            case 302:
                dealSelectVideo(helper, item);
                break;
            case 303:
                dealPhotoVideo(helper, item);
                break;
            case 304:
                dealPhotos(helper, item);
                break;
            case 307:
                dealPhotosList(helper, item);
                break;

            // Types 4 and 401 put an area picker and a free text input on the same row, so both
            // binders run on one holder. Type 401 also draws a static map from the stored
            // coordinates.
            case 4:
                dealClickShowAreaPicker(helper, item);
                dealInput(helper, item);
                break;
            case 401:
                dealClickShowAreaPicker(helper, item);
                dealInput(helper, item);
                dealMapPic(helper, item);
                break;
            case 402:
                dealClickShowAreaPicker(helper, item);
                break;
            case 403:
                dealClickShowAreaPicker2(helper, item);
                break;
            case 5:
                dealMultipleSelect(helper, item);
                break;
            case 55:
                dealMultipleTaskSelect(helper, item);
                break;
            case 501:
                dealMultipleSelect1(helper, item);
                break;
            case 511:
                dealCategorySelect(helper, item);
                break;
            case 512:
                dealShowValue(helper, item);
                break;
            case 6:
            case 601:
            case 602:
            case 603:
            case 604:
            case 605:
            case 606:
            case 607:
            case 608:
            case 609:
                dealSelectTime(helper, item);
                break;
            case 7:
                dealDeleteItem(helper, item);
                // Returns instead of breaking, so the delete row skips the title and required-icon
                // steps below.
                return;
            case 8:
                dealSwitch(helper, item);
                break;
            case 999:
                dealAddCustomView(helper);
                break;
        }
        // getView returns null when the bound layout has no view with that id, so these steps are
        // skipped for layouts without a title or required icon.
        if (helper.getView(R.id.icon_required) != null) {
            helper.getView(R.id.icon_required).setVisibility(item.isShowRequiredIcon() ? View.VISIBLE : View.GONE);
        }

        if (helper.getView(R.id.tv_title) != null) {
            // Optional fields get the title followed by a small grey (选填) marker rendered from
            // HTML. Otherwise, when a count is enabled it is appended in parentheses; for example
            // title Photos with titleNum 3 shows as Photos(3).
            if (item.isShowSelectableText()) {
                helper.setText(R.id.tv_title, Html.fromHtml(item.getTitle() + "<font color='#666666'><small>(选填)</small></font>"));
            } else {
                if (item.isShowTitleNum()){
                    helper.setText(R.id.tv_title, item.getTitle()+"("+item.getTitleNum()+")");
                } else {
                    helper.setText(R.id.tv_title, item.getTitle());
                }
            }
        }
    }

    public void setOnGetContainerListener(OnGetContainerListener listener) {
        mOnGetContainerListener = listener;
    }

    /**
     * Type 999 rows hand their FrameLayout to the registered listener on every bind so the caller
     * can insert its own view. Without a listener the container stays empty.
     */
    private void dealAddCustomView(BaseViewHolder helper) {
        if (mOnGetContainerListener != null) {
            FrameLayout container = helper.getView(R.id.fl_container);
            mOnGetContainerListener.onGetView(container);
        }
    }

    /**
     * The bean value holds a JSON list of PhotoVideoBean. It is parsed into the grid's data, and
     * when the form is editable one empty bean is appended to act as the trailing add cell.
     */
    private void dealPhotoVideo(BaseViewHolder helper, CommonFormBean item) {
        // In this holder library setGone(id, true) makes the view visible, so the title row shows
        // only when the bean has a title.
        helper.setGone(R.id.ll_title, !TextUtils.isEmpty(item.getTitle()));
        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        rvPic.setNestedScrollingEnabled(false);
        // A new three-column grid and adapter are created on every bind. Nested scrolling is
        // turned off so the outer form list does the scrolling.
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideoBean> photos = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getValue())) {
            photos.addAll(GsonUtil.parseJsonToList(item.getValue(), new TypeToken<List<PhotoVideoBean>>() {}.getType()));
        }
        if (editable) {
            photos.add(new PhotoVideoBean());
        }
        PhotoVideoAdapter photoVideoAdapter = new PhotoVideoAdapter(photos, mContext).setEditable(editable);
        rvPic.setAdapter(photoVideoAdapter);
        // On any change the callback fetches the adapter registered under this key, serialises its
        // getRealData list to JSON with Gson, and stores it on the bean found at the holder's
        // current position rather than on the captured item.
        photoVideoAdapter.setOnDataChangedListener(() -> mData.get(helper.getLayoutPosition()).setValue(new Gson().toJson(getPhotoVideoAdapter(item.getKey()).getRealData())));
        photoVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the last cell triggers selection, and only while editable, which matches the
            // empty add cell appended above. The host receives the row position so it knows which
            // bean to fill.
            if (editable && position == photoVideoAdapter.getData().size() - 1) {
                if (mOnSelectPhotoListener != null) {
                    mOnSelectPhotoListener.onSelect(helper.getLayoutPosition());
                }
            }
        });
        // Registering by key lets the change callback above and outside callers reach this grid
        // later.
        mPhotoVideoAdapters.put(item.getKey(), photoVideoAdapter);
    }

    /**
     * Returns null when no type 303 row with this key has been bound yet.
     */
    public PhotoVideoAdapter getPhotoVideoAdapter(String key) {
        try {
            return mPhotoVideoAdapters.get(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same flow as dealPhotoVideo for type 307 rows: JSON list value, optional trailing add cell,
     * last-cell selection and JSON write-back, using PicPhotosAdapter and its own key map.
     */
    private void dealPhotosList(BaseViewHolder helper, CommonFormBean item) {
        helper.setGone(R.id.ll_title, !TextUtils.isEmpty(item.getTitle()));
        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        rvPic.setNestedScrollingEnabled(false);
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideoBean> photos = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getValue())) {
            photos.addAll(GsonUtil.parseJsonToList(item.getValue(), new TypeToken<List<PhotoVideoBean>>() {}.getType()));
        }
        if (editable) {
            photos.add(new PhotoVideoBean());
        }
        PicPhotosAdapter picAdapter = new PicPhotosAdapter(photos, mContext).setEditable(editable);
        rvPic.setAdapter(picAdapter);
        picAdapter.setOnDataChangedListener(() -> mData.get(helper.getLayoutPosition()).setValue(new Gson().toJson(getPicPhotosAdapter(item.getKey()).getRealData())));
        picAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (editable && position == picAdapter.getData().size() - 1) {
                if (mOnSelectPhotoListener != null) {
                    mOnSelectPhotoListener.onSelect(helper.getLayoutPosition());
                }
            }
        });
        mPicPhotosAdapterHashMap.put(item.getKey(), picAdapter);
    }

    public PicPhotosAdapter getPicPhotosAdapter(String key) {
        try {
            return mPicPhotosAdapterHashMap.get(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Resolves the bean key at this index of the adapter data, then looks up its grid. An
     * out-of-range index is caught and yields null; the overload below does the same for type 303
     * grids.
     */
    public PicPhotosAdapter getPicPhotosAdapter(int position) {
        try {
            String key = getData().get(position).getKey();
            return getPicPhotosAdapter(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public PhotoVideoAdapter getPhotoVideoAdapter(int position) {
        try {
            String key = getData().get(position).getKey();
            return getPhotoVideoAdapter(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Type 304 rows store image paths as one comma-separated string. For example, a,b gives two
     * cells, plus an empty-string add cell when editable. On change, the bean value is replaced
     * with the adapter's getUploadPic result.
     */
    private void dealPhotos(BaseViewHolder helper, CommonFormBean item) {
        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        rvPic.setNestedScrollingEnabled(false);
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<String> photos = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getValue())) {
            photos.addAll(Arrays.asList(item.getValue().split(",")));
        }
        if (editable) {
            photos.add("");
        }
        mPicAdapter = new PicAdapter(photos, mContext).setEditable(editable);
        rvPic.setAdapter(mPicAdapter);
        mPicAdapter.setOnDataChangedListener(() -> mData.get(helper.getLayoutPosition()).setValue(mPicAdapter.getUploadPic()));
        mPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Like the other grids, only the trailing add cell in editable mode asks the host to
            // select pictures for this row.
            if (editable && position == mPicAdapter.getData().size() - 1) {
                if (mOnSelectPhotoListener != null) {
                    mOnSelectPhotoListener.onSelect(helper.getLayoutPosition());
                }
            }
        });
    }

    public PicAdapter getPhotosAdapter() {
        return mPicAdapter;
    }

    /**
     * A bean value of 1 means on and anything else means off. Toggles write 1 or 0 back, update
     * the switch's own state, then forward to the listener set through setOnStateChangedListener.
     */
    private void dealSwitch(BaseViewHolder helper, CommonFormBean item) {
        SwitchView localSwitch = helper.getView(R.id.sv);
        localSwitch.setOpened("1".equals(item.getValue()));
        // Whether the switch may be toggled follows the form-wide editable flag.
        localSwitch.setCanSwitch(editable);
        localSwitch.setEnabled(false);
        localSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mData.get(helper.getLayoutPosition()).setValue("1");
                view.setOpened(true);
                if (mOnStateChangedListener != null) {
                    mOnStateChangedListener.toggleToOn(view);
                }
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mData.get(helper.getLayoutPosition()).setValue("0");
                view.setOpened(false);
                if (mOnStateChangedListener != null) {
                    mOnStateChangedListener.toggleToOff(view);
                }
            }
        });
    }

    public void setOnStateChangedListener(SwitchView.OnStateChangedListener onStateChangedListener) {
        mOnStateChangedListener = onStateChangedListener;
    }

    /**
     * Runs only when both coordinates are present. They are joined as longitude then latitude, so
     * 120.1 and 30.2 become 120.1,30.2, and that string is passed to Utils.getStaticMap to obtain
     * the image address.
     */
    private void dealMapPic(BaseViewHolder helper, CommonFormBean item) {
        if (item.getArea() != null && !TextUtils.isEmpty(item.getArea().getLatitude()) && !TextUtils.isEmpty(item.getArea().getLongitude())) {
            String longitude = item.getArea().getLongitude();
            String latitude = item.getArea().getLatitude();
            String city = longitude + "," + latitude;
            String staticMap = Utils.getStaticMap(city);
            GlideUtil.showWithFullUrl(staticMap, helper.getView(R.id.iv_static_map));
            if (editable) {
                // Map taps reach the host through the adapter's item child click listener. No
                // listener is added when the form is read-only.
                helper.addOnClickListener(R.id.iv_static_map);
            }
        }
    }

    /**
     * Options come from showValue split on commas, and the selection is stored as the chosen
     * option texts joined by commas.
     */
    private void dealMultipleSelect(BaseViewHolder helper, CommonFormBean item) {
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tfl_common);
        // A read-only form allows zero selections. Otherwise a non-zero getType() caps how many
        // tags may be selected, and zero leaves the layout's default limit.
        if (!editable) {
            tagFlowLayout.setEditable(false);
            tagFlowLayout.setMaxSelectCount(0);
        } else {
            if (item.getType() != 0) {
                tagFlowLayout.setMaxSelectCount(item.getType());
            }
        }
        String content = item.getShowValue();
        // A showValue without any comma builds no tags and no select listener, so a list with a
        // single option shows nothing.
        if (!TextUtils.isEmpty(content) && content.contains(",")) {
            final List<String> datas = Arrays.asList(content.split(","));
            // 创建适配器对象
            TagAdapter<String> tagAdaper = new TagAdapter<String>(datas) {
                @Override
                public View getView(FlowLayout parent, int position, String data) {
                    TextView tagView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_text, tagFlowLayout, false);
                    tagView.setText(data);
                    return tagView;
                }
            };
// 初始化适配器
            tagFlowLayout.setAdapter(tagAdaper);

            String value = item.getValue();

            // Each stored text is mapped to its index among the options. Texts not among the
            // options are dropped, and duplicates map to the first match; for example, options
            // A,B,C with value C,A select indices 2 and 0.
            if (!TextUtils.isEmpty(value)) {
                String[] strings = value.split(",");
                Set<Integer> set = new ArraySet<>();
                int key = 0;
                for (String s : strings) {
                    if (datas.contains(s)) {
                        key = datas.indexOf(s);
                        set.add(key);
                    }
                }
                tagAdaper.setSelectedList(set);
            }
            // Rebuilds the value from scratch on each change, joining the selected texts in the
            // iteration order of the set the layout supplies and removing the trailing comma. An
            // empty selection stores an empty string, and the check listener then gets the row
            // position and new value.
            tagFlowLayout.setOnSelectListener(selectPosSet -> {
                StringBuilder builder = new StringBuilder();
                for (Integer selectPos : selectPosSet) {
                    builder.append(datas.get(selectPos));
                    builder.append(",");
                }
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                CommonFormBean commonFormBean = mData.get(helper.getLayoutPosition());
                commonFormBean.setValue(builder.toString());
                if (mOnChangedListener != null) {
                    mOnChangedListener.onCheckChanged(helper.getLayoutPosition(), commonFormBean.getValue());
                }
            });
        }
    }

    /**
     * Works like dealMultipleSelect, but the chosen tag also decides whether a picker text view or
     * a free-text field is shown. The visible one supplies the bean value.
     */
    private void dealMultipleTaskSelect(BaseViewHolder helper, CommonFormBean item) {
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tfl_common);
        MyTextView tvTaskValue = helper.getView(R.id.tv_value);
        MyEditText etTaskValue = helper.getView(R.id.et_value);
        // The task text view is wired to the item child click listener, so the host fills it.
        helper.addOnClickListener(R.id.tv_value);
        replaceTextWatcher(etTaskValue, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field only writes into the bean while it is visible, so text changes in the
                // hidden field leave a picker value alone.
                if (etTaskValue.getVisibility() == View.VISIBLE) {
                    mData.get(helper.getLayoutPosition()).setValue(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (!editable) {
            tagFlowLayout.setEditable(false);
            tagFlowLayout.setMaxSelectCount(0);
        } else {
            if (item.getType() != 0) {
                tagFlowLayout.setMaxSelectCount(item.getType());
            }
        }
        String content = item.getShowValue();
        if (!TextUtils.isEmpty(content) && content.contains(",")) {
            final List<String> datas = Arrays.asList(content.split(","));
            // 创建适配器对象
            TagAdapter<String> tagAdaper = new TagAdapter<String>(datas) {
                @Override
                public View getView(FlowLayout parent, int position, String data) {
                    TextView tagView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_text, tagFlowLayout, false);
                    tagView.setText(data);
                    return tagView;
                }
            };
// 初始化适配器
            tagFlowLayout.setAdapter(tagAdaper);

            String value = item.getValue();

            if (!TextUtils.isEmpty(value)) {
                String[] strings = value.split(",");
                Set<Integer> set = new ArraySet<>();
                int key = 0;
                for (String s : strings) {
                    if (datas.contains(s)) {
                        key = datas.indexOf(s);
                        set.add(key);
                    }
                }
                tagAdaper.setSelectedList(set);
            }
            tagFlowLayout.setOnSelectListener(selectPosSet -> {
                StringBuilder builder = new StringBuilder();
                for (Integer selectPos : selectPosSet) {
                    builder.append(datas.get(selectPos));
                    builder.append(",");
                }
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                CommonFormBean commonFormBean = mData.get(helper.getLayoutPosition());
                if (builder.toString().equals("事件库任务")) {//事件库任务：显示选择框，隐藏输入框
                    tvTaskValue.setVisibility(View.VISIBLE);
                    etTaskValue.setVisibility(View.GONE);
                    commonFormBean.setValue(tvTaskValue.getText().toString());
                } else if (builder.toString().equals("自定义任务")) {//自定义任务：显示输入框，隐藏选择框
                    tvTaskValue.setVisibility(View.GONE);
                    etTaskValue.setVisibility(View.VISIBLE);
                    commonFormBean.setValue(Objects.requireNonNull(etTaskValue.getText()).toString());
                } else {
                    tvTaskValue.setVisibility(View.GONE);
                    etTaskValue.setVisibility(View.GONE);
                    commonFormBean.setValue("");
                }
            });
        }
    }


    /**
     * Here showValue is a JSON list of PickerItemBean. Tags show each item's text while the value
     * stores the comma-joined item values; for example, items with values 1, 2 and 5 and a stored
     * value of 2,5 restore indices 1 and 2.
     */
    private void dealMultipleSelect1(BaseViewHolder helper, CommonFormBean item) {
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tfl_common);
        String content = item.getShowValue();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        final List<PickerItemBean> datas = GsonUtil.parseJsonToList(content, new TypeToken<List<PickerItemBean>>() {}.getType());
        // 创建适配器对象
        TagAdapter<PickerItemBean> tagAdaper = new TagAdapter<PickerItemBean>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, PickerItemBean data) {
                TextView tagView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_text, tagFlowLayout, false);
                tagView.setText(data.getText());
                return tagView;
            }
        };
        // 初始化适配器
        tagFlowLayout.setAdapter(tagAdaper);

        // The cap is applied after the adapter is set, and getSelectedMax further down reads the
        // result. Single-choice tag handling therefore depends on the limit ending up at 1.
        if (!editable) {
            tagFlowLayout.setEditable(false);
            tagFlowLayout.setMaxSelectCount(0);
        } else {
            if (item.getType() != 0) {
                tagFlowLayout.setMaxSelectCount(item.getType());
            }
        }

        String value = item.getValue();

        if (!TextUtils.isEmpty(value)) {
            Set<Integer> set = new HashSet<>();
            List<String> asList = Arrays.asList(value.split(","));
            for (int i = 0; i < datas.size(); i++) {
                if (asList.contains(datas.get(i).getValue())) {
                    set.add(i);
                }
            }
            tagAdaper.setSelectedList(set);
        }

        if (editable) {
            tagFlowLayout.setOnSelectListener(selectPosSet -> {
                StringBuilder builder = new StringBuilder();
                for (Integer selectPos : selectPosSet) {
                    builder.append(datas.get(selectPos).getValue());
                    builder.append(",");
                }
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                CommonFormBean commonFormBean = mData.get(helper.getLayoutPosition());
                commonFormBean.setValue(builder.toString());
                // Unlike dealMultipleSelect, this path also calls itemDataChanged, which rebinds
                // the row and records the new value in changeParams.
                itemDataChanged(helper.getLayoutPosition());
                if (mOnChangedListener != null) {
                    mOnChangedListener.onCheckChanged(helper.getLayoutPosition(), commonFormBean.getValue());
                }
            });
            // With one selectable tag, a click also copies that option's text into the bean's hint
            // at the holder's current position.
            if (tagFlowLayout.getSelectedMax() == 1) {
                tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
                    mData.get(helper.getLayoutPosition()).setHint(datas.get(position).getText());
                    return true;
                });
            }
        }
    }

    /**
     * Removes the delete row together with the reservedField beans before it, walking backwards
     * with one removal notification each. For example, reservedField 2 on the row at adapter
     * position 5 removes positions 5, 4 and 3. A reservedField of 0 leaves the list unchanged.
     */
    private void dealDeleteItem(BaseViewHolder helper, CommonFormBean item) {
        TextView tvDelete = helper.getView(R.id.tv_delete);
        tvDelete.setOnClickListener(v -> {
            int num = item.getReservedField();
            if (num == 0) {
                return;
            }
            mDeleteStartPosition = helper.getAdapterPosition();
            for (int i = 0; i < num + 1; i++) {
                // List.remove(Object) removes the first element equal to the bean found at the
                // current index.
                getData().remove(getData().get(mDeleteStartPosition));
                notifyItemRemoved(mDeleteStartPosition);
                mDeleteStartPosition--;
            }

        });
    }

    /**
     * Picks a time picker variant by item type. Results are stored as both value and showValue,
     * except for type 602, which keeps the year as value and the picker's text as showValue; every
     * result then goes through itemDataChanged.
     */
    private void dealSelectTime(BaseViewHolder helper, CommonFormBean item) {
        MyTextView tvValue = helper.getView(R.id.tv_time);
        // Without a configured hint the placeholder is 请选择 followed by the title.
        if (TextUtils.isEmpty(item.getHint())) {
            tvValue.setHint("请选择" + item.getTitle());
        } else {
            tvValue.setHint(item.getHint());
        }
        tvValue.setText(item.getValue());
        // The dialog is rebuilt on every click so it opens at the bean's current value. Types
        // without their own branch, including 6, use the default picker.
        tvValue.setOnClickListener(v -> {
            BaseBottomSheetDialog dialog;
            if (item.getItemType() == 601) {
                dialog = BottomSheetDialogHelper.getTimePickerAll(mContext, result -> {
                    mData.get(helper.getLayoutPosition()).setValue(result).setShowValue(result);
                    itemDataChanged(helper.getLayoutPosition());
                }, item.getValue());
            } else if (item.getItemType() == 602) {
                dialog = BottomSheetDialogHelper.getYearPicker(mContext,
                        (year, result) -> {
                            mData.get(helper.getLayoutPosition()).setValue(year).setShowValue(result);
                            itemDataChanged(helper.getLayoutPosition());
                        }, item.getValue());
            } else if (item.getItemType() == 603) {
                dialog = BottomSheetDialogHelper.getHourMinutePicker(mContext, result -> {
                    mData.get(helper.getLayoutPosition()).setValue(result).setShowValue(result);
                    itemDataChanged(helper.getLayoutPosition());
                }, item.getValue());
            } else if (item.getItemType() == 604) {
                dialog = BottomSheetDialogHelper.getTimePickerWithOutSec(mContext, result -> {
                    mData.get(helper.getLayoutPosition()).setValue(result).setShowValue(result);
                    itemDataChanged(helper.getLayoutPosition());
                }, item.getValue());
            } else if (item.getItemType() == 605) {
                dialog = BottomSheetDialogHelper.getTimePicker(mContext, item.getValue(), "yyyy-MM-dd HH:mm", true, result -> {
                    mData.get(helper.getLayoutPosition()).setValue(result).setShowValue(result);
                    itemDataChanged(helper.getLayoutPosition());
                });
            } else if (item.getItemType() == 606) {
                dialog = BottomSheetDialogHelper.getTimePicker(mContext, 3, item.getValue(), "yyyy-MM-dd HH:mm", true, result -> {
                    mData.get(helper.getLayoutPosition()).setValue(result).setShowValue(result);
                    itemDataChanged(helper.getLayoutPosition());
                });
            } else if (item.getItemType() == 607) {
                dialog = BottomSheetDialogHelper.getTimePicker(mContext, 3, item.getValue(), "yyyy-MM-dd HH:mm", result -> {
                    mData.get(helper.getLayoutPosition()).setValue(result).setShowValue(result);
                    itemDataChanged(helper.getLayoutPosition());
                });
            } else if (item.getItemType() == 608) {
                dialog = BottomSheetDialogHelper.getTimePicker(mContext, 3, item.getValue(), "yyyy-MM-dd", result -> {
                    mData.get(helper.getLayoutPosition()).setValue(result).setShowValue(result);
                    itemDataChanged(helper.getLayoutPosition());
                });

            } else if (item.getItemType() == 609) {
                dialog = BottomSheetDialogHelper.getYearMouthDayHourPicker(mContext, result -> {
                    mData.get(helper.getLayoutPosition()).setValue(result).setShowValue(result);
                    itemDataChanged(helper.getLayoutPosition());
                }, item.getValue());
            } else {
                dialog = BottomSheetDialogHelper.getTimePicker(mContext, result -> {
                    mData.get(helper.getLayoutPosition()).setValue(result).setShowValue(result);
                    itemDataChanged(helper.getLayoutPosition());
                }, item.getValue());
            }
            if (dialog != null) {
                dialog.show();
            }
        });
        // Must run after setOnClickListener, which itself marks the view clickable. With the form
        // read-only this turns clicks off again.
        tvValue.setClickable(editable);
        if (!editable) {
            tvValue.setDrawableNone();
        }
    }

    /**
     * With no value, type 3 shows the head placeholder. Types 305 and 306 use getType() as a
     * drawable resource id when it is non-zero, or the ID card placeholder otherwise, and type 301
     * shows the generic add image.
     */
    private void dealSelectPhoto(BaseViewHolder helper, CommonFormBean item) {
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        if (!TextUtils.isEmpty(item.getValue())) {
            showImg(item.getValue(), ivLogo, item.getItemType());
        } else {
            if (item.getItemType() == 3) {
                ivLogo.setImageResource(R.drawable.icon_add_head);
            } else {
                if (item.getItemType() == 305 || item.getItemType() == 306) {
                    ivLogo.setImageResource(item.getType() == 0 ? R.drawable.icon_idcard_placeholder : item.getType());
                } else {
                    ivLogo.setImageResource(R.drawable.icon_add_photo_video);
                }
            }
        }
        // Editable forms ask the host to pick a picture for this row position. Read-only forms
        // with a value open it full size instead.
        ivLogo.setOnClickListener(v -> {
            if (editable) {
                if (mOnSelectPhotoListener != null) {
                    mOnSelectPhotoListener.onSelect(helper.getLayoutPosition());
                }
            } else {
                if (!TextUtils.isEmpty(item.getValue())) {
                    BigImageUtil.toBigNetImage(mContext, ivLogo, item.getValue());
                }
            }
        });
    }

    /**
     * The video URL is ApiService.HOST followed by the bean value. The thumbnail arrives through a
     * callback, and the placeholder is used when no bitmap comes back.
     */
    private void dealSelectVideo(BaseViewHolder helper, CommonFormBean item) {
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        if (!TextUtils.isEmpty(item.getValue())) {
            String url = ApiService.HOST + item.getValue();
            Utils.createVideoThumbnail(url, bitmap -> {
                if (bitmap != null) {
                    ivLogo.setImageBitmap(bitmap);
                } else {
                    ivLogo.setImageResource(R.drawable.icon_place_holder);
                }
            });
        } else {
            ivLogo.setImageResource(R.drawable.icon_place_holder);
        }
        // Editable forms ask the host to select a video for this row. Read-only forms with a value
        // open the video player on the same URL.
        ivLogo.setOnClickListener(v -> {
            if (editable) {
                if (mOnSelectPhotoListener != null) {
                    mOnSelectPhotoListener.onSelect(helper.getLayoutPosition());
                }
            } else {
                if (!TextUtils.isEmpty(item.getValue())) {
                    String url = ApiService.HOST + item.getValue();
                    WatchVideoActivity.startMe(mContext, url);
                }
            }
        });
    }

    /**
     * Type 512 rows are display only: showValue is written into the et_value view and nothing is
     * read back.
     */
    private void dealShowValue(BaseViewHolder helper, CommonFormBean item) {
        helper.setText(R.id.et_value, item.getShowValue());
    }

    /**
     * showValue holds a JSON list of Category2Bean. When the bean already has a cateName, the
     * subcategories of every entry whose title equals it are collected and passed on as tags,
     * restoring the earlier choice.
     */
    private void dealCategorySelect(BaseViewHolder helper, CommonFormBean item) {
        MyTextView tvCategoryValue = helper.getView(R.id.tv_category_value);
        String content = item.getShowValue();
        if (TextUtils.isEmpty(content)) {
            return;
        }

        List<Category2Bean> tagList = GsonUtil.parseJsonToList(content, new TypeToken<List<Category2Bean>>() {}.getType());
        String cateName = item.getCateName();
        if (!TextUtils.isEmpty(cateName)) {
            helper.setText(R.id.tv_category_value, cateName);
            List<Category2Bean.NextListBean> tagList1 = new ArrayList<>();
            for (Category2Bean category2Bean : tagList) {
                if (category2Bean.getTitile().equals(cateName)) {
                    tagList1.addAll(category2Bean.getNextList());
                }
            }
            dealMultipleSelect2(helper, tagList1, item, cateName, item.getCateId());
        }
        // When the adapter handles the click, a single picker over the categories opens. The
        // chosen value becomes the shown category and that entry's subcategories replace the tags,
        // with the picker's title passed on as cateId.
        if (item.isDealInAdapter()) {
            tvCategoryValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSinglePicker = BottomSheetDialogHelper.getSinglePicker(mContext, tagList,
                            (title, value, position) -> {
                                helper.setText(R.id.tv_category_value, value);
                                dealMultipleSelect2(helper, tagList.get(position).getNextList(), item, value, title);
                            });
                    mSinglePicker.show();
                }
            });
        }

    }

    /**
     * Builds the subcategory tags and keeps the bean in step. A selection writes the comma-joined
     * subcategory values, and a stored cateTitleId restores the selection and copies hint,
     * cateName, cateTitleId, cateId and value onto the bean at the holder's position.
     */
    private void dealMultipleSelect2(BaseViewHolder helper, List<Category2Bean.NextListBean> item, CommonFormBean item1,
                                         String cateName, String cateId) {
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tfl_common);
        if (item == null) {
            return;
        }
        final List<Category2Bean.NextListBean> datas = item;
        // 创建适配器对象
        TagAdapter<Category2Bean.NextListBean> tagAdaper = new TagAdapter<Category2Bean.NextListBean>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, Category2Bean.NextListBean data) {
                TextView tagView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_text, tagFlowLayout, false);
                tagView.setText(data.getText());
                return tagView;
            }
        };
        // 初始化适配器
        tagFlowLayout.setAdapter(tagAdaper);

        // The limit from getType() is set before getSelectedMax is read below. The read-only zero
        // cap comes at the very end, after the tag click listener has been decided.
        if (item1.getType() != 0) {
            tagFlowLayout.setMaxSelectCount(item1.getType());
        }

        tagFlowLayout.setOnSelectListener(selectPosSet -> {
            StringBuilder builder = new StringBuilder();
            for (Integer selectPos : selectPosSet) {
                builder.append(datas.get(selectPos).getValue());
                builder.append(",");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            CommonFormBean commonFormBean = mData.get(helper.getLayoutPosition());
            commonFormBean.setValue(builder.toString());
            if (mOnChangedListener != null) {
                mOnChangedListener.onCheckChanged(helper.getLayoutPosition(), commonFormBean.getValue());
            }
        });
        String cateTitleId = item1.getCateTitleId();
        // cateTitleId is matched against each subcategory's value; for example, 3,7 selects the
        // tags whose values are 3 and 7. It then also becomes the bean's value.
        if (!TextUtils.isEmpty(cateTitleId)) {
            Set<Integer> set = new HashSet<>();
            List<String> asList = Arrays.asList(cateTitleId.split(","));
            for (int i = 0; i < datas.size(); i++) {
                if (asList.contains(datas.get(i).getValue())) {
                    set.add(i);
                }
            }
            tagAdaper.setSelectedList(set);
            mData.get(helper.getLayoutPosition()).setHint(item1.getHint());
            mData.get(helper.getLayoutPosition()).setCateName(cateName);
            mData.get(helper.getLayoutPosition()).setCateTitleId(item1.getCateTitleId());
            mData.get(helper.getLayoutPosition()).setCateId(cateId);
            mData.get(helper.getLayoutPosition()).setValue(cateTitleId);
        }

        // With one selectable tag, a click records that subcategory's title as hint, its id as
        // cateTitleId, and the passed cateName and cateId on the bean.
        if (tagFlowLayout.getSelectedMax() == 1) {
            tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
                mData.get(helper.getLayoutPosition()).setHint(datas.get(position).getTitile());
                mData.get(helper.getLayoutPosition()).setCateName(cateName);
                mData.get(helper.getLayoutPosition()).setCateTitleId(datas.get(position).getId());
                mData.get(helper.getLayoutPosition()).setCateId(cateId);
                return true;
            });
        }
        if (!editable) {
            tagFlowLayout.setMaxSelectCount(0);
        }
    }

    /**
     * Type 103 is a numeric field limited to 0–100 by InputFilterMinMax and watched by
     * EditTextDoubleNumWatchUtil. showValue is shown as unit text and tagging as an extra label.
     */
    private void dealInput103(BaseViewHolder helper, CommonFormBean item) {
        MyEditText etValue = helper.getView(R.id.et_value);
        if (item.getInputType() != 0) {
            // The multi-line flag is always OR'd in. For example, a configured TYPE_CLASS_NUMBER
            // (2) becomes 131074.
            etValue.setInputType(item.getInputType() | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        } else {
            etValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
        etValue.setFilters(new InputFilter[]{new InputFilterMinMax(0.0, 100.0)});
        EditTextDoubleNumWatchUtil.watchEditView(etValue);
        // When both unit and tagging are present both texts are set. Otherwise only the unit text
        // is set, and the tagging view is shown or hidden depending on whether tagging is
        // non-empty.
        if (!TextUtils.isEmpty(item.getShowValue()) && !TextUtils.isEmpty(item.getTagging())) {
            helper.setText(R.id.tv_unit, item.getShowValue());
            helper.setText(R.id.tv_tagging, item.getTagging());
        } else {
            if (!TextUtils.isEmpty(item.getTagging())) {
                helper.setGone(R.id.tv_tagging,true);
            } else {
                helper.setGone(R.id.tv_tagging,false);
            }
            helper.setText(R.id.tv_unit, item.getShowValue());
        }
        etValue.setText(item.getValue());
        if (TextUtils.isEmpty(item.getHint())) {
            etValue.setHint("请输入" + item.getTitle());
        } else {
            etValue.setHint(item.getHint());
        }
        // setFilters replaces the whole filter array, so a non-zero getType() swaps the 0–100
        // filter above for a length limit of that many characters.
        if (item.getType() != 0) {
            etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getType())});
        }
        // Each change is written into the bean at the holder's current position and into
        // changeParams, and the text listener is told. An emptied field is reported to the
        // listener as 0 while the bean keeps the empty string.
        replaceTextWatcher(etValue, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                CommonFormBean commonFormBean = mData.get(helper.getLayoutPosition());
                commonFormBean.setValue(content);
                changeParams.put(commonFormBean.getKey(), commonFormBean.getValue());
                if (mOnTextChangeListener != null) {
                    if (TextUtils.isEmpty(content)) {
                        mOnTextChangeListener.onTextChanged(helper.getLayoutPosition(), "0");
                    } else {
                        mOnTextChangeListener.onTextChanged(helper.getLayoutPosition(), content);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Typing is possible only when both the form and the bean allow editing. Otherwise the
        // text is greyed with #999999.
        etValue.setEnabled(editable && item.isEditable());
        if (!editable || !item.isEditable()) {
            etValue.setTextColor(Color.parseColor("#999999"));
        }
        // The keyboard action moves focus to the next focusable view below, and the action is
        // always reported as consumed.
        etValue.setOnEditorActionListener((v, actionId, event) -> {
            View viewNext = v.focusSearch(View.FOCUS_DOWN);

            if (viewNext != null) {
                viewNext.requestFocus(View.FOCUS_DOWN);
            }
            return true;
        });
    }

    /**
     * Type 101 follows the dealInput steps: input type with multi-line flag, unit texts, value,
     * hint, length filter, watcher and enable state. The decimal watcher is attached last, after
     * the text watcher has been replaced.
     */
    private void dealInput101(BaseViewHolder helper, CommonFormBean item) {
        MyEditText etValue = helper.getView(R.id.et_value);
        if (item.getInputType() != 0) {
            etValue.setInputType(item.getInputType() | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        } else {
            etValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
        if (item.getItemType() == 107) {
            if (!TextUtils.isEmpty(item.getShowValue()) && !TextUtils.isEmpty(item.getTagging()) && !TextUtils.isEmpty(item.getTips())) {
                helper.setText(R.id.tv_unit, item.getShowValue());
                helper.setText(R.id.tv_tips_key, item.getTips());
                helper.setText(R.id.tv_tips_value, item.getTagging());
            }

        }
        if (item.getItemType() == 109) {
            if (!TextUtils.isEmpty(item.getShowValue())) {
                helper.setText(R.id.tv_unit, item.getShowValue());
            }
        }
        etValue.setText(item.getValue());
        if (TextUtils.isEmpty(item.getHint())) {
            etValue.setHint("请输入" + item.getTitle());
        } else {
            etValue.setHint(item.getHint());
        }
        if (item.getType() != 0) {
            etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getType())});
        }
        replaceTextWatcher(etValue, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                CommonFormBean commonFormBean = mData.get(helper.getLayoutPosition());
                commonFormBean.setValue(content);
                changeParams.put(commonFormBean.getKey(), commonFormBean.getValue());
                if (mOnTextChangeListener != null) {
                    if (TextUtils.isEmpty(content)) {
                        mOnTextChangeListener.onTextChanged(helper.getLayoutPosition(), "0");
                    } else {
                        mOnTextChangeListener.onTextChanged(helper.getLayoutPosition(), content);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etValue.setEnabled(editable && item.isEditable());
        if (!editable || !item.isEditable()) {
            etValue.setTextColor(Color.parseColor("#999999"));
        }
        etValue.setOnEditorActionListener((v, actionId, event) -> {
            View viewNext = v.focusSearch(View.FOCUS_DOWN);

            if (viewNext != null) {
                viewNext.requestFocus(View.FOCUS_DOWN);
            }
            return true;
        });
        // Only the multi-line number input types listed in isDigits get the decimal watcher.
        if (isDigits(etValue.getInputType())) {
            EditTextDoubleNumWatchUtil.watchEditView(etValue);
        }
    }

    /**
     * Shared text input binding for types 0, 1, 104, 107 and 109 and for the text part of types 4
     * and 401. showValue supplies the unit for 104, 107 and 109, and 107 also shows tips and
     * tagging, but only when all three are present.
     */
    private void dealInput(BaseViewHolder helper, CommonFormBean item) {
        MyEditText etValue = helper.getView(R.id.et_value);
        if (item.getInputType() != 0) {
            etValue.setInputType(item.getInputType() | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        } else {
            etValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
        if (item.getItemType() == 104) {
            if (!TextUtils.isEmpty(item.getShowValue())) {
                helper.setText(R.id.tv_unit, item.getShowValue());
            }

        }
        if (item.getItemType() == 107) {
            if (!TextUtils.isEmpty(item.getShowValue()) && !TextUtils.isEmpty(item.getTagging()) && !TextUtils.isEmpty(item.getTips())) {
                helper.setText(R.id.tv_unit, item.getShowValue());
                helper.setText(R.id.tv_tips_key, item.getTips());
                helper.setText(R.id.tv_tips_value, item.getTagging());
            }

        }
        if (item.getItemType() == 109) {
            if (!TextUtils.isEmpty(item.getShowValue())) {
                helper.setText(R.id.tv_unit, item.getShowValue());
            }
        }
        // This setText runs while the watcher from the row's previous bind is still attached,
        // because replaceTextWatcher comes later in this method.
        etValue.setText(item.getValue());
        // The check uses the input type after the multi-line flag was added above, which is the
        // form isDigits expects.
        if (isDigits(etValue.getInputType())) {
            EditTextDoubleNumWatchUtil.watchEditView(etValue);
        }
        if (TextUtils.isEmpty(item.getHint())) {
            etValue.setHint("请输入" + item.getTitle());
        } else {
            etValue.setHint(item.getHint());
        }
        if (item.getType() != 0) {
            etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getType())});
        }
        replaceTextWatcher(etValue, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                CommonFormBean commonFormBean = mData.get(helper.getLayoutPosition());
                commonFormBean.setValue(content);
                changeParams.put(commonFormBean.getKey(), commonFormBean.getValue());
                if (mOnTextChangeListener != null) {
                    if (TextUtils.isEmpty(content)) {
                        mOnTextChangeListener.onTextChanged(helper.getLayoutPosition(), "0");
                    } else {
                        mOnTextChangeListener.onTextChanged(helper.getLayoutPosition(), content);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etValue.setEnabled(editable && item.isEditable());
        if (!editable || !item.isEditable()) {
            etValue.setTextColor(Color.parseColor("#999999"));
        }
        etValue.setOnEditorActionListener((v, actionId, event) -> {
            View viewNext = v.focusSearch(View.FOCUS_DOWN);

            if (viewNext != null) {
                viewNext.requestFocus(View.FOCUS_DOWN);
            }
            return true;
        });
    }

    /**
     * Matches the values the binders produce for number fields once TYPE_TEXT_FLAG_MULTI_LINE
     * (131072) is OR'd in: 131072 plus TYPE_CLASS_NUMBER (2) is 131074, adding
     * TYPE_NUMBER_FLAG_DECIMAL (8192) gives 139266, and 131072 plus 8192 alone is 139264. Any
     * extra flag, such as TYPE_NUMBER_FLAG_SIGNED (4096), changes the sum and returns false.
     */
    private boolean isDigits(int inputType) {
        List<Integer> list = new ArrayList<>();
        //多行 | 数字 | 小数	139266
        list.add(139266);
        //多行 | 数字	131074
        list.add(131074);
        //多行 | 小数	139264
        list.add(139264);

        return list.contains(inputType);
    }

    /**
     * Rows are recycled, so an EditText can still carry the watcher from an earlier bind that
     * writes to another position. The current watcher is kept in the view tag under R.id.et_value
     * and removed before the new one is added. This leaves at most one watcher installed through
     * this method per field; watchers added elsewhere are not touched.
     */
    private void replaceTextWatcher(MyEditText editText, TextWatcher watcher) {
        Object old = editText.getTag(R.id.et_value);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.setTag(R.id.et_value, watcher);
        editText.addTextChangedListener(watcher);
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        mOnTextChangeListener = onTextChangeListener;
    }

    /**
     * Types 2 and 202 show showValue as the text. With isDealInAdapter the adapter opens a single
     * picker seeded with the row's title and current showValue; otherwise the tap goes to the host
     * through the item child click listener.
     */
    private void dealClickShowSinglePicker(BaseViewHolder helper, CommonFormBean item) {
        MyTextView tvValue = helper.getView(R.id.tv_value);
        if (!TextUtils.isEmpty(item.getHint())) {
            tvValue.setHint(item.getHint());
        } else {
            tvValue.setHint("请选择" + item.getTitle());
        }
        // Type 202 shows an image loaded from the tips URL beside the value, and hides it when
        // tips is empty.
        if (item.getItemType() == 202) {
            if (TextUtils.isEmpty(item.getTips())) {
                helper.setGone(R.id.iv_logo, false);
            } else {
                helper.setGone(R.id.iv_logo, true);
                GlideUtil.showWithUrl(item.getTips(), helper.getView(R.id.iv_logo));
            }
        }
        tvValue.setText(item.getShowValue());
        if (item.isDealInAdapter()) {
            tvValue.setOnClickListener(v -> {
                CommonFormBean currCommonFormBeanBean = mData.get(helper.getLayoutPosition());
                BaseBottomSheetDialog dialog = BottomSheetDialogHelper.getSinglePicker(mContext, currCommonFormBeanBean.getTitle(), item.getShowValue(),
                        (selectItem, title) -> {
                            mData.get(helper.getLayoutPosition()).setShowValue(title);
                            mData.get(helper.getLayoutPosition()).setValue(selectItem);
                            itemDataChanged(helper.getLayoutPosition());
                        });
                if (dialog != null) {
                    dialog.show();
                }
            });
        } else {
            helper.addOnClickListener(R.id.tv_value);
        }
        // Placed after the listener, which marks the view clickable, so a read-only form turns
        // clicks off again. When only the bean is not editable, the arrow and hint are removed but
        // the view stays clickable.
        tvValue.setClickable(editable);
        if (!editable || !item.isEditable()) {
            tvValue.setDrawableNone();
            tvValue.setHint("");
        }
    }

    /**
     * Type 203 variant of the single picker binding. Here clickability follows the bean's
     * isEditable instead of the form-wide flag.
     */
    private void dealClickShowSinglePicker2(BaseViewHolder helper, CommonFormBean item) {
        MyTextView tvValue = helper.getView(R.id.tv_value);
        if (!TextUtils.isEmpty(item.getHint())) {
            tvValue.setHint(item.getHint());
        } else {
            tvValue.setHint("请选择" + item.getTitle());
        }
        if (item.getItemType() == 202) {
            if (TextUtils.isEmpty(item.getTips())) {
                helper.setGone(R.id.iv_logo, false);
            } else {
                helper.setGone(R.id.iv_logo, true);
                GlideUtil.showWithUrl(item.getTips(), helper.getView(R.id.iv_logo));
            }
        }
        tvValue.setText(item.getShowValue());
        if (item.isDealInAdapter()) {
            tvValue.setOnClickListener(v -> {
                CommonFormBean currCommonFormBeanBean = mData.get(helper.getLayoutPosition());
                BaseBottomSheetDialog dialog = BottomSheetDialogHelper.getSinglePicker(mContext, currCommonFormBeanBean.getTitle(), item.getShowValue(),
                        (selectItem, title) -> {
                            mData.get(helper.getLayoutPosition()).setShowValue(title);
                            mData.get(helper.getLayoutPosition()).setValue(selectItem);
                            itemDataChanged(helper.getLayoutPosition());
                        });
                if (dialog != null) {
                    dialog.show();
                }
            });
        } else {
            helper.addOnClickListener(R.id.tv_value);
        }
        tvValue.setClickable(item.isEditable());
        if (!editable || !item.isEditable()) {
            tvValue.setDrawableNone();
            tvValue.setHint("");
        }
    }


    /**
     * Type 201 opens a rich text editor screen with the current value, title and hint. This method
     * writes nothing back to the bean.
     */
    private void deal2RichEditor(BaseViewHolder helper, CommonFormBean item) {
        MyTextView tvValue = helper.getView(R.id.tv_value);
        tvValue.setText(item.getShowValue());
        if (!TextUtils.isEmpty(item.getHint())) {
            tvValue.setHint(item.getHint());
        }
        tvValue.setOnClickListener(v -> {
            RichEditorActivity.startMe(mContext, item.getValue(), item.getTitle(), item.getHint());
        });
        tvValue.setClickable(editable);
        if (!editable || !item.isEditable()) {
            tvValue.setDrawableNone();
            tvValue.setHint("");
        }
    }

    /**
     * Shows the stored address. For types other than 401, a tap opens the area picker seeded with
     * the current area, creates or updates the AreaBean, and stores province, city and area
     * concatenated without separators as the value, so P, C and A give PCA.
     */
    private void dealClickShowAreaPicker(BaseViewHolder helper, CommonFormBean item) {
        MyTextView tvValue = helper.getView(R.id.tv_value);
        if (item.getArea() != null && !TextUtils.isEmpty(item.getArea().getAddress())) {
            tvValue.setText(item.getArea().getAddress());
        }
        if (item.getItemType() != 401) {
            tvValue.setOnClickListener(v -> {
                CommonFormBean currCommonFormBeanBean = mData.get(helper.getLayoutPosition());
                BottomSheetDialogHelper.getAreaPicker(mContext, (province, city, area) -> {
                    if (currCommonFormBeanBean.getArea() == null) {
                        currCommonFormBeanBean.setArea(new CommonFormBean.AreaBean(province, city, area));
                    } else {
                        currCommonFormBeanBean.getArea().setProvince(province);
                        currCommonFormBeanBean.getArea().setCity(city);
                        currCommonFormBeanBean.getArea().setArea(area);
                    }
                    currCommonFormBeanBean.setValue(province + city + area);
                    itemDataChanged(helper.getLayoutPosition());
                }, item.getArea()).show();
            });
        } else {
            // Type 401 rows leave the tap to the host through the item child click listener.
            helper.addOnClickListener(R.id.tv_value);
        }
        // Placed after any click listener so that a read-only form or bean leaves the view
        // unclickable.
        tvValue.setClickable(editable && item.isEditable());
        if (!editable) {
            tvValue.setDrawableNone();
        }
    }

    /**
     * Type 403 never opens a picker itself. The tap always goes to the host through the item child
     * click listener, and the address and hint are only displayed here.
     */
    private void dealClickShowAreaPicker2(BaseViewHolder helper, CommonFormBean item) {
        MyTextView tvValue = helper.getView(R.id.tv_value);
        if (item.getArea() != null && !TextUtils.isEmpty(item.getArea().getAddress())) {
            tvValue.setText(item.getArea().getAddress());
        }
        if (!TextUtils.isEmpty(item.getHint())) {
            tvValue.setHint(item.getHint());
        }

        helper.addOnClickListener(R.id.tv_value);

        tvValue.setClickable(editable && item.isEditable());
        if (!editable) {
            tvValue.setDrawableNone();
        }
    }

    /**
     * Type 3 images are drawn as circles; every other photo type loads the URL unchanged.
     */
    private void showImg(String path, ImageView iv, int itemType) {
        if (itemType == 3) {
            GlideUtil.showCircleImg(path, iv);
        } else {
            GlideUtil.showWithUrl(path, iv);
        }
    }

    /**
     * Walks the beans in list order and stops at the first failure with a toast. Beans not marked
     * required skip every check, including the phone, link, area and coordinate checks below.
     */
    public boolean checkParams() {
        for (CommonFormBean item : getData()) {
            if (item.isRequired()) {
                if (TextUtils.isEmpty(item.getValue())) {
                    // The toast names the bean by its tips text when present, otherwise by its
                    // title, followed by 未录入!.
                    if (TextUtils.isEmpty(item.getTips())) {
                        ToastUtil.showShortToast(item.getTitle() + "未录入!");
                    } else {
                        ToastUtil.showShortToast(item.getTips() + "未录入!");
                    }
                    return false;
                } else if (item.getItemType() == 6 || item.getItemType() == 606) {

                    if (item.getKey().equals("startTime")) {
                        startTime = item.getValue();
                    }
                    if (item.getKey().equals("endTime")) {
                        endTime = item.getValue();
                    }

                    if (!TextUtils.equals(startTime, "") && !TextUtils.equals(endTime, "")) {
                        if (!TimeUtils.afterTimes(startTime, endTime, "yyyy-MM-dd")) {
                            ToastUtil.showShortToast("结束时间小于开始时间了，请修改!!!");
                            return false;
                        }
                    }
                }

                if (item.getItemType() == 4 || item.getItemType() == 402) {
                    if (item.getArea() == null || TextUtils.isEmpty(item.getArea().getAddress())) {
                        ToastUtil.showShortToast(item.getTitle() + "未录入!");
                        return false;
                    }
                }

                // For type 303 rows an empty JSON array [] also counts as missing, since Gson
                // writes an empty list that way.
                if (item.getItemType() == 303) {
                    if (TextUtils.isEmpty(item.getValue())||item.getValue().equals("[]")){
                        if (TextUtils.isEmpty(item.getTips())) {
                            ToastUtil.showShortToast(item.getTitle() + "未录入!");
                        } else {
                            ToastUtil.showShortToast(item.getTips() + "未录入!");
                        }
                        return false;
                    }
                }

                if (item.getKey().equals("phone")) {
                    if (!RegexUtils.isChinaPhoneLegal(item.getValue())) {
                        ToastUtil.showShortToast("手机号格式不正确");
                        return false;
                    }
                }
                if (item.getKey().equals("vrLinks")) {
                    if (!(item.getValue().startsWith("https:") || item.getValue().startsWith("http:"))) {
                        ToastUtils.show("请正确输入VR链接地址，开头必须为" + "\"http:\"" + "或者" + "\"https:\"");
                        return false;
                    }
                }

                // Only values made of digits alone are parsed, so 0 fails while 12.5 skips the
                // check. An empty value cannot reach here because empty required values already
                // returned above.
                if (item.getKey().equals("coveredArea") || item.getKey().equals("area")) {
                    if (TextUtils.isDigitsOnly(item.getValue())) {
                        if (Double.parseDouble(item.getValue()) <= 0) {
                            ToastUtil.showShortToast(item.getTitle() + "应大于0");
                            return false;
                        }

                    }

                }
                // Type 401 additionally needs both coordinates, not just an address.
                if (item.getItemType() == 401) {
                    if (item.getArea() == null || (Utils.isEmpty(item.getArea().getLatitude()) || Utils.isEmpty(item.getArea().getLongitude()))) {
                        ToastUtil.showShortToast("请选择省市区");
                        return false;
                    }
                }


            }
        }
        return true;
    }

    /**
     * Returns the adapter's own map rather than a copy, so later edits keep showing up in what the
     * caller holds.
     */
    public HashMap<String, String> getChangeParams() {
        return changeParams;
    }

    /**
     * Builds a fresh map from every bean. Area beans first add province, city and district under
     * sheng, shi and qu, plus houseArea for type 402 and the coordinates for type 401. Each
     * non-null value then goes under the bean's key, and later beans overwrite earlier ones with
     * the same key.
     */
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        for (CommonFormBean item : getData()) {
            if (item.getItemType() == 4 && item.getArea() != null) {
                params.put("sheng", item.getArea().getProvince());
                params.put("shi", item.getArea().getCity());
                params.put("qu", item.getArea().getArea());
            }
            if (item.getItemType() == 402 && item.getArea() != null) {
                params.put("sheng", item.getArea().getProvince());
                params.put("shi", item.getArea().getCity());
                params.put("qu", item.getArea().getArea());
                params.put("houseArea", item.getArea().getAddress());

            } else if (item.getItemType() == 401 && item.getArea() != null) {
                params.put("sheng", item.getArea().getProvince());
                params.put("shi", item.getArea().getCity());
                params.put("qu", item.getArea().getArea());
                params.put("longitude", item.getArea().getLongitude());
                params.put("latitude", item.getArea().getLatitude());
            }
            if (item.getValue() != null) {
                params.put(item.getKey(), item.getValue());
            }
        }
        return params;
    }

    /**
     * Rebinds the row and re-runs the date range check for type 6 and 606 beans; that check only
     * shows a toast and blocks nothing. It then records the bean's key and value, plus any area
     * parts, in changeParams. Callers pass the holder's layout position as read inside their
     * callback.
     */
    public void itemDataChanged(int layoutPosition) {
        notifyItemChanged(layoutPosition);
        CommonFormBean item = mData.get(layoutPosition);
        if (item.getItemType() == 6 || item.getItemType() == 606) {

            if (item.getKey().equals("startTime")) {
                startTime = item.getValue();
            }
            if (item.getKey().equals("endTime")) {
                endTime = item.getValue();
            }
            if (!TextUtils.equals(startTime, "") && !TextUtils.equals(endTime, "")) {
                if (!TimeUtils.afterTimes(startTime, endTime, "yyyy-MM-dd")) {
                    ToastUtil.showShortToast("结束时间小于开始时间了，请修改!!!");
                }
            }
        }
        changeParams.put(item.getKey(), item.getValue());

        // Area rows also publish their parts under sheng, shi and qu, and type 401 adds longitude
        // and latitude.
        if (item.getItemType() == 4 || (item.getItemType() == 403 && item.getArea() != null)) {
            changeParams.put("sheng", item.getArea().getProvince());
            changeParams.put("shi", item.getArea().getCity());
            changeParams.put("qu", item.getArea().getArea());
        } else if (item.getItemType() == 401 && item.getArea() != null) {
            changeParams.put("sheng", item.getArea().getProvince());
            changeParams.put("shi", item.getArea().getCity());
            changeParams.put("qu", item.getArea().getArea());
            changeParams.put("longitude", item.getArea().getLongitude());
            changeParams.put("latitude", item.getArea().getLatitude());
        }
    }

    public void setOnSelectPhotoListener(OnSelectPhotoListener listener) {
        mOnSelectPhotoListener = listener;
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        mOnChangedListener = listener;
    }

    /**
     * Returns the adapter for chaining. Bound rows keep the state they were drawn with until
     * rebound, though some click callbacks read the flag at click time.
     */
    public CommonFormAdapter setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    /**
     * Receives the row position and new text of input rows, with an emptied field reported as 0.
     */
    public interface OnTextChangeListener {
        void onTextChanged(int layoutPosition, String content);
    }

    /**
     * Called with the FrameLayout of a type 999 row each time that row binds.
     */
    public interface OnGetContainerListener {
        void onGetView(FrameLayout container);
    }

}
