package com.belrivik.hybrid.platform.aliyunplayer.bean;

/**
 * 播放器监听实体
 */
public class PlayerListenerBean {

	/**播放完成*/
	public boolean enableCompletionListener;
	/**播放器出错*/
	public boolean enableErrorListener;
	/**播放信息*/
	public boolean enableInfoListener;
	/**加载状态*/
	public boolean enableLoadingStatusListener;
	/**Seek*/
	public boolean enableOnSeekListener;
	/**准备成功*/
	public boolean enablePreparedListener;
	/**播放状态改变*/
	public boolean enableStateChangedListener;
	/**切换流或清晰度*/
	public boolean enableTrackChangedListener;
}
