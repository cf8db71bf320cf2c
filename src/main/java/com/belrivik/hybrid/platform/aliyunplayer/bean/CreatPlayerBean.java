/*
 * Carries the options for creating a player. These are a placement rectangle (height, width, left,
 * top), a nested source description, an optional start position, autoplay, default definition,
 * media type and whether the speed button is hidden. Each member is a plain field with a getter
 * and setter that store and return the value unchanged, with no validation. Unset ints read as 0,
 * booleans as false and references as null. The nested types hang off the bean: DataSource holds a
 * Param, and Seek stands beside it.
 */
package com.belrivik.hybrid.platform.aliyunplayer.bean;

public class CreatPlayerBean {

	/**高*/
	private int height;
	/**宽*/
	private int width;
	/**到左侧*/
	private int left;
	/**到顶部*/
	private int top;

	/**视频进度*/
	private Seek seek;

	/**
	 * param : {"authInfo":"授权信息","accessKeyId":"密钥ID","accessKeySecret":
	 * "密钥","region":"区域","playAuth":"播放凭证","url":"视频地址"}
	 * playmode : 播放模式
	 */
	private DataSource dataSource;
	/**
	 * Defaults to false when never set, so automatic playback is requested only if a caller sets
	 * it to true.
	 */
	private boolean autoPlay;
	/**
	 * Null when unset; nothing in this bean chooses a fallback definition.
	 */
	private String defaultDefinition;
	/**视频类型*/
	private String mediaType;

	/**倍数显示隐藏 */
	private boolean hiddenSpeedButton;

	public void setHeight(int height) {
		this.height = height;
	}

	public int getHeight() {
		return height;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getWidth() {
		return width;
	}

	public void setLeft(int left) {
		this.left = left;
	}

	public int getLeft() {
		return left;
	}

	public void setTop(int top) {
		this.top = top;
	}

	public int getTop() {
		return top;
	}

	/**
	 * Null means no start position was supplied, so code reading getSeek must allow for a missing
	 * value.
	 */
	public void setSeek(Seek seek) {
		this.seek = seek;
	}

	public Seek getSeek() {
		return seek;
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public DataSource getDataSource() {
		return dataSource;
	}

	public boolean isAutoPlay() {
		return autoPlay;
	}

	public void setAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
	}

	public String getDefaultDefinition() {
		return defaultDefinition;
	}

	public void setDefaultDefinition(String defaultDefinition) {
		this.defaultDefinition = defaultDefinition;
	}

	public String getMediaType() {
		return mediaType;
	}

	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}

	/** @return 是否隐藏倍数播放按钮 */
	public boolean isHiddenSpeedButton() {
		return hiddenSpeedButton;
	}

	/** @param hiddenSpeedButton 是否隐藏倍数播放按钮 */
	public void setHiddenSpeedButton(boolean hiddenSpeedButton) {
		this.hiddenSpeedButton = hiddenSpeedButton;
	}

	/**
	 * A non-static inner class, so code that builds one by hand needs an existing bean, as in
	 * bean.new Seek(). An unset position reads as 0 and accurateModule as false.
	 */
	public class Seek {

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
	 * Also non-static, and Param is nested inside it. Building a Param by hand therefore takes a
	 * bean, then a DataSource, then dataSource.new Param().
	 */
	public class DataSource {

		private Param param;
		private String playmode;

		public void setParam(Param param) {
			this.param = param;
		}

		public Param getParam() {
			return param;
		}

		/**
		 * Stored as a free-form string with no check against the fields filled in Param.
		 */
		public void setPlaymode(String playmode) {
			this.playmode = playmode;
		}

		public String getPlaymode() {
			return playmode;
		}

		/**
		 * Holds all source fields side by side with no check on which combination is filled, so
		 * any string here may be null.
		 */
		public class Param {

			private String authInfo;
			private String accessKeyId;
			private String accessKeySecret;
			private String region;
			private String playAuth;
			private String url;
			private String mediaId;
			private String playDomain;
			private String vid;
			private String hlsUriToken;
			private String securityToken;
			/**
			 * Defaults to false when never set.
			 */
			private boolean encrypted;// 是否加密

			public void setMediaId(String mediaId) {
				this.mediaId = mediaId;
			}

			public String getMediaId() {
				return mediaId;
			}

			public void setAuthInfo(String authInfo) {
				this.authInfo = authInfo;
			}

			public String getAuthInfo() {
				return authInfo;
			}

			public void setAccessKeyId(String accessKeyId) {
				this.accessKeyId = accessKeyId;
			}

			public String getAccessKeyId() {
				return accessKeyId;
			}

			public void setAccessKeySecret(String accessKeySecret) {
				this.accessKeySecret = accessKeySecret;
			}

			public String getAccessKeySecret() {
				return accessKeySecret;
			}

			public void setRegion(String region) {
				this.region = region;
			}

			public String getRegion() {
				return region;
			}

			public void setPlayAuth(String playAuth) {
				this.playAuth = playAuth;
			}

			public String getPlayAuth() {
				return playAuth;
			}

			public void setUrl(String url) {
				this.url = url;
			}

			public String getUrl() {
				return url;
			}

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

			public String getSecurityToken() {
				return securityToken;
			}

			public void setSecurityToken(String securityToken) {
				this.securityToken = securityToken;
			}

			public boolean isEncrypted() {
				return encrypted;
			}

			public void setEncrypted(boolean encrypted) {
				this.encrypted = encrypted;
			}
		}
	}
}
