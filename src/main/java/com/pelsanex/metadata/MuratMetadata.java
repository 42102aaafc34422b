/*
 * Defines the name, three column names and CREATE TABLE statement for a table of dated, named
 * entries; the column strings match YearEventMetadata's.
 */
package com.pelsanex.metadata;

public class MuratMetadata {



        public static final String TABLE_MURAT     = "tb_pelsanex_murat";

        /**
         * Declared INTEGER PRIMARY KEY in the create statement, so two rows cannot share a value.
         */
        public static final String KEY_YEVENT_ID    = "y_event_id";
        public static final String KEY_YEVENT_DATE  = "y_event_date";
        public static final String KEY_YEVENT_NAME  = "y_event_name";

        // SQL QUERIES

        public static final String SQL_CREATE_TABLE_MURAT = " CREATE TABLE "
                + TABLE_MURAT +
                " ( " +
                KEY_YEVENT_ID       + " INTEGER PRIMARY KEY, " +
                KEY_YEVENT_DATE     + " VARCHAR, " +
                KEY_YEVENT_NAME     + " VARCHAR "  +
                " ) ";
    }
