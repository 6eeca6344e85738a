/*
 * Callback run under a transaction lock, with a description for error logs and a recovery hook
 * after failure.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.utils.compat.SqException;

public interface TransactionBody {

	void execute(final TransactionContext context) throws AccountException, SqException;

	String describe(final TransactionContext context);

	boolean tryRecover(final TransactionContext context) throws SqException;

}
