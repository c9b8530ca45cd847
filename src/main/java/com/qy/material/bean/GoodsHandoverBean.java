/*
 * Declares an empty bean type with no fields or methods.
 */
package com.qy.material.bean;

public class GoodsHandoverBean {
}
