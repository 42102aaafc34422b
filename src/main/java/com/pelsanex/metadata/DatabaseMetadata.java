package com.pelsanex.metadata;

public class DatabaseMetadata {


    // Database Version and name
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "db_pelsanex_indian_calendar_v2";


    // Columns on the table
    public static final String KEY_ID = "id";
    public static final String KEY_CREATED_AT = "created_at";

    // Not instantiable
    private DatabaseMetadata() {
    }

}
