/*
 * Holds the string keys, mode names and request codes for face verification, and builds the
 * localized consent text shown around face collection. Each builder joins pieces fetched by key
 * through LangUtils.getNewLangValue, with the bundled string resource of the same name passed
 * alongside. The pieces are wrapped in font, small, br and anchor tags, so the returned strings
 * are HTML markup, not plain text. The anchors carry fixed href tokens, not real addresses. The
 * three builders share the same link pieces and differ mainly in their heading line and styling.
 */
package com.belrivik.hybrid.platform.signin.face;

import android.content.Context;
import android.text.TextUtils;

import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.signin.R;

public class FaceConstant {
    public static final String FACE_VERIFY_DFS_KEY = "face_verify_dfs_key";
    public static final String FACE_VERIFY_CANCEL = "face_verify_cancel";
    public static final String FACE_VERIFY_SERVER_ERROR = "face_verify_server_error";

    public static final String KEY_TENCENT_FACE_PERSON_ID = "key_tencent_face_person_id";
    public static final String KEY_TENCENT_FACE_GROUP_ID = "key_tencent_face_group_id";
    public static final String KEY_TENCENT_FACE_IMG_ID = "key_tencent_face_img_id";
    public static final String KEY_TENCENT_FACE_BASIC_IMG_PATH = "key_tencent_face_basic_img_path";


    /**
     * The two mode names are plain string values with no behaviour attached here. Callers compare
     * or pass them to choose between the verification flow and the upload flow.
     */
    public static final String MODE_FACE_ID = "mode_face_id";
    public static final String MODE_FACE_UPLOAD = "mode_face_upload";

    /**
     * 人脸识别页面
     */
    public static final int FACE_ID_REQ_CODE = 144;

    /**
     * 人脸入库页面
     */
    public static final int FACE_UPLOAD_REQ_CODE = 145;

    /**
     * 人脸授权协议文案
     */
    public static String getCheckBoxContentString(Context context) {
        // Five localized pieces are joined with no font styling. The second and fourth pieces are
        // wrapped in anchors with the same href tokens the other builders use, so both links stay
        // tappable when the text is rendered as HTML.
        String faceCheckBoxContentString =
                LangUtils.getNewLangValue("Sign_Face_Collect_Checkbox_1", context.getString(R.string.Sign_Face_Collect_Checkbox_1)) +
                        "<a href='URL_FACE_yinsizhengce'>" + LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Privacy_Policy_Text", context.getString(R.string.Sign_Face_Collect_Tip_Privacy_Policy_Text)) + "</a>" +
                        LangUtils.getNewLangValue("Sign_Face_Collect_Checkbox_3", context.getString(R.string.Sign_Face_Collect_Checkbox_3)) + "<a href='URL_FACE_fuwuxieyi'>" + LangUtils.getNewLangValue("Sign_Face_Collect_Checkbox_4", context.getString(R.string.Sign_Face_Collect_Checkbox_4)) + "</a>" + LangUtils.getNewLangValue("Sign_Face_Collect_Checkbox_5", context.getString(R.string.Sign_Face_Collect_Checkbox_5));

        return faceCheckBoxContentString;
    }

    /**
     * 人脸采集授权协议文案（必须采集）
     */
    public static String getOverdueFacialAgreementString(Context context) {
        // This is the variant with no scheme. A single required-collection heading is followed by
        // a br break and a small block. The agreement sentence is built the same way as in
        // getFacialAgreementString, so a change to the link markup there usually has to be
        // mirrored here.
        String faceOverdueFacialAgreementString = "<font color='#636C75' >" +
                LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Required", context.getString(R.string.Sign_Face_Collect_Tip_Required))

                + "</font><br /><small><font color='#99A3AD' size='2' >" +
                LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Agreement_Effect", context.getString(R.string.Sign_Face_Collect_Tip_Agreement_Effect)) + "</font><a href='URL_FACE_yinsizhengce' style='text-decoration:none;'>" +

                "<font color='#3296FA' style='font-size:12px' >" +
                LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Privacy_Policy_Text", context.getString(R.string.Sign_Face_Collect_Tip_Privacy_Policy_Text)) + "</font></a>" +


                "<font color='#99A3AD' style='font-size:12px' >" +
                LangUtils.getNewLangValue("Sign_Face_Collect_Tip_And_Text", context.getString(R.string.Sign_Face_Collect_Tip_And_Text)) + "</font><a href='URL_FACE_fuwuxieyi' style='text-decoration:none;'>" +

                "<font color='#3296FA' style='font-size:12px' >" +
                LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Agreement_Text", context.getString(R.string.Sign_Face_Collect_Tip_Agreement_Text)) + "</font></a>" +

                "<font color='#99A3AD' style='font-size:12px' >" +
                LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Agree", context.getString(R.string.Sign_Face_Collect_Tip_Agree)) + "</font></small>";
        return faceOverdueFacialAgreementString;
    }

    /**
     * 人脸采集授权协议文案，有方案时带入方案
     */
    public static String getFacialAgreementString(Context context, String schemeNo) {
        // TextUtils.isEmpty treats both null and "" as empty. A missing scheme therefore takes the
        // else branch with its fixed heading, and only a non-empty schemeNo is formatted into the
        // heading.
        if (!TextUtils.isEmpty(schemeNo)) {
            String heading = "";
            try {

                // The localized template receives schemeNo through String.format. If the
                // template's format specifiers do not match, the exception is swallowed and
                // heading stays empty. The heading then renders blank, while the agreement lines
                // below it are still built.
                heading = String.format(LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Advance", context.getString(R.string.Sign_Face_Collect_Tip_Advance)), schemeNo);

            } catch (Exception e) {
                // Only the stack trace is logged. The method still returns full markup, in which
                // only the heading text is blank.
                e.printStackTrace();
            }
            // The heading is the only scheme-specific part. Everything after the br tag matches
            // the agreement sentence built in the else branch and in
            // getOverdueFacialAgreementString.
            String faceFacialAgreementString = "<font color='#636C75' style='font-size:14px' >" +
                    heading + "</font><br /><small><font color='#99A3AD' style='font-size:12px' >" +
                    LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Agreement_Effect", context.getString(R.string.Sign_Face_Collect_Tip_Agreement_Effect)) + "</font><a href='URL_FACE_yinsizhengce' style='text-decoration:none;'>" +

                    "<font color='#3296FA' style='font-size:12px' >" +
                    LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Privacy_Policy_Text", context.getString(R.string.Sign_Face_Collect_Tip_Privacy_Policy_Text)) + "</font></a>" +

                    "<font color='#99A3AD' style='font-size:12px' >" +
                    LangUtils.getNewLangValue("Sign_Face_Collect_Tip_And_Text", context.getString(R.string.Sign_Face_Collect_Tip_And_Text)) + "</font><a href='URL_FACE_fuwuxieyi' style='text-decoration:none;'>" +

                    "<font color='#3296FA' style='font-size:12px' >" +
                    LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Agreement_Text", context.getString(R.string.Sign_Face_Collect_Tip_Agreement_Text)) + "</font></a>" +

                    "<font color='#99A3AD' style='font-size:12px' >" +
                    LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Agree", context.getString(R.string.Sign_Face_Collect_Tip_Agree)) + "</font><small>";
            return faceFacialAgreementString;
        } else {
            // With no scheme, a fixed localized heading replaces the formatted one and no
            // String.format call is made. This branch cannot hit the format exception handled
            // above.
            String faceFacialAgreementString = "<font color='#636C75' size='6' >"
                    +

                    LangUtils.getNewLangValue("Sign_Face_Setting_Tip_AdvanceCollect", context.getString(R.string.Sign_Face_Setting_Tip_AdvanceCollect))

                    + "</font><br /> <small><font color='#99A3AD' size='2' >" +
                    LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Agreement_Effect", context.getString(R.string.Sign_Face_Collect_Tip_Agreement_Effect)) + "</font><a href='URL_FACE_yinsizhengce' style='text-decoration:none;'>" +

                    "<font color='#3296FA' style='font-size:12px' >" +
                    LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Privacy_Policy_Text", context.getString(R.string.Sign_Face_Collect_Tip_Privacy_Policy_Text)) + "</font></a>" +

                    "<font color='#99A3AD' style='font-size:12px' >" +
                    LangUtils.getNewLangValue("Sign_Face_Collect_Tip_And_Text", context.getString(R.string.Sign_Face_Collect_Tip_And_Text)) + "</font><a href='URL_FACE_fuwuxieyi' style='text-decoration:none;'>" +

                    "<font color='#3296FA' style='font-size:12px' >" +
                    LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Agreement_Text", context.getString(R.string.Sign_Face_Collect_Tip_Agreement_Text)) + "</font></a>" +


                    "<font color='#99A3AD' style='font-size:12px' >" +
                    LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Agree", context.getString(R.string.Sign_Face_Collect_Tip_Agree)) + "</font></small>";
            return faceFacialAgreementString;
        }
    }


}
