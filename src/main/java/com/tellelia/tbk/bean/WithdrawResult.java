package com.tellelia.tbk.bean;

/**
 * Reply of addwithdrawalsRecord: the same status and message as CommonModel.
 */
public class WithdrawResult extends CommonModel {
}
