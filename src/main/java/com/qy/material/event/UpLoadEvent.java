/*
 * Pairs a list position with one PhotoVideoBean, both set together by the only constructor.
 */
package com.qy.material.event;

import com.qy.rice_mall.bean.PhotoVideoBean;

import java.io.Serializable;

/**
 * Java serialization of this object also serializes the bean, so it fails with
 * NotSerializableException unless PhotoVideoBean is serializable too.
 */
public class UpLoadEvent implements Serializable {
    private int position;
    private PhotoVideoBean mPhotoVideoBean;

    public UpLoadEvent(int position, PhotoVideoBean mPhotoVideoBean) {
        this.position = position;
        this.mPhotoVideoBean = mPhotoVideoBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public PhotoVideoBean getPhotoVideoBean() {
        return mPhotoVideoBean;
    }

    public void setPhotoVideoBean(PhotoVideoBean photoVideoBean) {
        mPhotoVideoBean = photoVideoBean;
    }
}
