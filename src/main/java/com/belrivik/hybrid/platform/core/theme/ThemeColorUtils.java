/*
 * Holds the active theme as process-wide static state. initThemeInfo loads a theme JSON from MMKV,
 * falling back to the blue default or a Base64 cache, and turns its "hue,saturation,brightness"
 * strings S1–S10 into "#RRGGBB" through stringRgb2Hex and hsb2rgb. It also records the theme id
 * and dark flag. Drawable lookups build a resource name from themeId, a view code and a selection
 * state, so initThemeInfo should run first; otherwise an empty themeId is replaced with the blue
 * default.
 */
package com.belrivik.hybrid.platform.core.theme;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.utils.Base64;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;

/**
 * 功能描述：主题色管理
 */
public class ThemeColorUtils {


    // 当前主题色的id
    public static String themeId = "";
    /**
     * Copied from the parsed theme by initThemeInfo; a theme JSON without IsBlackMode leaves it
     * false.
     */
    public static boolean IsBlackMode;

    //主题颜色S1~S10（十六进制，如#14B7BF）
    public static String hexS1 = "";
    /**
     * Like hexS1, each of hexS2–hexS10 stays empty until initThemeInfo converts the matching S
     * field.
     */
    public static String hexS2 = "";
    public static String hexS3 = "";
    public static String hexS4 = "";
    public static String hexS5 = "";
    public static String hexS6 = "";
    public static String hexS7 = "";
    public static String hexS8 = "";
    public static String hexS9 = "";
    public static String hexS10 = "";


    //默认的主题
    private static String defThemeId = ThemeCode.BLUE_YUANYANG_ID;

    /**
     * Not final: when the stored theme fails to parse, initThemeInfo replaces this with the
     * decoded cache, so later fallbacks in the same process use the cached theme. Each S value is
     * "hue,saturation,brightness" as read by stringRgb2Hex.
     */
    public static String defThemeData = "{\n" +
            "\t\t\"Id\": \"" + ThemeCode.BLUE_YUANYANG_ID + "\",\n" +
            "\t\t\"Code\": \"Blue/远洋\",\n" +
            "\t\t\"S1\": \"199,10,100\",\n" +
            "\t\t\"S2\": \"201,27,100\",\n" +
            "\t\t\"S3\": \"203,43,100\",\n" +
            "\t\t\"S4\": \"205,59,100\",\n" +
            "\t\t\"S5\": \"207,75,100\",\n" +
            "\t\t\"S6\": \"209,91,100\",\n" +
            "\t\t\"S7\": \"211,96,85\",\n" +
            "\t\t\"S8\": \"213,100,70\",\n" +
            "\t\t\"S9\": \"215,100,55\",\n" +
            "\t\t\"S10\": \"217,100,40\"\n" +
            "\t}";

    //主题颜色的id
    public static final  class ThemeCode {
        public static final String BLUE_YUANYANG_ID = "E91CAB9A-7FDA-42D7-9BC6-CB39910DB719"; // 远洋
        public static final String GREEN_YINGCAO_ID = "D0CE8DAE-BF6C-4B63-8B86-B0898D9D7160"; // 鹰草
        public static final String YELLOW_JINXING_ID = "B4FFC615-50C3-4BA7-BD3E-F6150A8F2300"; // 金星
        public static final String RED_XURI_ID = "1764CEFF-9247-4A36-8AC7-5CE8641C8873"; // 旭日
        public static final String ULTRAMARINE_XINGYE_ID = "7DD49D2E-CEF9-43A8-80BE-99881742A330"; // 星野
        public static final String MARRS_TIANJI_ID = "A2A3C2AD-3A4E-4A1C-BF33-890642FA0C13"; // 天鸡
    }


    /**
     * 读取KEY_BSM_CSS_TOKEN中保存的主题色数据（为空时使用默认主题，解析失败时使用KEY_BSM_CSS_TOKEN_CACHE中的缓存），
     * 并转换出十六进制的主题颜色S1~S10
     */
    public static void initThemeInfo(){
        //通过	KEY_BSM_CSS_TOKEN 获取保存的主题色数据
        String themeStr = MMKVUtils.getPrefsDataMmkv().getString(MMKVUtils.KEY.KEY_BSM_CSS_TOKEN, "");
        //主题色为空时，加载默认的主题
        if (TextUtils.isEmpty(themeStr)) {
            // The default text is parsed and then written back to KEY_BSM_CSS_TOKEN below, so the
            // first successful run stores the default theme.
            themeStr = defThemeData;
        }
        ThemeColor themeColor;
        try {
            themeColor = JSON.parseObject(themeStr, ThemeColor.class);
            MMKVUtils.getPrefsDataMmkv().putString(MMKVUtils.KEY.KEY_BSM_CSS_TOKEN, themeStr); //这里每次都保存一下
        } catch (Exception e1) {
            // Decodes the Base64 cache into defThemeData, then parses defThemeData; an empty cache
            // reparses the current defThemeData. If this also fails, every hex field, themeId and
            // IsBlackMode keep their earlier values.
            try {
                themeStr = MMKVUtils.getPrefsDataMmkv().getString(MMKVUtils.KEY.KEY_BSM_CSS_TOKEN_CACHE, "");
                if (!TextUtils.isEmpty(themeStr)) {
                    defThemeData = new String(Base64.decode(themeStr));
                    MMKVUtils.getPrefsDataMmkv().putString(MMKVUtils.KEY.KEY_BSM_CSS_TOKEN, themeStr);
                }
                themeColor = JSON.parseObject(defThemeData, ThemeColor.class);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // A null or malformed S value, or a null parse result, throws here and leaves the fields
        // after it unchanged. themeId and IsBlackMode are set only if all ten conversions succeed.
        try {
            hexS1 = stringRgb2Hex(themeColor.S1);
            hexS2 = stringRgb2Hex(themeColor.S2);
            hexS3 = stringRgb2Hex(themeColor.S3);
            hexS4 = stringRgb2Hex(themeColor.S4);
            hexS5 = stringRgb2Hex(themeColor.S5);
            hexS6 = stringRgb2Hex(themeColor.S6);
            hexS7 = stringRgb2Hex(themeColor.S7);
            hexS8 = stringRgb2Hex(themeColor.S8);
            hexS9 = stringRgb2Hex(themeColor.S9);
            hexS10 = stringRgb2Hex(themeColor.S10);
            IsBlackMode = themeColor.IsBlackMode;
            themeId = themeColor.Id;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取换肤的drawable资源id
     * @param context
     * @param viewCode  图片的ViewCode
     * @param type  1-选中， 2-未选中， 其他-默认(不分选中状态和未选中状态)
     * @return 资源id，为0时说明资源不存在
     */
    public static int getHuanFuDrawableId(Context context, String viewCode, int type){
        return getDrawableResource(context, createDrawableNameByViewCode(viewCode, type));
    }

    /**
     * Passes type -1, so the name gets no "selected" or "normal" suffix and names the
     * state-independent drawable.
     */
    public static int getHuanFuDrawableId(Context context, String viewCode) {
        return getDrawableResource(context, createDrawableNameByViewCode(viewCode, -1));
    }

    /**
     * DrawableCompat.wrap lets the tint apply on older platform versions; callers must use the
     * returned drawable, not the one passed in.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    /**
     * Builds "hf_" + theme segment + view segment + state suffix. For example, the green theme,
     * "italent-message" and type 1 give "hf_yingcao__newtab_message_selected". An unlisted
     * viewCode adds no view segment, giving "hf_yingcao__selected".
     */
    private static String createDrawableNameByViewCode(String viewCode, int type){
        StringBuilder builder = new StringBuilder();
        builder.append("hf_"); //前缀
        //没有主题时使用默认的主题
        if (TextUtils.isEmpty(themeId)) {
            themeId = ThemeCode.BLUE_YUANYANG_ID;
        }
        switch (themeId){
            case ThemeCode.BLUE_YUANYANG_ID: //远洋
                builder.append("yuangyang__");
                break;
            case ThemeCode.GREEN_YINGCAO_ID: //鹰草
                builder.append("yingcao__");
                break;
            case ThemeCode.YELLOW_JINXING_ID: //金星
                builder.append("jinxing__");
                break;
            case ThemeCode.RED_XURI_ID: //旭日
                builder.append("xuri__");
                break;
            case ThemeCode.ULTRAMARINE_XINGYE_ID://星野
                builder.append("xingye__");
                break;
            case ThemeCode.MARRS_TIANJI_ID: //天鸡
                builder.append("tianji__");
                break;
            default:
                builder.append("yuangyang__");
                break;
        }


        // A null viewCode throws NullPointerException from this string switch. The
        // "staff_list_left_icon" segment has no trailing underscore, so a suffix joins directly,
        // as in "ic_staff_title_huibaoselected".
        switch (viewCode){
            case "italent-work": //工作台
                builder.append("newtab_center_");
                break;
            case "italent-message": //消息
                builder.append("newtab_message_");
                break;
            case "italent-contact": //通讯录
                builder.append("newtab_staff_");
                break;
            case "italent-schedule": //日程
                builder.append("newtab_schedule_");
                break;
            case "italent-my": //我的
                builder.append("newtab_mine_");
                break;
            case "staff_list_left_icon": //工作汇报
                builder.append("ic_staff_title_huibao");
                break;
        }

        if(type == 1){
            builder.append("selected");
        }else if(type == 2){
            builder.append("normal");
        }


        return builder.toString();
    }


    /**
     * Resolves by name through getIdentifier on every call; nothing is cached.
     */
    private static int getDrawableResource(Context context, String ImageName) {
        int id;
        id = context.getResources().getIdentifier(ImageName, "drawable",
                context.getPackageName()); // id 为0，说明该资源不存在
        return id;
    }


    /**
     * stringRGB2Hex
     * @param sRGB：hsb字符形式："199,10,100"
     * @return 十六进制颜色值
     */
    public static String stringRgb2Hex(String sRGB) {
        StringBuilder builder = new StringBuilder();
        builder.append("#");//16进制标识符
        // Needs at least three comma-separated numbers. Fewer parts throw
        // ArrayIndexOutOfBoundsException, non-numbers throw NumberFormatException and null throws
        // NullPointerException.
        String[] hsbParts = sRGB.split(",");
        float[] hsb = new float[]{Float.parseFloat(hsbParts[0]), Float.parseFloat(hsbParts[1]), Float.parseFloat(hsbParts[2])};
        // "199,10,100" yields 229, 246 and 255, emitted as "#E5F6FF".
        int[] ibfRGB = hsb2rgb(hsb[0], hsb[1], hsb[2]);
        String[] code = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};
        for (int aIbfRGB : ibfRGB) {
            // Without the clamp, a value outside 0–255 would index outside the 16-entry table.
            if (aIbfRGB < 0) {
                aIbfRGB = 0;
            } else if (aIbfRGB > 255) {
                aIbfRGB = 255;
            }
            // Splits the byte into high and low nibbles: 229 becomes 14 and 5, giving "E5" in
            // uppercase.
            int top = aIbfRGB / 16;//得到一位16进制数
            int bottom = aIbfRGB % 16;
            //在对照code的字符
            builder.append(code[top]);
            builder.append(code[bottom]);
        }
        return builder.toString();
    }

    /**
     * 给颜色添加透明度
     * @param color 颜色 格式"#fe4738"(无透明度)
     * @param alpha 透明度 范围（0-100）
     * @return
     */
    public static String hexColorAlpha(String color, int alpha){
        String tempAlpha;
        if(alpha < 0){
            alpha = 0;
        }
        if(alpha > 100){
            alpha = 100;
        }
        //透明度固定为两位十六进制数
        tempAlpha = String.format("%02x", Math.round(alpha * 255 * 1.0f / 100.0f));
        // Only a leading "#" is replaced, so a color without "#" comes back without alpha.
        String result = color.replaceFirst("#", "#"+tempAlpha);
        Log.e("devuser", "转化前的颜色=" + color);
        Log.e("devuser", "转化后的颜色=" + result);
        return result;
    }
    

    /**
     * 添加视图的主题，例如灰色模式等要通过这种方式来改变
     * @param view
     * @param isGrey : 是否启用灰色模式
     */
    public static void setThemeMode(View view, boolean isGrey){

        Paint paint = new Paint();
        // Both branches install a hardware layer; the non-grey one uses a Paint without filter,
        // which replaces any grey filter set earlier on this view.
        if(!isGrey){
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            return;
        }
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 maps each pixel to its luminance, so the whole layer, children included,
        // draws in grey.
        cm.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(filter);
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * HSB转换为RGB
     */
    public static int[] hsb2rgb(float hue, float sat, float bri) {
        // 将0%-100%的值转换为0-1的值，例如50%的饱和度将被处理为0.5
        sat = (sat > 1) ? (sat / 100f) : sat;
        // Values above 1 are read as percentages, and values of 1 or less as fractions already.
        bri = (bri > 1) ? (bri / 100f) : bri;
        // Hue is in degrees. In the example, 199 gives h 3.3167, sector 3 and f 0.3167; with sat
        // 0.1 and bri 1, p, q and t are 0.9, 0.9683 and 0.9317.
        float h = hue / 60f;
        int sector = (int) (h % 6f);
        float f = h - sector;
        float p = (1 - sat) * bri;
        float q = (1 - f * sat) * bri;
        float t = (1 - (1 - f) * sat) * bri;
        float r;
        float g;
        float b;
        // Sector 3 gives r=p, g=q and b=bri, so the example yields 0.9, 0.9683 and 1. A negative
        // hue gives a negative sector and the default, black.
        switch (sector) {
            case 0:
                r = bri;
                g = t;
                b = p;
                break;
            case 1:
                r = q;
                g = bri;
                b = p;
                break;
            case 2:
                r = p;
                g = bri;
                b = t;
                break;
            case 3:
                r = p;
                g = q;
                b = bri;
                break;
            case 4:
                r = t;
                g = p;
                b = bri;
                break;
            case 5:
                r = bri;
                g = p;
                b = q;
                break;
            default:
                r = 0;
                g = 0;
                b = 0;
        }
        // The cast truncates rather than rounds: 0.9×255 = 229.5 becomes 229.
        return new int[]{(int) (r * 255.0), (int) (g * 255.0), (int) (b * 255.0)};
    }

}
