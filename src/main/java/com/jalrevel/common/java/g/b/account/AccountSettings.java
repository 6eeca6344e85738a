/*
 * Wraps an account settings protobuf message as a ProtoEntity. It can be built from an existing
 * message, a text-format string, a key with a raw list, or individual fields that are digested and
 * stamped during construction. Every getter casts the base class's getMessage() to the settings
 * proto and reads one field, so the stored message must be that type. Password fields hold
 * PasswordUtils.digestPassword results, and the readback methods pass them through
 * PasswordUtils.encryptPassword, returning null when the field is empty or that call fails.
 * validateBasic and validateFully check the addresses, the login and the password, and throw one
 * shared AccountException message on any failure.
 */
package com.jalrevel.common.java.g.b.account;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.TextFormat;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.entity.ProtoEntity;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.ParityUtils;
import com.jalrevel.common.java.utils.PasswordUtils;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.cloudstorage.AccountException;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.account.AccountProto;

import java.util.List;
import com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto;
import com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto$AccountStatus;
import com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto$Gender;

public class AccountSettings extends ProtoEntity {
	public static final String FORCE_MODE = "force";
	private static final String TAG = AccountSettings.class.getSimpleName();

	public AccountSettings(AccountProto$AccountSettingsProto accountSettingsProto) {
		super(AccountProto$AccountSettingsProto.class, AccountSettings.class.getSimpleName());
		setProto(accountSettingsProto);
	}

	public AccountSettings(String textFormat) throws TextFormat.ParseException {
		super(AccountProto$AccountSettingsProto.class, AccountSettings.class.getSimpleName());
		// setProto only runs if ProtoUtils.parseTextFormat returns normally, so a string that
		// fails to parse leaves no message set by this constructor.
		AccountProto$AccountSettingsProto.Builder newBuilder = AccountProto$AccountSettingsProto.newBuilder();
		ProtoUtils.parseTextFormat(textFormat, newBuilder);
		setProto(newBuilder.build());
	}

	public AccountSettings(String mailAddress, String userId, String familyName, String firstName, String oldPassword,
						   String password, String primaryMailAddress, Gender gender,
						   List<String> systemGroups) throws SqException {
		super(AccountProto$AccountSettingsProto.class, AccountSettings.class.getSimpleName());
		// Falls back to the old password when no new one is given.
		String encryptedPassword;
		if (StringUtils.isEmpty(password)) {
			encryptedPassword = oldPassword;
		} else {
			encryptedPassword = password;
		}
		AccountProto$AccountSettingsProto.Builder newBuilder = AccountProto$AccountSettingsProto.newBuilder();
		newBuilder.setMailAddress(mailAddress);
		newBuilder.setUserId(userId);
		newBuilder.setFamilyName(familyName);
		// A failure from digestPassword is caught here, so construction goes on with the password
		// fields unset or partly set.
		try {
			// The old password digest is stored only when one was supplied, but the current digest
			// is always computed from the chosen value, even when that is the old password.
			if (!StringUtils.isEmpty(oldPassword)) {
				newBuilder.setEncryptedOldPassword(PasswordUtils.digestPassword(oldPassword));
			}
			newBuilder.setEncryptedPassword(PasswordUtils.digestPassword(encryptedPassword));
		} catch (SqException e) {
		}
		newBuilder.setPrimaryMailAddress(primaryMailAddress);
		// Parity covers the user id joined with the chosen plaintext password, not its digest; for
		// example, user "bob" with new password "pw" gives the parity of "bobpw".
		newBuilder.setPrt(ParityUtils.computeParity(userId + encryptedPassword));
		// A null gender makes the switch in toProtoGender throw NullPointerException.
		newBuilder.setGender(toProtoGender(gender));
		newBuilder.setFirstName(firstName);
		// New accounts start with status None, stamped with the current wall-clock time in
		// milliseconds.
		newBuilder.setAccountStatus(AccountProto$AccountSettingsProto$AccountStatus.None);
		newBuilder.setCreatedTimeMillis(System.currentTimeMillis());
		// A null list leaves the repeated system group field empty instead of failing.
		if (systemGroups != null) {
			newBuilder.addAllSystemGroup(systemGroups);
		}
		updateProto(newBuilder.build());
	}

	/**
	 * Loading from the key and list is left entirely to the ProtoEntity constructor.
	 */
	public AccountSettings(String key, List list) throws SqException {
		super(AccountProto$AccountSettingsProto.class, key, list);
	}

	/**
	 * Maps each local Gender to the proto constant of the same name; the default branch covers any
	 * constant not listed, and a null argument throws NullPointerException.
	 */
	private AccountProto$AccountSettingsProto$Gender toProtoGender(Gender gender) {
		switch (gender) {
		case Male:
			return AccountProto$AccountSettingsProto$Gender.Male;
		case Female:
			return AccountProto$AccountSettingsProto$Gender.Female;
		case Unknown:
			return AccountProto$AccountSettingsProto$Gender.Unknown;
		default:
			return AccountProto$AccountSettingsProto$Gender.Unknown;
		}
	}

	/**
	 * Linear scan of the repeated system group field using StringUtils.isEqual; an empty list
	 * returns false.
	 */
	public boolean hasSystemGroup(String group) {
		for (String systemGroup : ((AccountProto$AccountSettingsProto) getMessage()).getSystemGroupList()) {
			if (StringUtils.isEqual(group, systemGroup)) {
				return true;
			}
		}
		return false;
	}

	public AccountProto$AccountSettingsProto$AccountStatus getAccountStatus() {
		return ((AccountProto$AccountSettingsProto) getMessage()).getAccountStatus();
	}

	public long getActivationSecurityKey() {
		return ((AccountProto$AccountSettingsProto) getMessage()).getActivationSecurityKey();
	}

	public long getCreatedTimeMillis() {
		return ((AccountProto$AccountSettingsProto) getMessage()).getCreatedTimeMillis();
	}

	public String getEncryptedOldPassword() {
		return ((AccountProto$AccountSettingsProto) getMessage()).getEncryptedOldPassword();
	}

	public String getEncryptedPassword() {
		return ((AccountProto$AccountSettingsProto) getMessage()).getEncryptedPassword();
	}

	public String getFamilyName() {
		return ((AccountProto$AccountSettingsProto) getMessage()).getFamilyName();
	}

	public String getFirstName() {
		return ((AccountProto$AccountSettingsProto) getMessage()).getFirstName();
	}

	public String getMailAddress() {
		return ((AccountProto$AccountSettingsProto) getMessage()).getMailAddress();
	}

	public String getPrimaryMailAddress() {
		return ((AccountProto$AccountSettingsProto) getMessage()).getPrimaryMailAddress();
	}

	public String getPrt() {
		return ((AccountProto$AccountSettingsProto) getMessage()).getPrt();
	}

	public String getUserId() {
		return ((AccountProto$AccountSettingsProto) getMessage()).getUserId();
	}

	/**
	 * Returns the same message as getAccountProto, typed as GeneratedMessage for the base class.
	 */
	@Override
	public GeneratedMessage getProto() {
		return getAccountProto();
	}

	@Override
	public Class<AccountProto$AccountSettingsProto> getProtoClass() {
		return AccountProto$AccountSettingsProto.class;
	}

	/**
	 * Any proto value other than Male or Female, including Unknown, maps to Unknown.
	 */
	public Gender getGenderValue() {
		AccountProto$AccountSettingsProto$Gender gender = ((AccountProto$AccountSettingsProto) getMessage()).getGender();
		if (gender == AccountProto$AccountSettingsProto$Gender.Male) {
			return Gender.Male;
		}
		if (gender == AccountProto$AccountSettingsProto$Gender.Female) {
			return Gender.Female;
		}
		return Gender.Unknown;
	}

	/**
	 * Round-trips through getGenderValue, so proto values other than Male and Female come back as
	 * Unknown.
	 */
	public AccountProto$AccountSettingsProto$Gender getProtoGender() {
		return toProtoGender(getGenderValue());
	}

	public AccountProto$AccountSettingsProto getAccountProto() {
		return (AccountProto$AccountSettingsProto) getMessage();
	}

	/**
	 * Joins the user id with the stored password passed through PasswordUtils.encryptPassword, and
	 * returns null if that call throws SqException.
	 */
	public String getUserIdAndPassword() {
		try {
			return getUserId() + PasswordUtils.encryptPassword(getEncryptedPassword());
		} catch (SqException e) {
			return null;
		}
	}

	/**
	 * Returns null both when no old password is stored and when encryptPassword fails, so callers
	 * cannot tell the two apart.
	 */
	public String getDecryptedOldPassword() {
		if (StringUtils.isEmpty(((AccountProto$AccountSettingsProto) getMessage()).getEncryptedOldPassword())) {
			return null;
		}
		try {
			return PasswordUtils.encryptPassword(((AccountProto$AccountSettingsProto) getMessage()).getEncryptedOldPassword());
		} catch (SqException e) {
			return null;
		}
	}

	/**
	 * Same contract as getDecryptedOldPassword, applied to the current password field.
	 */
	public String getDecryptedPassword() {
		if (StringUtils.isEmpty(((AccountProto$AccountSettingsProto) getMessage()).getEncryptedPassword())) {
			return null;
		}
		try {
			return PasswordUtils.encryptPassword(((AccountProto$AccountSettingsProto) getMessage()).getEncryptedPassword());
		} catch (SqException e) {
			return null;
		}
	}

	/**
	 * True only when both the old and the current password fields are non-empty.
	 */
	public boolean hasPasswords() {
		return (StringUtils.isEmpty(((AccountProto$AccountSettingsProto) getMessage()).getEncryptedOldPassword())
				|| StringUtils.isEmpty(((AccountProto$AccountSettingsProto) getMessage()).getEncryptedPassword())) ? false : true;
	}

	/**
	 * Checks only the two mail addresses and the login format of the user id. Any failure throws
	 * the same AccountException message, and success returns true.
	 */
	public boolean validateBasic() throws AccountException {
		String mailAddress = getMailAddress();
		String primaryMail = getPrimaryMailAddress();
		String userId = getUserId();
		if (!StringUtils.isValidEmail(mailAddress) || !StringUtils.isValidEmail(primaryMail)
				|| !StringUtils.isValidLogin(userId)) {
			throw new AccountException("ERROR: 015");
		}
		return true;
	}

	/**
	 * Checks run in a fixed order and stop at the first failure: the user id "delete" in any case,
	 * the mail address, the primary address, the login format, then PasswordUtils.isValidPassword
	 * on the stored digest. Details go to the debug log only in debug mode.
	 */
	public boolean validateFully() throws AccountException {
		String mailAddress = getMailAddress();
		String userId = getUserId();
		String primaryMail = getPrimaryMailAddress();
		String password = getEncryptedPassword();
		// The literal is the receiver, so a null user id returns false here instead of throwing.
		if ("delete".equalsIgnoreCase(userId)) {
			throw new AccountException("ERROR: 015");
		} else if (!StringUtils.isValidEmail(mailAddress)) {
			if (Config.isDebugMode()) {
				BackendLog.debug(TAG, "--- invalid email: " + mailAddress);
			}
			throw new AccountException("ERROR: 015");
		} else if (!StringUtils.isValidEmail(primaryMail)) {
			if (Config.isDebugMode()) {
				BackendLog.debug(TAG, "--- invalid email: " + primaryMail);
			}
			throw new AccountException("ERROR: 015");
		} else if (!StringUtils.isValidLogin(userId)) {
			if (Config.isDebugMode()) {
				BackendLog.debug(TAG, "--- invalid password: " + userId);
			}
			throw new AccountException("ERROR: 015");
		} else if (PasswordUtils.isValidPassword(password)) {
			return true;
		} else {
			if (Config.isDebugMode()) {
				BackendLog.debug(TAG, "--- invalid encrypted password");
			}
			throw new AccountException("ERROR: 015");
		}
	}
}
