/*
 * Renders rich-text blocks by item type: 0 as a text field, 1 as a photo and 2 as a video
 * thumbnail. It also exposes the counts and the filtered copy the editor uses to validate and
 * save. In editable mode, typing writes straight back into the bound RichTextBean, and photo and
 * video rows show a delete button that removes the block. In read-only mode, text fields are
 * disabled and tapping a photo opens a viewer over all photo blocks. setEditable and setHint are
 * read during binding, so they affect only rows bound after the call. setData accepts either a
 * JSON block list or plain text.
 */
package com.qy.material.ui.common;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.rice_mall.bean.RichTextBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

import java.util.ArrayList;
import java.util.List;

public class RichEditorAdapter extends BaseMultiItemQuickAdapter<RichTextBean, BaseViewHolder> {

    /**
     * Defaults to true. Because it is read on every bind, a change shows only on rows bound
     * afterwards unless the list is refreshed.
     */
    private boolean editable = true; //是否可编辑
    private String hint;

    public RichEditorAdapter(List<RichTextBean> data) {
        super(data);
        // The item type of each RichTextBean picks one of these three layouts. The same numbers
        // are used for the photo and video counts below.
        addItemType(0, R.layout.item_rich_text);
        addItemType(1, R.layout.item_rich_photo);
        addItemType(2, R.layout.item_rich_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, RichTextBean item) {
        switch (item.getItemType()) {
            case 0:
                EditText editText = helper.getView(R.id.et_rich_editor);
                // A recycled row still carries the watcher from its previous item in a view tag.
                // It is removed before setText, so the new text is not written into the old item
                // and watchers do not stack up.
                Object oldWatcher = editText.getTag(R.id.et_rich_editor);
                if (oldWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                    editText.setTag(R.id.et_rich_editor, null);
                }
                editText.setText(item.getContent());
                // Only the row at position 0 gets a hint. A default prompt is used when no hint
                // was set.
                if (helper.getLayoutPosition() == 0) {
                    editText.setHint(TextUtils.isEmpty(hint) ? "请输入..." : hint);
                }
                editText.setEnabled(editable);
                if (editable) {
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The item is looked up by the holder's position at typing time, so
                            // edits land on the right block even after blocks above it are added
                            // or removed.
                            getData().get(helper.getLayoutPosition()).setContent(s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };
                    editText.addTextChangedListener(watcher);
                    editText.setTag(R.id.et_rich_editor, watcher);
                }
                break;
            case 1:
                ImageView imageView = helper.getView(R.id.iv_pic);
                GlideUtil.showWithUrl2(item.getContent(), imageView);
                // setGone with true makes the delete button visible, so it appears only in
                // editable mode.
                helper.setGone(R.id.ib_delete, editable);
                if (editable) {
                    helper.getView(R.id.ib_delete).setOnClickListener(v -> {
                        getData().remove(helper.getLayoutPosition());
                        notifyItemRemoved(helper.getLayoutPosition());
                    });
                } else {
                    // A read-only photo opens a viewer over every photo block's content, in list
                    // order, starting at this photo's index.
                    helper.getView(R.id.iv_pic).setOnClickListener(v -> {
                        List<String> list = new ArrayList<>();
                        for (RichTextBean b : getData()) {
                            if (b.getType() == 1) {
                                list.add(b.getContent());
                            }
                        }
                        BigImageUtil.toBigImages(mContext, imageView, list, findPos(list, item));
                    });
                }
                break;
            case 2:
                // The thumbnail arrives through a callback. It is applied only if the holder still
                // shows this same item object, because the holder may have been recycled for
                // another block in the meantime.
                Utils.createVideoThumbnail("http://oss.cdn.example/" + item.getContent(), bitmap -> {
                    int pos = helper.getLayoutPosition();
                    if (pos >= 0 && pos < getData().size() && getData().get(pos) == item) {
                        ((SelfAdaptionImageView) helper.getView(R.id.iv_pic)).setImageBitmap(bitmap);
                    }
                });

                helper.getView(R.id.fl_container).setOnClickListener(v -> {
                    // The video player gets the stored content prefixed with the same fixed host
                    // that is used for the thumbnail.
                    WatchVideoActivity.startMe(mContext, "http://oss.cdn.example/" + item.getContent());
                });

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

    /**
     * Returns the index of the first entry equal to the item's content, or 0 when none matches.
     * Duplicate photo URLs therefore all open at the first copy.
     */
    private int findPos(List<String> list, RichTextBean item) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i), item.getContent())) {
                return i;
            }
        }
        return 0;
    }

    public RichEditorAdapter setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    public RichEditorAdapter setHint(String hint) {
        this.hint = hint;
        return this;
    }

    /**
     * Returns a new list of blocks whose content is neither null nor empty. The adapter's own list
     * is left as it was.
     */
    public List<RichTextBean> getNotNullData() {
        List<RichTextBean> list = new ArrayList<>();
        for (RichTextBean b : getData()) {
            if (!TextUtils.isEmpty(b.getContent())) {
                list.add(b);
            }
        }
        return list;
    }

    public int getPhotoSize() {
        int num = 0;
        for (RichTextBean b : getData()) {
            if (b.getType() == 1) {
                num++;
            }
        }
        return num;
    }

    /**
     * Counts photo and video blocks together. This is the total the editor's nine-item limit
     * checks.
     */
    public int getPhotoVideoSize() {
        int num = 0;
        for (RichTextBean b : getData()) {
            if (b.getType() == 1 || b.getType() == 2) {
                num++;
            }
        }
        return num;
    }

    /**
     * Null or empty json gives an empty list. Otherwise json is parsed as a block list, and when
     * parsing yields no blocks the whole string is kept as one text block.
     */
    public RichEditorAdapter setData(String json) {
        List<RichTextBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            List<RichTextBean> parsed = GsonUtil.parseJsonToList(json, new TypeToken<List<RichTextBean>>() {
            }.getType());
            if (parsed.size() != 0) {
                list.addAll(parsed);
            } else {
                list.add(new RichTextBean(0, json));
            }
        }
        setNewData(list);
        return this;
    }
}
