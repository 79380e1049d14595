/*
 * Reply to an avatar upload; it holds only the stored image's URL.
 */
package com.tormezo.shangangjinfu.module.mine.dataModel.receive;

/**
 * Uploaded avatar: the image address.
 */
public class AvatarRec {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
