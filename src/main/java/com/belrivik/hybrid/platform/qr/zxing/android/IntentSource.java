/*
 * Labels where an intent came from, with NONE as a separate case.
 */
package com.belrivik.hybrid.platform.qr.zxing.android;

/**
 * intent的分类 
 */
public enum IntentSource {

	//android intent,
	NATIVE_APP_INTENT,

	PRODUCT_SEARCH_LINK,

	ZXING_LINK,

	NONE
}
