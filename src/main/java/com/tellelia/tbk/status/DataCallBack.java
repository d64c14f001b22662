package com.tellelia.tbk.status;

/**
 * Fired (typically by a dialog as it closes) to make the screen reload its data.
 */
public interface DataCallBack {

    void refreshData();
}
