/*
 * Fills avatar ImageViews for list rows, headers and map markers, and renders Views into Bitmaps.
 * Each avatar method shows a remote picture through CommenImageLoader when the URL is non-empty
 * and does not contain "default". Otherwise it draws a placeholder bitmap of the person's name,
 * shortened by whether TextUtil sees it as Chinese. The placeholder is tinted with one entry of
 * R.array.header_img_colors, picked by BaseUtils.getPersonIDLast on the person id. Some methods
 * draw the placeholder first and let the network image replace it; others draw it only when no
 * picture URL is usable.
 */
package com.belrivik.hybrid.platform.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.HashMap;

public class ViewUtils{

	private ViewUtils() {

	}
	
	private final String TAG = getClass().getName();
	static HashMap<ImageView, String> headerMap = new HashMap<>();
	static GlideUrl glideUrl;
	


	//40*40头像设置
	public static void setHead40x40(Context mContext, String url, String commenter, int evaluatedId, ImageView ivHeader) {
		// The URL goes into the view's tag before anything else. The placeholder is then drawn at
		// once, so a slow or failed remote load still leaves initials showing. Chinese names keep
		// their last 2 characters and others their first 4, so "Alexander" becomes "Alex".
		if (mContext == null) return;


		ivHeader.setTag(url);

		setDefaultHeader(mContext,commenter,evaluatedId,ivHeader,2,4);
	    if (!TextUtils.isEmpty(url) && !url.contains("default")) {
			CommenImageLoader.newInstance(mContext).loader.displayImage(url, ivHeader);
		}


	}

	//新的头像设置
	public static void setNewHeader(Context mContext, String url, String commenter, int evaluatedId, ImageView ivHeader){
		// The placeholder path here uses setNewDefHeader, a single-letter or two-character style
		// with its own coloring, not the header_img_colors palette.
		if (mContext == null){
			setNewDefHeader(mContext,commenter,evaluatedId,ivHeader,2,4);
			return;
		}

		ivHeader.setTag(url);

        if (!TextUtils.isEmpty(url) && !url.contains("default")) {
            if(url.startsWith("//")){
                url = "https:" + url;
            }
            CommenImageLoader.newInstance(mContext).loader.displayImage(url, ivHeader);
        }else {
            setNewDefHeader(mContext,commenter,evaluatedId,ivHeader,2,4);
        }


	}

	//新的默认头像
	private static void setNewDefHeader(Context context,String commenter, int evaluatedId, ImageView ivHeader, int chineseNum, int notChineseNum){

		// The chineseNum and notChineseNum arguments are not read. Chinese names keep their last
		// two characters once longer than one, and others keep one upper-cased letter, so "mike"
		// gives "M". An empty name stays empty.
		if (TextUtil.isChineseByREG(commenter)) {
			if (commenter.length()>1) {
				commenter = commenter.substring(commenter.length()-2, commenter.length());
			}
		} else {

			if (commenter.length()>0) {
				commenter = commenter.substring(0,1).toUpperCase();
			}
		}

    Bitmap loadedImage = BitmapUtil.createNewBitmapByTextAndColorMid(context,commenter);

    ivHeader.setImageBitmap(loadedImage);
	}

	//默认头像
    private static void setDefaultHeader(Context context,String commenter, int evaluatedId, ImageView ivHeader, int chineseNum, int notChineseNum){

    	// The caller picks the lengths, for example 2 and 4 from setHead40x40 and 2 and 6 from
    	// setHead56x56. The result of getPersonIDLast must be a valid index into
    	// header_img_colors, or the array lookup throws.
    	int num;
    	if (TextUtil.isChineseByREG(commenter)) {
			if (commenter.length()>chineseNum) {
				commenter = commenter.substring(commenter.length()-chineseNum, commenter.length());
			}
		} else {
			if (commenter.length()>notChineseNum) {
				commenter = commenter.substring(0, notChineseNum);
			}
		}

    	num = BaseUtils.getPersonIDLast(evaluatedId);

    	String[] colors = context.getResources().getStringArray(R.array.header_img_colors);
    	Bitmap loadedImage = BitmapUtil.createBitmapByTextAndColorMid(context, commenter, colors[num], 10);

    	ivHeader.setImageBitmap(loadedImage);
	}

    //适配SSL
	public static void setHeadPicSmall(Context mContext, String headPicUrl, String evaluator, int evaluatedId, ImageView ivHeader) {
		// A null evaluator returns without touching the view. The URL is expected without a
		// scheme, because "https:" or "http:" is prefixed according to AppURL's SSL flag. Any
		// exception falls back to a small tinted placeholder and prints the stack trace.
		if (mContext == null) return;
		int num;
	    if (evaluator==null) {
	    	return;
	    }
	    try {
	    	if (!TextUtils.isEmpty(headPicUrl) && !headPicUrl.contains("default")) {
				CommenImageLoader.newInstance(mContext).loader.displayImage(AppURL.init().isSSL()?"https:" + headPicUrl:"http:" + headPicUrl, ivHeader);
			}else {
				if (TextUtil.isChineseByREG(evaluator)) {
					if (evaluator.length()>2) {
						evaluator = evaluator.substring(evaluator.length()-2, evaluator.length());
					}
				} else {
					if (evaluator.length()>2) {
						evaluator = evaluator.substring(0, 2);
					}
				}

				num = BaseUtils.getPersonIDLast(evaluatedId);

				Bitmap loadedImage = null;
		    	if (mContext!=null) {
			    	String []colors = mContext.getResources().getStringArray(R.array.header_img_colors);
					loadedImage = BitmapUtil.createBitmapByTextAndColorSmall(mContext, evaluator, colors[num]);

					ivHeader.setImageBitmap(loadedImage);	//更新主界面
				}
			}
	    } catch (Exception e) {
	    	num = BaseUtils.getPersonIDLast(evaluatedId);

			Bitmap loadedImage = null;
	    	if (mContext!=null) {
				String []colors = mContext.getResources().getStringArray(R.array.header_img_colors);
				loadedImage = BitmapUtil.createBitmapByTextAndColorSmall(mContext, headPicUrl, colors[num]);

		    	ivHeader.setImageBitmap(loadedImage);	//更新主界面
			}
			e.printStackTrace();
		}

	}

	/**
	 * This method differs from the others in its placeholder text: Chinese names keep their first
	 * two characters, not their last, and other names keep their first four. The bitmap is built
	 * without a Context.
	 */
	public static void setHeadPicBigNew(Context mContext, String headPicUrl, String evaluator, int evaluatedId, ImageView ivHeader){
		if (mContext == null) return;
		int num;
		if (!TextUtils.isEmpty(headPicUrl) && !headPicUrl.contains("default")) {
			CommenImageLoader.newInstance(mContext).loader.displayImage(headPicUrl,ivHeader);
		}else {
			if (TextUtil.isChineseByREG(evaluator)) {
				if (evaluator.length()>2) {
					evaluator = evaluator.substring(0, 2);
				}
			} else {
				if (evaluator.length()>4) {
					evaluator = evaluator.substring(0, 4);
				}
			}
			num = BaseUtils.getPersonIDLast(evaluatedId);
			String []colors = mContext.getResources().getStringArray(R.array.header_img_colors);
			Bitmap loadedImage = BitmapUtil.createBitmapByTextAndColor(evaluator, colors[num]);

			ivHeader.setImageBitmap(loadedImage);
		}
	}

	/**
	 * 加载Marker（标记、覆盖物）的头像
	 */
	public static void setMarkerHeader(Context mContext, String headPicUrl, String evaluator, int evaluatedId, ImageView ivHeader, ImageLoadingListener imageLoadingListener){
		// The listener is notified on both paths. The image loader reports remote loads itself,
		// and the placeholder path calls onLoadingComplete directly with null URI and view, so the
		// listener must not be null there. Non-Chinese names keep up to 6 characters.
		if (mContext == null) return;
		int num;
		if (!TextUtils.isEmpty(headPicUrl) && !headPicUrl.contains("default")) {
			CommenImageLoader.newInstance(mContext).loader.displayImage(headPicUrl,ivHeader,imageLoadingListener);

		}else {
			if (TextUtil.isChineseByREG(evaluator)) {
				if (evaluator.length()>2) {
					evaluator = evaluator.substring(evaluator.length()-2, evaluator.length());
				}
			} else {
				if (evaluator.length() > 6) {
					evaluator = evaluator.substring(0, 6);
				}
			}
			num = BaseUtils.getPersonIDLast(evaluatedId);
			String []colors = mContext.getResources().getStringArray(R.array.header_img_colors);
			Bitmap loadedImage = BitmapUtil.createBitmapByTextAndColorMid(mContext, evaluator, colors[num], 10);

			ivHeader.setImageBitmap(loadedImage);
			imageLoadingListener.onLoadingComplete(null, null, BitmapUtil.createBitmapByTextAndColorMid(mContext, evaluator, colors[num], 10));
		}
	}

	/**
	 * Measures the view with UNSPECIFIED specs so it takes its natural size, lays it out at that
	 * size and reads the drawing cache. A returned cache bitmap belongs to the view's cache. If
	 * the cache comes back null, the view is drawn onto a fresh ARGB_8888 bitmap instead, and
	 * Bitmap.createBitmap throws if the measured width or height is 0.
	 */
	public static Bitmap convertViewToBitmap(View view){
		view.setDrawingCacheEnabled(true);
		view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
		view.setDrawingCacheBackgroundColor(0x00ffffff);
		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		view.buildDrawingCache();
		Bitmap bitmap = view.getDrawingCache();
		if (bitmap == null) {
			view.destroyDrawingCache();
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);

			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		}
		return bitmap;
	}


	/**
	 * Uses the view's current size, so the view must already be laid out. A width or height of 0
	 * makes createBitmap throw. The white fill shows behind any transparent parts of the view.
	 */
	private static Bitmap loadBitmapFromView(View view){
		int w;
		int h;
		w = view.getWidth();
		h = view.getHeight();
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);
		c.drawColor(Color.WHITE);
		view.layout(0, 0, w, h);
		view.draw(c);
		return bmp;
	}



	/**
	 * Same flow as setHead40x40, except that non-Chinese placeholder names keep up to 6
	 * characters.
	 */
	public static void setHead56x56(Context mContext, String url, String commenter, int evaluatedId, ImageView ivHeader) {
		if (mContext == null) return;


		ivHeader.setTag(url);

		setDefaultHeader(mContext,commenter,evaluatedId,ivHeader,2,6);
		if (!TextUtils.isEmpty(url) && !url.contains("default")) {
			CommenImageLoader.newInstance(mContext).loader.displayImage(url, ivHeader);
		}


	}

    /**
     * 加载Robot的头像
     * @param mContext
     * @param url
     * @param commenter
     * @param evaluatedId
     * @param ivHeader
     */
	public static void setHeadRobot(Context mContext, String url, String commenter, int evaluatedId, ImageView ivHeader) {
	    // The "?_r=" timestamp makes every call a different URL, so the image loader's cache never
	    // reuses an earlier robot image. Because the suffix is appended first, the emptiness check
	    // that follows sees a non-empty string.
	    if (mContext == null) return;

        url=url+"?_r="+System.currentTimeMillis();

	    ivHeader.setTag(url);

	    setDefaultHeader(mContext,commenter,evaluatedId,ivHeader,2,4);
	    if (!TextUtils.isEmpty(url) && !url.contains("default")) {
	        CommenImageLoader.newInstance(mContext).loader.displayImage(url, ivHeader);
        }
    }

	/**
	 * The correnImg label is hidden while a remote picture loads and shown over the placeholder.
	 * Placeholder text keeps the last 2 characters of a Chinese name or the first 4 of any other.
	 */
	public static void setHeadPicBigCorner(Context mContext, String headPicUrl, TextView  correnImg, String evaluator, int evaluatedId, ImageView ivHeader){
		if (mContext == null) return;
		int num;
		if (!TextUtils.isEmpty(headPicUrl) && !headPicUrl.contains("default")) {
			correnImg.setVisibility(View.INVISIBLE);
			CommenImageLoader.newInstance(mContext).loader.displayImage(headPicUrl,ivHeader);
		}else {
			correnImg.setVisibility(View.VISIBLE);
			if (TextUtil.isChineseByREG(evaluator)) {
				if (evaluator.length()>2) {
					evaluator = evaluator.substring(evaluator.length()-2, evaluator.length());
				}
			} else {
				if (evaluator.length()>4) {
					evaluator = evaluator.substring(0, 4);
				}
			}
			num = BaseUtils.getPersonIDLast(evaluatedId);
			String []colors = mContext.getResources().getStringArray(R.array.header_img_colors);
			Bitmap loadedImage = BitmapUtil.createBitmapByTextAndColor(evaluator, colors[num]);

			ivHeader.setImageBitmap(loadedImage);
		}
	}
}
