package com.sysato.labremote.model;

/**
 * Asks for a file to be downloaded: the row it belongs to, its URL and the name to save it under.
 */
public class DownFileEvent {
    private int position;
    private String url;
    private String name;

    public DownFileEvent(int position, String url, String name) {
        this.position = position;
        this.url = url;
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
