package com.pelsanex.items;

/**
 * One currency: its id, display name and the code sent to the converter.
 */
public class ListItems {
    private int id;
    private String name;
    private String code;

    public ListItems(int id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    /**
     * The text CustomAlertAdapter shows for each currency row.
     */
    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
