/*
 * Declares an empty class with no fields or methods.
 */
package com.qy.material.bean;

public class MyRiceCoinBean {
}
