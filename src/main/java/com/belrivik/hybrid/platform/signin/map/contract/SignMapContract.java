/*
 * Defines the two-sided contract for the map sign-in and sign-out screen. View lists what the
 * screen must offer: starting activities, photo and location adapters, location start and stop,
 * company-check results, loading and upload-error states, and face-verification navigation.
 * Presenter lists the actions the screen can trigger, from map setup through list refresh to sign
 * submission. Neither side holds state here, and View.setPresenter is the only method that links
 * the two. Many methods share names and parameters across both sides, so a signature change on one
 * should be checked against its namesake.
 */
package com.belrivik.hybrid.platform.signin.map.contract;

import android.content.Intent;

import com.amap.api.maps2d.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.belrivik.hybrid.platform.signin.action.AddSignAction;
import com.belrivik.hybrid.platform.signin.adapter.ChooseLocationItalentAdapter;
import com.belrivik.hybrid.platform.signin.adapter.SignPhotoAdapter;
import com.belrivik.hybrid.platform.signin.bean.CheckIsInCompanyTemp;
import com.belrivik.hybrid.platform.signin.bean.ChooseLocationTemp;
import com.belrivik.hybrid.platform.signin.bean.SignBitmap;
import com.belrivik.hybrid.platform.signin.home.SignDialogType;

import java.util.ArrayList;

/**
 * 地图
 * 签到、签退 契约
 */

public interface SignMapContract {
    interface View {
        void setPresenter(Presenter presenter);

        void wifiSwitchStatusHandler(boolean isOpenWifiModel);

        //启动界面
        void viewStartActivity(Intent intent);

        /**
         * The request code sent here comes back through Android's onActivityResult, whose
         * signature Presenter.onActivityResult matches.
         */
        void viewStartActivityForResult(Intent intent, int requestCode);

        /**
         * 处理签到成功回调
         */
        void signSuccess(AddSignAction action);

        /**
         * 处理签到时间超时
         */
        void setFistTime(long serverTime);

        /**
         * The adapters are reachable through the View, so code holding only this contract can
         * update the photo and location lists.
         */
        SignPhotoAdapter getSignPhotoAdapter();

        ChooseLocationItalentAdapter getChooseLocationAdapter();


        //刷新签到头像适配器
        void refreshPhotoAdapter(SignBitmap eventBean);

        //删除头像适配器
        void delPhotoRefreshAdapter(int position);

        //添加头像适配器
        void addPhotoRefreshAdapter(SignBitmap eventBean);

        //刷新选择地点的poi数据
        void refreshPoiItems(ArrayList<ChooseLocationTemp> pois);

        void addPoiItem(ArrayList<ChooseLocationTemp> chooseLocationItems);

        //获取备注
        public String getRemarks();

        //刷新适配器
        public void onRefreshComplete();

        //启动地图定位
        public void startLocation();

        public void stopLocation() ;

        //地图位置定位错误
        public void locationError(int error);

        public String getListSelectParameter();

        //地图刷新
        public void redrawMap();

        //位置存在企业
        public void inCompany(CheckIsInCompanyTemp.DataBean data);

        //位置不存在企业
        public void outCompany(CheckIsInCompanyTemp.DataBean data);

        //获取企业失败
        public void getCompanyError();


        /**
         * Carries the same flag name that Presenter.gotoSignUpPhotoError takes.
         */
        public void setIsPhotoError(boolean isPhotoError);

        //隐藏上传失败遮罩
        void hideUploadFormError();

        //显示上传失败遮罩
        void showUploadFormError();

        //获取中
        void startLoading();

        //获取完毕
        void stopLoading();

        //跳转人脸验证提交页面
        void jump2FaceSubmitPage();

        //跳转人脸验证页面
        void jump2FaceVerifyPage();


    }

    interface Presenter {
        //销毁
        public void activityDestroy();

        public void setUpMap(AMap aMap);


        //tips
        public void showTipsDialog(SignDialogType type, String message);


        //WIFI切换 处理签到地图
        public void isRecordMapSigninRemain(boolean isRemainMapSign);


        //点击事件
        public void clickPhoto(int continuteLocationSwitch, int itemPosition);

        public void deactivate();


        //刷新poi
        public void refreshPoiItems(ArrayList<ChooseLocationTemp> chooseLocationItems);

        //重置搜索地址获取坐标
        public void resetSearchLocationPoint();

        //获取搜索出的地址
        public LatLonPoint getSearchLocationPoint();

        //下拉刷新
        public void onPullDownToRefresh();

        //上拉刷新
        public void onPullUpToRefresh();


        //提交签到信息
        public void gotoSign();

        /**
         * Shares its name with the no-argument gotoSign, so the two are told apart only by the
         * boolean result argument.
         */
        public void gotoSign(boolean result);

        public void onActivityResult(int requestCode, int resultCode, Intent data);

        public void addPoiItem(ArrayList<ChooseLocationTemp> chooseLocationItems);

        public void onRefreshComplete();

        //设置是否第一次加载
        public void setIsFristLoad(Boolean isFristLoad);

        public void startLocation();

        public void stopLocation();


        public void locationError(int error);

        public void changeMap();


        public void inCompany(CheckIsInCompanyTemp.DataBean data);

        public void outCompany(CheckIsInCompanyTemp.DataBean data);

        public void getCompanyError();

        //判断是是否超时
        public boolean isTimeOut(long time);

        /**
         * Takes a position index, as View.delPhotoRefreshAdapter does.
         */
        public void photoDel(int position);

        //人脸验证----------------------------------------
        //跳转人脸验证页面
        void jump2FaceVerifyPage();

        /**
         * Getter paired by name with faceVerifyUrl, which takes a URL string.
         */
        String getFaceVerifyUrl();

        void faceVerifyUrl(String url);

        boolean isLocationSuccess();

        void gotoSignUpPhotoError(boolean isPhotoError);
    }
}
