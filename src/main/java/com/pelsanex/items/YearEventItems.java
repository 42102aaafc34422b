/*
 * Holds one calendar event as a mutable bean of id, name, type, date and month, filled either by
 * the five-argument constructor or by setters after the empty one.
 */
package com.pelsanex.items;

/**
 * One calendar event: date "yyyy-MM-dd", month "MM-yyyy", type "yes" for a holiday.
 */
public class YearEventItems {
    private int id;
    private String eventName;
    /**
     * CalendarAdapter colours a day red when this equals "yes" and blue for any other value, null
     * included.
     */
    private String eventType;
    /**
     * CalendarAdapter matches this against its "yyyy-MM-dd" cell strings by equals, so a date in
     * any other format marks no cell.
     */
    private String eventDate;
    private String eventMonth;

    public YearEventItems() {
    }

    public YearEventItems(int id, String eventName, String eventType, String eventDate, String eventMonth) {
        this.id = id;
        this.eventName = eventName;
        this.eventType = eventType;
        this.eventDate = eventDate;
        this.eventMonth = eventMonth;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventMonth() {
        return eventMonth;
    }

    public void setEventMonth(String eventMonth) {
        this.eventMonth = eventMonth;
    }
}
