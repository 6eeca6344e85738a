/*
 * In debug mode, walks every field declared by DebugFlags through reflection, logs each value and
 * asserts that it is boolean-typed and false; outside debug mode it returns at once.
 */
package com.jalrevel.common.java.config;

import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;

import java.lang.reflect.Field;

public class DebugFlagTest {
	private static final String TAG= DebugFlagTest.class.getSimpleName();

	/**
	 * <pre>
	 * Verify debug flags. Expecting all of them to be boolean and false.
	 * Only runs in debug mode.
	 * </pre>
	 */
	public static void verifyDebugFlags() {
		if(!Config.isDebugMode()) {
			return;
		}
		BackendLog.d(TAG, "--- Start FlagTest");
		Field[] flds= null;
        flds= DebugFlags.class.getDeclaredFields();
        for(final Field fld: flds) {
        	Assertions.assertCondition((fld.getType()==boolean.class || fld.getType()==Boolean.class), "debug flag must be boolean: "+fld.getType());
        	boolean v= false;
        	try {
				// The null receiver works because the flags are static; any reflection access or
				// argument failure is rethrown as AlreadyInitializedException, ending the check.
				v= fld.getBoolean(null);
				BackendLog.d(TAG, "--- "+fld.getName()+": "+v);
				Assertions.assertCondition(!v, "Debug value must be false before release");
			} catch (IllegalAccessException e) {
				throw new AlreadyInitializedException("Test failed", e);
			} catch (IllegalArgumentException e) {
				throw new AlreadyInitializedException("Test failed", e);
			}
        }
    }
}
