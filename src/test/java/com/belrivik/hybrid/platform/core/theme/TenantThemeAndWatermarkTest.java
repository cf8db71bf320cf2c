/*
 * Checks how ThemeColorUtils turns a stored tenant theme into hex colours and how
 * BelrivikWatermark adds its overlay. The theme tests write JSON into MMKV keys and call
 * initThemeInfo, which fills static fields. A theme that fails to parse is replaced by the Base64
 * copy kept under the cache key. The watermark test stores a config with Enabled off, then on, and
 * looks for the tagged overlay view. It then draws the overlay's background on a recording Canvas
 * to capture the text.
 */
package com.belrivik.hybrid.platform.core.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.belrivik.hybrid.platform.core.utils.Base64;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The tenant's theme colours are applied, and the platform watermark shows its text.
 */
@RunWith(RobolectricTestRunner.class)
public class TenantThemeAndWatermarkTest {

    /** A tenant theme as the backend gives it: S colours in HSB ("hue,saturation,brightness"). */
    private static final String RED_THEME = "{\"Id\":\"T1\",\"S1\":\"0,10,100\",\"S2\":\"0,20,100\",\"S3\":\"0,30,100\",\"S4\":\"0,40,100\",\"S5\":\"0,50,100\","
            + "\"S6\":\"0,100,100\",\"S7\":\"0,100,80\",\"S8\":\"0,100,60\",\"S9\":\"0,100,40\",\"S10\":\"0,100,20\",\"IsBlackMode\":true}";

    @Test
    public void storedTenantThemeGivesTheColours() {
        MMKVUtils.getPrefsDataMmkv().putString(MMKVUtils.KEY.KEY_BSM_CSS_TOKEN, RED_THEME);

        ThemeColorUtils.initThemeInfo();

        // HSB 0,100,100 is pure red, #FF0000; S7 has brightness 80, giving 0.8 × 255 = 204 = 0xCC,
        // hence #CC0000.
        assertEquals("#FF0000", ThemeColorUtils.hexS6);
        assertEquals("#CC0000", ThemeColorUtils.hexS7);
        assertEquals("T1", ThemeColorUtils.themeId);
        assertTrue(ThemeColorUtils.IsBlackMode);
    }

    @Test
    public void unreadableThemeFallsBackToTheBase64Cache() {
        // What UserInfoManager.getAppTheme keeps besides the plain theme.
        MMKVUtils.getPrefsDataMmkv().putString(MMKVUtils.KEY.KEY_BSM_CSS_TOKEN_CACHE, Base64.encodeBytes(RED_THEME.getBytes()));
        // JSON that cannot be parsed under the main key forces the fallback to the cache key.
        MMKVUtils.getPrefsDataMmkv().putString(MMKVUtils.KEY.KEY_BSM_CSS_TOKEN, "{broken");

        ThemeColorUtils.initThemeInfo();

        assertEquals("#FF0000", ThemeColorUtils.hexS6);
    }

    @Test
    public void platformWatermarkShowsItsTextOnlyWhenEnabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);

        MMKVUtils.putString("platform_watermark_configd6da83", "{\"Data\":{\"Enabled\":false,\"WatermarkText\":\"李雷 6021\"}}");
        BelrivikWatermark.getInstance().show(activity);
        // With Enabled false, no view tagged watermark_view is added to the content view.
        assertNull(content.findViewWithTag("watermark_view"));

        MMKVUtils.putString("platform_watermark_configd6da83", "{\"Data\":{\"Enabled\":true,\"WatermarkText\":\"李雷 6021\"}}");
        BelrivikWatermark.getInstance().show(activity);
        View overlay = content.findViewWithTag("watermark_view");
        assertNotNull(overlay);

        Drawable watermark = overlay.getBackground();
        // Bounds are set by hand because the overlay is never laid out in the test.
        watermark.setBounds(0, 0, 1080, 1920);
        StringBuilder drawn = new StringBuilder();
        // Only drawTextOnPath is overridden, recording each text drawn; the watermark text must be
        // drawn along paths at least twice across 1080x1920.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawTextOnPath(String text, Path path, float hOffset, float vOffset, Paint paint) {
                drawn.append(text).append('|');
            }
        };
        watermark.draw(canvas);
        assertTrue(drawn.toString(), drawn.toString().startsWith("李雷 6021|李雷 6021|"));
    }
}
