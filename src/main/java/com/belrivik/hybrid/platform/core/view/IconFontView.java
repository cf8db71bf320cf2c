/*
 * Shows named icons from a font asset by setting the view's text to the glyph for the name. Each
 * constructor calls init. init loads the typeface and the name-to-glyph table once per process
 * into static fields shared by all instances, then applies the typeface. setIcon looks the name up
 * in that table and also uses the name as the content description.
 */
package com.belrivik.hybrid.platform.core.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Shows an icon of the app's icon font by name. The font is assets/iconfont/iconfont.ttf and the
 * names come from assets/iconfont/iconfont.json ({"name": "e601", ...}, hex code points); a name
 * not listed shows nothing.
 */
public class IconFontView extends AppCompatTextView {
    /**
     * Null when the font asset failed to load; the view then keeps its default typeface.
     */
    private static Typeface iconTypeface;
    /**
     * Non-null once loadFont has run. That is what marks loading as done, even when both assets
     * failed.
     */
    private static Map<String, String> glyphs;
    private String iconName;

    public IconFontView(Context context) {
        super(context);
        init();
    }

    public IconFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IconFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        loadFont(getContext());
        if (iconTypeface != null) {
            setTypeface(iconTypeface);
        }
    }

    public void setIcon(String name) {
        iconName = name;
        // A null or unlisted name clears the text.
        String glyph = name == null ? null : glyphs.get(name);
        setText(glyph == null ? "" : glyph);
        setContentDescription(name);
    }

    public String getIcon() {
        return iconName;
    }

    /**
     * Synchronized, so views constructed at the same time on several threads load the assets only
     * once.
     */
    private static synchronized void loadFont(Context context) {
        if (glyphs != null) {
            return;
        }
        // Assigned before loading, so a failure leaves an empty map, not null. Later calls then
        // return at once without retrying.
        glyphs = new HashMap<>();
        try {
            iconTypeface = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
        } catch (Exception e) {
            iconTypeface = null;
        }
        try (InputStream in = context.getAssets().open("iconfont/iconfont.json")) {
            byte[] data = new byte[in.available()];
            int read = in.read(data);
            JSONObject json = new JSONObject(new String(data, 0, Math.max(read, 0), "UTF-8"));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Parses each value as a hex code point and turns it into a string.
                // Character.toChars yields two chars for code points above 0xFFFF. "e601" gives
                // the single character U+E601.
                glyphs.put(key, new String(Character.toChars(Integer.parseInt(json.getString(key), 16))));
            }
        } catch (Exception e) {
            // no icon table: every icon shows nothing
        }
    }
}
