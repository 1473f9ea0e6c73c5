package com.sysato.labremote.model;

/**
 * One document of a device's course: its name, where to download it and its update text.
 */
public class CourseItemModel {
    private String name;
    private String url;
    private String update;

    public CourseItemModel(String name, String url, String update) {
        this.name = name;
        this.url = url;
        this.update = update;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getUpdate() {
        return update;
    }
}
