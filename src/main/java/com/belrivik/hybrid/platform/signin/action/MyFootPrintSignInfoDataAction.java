/*
 * Plain data holder carrying footprint sign list data together with a status code and error text.
 */
package com.belrivik.hybrid.platform.signin.action;

import com.belrivik.hybrid.platform.signin.bean.SignListModel;

/**
 * 获取我的足记数据对外Action
 */
public class MyFootPrintSignInfoDataAction {

    public int code ;

    public String error ;

    public SignListModel.DataEntity entity ;
}
