/*
 * Keeps a static map from each friend object to its active flag.
 */
package com.Galtavel.Recovery.models;

import java.util.HashMap;
import java.util.Map;

public class DataManager {

	static final Map<Myfriend, Boolean> friends = new HashMap<>();

	public void saveMyFriend(Myfriend friend) {
		// Myfriend has no equals or hashCode, so keys match by object identity.
		friends.put(friend, friend.active);
	}
}
