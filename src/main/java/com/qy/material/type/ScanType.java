/*
 * Lowercase codes for scan target kinds.
 */
package com.qy.material.type;

/**
 * 取值全为小写
 */
public interface ScanType {
    String CRAFT = "craft";
    /**
     * The goods codes differ only in their first letter.
     */
    String GOODS_S = "sgoods";
    String GOODS_D = "dgoods";
    String GOODS_G = "ggoods";
    String SUPPLIER = "supplier";
    String DECORATION = "decoration";
}
