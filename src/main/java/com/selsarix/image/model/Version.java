package com.selsarix.image.model;

/**
 * The Firebase "version" node: the latest published version code.
 */
public class Version {

    private int versionCode;

    /**
     * Firebase builds the node through this constructor; an absent versionCode stays 0.
     */
    public Version() {
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
