// Stand-in for the vendor image picker's picked photo (not served by any registry).
package com.baijiahulian.common.cropperv2.model;

public class PhotoInfo {
    private final String photoPath;

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
