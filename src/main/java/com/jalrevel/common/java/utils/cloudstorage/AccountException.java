/*
 * Checked exception carrying only a short error code string, which the RPC handlers copy into a
 * failure ResultProto.
 */
package com.jalrevel.common.java.utils.cloudstorage;

public class AccountException extends Exception {

    private static final long serialVersionUID = -639398343289901983L;

    public final String errorCode;

    public AccountException(final String errorCode) {
        this.errorCode = errorCode;
    }
}
