/*
 * Static map from route keys to placeholder messages, filled once at class load.
 */
package com.qy.material.type;

import java.util.HashMap;

/**
 * 项目中有的部分功能还没有实现 这里把它整理在一起
 */
public class RouteEmptyType {
    /**
     * get returns null for any key not put in the static block below.
     */
    public static final HashMap<String, String> mEmptyList = new HashMap<>();

    static {
        mEmptyList.put("平面图设计/9", "平面图设计中!");
        mEmptyList.put("效果图设计/9", "效果图设计中!");
        mEmptyList.put("施工图设计/9", "施工图设计中!");
    }
}
