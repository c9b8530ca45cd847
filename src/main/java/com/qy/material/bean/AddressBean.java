package com.qy.material.bean;

public class AddressBean {

    private String address;
    private boolean checked;
    private String id;
    private String name;
    private String phone;
    private String qu;
    private int setDefault;
    private String sheng;
    private String shi;

    public String getAddress() {
        return address;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getQu() {
        return qu;
    }

    public int getSetDefault() {
        return setDefault;
    }

    public String getSheng() {
        return sheng;
    }

    public String getShi() {
        return shi;
    }
}
