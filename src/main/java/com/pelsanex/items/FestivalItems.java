/*
 * A mutable holder for one festival's id, name, month, long and short descriptions and image
 * reference. It is filled in through the constructor and then read or replaced one field at a time
 * through plain getters and setters. It does no checking, so nulls and empty strings are stored as
 * given.
 */
package com.pelsanex.items;

public class FestivalItems {
    private int festivalId;
    private String festivalName;
    private String festivalDescriptionLong;
    private String festivalDescriptionShort;
    private String festivalMonth;
    /**
     * Stored as a plain string; the sample festival data sets it to a full remote http address,
     * not a local resource name.
     */
    private String festivalImage;

    /**
     * Parameter order is id, name, month, long description, short description, image, which
     * differs from the field order; the middle arguments are all strings, so swapped arguments
     * still compile and callers must pass the month third.
     */
    public FestivalItems(int festivalId, String festivalName, String festivalMonth, String festivalDescriptionLong, String festivalDescriptionShort, String festivalImage) {
        this.festivalId = festivalId;
        this.festivalName = festivalName;
        this.festivalDescriptionLong = festivalDescriptionLong;
        this.festivalDescriptionShort = festivalDescriptionShort;
        this.festivalMonth = festivalMonth;
        this.festivalImage = festivalImage;
    }

    public String getFestivalImage() {
        return festivalImage;
    }

    public void setFestivalImage(String festivalImage) {
        this.festivalImage = festivalImage;
    }

    public int getFestivalId() {
        return festivalId;
    }

    public void setFestivalId(int festivalId) {
        this.festivalId = festivalId;
    }

    public String getFestivalName() {
        return festivalName;
    }

    public void setFestivalName(String festivalName) {
        this.festivalName = festivalName;
    }

    public String getFestivalMonth() {
        return festivalMonth;
    }

    public void setFestivalMonth(String festivalMonth) {
        this.festivalMonth = festivalMonth;
    }

    public String getFestivalDescriptionLong() {
        return festivalDescriptionLong;
    }

    public void setFestivalDescriptionLong(String festivalDescriptionLong) {
        this.festivalDescriptionLong = festivalDescriptionLong;
    }

    public String getFestivalDescriptionShort() {
        return festivalDescriptionShort;
    }

    public void setFestivalDescriptionShort(String festivalDescriptionShort) {
        this.festivalDescriptionShort = festivalDescriptionShort;
    }
}
