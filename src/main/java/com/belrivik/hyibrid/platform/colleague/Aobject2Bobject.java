/*
 * Converts contact data between UsersEntity or ContactUser and the model User. Each conversion
 * copies the id, name, email and medium avatar URL, and the avatar URL goes into a newly created
 * Avatar. Each call returns a new object.
 */
package com.belrivik.hyibrid.platform.colleague;

import com.belrivik.hybrid.platform.core.bean.ContactUser;
import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.mole.platform.model.tita.Avatar;
import com.belrivik.mole.platform.model.tita.User;

public class Aobject2Bobject {
	public static User UsersEntity2User(UsersEntity userbean) {
		User user = new User();
		user.setUser_id(userbean.getUserId());
		user.setName(userbean.getUserName());
		user.setEmail(userbean.get_Email());
		Avatar avatar = new Avatar();
		avatar.setMedium(userbean.getMediumPicture());
		user.setAvatars(avatar);
		return user;
	}
	public static User UsersEntity2User(ContactUser userbean) {
		User user = new User();
		user.setUser_id(userbean.getUserId());
		user.setName(userbean.getName());
		user.setEmail(userbean.getEmail());
		Avatar avatar = new Avatar();
		avatar.setMedium(userbean.getPictureUrl());
		user.setAvatars(avatar);
		return user;
	}



	/**
	 * Reads user.getAvatars() with no check, so the User must carry an Avatar. The users built by
	 * the two methods above always do.
	 */
	public static UsersEntity User2UsersEntity(User user) {
		UsersEntity userpo = new UsersEntity();
		userpo.setUserId(user.getUser_id());
		userpo.setUserName(user.getName());
		userpo.set_Email(user.getEmail());
		userpo.setMediumPicture(user.getAvatars().getMedium());
		return userpo;
	}
}
