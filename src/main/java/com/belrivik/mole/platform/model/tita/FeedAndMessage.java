/*
 * Pairs one feed entity with one Messages object. Each getter creates and stores an empty instance
 * on first read if its field is null, so callers get a usable object without a null check.
 */
package com.belrivik.mole.platform.model.tita;

/**
 * 系统消息
 * */
public class FeedAndMessage {
	private FeedModelNew.FeedsEntity feed_entites;
	private Messages tita_message_entites;

	public FeedModelNew.FeedsEntity getFeed_entites() {
		if(feed_entites == null){
			feed_entites = new FeedModelNew.FeedsEntity();
		}
		return feed_entites;
	}

	public void setFeed_entites(FeedModelNew.FeedsEntity feed_entites) {
		this.feed_entites = feed_entites;
	}

	public Messages getTita_message_entites() {
		if(tita_message_entites == null){
			tita_message_entites = new Messages();
		}
		return tita_message_entites;
	}

	public void setTita_message_entites(Messages tita_message_entites) {
		this.tita_message_entites = tita_message_entites;
	}

}
