/*
 * Public fields whose four time bounds start at 120, 0, 0 and 180, while the three Boolean flags
 * stay null until set.
 */
package com.belrivik.hybrid.platform.signin.bean;

public class UserSigninQuicklyDetail {

    public int OnDutyQuicklySigninStartTime = 120;
    public int OnDutyQuicklySigninStopTime = 0;
    public int OffDutyQuicklySigninStartTime = 0;
    public int OffDutyQuicklySigninStopTime = 180;
    public Boolean IsOnDutyQuicklySignin;
    public Boolean IsOffDutyQuicklySignin;
    public Boolean IsUseNewQuicklySignin;


}
