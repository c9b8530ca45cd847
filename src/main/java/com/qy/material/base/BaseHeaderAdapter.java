/*
 * Multi-item adapter base whose constructor calls addItemTypes right after super, so subclasses
 * register layouts for item types such as TYPE_HEADER and TYPE_DATA there; this call runs before
 * the subclass's own field initializers.
 */
package com.qy.material.base;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseHeaderAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public final static int TYPE_HEADER = 1;
    public final static int TYPE_DATA = 2;

    public BaseHeaderAdapter(List<T> data) {
        super(data);
        addItemTypes();
    }

    protected abstract void addItemTypes();

}
