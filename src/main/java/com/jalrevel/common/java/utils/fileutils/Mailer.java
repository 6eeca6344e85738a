/*
 * Sends mail by calling, through reflection, a static sendMail(from, recipients, subject, body,
 * NamedValue[]) on an optional mail class; every public method builds its subject and body and
 * ends in sendMailRaw. The report helpers stamp times in TimeUtils.jstZone, and the log helpers
 * stamp the default time zone's date and hour. Named values carry extra fields such as file
 * contents or log text. On Android nothing is sent: the call throws when RPC is enabled and
 * returns quietly otherwise.
 */
package com.jalrevel.common.java.utils.fileutils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.ReflectUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.weather.ServerHealthStatus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class Mailer {
    private static final String TAG = Mailer.class.getSimpleName();
    private static final Class<?> mailUtilsClass = ReflectUtils
            .findClass("com.jalrevel.mailcommon.compat.MailUtilsCompat");
    private static final Method sendMailMethod = ReflectUtils.findMethod(mailUtilsClass, "sendMail",
            String.class, String[].class, String.class, String.class, NamedValue[].class);

    private static final boolean DBG = true;

    static {
        if (Config.isServerMode() && sendMailMethod == null) {
            BackendLog.debug(TAG, "--- unexpected refrection!!!");
        }
    }

    public static void sendMail(String caller, String fromName, String[] recipients,
            String subject, String body) {
        sendMailRaw(caller, fromName, recipients, subject, body, (NamedValue[]) null);
    }

    /**
     * Each pair gives a field name and a file path, and the file's text becomes that field's
     * value. Callers must pass a non-null list, since the for-each loop dereferences it.
     */
    public static void sendMailWithFields(String caller, String fromName, String[] recipients,
            String subject, String body, List<Pair2<String, String>> files) {
        List<NamedValue> nvs = new ArrayList<NamedValue>();
        for (Pair2<String, String> e : files) {
            String name = e.first();
            String filename = e.second();
            String text = null;
            try {
                text = FileUtils.readFileText(filename);
            } catch (SqException ex) {
                text = "Failed to read string from " + filename + " for " + name + ", "
                        + ex.getMessage();
            }
            nvs.add(new NamedValue(name, text));
        }
        sendMailRaw(caller, fromName, recipients, subject, body, nvs.toArray(new NamedValue[0]));
    }

    private static void sendMailRaw(String caller, String fromName, String[] recipients,
            String subject, String body, NamedValue[] nvs) {
        // Every send outside Java-app mode leaves a warning naming the caller, before any platform
        // check.
        if (!Config.isJavaAppMode()) {
            BackendLog.warning(TAG, "--- sending mail! " + caller);
        }
        // Android must not reach the mail class: with RPC enabled this is treated as misuse and
        // thrown, otherwise the mail is dropped without notice.
        if (Config.IS_ANDROID) {
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException("This method should not be called on android");
            } else {
                return;
            }
        }
        if (sendMailMethod == null) {
            if (Config.isLoggingEnabled()) {
                BackendLog.warning(TAG, "sendMail method is null!");
            }
        }
        ReflectUtils.invoke((Class<?>) null, null, sendMailMethod,
                new Object[] { fromName, recipients, subject, body, nvs });
    }

    /**
     * Subject and body share one JST timestamp; for a caller named Sync, the subject reads "Sync
     * FAILED " followed by the month, day and time stamp and "(JST)".
     */
    public static void sendFailureReport(String caller, String[] recipients, String failureBody) {
        final String timeStr = TimeUtils.formatMonthDayTime(Calendar.getInstance(TimeUtils.jstZone)) + "(JST)";
        final String fromName = "reports@mail.example";
        final String subject = caller + " FAILED " + timeStr;
        String body = timeStr + "\n" + failureBody;
        sendMail(caller, fromName, recipients, subject, body);
    }

    private static final String[] defaultRecipients = new String[] {
            "owner@mail.example",
    };

    @SuppressWarnings("unused")
    public static final String[] adminRecipients = new String[] {
            "owner@mail.example",
    };

    private static final String[] logRecipients = new String[] {
            "owner@mail.example",
            "support@mail.example"
    };

    /**
     * The attached field is named with "F" plus the current date and hour, so each hourly forecast
     * log carries its own field name; it goes to logRecipients.
     */
    public static void sendForecastLog(String caller, String logText) {
        final String timeStr = "F"
                + TimeUtils.formatDateHour(TimeZone.getDefault(), System.currentTimeMillis());
        final NamedValue nv = new NamedValue(timeStr, logText);
        sendMailRaw(caller, "ServerLogger", logRecipients, "WWCLOG: Hourly forecasts - " + caller,
                "forecasts\n" + timeStr, new NamedValue[] { nv });
    }

    public static void sendMailTo(String caller, String fromName, String toName, String subject,
            String body) {
        sendMail(caller, fromName, new String[] { toName }, subject, body);
    }

    /**
     * The subject carries only the JST date, while the body starts with the month, day and time
     * stamp, so one day's reports share a subject.
     */
    public static void sendSuccessReport(String caller, String[] recipients, String successBody) {
        final String timeStr = TimeUtils.formatMonthDayTime(Calendar.getInstance(TimeUtils.jstZone)) + "(JST)";
        final String toDayStr = TimeUtils.formatYearMonthDaySlash(Calendar.getInstance(TimeUtils.jstZone)) + " (JST)";
        final String fromName = "reports@mail.example";
        final String subject = caller + " SUCCESS " + toDayStr;
        String body = timeStr + "\n" + successBody;
        sendMail(caller, fromName, recipients, subject, body);
    }

    /**
     * useDefaultRcpt picks defaultRecipients over adminRecipients. With sendLog, the current
     * BackendLog text is attached as a field named "L" plus the date and hour; otherwise only the
     * health summary body is sent.
     */
    public static void sendHourlyLog(String caller, boolean useDefaultRcpt, boolean sendLog) {
        final String timeStr = "L"
                + TimeUtils.formatDateHour(TimeZone.getDefault(), System.currentTimeMillis());
        String body = timeStr + "\n\n" + ServerHealthStatus.getAndResetStatus() + "\n"
                + ServerHealthStatus.getAndResetWebQuery();
        String[] rcpts = useDefaultRcpt ? defaultRecipients : adminRecipients;
        if (sendLog) {
            String logText = BackendLog.getLogText();
            NamedValue nv = new NamedValue(timeStr, logText);
            sendMailRaw(caller, "ServerLogger", rcpts, "WWCLOG: Hourly logs - " + caller,
                    body,
                    new NamedValue[] { nv });
        } else {
            sendMail(caller, "ServerLogger", rcpts, "WWCLOG: Hourly logs - " + caller,
                    body);
        }
    }

    public static void sendMailToAdmin(String caller, String from, String subject, String body) {
        sendMail(caller, from, defaultRecipients, subject, body);
    }

    /**
     * The sender name is empty and the single recipient is fixed; the body starts with the machine
     * stamp, and sendTrace appends the current stack trace under a "----- Trace" separator.
     */
    public static void sendUrgentLog(String caller, String message, boolean sendTrace) {
        final String subject = "URGENTLOG: " + caller + " "
                + TimeUtils.getCurrentDateTimeMillisDigits();
        final String body = Config.getMachineStamp() + "\n" + message;
        if (sendTrace) {
            String stackTrace = CallerInfo.currentStackTrace();
            String bodyPlusStack = body + "\n\n----- Trace\n" + stackTrace;
            sendMailTo(caller, "", "owner@mail.example", subject, bodyPlusStack);
        } else {
            sendMailTo(caller, "", "owner@mail.example", subject, body);
        }
    }
}
