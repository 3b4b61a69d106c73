/*
 * Stand-in for the Boxing picker's crop option (no served package runs here): where a crop would be
 * written; kept in the config, as no crop screen runs here.
 */
package com.bilibili.boxing.model.config;

import android.net.Uri;

public class BoxingCropOption {

    private final Uri destination;

    public BoxingCropOption(Uri destination) {
        this.destination = destination;
    }
}
