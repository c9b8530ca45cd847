/*
 * Moves room measurement records between stored JSON text and editable beans, and checks what
 * users entered. The "type" field of each record's JSON picks its layout. getIsOld treats any type
 * below 100 as old. convertData(CeLiangEchoBean) parses old records into message objects that
 * checkMeasureDataOld reads, and convertData(List) turns types 101 to 114 into CeLiangInputBean
 * items. setDataMsg, setDataMsgV2 and setConfirmDataMsg write edited adapter items back into the
 * records by position, rebuilding each JSON text. Each check method stops at the first incomplete
 * item, shows a toast and returns false; no method keeps state between calls.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.qy.common.util.ToastUtils;
import com.qy.material.bean.CLJsonBean;
import com.qy.material.bean.CLJsonBeanList;
import com.qy.material.bean.CLJsonInputBean;
import com.qy.material.bean.CeLiangDataMsgBean;
import com.qy.material.bean.CeLiangEchoBean;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.bean.CeLiangMsgBean1;
import com.qy.material.bean.CeLiangMsgBean2;
import com.qy.material.bean.CeLiangMsgBean3;
import com.qy.material.bean.CeLiangMsgBean4;
import com.qy.material.bean.CeLiangSizeBean;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangSubmitAdapter;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangTypeAdapter;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangTypeV2Adapter;
import com.qy.material.ui.mainprocess.outimage.adapter.OutImageCeLiangTypeV2Adapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static methods and no fields. Callers own every list and bean passed in. The three set
 * methods and convertData(CeLiangEchoBean) change those beans in place rather than returning new
 * ones.
 */
public class CeLiangTypeHelper {

    /**
     * 判断测量数据是否是旧格式
     */
    public static boolean getIsOld(List<CeLiangDataMsgBean> dataMsg) {
        // Returns true as soon as one record's type parses to a number below 100, and false when
        // none does or the list is empty. Records whose text has no type are skipped. For types
        // "101" then "3" the second record gives true; for "101" and "107" the result is false. A
        // type that is not an integer string makes Integer.parseInt throw NumberFormatException,
        // so every present type must be numeric.
        for (CeLiangDataMsgBean item : dataMsg) {
            String type = GsonUtil.getFieldValue(item.getTextMsg(), "type");
            if (type != null && (Integer.parseInt(type) < 100)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 转换测量数据
     */
    public static List<CeLiangInputBean> convertData(List<CeLiangDataMsgBean> dataMsg) {
        // Builds a new list rather than changing dataMsg. A record whose text lacks a type is
        // skipped, so the result can be shorter than dataMsg and later positions can shift. The
        // setDataMsg methods pair records and adapter items by position and do nothing when the
        // sizes differ.
        List<CeLiangInputBean> list = new ArrayList<>();
        for (CeLiangDataMsgBean item : dataMsg) {
            // Each value is read separately from the record's raw text. A null type is how a
            // record without a type field is detected; the other values are passed on whether or
            // not they were found.
            String type = GsonUtil.getFieldValue(item.getTextMsg(), "type");
            String data = GsonUtil.getFieldValue(item.getTextMsg(), "data");
            String yusuan = GsonUtil.getFieldValue(item.getTextMsg(), "yusuan");
            if (type != null) {
                // The numeric type becomes the item type that the switches in the set and check
                // methods dispatch on, and the raw data string is kept next to the parsed bean.
                // Here too a non-numeric type throws NumberFormatException.
                CeLiangInputBean bean = new CeLiangInputBean(Integer.parseInt(type)).setJsonVal(data);
                bean.setYusuan(yusuan);
                bean.setDataBean(GsonUtil.parseJsonToBean(data, CeLiangInputBean.class));
                // For type 104 the data is a JSON array with one entry per surface, so it is also
                // parsed as a list into inputList. The set methods read type 104 back from
                // getInputList and write it out as a list. The two extra budget values come from
                // the top level of the record text, not from data.
                if ("104".equals(type)) {
                    String yusuanDiMain = GsonUtil.getFieldValue(item.getTextMsg(), "yusuanDiMain");
                    String yusuanQianMain = GsonUtil.getFieldValue(item.getTextMsg(), "yusuanQianMain");
                    bean.setYusuanDiMain(yusuanDiMain);
                    bean.setYusuanQianMain(yusuanQianMain);
                    // The anonymous TypeToken subclass keeps the element type
                    // List<CeLiangInputBean> at run time. Gson needs it to build entries of that
                    // class instead of generic maps.
                    bean.setInputList(GsonUtil.parseJsonToList(data, new TypeToken<List<CeLiangInputBean>>() {
                    }.getType()));
                    //柜体
                } else if ("107".equals(type)) {
                    // Type 107 keeps four extra budget values, also read from the top level of the
                    // record text. Its data object holds the four cabinet parts that the set and
                    // check methods reach through getDigui, getDiaogui, getGaogui and getDaotai.
                    String yusuanDiGui = GsonUtil.getFieldValue(item.getTextMsg(), "yusuanDiGui");
                    String yusuanDiaoGui = GsonUtil.getFieldValue(item.getTextMsg(), "yusuanDiaoGui");
                    String yusuanGaoGui = GsonUtil.getFieldValue(item.getTextMsg(), "yusuanGaoGui");
                    String yusuanDaoTai = GsonUtil.getFieldValue(item.getTextMsg(), "yusuanDaoTai");
                    bean.setYusuanDiGui(yusuanDiGui);
                    bean.setYusuanDiaoGui(yusuanDiaoGui);
                    bean.setYusuanGaoGui(yusuanGaoGui);
                    bean.setYusuanDaoTai(yusuanDaoTai);
                    bean.setDataBean(GsonUtil.parseJsonToBean(data, CeLiangInputBean.class));
                } else {
                    bean.setDataBean(GsonUtil.parseJsonToBean(data, CeLiangInputBean.class));
                }

                // Room name, remark and remark image come from the record's own fields, not from
                // its JSON text, so every converted item carries them whatever its type.
                bean.setRoomName(item.getRoomName());
                bean.setRemark(item.getRemark());
                bean.setRemarkImage(item.getRemarkImage());
                // Only typed records reach this add, each once, in the same relative order as in
                // dataMsg.
                list.add(bean);
            }
        }
        return list;
    }


    /**
     * 根据适配器的数据列表更新提交的测量数据
     */
    @Deprecated
    public static void setDataMsg(List<CeLiangDataMsgBean> dataMsg, CeLiangTypeAdapter adapter, boolean needPrice) {
        // Records and adapter items are matched by index, so the two lists must be the same length
        // and in the same order. On a length mismatch the method returns at once and touches no
        // record, leaving every stored text, remark and price as it was.
        if (dataMsg.size() != adapter.getData().size()) {
            return;
        }
        for (int i = 0; i < dataMsg.size(); i++) {
            CeLiangDataMsgBean msgBean = dataMsg.get(i);
            CeLiangInputBean bean = adapter.getData().get(i);
            // The remark is copied before the default is applied. An item with a null or
            // zero-length remark, both of which TextUtils.isEmpty treats as empty, is stored with
            // the placeholder text instead.
            msgBean.setRemark(bean.getRemark());
            msgBean.setRemarkImage(bean.getRemarkImage());
            //备注为空则给一个默认值
            if (TextUtils.isEmpty(msgBean.getRemark())) {
                msgBean.setRemark("暂无描述");
            }
            // When a price is wanted, every record gets the same single price read from the
            // adapter, not a value per item.
            if (needPrice) {
                msgBean.setPrice(adapter.getPrice());
            }

            // Each handled case replaces the record's text entirely with JSON built from a fresh
            // CLJsonBean that is given only a type and data. None of the budget values that
            // convertData reads from the top level are set on it.
            CeLiangInputBean dataBean = null;
            CLJsonBean jsonBean = null;
            // Item types outside 101 to 114 hit the default branch and keep their old text. Their
            // remark, image and price are still updated above.
            switch (bean.getItemType()) {
                // Type 101 copies length and count plus exactly two options, each reduced to its
                // name and selected flag. The options list must hold at least two entries, or
                // get(1) throws IndexOutOfBoundsException; any entries after the second are
                // dropped.
                case 101:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("101");
                    CLJsonInputBean inputBean = new CLJsonInputBean();
                    inputBean.setChang(dataBean.getChang());
                    inputBean.setCount(dataBean.getCount());
                    ArrayList<CeLiangInputBean.Options> optionsList = new ArrayList<>();
                    CeLiangInputBean.Options options = new CeLiangInputBean.Options();
                    options.setName(dataBean.getOptions().get(0).getName());
                    options.setIssel(dataBean.getOptions().get(0).getIssel());
                    CeLiangInputBean.Options options02 = new CeLiangInputBean.Options();
                    options02.setName(dataBean.getOptions().get(1).getName());
                    options02.setIssel(dataBean.getOptions().get(1).getIssel());
                    optionsList.add(options);
                    optionsList.add(options02);
                    inputBean.setOptions(optionsList);
                    jsonBean.setData(inputBean);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //长宽
                case 102:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("102");
                    CLJsonInputBean inputBean102 = new CLJsonInputBean();
                    inputBean102.setChang(dataBean.getChang());
                    inputBean102.setWidth(dataBean.getWidth());
                    inputBean102.setCount(dataBean.getCount());
                    jsonBean.setData(inputBean102);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //长宽高
                case 103:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("103");
                    CLJsonInputBean inputBean103 = new CLJsonInputBean();
                    inputBean103.setCount(dataBean.getCount());
                    ArrayList<CeLiangInputBean.Options> xx = new ArrayList<CeLiangInputBean.Options>();
                    CeLiangInputBean.Options options1 = new CeLiangInputBean.Options();
                    options1.setName(dataBean.getOptions().get(0).getName());
                    options1.setIssel(dataBean.getOptions().get(0).getIssel());
                    options1.setChang(dataBean.getOptions().get(0).getChang());
                    options1.setWidth(dataBean.getOptions().get(0).getWidth());
                    options1.setGao(dataBean.getOptions().get(0).getGao());

                    CeLiangInputBean.Options options2 = new CeLiangInputBean.Options();
                    options2.setName(dataBean.getOptions().get(1).getName());
                    options2.setIssel(dataBean.getOptions().get(1).getIssel());
                    options2.setWidth(dataBean.getOptions().get(1).getWidth());
                    options2.setGao(dataBean.getOptions().get(1).getGao());
                    xx.add(options1);
                    xx.add(options2);
                    inputBean103.setOptions(xx);
                    jsonBean.setData(inputBean103);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                // Type 104 is written as a list bean whose data is an array with one entry per
                // inputList element, each carrying length, width, floor area and wall area. An
                // empty inputList gives an empty array. This case reads no data bean, and
                // inputList must not be null.
                case 104:
                    CLJsonBeanList jsonBeanList = new CLJsonBeanList();
                    jsonBeanList.setType("104");
                    List<CLJsonInputBean> jsonInputBeans = new ArrayList<>();
                    for (CeLiangInputBean inputBean1 : bean.getInputList()) {
                        CLJsonInputBean jsonInputBean = new CLJsonInputBean();
                        jsonInputBean.setChang(inputBean1.getChang());
                        jsonInputBean.setWidth(inputBean1.getWidth());
                        jsonInputBean.setDimianMianJi(inputBean1.getDimianMianJi());
                        jsonInputBean.setQiangmainMianJi(inputBean1.getQiangmainMianJi());
                        jsonInputBeans.add(jsonInputBean);
                    }
                    jsonBeanList.setData(jsonInputBeans);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBeanList));
                    break;
                //长宽
                case 105:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("105");
                    CLJsonInputBean inputBean105 = new CLJsonInputBean();
                    inputBean105.setChang(dataBean.getChang());
                    inputBean105.setWidth(dataBean.getWidth());
                    inputBean105.setMianJi(dataBean.getMianJi());
                    jsonBean.setData(inputBean105);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //长宽
                case 106:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("106");
                    CLJsonInputBean inputBean106 = new CLJsonInputBean();
                    inputBean106.setChang(dataBean.getChang());
                    inputBean106.setWidth(dataBean.getWidth());
                    inputBean106.setDimianMianJi(dataBean.getDimianMianJi());
                    jsonBean.setData(inputBean106);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //柜体 4个柜子
                case 107:
                    CLJsonInputBean inputBean1071 = new CLJsonInputBean();
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("107");
                    CeLiangInputBean digui = dataBean.getDigui();
                    CeLiangInputBean diaogui = dataBean.getDiaogui();
                    CeLiangInputBean gaogui = dataBean.getGaogui();
                    CeLiangInputBean daotai = dataBean.getDaotai();

                    //地柜
                    if (digui != null) {
                        CLJsonInputBean jsonInputBeanDiGui = new CLJsonInputBean();
                        // getChangList needs a non-null list; each entry keeps only its name and
                        // number.
                        jsonInputBeanDiGui.setChangList(getChangList(digui.getChangList()));
                        jsonInputBeanDiGui.setCount(digui.getCount());
                        jsonInputBeanDiGui.setIsSelect(digui.getIsSelect());
                        inputBean1071.setDiGui(jsonInputBeanDiGui);
                    }
                    //吊柜
                    if (diaogui != null) {
                        CLJsonInputBean jsonInputBeanDiaoGui = new CLJsonInputBean();
                        jsonInputBeanDiaoGui.setChangList(getChangList(diaogui.getChangList()));
                        jsonInputBeanDiaoGui.setCount(diaogui.getCount());
                        jsonInputBeanDiaoGui.setIsSelect(diaogui.getIsSelect());
                        inputBean1071.setDiaogui(jsonInputBeanDiaoGui);
                    }
                    //高柜
                    if (gaogui != null) {
                        CLJsonInputBean jsonInputBeanGaoGui = new CLJsonInputBean();
                        jsonInputBeanGaoGui.setChang(gaogui.getChang());
                        jsonInputBeanGaoGui.setWidth(gaogui.getWidth());
                        jsonInputBeanGaoGui.setHou(gaogui.getHou());
                        jsonInputBeanGaoGui.setNum(gaogui.getNum());
                        jsonInputBeanGaoGui.setIsSelect(gaogui.getIsSelect());
                        inputBean1071.setGaogui(jsonInputBeanGaoGui);
                    }
                    //倒台
                    if (daotai != null) {
                        CLJsonInputBean jsonInputBeanDaoTai = new CLJsonInputBean();
                        jsonInputBeanDaoTai.setChang(daotai.getChang());
                        jsonInputBeanDaoTai.setWidth(daotai.getWidth());
                        jsonInputBeanDaoTai.setNum(daotai.getNum());
                        jsonInputBeanDaoTai.setIsSelect(daotai.getIsSelect());
                        inputBean1071.setDaotai(jsonInputBeanDaoTai);
                    }

                    jsonBean.setData(inputBean1071);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //长宽
                case 108:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("108");
                    CLJsonInputBean inputBean1081 = new CLJsonInputBean();
                    inputBean1081.setChang(dataBean.getChang());
                    inputBean1081.setWidth(dataBean.getWidth());
                    inputBean1081.setQianghou(dataBean.getQianghou());
                    inputBean1081.setMianJi(dataBean.getMianJi());

                    jsonBean.setData(inputBean1081);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //面积
                case 109:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("109");
                    CLJsonInputBean inputBean109 = new CLJsonInputBean();
                    inputBean109.setMianJiTotal(dataBean.getMianJiTotal());

                    //尺寸列表
                    List<CLJsonInputBean> tempChiCunList = new ArrayList<>();
                    // The size list must not be null; an empty one gives an empty list in the
                    // output.
                    for (CeLiangInputBean chiCun : dataBean.getChiCunList()) {
                        CLJsonInputBean tempChiCun = new CLJsonInputBean();
                        tempChiCun.setChang(chiCun.getChang());
                        tempChiCun.setWidth(chiCun.getWidth());
                        tempChiCun.setName(chiCun.getName());
                        tempChiCun.setMianJi(chiCun.getMianJi());
                        tempChiCunList.add(tempChiCun);
                    }

                    inputBean109.setChiCunList(tempChiCunList);

                    jsonBean.setData(inputBean109);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //长高
                case 110:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("110");
                    CLJsonInputBean inputBean110 = new CLJsonInputBean();
                    inputBean110.setChang(dataBean.getChang());
                    inputBean110.setGao(dataBean.getGao());
                    inputBean110.setMianJi(dataBean.getMianJi());

                    jsonBean.setData(inputBean110);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //长高
                case 111:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("111");
                    CLJsonInputBean inputBean111 = new CLJsonInputBean();
                    inputBean111.setChang(dataBean.getChang());
                    inputBean111.setGao(dataBean.getGao());
                    inputBean111.setBeilu(dataBean.getBeilu());
                    inputBean111.setNum(dataBean.getNum());

                    jsonBean.setData(inputBean111);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                // Type 112 nests a new doukong object holding only the opening's length and width,
                // next to judiGaoDu and count. getDoukong must not be null.
                case 112:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("112");
                    CLJsonInputBean inputBean112 = new CLJsonInputBean();
                    inputBean112.setJudiGaoDu(dataBean.getJudiGaoDu());

                    CLJsonInputBean tempChiCun = new CLJsonInputBean();
                    tempChiCun.setChang(dataBean.getDoukong().getChang());
                    tempChiCun.setWidth(dataBean.getDoukong().getWidth());
                    inputBean112.setDoukong(tempChiCun);
                    inputBean112.setCount(dataBean.getCount());

                    jsonBean.setData(inputBean112);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                case 113:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("113");
                    CLJsonInputBean inputBean113 = new CLJsonInputBean();


                    // In this method the first and last entries of changList carry the height and
                    // the count in their result fields, so changList needs at least one entry.
                    // With exactly one entry, height and count both come from it.
                    inputBean113.setGao(dataBean.getChangList().get(0).getResult());
                    inputBean113.setCount(dataBean.getChangList().get(dataBean.getChangList().size() - 1).getResult());
                    //尺寸列表
                    List<CLJsonInputBean> tempChangList = new ArrayList<>();
                    // Only the middle entries go into the output list, each as its name plus its
                    // result stored in num. For entries [h, a, b, n] the output has height
                    // h.result, count n.result and list [a, b]. With one or two entries the list
                    // is empty.
                    for (int j = 0; j < dataBean.getChangList().size(); j++) {
                        if (j == 0 || j == (dataBean.getChangList().size() - 1)) {
                            //算高和结果数两个不需要
                        } else {
                            CeLiangInputBean chiCun = dataBean.getChangList().get(j);
                            CLJsonInputBean chiCun1 = new CLJsonInputBean();
                            chiCun1.setName(chiCun.getName());
                            chiCun1.setNum(chiCun.getResult());
                            tempChangList.add(chiCun1);
                        }
                    }
                    inputBean113.setChangList(tempChangList);


                    jsonBean.setData(inputBean113);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                // Type 114 keeps the size text and the count.
                case 114:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("114");
                    CLJsonInputBean inputBean114 = new CLJsonInputBean();
                    inputBean114.setChicun(dataBean.getChicun());
                    inputBean114.setCount(dataBean.getCount());

                    jsonBean.setData(inputBean114);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 根据适配器的数据列表更新提交的测量数据
     */
    public static void setDataMsgV2(List<CeLiangDataMsgBean> dataMsg, CeLiangTypeV2Adapter adapter) {
        // Follows setDataMsg with three differences. No price is ever set, type 104 writes an
        // optional height instead of wall area, and type 113 takes its count from the item and
        // drops only the first changList entry. Lists of unequal length still leave every record
        // unchanged.
        if (dataMsg.size() != adapter.getData().size()) {
            return;
        }
        for (int i = 0; i < dataMsg.size(); i++) {
            CeLiangDataMsgBean msgBean = dataMsg.get(i);
            CeLiangInputBean bean = adapter.getData().get(i);
            msgBean.setRemark(bean.getRemark());
            msgBean.setRemarkImage(bean.getRemarkImage());
            //备注为空则给一个默认值
            if (TextUtils.isEmpty(msgBean.getRemark())) {
                msgBean.setRemark("暂无描述");
            }

            CeLiangInputBean dataBean = null;
            CLJsonBean jsonBean = null;
            switch (bean.getItemType()) {
                case 101:
                    // Types 101, 102 and 103 are written exactly as in setDataMsg, so both methods
                    // produce the same text for them.
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("101");
                    CLJsonInputBean inputBean = new CLJsonInputBean();
                    inputBean.setChang(dataBean.getChang());
                    inputBean.setCount(dataBean.getCount());
                    ArrayList<CeLiangInputBean.Options> optionsList = new ArrayList<>();
                    CeLiangInputBean.Options options = new CeLiangInputBean.Options();
                    options.setName(dataBean.getOptions().get(0).getName());
                    options.setIssel(dataBean.getOptions().get(0).getIssel());
                    CeLiangInputBean.Options options02 = new CeLiangInputBean.Options();
                    options02.setName(dataBean.getOptions().get(1).getName());
                    options02.setIssel(dataBean.getOptions().get(1).getIssel());
                    optionsList.add(options);
                    optionsList.add(options02);
                    inputBean.setOptions(optionsList);
                    jsonBean.setData(inputBean);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //长宽
                case 102:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("102");
                    CLJsonInputBean inputBean102 = new CLJsonInputBean();
                    inputBean102.setChang(dataBean.getChang());
                    inputBean102.setWidth(dataBean.getWidth());
                    inputBean102.setCount(dataBean.getCount());
                    jsonBean.setData(inputBean102);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //长宽高
                case 103:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("103");
                    CLJsonInputBean inputBean103 = new CLJsonInputBean();
                    inputBean103.setCount(dataBean.getCount());
                    ArrayList<CeLiangInputBean.Options> xx = new ArrayList<CeLiangInputBean.Options>();
                    CeLiangInputBean.Options options1 = new CeLiangInputBean.Options();
                    options1.setName(dataBean.getOptions().get(0).getName());
                    options1.setIssel(dataBean.getOptions().get(0).getIssel());
                    options1.setChang(dataBean.getOptions().get(0).getChang());
                    options1.setWidth(dataBean.getOptions().get(0).getWidth());
                    options1.setGao(dataBean.getOptions().get(0).getGao());

                    CeLiangInputBean.Options options2 = new CeLiangInputBean.Options();
                    options2.setName(dataBean.getOptions().get(1).getName());
                    options2.setIssel(dataBean.getOptions().get(1).getIssel());
                    options2.setWidth(dataBean.getOptions().get(1).getWidth());
                    options2.setGao(dataBean.getOptions().get(1).getGao());
                    xx.add(options1);
                    xx.add(options2);
                    inputBean103.setOptions(xx);
                    jsonBean.setData(inputBean103);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                case 104:
                    // As in setDataMsg, one array entry is written per inputList element.
                    // inputList must not be null, and an empty one gives an empty array.
                    CLJsonBeanList jsonBeanList = new CLJsonBeanList();
                    jsonBeanList.setType("104");
                    List<CLJsonInputBean> jsonInputBeans = new ArrayList<>();
                    for (CeLiangInputBean inputBean1 : bean.getInputList()) {
                        CLJsonInputBean jsonInputBean = new CLJsonInputBean();
                        jsonInputBean.setChang(inputBean1.getChang());
                        jsonInputBean.setWidth(inputBean1.getWidth());
                        // Height is copied only when the entry has one, which is the same
                        // condition checkMeasureDataV2 uses before checking height. Wall area is
                        // not written in this method.
                        if (inputBean1.getGao() != null) {
                            jsonInputBean.setGao(inputBean1.getGao());
                        }
                        jsonInputBean.setDimianMianJi(inputBean1.getDimianMianJi());
                        jsonInputBeans.add(jsonInputBean);
                    }
                    jsonBeanList.setData(jsonInputBeans);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBeanList));
                    break;
                //长宽
                case 105:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("105");
                    CLJsonInputBean inputBean105 = new CLJsonInputBean();
                    inputBean105.setChang(dataBean.getChang());
                    inputBean105.setWidth(dataBean.getWidth());
                    inputBean105.setMianJi(dataBean.getMianJi());
                    jsonBean.setData(inputBean105);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //长宽
                case 106:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("106");
                    CLJsonInputBean inputBean106 = new CLJsonInputBean();
                    inputBean106.setChang(dataBean.getChang());
                    inputBean106.setWidth(dataBean.getWidth());
                    inputBean106.setDimianMianJi(dataBean.getDimianMianJi());
                    jsonBean.setData(inputBean106);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //柜体 4个柜子
                case 107:
                    // Cabinet parts are written exactly as in setDataMsg: null parts are left off,
                    // and floor and wall cabinets take their name and number lists from
                    // getChangList.
                    CLJsonInputBean inputBean1071 = new CLJsonInputBean();
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("107");
                    CeLiangInputBean digui = dataBean.getDigui();
                    CeLiangInputBean diaogui = dataBean.getDiaogui();
                    CeLiangInputBean gaogui = dataBean.getGaogui();
                    CeLiangInputBean daotai = dataBean.getDaotai();

                    //地柜
                    if (digui != null) {
                        CLJsonInputBean jsonInputBeanDiGui = new CLJsonInputBean();
                        jsonInputBeanDiGui.setChangList(getChangList(digui.getChangList()));
                        jsonInputBeanDiGui.setCount(digui.getCount());
                        jsonInputBeanDiGui.setIsSelect(digui.getIsSelect());
                        inputBean1071.setDiGui(jsonInputBeanDiGui);
                    }

                    //吊柜
                    if (diaogui != null) {
                        CLJsonInputBean jsonInputBeanDiaoGui = new CLJsonInputBean();
                        jsonInputBeanDiaoGui.setChangList(getChangList(diaogui.getChangList()));
                        jsonInputBeanDiaoGui.setCount(diaogui.getCount());
                        jsonInputBeanDiaoGui.setIsSelect(diaogui.getIsSelect());
                        inputBean1071.setDiaogui(jsonInputBeanDiaoGui);
                    }


                    //高柜
                    if (gaogui != null) {
                        CLJsonInputBean jsonInputBeanGaoGui = new CLJsonInputBean();
                        jsonInputBeanGaoGui.setChang(gaogui.getChang());
                        jsonInputBeanGaoGui.setWidth(gaogui.getWidth());
                        jsonInputBeanGaoGui.setHou(gaogui.getHou());
                        jsonInputBeanGaoGui.setNum(gaogui.getNum());
                        jsonInputBeanGaoGui.setIsSelect(gaogui.getIsSelect());
                        inputBean1071.setGaogui(jsonInputBeanGaoGui);
                    }

                    //倒台
                    if (daotai != null) {
                        CLJsonInputBean jsonInputBeanDaoTai = new CLJsonInputBean();
                        jsonInputBeanDaoTai.setChang(daotai.getChang());
                        jsonInputBeanDaoTai.setWidth(daotai.getWidth());
                        jsonInputBeanDaoTai.setNum(daotai.getNum());
                        jsonInputBeanDaoTai.setIsSelect(daotai.getIsSelect());
                        inputBean1071.setDaotai(jsonInputBeanDaoTai);
                    }

                    jsonBean.setData(inputBean1071);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //长宽
                case 108:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("108");
                    CLJsonInputBean inputBean1081 = new CLJsonInputBean();
                    inputBean1081.setChang(dataBean.getChang());
                    inputBean1081.setWidth(dataBean.getWidth());
                    inputBean1081.setQianghou(dataBean.getQianghou());
                    inputBean1081.setMianJi(dataBean.getMianJi());

                    jsonBean.setData(inputBean1081);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //面积
                case 109:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("109");
                    CLJsonInputBean inputBean109 = new CLJsonInputBean();
                    inputBean109.setMianJiTotal(dataBean.getMianJiTotal());

                    //尺寸列表
                    List<CLJsonInputBean> tempChiCunList = new ArrayList<>();
                    for (CeLiangInputBean chiCun : dataBean.getChiCunList()) {
                        CLJsonInputBean tempChiCun = new CLJsonInputBean();
                        tempChiCun.setChang(chiCun.getChang());
                        tempChiCun.setWidth(chiCun.getWidth());
                        tempChiCun.setName(chiCun.getName());
                        tempChiCun.setMianJi(chiCun.getMianJi());
                        tempChiCunList.add(tempChiCun);
                    }

                    inputBean109.setChiCunList(tempChiCunList);

                    jsonBean.setData(inputBean109);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //长高
                case 110:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("110");
                    CLJsonInputBean inputBean110 = new CLJsonInputBean();
                    inputBean110.setChang(dataBean.getChang());
                    inputBean110.setGao(dataBean.getGao());
                    inputBean110.setMianJi(dataBean.getMianJi());

                    jsonBean.setData(inputBean110);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //长高
                case 111:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("111");
                    CLJsonInputBean inputBean11 = new CLJsonInputBean();
                    inputBean11.setChang(dataBean.getChang());
                    inputBean11.setGao(dataBean.getGao());
                    inputBean11.setBeilu(dataBean.getBeilu());
                    inputBean11.setNum(dataBean.getNum());

                    jsonBean.setData(inputBean11);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                case 112:
                    // As in setDataMsg, getDoukong must not be null, and only the opening's length
                    // and width go into the nested object.
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("112");
                    CLJsonInputBean inputBean112 = new CLJsonInputBean();
                    inputBean112.setJudiGaoDu(dataBean.getJudiGaoDu());

                    CLJsonInputBean tempChiCun = new CLJsonInputBean();
                    tempChiCun.setChang(dataBean.getDoukong().getChang());
                    tempChiCun.setWidth(dataBean.getDoukong().getWidth());
                    inputBean112.setDoukong(tempChiCun);
                    inputBean112.setCount(dataBean.getCount());

                    jsonBean.setData(inputBean112);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                case 113:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("113");
                    CLJsonInputBean inputBean113 = new CLJsonInputBean();

                    // Here only the first changList entry is special: its result is the height,
                    // while the count comes from the item's own count field. changList must still
                    // hold at least one entry.
                    inputBean113.setGao(dataBean.getChangList().get(0).getResult());
                    inputBean113.setCount(dataBean.getCount());


                    //尺寸列表
                    List<CLJsonInputBean> tempChangList = new ArrayList<>();
                    // Every entry after the first is written as its name plus its result in num.
                    // For [h, a, b] the output list is [a, b], and a one-entry list gives an empty
                    // one.
                    for (int j = 0; j < dataBean.getChangList().size(); j++) {
                        if (j == 0) {
                            //算高不需要
                        } else {
                            CeLiangInputBean chiCun = dataBean.getChangList().get(j);
                            CLJsonInputBean chiCun1 = new CLJsonInputBean();
                            chiCun1.setName(chiCun.getName());
                            chiCun1.setNum(chiCun.getResult());
                            tempChangList.add(chiCun1);
                        }
                    }
                    inputBean113.setChangList(tempChangList);


                    jsonBean.setData(inputBean113);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                case 114:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("114");
                    CLJsonInputBean inputBean114 = new CLJsonInputBean();
                    inputBean114.setChicun(dataBean.getChicun());
                    inputBean114.setCount(dataBean.getCount());

                    jsonBean.setData(inputBean114);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Maps each entry to a new bean holding its name and number, keeping the order. An empty list
     * gives an empty list and a null list throws NullPointerException. All three set methods use
     * it for floor and wall cabinets.
     */
    private static List<CLJsonInputBean> getChangList(List<CeLiangInputBean> changList) {
        List<CLJsonInputBean> jsonInputBeanList = new ArrayList<>();
        for (int i = 0; i < changList.size(); i++) {
            CLJsonInputBean jsonInputBean = new CLJsonInputBean();
            jsonInputBean.setName(changList.get(i).getName());
            jsonInputBean.setNum(changList.get(i).getNum());
            jsonInputBeanList.add(jsonInputBean);
        }
        return jsonInputBeanList;
    }

    /**
     * 转换测量数据
     */
    public static List<CeLiangEchoBean> convertData(CeLiangEchoBean dataBean) {
        // Works on the old record layout in place. A missing or empty count is set to "1". Each
        // record with a known type gets its JSON text parsed again into a message object whose
        // class depends on the type: types 1; 2 to 5; 8; and 6, 7, 9 and 10 map to
        // CeLiangMsgBean1, 2, 4 and 3. A record with no type, or another type, keeps whatever
        // message object it had.
        for (CeLiangDataMsgBean item : dataBean.getDataMsg()) {
            if (TextUtils.isEmpty(item.getCount())) {
                item.setCount("1");
            }
            String type = GsonUtil.getFieldValue(item.getTextMsg(), "type");
            if (type != null) {
                switch (type) {
                    case "1":
                        item.setMsgObj(GsonUtil.parseJsonToBean(item.getTextMsg(), CeLiangMsgBean1.class));
                        break;
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                        item.setMsgObj(GsonUtil.parseJsonToBean(item.getTextMsg(), CeLiangMsgBean2.class));
                        break;
                    case "8":
                        item.setMsgObj(GsonUtil.parseJsonToBean(item.getTextMsg(), CeLiangMsgBean4.class));
                        break;
                    case "6":
                    case "7":
                    case "9":
                    case "10":
                        item.setMsgObj(GsonUtil.parseJsonToBean(item.getTextMsg(), CeLiangMsgBean3.class));
                        break;
                }
            }
        }
        // The result is a one-element list holding the very bean passed in, so changes made
        // through the list show in the caller's bean.
        List<CeLiangEchoBean> list = new ArrayList<>();
        list.add(dataBean);
        return list;
    }


    /**
     * 检查测量数据是否填写完整 旧格式
     */
    public static boolean checkMeasureDataOld(CeLiangSubmitAdapter adapter) {
        // Reads only the records of the adapter's first item, so the adapter must hold at least
        // one item. Each record's count is checked before its type, and the first failure shows a
        // toast and returns false.
        for (CeLiangDataMsgBean item : adapter.getData().get(0).getDataMsg()) {
            if (Utils.isEmptyNumber(item.getCount())) {
                ToastUtils.show("请填写数量");
                return false;
            }
            // Only records with a type get the size checks below; a record without one passes once
            // its count is filled.
            String type = GsonUtil.getFieldValue(item.getTextMsg(), "type");
            if (type != null) {
                switch (type) {
                    case "1":
                        // The cast expects the CeLiangMsgBean1 that convertData(CeLiangEchoBean)
                        // stores for type 1; a message object of another class makes the cast
                        // throw ClassCastException.
                        CeLiangMsgBean1 bean1 = (CeLiangMsgBean1) item.getMsgObj();
                        if (Utils.isEmptyNumber(bean1.getData().getNum())) {
                            ToastUtils.show("请填写尺寸");
                            return false;
                        }
                        break;
                    // Types 3 to 5 require a number in every option1 size. Type 2 has no case here
                    // and falls to the default, so only its count is checked.
                    case "3":
                    case "4":
                    case "5":
                        CeLiangMsgBean2 bean2 = (CeLiangMsgBean2) item.getMsgObj();
                        for (CeLiangSizeBean cunDataBean : bean2.getData().getOption1()) {
                            if (Utils.isEmptyNumber(cunDataBean.getNum())) {
                                ToastUtils.show("请填写尺寸");
                                return false;
                            }
                        }
                        break;
                    case "8":
                        // Type 8 passes its message object through GsonUtil.parseJsonToBean
                        // instead of a cast, then requires a non-empty data string.
                        CeLiangMsgBean4 bean8 = GsonUtil.parseJsonToBean(item.getMsgObj(), CeLiangMsgBean4.class);
                        if (TextUtils.isEmpty(bean8.getData())) {
                            ToastUtils.show("请填写尺寸");
                            return false;
                        }
                        break;
                    case "6":
                    case "7":
                    case "9":
                    case "10":
                        // For types 6, 7, 9 and 10 a null message object skips the size check, so
                        // such a record passes on its count alone.
                        CeLiangMsgBean3 bean3 = (CeLiangMsgBean3) item.getMsgObj();
                        if (bean3 != null) {
                            for (CeLiangSizeBean cunDataBean : bean3.getData()) {
                                if (Utils.isEmptyNumber(cunDataBean.getNum())) {
                                    ToastUtils.show("请填写尺寸");
                                    return false;
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return true;
    }

    /**
     * 确认清单编辑测量数据
     */
    public static void setConfirmDataMsg(List<CeLiangDataMsgBean> dataMsg, OutImageCeLiangTypeV2Adapter adapter, boolean needPrice) {
        // Rebuilds each record the same way as setDataMsg, including the optional single adapter
        // price, except for type 113. The length check and the pairing by index are also the same.
        if (dataMsg.size() != adapter.getData().size()) {
            return;
        }
        for (int i = 0; i < dataMsg.size(); i++) {
            CeLiangDataMsgBean msgBean = dataMsg.get(i);
            CeLiangInputBean bean = adapter.getData().get(i);
            msgBean.setRemark(bean.getRemark());
            msgBean.setRemarkImage(bean.getRemarkImage());
            //备注为空则给一个默认值
            if (TextUtils.isEmpty(msgBean.getRemark())) {
                msgBean.setRemark("暂无描述");
            }
            if (needPrice) {
                msgBean.setPrice(adapter.getPrice());
            }

            CeLiangInputBean dataBean = null;
            CLJsonBean jsonBean = null;
            switch (bean.getItemType()) {
                case 101:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("101");
                    CLJsonInputBean inputBean = new CLJsonInputBean();
                    inputBean.setChang(dataBean.getChang());
                    inputBean.setCount(dataBean.getCount());
                    ArrayList<CeLiangInputBean.Options> optionsList = new ArrayList<>();
                    CeLiangInputBean.Options options = new CeLiangInputBean.Options();
                    options.setName(dataBean.getOptions().get(0).getName());
                    options.setIssel(dataBean.getOptions().get(0).getIssel());
                    CeLiangInputBean.Options options02 = new CeLiangInputBean.Options();
                    options02.setName(dataBean.getOptions().get(1).getName());
                    options02.setIssel(dataBean.getOptions().get(1).getIssel());
                    optionsList.add(options);
                    optionsList.add(options02);
                    inputBean.setOptions(optionsList);
                    jsonBean.setData(inputBean);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //长宽
                case 102:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("102");
                    CLJsonInputBean inputBean102 = new CLJsonInputBean();
                    inputBean102.setChang(dataBean.getChang());
                    inputBean102.setWidth(dataBean.getWidth());
                    inputBean102.setCount(dataBean.getCount());
                    jsonBean.setData(inputBean102);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //长宽高
                case 103:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("103");
                    CLJsonInputBean inputBean103 = new CLJsonInputBean();
                    inputBean103.setCount(dataBean.getCount());
                    ArrayList<CeLiangInputBean.Options> xx = new ArrayList<CeLiangInputBean.Options>();
                    CeLiangInputBean.Options options1 = new CeLiangInputBean.Options();
                    options1.setName(dataBean.getOptions().get(0).getName());
                    options1.setIssel(dataBean.getOptions().get(0).getIssel());
                    options1.setChang(dataBean.getOptions().get(0).getChang());
                    options1.setWidth(dataBean.getOptions().get(0).getWidth());
                    options1.setGao(dataBean.getOptions().get(0).getGao());

                    CeLiangInputBean.Options options2 = new CeLiangInputBean.Options();
                    options2.setName(dataBean.getOptions().get(1).getName());
                    options2.setIssel(dataBean.getOptions().get(1).getIssel());
                    options2.setWidth(dataBean.getOptions().get(1).getWidth());
                    options2.setGao(dataBean.getOptions().get(1).getGao());
                    xx.add(options1);
                    xx.add(options2);
                    inputBean103.setOptions(xx);
                    jsonBean.setData(inputBean103);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                case 104:
                    CLJsonBeanList jsonBeanList = new CLJsonBeanList();
                    jsonBeanList.setType("104");
                    List<CLJsonInputBean> jsonInputBeans = new ArrayList<>();
                    // Type 104 here writes floor and wall area and no height, matching setDataMsg
                    // rather than setDataMsgV2.
                    for (CeLiangInputBean inputBean1 : bean.getInputList()) {
                        CLJsonInputBean jsonInputBean = new CLJsonInputBean();
                        jsonInputBean.setChang(inputBean1.getChang());
                        jsonInputBean.setWidth(inputBean1.getWidth());
                        jsonInputBean.setDimianMianJi(inputBean1.getDimianMianJi());
                        jsonInputBean.setQiangmainMianJi(inputBean1.getQiangmainMianJi());
                        jsonInputBeans.add(jsonInputBean);
                    }
                    jsonBeanList.setData(jsonInputBeans);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBeanList));
                    break;
                //长宽
                case 105:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("105");
                    CLJsonInputBean inputBean105 = new CLJsonInputBean();
                    inputBean105.setChang(dataBean.getChang());
                    inputBean105.setWidth(dataBean.getWidth());
                    inputBean105.setMianJi(dataBean.getMianJi());
                    jsonBean.setData(inputBean105);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //长宽
                case 106:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("106");
                    CLJsonInputBean inputBean106 = new CLJsonInputBean();
                    inputBean106.setChang(dataBean.getChang());
                    inputBean106.setWidth(dataBean.getWidth());
                    inputBean106.setDimianMianJi(dataBean.getDimianMianJi());
                    jsonBean.setData(inputBean106);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //柜体 4个柜子
                case 107:
                    // Cabinet handling matches setDataMsg; a null part is simply absent from the
                    // nested data.
                    CLJsonInputBean inputBean1071 = new CLJsonInputBean();
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("107");
                    CeLiangInputBean digui = dataBean.getDigui();
                    CeLiangInputBean diaogui = dataBean.getDiaogui();
                    CeLiangInputBean gaogui = dataBean.getGaogui();
                    CeLiangInputBean daotai = dataBean.getDaotai();

                    //地柜
                    if (digui != null) {
                        CLJsonInputBean jsonInputBeanDiGui = new CLJsonInputBean();
                        jsonInputBeanDiGui.setChangList(getChangList(digui.getChangList()));
                        jsonInputBeanDiGui.setCount(digui.getCount());
                        jsonInputBeanDiGui.setIsSelect(digui.getIsSelect());
                        inputBean1071.setDiGui(jsonInputBeanDiGui);
                    }
                    //吊柜
                    if (diaogui != null) {
                        CLJsonInputBean jsonInputBeanDiaoGui = new CLJsonInputBean();
                        jsonInputBeanDiaoGui.setChangList(getChangList(diaogui.getChangList()));
                        jsonInputBeanDiaoGui.setCount(diaogui.getCount());
                        jsonInputBeanDiaoGui.setIsSelect(diaogui.getIsSelect());
                        inputBean1071.setDiaogui(jsonInputBeanDiaoGui);
                    }
                    //高柜
                    if (gaogui != null) {
                        CLJsonInputBean jsonInputBeanGaoGui = new CLJsonInputBean();
                        jsonInputBeanGaoGui.setChang(gaogui.getChang());
                        jsonInputBeanGaoGui.setWidth(gaogui.getWidth());
                        jsonInputBeanGaoGui.setHou(gaogui.getHou());
                        jsonInputBeanGaoGui.setNum(gaogui.getNum());
                        jsonInputBeanGaoGui.setIsSelect(gaogui.getIsSelect());
                        inputBean1071.setGaogui(jsonInputBeanGaoGui);
                    }
                    //倒台
                    if (daotai != null) {
                        CLJsonInputBean jsonInputBeanDaoTai = new CLJsonInputBean();
                        jsonInputBeanDaoTai.setChang(daotai.getChang());
                        jsonInputBeanDaoTai.setWidth(daotai.getWidth());
                        jsonInputBeanDaoTai.setNum(daotai.getNum());
                        jsonInputBeanDaoTai.setIsSelect(daotai.getIsSelect());
                        inputBean1071.setDaotai(jsonInputBeanDaoTai);
                    }

                    jsonBean.setData(inputBean1071);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //长宽
                case 108:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("108");
                    CLJsonInputBean inputBean1081 = new CLJsonInputBean();
                    inputBean1081.setChang(dataBean.getChang());
                    inputBean1081.setWidth(dataBean.getWidth());
                    inputBean1081.setQianghou(dataBean.getQianghou());
                    inputBean1081.setMianJi(dataBean.getMianJi());

                    jsonBean.setData(inputBean1081);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //面积
                case 109:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("109");
                    CLJsonInputBean inputBean109 = new CLJsonInputBean();
                    inputBean109.setMianJiTotal(dataBean.getMianJiTotal());

                    //尺寸列表
                    List<CLJsonInputBean> tempChiCunList = new ArrayList<>();
                    for (CeLiangInputBean chiCun : dataBean.getChiCunList()) {
                        CLJsonInputBean tempChiCun = new CLJsonInputBean();
                        tempChiCun.setChang(chiCun.getChang());
                        tempChiCun.setWidth(chiCun.getWidth());
                        tempChiCun.setName(chiCun.getName());
                        tempChiCun.setMianJi(chiCun.getMianJi());
                        tempChiCunList.add(tempChiCun);
                    }

                    inputBean109.setChiCunList(tempChiCunList);

                    jsonBean.setData(inputBean109);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //长高
                case 110:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("110");
                    CLJsonInputBean inputBean110 = new CLJsonInputBean();
                    inputBean110.setChang(dataBean.getChang());
                    inputBean110.setGao(dataBean.getGao());
                    inputBean110.setMianJi(dataBean.getMianJi());

                    jsonBean.setData(inputBean110);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                //长高
                case 111:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("111");
                    CLJsonInputBean inputBean111 = new CLJsonInputBean();
                    inputBean111.setChang(dataBean.getChang());
                    inputBean111.setGao(dataBean.getGao());
                    inputBean111.setBeilu(dataBean.getBeilu());
                    inputBean111.setNum(dataBean.getNum());

                    jsonBean.setData(inputBean111);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                case 112:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("112");
                    CLJsonInputBean inputBean112 = new CLJsonInputBean();
                    inputBean112.setJudiGaoDu(dataBean.getJudiGaoDu());

                    CLJsonInputBean tempChiCun = new CLJsonInputBean();
                    tempChiCun.setChang(dataBean.getDoukong().getChang());
                    tempChiCun.setWidth(dataBean.getDoukong().getWidth());
                    inputBean112.setDoukong(tempChiCun);
                    inputBean112.setCount(dataBean.getCount());

                    jsonBean.setData(inputBean112);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                case 113:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("113");
                    CLJsonInputBean inputBean113 = new CLJsonInputBean();

                    // In this method type 113 takes height and count straight from the item's own
                    // fields. It copies every changList entry using its num, not its result, so no
                    // entry is treated as special, and an empty changList gives an empty output
                    // list.
                    inputBean113.setGao(dataBean.getGao());
                    inputBean113.setCount(dataBean.getCount());


                    //尺寸列表
                    List<CLJsonInputBean> tempChangList = new ArrayList<>();
                    for (int j = 0; j < dataBean.getChangList().size(); j++) {
                        CeLiangInputBean chiCun = dataBean.getChangList().get(j);
                        CLJsonInputBean chiCun1 = new CLJsonInputBean();
                        chiCun1.setName(chiCun.getName());
                        chiCun1.setNum(chiCun.getNum());
                        tempChangList.add(chiCun1);
                    }
                    inputBean113.setChangList(tempChangList);


                    jsonBean.setData(inputBean113);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                case 114:
                    dataBean = bean.getDataBean();
                    jsonBean = new CLJsonBean();
                    jsonBean.setType("114");
                    CLJsonInputBean inputBean114 = new CLJsonInputBean();
                    inputBean114.setChicun(dataBean.getChicun());
                    inputBean114.setCount(dataBean.getCount());

                    jsonBean.setData(inputBean114);
                    msgBean.setTextMsg(GsonUtil.toJson(jsonBean));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 确认清单页面，检查测量数据是否填写完整
     */
    public static boolean checkConfirmMeasureData(List<CeLiangInputBean> list) {
        // Checks only the actual quantity each item needs, not its sizes, and stops at the first
        // gap with a toast that starts with the room name. The field depends on type: count for
        // 101, 102, 103, 112, 113 and 114; area for 105, 108 and 110; floor area for 106; total
        // area for 109; number for 111. Types without a case pass, and an empty list returns true.
        CeLiangInputBean dataBean = null;
        for (CeLiangInputBean item : list) {
            switch (item.getItemType()) {
                case 101:
                case 102:
                case 103:
                case 112:
                case 113:
                case 114:
                    dataBean = item.getDataBean();
                    // For these six types the item's data bean must not be null, and an empty
                    // count fails the whole check.
                    if (TextUtils.isEmpty(dataBean.getCount())) {
                        ToastUtils.show(item.getRoomName() + "：请完善实际数量");
                        return false;
                    }
                    break;
                case 104:
                    List<CeLiangInputBean> inputList = item.getInputList();
                    // A one-entry 104 list is read by which area it carries. A non-null floor area
                    // marks a floor entry, which must then be non-empty; otherwise the entry
                    // counts as wall and its wall area must be filled. For [{floor: null, wall:
                    // ""}] the wall toast appears. A two-entry list needs floor area in the first
                    // entry and wall area in the second. Lists of other lengths are not checked.
                    if (inputList.size() == 1) {
                        if (inputList.get(0).getDimianMianJi() != null) {
                            if (TextUtils.isEmpty(inputList.get(0).getDimianMianJi())) {
                                ToastUtils.show(item.getRoomName() + "地面：请完善实际数量");
                                return false;
                            }
                        } else {
                            if (TextUtils.isEmpty(inputList.get(0).getQiangmainMianJi())) {
                                ToastUtils.show(item.getRoomName() + "墙面：请完善实际数量");
                                return false;
                            }
                        }
                    } else if (inputList.size() == 2) {
                        if (TextUtils.isEmpty(inputList.get(0).getDimianMianJi())) {
                            ToastUtils.show(item.getRoomName() + "地面：请完善实际数量");
                            return false;
                        }
                        if (TextUtils.isEmpty(inputList.get(1).getQiangmainMianJi())) {
                            ToastUtils.show(item.getRoomName() + "墙面：请完善实际数量");
                            return false;
                        }
                    }
                    break;
                case 105:
                case 108:
                case 110:
                    dataBean = item.getDataBean();
                    // Types 105, 108 and 110 are judged by their area alone.
                    if (TextUtils.isEmpty(dataBean.getMianJi())) {
                        ToastUtils.show(item.getRoomName() + "：请完善实际数量");
                        return false;
                    }
                    break;
                case 106:
                    dataBean = item.getDataBean();
                    if (TextUtils.isEmpty(dataBean.getDimianMianJi())) {
                        ToastUtils.show(item.getRoomName() + "：请完善实际数量");
                        return false;
                    }
                    break;
                //柜体
                case 107:
                    // Each cabinet part is checked only when present. Floor and wall cabinets need
                    // a count; the tall cabinet and the counter need a number. Unlike the size
                    // checks, there is no rule that at least one part be selected, and the
                    // selected flag is not read.
                    dataBean = item.getDataBean();
                    CeLiangInputBean digui = dataBean.getDigui();
                    CeLiangInputBean diaogui = dataBean.getDiaogui();
                    CeLiangInputBean gaogui = dataBean.getGaogui();
                    CeLiangInputBean daotai = dataBean.getDaotai();

                    if (digui != null) {
                        if (TextUtils.isEmpty(digui.getCount())) {
                            ToastUtils.show(item.getRoomName() + "地柜：请完善实际数量");
                            return false;
                        }
                    }

                    if (diaogui != null) {
                        if (TextUtils.isEmpty(diaogui.getCount())) {
                            ToastUtils.show(item.getRoomName() + "吊柜：请完善实际数量");
                            return false;
                        }
                    }

                    if (gaogui != null) {
                        if (TextUtils.isEmpty(gaogui.getNum())) {
                            ToastUtils.show(item.getRoomName() + "高柜：请完善实际数量");
                            return false;
                        }
                    }

                    if (daotai != null) {
                        if (TextUtils.isEmpty(daotai.getNum())) {
                            ToastUtils.show(item.getRoomName() + "倒台：请完善实际数量");
                            return false;
                        }
                    }
                    break;
                case 109:
                    dataBean = item.getDataBean();
                    // Type 109 needs its total area, and 111 below needs its number.
                    if (TextUtils.isEmpty(dataBean.getMianJiTotal())) {
                        ToastUtils.show(item.getRoomName() + "：请完善实际数量");
                        return false;
                    }
                    break;
                case 111:
                    dataBean = item.getDataBean();
                    if (TextUtils.isEmpty(dataBean.getNum())) {
                        ToastUtils.show(item.getRoomName() + "：请完善实际数量");
                        return false;
                    }
                    break;
            }
        }
        // Every item passed, or the list was empty or held only types without a case.
        return true;
    }

    /**
     * 检查测量数据是否填写完整
     */
    @Deprecated
    public static boolean checkMeasureData(List<CeLiangInputBean> list) {
        // Requires every size field and, for types 101, 102, 103, 112 and 114, also the count. All
        // failures use the same "complete sizes" toast after the room name. Item types without a
        // case pass.
        CeLiangInputBean dataBean = null;
        for (CeLiangInputBean item : list) {
            switch (item.getItemType()) {
                case 101:
                    dataBean = item.getDataBean();
                    // Type 101 needs both length and count filled.
                    if (TextUtils.isEmpty(dataBean.getChang())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (TextUtils.isEmpty(dataBean.getCount())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
                //长宽
                case 102:
                    dataBean = item.getDataBean();
                    if (TextUtils.isEmpty(dataBean.getChang())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (TextUtils.isEmpty(dataBean.getWidth())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (TextUtils.isEmpty(dataBean.getCount())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
                //长宽高
                case 103:
                    dataBean = item.getDataBean();
                    List<CeLiangInputBean.Options> options = dataBean.getOptions();
                    // An option counts as selected only when its flag is the string "1". A
                    // selected first option needs length, width and height, and a selected second
                    // one needs width and height. Unselected options are skipped, while count is
                    // required either way.
                    if ("1".equals(options.get(0).getIssel())) {
                        if (TextUtils.isEmpty(options.get(0).getChang())) {
                            ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                            return false;
                        }
                        if (TextUtils.isEmpty(options.get(0).getWidth())) {
                            ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                            return false;
                        }
                        if (TextUtils.isEmpty(options.get(0).getGao())) {
                            ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                            return false;
                        }
                    }
                    if ("1".equals(options.get(1).getIssel())) {
                        if (TextUtils.isEmpty(options.get(1).getWidth())) {
                            ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                            return false;
                        }
                        if (TextUtils.isEmpty(options.get(1).getGao())) {
                            ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                            return false;
                        }
                    }
                    if (TextUtils.isEmpty(dataBean.getCount())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
                case 104:
                    // Every surface entry of a 104 item needs length and width; an empty inputList
                    // passes.
                    for (CeLiangInputBean inputBean : item.getInputList()) {
                        if (TextUtils.isEmpty(inputBean.getChang())) {
                            ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                            return false;
                        }
                        if (TextUtils.isEmpty(inputBean.getWidth())) {
                            ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                            return false;
                        }
                    }
                    break;
                case 105:
                    dataBean = item.getDataBean();
                    if (TextUtils.isEmpty(dataBean.getChang())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (TextUtils.isEmpty(dataBean.getWidth())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
                case 106:
                    dataBean = item.getDataBean();
                    if (TextUtils.isEmpty(dataBean.getChang())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (TextUtils.isEmpty(dataBean.getWidth())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (TextUtils.isEmpty(dataBean.getChang())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
                //柜体
                case 107:
                    dataBean = item.getDataBean();
                    CeLiangInputBean digui = dataBean.getDigui();
                    CeLiangInputBean diaogui = dataBean.getDiaogui();
                    CeLiangInputBean gaogui = dataBean.getGaogui();
                    CeLiangInputBean daotai = dataBean.getDaotai();
                    // selectNum counts the cabinet parts that are present and selected, and only
                    // those are validated. Floor and wall cabinets need a result in every
                    // changList entry, the tall cabinet needs length, width and depth, and the
                    // counter needs length and width. If only a floor cabinet is selected and
                    // filled, selectNum is 1 and the item passes; with none selected the "choose
                    // at least one" toast is shown.
                    int selectNum = 0;

                    if (digui != null) {
                        if ("1".equals(digui.getIsSelect())) {
                            selectNum += 1;
                            for (CeLiangInputBean changBean : digui.getChangList()) {
                                if (TextUtils.isEmpty(changBean.getResult())) {
                                    ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                                    return false;
                                }
                            }
                        }
                    }

                    if (diaogui != null) {
                        if ("1".equals(diaogui.getIsSelect())) {
                            selectNum += 1;
                            for (CeLiangInputBean changBean : diaogui.getChangList()) {
                                if (TextUtils.isEmpty(changBean.getResult())) {
                                    ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                                    return false;
                                }
                            }
                        }
                    }

                    if (gaogui != null) {
                        if ("1".equals(gaogui.getIsSelect())) {
                            selectNum += 1;
                            if (TextUtils.isEmpty(gaogui.getChang())) {
                                ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                                return false;
                            }
                            if (TextUtils.isEmpty(gaogui.getWidth())) {
                                ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                                return false;
                            }
                            if (TextUtils.isEmpty(gaogui.getHou())) {
                                ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                                return false;
                            }
                        }
                    }

                    if (daotai != null) {
                        if ("1".equals(daotai.getIsSelect())) {
                            selectNum += 1;
                            if (TextUtils.isEmpty(daotai.getChang())) {
                                ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                                return false;
                            }
                            if (TextUtils.isEmpty(daotai.getWidth())) {
                                ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                                return false;
                            }
                        }
                    }

                    // This test runs after all four parts, so one selected and filled part is
                    // enough for the item to pass, while unselected parts never add to the count.
                    if (selectNum == 0) {
                        ToastUtils.show(item.getRoomName() + "：至少选择一项");
                        return false;
                    }
                    break;
                case 108:
                    dataBean = item.getDataBean();
                    if (TextUtils.isEmpty(dataBean.getChang())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (TextUtils.isEmpty(dataBean.getWidth())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (TextUtils.isEmpty(dataBean.getQianghou())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
                // Only the total area is checked for type 109, not the individual sizes.
                case 109:
                    dataBean = item.getDataBean();
                    if (TextUtils.isEmpty(dataBean.getMianJiTotal())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
                case 110:
                    dataBean = item.getDataBean();
                    if (TextUtils.isEmpty(dataBean.getChang())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (TextUtils.isEmpty(dataBean.getGao())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
                case 111:
                    dataBean = item.getDataBean();
                    if (TextUtils.isEmpty(dataBean.getChang())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (TextUtils.isEmpty(dataBean.getGao())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (TextUtils.isEmpty(dataBean.getBeilu())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
                case 112:
                    dataBean = item.getDataBean();
                    // Type 112 needs the opening's length and width, judiGaoDu and count;
                    // getDoukong must not be null.
                    if (TextUtils.isEmpty(dataBean.getDoukong().getChang())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (TextUtils.isEmpty(dataBean.getDoukong().getWidth())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (TextUtils.isEmpty(dataBean.getJudiGaoDu())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (TextUtils.isEmpty(dataBean.getCount())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
                // Each changList entry of a 113 item needs a result, including the first and the
                // last.
                case 113:
                    dataBean = item.getDataBean();
                    for (CeLiangInputBean changBean : dataBean.getChangList()) {
                        if (TextUtils.isEmpty(changBean.getResult())) {
                            ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                            return false;
                        }
                    }
                    break;
                case 114:
                    dataBean = item.getDataBean();
                    // Type 114 needs the size text and the count.
                    if (TextUtils.isEmpty(dataBean.getChicun())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (TextUtils.isEmpty(dataBean.getCount())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
            }
        }
        // Every item passed, or the list was empty or held only types without a case.
        return true;
    }


    /**
     * 检查测量数据是否填写完整
     */
    public static boolean checkMeasureDataV2(List<CeLiangInputBean> list) {
        // Uses Utils.isEmpty instead of TextUtils.isEmpty and drops the count requirements of
        // checkMeasureData. Type 101 needs only length, 102 and 105 length and width, 112 the
        // opening sizes and judiGaoDu, and 114 only the size text. Type 109 is checked entry by
        // entry rather than by total, and type 104 adds a height check. The first failure stops
        // the scan with a toast; an empty list returns true.
        CeLiangInputBean dataBean = null;
        for (CeLiangInputBean item : list) {
            switch (item.getItemType()) {
                case 101:
                    dataBean = item.getDataBean();
                    // Only length is required for 101 here; the count may be left empty.
                    if (Utils.isEmpty(dataBean.getChang())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
                //长宽
                case 102:
                case 105:
                    dataBean = item.getDataBean();
                    if (Utils.isEmpty(dataBean.getChang())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (Utils.isEmpty(dataBean.getWidth())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
                //长宽高
                case 103:
                    dataBean = item.getDataBean();
                    List<CeLiangInputBean.Options> options = dataBean.getOptions();
                    // Option rules match checkMeasureData. A flag of "1" selects an option; the
                    // first then needs length, width and height, and the second width and height.
                    // No count is checked.
                    if ("1".equals(options.get(0).getIssel())) {
                        if (Utils.isEmpty(options.get(0).getChang())) {
                            ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                            return false;
                        }
                        if (Utils.isEmpty(options.get(0).getWidth())) {
                            ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                            return false;
                        }
                        if (Utils.isEmpty(options.get(0).getGao())) {
                            ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                            return false;
                        }
                    }
                    if ("1".equals(options.get(1).getIssel())) {
                        if (Utils.isEmpty(options.get(1).getWidth())) {
                            ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                            return false;
                        }
                        if (Utils.isEmpty(options.get(1).getGao())) {
                            ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                            return false;
                        }
                    }
                    break;
                case 104:
                    // Each surface entry needs length and width; an empty inputList passes.
                    for (CeLiangInputBean inputBean : item.getInputList()) {
                        if (Utils.isEmpty(inputBean.getChang())) {
                            ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                            return false;
                        }
                        if (Utils.isEmpty(inputBean.getWidth())) {
                            ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                            return false;
                        }
                        if (inputBean.getGao() != null) {
                            // A height is checked only when it is present. A zero such as "0" or
                            // "0.00" counts as unfilled, and so does a non-numeric or empty
                            // string.
                            if (Utils.string2Double(inputBean.getGao()) == 0) {
                                ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                                return false;
                            }
                        }
                    }
                    break;
                case 106:
                    dataBean = item.getDataBean();
                    if (Utils.isEmpty(dataBean.getChang())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (Utils.isEmpty(dataBean.getWidth())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
                //柜体
                case 107:
                    dataBean = item.getDataBean();
                    CeLiangInputBean digui = dataBean.getDigui();
                    CeLiangInputBean diaogui = dataBean.getDiaogui();
                    CeLiangInputBean gaogui = dataBean.getGaogui();
                    CeLiangInputBean daotai = dataBean.getDaotai();
                    // Same selection rule as in checkMeasureData: only present parts flagged "1"
                    // are counted and validated. An item with none of them fails with the "choose
                    // at least one" toast.
                    int selectNum = 0;

                    if (digui != null) {
                        if ("1".equals(digui.getIsSelect())) {
                            selectNum += 1;
                            for (CeLiangInputBean changBean : digui.getChangList()) {
                                if (Utils.isEmpty(changBean.getResult())) {
                                    ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                                    return false;
                                }
                            }
                        }
                    }

                    if (diaogui != null) {
                        if ("1".equals(diaogui.getIsSelect())) {
                            selectNum += 1;
                            for (CeLiangInputBean changBean : diaogui.getChangList()) {
                                if (Utils.isEmpty(changBean.getResult())) {
                                    ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                                    return false;
                                }
                            }
                        }
                    }

                    if (gaogui != null) {
                        if ("1".equals(gaogui.getIsSelect())) {
                            selectNum += 1;
                            if (Utils.isEmpty(gaogui.getChang())) {
                                ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                                return false;
                            }
                            if (Utils.isEmpty(gaogui.getWidth())) {
                                ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                                return false;
                            }
                            if (Utils.isEmpty(gaogui.getHou())) {
                                ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                                return false;
                            }
                        }
                    }

                    if (daotai != null) {
                        if ("1".equals(daotai.getIsSelect())) {
                            selectNum += 1;
                            if (Utils.isEmpty(daotai.getChang())) {
                                ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                                return false;
                            }
                            if (Utils.isEmpty(daotai.getWidth())) {
                                ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                                return false;
                            }
                        }
                    }

                    if (selectNum == 0) {
                        ToastUtils.show(item.getRoomName() + "：至少选择一项");
                        return false;
                    }
                    break;
                case 108:
                    dataBean = item.getDataBean();
                    if (Utils.isEmpty(dataBean.getChang())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (Utils.isEmpty(dataBean.getWidth())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (Utils.isEmpty(dataBean.getQianghou())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
                case 109:
                    dataBean = item.getDataBean();
                    // Each size entry of a 109 item needs length and width. Neither its area nor
                    // the total is checked, and an empty size list passes.
                    for (CeLiangInputBean chiCun : dataBean.getChiCunList()) {
                        if (Utils.isEmpty(chiCun.getChang())) {
                            ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                            return false;
                        }
                        if (Utils.isEmpty(chiCun.getWidth())) {
                            ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                            return false;
                        }
                    }
                    break;
                case 110:
                    dataBean = item.getDataBean();
                    // Type 110 needs length and height; its area is not checked.
                    if (Utils.isEmpty(dataBean.getChang())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (Utils.isEmpty(dataBean.getGao())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
                case 111:
                    dataBean = item.getDataBean();
                    // Type 111 needs length, height and beilu; its number is not checked.
                    if (Utils.isEmpty(dataBean.getChang())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (Utils.isEmpty(dataBean.getGao())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (Utils.isEmpty(dataBean.getBeilu())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
                case 112:
                    dataBean = item.getDataBean();
                    // getDoukong must not be null for type 112. judiGaoDu is still required, but
                    // the count is not.
                    if (Utils.isEmpty(dataBean.getDoukong().getChang())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (Utils.isEmpty(dataBean.getDoukong().getWidth())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    if (Utils.isEmpty(dataBean.getJudiGaoDu())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
                case 113:
                    dataBean = item.getDataBean();
                    // Every changList entry needs a result, as in checkMeasureData.
                    for (CeLiangInputBean changBean : dataBean.getChangList()) {
                        if (Utils.isEmpty(changBean.getResult())) {
                            ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                            return false;
                        }
                    }
                    break;
                case 114:
                    dataBean = item.getDataBean();
                    // Only the size text is required for 114; the count may stay empty.
                    if (Utils.isEmpty(dataBean.getChicun())) {
                        ToastUtils.show(item.getRoomName() + "：请完善尺寸");
                        return false;
                    }
                    break;
            }
        }
        // Reached only when every item passed the checks for its type, or the list was empty.
        return true;
    }
}
