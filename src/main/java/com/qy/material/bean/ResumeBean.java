/*
 * Declares a type with no members, so instances carry no state.
 */
package com.qy.material.bean;

public class ResumeBean {
}
