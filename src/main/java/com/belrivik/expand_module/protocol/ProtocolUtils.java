/*
 * Static helpers shared by the debug screen. They read and commit the base web address in the
 * "ygzz" preferences, show a floating button whose tap opens ProtocolActivity, and collect page
 * codes from visited URLs in a static list. showView clears that list, setPageCode appends to it,
 * and getPageCode formats it after the home page code for display.
 */
package com.belrivik.expand_module.protocol;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import com.belrivik.expand_module.R;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProtocolUtils {

    private static SharedPreferences preferences;
    /**
     * Lives for the whole process; only showView clears it, and repeated codes are appended again.
     */
    private static ArrayList<String>PageCodes=new ArrayList<>();

    public static String getIp() {
        preferences = Utils.getApp().getSharedPreferences("ygzz", Context.MODE_PRIVATE);
        // The asset path is returned only when the key is absent; a stored empty string is
        // returned as is.
        return preferences.getString("ip", "file:///android_asset/widget");
    }

    public static void setIp(String ip) {
        preferences = Utils.getApp().getSharedPreferences("ygzz", Context.MODE_PRIVATE);
        // commit writes synchronously, so an immediate getIp or direct read returns the new value.
        preferences.edit().putString("ip", ip).commit();
    }
    public static void showView(final Activity activity){
        PageCodes.clear();
         // Floating view from view_float, placed at x 50, y 300 and tied to the given activity.
         EasyFloat.Builder builder=EasyFloat.with(activity)
                .setLayout(R.layout.view_float)
                .setLocation(50, 50 + 250)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL);
        builder.registerCallbacks(new OnFloatCallbacks() {
            @Override
            public void createdResult(boolean b, String s, View view) {
                // The click handler is attached only once the float has been created; the other
                // callbacks do nothing.
                view.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, ProtocolActivity.class));
                    }
                });
            }

            @Override
            public void show(View view) {

            }

            @Override
            public void hide(View view) {

            }

            @Override
            public void dismiss() {

            }

            @Override
            public void touchEvent(View view, MotionEvent motionEvent) {

            }

            @Override
            public void drag(View view, MotionEvent motionEvent) {

            }

            @Override
            public void dragEnd(View view) {

            }
        });
        // The tag "Protocol" names this float within EasyFloat.
        builder.setTag("Protocol").show();
    }

    public static void setPageCode(String url){
        // Lazy capture up to the first '&': "page?pageCode=P12&x=1" adds "P12", while a pageCode
        // at the very end of the URL, with no '&' after it, is not matched.
        String pattern="pageCode=(.+?)&";
        Pattern p=Pattern.compile(pattern);
        Matcher m=p.matcher(url);
        if(m.find()){
            String pageCode=m.group(1);
            PageCodes.add(pageCode);
        }

    }

    public static String getPageCode(){
        // Home page code from MMKV under a fixed key; with home "H1" and list [A, B] the result is
        // "工作台【H1】A  B  ", ending in two spaces.
        String homePageCode= MMKVUtils.getString("key_home_page_coded6da83");
        StringBuffer buffer=new StringBuffer();
        buffer.append("工作台【"+homePageCode+"】");
        for(int i=0;i<PageCodes.size();i++){
            buffer.append(PageCodes.get(i));
            buffer.append("  ");
        }
        return buffer.toString();
    }
}
