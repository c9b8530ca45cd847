/*
 * Carries one parcel's tracking data for a single screen: courier name and number, wuliuState, the
 * goods image, the receiver's address lines, a route of three places and a list of track entries.
 * The outer class has no setters, so its fields are filled by reflection or keep their defaults of
 * null and false. TrackListDTO is the one nested type that code can build directly, through its
 * constructor.
 */
package com.qy.rice_mall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class LogisticsInformationBean {
    /**
     * Holds from, to and cur, each a LocationDTO; it is null when the source gives no route.
     */
    private RouteInfoDTO routeInfo;
    private String sysGoodsSpuImage;
    private String wuliuState;
    private String expressName;
    private String expressNo;
    private List<TrackListDTO> trackList;
    /**
     * This boolean is false unless it is filled; the getter follows the isX naming, so it is
     * isMap().
     */
    private boolean map;
    private String sysAddressDetail;
    private String sysAddressName;
    private String sysAddressPhone;

    public RouteInfoDTO getRouteInfo() {
        return routeInfo;
    }

    public String getSysGoodsSpuImage() {
        return sysGoodsSpuImage;
    }

    public String getWuliuState() {
        return wuliuState;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public List<TrackListDTO> getTrackList() {
        return trackList;
    }

    public boolean isMap() {
        return map;
    }

    public String getSysAddressDetail() {
        return sysAddressDetail;
    }

    public String getSysAddressName() {
        return sysAddressName;
    }

    public String getSysAddressPhone() {
        return sysAddressPhone;
    }

    /**
     * One row of the track list. Because it implements MultiItemEntity, a
     * BaseRecyclerViewAdapterHelper multi-type adapter reads getItemType to choose the row layout.
     */
    public static class TrackListDTO implements MultiItemEntity {
        private int itemType;
        private String status;
        private String time;
        private String context;

        public TrackListDTO() {
        }

        /**
         * Builds a row that is not part of the track data, with only text and a layout type;
         * status and time stay null.
         */
        public TrackListDTO(String context, int itemType) {
            this.context = context;
            this.itemType = itemType;
        }

        /**
         * The no-argument constructor leaves this at 0, so rows built that way all share the
         * layout registered for type 0.
         */
        public int getItemType() {
            return itemType;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }

    /**
     * The three route points, each a LocationDTO. Any of them can be null.
     */
    public static class RouteInfoDTO {
        private LocationDTO from;
        private LocationDTO to;
        private LocationDTO cur;

        public LocationDTO getFrom() {
            return from;
        }

        public LocationDTO getTo() {
            return to;
        }

        public LocationDTO getCur() {
            return cur;
        }

        /**
         * A place given only as text. location, name and areaCenter are all strings, so code that
         * needs coordinates must parse location itself.
         */
        public static class LocationDTO {
            private String location;
            private String name;
            private String areaCenter;

            public String getLocation() {
                return location;
            }

            public String getName() {
                return name;
            }

            public String getAreaCenter() {
                return areaCenter;
            }
        }
    }
}
