/*
 * Holds the data a measurement screen shows back to the user: text fields and an id as Strings,
 * two boolean switches, and lists of JoinPersonBean and CeLiangDataMsgBean. There is no logic;
 * both booleans default to false and every other field is null until set.
 */
package com.qy.material.bean;

import java.util.List;

public class CeLiangEchoBean {

    /**
     * "attributeMsg": "测量属性值",
     * "dataMsg": "测量各属性",
     * "homeId": "户型ID",
     * "isOutImage": "测量图纸地址",
     * "msg": "信息说明",
     * "participantsVOS": "基础信息",
     * "showButton": "是否显示测量按钮,默认是false",
     * "textMsg": "测量备注",
     * "titMsg": "测量标题",
     * "noOutMsg": "无需出测量图备注信息",
     * "isShowOut": "是否无需出测量图",
     * "userRoom" : "测量房间",
     */

    private String attributeMsg;//测量属性值
    private String homeId;//户型ID
    private String isOutImage;//测量图纸地址
    /**
     * Being a primitive boolean, it reads false whenever it was never set.
     */
    private boolean showButton;//是否显示测量按钮,默认是false
    private String titMsg;//测量标题
    private String msg;//信息说明
    /**
     * The participant list is null until set, so callers must check it before iterating.
     */
    private List<JoinPersonBean> participantsVOS;//基础信息
    private String textMsg; //备注说明
    /**
     * Holds the same kind of reference as participantsVOS: the getter returns the stored list, not
     * a copy.
     */
    private List<CeLiangDataMsgBean> dataMsg;   //属性说明
    private String noOutMsg; //无测量图说明
    /**
     * The field is named isShowOut, but its accessors are isShowOut() and setShowOut, so by getter
     * naming the property is showOut; field-based and accessor-based mapping therefore see
     * different names. Like showButton, it defaults to false.
     */
    private boolean isShowOut;//是否显示无测量图样说明
    /**
     * A plain String, null until set, with no checks on its content.
     */
    private String userRoom;

    public List<CeLiangDataMsgBean> getDataMsg() {
        return dataMsg;
    }

    public void setDataMsg(List<CeLiangDataMsgBean> dataMsg) {
        this.dataMsg = dataMsg;
    }

    public String getUserRoom() {
        return userRoom;
    }

    public void setUserRoom(String userRoom) {
        this.userRoom = userRoom;
    }

    public String getAttributeMsg() {
        return attributeMsg;
    }

    public void setAttributeMsg(String attributeMsg) {
        this.attributeMsg = attributeMsg;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getIsOutImage() {
        return isOutImage;
    }

    public void setIsOutImage(String isOutImage) {
        this.isOutImage = isOutImage;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public String getTitMsg() {
        return titMsg;
    }

    public void setTitMsg(String titMsg) {
        this.titMsg = titMsg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<JoinPersonBean> getParticipantsVOS() {
        return participantsVOS;
    }

    public void setParticipantsVOS(List<JoinPersonBean> participantsVOS) {
        this.participantsVOS = participantsVOS;
    }

    public String getTextMsg() {
        return textMsg;
    }

    public void setTextMsg(String textMsg) {
        this.textMsg = textMsg;
    }

    public String getNoOutMsg() {
        return noOutMsg;
    }

    public void setNoOutMsg(String noOutMsg) {
        this.noOutMsg = noOutMsg;
    }

    public boolean isShowOut() {
        return isShowOut;
    }

    public void setShowOut(boolean showOut) {
        isShowOut = showOut;
    }
}
