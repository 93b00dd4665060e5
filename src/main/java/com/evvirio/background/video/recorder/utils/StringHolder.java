package com.evvirio.background.video.recorder.utils;

/** A key and its label, such as a video's title and its folder. */
public class StringHolder {

    /**
     * Both fields stay null until their setters are called.
     */
    private String key;
    private String label;

    public void setKey(String key) {
        this.key = key;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
