/*
 * Plain data holder exposing the result of checking whether the user is at the company.
 */
package com.belrivik.hybrid.platform.signin.action;

import com.belrivik.hybrid.platform.signin.bean.CheckIsInCompanyTemp;

/**
 * 校验判断是否在公司对外bean
 */
public class CheckIsInCompanyAction {

    public int code ;

    public String error ;

    public CheckIsInCompanyTemp.DataBean dataBean ;
}
