/*
 * Carries the options for switching a player to another source: play mode, a source parameter set,
 * autoplay, default definition, media type, an optional seek and the speed button flag. Unlike
 * CreatPlayerBean it has no placement fields, and it keeps playmode and param at the top level
 * rather than inside a DataSource. Its Param and Seek are separate types from those in
 * CreatPlayerBean, so values have to be copied field by field between the two. Every accessor
 * stores or returns its value unchanged.
 */
package com.belrivik.hybrid.platform.aliyunplayer.bean;

/** 更新播放模式信息*/
public class UpdatePlayModeBean {

	/**播放模式*/
	private String playmode;

	/**param : {"authInfo":"授权信息","accessKeyId":"密钥ID","accessKeySecret":"密钥","region":"区域","playAuth":"播放凭证","url":"视频地址"}*/
	private Param param;

	/**
	 * False unless a caller sets it, so autoplay is off by default.
	 */
	private boolean autoPlay;
	private String defaultDefinition;
	/**视频类型*/
	private String mediaType;

	/**
	 * Null when no start position was supplied.
	 */
	private Seek seek;

	/**倍数显示隐藏 */
	private boolean hiddenSpeedButton;


	public void setAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
	}

	public boolean isAutoPlay() {
		return autoPlay;
	}

	public void setSeek(Seek seek) {
		this.seek = seek;
	}

	public Seek getSeek() {
		return seek;
	}

	public void setParam(Param param) {
		this.param = param;
	}

	public Param getParam() {
		return param;
	}

	//region 隐藏获取倍数播放按钮
	/**@return 是否隐藏倍数播放按钮 */
	public boolean isHiddenSpeedButton() {
		return hiddenSpeedButton;
	}

	/**@param hiddenSpeedButton 是否隐藏倍数播放按钮 */
	public void setHiddenSpeedButton(boolean hiddenSpeedButton) {
		this.hiddenSpeedButton = hiddenSpeedButton;
	}
	//endregion


	public String getMediaType() {
		return mediaType;
	}

	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}

	/**
	 * A non-static inner class, so creating one in code needs an enclosing bean, as in bean.new
	 * Param(). Every string field is null until set, and nothing here checks which fields are
	 * filled.
	 */
	public class Param{
		/**播放认证信息*/
		private String authInfo;

		/**访问密钥ID*/
		private String accessKeyId;
		/**访问密钥*/
		private String accessKeySecret;
		/**选择区域*/
		private String region;
		/**播放凭证*/
		private String playAuth;
		/**视频链接*/
		private String url;
		/**本地资源视频id*/
		private String mediaId;
		/**播放域名*/
		private String playDomain;
		/**视频id*/
		private String vid;
		/**playDomain对应的HLSKey*/
		private String hlsUriToken;
		/**安全参数*/
		private String securityToken;
		/**是否加密*/
		private boolean encrypted;


		//region 本地资源视频ID
		public void setMediaId(String mediaId) {
			this.mediaId = mediaId;
		}

		public String getMediaId() {
			return mediaId;
		}
		//endregion


		//region 是否加密
		public boolean isEncrypted() {
			return encrypted;
		}


		public void setEncrypted(boolean encrypted) {
			this.encrypted = encrypted;
		}
		//endregion

		//region 播放认证信息
		public void setAuthInfo(String authInfo) {
			this.authInfo = authInfo;
		}

		public String getAuthInfo() {
			return authInfo;
		}
		//endregion


		//region 访问密钥ID
		public void setAccessKeyId(String accessKeyId) {
			this.accessKeyId = accessKeyId;
		}

		public String getAccessKeyId() {
			return accessKeyId;
		}
		//endregion


		//region 访问密钥
		public void setAccessKeySecret(String accessKeySecret) {
			this.accessKeySecret = accessKeySecret;
		}

		public String getAccessKeySecret() {
			return accessKeySecret;
		}
		//endregion


		//region 选择区域
		public void setRegion(String region) {
			this.region = region;
		}

		public String getRegion() {
			return region;
		}
		//endregion


		//region 播放凭证
		public void setPlayAuth(String playAuth) {
			this.playAuth = playAuth;
		}

		public String getPlayAuth() {
			return playAuth;
		}
		//endregion


		//region 视频链接
		public void setUrl(String url) {
			this.url = url;
		}

		public String getUrl() {
			return url;
		}
		//endregion


		//region TOKEN类型数据
		public String getPlayDomain() {
			return playDomain;
		}

		public String getHlsUriToken() {
			return hlsUriToken;
		}

		public void setHlsUriToken(String hlsUriToken) {
			this.hlsUriToken = hlsUriToken;
		}

		public void setPlayDomain(String playDomain) {
			this.playDomain = playDomain;
		}

		public String getVid() {
			return vid;
		}

		public void setVid(String vid) {
			this.vid = vid;
		}
		//endregion


		public String getSecurityToken() {
			return securityToken;
		}

		public void setSecurityToken(String securityToken) {
			this.securityToken = securityToken;
		}
	}

	/**
	 * Non-static like Param. An unset position reads as 0 and accurateModule as false.
	 */
	public class Seek{
		private int position;
		private boolean accurateModule;

		public void setPosition(int position) {
			this.position = position;
		}

		public int getPosition() {
			return position;
		}

		public void setAccurateModule(boolean accurateModule) {
			this.accurateModule = accurateModule;
		}

		/**
		 * Returns the stored flag unchanged, through an accessor named with get rather than is.
		 */
		public boolean getAccurateModule() {
			return accurateModule;
		}

	}

	/**
	 * Read from the top level here, whereas CreatPlayerBean keeps its mode inside DataSource.
	 */
	public String getPlaymode() {
		return playmode;
	}

	public void setPlaymode(String playmode) {
		this.playmode = playmode;
	}

	public String getDefaultDefinition() {
		return defaultDefinition;
	}

	public void setDefaultDefinition(String defaultDefinition) {
		this.defaultDefinition = defaultDefinition;
	}
}
