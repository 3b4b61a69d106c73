/*
 * Stand-in for the Boxing picker's configuration (no served package runs here): the pick mode and the
 * crop option, camera icon and media placeholder that the caller sets, kept as given.
 */
package com.bilibili.boxing.model.config;

public class BoxingConfig {

    public enum Mode { SINGLE_IMG }

    private final Mode mode;
    private BoxingCropOption cropOption;
    private int cameraRes;
    private int mediaPlaceHolderRes;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    public BoxingConfig withCropOption(BoxingCropOption cropOption) {
        this.cropOption = cropOption;
        return this;
    }

    public BoxingConfig needCamera(int cameraRes) {
        this.cameraRes = cameraRes;
        return this;
    }

    public BoxingConfig withMediaPlaceHolderRes(int mediaPlaceHolderRes) {
        this.mediaPlaceHolderRes = mediaPlaceHolderRes;
        return this;
    }
}
