/*
 * Holds a debug flag and two base addresses chosen from it once, when the class first loads.
 */
package com.tellelia.tbk.remote;

public class ApiConfig {

    public static boolean isDebug;

    public static String BASE_URL = isDebug ? "https://apidev.shopapp.example/" : "https://api.shopapp.example/" ;
    public static String HTML_URL1 = isDebug ? "https://h5dev.shopapp.example/" : "https://h5.shopapp.example/" ;
}
