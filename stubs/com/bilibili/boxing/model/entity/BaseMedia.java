/*
 * Stand-in for the Boxing picker's media entry (no served package runs here): one picked file. It is
 * Serializable so that the picker's result intent can carry it.
 */
package com.bilibili.boxing.model.entity;

import java.io.Serializable;

public abstract class BaseMedia implements Serializable {

    private final String path;

    /**
     * Boxing builds its media entry from an id and a path; this stub takes only the path.
     */
    protected BaseMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
