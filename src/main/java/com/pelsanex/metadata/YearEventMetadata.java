/*
 * Defines the year-events table: its name, five column names and the CREATE TABLE statement built
 * from them, which makes the id an integer primary key and stores date, type, month and name as
 * VARCHAR text.
 */
package com.pelsanex.metadata;

public class YearEventMetadata {

        public static final String TABLE_YEAR_EVENTS    = "tb_pelsanex_year_events";

        public static final String KEY_YEVENT_ID        = "y_event_id";
        /**
         * Held as text, not a date type, so sorting on this column compares strings character by
         * character.
         */
        public static final String KEY_YEVENT_DATE      = "y_event_date";
        public static final String KEY_YEVENT_TYPE      = "y_event_type";
        public static final String KEY_YEVENT_MONTH     = "y_event_month";
        public static final String KEY_YEVENT_NAME      = "y_event_name";

        // SQL QUERIES

        public static final String SQL_CREATE_TABLE_YEAR_EVENT = " CREATE TABLE "
                + TABLE_YEAR_EVENTS +
                " ( " +
                KEY_YEVENT_ID       + " INTEGER PRIMARY KEY, " +
                KEY_YEVENT_DATE     + " VARCHAR, " +
                KEY_YEVENT_TYPE     + " VARCHAR, " +
                KEY_YEVENT_MONTH    + " VARCHAR, " +
                KEY_YEVENT_NAME     + " VARCHAR "  +
                " ) ";
 }
