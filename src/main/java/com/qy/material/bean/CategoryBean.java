/*
 * Serializable, read-only pair of a category name and its categoryId.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class CategoryBean implements Serializable {

    private String category;
    private String categoryId;

    public String getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
