/*
 * Describes a visual theme: image and icon references as Strings, two RGB colours, a list of
 * BannerBean entries, and a navigation bar of five icon slots. Gson's SerializedName is used only
 * on the colour type, to map its fields to the capitalised keys R, G and B. The outer bean,
 * NavigationDTO and its icon type all hold plain fields with getters and setters, so values are
 * returned exactly as set, and any of them may be null.
 */
package com.qy.material.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThemeMenusBean {

    private String name;
    private String notSelectedUrl;
    private String selectedUrl;
    private String saoButtonIcon;
    private String messageIcon;
    private String homePageImg;
    private String searchButtonIcon;
    private String shoppingCartIcon;
    /**
     * topBubbleBackgroundRgb and topBubbleTextRgb share the TopBubbleBackgroundRgbDTO type, so one
     * class serves both the background colour and the text colour.
     */
    private TopBubbleBackgroundRgbDTO topBubbleBackgroundRgb;
    private TopBubbleBackgroundRgbDTO topBubbleTextRgb;
    private String myPageImg;
    /**
     * The element type is BannerBean. This field's accessors are getOtifLunbo and setOtifLunbo, so
     * search for those names when tracing its use.
     */
    private List<BannerBean> motifLunbo;
    private NavigationDTO navigation;

    public String getSaoButtonIcon() {
        return saoButtonIcon;
    }

    public void setSaoButtonIcon(String saoButtonIcon) {
        this.saoButtonIcon = saoButtonIcon;
    }

    public String getMessageIcon() {
        return messageIcon;
    }

    public void setMessageIcon(String messageIcon) {
        this.messageIcon = messageIcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotSelectedUrl() {
        return notSelectedUrl;
    }

    public void setNotSelectedUrl(String notSelectedUrl) {
        this.notSelectedUrl = notSelectedUrl;
    }

    public String getSelectedUrl() {
        return selectedUrl;
    }

    public void setSelectedUrl(String selectedUrl) {
        this.selectedUrl = selectedUrl;
    }

    public String getHomePageImg() {
        return homePageImg;
    }

    public void setHomePageImg(String homePageImg) {
        this.homePageImg = homePageImg;
    }

    public List<BannerBean> getOtifLunbo() {
        return motifLunbo;
    }

    public void setOtifLunbo(List<BannerBean> otifLunbo) {
        this.motifLunbo = otifLunbo;
    }

    public String getSearchButtonIcon() {
        return searchButtonIcon;
    }

    public void setSearchButtonIcon(String searchButtonIcon) {
        this.searchButtonIcon = searchButtonIcon;
    }

    public String getShoppingCartIcon() {
        return shoppingCartIcon;
    }

    public void setShoppingCartIcon(String shoppingCartIcon) {
        this.shoppingCartIcon = shoppingCartIcon;
    }

    public TopBubbleBackgroundRgbDTO getTopBubbleBackgroundRgb() {
        return topBubbleBackgroundRgb;
    }

    public void setTopBubbleBackgroundRgb(TopBubbleBackgroundRgbDTO topBubbleBackgroundRgb) {
        this.topBubbleBackgroundRgb = topBubbleBackgroundRgb;
    }

    public TopBubbleBackgroundRgbDTO getTopBubbleTextRgb() {
        return topBubbleTextRgb;
    }

    public void setTopBubbleTextRgb(TopBubbleBackgroundRgbDTO topBubbleTextRgb) {
        this.topBubbleTextRgb = topBubbleTextRgb;
    }

    /**
     * This getter and setter pair accesses myPageImg under the name YPageImg.
     */
    public String getYPageImg() {
        return myPageImg;
    }

    public void setYPageImg(String myPageImg) {
        this.myPageImg = myPageImg;
    }

    public NavigationDTO getNavigation() {
        return navigation;
    }

    public void setNavigation(NavigationDTO navigation) {
        this.navigation = navigation;
    }

    /**
     * Holds five fixed slots, icon1 to icon5, rather than a list. Each slot can be null on its
     * own, so a missing icon shows up as a null slot, and adding a sixth needs a new field and a
     * new accessor pair.
     */
    public static class NavigationDTO{
        private Icon1DTO icon1;
        private Icon1DTO icon2;
        private Icon1DTO icon3;
        private Icon1DTO icon4;
        private Icon1DTO icon5;

        public Icon1DTO getIcon1() {
            return icon1;
        }

        public void setIcon1(Icon1DTO icon1) {
            this.icon1 = icon1;
        }

        public Icon1DTO getIcon2() {
            return icon2;
        }

        public void setIcon2(Icon1DTO icon2) {
            this.icon2 = icon2;
        }

        public Icon1DTO getIcon3() {
            return icon3;
        }

        public void setIcon3(Icon1DTO icon3) {
            this.icon3 = icon3;
        }

        public Icon1DTO getIcon4() {
            return icon4;
        }

        public void setIcon4(Icon1DTO icon4) {
            this.icon4 = icon4;
        }

        public Icon1DTO getIcon5() {
            return icon5;
        }

        public void setIcon5(Icon1DTO icon5) {
            this.icon5 = icon5;
        }

        /**
         * Holds one icon's two image strings, selected and unSelected; both may be null, and no
         * check relates them.
         */
        public static class Icon1DTO{
            private String selected;
            private String unSelected;

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            public String getUnSelected() {
                return unSelected;
            }

            public void setUnSelected(String unSelected) {
                this.unSelected = unSelected;
            }
        }
    }

    /**
     * An advert entry holding an image plus a jump type, URL and title, all as Strings with no
     * checks on their values.
     */
    public static class MotifLunboDTO {

        private String advertsImg;
        private String jumpType;
        private String jumpUrl;
        private String jumpTitle;

        public String getAdvertsImg() {
            return advertsImg;
        }

        public void setAdvertsImg(String advertsImg) {
            this.advertsImg = advertsImg;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getJumpTitle() {
            return jumpTitle;
        }

        public void setJumpTitle(String jumpTitle) {
            this.jumpTitle = jumpTitle;
        }
    }

    /**
     * Holds one colour as three int channels. Nothing clamps them, so values outside 0 to 255 are
     * kept as given.
     */
    public static class TopBubbleBackgroundRgbDTO {

        /**
         * SerializedName makes Gson read and write this field under the key R instead of r, and
         * the same applies to G and B below. JSON with lowercase keys therefore leaves the
         * channels at 0.
         */
        @SerializedName("R")
        private int r;
        @SerializedName("G")
        private int g;
        @SerializedName("B")
        private int b;

        /**
         * Returns the raw channel value; 0 can mean either a zero channel or a key that was
         * missing from the input.
         */
        public int getR() {
            return r;
        }

        public void setR(int r) {
            this.r = r;
        }

        public int getG() {
            return g;
        }

        public void setG(int g) {
            this.g = g;
        }

        public int getB() {
            return b;
        }

        public void setB(int b) {
            this.b = b;
        }
    }
}
