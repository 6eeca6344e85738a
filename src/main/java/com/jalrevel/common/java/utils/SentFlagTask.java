/*
 * A condition that reads slot 0 of a shared boolean array, so a poller sees the value
 * MailPostThread writes there.
 */
package com.jalrevel.common.java.utils;

class SentFlagTask extends BooleanCondition {
	final boolean[] resultFlag;

	SentFlagTask(final boolean[] resultFlag2) {
		this.resultFlag = resultFlag2;
	}

	public Boolean getResult() {
		return this.resultFlag[0];
	}

	@Override
	public Boolean run() {
		return getResult();
	}
};
