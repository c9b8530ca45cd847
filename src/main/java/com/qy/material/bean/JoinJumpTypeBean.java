/*
 * Pairs a jumpType string with a JoinPersonBean held as mainProcessProjetVO; both are stored and
 * returned as given.
 */
package com.qy.material.bean;

public class JoinJumpTypeBean {
    /**
     * 类型为1，则直接跳转到项目编辑  2.项目列表
     */
    private String jumpType;
    /**
     *     项目主要信息	mainProcessProjetVO
     */
    private JoinPersonBean mainProcessProjetVO;

    /**
     * jumpType is text, so the codes must be compared as "1" or "2", not as ints.
     */
    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public JoinPersonBean getMainProcessProjetVO() {
        return mainProcessProjetVO;
    }

    public void setMainProcessProjetVO(JoinPersonBean mainProcessProjetVO) {
        this.mainProcessProjetVO = mainProcessProjetVO;
    }
}
