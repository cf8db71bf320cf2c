/*
 * Serializable click callback, so grid fragments can receive it through their argument Bundle.
 */
package com.belrivik.hybrid.platform.core.emoji;

import java.io.Serializable;

/**
 * 评论里面输入表情，点击的表情的回调对象
 * 
 */
public abstract class CustomEmojiClickListener implements Serializable {

	private static final long	serialVersionUID	= 1L;

	public abstract void emojiClicked(String emoji);
}
