/*
 * Runs a set of self-checks that push sample data through round trips and hand each pass or fail
 * result to DebugUtils.showTestToast. runJavaTests is the entry point: it calls the checks in a
 * fixed order, and each check is gated by a constant switch except the text check, which always
 * runs. Most checks do nothing unless Flags.DBG is set, but the simple crypt and text checks do
 * not look at it. The serializer check calls getSampleLocalItemsInfo to build one of its inputs,
 * so that helper's own round trip runs inside it.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.android.utils.AndroidTests;
import com.jalrevel.common.android.utils.DebugUtils;
import com.jalrevel.common.android.utils.L;

import com.jalrevel.common.java.utils.compat.SqException;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JavaTests {
    /**
     * Compile-time switches: setting one to false skips that check in runJavaTests. There is no
     * switch for the text check.
     */
    private static final boolean RUN_CONSTRUCTOR_TEST = true;
    private static final boolean RUN_CRYPT_UTILS_TEST = true;
    private static final boolean RUN_EASY_PARITY_TEST = true;
    private static final boolean RUN_SIMPLE_CRYPT_TEST = true;
    private static final boolean RUN_SQSERIALIZABLE_TEST = true;

    public static void runJavaTests() {
        if (RUN_CRYPT_UTILS_TEST) {
            cryptUtilsTest();
        }
        if (RUN_EASY_PARITY_TEST) {
            easyParityTest();
        }
        if (RUN_CONSTRUCTOR_TEST) {
            checkConstructorsTest();
        }
        if (RUN_SQSERIALIZABLE_TEST) {
            // The serializer check is fed the adapters' shared EMPTY and INVALID constants rather
            // than freshly built entries.
            sqSerializersTest(ImeiEntryAdapter.EMPTY, PnEntryAdapter.EMPTY, GpsEntryAdapter.EMPTY, SystemPropertiesEntryAdapter.EMPTY, AccountEntries.EMPTY, VersionCodeEntryAdapter.INVALID);
        }
        if (RUN_SIMPLE_CRYPT_TEST) {
            simpleCryptTest();
        }
        runSTextUtilsTest();
    }

    private static void simpleCryptTest() {
        // Round-trips a fixed string through encrypt and decrypt with the same gK() result, and
        // passes only if the text comes back unchanged. Only SqException is caught here, and it is
        // reported as a failure.
        try {
            DebugUtils.showTestToast("simple crypt", "simple:", "hogefuga".equals(CryptUtils.decrypt(CryptUtils.gK(), CryptUtils.encrypt(CryptUtils.gK(), "hogefuga"))));
        } catch (SqException e) {
            new SqSerializerUtils.SqSException(e);
            DebugUtils.showTestToast("simple crypt", "simple:" + e, false);
        }
    }

    private static void cryptUtilsTest() {
        String TAG = CryptUtils.class.getSimpleName() + AndroidTests.class.getSimpleName();
        if (Flags.DBG) {
            L.d(TAG, "CryptUtilsTest3");
            // Builds a 20-part string by repeated concatenation: i runs from 0 to 19, giving
            // hogefuga0hogefuga1 and so on up to hogefuga19.
            String testStr = "";
            int i = 0;
            while (i < 20) {
                testStr = testStr + "hogefuga" + String.valueOf(i);
                i++;
            }
            try {
                // First check: compress then decompress must give back the same text. Both byte
                // conversions use the platform default charset, so they agree with each other.
                String unComp = new String(ZipUtils.decompress(ZipUtils.compress(testStr.getBytes())));
                L.d(TAG, "unzip = " + unComp);
                DebugUtils.showTestToast(TAG, "zip", testStr.equals(unComp));
                // Second check: the byte array passed as the third argument is expected back after
                // the input, so the comparison below uses testStr with that same text appended.
                String encryptedZipedTestStr = CryptUtils.encryptByteArray(CryptUtils.gK(), testStr.getBytes(), "adcd0abcd1abcd2".getBytes());
                L.d(TAG, "encrypt:(" + testStr + "),(adcd0abcd1abcd2) to " + encryptedZipedTestStr);
                String decrypted = CryptUtils.decryptToString(CryptUtils.gK(), encryptedZipedTestStr);
                L.d(TAG, "decrypted:" + decrypted);
                DebugUtils.showTestToast(TAG, "crypt", (testStr + "adcd0abcd1abcd2").equals(decrypted));
                L.d(TAG, "CRYPT SUCCEESS? = " + (testStr + "adcd0abcd1abcd2").equals(decrypted));
            } catch (Exception e) {
                L.e(TAG, "Exception:" + e.toString());
                new SqSerializerUtils.SqSException(e);
                DebugUtils.showTestToast(TAG, "crypt", false);
            }
        }
    }

    private static void easyParityTest() {
        String TAG = ParityUtils.class.getSimpleName();
        if (Flags.DBG) {
            // Passes only when the generated value is non-null, exactly three characters long and
            // accepted by isValidParity. The && order keeps length() from running on null.
            String genP = ParityUtils.generateParity();
            DebugUtils.showTestToast(TAG, "Parity.", genP != null && genP.length() == 3 && ParityUtils.isValidParity(genP));
        }
    }

    /**
     * Returns true without checking anything when Flags.DBG is off.
     */
    public static boolean checkConstructorsTest() {
        if (!Flags.DBG) {
            return true;
        }
        try {
            // Each class in ID_SERIALIZABLE_ENTRY_PAIR_MAP must have a public (Object, Object)
            // constructor, and each class in ID_SERIALIZABLE_MAP a public (String, List) one.
            // getConstructor sees only public constructors, and newInstance also runs each one
            // with sample arguments, so a constructor that throws fails the check too.
            for (Class<?> siClsr : SqSerializerUtils.ID_SERIALIZABLE_ENTRY_PAIR_MAP.values()) {
                siClsr.getConstructor(new Class[]{Object.class, Object.class}).newInstance(new Object[]{"TESTING", new Integer(0)});
            }
            for (Class<?> siClsr2 : SqSerializerUtils.ID_SERIALIZABLE_MAP.values()) {
                siClsr2.getConstructor(new Class[]{String.class, List.class}).newInstance(new Object[]{"TESTING", new ArrayList()});
            }
            DebugUtils.showTestToast("ConstractorsTest", "Passed.", true);
            return true;
        } catch (Exception e) {
            new SqSerializerUtils.SqSException(e);
            DebugUtils.showTestToast("ConstractorsTest", "Constructors." + e, false);
            return false;
        }
    }

    public static void sqSerializersTest(ImeiEntryAdapter imEntryAdapter, PnEntryAdapter pnEntryAdapter, GpsEntryAdapter gpsEntryAdapter, SystemPropertiesEntryAdapter sdkd, AccountEntries mailAccountEntryAdapter, VersionCodeEntryAdapter vCodeEntryAdapter) {
        SqSerializerUtils.SqSerializable si;
        String TAG = SqSerializers.class.getSimpleName() + AndroidTests.class.getSimpleName();
        if (Flags.DBG) {
            try {
                // Builds eight sample serializables and packs them into one byte array. It then
                // encrypts that array with no extra bytes, decrypts it and unpacks it.
                ArrayList<SqSerializerUtils.SqSerializable> sis = new ArrayList<>();
                sis.add(new SqSerializers.UserInfo(mailAccountEntryAdapter, imEntryAdapter, pnEntryAdapter, gpsEntryAdapter, sdkd));
                sis.add(new SqSerializers.TestInfo(imEntryAdapter, pnEntryAdapter));
                sis.add(new SqSerializers.WidgetInfo("a", "b", "c", "d", true, true, true, true, 1L, 1L, 1, 1, 1, 1));
                sis.add(new SqSerializers.RequestInfo(mailAccountEntryAdapter, imEntryAdapter, pnEntryAdapter, vCodeEntryAdapter, 0L, 0L, -1, -1, new int[1], new int[]{1}));
                sis.add(new SqSerializers.TimeInfo());
                sis.add(getSampleLocalItemsInfo());
                sis.add(new SqSerializers.CrashReportInfo("title", sdkd));
                sis.add(new SqSerializers.LocaleNotFoundInfo("a", 0.0d, 0.0d, sdkd));
                byte[] tes2b = SqSerializerUtils.createByteArrayFromSerializables(sis);
                String encrypted = CryptUtils.encryptByteArray(CryptUtils.gK(), tes2b, null);
                L.d(TAG, new StringBuilder("Encrypted String:").append(encrypted).toString());
                byte[] decrypted = CryptUtils.decryptToByteArray(CryptUtils.gK(), encrypted);
                // Each unpacked object is judged by its own test() result. The decoded objects are
                // not compared with the originals in sis.
                Iterator<SqSerializerUtils.SqSerializable> it = SqSerializerUtils.createSerializablesFromByteArray(decrypted).iterator();
                while (it.hasNext()) {
                    si = it.next();
                    DebugUtils.showTestToast(TAG, "Verify: " + si.getClass().getSimpleName(), si.test());
                }
                // A count that differs from the size of ID_SERIALIZABLE_MAP (sis holds eight here)
                // only logs an error and does not fail the test.
                if (sis.size() != SqSerializerUtils.ID_SERIALIZABLE_MAP.size()) {
                    L.e(TAG, "All info serializables are not tested.");
                }
                // Reaching this point counts as a pass. The message carries the packed byte count,
                // twice the encrypted string's length and the decrypted byte count.
                DebugUtils.showTestToast(TAG, "Full SqS test." + tes2b.length + "," + (encrypted.length() * 2) + "," + decrypted.length, true);
            } catch (Exception e) {
                new SqSerializerUtils.SqSException(e);
                DebugUtils.showTestToast(TAG, "Full SqS test." + e, false);
            }
        }
    }

    /**
     * Builds a LocalInfoItemsInfo with eight items, runs it alone through pack, encrypt, decrypt
     * and unpack, and returns the decoded copy rather than the built one. It returns null on any
     * exception, and with Flags.DBG set it also calls DebugUtils.dieWithError.
     */
    public static SqSerializers.LocalInfoItemsInfo getSampleLocalItemsInfo() {
        SqSerializers.LocalInfoItemsInfo retLiIns = null;
        try {
            SqSerializers.LocalInfoItemsInfo liIns = new SqSerializers.LocalInfoItemsInfo();
            liIns.addLocalInfoItem("cloudy", "http://www.google.com", 0L, 0L, System.currentTimeMillis(), "name0", "title", new int[1], new int[]{1}, new String[]{"msg0"});
            liIns.addLocalInfoItem("rainy", "", 0L, 0L, System.currentTimeMillis(), "name1", "title", new int[1], new int[]{1}, new String[]{"msg1"});
            liIns.addLocalInfoItem("snowy", "", 0L, 0L, System.currentTimeMillis(), "name2", "title", new int[1], new int[]{1}, new String[]{"msg2"});
            liIns.addLocalInfoItem("sunny", "", 0L, 0L, System.currentTimeMillis(), "name3", "title", new int[1], new int[]{1}, new String[]{"msg3"});
            liIns.addLocalInfoItem("earthquake", "", 0L, 0L, System.currentTimeMillis(), "name4", "title", new int[1], new int[]{1}, new String[]{"msg4"});
            // The non-ASCII entry and the repeated snowy value give the round trip multi-byte text
            // and a duplicate first value to carry. The size check below expects all eight items
            // back.
            liIns.addLocalInfoItem("地震", "", 0L, 0L, System.currentTimeMillis(), "名前", "title", new int[1], new int[]{1}, new String[]{"ああああ"});
            liIns.addLocalInfoItem("other", "", 0L, 0L, System.currentTimeMillis(), "name5", "title", new int[1], new int[]{1}, new String[]{"msg5"});
            liIns.addLocalInfoItem("snowy", "", 0L, 0L, System.currentTimeMillis(), "name6", "title", new int[1], new int[]{1}, new String[]{"msg6"});
            ArrayList<SqSerializerUtils.SqSerializable> sis = new ArrayList<>();
            sis.add(liIns);
            String encryptedSi = CryptUtils.encryptByteArray(CryptUtils.gK(), SqSerializerUtils.createByteArrayFromSerializables(sis), null);
            if (Flags.DBG) {
                L.d("LocalInfoItemsInfo", "" + encryptedSi);
            }
            ArrayList<SqSerializerUtils.SqSerializable> retSis = SqSerializerUtils.createSerializablesFromByteArray(CryptUtils.decryptToByteArray(CryptUtils.gK(), encryptedSi));
            // Exactly one object went in, so any other count is treated as a failure.
            if (retSis.size() != 1) {
                throw new SqSerializerUtils.SqSException();
            }
            retLiIns = (SqSerializers.LocalInfoItemsInfo) retSis.get(0);
            // Only the item counts are compared, not the item contents.
            if (retLiIns.getLocalInfoItems().size() != liIns.getLocalInfoItems().size()) {
                if (Flags.DBG) {
                    L.e("LocalInfoItemsInfo", retLiIns.getLocalInfoItems().size() + "!=" + liIns.getLocalInfoItems().size());
                }
                throw new SqSerializerUtils.SqSException("List size error.");
            }
        } catch (Exception e) {
            new SqSerializerUtils.SqSException(e);
            if (Flags.DBG) {
                L.e("LocalInfoItemsInfo", "--- getSampleLocalItemsInfo:" + DebugUtils.getStackTrace(e));
                DebugUtils.dieWithError("LocalInfoItemsInfo", DebugUtils.getStackTrace());
            }
            retLiIns = null;
        }
        return retLiIns;
    }

    public static void runSTextUtilsTest() {
        // Passes when the text between the first '(' and the first ')' of the sample is bcde.
        DebugUtils.showTestToast("runSTextUtilsTest", "textutils: extracted:bcde", STextUtils.extractTextInFirstBraces("aaaaa(bcde)").equals("bcde"));
    }
}
