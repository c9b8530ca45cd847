package com.qy.material.util;
import android.text.InputType;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qy.material.bean.CommodityEditorBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.CompanyInfoBean;
import com.qy.material.bean.PhotoVideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the row lists for the editing forms. Each no-argument method returns an empty template,
 * and its overload fills the same keys from a bean. Rows are returned in the order they are added.
 */
public class CustomDataHelper {


    /**
     * Keys differ from getCompanyBaseInfo: the full name is stored under "name" and the opening
     * time under "openingDate". The licence row also uses 303 instead of 306, so these two lists
     * cannot be swapped.
     */
    public static List<CommonFormBean> getProductInfo4() {
        List<CommonFormBean> tempList = new ArrayList<>();
        tempList.add(new CommonFormBean(3, "公司LOGO", "logo", true));
        tempList.add(new CommonFormBean(0, "公司全称", "name", true));
        tempList.add(new CommonFormBean(2, "公司类别", "companyClassify", true));
        tempList.add(new CommonFormBean(602, "开业时间", "openingDate", true));
        // For the 104 rows, showValue holds the unit suffix, not a value. The input type allows
        // decimals here.
        tempList.add(new CommonFormBean(104, "店铺面积", "area", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("㎡"));
        tempList.add(new CommonFormBean(303, "营业执照", "businessLicense", true));
        tempList.add(new CommonFormBean(301, "资质证书", "certificate", true));
        tempList.add(new CommonFormBean(0, "企业法人", "legalPerson", true));
        tempList.add(new CommonFormBean(401, "公司地址", "address", true));
        return tempList;
    }

    public static List<CommonFormBean> getCompanyBaseInfo() {
        List<CommonFormBean> tempList = new ArrayList<>();
        tempList.add(new CommonFormBean(3, "公司LOGO", "logo", true));
        tempList.add(new CommonFormBean(0, "公司全称", "fullName", true));
        tempList.add(new CommonFormBean(0, "公司简称", "name", true));
        tempList.add(new CommonFormBean(2, "公司类别", "companyClassify", true));
        tempList.add(new CommonFormBean(602, "开业时间", "openingDateStr", true));
        tempList.add(new CommonFormBean(104, "店铺面积", "area", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("㎡"));
        tempList.add(new CommonFormBean(306, "营业执照", "businessLicense", true));
        tempList.add(new CommonFormBean(301, "资质证书", "certificate", true));
        tempList.add(new CommonFormBean(0, "企业法人", "legalPerson", true).setHint("请输入法人姓名"));
        tempList.add(new CommonFormBean(401, "公司地址", "address", true));
        return tempList;
    }

    public static List<CommonFormBean> getGoodsInfo() {
        List<CommonFormBean> tempList = new ArrayList<>();
        tempList.add(new CommonFormBean(1, "商品名称", "goodsName", true).setHint("请输入商品名称"));
        tempList.add(new CommonFormBean(2, "店铺商品分类", "goodsSupplierTypeId", true).setHint("请选择店铺商品分类").setDealInAdapter(false));
        tempList.add(new CommonFormBean(2, "平台商品分类", "goodsPidPlatformTypeId", true).setHint("请选择平台商品分类").setDealInAdapter(false));
        tempList.add(new CommonFormBean(202, "品牌", "brandId", true).setHint("请选择品牌").setDealInAdapter(false));
        tempList.add(new CommonFormBean(999, "风格", "goodsStyleId", true).setHint("请选择风格").setDealInAdapter(false));
        tempList.add(new CommonFormBean(2, "货源信息", "soureId", true).setHint("请选择货源信息").setDealInAdapter(false));
        // A new goods form starts with a guarantee period of "24", shown with the month unit. The
        // input type allows whole numbers only.
        tempList.add(new CommonFormBean(104, "保修期", "guaranteePeriod", true).setHint("请输入保修期").setInputType(InputType.TYPE_CLASS_NUMBER).setValue("24").setShowValue("月"));

        return tempList;
    }

    /**
     * The install form row is added only when isAddInstallForm is not 0. It sits between the
     * platform category and the brand, so the two branches differ only by that row.
     */
    public static List<CommonFormBean> getGoodsInfo(CommodityEditorBean bean) {
        List<CommonFormBean> tempList = new ArrayList<>();
        if(bean.getIsAddInstallForm()==0){
            tempList.add(new CommonFormBean(1, "商品名称", "goodsName", true).setHint("请输入商品名称").setValue(bean.getGoodsName()));
            // The shown text is "parent-child". For example, names A and B give "A-B". A null name
            // is joined as the text "null".
            tempList.add(new CommonFormBean(2, "店铺商品分类", "goodsSupplierTypeId", true).setHint("请选择店铺商品分类").setDealInAdapter(false).setValue(bean.getGoodsSupplierTypeId()).setShowValue(bean.getGoodsPidSupplierTypeName()+"-"+bean.getGoodsSupplierTypeName()));
            tempList.add(new CommonFormBean(2, "平台商品分类", "goodsPidPlatformTypeId", true).setHint("请选择平台商品分类").setDealInAdapter(false).setValue(bean.getGoodsPidPlatformTypeId()).setShowValue(bean.getGoodsPidPlatformTypeName()+"-"+bean.getGoodsPlatformTypeName()));
            tempList.add(new CommonFormBean(202, "品牌", "brandId", true).setHint("请选择品牌").setDealInAdapter(false).setShowValue(bean.getBrandName()).setValue(bean.getBrandId()));
            tempList.add(new CommonFormBean(999, "风格", "goodsStyleId", true).setHint("请选择风格").setDealInAdapter(false).setValue(bean.getGoodsStyleId()).setShowValue(bean.getGoodsStyleName()));
            // A source id that Utils.isEmpty rejects is stored as an empty string, so the value is
            // never null.
            tempList.add(new CommonFormBean(2, "货源信息", "soureId", true).setHint("请选择货源信息").setDealInAdapter(false).setValue(Utils.isEmpty(bean.getSourceId())?"": bean.getSourceId()).setShowValue(bean.getSourceName()));
            tempList.add(new CommonFormBean(104, "保修期", "guaranteePeriod", true).setHint("请输入保修期").setInputType(InputType.TYPE_CLASS_NUMBER).setValue(bean.getGuaranteePeriod()).setShowValue("月"));

        }else{

            tempList.add(new CommonFormBean(1, "商品名称", "goodsName", true).setHint("请输入商品名称").setValue(bean.getGoodsName()));
            tempList.add(new CommonFormBean(2, "店铺商品分类", "goodsSupplierTypeId", true).setHint("请选择店铺商品分类").setDealInAdapter(false).setValue(bean.getGoodsSupplierTypeId()).setShowValue(bean.getGoodsPidSupplierTypeName()+"-"+bean.getGoodsSupplierTypeName()));
            tempList.add(new CommonFormBean(2, "平台商品分类", "goodsPidPlatformTypeId", true).setHint("请选择平台商品分类").setDealInAdapter(false).setValue(bean.getGoodsPidPlatformTypeId()).setShowValue(bean.getGoodsPidPlatformTypeName()+"-"+bean.getGoodsPlatformTypeName()));
            // Unlike the other rows, showValue carries the option list serialized to JSON, not
            // display text. The install form is turned into a string with +"", so the value is
            // always a String.
            tempList.add(new CommonFormBean(501, "安装形式", "installForm", true).setHint("请选择安装形式").setShowValue(new Gson().toJson(transData(getInstallationForm()))).setType(1).setValue(bean.getInstallForm()+""));
            tempList.add(new CommonFormBean(202, "品牌", "brandId", true).setHint("请选择品牌").setDealInAdapter(false).setShowValue(bean.getBrandName()).setValue(bean.getBrandId()));
            tempList.add(new CommonFormBean(999, "风格", "goodsStyleId", true).setHint("请选择风格").setDealInAdapter(false).setValue(bean.getGoodsStyleId()).setShowValue(bean.getGoodsStyleName()));
            tempList.add(new CommonFormBean(2, "货源信息", "soureId", true).setHint("请选择货源信息").setDealInAdapter(false).setValue(!Utils.isEmpty(bean.getSourceId())?bean.getSourceId():"").setShowValue(bean.getSourceName()));
            tempList.add(new CommonFormBean(104, "保修期", "guaranteePeriod", true).setHint("请输入保修期").setInputType(InputType.TYPE_CLASS_NUMBER).setValue(bean.getGuaranteePeriod()).setShowValue("月"));


        }
        return tempList;
    }

    public static List<CommonFormBean> getCompanyBaseInfo(CompanyInfoBean data) {
        List<CommonFormBean> tempList = new ArrayList<>();
        // Province, city and district come from the company, along with its coordinates. They are
        // attached only to the address row.
        CommonFormBean.AreaBean areaBean = new CommonFormBean.AreaBean(data.getSheng(), data.getShi(), data.getQu());
        areaBean.setLongitude(data.getLongitude());
        areaBean.setLatitude(data.getLatitude());

        tempList.add(new CommonFormBean(3, "公司LOGO", "logo", true).setValue(data.getLogo()));
        tempList.add(new CommonFormBean(0, "公司全称", "fullName", true).setValue(data.getFullName()));
        tempList.add(new CommonFormBean(0, "公司简称", "name", true).setValue(data.getName()));
        // Only 1 gets the first label. Any other classify value, including 0, shows the second
        // one.
        tempList.add(new CommonFormBean(2, "公司类别", "companyClassify", true).setValue(String.valueOf(data.getCompanyClassify())).setShowValue(data.getCompanyClassify()==1?"厂家":"代理商"));
        String rawOpeningDate = data.getOpeningDate();
        String openingDate;
        // The raw value is stored unchanged. The shown text is that value with the 年 suffix added,
        // so raw X shows as "X年". Null or empty input shows an empty string.
        if (TextUtils.isEmpty(rawOpeningDate)) {
            openingDate = "";
        }else {
            openingDate = rawOpeningDate + "年";
        }
        tempList.add(new CommonFormBean(602, "开业时间", "openingDateStr", true).setValue(rawOpeningDate).setShowValue(openingDate));
        String area = data.getArea();
        // An area that string2Double reads as zero, such as "0" or "0.00", is cleared so the field
        // shows blank instead of 0.
        if (Utils.string2Double(area) == 0) {
            area = "";
        }
        tempList.add(new CommonFormBean(104, "店铺面积", "area", true).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setShowValue("㎡").setValue(area));
        tempList.add(new CommonFormBean(306, "营业执照", "businessLicense", true).setValue(data.getBusinessLicense()));
        tempList.add(new CommonFormBean(301, "资质证书", "certificate", true).setValue(data.getCertificate()));
        tempList.add(new CommonFormBean(0, "企业法人", "legalPerson", true).setHint("请输入法人姓名").setValue(data.getLegalPerson()));
        tempList.add(new CommonFormBean(401, "公司地址", "address", true).setValue(data.getAddress()).setArea(areaBean));
        return tempList;
    }

    public static List<CommonFormBean> getCompanyAdInfo() {
        List<CommonFormBean> tempList = new ArrayList<>();
        tempList.add(new CommonFormBean(301, "公司封面图", "coverImg", true));
        tempList.add(new CommonFormBean(303, "公司介绍图", "companyPhoto", true));
        tempList.add(new CommonFormBean(1, "公司介绍", "companyDetails", true).setHint("请详细介绍..."));
        return tempList;
    }

    public static List<CommonFormBean> getGoodsDetail() {
        List<CommonFormBean> tempList = new ArrayList<>();
        tempList.add(new CommonFormBean(301, "商品封面图", "thumbnail", true));
        tempList.add(new CommonFormBean(303, "商品展示图", "img", true));
        tempList.add(new CommonFormBean(301, "VR封面图", "vrImg", false).setShowSelectableText(true));
        tempList.add(new CommonFormBean(1, "VR链接", "vrUrl", false).setHint("请输入VR链接").setShowSelectableText(true));
        return tempList;
    }

    public static List<CommonFormBean> getGoodsDetail(CommodityEditorBean bean) {
        List<CommonFormBean> tempList = new ArrayList<>();
        // Both branches produce the same four rows, whatever isAddInstallForm is.
        if(bean.getIsAddInstallForm()==0){
            tempList.add(new CommonFormBean(301, "商品封面图", "thumbnail", true).setValue(bean.getThumbnail()));
            tempList.add(new CommonFormBean(303, "商品展示图", "img", true).setValue(getGoodsDetailImg(bean.getImg())));
            // All three helpers parse the same img JSON separately. The VR rows are optional
            // (false) and take their values from the type-3 entry.
            tempList.add(new CommonFormBean(301, "VR封面图", "vrImg", false).setShowSelectableText(true).setValue(getGoodsDetailVrImg(bean.getImg())));
            tempList.add(new CommonFormBean(1, "VR链接", "vrUrl", false).setHint("请输入VR链接").setShowSelectableText(true).setValue(getGoodsDetailVrAddress(bean.getImg())));
        }else{
            tempList.add(new CommonFormBean(301, "商品封面图", "thumbnail", true).setValue(bean.getThumbnail()));
            tempList.add(new CommonFormBean(303, "商品展示图", "img", true).setValue(getGoodsDetailImg(bean.getImg())));
            tempList.add(new CommonFormBean(301, "VR封面图", "vrImg", false).setShowSelectableText(true).setValue(getGoodsDetailVrImg(bean.getImg())));
            tempList.add(new CommonFormBean(1, "VR链接", "vrUrl", false).setHint("请输入VR链接").setShowSelectableText(true).setValue(getGoodsDetailVrAddress(bean.getImg())));
        }
        return tempList;
    }

    // Entries of type 3 are the VR item; everything else belongs to the display images.
    private static String getGoodsDetailImg(String json) {
        List<PhotoVideoBean> array = new ArrayList<>();
        for (PhotoVideoBean e : GsonUtil.parseJsonToList(json, new TypeToken<List<PhotoVideoBean>>() {}.getType())) {
            if (e.getType() != 3) {
                array.add(e);
            }
        }
        return GsonUtil.toJson(array);
    }

    /**
     * If several entries have type 3, the last one wins. With none, the result is an empty string.
     */
    private static String getGoodsDetailVrImg(String json) {
        String vrImg = "";
        for (PhotoVideoBean e : GsonUtil.parseJsonToList(json, new TypeToken<List<PhotoVideoBean>>() {}.getType())) {
            if (e.getType() == 3) {
                vrImg = e.getUrl();
            }
        }
        return vrImg;
    }

    /**
     * The VR link is read from the videoCoverImg field of the last type-3 entry. With no such
     * entry, the result is an empty string.
     */
    private static String getGoodsDetailVrAddress(String json) {
        String vrAddress = "";
        for (PhotoVideoBean e : GsonUtil.parseJsonToList(json, new TypeToken<List<PhotoVideoBean>>() {}.getType())) {
            if (e.getType() == 3) {
                vrAddress = e.getVideoCoverImg();
            }
        }
        return vrAddress;
    }

    public static List<CommonFormBean> getGoodsDetail2() {
        List<CommonFormBean> tempList = new ArrayList<>();
        tempList.add(new CommonFormBean(2, "商品描述", "details", true).setDealInAdapter(false).setHint("点击填写商品详细描述"));
        // A new goods item starts with isShelves set to "0".
        tempList.add(new CommonFormBean(8, "是否上架", "isShelves", true).setValue("0"));
        return tempList;
    }
    public static List<CommonFormBean> getGoodsDetail2(CommodityEditorBean bean) {
        List<CommonFormBean> tempList = new ArrayList<>();
        if(bean.getIsAddInstallForm()==0){
            tempList.add(new CommonFormBean(2, "商品描述", "details", true).setDealInAdapter(false).setHint("点击填写商品详细描述").setValue(bean.getDetails()));
            // The boolean is stored as "1" for true and "0" for false, matching the "0" default of
            // the template.
            tempList.add(new CommonFormBean(8, "是否上架", "isShelves", true).setValue(!bean.isIsShelves() ? "0" : "1"));
        }else {
            tempList.add(new CommonFormBean(2, "商品描述", "details", true).setDealInAdapter(false).setHint("点击填写商品详细描述").setValue(bean.getDetails()));
            tempList.add(new CommonFormBean(8, "是否上架", "isShelves", true).setValue(!bean.isIsShelves() ? "0" : "1"));
        }
        return tempList;
    }

    public static List<CommonFormBean> getCompanyAdInfo(CompanyInfoBean bean) {
        List<CommonFormBean> tempList = new ArrayList<>();
        tempList.add(new CommonFormBean(301, "公司封面图", "coverImg", true).setValue(bean.getCoverImg()));
        tempList.add(new CommonFormBean(303, "公司介绍图", "companyPhoto", true).setValue(bean.getCompanyPhoto()));
        tempList.add(new CommonFormBean(1, "公司介绍", "companyDetails", true).setHint("请详细介绍...").setValue(bean.getCompanyDetails()));
        return tempList;
    }

    public static List<CommonFormBean> getAddClient() {
        List<CommonFormBean> tempList = new ArrayList<>();
        tempList.add(new CommonFormBean(2, "客户来源", "sourceApproach", true).setDealInAdapter(false));
        tempList.add(new CommonFormBean(0, "客户姓名", "username", true));
        // Sex starts as "2" with its label set directly, so the field is filled before the user
        // picks anything.
        tempList.add(new CommonFormBean(2, "客户性别", "sex", true).setValue("2").setShowValue("保密"));
        tempList.add(new CommonFormBean(0, "客户手机号", "phone", true).setInputType(InputType.TYPE_CLASS_PHONE));
        // Tracking starts as "1" for a new client.
        tempList.add(new CommonFormBean(8, "自行跟踪", "toTrack", true).setValue("1"));
        return tempList;
    }
}
