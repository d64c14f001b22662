/*
 * Declares an empty class with only a public no-argument constructor.
 */
package com.tellelia.tbk;

public class DataBindingInfo {
    public DataBindingInfo() { }
}
