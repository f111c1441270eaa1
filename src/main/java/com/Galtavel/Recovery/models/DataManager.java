package com.Galtavel.Recovery.models;

import java.util.HashMap;
import java.util.Map;

public class DataManager {

	/** Saved friends with their active flag, shared by every DataManager. */
	static final Map<Myfriend, Boolean> friends = new HashMap<>();

	public void saveMyFriend(Myfriend friend) {
		friends.put(friend, friend.active);
	}
}
