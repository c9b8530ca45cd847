package com.qy.material.bean;

/**薪资发放列表*/
public class PayrollListBean {
}
