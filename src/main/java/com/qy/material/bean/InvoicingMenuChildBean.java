/*
 * Holds one menu entry made of an int pic and a display name, both fixed at construction.
 */
package com.qy.material.bean;

public class InvoicingMenuChildBean {

    private String name;
    private int pic;

    /**
     * The argument order is pic then name, the reverse of the field declarations.
     */
    public InvoicingMenuChildBean(int pic, String name) {
        this.pic = pic;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getPic() {
        return pic;
    }
}
