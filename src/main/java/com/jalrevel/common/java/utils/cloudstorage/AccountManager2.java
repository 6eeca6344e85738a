/*
 * Manages user accounts stored as text-format protobuf files in a private storage bucket, one
 * directory per user id under the accounts directory, plus alias files that map a mail address to
 * a user id. Login, confirmation, creation, editing and removal each read the settings file, parse
 * it into AccountSettings, and check the password and account status before acting. Changes to an
 * account run through TransactionLock.runTransaction on that account's directory, with a
 * TransactionBody callback doing the file writes while the lock is held. Failures come back as
 * AccountException or ResultResponse carrying short error codes.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.TextFormat;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.g.b.account.AccountSettings;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.PasswordUtils;
import com.jalrevel.common.java.utils.ResponseTriple;
import com.jalrevel.common.java.utils.ResultResponse;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.postcard.GlobalErrorType;
import com.jalrevel.common.proto.account.AccountProto;

import java.util.Random;
import com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto;
import com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto$AccountStatus;
import com.jalrevel.common.proto.account.AccountProto$EmailConfirmationProto;

public class AccountManager2 {
    /**
     * Public so other code can name it; backupAccount skips any path containing this text.
     */
    public static final String TRANSACTION_DIR = "transaction";
    /**
     * File names are relative to a user's account directory, built by getAccountDir.
     */
    private static final String ACCOUNT_SETTINGS_FILE_NAME = "account_settings_proto.txt";
    private static final String EMAILS_FILE_NAME = "emails.txt";
    private static final String NEXT_ACCOUNT_ID_PATH = "sys_files/next_account_id";
    private static final String ID_FILE_NAME = "id.txt";
    private static final String CREATE_ACCOUNT_ACTION = "CreateAccount";
    private static final String DELETE_ACCOUNT_ACTION = "DeleteAccount";

    static final String TAG = AccountManager2.class.getSimpleName();
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, the window an unconfirmed account has before
     * getAccountStatus reports it as expired.
     */
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    private static final Random random = new Random(System.currentTimeMillis());

    /**
     * Draws a random long, retries once on zero and then falls back to a fixed constant, so the
     * result is never 0; 0 matters because confirmAccount treats an activation key of 0 as "no
     * key".
     */
    private static long nextNonZeroRandom() {
        long next = random.nextLong();

        if (next == 0) {
            next = random.nextLong();
            if (next == 0) {
                next = 12345678;
            }
        }

        return next;
    }

    /**
     * Example: a time 25 hours ago gives 90,000,000 >= 86,400,000, so true; a time in the future
     * gives a negative difference and false.
     */
    private static boolean isOlderThanOneDay(long timeMillis) {
        return System.currentTimeMillis() - timeMillis >= ONE_DAY_MILLIS;
    }

    /**
     * Passes fromMobile as false, so a blank stored password is never let through on this path.
     */
    public static AccountSettings login(final CacheDescriptor context, AccountSettings request) throws AccountException {
        return loginWithPasswordCheck(context, request, false);
    }

    /**
     * Resolves the user id from the request, either directly or through the mail alias; ERROR: 026
     * means no alias was found and ERROR: 027 means the alias points at an account whose mail
     * address differs. The new and old encrypted passwords then both go to verifyLogin.
     */
    public static AccountSettings loginWithPasswordCheck(final CacheDescriptor context, AccountSettings request, boolean fromMobile) throws AccountException {
        final String encryptedOldPassword = request.getEncryptedOldPassword();
        final String encryptedPassword = request.getEncryptedPassword();

        ResponseTriple<String, Boolean, Boolean> t = resolveUserId(context, request);
        String userId = t.get0();
        if (t.get1()) {
            throw new AccountException("ERROR: 026");
        }
        if (t.get2()) {
            throw new AccountException("ERROR: 027");
        }

        return verifyLogin(context, userId, encryptedPassword, encryptedOldPassword, fromMobile);
    }

    public static AccountSettings loginByPassword(final CacheDescriptor context, String userId, String encryptedPassword, String oldEncryptedPassword) throws AccountException {
        return verifyLogin(context, userId, encryptedPassword, oldEncryptedPassword, false);
    }

    /**
     * Reads and parses the stored settings (ERROR: 016 when empty, 066 when unparseable), checks
     * the password, then decides by status: Active returns the settings, WaitForConfirmation
     * throws 064, and any other status throws 50 unless fromMobile is set, in which case the
     * settings are returned anyway.
     */
    public static AccountSettings verifyLogin(final CacheDescriptor context, String userId,
                                              String encryptedPassword, String oldEncryptedPassword,
                                              boolean fromMobile) throws AccountException {
        String account = readAccountFile(context, userId, ACCOUNT_SETTINGS_FILE_NAME);

        if (StringUtils.isEmpty(account)) {
            if (Config.isLoggingEnabled()) {
                BackendLog.debug(TAG, "--- account is empty: " + readAccountFile(context, userId, ACCOUNT_SETTINGS_FILE_NAME));
            }
            throw new AccountException("ERROR: 016");
        }

        AccountSettings serverSettings;
        try {
            serverSettings = new AccountSettings(account);
        } catch (TextFormat.ParseException e) {
            if (Config.isLoggingEnabled()) {
                BackendLog.error(TAG, "Failed to parse proto for " + userId);
            }
            throw new AccountException("ERROR: 066");
        }

        final String current = serverSettings.getEncryptedPassword();

        // Mobile callers may skip the password check only when the stored password is blank or
        // whitespace.
        boolean allowPasswordEmpty = fromMobile && StringUtils.isBlankOrNewlineSpaces(current);
        if (!allowPasswordEmpty) {
            if (!PasswordUtils.passwordsMatch(current, encryptedPassword)) {
                // The old password is a fallback, so a client still sending the previous encrypted
                // password can log in; both failing gives ERROR: 014.
                if (!PasswordUtils.passwordsMatch(current, oldEncryptedPassword)) {
                    if (Config.isLoggingEnabled()) {
                        BackendLog.debug(TAG, "--- password mismatch for " + userId);
                    }
                    throw new AccountException("ERROR: 014");
                }
            }
        }

        if (serverSettings.getAccountStatus() == AccountProto$AccountSettingsProto$AccountStatus.Active) {
            return serverSettings;
        }
        if (serverSettings.getAccountStatus() == AccountProto$AccountSettingsProto$AccountStatus.WaitForConfirmation) {
            throw new AccountException("ERROR: 064");
        }

        // Reached for statuses such as Deleted or Suspended; removeAccount passes its force flag
        // as fromMobile, which is how a forced removal gets past this point.
        if (!fromMobile) throw new AccountException("ERROR: 50");

        if (allowPasswordEmpty) {
            BackendLog.warning(TAG, "--- force login because current password is empty somehow. " + userId);
        }
        return serverSettings;
    }

    /**
     * Reports problems as ResultResponse values instead of throwing. Checks run in order: blank
     * user id or zero key (060), missing file (016), unparseable file (066), no stored key (065),
     * wrong key (061), already Active (013), any other non-waiting status (015).
     */
    public static ResultResponse confirmAccount(final CacheDescriptor context, AccountProto$EmailConfirmationProto request) throws AccountException {
        final String userId = request.getUserId();
        final long key = request.getActivationSecurityKey();

        if (StringUtils.isBlankOrNewlineSpaces(userId) || key == 0) {
            return new ResultResponse(false, "ERROR: 060");
        }

        final String account = readAccountFile(context, userId, ACCOUNT_SETTINGS_FILE_NAME);

        if (StringUtils.isEmpty(account)) {
            return new ResultResponse(false, "ERROR: 016");
        }

        AccountSettings serverSettings;
        try {
            serverSettings = new AccountSettings(account);
        } catch (TextFormat.ParseException e) {
            return new ResultResponse(false, "ERROR: 066");
        }

        final long key2 = serverSettings.getActivationSecurityKey();

        // A stored key of 0 is what a successful confirmation leaves behind, so a second
        // confirmation with the same key stops here with ERROR: 065.
        if (key2 == 0) {
            return new ResultResponse(false, "ERROR: 065");
        }
        if (key2 != key) {
            return new ResultResponse(false, "ERROR: 061");
        }
        if (serverSettings.getAccountStatus() == AccountProto$AccountSettingsProto$AccountStatus.Active) {
            return new ResultResponse(false, "ERROR: 013");
        }
        if (serverSettings.getAccountStatus() != AccountProto$AccountSettingsProto$AccountStatus.WaitForConfirmation) {
            return new ResultResponse(false, "ERROR: 015");
        }
        // The copy keeps every stored field, switches the status to Active and zeroes the key so
        // it cannot be used again.
        final AccountProto$AccountSettingsProto current = serverSettings.getAccountProto();
        final AccountProto$AccountSettingsProto.Builder builder = AccountProto$AccountSettingsProto.newBuilder();
        builder.mergeFrom(current);
        builder.setAccountStatus(AccountProto$AccountSettingsProto$AccountStatus.Active);
        builder.setActivationSecurityKey(0);
        final AccountProto$AccountSettingsProto updated = builder.build();

        // Write account file
        boolean[] confirmed = new boolean[1];
        // The one-element array gives the callback a slot it can set from inside the transaction;
        // the result is SUCCESS only when confirmed[0] is true once the write returns, otherwise
        // ERROR: 018.
        writeProtoLocked(context, userId, CREATE_ACCOUNT_ACTION, updated, new ConfirmAccountCallback(context, userId, updated, confirmed));
        return confirmed[0] ? ResultResponse.SUCCESS : new ResultResponse(false, "ERROR: 018");
    }

    /**
     * Derives an effective status: NonExistent for a missing or empty file, Broken when the text
     * does not parse, ConfirmationExpired when a WaitForConfirmation account was created at least
     * a day ago, otherwise the stored status.
     */
    private static AccountProto$AccountSettingsProto$AccountStatus getAccountStatus(final CacheDescriptor context, String userId) {
        final String account = readAccountFile(context, userId, ACCOUNT_SETTINGS_FILE_NAME);

        if (StringUtils.isEmpty(account)) {
            return AccountProto$AccountSettingsProto$AccountStatus.NonExistent;
        }

        AccountSettings serverSettings;
        try {
            serverSettings = new AccountSettings(account);
        } catch (TextFormat.ParseException e) {
            return AccountProto$AccountSettingsProto$AccountStatus.Broken;
        }

        if (serverSettings.getAccountStatus() == AccountProto$AccountSettingsProto$AccountStatus.WaitForConfirmation
                && isOlderThanOneDay(serverSettings.getCreatedTimeMillis())) {
            return AccountProto$AccountSettingsProto$AccountStatus.ConfirmationExpired;
        }
        return serverSettings.getAccountStatus();
    }

    /**
     * Rejects invalid requests (015), a blank user id (028), an Active account (013) and a
     * still-pending one (063). NonExistent and ConfirmationExpired proceed directly; any other
     * status needs the "force" system group, except that without it only Deleted and Suspended are
     * refused, with ERROR: 50.
     */
    public static AccountProto$AccountSettingsProto createAccount(final CacheDescriptor context, AccountSettings request) throws AccountException {
        // Check validity of fields
        if (!request.validateFully()) {
            throw new AccountException("ERROR: 015");
        }

        final String userId = request.getUserId();
        if (StringUtils.isBlankOrNewlineSpaces(userId)) {
            throw new AccountException("ERROR: 028");
        }
        final AccountProto$AccountSettingsProto$AccountStatus accountStatus = getAccountStatus(context, userId);

        if (accountStatus == AccountProto$AccountSettingsProto$AccountStatus.Active) {
            if (Config.isLoggingEnabled()) {
                BackendLog.debug(TAG, "--- account already exists: " + readAccountFile(context, userId, ACCOUNT_SETTINGS_FILE_NAME));
            }
            throw new AccountException("ERROR: 013");
        } else if (accountStatus == AccountProto$AccountSettingsProto$AccountStatus.WaitForConfirmation) {
            if (Config.isLoggingEnabled()) {
                BackendLog.debug(TAG, "--- account is waiting for confirmation: " + readAccountFile(context, userId, ACCOUNT_SETTINGS_FILE_NAME));
            }
            throw new AccountException("ERROR: 063");
        }
        if (accountStatus == AccountProto$AccountSettingsProto$AccountStatus.ConfirmationExpired) {
            if (Config.isLoggingEnabled()) BackendLog.debug(TAG, "--- confirmation expired.  create a new account.");
        }

        // Broken is not refused in the branch below, so an unparseable account file is replaced
        // even without force.
        if (accountStatus != AccountProto$AccountSettingsProto$AccountStatus.NonExistent && accountStatus != AccountProto$AccountSettingsProto$AccountStatus.ConfirmationExpired) {
            final boolean force = request.hasSystemGroup("force");
            if (!force) {
                if (accountStatus == AccountProto$AccountSettingsProto$AccountStatus.Deleted) {
                    if (Config.isLoggingEnabled()) {
                        BackendLog.debug(TAG, "--- account deleted: " + readAccountFile(context, userId, ACCOUNT_SETTINGS_FILE_NAME));
                    }
                    throw new AccountException("ERROR: 50");
                }
                if (accountStatus == AccountProto$AccountSettingsProto$AccountStatus.Suspended) {
                    if (Config.isLoggingEnabled()) {
                        BackendLog.debug(TAG, "--- account suspended: " + readAccountFile(context, userId, ACCOUNT_SETTINGS_FILE_NAME));
                    }
                    throw new AccountException("ERROR: 50");
                }
            } else {
                if (Config.isLoggingEnabled()) {
                    BackendLog.warning(TAG, "Force creating account from deleted account: " + request.toString());
                    BackendLog.debug(TAG, "--- " + request.toString());
                }
            }
        }

        // This is where to create the account.
        final AccountProto$AccountSettingsProto.Builder builder = AccountProto$AccountSettingsProto.newBuilder();
        // The new settings start as a copy of the request, and the status is set to Active
        // regardless of what the request held, so accounts created here need no confirmation.
        builder.mergeFrom(request.getAccountProto());
        StringUtils.equalsIgnoreCase(request.getMailAddress(), request.getPrimaryMailAddress());
        builder.setAccountStatus(AccountProto$AccountSettingsProto$AccountStatus.Active);

        // The built proto goes to the lock and CreateAccountCallback, and is returned after
        // writeProtoLocked comes back; a lock failure throws ERROR: 017 before the return.
        final AccountProto$AccountSettingsProto newProto = builder.build();
        // Write account file
        writeProtoLocked(context, request.getUserId(), CREATE_ACCOUNT_ACTION, newProto, new CreateAccountCallback(context, newProto, userId, request));
        return newProto;
    }

    /**
     * The argument is used directly as the user-id directory name; the result is true when that
     * settings file has any content.
     */
    public static boolean accountExists(final CacheDescriptor context, final String primaryMailAddress) {
        final String account = readAccountFile(context, primaryMailAddress, ACCOUNT_SETTINGS_FILE_NAME);

        return (!StringUtils.isEmpty(account));
    }

    public static String readAccountSettings(final CacheDescriptor context, String userId) {
        return readAccountFile(context, userId, ACCOUNT_SETTINGS_FILE_NAME);
    }

    /**
     * Writes to accountsDir/<userId>/<filename>; pathSegment throws IllegalArgumentException for a
     * "." or ".." segment before anything is written.
     */
    static void writeAccountFile(final CacheDescriptor context, String userId, String filename, String accountSettingsProto) {
        context.storage.writeOrDelete(context.privateBucket,
            context.accountsDir + "/" + pathSegment(userId) + "/" + filename, accountSettingsProto, false);
    }

    /**
     * The alias file aliasDir/<alias>.txt holds the user id. Callers write an empty user id to
     * drop the mapping, and resolveUserId treats blank content as no alias. The return value is
     * true for every call.
     */
    static boolean writeEmailAlias(final CacheDescriptor context,  String userId, String alias) {
        context.storage.writeOrDelete(context.privateBucket,
            context.aliasDir + "/" + pathSegment(alias) + ".txt", userId, false);
        return true;
    }

    /**
     * Splits on both "/" and "\" and rejects a "." or ".." segment, so a name cannot step outside
     * its parent directory. Example: "a/../b" splits to ["a", "..", "b"] and throws, while "a.b"
     * passes unchanged; null is returned as is.
     */
    private static String pathSegment(String name) {
        if (name != null) {
            for (String part : name.split("[/\\\\]")) {
                if (part.equals(".") || part.equals("..")) {
                    throw new IllegalArgumentException("Invalid name: " + name);
                }
            }
        }
        return name;
    }

    /**
     * Requires a successful login (current or old password) and an Active account:
     * WaitForConfirmation gives 064 and other statuses 50, though login itself already throws for
     * those. When the request carries passwords, the new encrypted password must pass
     * isValidPassword or ERROR: 023 is thrown.
     */
    public static AccountProto$AccountSettingsProto editAccount(final CacheDescriptor context, AccountSettings request) throws AccountException {
        final AccountSettings existingSettings = login(context, request);
        if (existingSettings == null) {
            if (Config.isLoggingEnabled()) BackendLog.debug(TAG, "--- account not exist.  stop editAccount");
            throw new AccountException("ERROR: 016");
        }
        if (existingSettings.getAccountStatus() == AccountProto$AccountSettingsProto$AccountStatus.WaitForConfirmation) {
            throw new AccountException("ERROR: 064");
        }
        if (existingSettings.getAccountStatus() != AccountProto$AccountSettingsProto$AccountStatus.Active) {
            if (Config.isLoggingEnabled()) BackendLog.debug(TAG, "--- account not active: " + existingSettings.getUserId());
            throw new AccountException("ERROR: 50");
        }
        final String password = request.getEncryptedPassword();

        if (request.hasPasswords() && !PasswordUtils.isValidPassword(password)) {
            throw new AccountException("ERROR: 023");
        }

        // Only the editable fields come from the request; status, user id and the other stored
        // fields come from the settings loaded by login.
        final AccountProto$AccountSettingsProto merged = mergeAccountSettings(existingSettings.getAccountProto(), request.getAccountProto());

        if (Config.isLoggingEnabled()) {
            BackendLog.debug(TAG, "--- edit account for " + request.getUserId() + ", " + request.getMailAddress() + ", " + merged.getAccountStatus());
        }

        // The lock is taken on the directory of the user id from the stored settings, and
        // EditAccountCallback does the write under it.
        writeProtoLocked(context, existingSettings.getUserId(), CREATE_ACCOUNT_ACTION, merged, new EditAccountCallback(request, context, merged));
        return merged;
    }

    /**
     * Starts from the original and overwrites exactly six fields from newer. A field left unset in
     * newer is copied as its default value (empty for strings), not skipped, so an edit request
     * must carry all six.
     */
    private static AccountProto$AccountSettingsProto mergeAccountSettings(AccountProto$AccountSettingsProto original, AccountProto$AccountSettingsProto newer) {
        final AccountProto$AccountSettingsProto.Builder builder = AccountProto$AccountSettingsProto.newBuilder();
        builder.mergeFrom(original);

        builder.setMailAddress(newer.getMailAddress());
        builder.setFamilyName(newer.getFamilyName());
        builder.setEncryptedPassword(newer.getEncryptedPassword());
        builder.setPrt(newer.getPrt());
        builder.setGender(newer.getGender());
        builder.setFirstName(newer.getFirstName());

        final AccountProto$AccountSettingsProto proto = builder.build();
        return proto;
    }

    /**
     * The user id goes through pathSegment via getAccountDir, so a "." or ".." segment throws
     * before storage is read.
     */
    private static String readAccountFile(final CacheDescriptor context, String userId, String filename) {
        return context.storage.readText(context.privateBucket, getAccountDir(context, userId) + "/" + filename);
    }

    /**
     * Hands the account directory and error type to TransactionLock.logErrorForPath; this class
     * does nothing else with them.
     */
    public static void updateAccountFile(final CacheDescriptor context, GlobalErrorType globalErrorType, final String userId, final String postSlash) {
        TransactionLock.logErrorForPath(context.storage, context.privateBucket, getAccountDir(context, userId), globalErrorType, postSlash);
    }

    /**
     * Same layout as writeAccountFile, but under deletedDir.
     */
    static void writeDeletedAccountFile(final CacheDescriptor context, String userId, String filename, String accountSettingsProto) {
        String path = context.deletedDir + "/" + pathSegment(userId) + "/" + filename;
        context.storage.writeOrDelete(context.privateBucket, path, accountSettingsProto, false);
    }

    /**
     * With the "force" system group, a missing alias also clears the alias file, but ERROR: 026 is
     * thrown either way. An alias that points at an account with another address is caught by
     * loginWithPasswordCheck, which resolves again and throws ERROR: 027.
     */
    public static void removeAccount(final CacheDescriptor context, AccountSettings request) throws AccountException {
        final boolean force = request.hasSystemGroup("force");
        final ResponseTriple<String, Boolean, Boolean> t = resolveUserId(context, request);
        final boolean emptyFound = t.get1();

        if (emptyFound) {
            if (force) {
                if (Config.isLoggingEnabled()) BackendLog.debug(TAG, "--- account is empty.  Removing email alias...");
                writeEmailAlias(context, "", request.getMailAddress());
            }
            throw new AccountException("ERROR: 026");
        }

        // force is passed as fromMobile, so a forced removal accepts a blank stored password and
        // any status except WaitForConfirmation.
        final AccountSettings existingSettings = loginWithPasswordCheck(context, request, force);
        if (existingSettings == null) {
            if (Config.isLoggingEnabled()) BackendLog.debug(TAG, "--- account not exist.  stop editAccount");
            if (force) {
                writeEmailAlias(context, "", request.getMailAddress()); // clean up
            }
            return; // Even if there wasn't an account.
        }
        // Reached only with force, because without it verifyLogin throws ERROR: 50 for a Deleted
        // status.
        if (existingSettings.getAccountStatus() == AccountProto$AccountSettingsProto$AccountStatus.Deleted) {
            if (Config.isLoggingEnabled()) BackendLog.debug(TAG, "--- account is already deleted.");
            if (force) {
                writeEmailAlias(context, "", request.getMailAddress());
            }
            return; // still success.
        }

        final String userId = existingSettings.getUserId();
        final String mailAddress = request.getMailAddress();
        // A forced removal clears the account right away without the transaction lock. Otherwise
        // the account is only marked Deleted under the lock, and DeleteAccountCallback does the
        // write.
        if (force) {
            deleteAccount(context, userId, mailAddress);
            if (Config.isLoggingEnabled()) {
                if (Config.isDevelopmentMode())
                    BackendLog.warning(TAG, "--- force delete account for debug");
                else BackendLog.logError(TAG, "--- force delete account for debug", false);
            }
            TransactionLock.clearLockFile(context.storage, context.privateBucket, getAccountDir(context, userId));
        } else {
            // The builder starts empty, so the proto carries only the Deleted status and no copy
            // of the existing fields.
            final AccountProto$AccountSettingsProto.Builder builder = AccountProto$AccountSettingsProto.newBuilder();
            builder.setAccountStatus(AccountProto$AccountSettingsProto$AccountStatus.Deleted);

            final AccountProto$AccountSettingsProto newProto = builder.build();
            writeProtoLocked(context, userId, DELETE_ACCOUNT_ACTION, newProto, new DeleteAccountCallback(context, userId, newProto, mailAddress));
        }
    }

    /**
     * Writes empty settings, empties the alias for mailAddress and clears the lock file. No lock
     * is taken, so this can run while another transaction holds one.
     */
    public static void deleteAccount(final CacheDescriptor context, final String userId, final String mailAddress) {
        writeAccountFile(context, userId, ACCOUNT_SETTINGS_FILE_NAME, "");
        writeEmailAlias(context, "", mailAddress);
        TransactionLock.clearLockFile(context.storage, context.privateBucket, getAccountDir(context, userId));
    }

    /**
     * Copies every file under accountsDir/<userId>/ into the backup bucket under
     * accountsDir/<userId>-<date-time digits>/, skipping paths that contain TRANSACTION_DIR.
     * Example: accounts/u1/account_settings_proto.txt becomes
     * accounts/u1-<digits>/account_settings_proto.txt.
     */
    private static void backupAccount(final CacheDescriptor context, String userId) {
        String prefix = context.accountsDir + "/" + pathSegment(userId) + "/";
        String newPrefix = context.accountsDir + "/" + userId + "-" + TimeUtils.getCurrentDateTimeDigits() + "/";
        for (String path : context.storage.listFiles(context.privateBucket, prefix)) {
            if (path.contains(TRANSACTION_DIR)) continue;
            String dst = path.replace(prefix, newPrefix);
            if (Config.isLoggingEnabled())
                BackendLog.debug(TAG, "--- backup: " + path + " to " + dst);
            context.storage.copyFile(context.privateBucket, path, context.backupBucket, dst, false, false);
        }
    }

    /**
     * Writes the proto under the user's account directory while holding the transaction lock.
     */
    private static void writeProtoLocked(final CacheDescriptor context, String userId, String action, GeneratedMessage proto, TransactionBody callback) throws AccountException {
        try {
            // The callback runs inside runTransaction while the account directory is locked; a
            // LockFailedException becomes ERROR: 017.
            TransactionLock.runTransaction(context.storage, context.privateBucket, getAccountDir(context, userId), action, proto, true, callback);
        } catch (LockFailedException e) {
            if (Config.isLoggingEnabled()) BackendLog.errorWithCause(TAG, "--- lock failed.", e);
            throw new AccountException("ERROR: 017");
        }
    }

    /**
     * The public form checks the password first via loginByPassword with no old password, so a
     * wrong password or a non-Active account throws before any lock is taken.
     */
    public static void writeProtoWithLock(final CacheDescriptor context, String userId, String encryptedPassword, String action, GeneratedMessage proto,
                                     TransactionBody callback) throws AccountException {
        loginByPassword(context, userId, encryptedPassword, null); // validate the password.
        try {
            TransactionLock.runTransaction(context.storage, context.privateBucket, getAccountDir(context, userId), action, proto, true, callback);
        } catch (LockFailedException e) {
            if (Config.isLoggingEnabled()) BackendLog.errorWithCause(TAG, "--- lock failed.", e);
            throw new AccountException("ERROR: 017");
        }
    }

    /**
     * Returns (userId, aliasMissing, addressMismatch). A non-blank user id in the request is used
     * as is, with no alias lookup. Example: blank id, alias "a@x" holds "u7", and u7's settings
     * have mail "A@X"; equalsIgnoreCase matches, giving ("u7", false, false).
     */
    private static ResponseTriple<String, Boolean, Boolean> resolveUserId(final CacheDescriptor context, AccountSettings request) {
        String userId = request.getUserId();
        if (StringUtils.isBlankOrNewlineSpaces(userId)) {
            userId = readEmailAlias(context, request.getMailAddress());
            if (StringUtils.isBlankOrNewlineSpaces(userId)) {
                return new ResponseTriple<String, Boolean, Boolean>("", true, false);
            }
            if (sameAddress(context, request.getMailAddress(), userId) == false) {
                return new ResponseTriple<String, Boolean, Boolean>("", false, true);
            }
        }
        return new ResponseTriple<String, Boolean, Boolean>(userId, false, false);
    }

    /**
     * Whether the account that a mail alias names has that mail address; a missing or unreadable
     * account is left to the login's own checks.
     */
    static boolean sameAddress(final CacheDescriptor context, final String mailAddress, final String userId) {
        final String account = readAccountFile(context, userId, ACCOUNT_SETTINGS_FILE_NAME);
        try {
            // An empty account or a parse failure counts as a match, so verifyLogin later reports
            // these as 016 or 066 instead of an address mismatch.
            return StringUtils.isEmpty(account)
                || StringUtils.equalsIgnoreCase(mailAddress, new AccountSettings(account).getMailAddress());
        } catch (TextFormat.ParseException e) {
            return true;
        }
    }

    /**
     * Every account path is built here or from the same accountsDir + "/" + pathSegment(userId)
     * pattern.
     */
    private static String getAccountDir(final CacheDescriptor context, String userId) {
        return context.accountsDir + "/" + pathSegment(userId);
    }

    /**
     * Reads aliasDir/<mailAddress>.txt; a mail address with a "." or ".." path segment throws
     * IllegalArgumentException.
     */
    static String readEmailAlias(final CacheDescriptor context,  String mailAddress) {
        String path = context.aliasDir + "/" + pathSegment(mailAddress) + ".txt";
        return context.storage.readText(context.privateBucket, path);
    }
}
