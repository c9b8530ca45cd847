/*
 * Holds one change record: reason, type, remark and remark image, loss amount, project and user
 * details, an OtherMsgBean with named money entries, and a list of RefuseReasonBean entries. The
 * outer class and all three nested types implement Serializable, so the whole tree can go through
 * Java serialization. That also requires the List objects stored in data and refuseReason to be
 * serializable at runtime.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

public class ConstructionDetailBean implements Serializable {

    private String changeReason;
    private String changeRemark;
    private String changeRemarkImage;
    private String changeType;
    private String createTime;
    private String headImageUrl;
    /**
     * lossAmount is a String, as is each DataBean money value, so sums need parsing. For example,
     * "12.5" plus "7.5" adds to 20 only after conversion, while string concatenation gives
     * "12.57.5".
     */
    private String lossAmount;
    private OtherMsgBean otherMsg;
    private String projectName;
    private List<RefuseReasonBean> refuseReason;
    private String userName;

    public String getChangeReason() {
        return changeReason;
    }

    public String getChangeRemark() {
        return changeRemark;
    }

    public String getChangeRemarkImage() {
        return changeRemarkImage;
    }

    public String getChangeType() {
        return changeType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getLossAmount() {
        return lossAmount;
    }

    public OtherMsgBean getOtherMsg() {
        return otherMsg;
    }

    public String getProjectName() {
        return projectName;
    }

    public List<RefuseReasonBean> getRefuseReason() {
        return refuseReason;
    }

    public String getUserName() {
        return userName;
    }

    public static class OtherMsgBean implements Serializable {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {

            private String money;
            private String name;

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * One entry of the refuseReason list, with its own user, role, time, remark, image and
     * signature strings and an int type that reads 0 when unset.
     */
    public static class RefuseReasonBean implements Serializable {

        private String coustmRemark;
        private String coustmRemarkImage;
        private String coustmSignature;
        private String createTime;
        private String headImageUrl;
        private String roleName;
        private int type;
        private String userName;

        public String getCoustmRemark() {
            return coustmRemark;
        }

        public String getCoustmRemarkImage() {
            return coustmRemarkImage;
        }

        public String getCoustmSignature() {
            return coustmSignature;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public String getRoleName() {
            return roleName;
        }

        public int getType() {
            return type;
        }

        public String getUserName() {
            return userName;
        }
    }
}
