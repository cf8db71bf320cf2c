/*
 * Holds static helpers for reward (打赏) content in replies. resetAskGratuityParam parses a reply's
 * HTML and points every element of class reward-give_feb at a Base64-encoded TitaGratuityParam. It
 * then returns the body with an ask-for-reward marker in front. resetGratuityContent only adds a
 * reward marker in front of a URL. Error paths go through handlerErr, which closes the caller's
 * progress dialog before printing the stack trace. Every field and method is static, so the cached
 * fields are shared by all callers.
 */
package com.belrivik.hybrid.platform.plan.attach;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.PopupWindow;

import com.belrivik.hybrid.platform.core.utils.Base64;
import com.belrivik.mole.platform.model.domain.DailyDetailInfoBean;
import com.belrivik.mole.platform.model.domain.ReqWxOderParamTemp;
import com.belrivik.mole.platform.model.domain.TitaGratuityParam;
import com.belrivik.mole.platform.model.tita.Avatar;
import com.belrivik.mole.platform.model.tita.CommentsEntity;
import com.belrivik.mole.platform.model.tita.FeedModelNew;
import com.belrivik.mole.platform.model.tita.User;
import com.orhanobut.logger.Logger;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * 打赏相关管理
 */

public class GratuityManager {
    private static ReqWxOderParamTemp oParam;

    static TitaGratuityParam cacheTgp;
    static ReqWxOderParamTemp cacheOParam;
    static OrderCreatedCallback orderCreatedCallback1;

    public interface OrderCreatedCallback {
        void succes();

        void fail();
    }

    /**
     * Rewrites objType in place: codes 1, 5, 7, 20 and 80 become 10, 8, 32, 7 and 26, and any
     * other value becomes 10. For example, an objType of 20 ends as 7. Running it a second time
     * maps again, so that 7 would then become 32.
     */
    private static void objsetMapping(ReqWxOderParamTemp param) {
        switch (param.objType) {
            case 1:
                param.objType = 10;
                break;
            case 5:
                param.objType = 8;
                break;
            case 7:
                param.objType = 32;
                break;
            case 20:
                param.objType = 7;
                break;
            case 80:
                param.objType = 26;
                break;
            default:
                param.objType = 10;
                break;
        }
    }

    /**
     * The dialog is dismissed first so it closes even though the error is only printed; dialog1
     * must be non-null.
     */
    private static void handlerErr(Throwable throwable, ProgressDialog dialog1) {
        dialog1.dismiss();
        throwable.printStackTrace();
    }

    public static void handlerDirectSuperior(Context context, String param, FeedModelNew.FeedsEntity entity, ProgressDialog dialog1, PopupWindow popupWindow) {

    }

    public static void handlerDirectSuperiorForDaily(final Context context, final String param, DailyDetailInfoBean entity, final ProgressDialog dialog1, final PopupWindow popupWindow) {

    }

    /**
     * Logs param at warning level and dismisses dialog1, which must be non-null.
     */
    public static void handlerDirectSuperior(Context context, String param, final String key, int currentObjType, final ProgressDialog dialog1, final PopupWindow popupWindow) {
        Logger.w("super user  ", param);
        dialog1.dismiss();
    }

    /**
     * Returns resume untouched when Jsoup finds no reward-give_feb element. Otherwise the result
     * is Jsoup's re-serialised body behind the ask-reward prefix, so the original formatting is
     * not kept.
     */
    public static String resetAskGratuityParam(CommentsEntity entity, String resume) {
        String result = resume;
        Document parse = Jsoup.parse(result);
        if (parse == null) {
            return result;
        }
        Elements select = parse.getElementsByClass("reward-give_feb");

        // The early return keeps the caller's text byte for byte. Past this point the output comes
        // from Jsoup's parsed tree.
        if (select == null || select.size() <= 0)
            return result;
        TitaGratuityParam tgp = new TitaGratuityParam();
        User user = new User();
        // Requires the entity's publish user and that user's avatar to be non-null. Both avatar
        // sizes take the big image URL.
        user.setName(entity.getPublishUser().getName());
        user.setUser_id(entity.getPublishUser().getUserId());
        Avatar ag = new Avatar();
        ag.setMedium(entity.getPublishUser().getAvatar().getBig());
        ag.setSmall(entity.getPublishUser().getAvatar().getBig());
        user.setAvatars(ag);
        // The payload always uses feedType 7, disables user selection and carries the comment's
        // feed id.
        tgp.feedType = 7;
        tgp.enableSelectUser = false;
        tgp.feedId = entity.getFeedId();

        // attr on an Elements collection sets href on each match, so several reward links all get
        // the same userJson payload.
        select.attr("href", "userJson=" + Base64.encodeObject(tgp));
        // Only body is serialised, so anything Jsoup placed in head is left out of the returned
        // string.
        result = "[dashang:讨赏]" + parse.body().outerHtml();
        Logger.i("讨赏回复", result);
        Logger.i("讨赏回复 feed id", tgp.feedId);
        return result;


    }

    public static void directSuperiorError(Throwable throwable, ProgressDialog dialog1) {
        handlerErr(throwable, dialog1);
    }

    public static void repay(Context context) {

    }

    /**
     * For a url of x the result is [dashang:打赏]x, with no encoding or checks applied.
     */
    public static String resetGratuityContent(String url) {
        return "[dashang:打赏]" + url;
    }
}
