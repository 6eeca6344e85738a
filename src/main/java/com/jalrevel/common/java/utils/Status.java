/*
 * Wraps the protobuf result message as three fields: an ok flag, an error message and a failure
 * type. Constructors and static helpers build either an ok status or a failure; a failure needs a
 * non-empty message and defaults to type Failed, or Exception when built from an exception.
 * refresh writes the fields into a new proto through setProto, and onProtoSet reads a proto back
 * into the fields, so either side can be the source.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.protocache.ProtoMessageWrapper;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto$FailureType;

/**
 * A success or failure status with an error message and a failure type.
 */
public class Status extends ProtoMessageWrapper<BasicProto$ResultProto> {
	private String errorMessage;
	private boolean ok;
	private BasicProto$ResultProto$FailureType failureType = BasicProto$ResultProto$FailureType.None;

	/**
	 * Constructs an ok status.
	 */
	public Status() {
		// failureType keeps its field initializer, None.
		errorMessage = "";
		ok = true;
	}

	private Status(final Marker marker) {
		errorMessage = "";
		ok = true;
		failureType = BasicProto$ResultProto$FailureType.None;
	}

	/**
	 * Constructs from an already fetched proto.
	 */
	public Status(final BasicProto$ResultProto proto) {
		super();
		readProto(proto);
	}

	/**
	 * Takes its message from e.getMessage(), so an exception whose message counts as empty for
	 * StringUtils.isEmpty makes the two-argument constructor throw.
	 */
	public Status(final Exception e) {
		this(e.getMessage(), BasicProto$ResultProto$FailureType.Exception);
	}

	/**
	 * Constructs a status based on a failure message string.
	 */
	public Status(final String errorMessage) {
		this(errorMessage, BasicProto$ResultProto$FailureType.Failed);
	}

	/**
	 * Appends a failure message to an existing status.
	 */
	public Status(final String errorMessage, final Status lastFailure) {
		// The result is a failure if there is a message or the previous status failed. With a
		// failed previous status, the messages are joined and its failure type is kept, so load
		// plus a previous timeout gives load, timeout. An empty message with an ok or null
		// previous status gives an ok status.
		if (!StringUtils.isEmpty(errorMessage) || (lastFailure != null && !lastFailure.isOk())) {
			if (lastFailure == null || lastFailure.isOk()) {
				this.errorMessage = errorMessage;
				ok = false;
				failureType = BasicProto$ResultProto$FailureType.Failed;
			} else {
				this.errorMessage = errorMessage + ", "
						+ lastFailure.errorMessage;
				ok = false;
				failureType = lastFailure.failureType;
			}
		} else {
			this.errorMessage = "";
			ok = true;
		}
	}

	public Status(String errorMessage, BasicProto$ResultProto$FailureType failureType) {
		if (StringUtils.isEmpty(errorMessage)) {
			// Rejects an empty message by throwing, so every failure built here has text.
			throw new AlreadyInitializedException("Do not set empty message.");
		}
		this.errorMessage = errorMessage;
		ok = false;
		this.failureType = failureType;
	}

	public Status(String errorMessage, Exception e) {
		this(errorMessage + ", " + e.getMessage(), BasicProto$ResultProto$FailureType.Exception);
	}

	public static Status okStatus() {
		return new Status();
	}

	/**
	 * Logs only when Config.isLoggingEnabled() is true, but always returns a Failed status.
	 */
	public static Status logFailure(final String tag, final String errMsg) {
		if (Config.isLoggingEnabled()) {
			BackendLog.error(tag, errMsg);
		}
		return new Status(errMsg);
	}

	public static Status failure(final String errMsg, BasicProto$ResultProto$FailureType failureType) {
		return new Status(errMsg, failureType);
	}

	public static Status failureFromException(final String errMsg, final Exception e) {
		return new Status(errMsg, e);
	}

	public static Status logFailureFromException(final String tag, final String errMsg, final Exception e) {
		if (Config.isLoggingEnabled()) {
			BackendLog.errorWithCause(tag, errMsg, e);
		}
		return new Status(errMsg, e);
	}

	public static Status failed(String errMsg) {
		return new Status(errMsg);
	}

	/**
	 * Overwrites this status with the values of the given proto.
	 */
	protected void readProto(final BasicProto$ResultProto proto) {
		errorMessage = proto.getFailureMessage();
		ok = proto.getSuccess();
		// On success the type is forced to None, whatever the proto's failure result field holds.
		failureType = proto.getSuccess() ? BasicProto$ResultProto$FailureType.None : proto.getFailureResult();
	}

	@Override
	protected void onProtoSet(final BasicProto$ResultProto proto) {
		readProto(proto);
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("Status: ");
		// An ok status prints as Status: ok: with nothing after it.
		if (isOk()) {
			builder.append("ok: ");
		} else {
			builder.append("error: ").append(errorMessage);
		}
		return builder.toString();
	}

	/**
	 * Builds the proto from this status.
	 */
	@Override
	protected void refresh() {
		final BasicProto$ResultProto.Builder buident
				= BasicProto$ResultProto.newBuilder();
		buident.setSuccess(isOk());
		buident.setFailureMessage(errorMessage);
		buident.setFailureResult(failureType);

		setProto(buident.build());
	}

	public boolean isOk() {
		return ok;
	}

}
