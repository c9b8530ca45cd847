/*
 * Selectable supplier entry whose logo, name, composite index, decoration id and supplier id are
 * all read-only strings. checked is the only mutable field and starts false. compositeIndex is a
 * string, so ranking by it needs parsing.
 */
package com.qy.material.bean;

public class MaterialSupplierBean {
    private String logo;
    private String name;
    private String compositeIndex;
    private boolean checked;
    private String decorationId;
    private String supplierId;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getCompositeIndex() {
        return compositeIndex;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getDecorationId() {
        return decorationId;
    }

    public String getSupplierId() {
        return supplierId;
    }
}
