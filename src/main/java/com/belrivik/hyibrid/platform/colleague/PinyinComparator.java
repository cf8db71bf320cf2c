/*
 * Orders users by their sort letters: equal letters tie, "@" sorts before everything else, "#"
 * sorts after everything else, and all other letters compare as plain strings.
 */
package com.belrivik.hyibrid.platform.colleague;

import com.belrivik.mole.platform.model.tita.User;

import java.util.Comparator;

public class PinyinComparator implements Comparator<User> {

	@Override
	public int compare(User o1, User o2) {
		if(o1.getSortLetters().equals(o2.getSortLetters())){
			return 0;
		}else if(o1.getSortLetters().equals("@")|| o2.getSortLetters().equals("#")){
			return -1;
		}else if( o1.getSortLetters().equals("#")|| o2.getSortLetters().equals("@")){
			return 1;
		}else{
			return o1.getSortLetters().compareTo(o2.getSortLetters());
		}
	}

}
