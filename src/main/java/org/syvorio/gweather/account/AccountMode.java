/*
 * Form modes that decide which fields and buttons the login screen shows.
 */
package org.syvorio.gweather.account;

public enum AccountMode {
    CreateAccountAll, CreateAccountSimpleAll, CreateAccountOfEmail, CreateAccountOfOthers, LoginAccount, ChangeAccount;
}
