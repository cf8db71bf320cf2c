package com.belrivik.hyibrid.platform.extra.location.imp;

import android.content.Context;

import com.belrivik.hyibrid.platform.extra.location.enumeration.LocationMode;

/**
 * 定位方法
 */
public interface LocationHander {

	/**
	 * 定位初始化
	 *
	 * @param context
	 * @param locationMode
	 */
	public void init(Context context, LocationMode locationMode);
	
	/**
	 * 开始定位
	 *
	 */
	public void start();
	
	/**
	 * 停止定位
	 *
	 */
	public void stop();
	
	/**
	 * 销毁定位
	 *
	 */
	public void destroy();

	/**
	 * 是否开始定位
	 *
	 */
	public boolean isStart();

	/**
	 * 设置监听
	 *
	 * @param bsLocationListener
	 */
	public void setBsLocationListener(BsLocationListener bsLocationListener);
	
}
