/*
 * Gender values that AccountSettings maps one to one onto its proto enum.
 */
package com.jalrevel.common.java.g.b.account;

public enum Gender {
	Male,
	Female,
	Unknown
}
