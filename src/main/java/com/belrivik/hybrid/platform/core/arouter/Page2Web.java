/*
 * Singleton that opens web pages from native code by routing to the ARouter web activity. It
 * always passes a "url" extra and, for many pages, a "handlerPageInfoJson" extra: a
 * HandlerPageInfo serialized by fastjson that controls the nav bar, title and progress bar. Each
 * entry point builds its address from a base in URL, ModuleCore or ServicesProtocolManager plus a
 * path and query. Some choose between two addresses from flags read through MMKVUtils. The reward
 * entry point builds a feed record for the current user, turns it into gratuity parameters through
 * handlerGratuity, and maps the feed type to the objType in the reward URL.
 */
package com.belrivik.hybrid.platform.core.arouter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.HandlerPageInfo;
import com.belrivik.hybrid.platform.robot.model.NewFeedBean;
import com.belrivik.hybrid.platform.core.bean.TitaGratuityParam;
import com.belrivik.hybrid.platform.core.manager.ServicesProtocolManager;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.robot.model.BSAvatar;
import com.belrivik.hybrid.platform.robot.model.BSUser;
import com.belrivik.mole.platform.model.tita.Avatar;
import com.belrivik.mole.platform.model.tita.User;

/**
 * 管理【原生】=>【Web】的页面跳转
 */


public class Page2Web {
    private Page2Web() {

    }

    /**
     * Lazy holder idiom: the JVM creates INSTANCE only once, when Native2WebHolder is first
     * loaded.
     */
    public static Page2Web getInstance() {
        return Native2WebHolder.INSTANCE;
    }

    private static class Native2WebHolder {
        private final static Page2Web INSTANCE = new Page2Web();

    }

    /**
     * 去用户信息h5
     */
    public void toProfile(String toUserId) {
        // The gray flag is stored per user. For user "123" the key is "key_isMobileGray_123". When
        // the flag is false or absent, the profile comes from the local site domain with only a
        // url extra.
        if (!MMKVUtils.getBoolean("key_isMobileGray_" + ModuleCore.getInstance().getUserId())) {
            String url = ModuleCore.getInstance().getLocalSiteDomain() + "/pages/user/pages/others-profile/index.html?toUserId=" + toUserId;
            ARouter.getInstance()
                    .build(ARoutURL.ACTIVITY_URL_WEB)
                    .withString("url", url)
                    .navigation();
        } else {
            HandlerPageInfo handlerPageInfo = new HandlerPageInfo();
            handlerPageInfo.showProgressBar = true;
            // With userId "123" and toUserId "42", the result is WWW_URL +
            // "123/UpaasNewMobileHome?toUserId=42#/userProfileGateway". The query sits before the
            // "#" route so it belongs to the page address, not the fragment.
            handlerPageInfo.url = URL.WWW_URL + ModuleCore.getInstance().getUserId() + "/UpaasNewMobileHome?" + "toUserId=" + toUserId + "#/userProfileGateway";
            handlerPageInfo.showNavBar = false;
            ARouter.getInstance()
                    .build(ARoutURL.ACTIVITY_URL_WEB)
                    .withString("url", handlerPageInfo.url)
                    .withString("handlerPageInfoJson", JSON.toJSONString(handlerPageInfo))
                    .navigation();
        }
    }

    /**
     * 去用户信息h5
     */
    public void toProfilePhone(String toUserId, String callPhoneNumber) {
        // Same gray switch as toProfile, adding callPhoneNumber to the query. Neither branch here
        // sends handlerPageInfoJson, so the web activity gets only the url.
        if (!MMKVUtils.getBoolean("key_isMobileGray_" + ModuleCore.getInstance().getUserId())) {
            String url = ModuleCore.getInstance().getLocalSiteDomain() + "/pages/user/pages/others-profile/index.html?toUserId=" + toUserId +
                    "&callPhoneNumber=" + callPhoneNumber;
            ARouter.getInstance()
                    .build(ARoutURL.ACTIVITY_URL_WEB)
                    .withString("url", url)
                    .navigation();
        } else {
            String url = URL.WWW_URL + ModuleCore.getInstance().getUserId() + "/UpaasNewMobileHome?" + "toUserId=" + toUserId +
                    "&callPhoneNumber=" + callPhoneNumber +
                    "#/userProfileGateway";
            ARouter.getInstance()
                    .build(ARoutURL.ACTIVITY_URL_WEB)
                    .withString("url", url)
                    .navigation();
        }
    }

    /**
     * 动态
     */
    public void toFeed(String menuName) {
        HandlerPageInfo handlerPageInfo = new HandlerPageInfo();
        handlerPageInfo.showNavBar = false;
        // A null or empty menuName adds no query, giving WWW_URL + "/MobileFeed". For "x" the
        // result is "/MobileFeed?menuName=x".
        String menuNameParams = "";
        if (!TextUtils.isEmpty(menuName)) {
            menuNameParams = "?menuName=" + menuName;
        }
        handlerPageInfo.url = URL.WWW_URL + "/MobileFeed" + menuNameParams;
        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_WEB)
                .withString("handlerPageInfoJson", JSON.toJSONString(handlerPageInfo))
                .withString("url", handlerPageInfo.url)
                .navigation();
    }

    /**
     * 会议
     */
    public void toMeeting() {
        // Only the url is sent, so no HandlerPageInfo settings reach the page.
        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_WEB)
                .withString("url", URL.APPCENTER_URL + "/MobileMeeting")
                .navigation();
    }

    /**
     * 打开打卡帮助
     *
     * @param siteCode   站点code
     * @param pageTitle  标题
     */
    public void toSignHelp(String siteCode, String pageTitle) {
        HandlerPageInfo handlerPageInfo = new HandlerPageInfo();
        handlerPageInfo.showNavBar = true;
        handlerPageInfo.useDocumentTitle = false;
        handlerPageInfo.pageTitle = pageTitle;
        // siteCode is inserted directly after WWW_URL. The hash route then selects the clock-help
        // screen, and pageTitle replaces the document title because useDocumentTitle is false.
        handlerPageInfo.url = URL.WWW_URL + siteCode + "/UpaasNewMobileHome#/AndroidClockHelp";

        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_WEB)
                .withString("handlerPageInfoJson", JSON.toJSONString(handlerPageInfo))
                .withString("url", handlerPageInfo.url)
                .navigation();
    }

    /**
     * 打开足迹
     */
    public void toFootprint(String url) {
        HandlerPageInfo handlerPageInfo = new HandlerPageInfo();
        handlerPageInfo.showNavBar = false;

        // The MMKV flag, defaulting to false, picks the page code: TeamRecord when it is true,
        // MyRecord otherwise. Both branches send the same extras.
        if (MMKVUtils.getBoolean("showOrganizationalStructureEntryd6da83", false)) {
            handlerPageInfo.url = URL.CLOUD_URL + "/PageHome/Index?product=ITalentApp&keyName=Nusion&pageCode=TeamRecord&appCode=ITalentApp&shadow_context=%7BappModel%3A%22italent%22%2Cuppid%3A%22%22%7D&scene=0#/viewDynamic?t=t&";
            ARouter.getInstance()
                    .build(ARoutURL.ACTIVITY_URL_WEB)
                    .withString("url", handlerPageInfo.url)
                    .withString("handlerPageInfoJson", JSON.toJSONString(handlerPageInfo))
                    .navigation();
        } else {
            handlerPageInfo.url = URL.CLOUD_URL + "/PageHome/Index?product=ITalentApp&keyName=Nusion&pageCode=MyRecord&appCode=ITalentApp&shadow_context=%7BappModel%3A%22italent%22%2Cuppid%3A%22%22%7D&scene=0#/viewDynamic?t=t&";
            ARouter.getInstance()
                    .build(ARoutURL.ACTIVITY_URL_WEB)
                    .withString("url", handlerPageInfo.url)
                    .withString("handlerPageInfoJson", JSON.toJSONString(handlerPageInfo))
                    .navigation();
        }

    }


    /**
     * 打开网页，tel/mailto/sms/wtai 链接交给系统处理
     */
    public void toURL(String url) {
        // Links with tel:, mailto:, sms: or wtai: are given to the system as an ACTION_VIEW intent
        // on the current activity. Any exception here, such as a null url or no app to handle the
        // intent, is printed, and the url then goes to the web activity.
        try {
            if (url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("sms:") || url.startsWith("wtai:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                Utils.getCurrentActivity().startActivity(intent);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_WEB)
                .withString("url", url)
                .navigation();
    }

    /**
     * 打开web
     */
    public void toURL(HandlerPageInfo handlerPageInfo) {
        // The caller fills in handlerPageInfo. Its url is sent twice, inside the JSON and as the
        // separate "url" extra.
        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_WEB)
                .withString("handlerPageInfoJson", JSON.toJSONString(handlerPageInfo))
                .withString("url", handlerPageInfo.url)
                .navigation();
    }

    /**
     * 打开人脸协议
     */
    public void toFacialAgreement(String pageTitle) {
        HandlerPageInfo handlerPageInfo = new HandlerPageInfo();
        handlerPageInfo.showNavBar = true;
        handlerPageInfo.useDocumentTitle = false;
        handlerPageInfo.pageTitle = pageTitle;
        // The url is the bare string "UserServiceAgreement", not a built address, and it is passed
        // unchanged to the web activity.
        handlerPageInfo.url = "UserServiceAgreement";

        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_WEB)
                .withString("handlerPageInfoJson", JSON.toJSONString(handlerPageInfo))
                .withString("url", handlerPageInfo.url)
                .navigation();
    }

    /**
     * 隐私政策
     */
    public void toPrivacyPolicyPage() {
        HandlerPageInfo handlerPageInfo = new HandlerPageInfo();
        handlerPageInfo.showNavBar = true;
        handlerPageInfo.useDocumentTitle = false;
        handlerPageInfo.pageTitle = "隐私政策";
        // The returned instance is discarded. The address comes from the static getter on the next
        // line.
        ServicesProtocolManager.getInstance();
        handlerPageInfo.url = ServicesProtocolManager.getPrivacyPolicyUrl();

        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_WEB)
                .withString("handlerPageInfoJson", JSON.toJSONString(handlerPageInfo))
                .withString("url", handlerPageInfo.url)
                .navigation();
    }

    public void toUserAuthorizationAgreementPage() {
        // Same setup as toPrivacyPolicyPage, with the user authorization agreement title and the
        // user service URL.
        HandlerPageInfo handlerPageInfo = new HandlerPageInfo();
        handlerPageInfo.showNavBar = true;
        handlerPageInfo.useDocumentTitle = false;
        handlerPageInfo.pageTitle = "用户授权协议";
        ServicesProtocolManager.getInstance();
        handlerPageInfo.url = ServicesProtocolManager.getUserServiceUrl();

        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_WEB)
                .withString("handlerPageInfoJson", JSON.toJSONString(handlerPageInfo))
                .withString("url", handlerPageInfo.url)
                .navigation();
    }

    /**
     * 打卡反馈
     */
    public void toFeedback(String siteCode) {
        HandlerPageInfo handlerPageInfo = new HandlerPageInfo();
        // siteCode follows WWW_URL directly, and the hash route opens the feedback page with
        // type=attendance.
        handlerPageInfo.url = URL.WWW_URL + siteCode + "/UpaasNewMobileHome#/feedback?type=attendance";
        handlerPageInfo.showNavBar = true;
        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_WEB)
                .withString("handlerPageInfoJson", JSON.toJSONString(handlerPageInfo))
                .withString("url", handlerPageInfo.url)
                .navigation();
    }

    public void toRedEnvelope(){
        // Integer.valueOf below throws NumberFormatException if the stored user id is not numeric.
        String userId = ModuleCore.getInstance().getUserId();
        NewFeedBean feedBean = new NewFeedBean();
        BSAvatar avatar = new BSAvatar();
        avatar.Big = "";
        BSUser bsUser=new BSUser();
        bsUser.avatar = avatar;
        bsUser.userId = Integer.valueOf(userId);
        bsUser.name = "";
        // The current user is both principal and publisher. Whichever branch handlerGratuity
        // takes, the default recipient is therefore the current user, and that user's id is also
        // the feed id.
        feedBean.principalUser = bsUser;
        feedBean.setPublishUser(bsUser);
        feedBean.setObjType(1);
        feedBean.setName("");
        feedBean.setFeedId(userId);

        TitaGratuityParam gratuityParam = handlerGratuity(feedBean,true);
        int toUserId = gratuityParam.defToUserInfo.getUser_id();

        String feedId = gratuityParam.feedId;
        // 按动态类型换算打赏的 objType
        int objType;
        // Maps feedType to the objType of the reward page. For example, feedType 5 gives 8 and 20
        // gives 7. An unlisted type keeps the feed's own objType, or 10 when that is 0.
        switch (gratuityParam.feedType) {
            case 1:
                objType = 10;
                break;
            case 5:
                objType = 8;
                break;
            case 7:
                objType = 32;
                break;
            case 20:
                objType = 7;
                break;
            case 80:
                objType = 26;
                break;
            default:
                objType = gratuityParam.objType != 0 ? gratuityParam.objType : 10;
                break;
        }


        // With user 7 and objType 10 the address is APPCENTER_URL +
        // "MobileReward/reward?userId=7&objId=7&objType=10". Only the url is sent.
        String url = URL.APPCENTER_URL + "MobileReward/reward?userId=" + toUserId + "&objId=" + feedId + "&objType=" + objType;

        ARouter.getInstance()
                .build(ARoutURL.ACTIVITY_URL_WEB)
                .withString("url", url)
                .navigation();
    }


    /**
     * 处理打赏信息
     */
    private TitaGratuityParam handlerGratuity(NewFeedBean feedBean, boolean isEnableSelectUser) {
        // Builds the reward parameters from a feed. It picks the default recipient, copies that
        // user's "Big" avatar into the medium slot, and copies id, type, objType and name from the
        // feed.
        TitaGratuityParam gratuityParam = new TitaGratuityParam();

        if (feedBean.getFeedType() == 20) {
            // feedType 为 20 时默认对象是负责人
            Avatar avatar = new Avatar();
            avatar.setMedium(feedBean.principalUser.avatar.Big);
            User user = new User();
            user.setUser_id(feedBean.principalUser.userId);
            user.setName(feedBean.principalUser.name);
            user.setAvatars(avatar);
            gratuityParam.defToUserInfo = user;
        } else {
            // 其他的默认对象就是发布人
            Avatar avatar = new Avatar();
            avatar.setMedium(feedBean.getPublishUser().avatar.Big);
            User user = new User();
            user.setUser_id(feedBean.getPublishUser().userId);
            user.setName(feedBean.getPublishUser().name);
            user.setAvatars(avatar);
            gratuityParam.defToUserInfo = user;
        }


        // isEnableSelectUser is stored as given. toRedEnvelope always passes true.
        gratuityParam.enableSelectUser = isEnableSelectUser;
        gratuityParam.feedType = feedBean.getFeedType();
        gratuityParam.feedId = feedBean.getFeedId();
        gratuityParam.objType = feedBean.objType;
        gratuityParam.feedName = feedBean.getName();
        return gratuityParam;
    }

}
