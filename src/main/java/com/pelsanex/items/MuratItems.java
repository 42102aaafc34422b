/*
 * Holds one muhurat entry as an id, name and date that the constructor sets and getters read;
 * MuratAdapter shows the date and name.
 */
package com.pelsanex.items;

/**
 * One muhurat entry: its id, name and date.
 */
public class MuratItems {
    private int id;
    private String eventName;
    private String eventDate;

    public MuratItems(int id, String eventName, String eventDate) {
        this.id = id;
        this.eventName = eventName;
        this.eventDate = eventDate;
    }

    public int getId() {
        return id;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventDate() {
        return eventDate;
    }
}
