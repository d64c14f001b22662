/*
 * Exposes the app's custom push-message permission name as a string constant inside a nested
 * permission class.
 */
package com.tellelia.tbk;

@SuppressWarnings("unused")
public final class Manifest {
     public static final class permission {
          public static final  String JPUSH_MESSAGE = "com.tellelia.tbk.permission.JPUSH_MESSAGE";
     }
}
