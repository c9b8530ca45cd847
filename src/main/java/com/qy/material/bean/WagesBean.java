package com.qy.material.bean;

/**
 * 工资
 */
public class WagesBean {
}
