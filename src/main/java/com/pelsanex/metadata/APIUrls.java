/*
 * Holds remote addresses as public, non-final statics; the currency address stops at q=, so the
 * query is appended.
 */
package com.pelsanex.metadata;

public class APIUrls {
    public static String yearEventsUrl   = "http://www.calsource.example/Cal/cal.html";
    public static String yearMuratUrl    =   "http://calsource.example/Cal/Vivah_lagna_Muharat.html";
    public static String currencyUrl     = "http://www.freecurrencyconverterapi.com/api/v3/convert?q=";
}
