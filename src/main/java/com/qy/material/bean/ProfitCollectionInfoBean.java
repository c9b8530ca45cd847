/*
 * Holds one project's collection details: project and contact data, money totals, settlement
 * counters and an ordered list of nodes. Each NodeListBean carries its own time, status, amounts,
 * a worker list and three breakdown lists that all reuse ApprenticeDetailsBean as their element
 * type. No member assigns a field, so values only come from outside code writing private fields;
 * missing references read as null and missing ints as 0. Amounts are text throughout and must be
 * parsed by callers.
 */
package com.qy.material.bean;

import java.util.List;

public class ProfitCollectionInfoBean {
    private String projectName;
    private String contactPhone;
    private String doorModel;
    private String coveredArea;
    private String projectAddress;
    private String village;
    /**
     * Node list; the getter returns the stored list, not a copy.
     */
    private List<NodeListBean> nodeList;
    private String engineeringAmount;
    private String settledAmount;
    /**
     * Int flag read as-is, 0 when absent; nothing here gives other values a meaning.
     */
    private int isSettlement;
    /**
     * nodeNum and currentNode are independent ints; nothing here checks that currentNode stays
     * within nodeNum or within the size of nodeList.
     */
    private int nodeNum;
    private int currentNode;
    private String noSettledAmount;

    public String getProjectName() {
        return projectName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDoorModel() {
        return doorModel;
    }

    public String getCoveredArea() {
        return coveredArea;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public String getVillage() {
        return village;
    }

    public List<NodeListBean> getNodeList() {
        return nodeList;
    }

    public String getEngineeringAmount() {
        return engineeringAmount;
    }

    public String getSettledAmount() {
        return settledAmount;
    }

    public int getIsSettlement() {
        return isSettlement;
    }

    public int getNodeNum() {
        return nodeNum;
    }

    public int getCurrentNode() {
        return currentNode;
    }

    public String getNoSettledAmount() {
        return noSettledAmount;
    }

    /**
     * One node. status is an int, while money, payMoney and amount are separate text fields and
     * none is derived from another.
     */
    public static class NodeListBean {
        private String nodeName;
        private String time;
        private int status;
        private String amount;
        private String payVoucher;
        private String payMoney;
        /**
         * Per-node workers, each with name, roles, image URL and money text.
         */
        private List<WorkerListBean> workerList;
        private String money;
        /**
         * The department, apprentice and project lists share ApprenticeDetailsBean, so each
         * element exposes all six fields even where a list fills only some; unfilled fields read
         * null.
         */
        private List<ApprenticeDetailsBean> departmentDetails;
        /**
         * The total beside each list is stored text, not computed from the list items, so it can
         * disagree with a sum over the elements.
         */
        private String departmentTotalAmount;
        private List<ApprenticeDetailsBean> apprenticeDetails;
        private String apprenticeTotalAmount;
        private List<ApprenticeDetailsBean> projectDetails;
        private String projectTotalAmount;

        public String getNodeName() {
            return nodeName;
        }

        public String getTime() {
            return time;
        }

        public int getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }

        public String getPayVoucher() {
            return payVoucher;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public List<WorkerListBean> getWorkerList() {
            return workerList;
        }

        public String getMoney() {
            return money;
        }

        public List<ApprenticeDetailsBean> getDepartmentDetails() {
            return departmentDetails;
        }

        public String getDepartmentTotalAmount() {
            return departmentTotalAmount;
        }

        public List<ApprenticeDetailsBean> getApprenticeDetails() {
            return apprenticeDetails;
        }

        public String getApprenticeTotalAmount() {
            return apprenticeTotalAmount;
        }

        public List<ApprenticeDetailsBean> getProjectDetails() {
            return projectDetails;
        }

        public String getProjectTotalAmount() {
            return projectTotalAmount;
        }

        /**
         * Shared element type for the three breakdown lists; holds both a username/headImgUrl pair
         * and an apprenticeName/apprenticePhoto pair, plus amountX.
         */
        public static class ApprenticeDetailsBean {
            private String headImgUrl;
            private String username;
            private String positionName;
            private String amountX;
            private String apprenticePhoto;
            private String apprenticeName;

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public String getUsername() {
                return username;
            }

            public String getPositionName() {
                return positionName;
            }

            public String getAmountX() {
                return amountX;
            }

            public String getApprenticePhoto() {
                return apprenticePhoto;
            }

            public String getApprenticeName() {
                return apprenticeName;
            }
        }

        /**
         * Worker entry; money is text.
         */
        public static class WorkerListBean {
            private String headImgUrl;
            private String workerName;
            private String roles;
            private String money;

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public String getWorkerName() {
                return workerName;
            }

            public String getRoles() {
                return roles;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
