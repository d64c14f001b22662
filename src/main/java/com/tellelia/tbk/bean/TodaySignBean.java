package com.tellelia.tbk.bean;

/**
 * Reply of addGroupExchange: the same reward shape as EveryDTaskModel.
 */
public class TodaySignBean extends EveryDTaskModel {
}
