/*
 * Carries one prompt-message record as seven Strings: an id, a parent node id and name, a template
 * node id and name, the message text, and tellPhotoVideo. Instances are built through the single
 * seven-argument constructor at the end, and the setters can then overwrite any field.
 */
package com.qy.material.bean;

/**
 * 添加的消息提示的数据实体
 */
public class AddPromptInformation {

    private String id;
    private String nodePid;
    private String nodePidName;
    private String nodeTemId;
    private String nodeTemName;
    private String tellMsg;
    private String tellPhotoVideo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNodePid() {
        return nodePid;
    }

    public void setNodePid(String nodePid) {
        this.nodePid = nodePid;
    }

    public String getNodePidName() {
        return nodePidName;
    }

    public void setNodePidName(String nodePidName) {
        this.nodePidName = nodePidName;
    }

    public String getNodeTemId() {
        return nodeTemId;
    }

    public void setNodeTemId(String nodeTemId) {
        this.nodeTemId = nodeTemId;
    }

    public String getNodeTemName() {
        return nodeTemName;
    }

    public void setNodeTemName(String nodeTemName) {
        this.nodeTemName = nodeTemName;
    }

    public String getTellMsg() {
        return tellMsg;
    }

    public void setTellMsg(String tellMsg) {
        this.tellMsg = tellMsg;
    }

    public String getTellPhotoVideo() {
        return tellPhotoVideo;
    }

    public void setTellPhotoVideo(String tellPhotoVideo) {
        this.tellPhotoVideo = tellPhotoVideo;
    }

    /**
     * This is the only constructor, so there is no no-argument form. Arguments are assigned in
     * declaration order, so swapping two adjacent Strings such as nodePid and nodePidName still
     * compiles but stores each value in the other field.
     */
    public AddPromptInformation(String id, String nodePid, String nodePidName, String nodeTemId, String nodeTemName, String tellMsg, String tellPhotoVideo) {
        this.id = id;
        this.nodePid = nodePid;
        this.nodePidName = nodePidName;
        this.nodeTemId = nodeTemId;
        this.nodeTemName = nodeTemName;
        this.tellMsg = tellMsg;
        this.tellPhotoVideo = tellPhotoVideo;
    }
}
