/*
 * Declares an empty Serializable base type with no fields or methods.
 */
package com.qy.rice_mall.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {

}
