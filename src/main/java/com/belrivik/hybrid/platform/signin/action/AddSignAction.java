/*
 * Plain data holder for the outcome of adding a sign record, including whether it counted as
 * in-company and the previous record.
 */
package com.belrivik.hybrid.platform.signin.action;

import com.belrivik.hybrid.platform.signin.bean.AddSignInTemp;
import com.belrivik.hybrid.platform.signin.bean.SignInfoResult;

/**
 * 签名添加Action
 */
public class AddSignAction {

    public int code ;

    public String msg ;

    public String error ;

    public boolean is_incompany ;

    public AddSignInTemp addSignInTemp ;

    public SignInfoResult dataEntity ;//上一次添加签到
}
