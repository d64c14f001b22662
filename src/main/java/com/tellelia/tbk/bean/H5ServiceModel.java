package com.tellelia.tbk.bean;

/**
 * Reply of getCompanyCustomer: only status and message are read.
 */
public class H5ServiceModel extends CommonModel {
}
