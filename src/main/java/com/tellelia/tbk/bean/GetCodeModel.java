package com.tellelia.tbk.bean;

/**
 * Reply of addphoneNumber: the same status and message as CommonModel.
 */
public class GetCodeModel extends CommonModel {
}
