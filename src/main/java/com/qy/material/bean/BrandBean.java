package com.qy.material.bean;

import java.io.Serializable;

public class BrandBean implements Serializable {

    private String brandId;
    /**
     * The only mutable field, and it starts false. The other fields have no setters in this class.
     */
    private boolean checked;
    private String img;
    private String name;
    private String profile;
    private String profileFile;

    public String getBrandId() {
        return brandId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getProfile() {
        return profile;
    }

    public String getProfileFile() {
        return profileFile;
    }
}
