/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.qy.material.bean;

public class SalaryDetailsBean {
}
