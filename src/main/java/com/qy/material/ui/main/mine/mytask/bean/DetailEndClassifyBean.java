/*
 * An empty class with no fields or methods.
 */
package com.qy.material.ui.main.mine.mytask.bean;

public class DetailEndClassifyBean {
}
