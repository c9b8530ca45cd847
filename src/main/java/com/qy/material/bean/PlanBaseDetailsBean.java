/*
 * Detail view of a plan with a project image, name, update time and a list of ImgVideosBean media
 * entries, all read-only.
 */
package com.qy.material.bean;

import java.util.List;

public class PlanBaseDetailsBean {
    private String projectImg;
    private String projectName;
    private String updateTime;
    private List<ImgVideosBean> imgVideos;

    public String getProjectImg() {
        return projectImg;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<ImgVideosBean> getImgVideos() {
        return imgVideos;
    }
}
