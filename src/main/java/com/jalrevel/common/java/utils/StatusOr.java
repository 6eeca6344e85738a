/*
 * Pairs a result value with a Status: a success holds a non-null value and an ok status, and a
 * failure holds a failed status and a null value. The two constructors enforce this pairing. Each
 * static helper except success builds a Status and passes it to the failure constructor; success
 * uses the value constructor.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.proto.basic.BasicProto$ResultProto$FailureType;

/**
 * A wrapper holding generic result-status data. Keeps the logic and status separate from data.
 */
public class StatusOr<T> {
	private final T mValue;
	private final Status status;

	/**
	 * Constructor that initializes the given failure status.
	 */
	public StatusOr(final Status status) {
		super();
		// Throws on a null or ok status, so a newly built failure never reports isOk as true.
		if (status == null || status.isOk()) {
			throw new AlreadyInitializedException("Do not set ok status.");
		}
		this.status = status;
		mValue = null;
	}

	/**
	 * Constructor that initializes the given result and sets a success status.
	 */
	public StatusOr(final T value) {
		super();
		if (value == null) {
			throw new AlreadyInitializedException("Do not set empty result.");
		}
		this.status = Status.okStatus();
		mValue = value;
	}

	public static <U> StatusOr<U> loggedFailure(String tag, String msg) {
		return new StatusOr<U>(Status.logFailure(tag, msg));
	}

	/**
	 * The tag becomes the message of a chained Status; an empty tag with an ok inner status
	 * produces an ok status, which the constructor then rejects.
	 */
	public static <U> StatusOr<U> chainedFailure(final String tag,
												 final Status innerStatus) {
		return new StatusOr<U>(new Status(tag, innerStatus));
	}

	public static <U> StatusOr<U> failureFromBuilder(StringBuilder sb) {
		return new StatusOr<U>(new Status(sb.toString()));
	}

	public static <U> StatusOr<U> fromStatus(final Status status_arg) {
		return new StatusOr<U>(status_arg);
	}

	/**
	 * Copies only the status, so the other instance must be a failure or the constructor throws.
	 */
	public static <U> StatusOr<U> copyOf(final StatusOr<?> other) {
		return new StatusOr<U>(other.getStatus());
	}

	public static <U> StatusOr<U> typedFailure(String errMsg, BasicProto$ResultProto$FailureType failureType) {
		return new StatusOr<U>(new Status(errMsg, failureType));
	}

	public static <U> StatusOr<U> exceptionFailure(String errMsg, Exception e) {
		return new StatusOr<U>(new Status(errMsg, e));
	}

	public static <U> StatusOr<U> loggedExceptionFailure(final String tag, final String errMsg, final Exception e) {
		return new StatusOr<U>(Status.logFailureFromException(tag, errMsg, e));
	}

	public static <U> StatusOr<U> messageFailure(String errMsg) {
		return new StatusOr<U>(new Status(errMsg));
	}

	public static <U> StatusOr<U> success(U result) {
		return new StatusOr<U>(result);
	}

	public Status getStatus() {
		return status;
	}

	/**
	 * Getter. MAY return null.
	 */
	public T get() {
		return mValue;
	}

	/**
	 * Getter. MAY return null.
	 */
	public T getValue() {
		return mValue;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("StatusOr: ");
		// A failure prints its whole Status, for example StatusOr: error: Status: error: msg.
		if (status.isOk()) {
			builder.append("ok: ").append(mValue);
		} else {
			builder.append("error: ").append(status);
		}
		return builder.toString();
	}

	public boolean isOk() {
		return status.isOk();
	}
}
