/*
 * Holds a named group (name) with a list of SublevelBean entries, each carrying name, type,
 * position, img, phone and id as Strings. Both levels are plain mutable holders: the setters store
 * what they receive, and the getters hand it back unchanged.
 */
package com.qy.material.bean;

import java.util.List;

public class SitDownItemBean {
    private String name;
    /**
     * Stays null until setSublevel is called or the field is otherwise assigned; getSublevel
     * returns the same list reference, so changes made to that list show up here.
     */
    private List<SublevelBean> sublevel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SublevelBean> getSublevel() {
        return sublevel;
    }

    public void setSublevel(List<SublevelBean> sublevel) {
        this.sublevel = sublevel;
    }

    public static class SublevelBean {
        private String name;
        private String type;
        private String position;
        private String img;
        private String phone;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
