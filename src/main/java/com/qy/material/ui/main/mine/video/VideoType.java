/*
 * Defines three named string constants for video types.
 */
package com.qy.material.ui.main.mine.video;

public interface VideoType {
    String INDEX = "index";
    String DESIGNER = "designer";
    String MINE_LIKED = "mineLiked";
}
