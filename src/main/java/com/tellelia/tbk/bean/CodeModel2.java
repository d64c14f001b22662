package com.tellelia.tbk.bean;

/**
 * Reply of loginOnOff: the same shape as CodeModel.
 */
public class CodeModel2 extends CodeModel {
}
