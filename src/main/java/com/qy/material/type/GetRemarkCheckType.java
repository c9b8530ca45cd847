package com.qy.material.type;

public interface GetRemarkCheckType {
    /**
     * These codes step by 100, and 0 checks everything.
     */
    int TYPE_CHECK_ALL = 0; // 检测全部
    int TYPE_CHECK_REMARK = 100; // 仅检测 文字
    int TYPE_CHECK_PHOTO_VIDEO = 200; // 仅检测 照片视频
    int TYPE_CHECK_NONE = 300; // 不做检测
    int TYPE_ONLY_SHOW_IMAGE = 400; // 只显示图片
    int TYPE_CHECK_PHOTO_OR_VIDEO = 500;
}
