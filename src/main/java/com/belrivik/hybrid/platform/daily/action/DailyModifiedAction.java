/*
 * Plain holder of three public fields, with no behaviour of its own.
 */
package com.belrivik.hybrid.platform.daily.action;

public class DailyModifiedAction {
    public String planTableId;
    public boolean deleteOk;
    public String data;
}
