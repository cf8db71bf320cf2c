/*
 * Groups three enums that map named constants to fixed int codes through getValue. Because the
 * ints are given explicitly, reordering the constants does not change their codes.
 */
package com.belrivik.mole.platform.model.tita;

public class Enum {

	public enum FeedType {
		/**
		 * The codes run from 1 to 9, while ordinal() would give 0 to 8, so use getValue when an
		 * int code is needed.
		 */
		ShareFeed(1), TaskFeed(2), WorkFeed(3),PlanTableFeed(4), PlanItemFeed(5),PlanFeedBack(6), Daily(7), CommentFeed(8),RemindMeetting(9);

		private int value;

		FeedType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public enum AlertState {
		My_feed(1), My_otherFeed(2), My_comment(3), Other_feed(4), Other_otherFeed(5), Other_comment(6);

		private int value;

		AlertState(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}
	
	public enum ImageType {
		NONE(0), IMAGE(1), OFFICE(2);

		private int type;

		ImageType(int value) {
			this.type = value;
		}

		public int getValue() {
			return type;
		}
	}
}
