/*
 * Declares the presenter and view pair for the sign-in home screen. The Presenter takes screen
 * actions such as refreshing work times, signing, uploading offline records and deleting queued
 * entries. The View receives the results as company status, tips dialogs, loading indicators,
 * shift names and attendance data.
 */
package com.belrivik.hybrid.platform.signin.home.contract;

import android.widget.TextView;

import com.belrivik.hybrid.platform.signin.bean.AddSignUpLoadModel;
import com.belrivik.hybrid.platform.signin.bean.SignInfoResult;
import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.belrivik.hybrid.platform.signin.bean.WorkshiftNameInfo;
import com.belrivik.hybrid.platform.signin.home.SignDialogType;
import com.belrivik.hybrid.platform.signin.home.match.MatchType;

public interface SignHomeContract {
    interface Presenter {
        //刷新考勤组时间
        void refreshWorkTime(String choseDate);

        //绑定UI
        void bindWorkTime(TextView tv_work_time, android.view.View view);

        void getServerTime(boolean blClickSign);

        //提交一次位置deviceId
        void submitMacIp(String deviceId);

        boolean isToday(SignInfoResult signInfoResult);

        int getStatus();

        void tenantSigninList(boolean isSubmit);

        void loadWorkshiftName();

        void clickSign();

        void faceVerifyUrl(String url);

        void setHiddenWifiTips(boolean hiddenWifiTips);

        void getSignList();

        /**
         * Two overloads: one finds the entry by group position plus position, the other by
         * position alone, and both carry the entry's data bean.
         */
        void deleteSqData(int GroupPostation, int position, AddSignUpLoadModel.DataBean dataBean);

        void deleteSqData(int position, AddSignUpLoadModel.DataBean dataBean);

        void uploadOfflineData();

        void saveSignQueue(SignInfoResult signInfoResult);

        void clickSign(boolean localCanSign);
    }

    /**
     * Screen-side callbacks; showTipsDialog has a second form that passes extra text for the
     * dialog.
     */
    interface View {
        void showCompanyStatus(boolean isCompany, MatchType matchType);

        void showNoNet();

        void showNoMacPermission();

        void showNoLocPermission();

        void showLocating();

        void showMatchSuccessDes(String s);

        void showWorkshiftName(WorkshiftNameInfo workshiftNameInfo);

        void hideWorkshiftName();

        void showAttendance(SignMacAddModel model);

        void showTipsDialog(SignDialogType type);

        void jump2FaceVerifyPage();

        void showLoading();

        void hiddenLoading();

        void showTipsDialog(SignDialogType type, String text);

    }
}
