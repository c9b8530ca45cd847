/*
 * Holds one string constant, MAIN_PROCESS, used as an image type value.
 */
package com.qy.rice_mall.ui.type;

public interface ImgType {
    String MAIN_PROCESS = "MainProcess";
}
