/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.qy.material.bean;

public class RevenueListBean {
}
