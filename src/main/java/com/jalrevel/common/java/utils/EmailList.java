/*
 * Holds a fixed array of thirteen address strings and checks whether a given array shares any of
 * them.
 */
package com.jalrevel.common.java.utils;

public class EmailList
{
	public static final String [] emailAddresses = {
			"tester01@mail.example",
			"tester02@mail.example",
			"tester03@mail.example",
			"tester04@mail.example",
			"tester05@mail.example",
			"tester06@mail.example",
			"tester07@mail.example",
			"tester08@mail.example",
			"tester09@mail.example",
			"tester10@mail.example",
			"tester11@mail.example",

			"tester12@mail.example",
			"tester13@mail.example",
			};
	
	/**
	 * Returns true on the first exact, case-sensitive match; an empty array gives false, and null
	 * entries never match.
	 */
	public static boolean containsAnyEmail(final String [] evalEmails) {
		for (final String emailTarget : evalEmails) {
			for (final String emailOfInterest: emailAddresses) {
				if (emailOfInterest.equals(emailTarget)) {
					return true;
				}
			}
		}
		return false;
	}

}
