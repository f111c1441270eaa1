/*
 * Mutable record of a friend's name and favourite flag.
 */
package com.Galtavel.Recovery.models;

public class Myfriend {

	public String firstname;
	public String lastname;
	public boolean active;
}
