/*
 * Models a group of process-node prompts: a parent node id and name plus a list of node template
 * entries, each with a message text and a photo or video field. Both classes implement
 * Serializable, so a whole instance, including the nested list, can go through Java serialization.
 * That works only when the list objects actually assigned are themselves serializable. Each nested
 * entry repeats the parent's nodePid and nodePidName and holds its own list of unspecified element
 * type.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

public class PromptInformationBean implements Serializable {

    private String nodePid;
    private String nodePidName;
    /**
     * Null until set; the getter returns the stored reference rather than a copy, so changes made
     * to the returned list show up in this bean.
     */
    private List<DmainProcessNodeTemplateVOSBean> dmainProcessNodeTemplateVOS;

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

    public List<DmainProcessNodeTemplateVOSBean> getDmainProcessNodeTemplateVOS() {
        return dmainProcessNodeTemplateVOS;
    }

    public void setDmainProcessNodeTemplateVOS(List<DmainProcessNodeTemplateVOSBean> dmainProcessNodeTemplateVOS) {
        this.dmainProcessNodeTemplateVOS = dmainProcessNodeTemplateVOS;
    }

    /**
     * Static, so entries can be created without an outer instance; because each entry carries its
     * own nodePid and nodePidName, it can be read on its own.
     */
    public static class DmainProcessNodeTemplateVOSBean implements Serializable{

        private String id;
        private String nodeTemId;
        private String nodeTemName;
        private String nodePid;
        private String nodePidName;
        private String tellMsg;
        private String tellPhotoVideo;
        /**
         * Typed List<?>, so elements come out only as Object and only null can be added through
         * this reference; callers must cast elements themselves.
         */
        private List<?> dmainProcessNodeTemplateVOS;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public List<?> getDmainProcessNodeTemplateVOS() {
            return dmainProcessNodeTemplateVOS;
        }

        public void setDmainProcessNodeTemplateVOS(List<?> dmainProcessNodeTemplateVOS) {
            this.dmainProcessNodeTemplateVOS = dmainProcessNodeTemplateVOS;
        }
    }
}
