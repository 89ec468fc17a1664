package com.selsarix.image.model;

/**
 * One child of the Firebase "apps" node; imageRef is the icon's path under Storage "apps/".
 */
public class MoreApp {

    private String name;
    private String imageRef;
    private String packageName;

    /**
     * Firebase needs this no-arg constructor and the setters to fill an instance from a child of
     * the "apps" node.
     */
    public MoreApp() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageRef() {
        return imageRef;
    }

    public void setImageRef(String imageRef) {
        this.imageRef = imageRef;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
