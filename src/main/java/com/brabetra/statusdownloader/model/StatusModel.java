/*
 * Wraps one status location with a mutable check flag that the grid screens read and change.
 */
package com.brabetra.statusdownloader.model;

/**
 * One status in a grid: its file path or content-URI string, and whether it is checked.
 */
public class StatusModel {
    private final String filePath;
    /**
     * Public so the select-all handler can set it on every item; new models start unchecked.
     */
    public boolean selected;

    public StatusModel(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isSelected() {
        return selected;
    }
}
