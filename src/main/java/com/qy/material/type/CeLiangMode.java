package com.qy.material.type;

/**
 * 测量模式
 */
public interface CeLiangMode {
    /**
     * These codes are not ordered by meaning: the edit modes are 2 and 4.
     */
    int MODE_ADD = 0; // 添加模式
    int MODE_SHOW = 1; // 查看模式
    int MODE_EDIT_SHOW_PRICE = 2; // 编辑模式 可以看到价格
    int MODE_SHOW_PRICE = 3; // 查看模式 可以看到价格
    int MODE_EDIT = 4; // 编辑模式
}
