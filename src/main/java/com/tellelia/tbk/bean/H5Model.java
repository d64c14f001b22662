/*
 * Flat bean for one module or item entry, with the same eleven field names as FloatingModel's
 * FloatingBean. It holds plain values with getters and setters only.
 */
package com.tellelia.tbk.bean;

/**
 * Does not implement Serializable, so it cannot be put into a Bundle with putSerializable as it
 * stands.
 */
public class H5Model {

    private String itemId;
    private String mainPictureUrl;
    private int picType;
    private String pictureLink;
    /**
     * int fields read 0 until set, so an entry without a sort ties with one whose sort is
     * explicitly 0.
     */
    private int sort;
    private int jumpType;
    private int moduleCode;
    private String modulePicture;
    private String moduleName;
    /**
     * A String here but Object in FloatingBean, so copying between the two needs a type check or
     * conversion.
     */
    private String moduleLink;
    private int linkType;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getMainPictureUrl() {
        return mainPictureUrl;
    }

    public void setMainPictureUrl(String mainPictureUrl) {
        this.mainPictureUrl = mainPictureUrl;
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public String getPictureLink() {
        return pictureLink;
    }

    public void setPictureLink(String pictureLink) {
        this.pictureLink = pictureLink;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(int moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getModulePicture() {
        return modulePicture;
    }

    public void setModulePicture(String modulePicture) {
        this.modulePicture = modulePicture;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleLink() {
        return moduleLink;
    }

    public void setModuleLink(String moduleLink) {
        this.moduleLink = moduleLink;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }
}
