package com.jalrevel.common.android.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Reads the certificates the installed package is signed with.
 */
public class SignatureUtils {
    private static final String TAG = SignatureUtils.class.getSimpleName();

    /**
     * Subject of the key the Android build tools sign debug builds with.
     */
    private static final String DEBUG_SUBJECT = "CN=Android Debug,O=Android,C=US";

    /**
     * SHA-256 digests of the release signing certificates. The release key's digest is not part
     * of this source, so no package counts as release-signed until it is entered here.
     */
    private static final String[] RELEASE_DIGESTS = {};

    @SuppressWarnings("deprecation")
    private static Signature[] getSignatures(final Context context) {
        try {
            final PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // No signatures, or no package, gives an empty array, so callers find no match.
            return pi.signatures == null ? new Signature[0] : pi.signatures;
        } catch (final PackageManager.NameNotFoundException e) {
            return new Signature[0];
        }
    }

    private static X509Certificate toCertificate(final Signature signature) {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
        } catch (final Exception e) {
            if (Config.isRpcEnabled()) {
                BackendLog.errorWithCause(TAG, "--- unreadable certificate", e);
            }
            return null;
        }
    }

    private static String sha256(final Signature signature) {
        try {
            final byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
            final StringBuilder sb = new StringBuilder();
            for (final byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // The mask makes the byte an int from 0 to 255, so it prints as two hex digits:
                // byte -1 prints FF.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (final Exception e) {
            return "";
        }
    }

    /**
     * True when any signing certificate is the Android debug key.
     */
    public static boolean isDebugSignature(final Context context) {
        for (final Signature signature : getSignatures(context)) {
            final X509Certificate cert = toCertificate(signature);
            // getName gives the RFC 2253 form, commas and no spaces, which is how DEBUG_SUBJECT is
            // written.
            if (cert != null && DEBUG_SUBJECT.equals(cert.getSubjectX500Principal().getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any signing certificate is one of the release certificates.
     */
    public static boolean isReleaseSignature(final Context context) {
        for (final Signature signature : getSignatures(context)) {
            final String digest = sha256(signature);
            for (final String release : RELEASE_DIGESTS) {
                // Entries compare in the form sha256 builds, colon-separated hex pairs, with case
                // ignored.
                if (release.equalsIgnoreCase(digest)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * One line per certificate: subject and SHA-256 digest.
     */
    public static String dumpSignatures(final Context context) {
        final StringBuilder sb = new StringBuilder();
        for (final Signature signature : getSignatures(context)) {
            final X509Certificate cert = toCertificate(signature);
            if (sb.length() > 0) {
                sb.append('\n');
            }
            // An unreadable certificate shows as ? but still gets its digest.
            sb.append(cert == null ? "?" : cert.getSubjectX500Principal().getName())
                    .append(' ').append(sha256(signature));
        }
        return sb.toString();
    }
}
