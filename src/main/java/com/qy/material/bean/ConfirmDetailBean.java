/*
 * Wraps one goods message and a title string, with the goods data described by static nested
 * classes. GoodMsgBean holds counts, a history id, attribute text and an owner signature as
 * strings. It also holds a measurement part typed as ConfirmDetailItemBean, an image part typed as
 * OutImageMsgBean, an untyped list and a list of ExtraMoneyBean. MeasureMsgBean, nested in
 * GoodMsgBean, pairs string forms of its data with typed forms and holds rows of DataMsgBean, each
 * a room name, text, count, remark and remark image. Every class only stores and returns values,
 * with no checks.
 */
package com.qy.material.bean;

import java.util.List;

public class ConfirmDetailBean {

    /**
     * Null until setGoodMsg runs, so callers that read nested goods values through getGoodMsg need
     * a null check first.
     */
    private GoodMsgBean goodMsg;
    private String titMsg;

    public GoodMsgBean getGoodMsg() {
        return goodMsg;
    }

    public void setGoodMsg(GoodMsgBean goodMsg) {
        this.goodMsg = goodMsg;
    }

    public String getTitMsg() {
        return titMsg;
    }

    public void setTitMsg(String titMsg) {
        this.titMsg = titMsg;
    }

    /**
     * Declared static, so an instance can be created without a ConfirmDetailBean and attached
     * later through setGoodMsg.
     */
    public static class GoodMsgBean {

        /**
         * Both counts are strings; the class does not parse orderGoodCount or compare it with
         * goodCount.
         */
        private String orderGoodCount;
        private String goodCount;
        private String historyId;
        private String attributeMsg;
        private String ownerSignature;
        private ConfirmDetailItemBean measureMsg;
        private OutImageMsgBean outImageMsg;
        /**
         * With the List<?> type, the setter accepts a list of any element type, and elements read
         * back only as Object, so callers must cast them; only null can be added through this
         * reference.
         */
        private List<?> dataMsg;
        private List<ExtraMoneyBean> otherMsg;

        public String getHistoryId() {
            return historyId;
        }

        public void setHistoryId(String historyId) {
            this.historyId = historyId;
        }

        public String getAttributeMsg() {
            return attributeMsg;
        }

        public void setAttributeMsg(String attributeMsg) {
            this.attributeMsg = attributeMsg;
        }

        public String getGoodCount() {
            return goodCount;
        }

        public void setGoodCount(String goodCount) {
            this.goodCount = goodCount;
        }

        public String getOrderGoodCount() {
            return orderGoodCount;
        }

        public void setOrderGoodCount(String orderGoodCount) {
            this.orderGoodCount = orderGoodCount;
        }

        public String getOwnerSignature() {
            return ownerSignature;
        }

        public void setOwnerSignature(String ownerSignature) {
            this.ownerSignature = ownerSignature;
        }

        public ConfirmDetailItemBean getMeasureMsg() {
            return measureMsg;
        }

        public void setMeasureMsg(ConfirmDetailItemBean measureMsg) {
            this.measureMsg = measureMsg;
        }

        public OutImageMsgBean getOutImageMsg() {
            return outImageMsg;
        }

        public void setOutImageMsg(OutImageMsgBean outImageMsg) {
            this.outImageMsg = outImageMsg;
        }

        public List<?> getDataMsg() {
            return dataMsg;
        }

        public void setDataMsg(List<?> dataMsg) {
            this.dataMsg = dataMsg;
        }

        public List<ExtraMoneyBean> getOtherMsg() {
            return otherMsg;
        }

        public void setOtherMsg(List<ExtraMoneyBean> otherMsg) {
            this.otherMsg = otherMsg;
        }

        /**
         * Separate from ConfirmDetailItemBean, the type of the measureMsg field above, so changing
         * this class leaves that field unaffected.
         */
        public static class MeasureMsgBean {

            private String historyId;
            private String historyName;
            /**
             * The string forms and the typed outImageMsg and dataMsg fields are stored
             * independently; nothing here converts one into the other or keeps them in step.
             */
            private String dataMsgStr;
            private String outImageMsgStr;
            /**
             * Typed as Object, so any value can be stored, and a reader needs a type check or cast
             * before use.
             */
            private Object outImageMsg;
            private List<DataMsgBean> dataMsg;

            public String getHistoryId() {
                return historyId;
            }

            public void setHistoryId(String historyId) {
                this.historyId = historyId;
            }

            public String getHistoryName() {
                return historyName;
            }

            public void setHistoryName(String historyName) {
                this.historyName = historyName;
            }

            public String getDataMsgStr() {
                return dataMsgStr;
            }

            public void setDataMsgStr(String dataMsgStr) {
                this.dataMsgStr = dataMsgStr;
            }

            public String getOutImageMsgStr() {
                return outImageMsgStr;
            }

            public void setOutImageMsgStr(String outImageMsgStr) {
                this.outImageMsgStr = outImageMsgStr;
            }

            public Object getOutImageMsg() {
                return outImageMsg;
            }

            public void setOutImageMsg(Object outImageMsg) {
                this.outImageMsg = outImageMsg;
            }

            public List<DataMsgBean> getDataMsg() {
                return dataMsg;
            }

            public void setDataMsg(List<DataMsgBean> dataMsg) {
                this.dataMsg = dataMsg;
            }

            public static class DataMsgBean {

                private String roomName;
                private String textMsg;
                /**
                 * An int, so fractional quantities cannot be stored here, unlike the double count
                 * of CompletionAcceptanceBean; it reads 0 until set.
                 */
                private int count;
                private String remark;
                private String remarkImage;

                public String getRemarkImage() {
                    return remarkImage;
                }

                public void setRemarkImage(String remarkImage) {
                    this.remarkImage = remarkImage;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public String getTextMsg() {
                    return textMsg;
                }

                public void setTextMsg(String textMsg) {
                    this.textMsg = textMsg;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getRoomName() {
                    return roomName;
                }

                public void setRoomName(String roomName) {
                    this.roomName = roomName;
                }
            }
        }
    }
}
