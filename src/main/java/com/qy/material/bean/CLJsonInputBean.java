/*
 * Describes one node of a recursive measurement record: the same type appears in five single-child
 * fields (diaogui through doukong) and as the elements of changList and chiCunList, so one
 * instance can hold a whole tree of sub-measurements. Every dimension, count and area is a String,
 * and no method here parses, validates or totals them. options reuses the Options type nested in
 * CeLiangInputBean. All fields start null and getters return the stored references unchanged.
 */
package com.qy.material.bean;

import java.util.List;

public class CLJsonInputBean {
    private List<CeLiangInputBean.Options> options;
    /**
     * Each of these five fields holds another CLJsonInputBean of the same shape, and nothing
     * limits how deep that nesting goes.
     */
    private CLJsonInputBean diaogui;//吊柜
    private CLJsonInputBean digui;//地柜
    private CLJsonInputBean daotai;//岛台
    private CLJsonInputBean gaogui;//高柜
    private CLJsonInputBean doukong;//台面
    /**
     * Dimensions such as height and thickness are kept as text, so arithmetic on them needs
     * parsing first, and a field that was never set parses as null.
     */
    private String gao;
    private String hou;
    /**
     * A list of the same type, so each element can carry its own nested parts and lists in turn;
     * it is null until set.
     */
    private List<CLJsonInputBean> changList;
    private String count;
    private String beilu;
    private String qianghou;
    private String num;
    private String judiGaoDu;
    private String width;
    private String name;
    private String chang;
    /**
     * The area fields are set independently; nothing here derives mianJi from chang and width or
     * adds the wall and floor areas together.
     */
    private String mianJi;
    private String qiangmainMianJi;
    private String dimianMianJi;
    /**
     * A second self-typed list, separate from changList, with the same null-until-set rule.
     */
    private List<CLJsonInputBean> chiCunList;
    private String chicun;
    /**
     * A selection flag held as text, so checks compare the stored string rather than a boolean.
     */
    private String isSelect;
    private String mianJiTotal;

    public String getChang() {
        return chang;
    }

    public void setChang(String chang) {
        this.chang = chang;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getDimianMianJi() {
        return dimianMianJi;
    }

    public void setDimianMianJi(String dimianMianJi) {
        this.dimianMianJi = dimianMianJi;
    }

    public String getQiangmainMianJi() {
        return qiangmainMianJi;
    }

    public void setQiangmainMianJi(String qiangmainMianJi) {
        this.qiangmainMianJi = qiangmainMianJi;
    }

    public String getMianJi() {
        return mianJi;
    }

    public void setMianJi(String mianJi) {
        this.mianJi = mianJi;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getQianghou() {
        return qianghou;
    }

    public void setQianghou(String qianghou) {
        this.qianghou = qianghou;
    }

    public String getBeilu() {
        return beilu;
    }

    public void setBeilu(String beilu) {
        this.beilu = beilu;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public CLJsonInputBean getDoukong() {
        return doukong;
    }

    public void setDoukong(CLJsonInputBean doukong) {
        this.doukong = doukong;
    }

    public String getJudiGaoDu() {
        return judiGaoDu;
    }

    public void setJudiGaoDu(String judiGaoDu) {
        this.judiGaoDu = judiGaoDu;
    }

    public List<CLJsonInputBean> getChangList() {
        return changList;
    }

    public void setChangList(List<CLJsonInputBean> changList) {
        this.changList = changList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGao() {
        return gao;
    }

    public void setGao(String gao) {
        this.gao = gao;
    }

    public List<CLJsonInputBean> getChiCunList() {
        return chiCunList;
    }

    public void setChiCunList(List<CLJsonInputBean> chiCunList) {
        this.chiCunList = chiCunList;
    }


    /**
     * The accessor pair is named DiGui while the field is digui, so tools that map by getter name
     * see a property diGui, while tools that map by field name see digui.
     */
    public CLJsonInputBean getDiGui() {
        return digui;
    }

    public void setDiGui(CLJsonInputBean digui) {
        this.digui = digui;
    }

    public CLJsonInputBean getDiaogui() {
        return diaogui;
    }

    public void setDiaogui(CLJsonInputBean diaogui) {
        this.diaogui = diaogui;
    }

    public CLJsonInputBean getGaogui() {
        return gaogui;
    }

    public void setGaogui(CLJsonInputBean gaogui) {
        this.gaogui = gaogui;
    }

    public CLJsonInputBean getDaotai() {
        return daotai;
    }

    public void setDaotai(CLJsonInputBean daotai) {
        this.daotai = daotai;
    }

    public String getHou() {
        return hou;
    }

    public void setHou(String hou) {
        this.hou = hou;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getChicun() {
        return chicun;
    }

    public void setChicun(String chicun) {
        this.chicun = chicun;
    }

    /**
     * Returns the stored options list itself, so changes through it affect this bean.
     */
    public List<CeLiangInputBean.Options> getOptions() {
        return options;
    }

    public void setOptions(List<CeLiangInputBean.Options> options) {
        this.options = options;
    }

    /**
     * Not computed from mianJi or the nested nodes; it holds only what was last set.
     */
    public String getMianJiTotal() {
        return mianJiTotal;
    }

    public void setMianJiTotal(String mianJiTotal) {
        this.mianJiTotal = mianJiTotal;
    }

}
