/*
 * Holds integer ids for data binding variables, one constant per variable name; _all is zero and
 * the others take each value from one to nine once.
 */
package com.tellelia.tbk;

/**
 * Data binding variable ids.
 */
@SuppressWarnings("unused")
public class BR {
     public static final int _all = 0;

     public static final int click = 8;

     public static final int ctrl = 6;

     public static final int item = 5;

     public static final int model = 4;

     public static final int statusModel = 3;

     public static final int uiHandler = 1;

     public static final int viewCtrl = 9;

     public static final int viewHolder = 2;

     public static final int webCtrl = 7;
}
