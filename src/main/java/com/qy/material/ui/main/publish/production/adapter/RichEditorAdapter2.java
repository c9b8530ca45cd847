/*
 * Displays and edits rich content as a list of RichTextBean parts: type 0 is text in an EditText,
 * type 1 a picture and type 2 a video shown by its thumbnail. setData fills the list from a JSON
 * array string or wraps other text in one text part. setEditable and setHint set behaviour that is
 * read when rows are bound. In editable mode, text edits write back into the beans and delete
 * buttons remove parts; in read-only mode, tapping a picture reports its content to the listener.
 */
package com.qy.material.ui.main.publish.production.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.rice_mall.bean.RichTextBean;
import com.qy.material.listener.OnMultiParamsClickListener;
import com.qy.material.ui.common.WatchVideoActivity;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 富文本编辑适配器
 */
public class RichEditorAdapter2 extends BaseMultiItemQuickAdapter<RichTextBean, BaseViewHolder> {

    /**
     * Read each time a row is bound, so a change affects rows bound afterwards, not rows already
     * on screen.
     */
    private boolean editable = true;
    private String hint;
    private OnMultiParamsClickListener onItemViewClickListener;

    public RichEditorAdapter2(List<RichTextBean> data) {
        super(data);
        //绑定item类型
        addItemType(0, R.layout.item_rich_text);
        // These numbers must match what each bean's getItemType returns; that value chooses the
        // row layout.
        addItemType(1, R.layout.item_rich_photo);
        addItemType(2, R.layout.item_rich_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, RichTextBean item) {
        switch (item.getItemType()) {
            case 0:
                EditText etRichText = helper.getView(R.id.et_rich_editor);
                // A recycled EditText may still carry the previous row's watcher in its tag.
                // Removing it before setText keeps the new text from being written into the old
                // item.
                if (etRichText.getTag() instanceof TextWatcher) {
                    etRichText.removeTextChangedListener((TextWatcher) etRichText.getTag());
                    etRichText.setTag(null);
                }
                etRichText.setText(item.getContent());
                // Only a text part at the first position gets a hint, and "请输入..." is used when no
                // hint was set.
                if (helper.getLayoutPosition() == 0) {
                    etRichText.setHint(TextUtils.isEmpty(hint) ? "请输入..." : hint);
                }
                etRichText.setEnabled(editable);
                if (editable) {
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Writes into whatever item sits at the row's current layout position,
                            // not the item captured at bind time.
                            getData().get(helper.getLayoutPosition()).setContent(s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    };
                    etRichText.addTextChangedListener(watcher);
                    // Kept in the tag so the next bind of this view can find and remove it.
                    etRichText.setTag(watcher);
                }
                break;
            case 1:
                ImageView imageView = helper.getView(R.id.iv_pic);
                GlideUtil.showWithUrl2(item.getContent(),imageView);
                helper.setGone(R.id.ib_delete, editable);
                if (editable) {
                    helper.getView(R.id.ib_delete).setOnClickListener(v -> {
                        // Uses the current layout position, so the row's own data is removed even
                        // after earlier rows have shifted.
                        getData().remove(helper.getLayoutPosition());
                        notifyItemRemoved(helper.getLayoutPosition());
                    });
                }else {
                    // In read-only mode, a tap passes the view and the picture's content as the
                    // single string parameter.
                    helper.getView(R.id.iv_pic).setOnClickListener(v -> {
                        if (onItemViewClickListener!=null){
                            onItemViewClickListener.onClick(v,item.getContent());
                        }
                    });
                }
                break;
            case 2:
                // The thumbnail arrives later through the callback and is set on the row's image
                // view at that time, if the row still shows the same item.
                Utils.createVideoThumbnail("http://oss.media-host.example/"+item.getContent(), bitmap -> {
                    int pos = helper.getLayoutPosition();
                    // Drops the bitmap if the row now shows another item or was removed meanwhile,
                    // for example when the position is -1 after a removal.
                    if (pos < 0 || pos >= getData().size() || getData().get(pos) != item) {
                        return;
                    }
                    SelfAdaptionImageView selfAdaptionImageView=helper.getView(R.id.iv_pic);
                    selfAdaptionImageView.setImageBitmap(bitmap);
                });
                // Playback uses the same host prefix plus content path as the thumbnail request
                // above.
                helper.getView(R.id.fl_container).setOnClickListener(v -> WatchVideoActivity.startMe(mContext,"http://oss.media-host.example/"+item.getContent()));
                helper.setGone(R.id.ib_delete, editable);
                if (editable) {
                    helper.getView(R.id.ib_delete).setOnClickListener(v -> {
                        getData().remove(helper.getLayoutPosition());
                        notifyItemRemoved(helper.getLayoutPosition());
                    });
                }
                break;
        }
    }


    public void setOnItemViewClickListener(OnMultiParamsClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * 是否为编辑状态
     */
    public RichEditorAdapter2 setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    public RichEditorAdapter2 setHint(String hint) {
        this.hint = hint;
        return this;
    }

    /**
     * Builds a new list of the parts whose content is non-empty and leaves the adapter's own list
     * unchanged.
     */
    public List<RichTextBean> getNotNullData() {
        List<RichTextBean> list = new ArrayList<>();
        for (RichTextBean bean : getData()) {
            if (!TextUtils.isEmpty(bean.getContent())) {
                list.add(bean);
            }
        }
        return list;
    }


    /**
     * Parses content as a JSON array of parts; when that yields null or nothing, the whole string
     * becomes one text part, so "abc" gives a single type-0 part "abc". Null or empty content
     * gives an empty list. setNewData replaces the current data, and this is returned so calls can
     * be chained.
     */
    public RichEditorAdapter2 setData(String content){
        List<RichTextBean> temp = new ArrayList<>();

        if (!TextUtils.isEmpty(content)){
           List<RichTextBean> parseTemp= GsonUtil.parseJsonToList(content,new TypeToken<List<RichTextBean>>() {}.getType());
            if (parseTemp != null && parseTemp.size() != 0) {
                temp.addAll(parseTemp);
            } else {
                RichTextBean textBean = new RichTextBean(0, content);
                temp.add(textBean);
            }
        }
        setNewData(temp);
        return this;
    }


    /**
     * Counts parts whose getType is 1 or 2, pictures and videos; this reads getType rather than
     * getItemType.
     */
    public int getPhotoVideoSize(){
        int num=0;
        for (RichTextBean item:getData()){
            if (item.getType()==1||item.getType()==2){
                num++;
            }
        }
        return num;
    }
}
