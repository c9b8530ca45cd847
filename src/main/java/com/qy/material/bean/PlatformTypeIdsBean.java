/*
 * Wraps one String of platform type ids, which the sample shows as several ids joined by commas.
 * Because a constructor is declared, there is no implicit no-argument one, so new instances need
 * the ids string.
 */
package com.qy.material.bean;

public class PlatformTypeIdsBean {
    /**
     * platformTypeIds : 2e7ac9a38b08410eb55ac3f8907c4e6d,2e7ac9a38b08410eb55ac3f8907c4e6d
     */

    private String platformTypeIds;

    public PlatformTypeIdsBean(String ids) {
        this.platformTypeIds = ids;
    }

    public String getPlatformTypeIds() {
        return platformTypeIds;
    }

    public void setPlatformTypeIds(String platformTypeIds) {
        this.platformTypeIds = platformTypeIds;
    }
}
