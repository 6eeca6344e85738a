/*
 * Captures one lock holding as an id, a label and a creation time, pre-rendered as the
 * newline-separated text written to the lock file; a negative id marks a failed lock.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.google.protobuf.GeneratedMessage;

public class LockRecord {
	public final String label;
	public final int mId;
	public final long mTime;
	public final String body;

	public LockRecord(final int lockId, final String label, final GeneratedMessage proto) {
		this.label = label;
		mId = lockId;
		mTime = System.currentTimeMillis();
		body = mId + "\n" + String.valueOf(mTime) + "\n" + label + "\n" + (proto != null ? proto.toString() : "") + "\n";
	}

	public long getDuration() {
		return System.currentTimeMillis() - mTime;
	}

	public boolean isValid() {
		return mId >= 0;
	}
}
