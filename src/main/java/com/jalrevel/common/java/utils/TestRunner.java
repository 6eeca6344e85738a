/*
 * Picks test classes from command-line arguments and runs one by constructing it reflectively,
 * passing up to four input strings to its constructor. runTests calls selectTestClasses, which
 * reads -c/--class and -t/--tag, calls exitIfHelp, and throws AlreadyInitializedException when a
 * requested test matches nothing. The test runs only through the constructor call; the returned
 * pair says whether any class was selected, and its ResultResponse carries success or a failure
 * message.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TestRunner {

	private static final String TAG = TestRunner.class.getSimpleName();

	private static final boolean DBG = true;

	/**
	 * Returns false with an empty response when no class was selected; otherwise returns true with
	 * a response that reports failure and names the class when construction threw one of the four
	 * caught reflection exceptions.
	 */
	public static Pair3<Boolean, ResultResponse> runTests(Class<?>[] testCases, String[] argv) {
		List<Class<?>> argClasses = selectTestClasses(testCases, argv);

		for (String s: argv)
			BackendLog.debug(TAG, "--- arg: " + s);

		// only the first selected class is run
		for (Class<?> classStr: argClasses) {
			Class<?> t = classStr;

			// Search for args
			ArgParser parser = new ArgParser();
			// Options -i, -j, -I and -J supply up to four constructor strings; they are read again
			// for each class but always from the same argv.
			String input = parser.getString('i', "input", "input", false, argv);
			String input2 = parser.getString('j', "input2", "input2", false, argv);
			String input3 = parser.getString('I', "input3", "input3", false, argv);
			String input4 = parser.getString('J', "input4", "input4", false, argv);
			Constructor<?> tmp = null;
			boolean okToRun = true;

			// Arity comes from the highest-numbered non-empty input, checked from input4 down, and
			// only when input is set: with input and input3 set but input2 empty, the three-string
			// constructor is chosen and input2 is passed as it is.
			if (StringUtils.isEmpty(input))
				tmp = ReflectUtils.getConstructor(t);
			else if (!StringUtils.isEmpty(input4))
				tmp = ReflectUtils.getConstructor(t, String.class, String.class, String.class, String.class);
			else if (!StringUtils.isEmpty(input3))
				tmp = ReflectUtils.getConstructor(t, String.class, String.class, String.class);
			else if (!StringUtils.isEmpty(input2))
				tmp = ReflectUtils.getConstructor(t, String.class, String.class);
			else
				tmp = ReflectUtils.getConstructor(t, String.class);
			// When no constructor of that arity is found, the public constructors are logged
			// before throwing, to show which signatures exist.
			if (tmp == null) {
				Constructor<?>[] construct_array = t.getConstructors();
				for (Constructor<?> c : construct_array) {
					BackendLog.debug(TAG, "Constructor: " + c);
				}
				throw new AlreadyInitializedException("--- constructor not found for " + t.getSimpleName());
			}

			// Exceptions thrown inside the test constructor arrive wrapped in
			// InvocationTargetException and become a failure result instead of propagating.
			try {
				if (DBG)
					BackendLog.debug(TAG, "--- execute: " + t.getSimpleName());
				// Pass input as param
				if (StringUtils.isEmpty(input)) {
					tmp.newInstance();
				} else {
					if (Config.isVerbose()) {
						BackendLog.debug(TAG, "--- input = " + input);
						BackendLog.debug(TAG, "--- input2 = " + input2);
						BackendLog.debug(TAG, "--- input3 = " + input3);
						BackendLog.debug(TAG, "--- input4 = " + input4);
					}

					// Uses the same arity order as the constructor lookup above, so both chains
					// must change together or the argument count will not fit the constructor.
					if (!StringUtils.isEmpty(input4))
						tmp.newInstance(input, input2, input3, input4);
					else if (!StringUtils.isEmpty(input3))
						tmp.newInstance(input, input2, input3);
					else if (!StringUtils.isEmpty(input2))
						tmp.newInstance(input, input2);
					else
						tmp.newInstance(input);
				}
				okToRun = true;
			} catch (InstantiationException e) {
				BackendLog.errorWithCause(TAG, "--- error: ", e);
				okToRun = false;
			} catch (IllegalAccessException e) {
				BackendLog.errorWithCause(TAG, "--- error: ", e);
				okToRun = false;
			} catch (IllegalArgumentException e) {
				BackendLog.errorWithCause(TAG, "--- error: ", e);
				okToRun = false;
			} catch (InvocationTargetException e) {
				BackendLog.errorWithCause(TAG, "--- error: ", e);
				okToRun = false;
			}
			// Both outcomes return true as the first value, since a class was selected.
			if (okToRun)
				return new Pair3<Boolean, ResultResponse>(true, new ResultResponse());
			return new Pair3<Boolean, ResultResponse>(true, new ResultResponse(false, "Failed to execute " + t));
		}
		return new Pair3<Boolean, ResultResponse>(false, new ResultResponse());
	}

	/**
	 * -t takes precedence over -c; with neither, every given class is returned in array order. -t
	 * names are comma-separated and must equal the part of a full class name after a dot, so
	 * FooTest matches a.b.FooTest but not a.b.MyFooTest, and each name must match at least one
	 * class. -c entries select any class whose name contains them, and only the combined result
	 * must be non-empty. A class matched by two entries is added twice.
	 */
	public static ArrayList<Class<?>> selectTestClasses(Class<?>[] testCases, String[] argv) {
		ArgParser parser = new ArgParser();
		// The class list is built first because it is used in the help text and in the error
		// messages.
		String testNames = StringUtils.joinArray(testCases, "\n", true);
		String[] inputCases = parser.getStringArray('c', "class", "test classes: " + testNames,
				false, argv);
		String singleTest = parser.getString('t', "tag", "specified test ", false, argv);

		parser.exitIfHelp(argv);

		BackendLog.debug(TAG, "--- test pattern is specified: " + singleTest);
		ArrayList<Class<?>> toBeExecuted = new ArrayList<Class<?>>();
		if (!StringUtils.isEmpty(singleTest)) {
			String[] testCaseNames = singleTest.split(",");
			for (String testCaseName : testCaseNames) {
				// Empty pieces from input such as "A,,B" are skipped.
				if (StringUtils.isEmpty(testCaseName))
					continue;
				boolean found = false;
				for (Class<?> t : testCases) {
					if (t.getName().endsWith("." + testCaseName)) {
						BackendLog.debug(TAG, "--- Run tests for classStr: " + t.getSimpleName());
						toBeExecuted.add(t);
						found = true;
					}
				}
				if (!found) {
					throw new AlreadyInitializedException("No matching class found: " +
							testCaseName + ", " + testNames);
				}
			}
		} else if (inputCases != null) {
			for (String classStr : inputCases) {
				for (Class<?> t : testCases) {
					if (StringUtils.contains(t.getName(), classStr)) {
						BackendLog.debug(TAG, "--- Run tests for classStr.");
						toBeExecuted.add(t);
					}
				}
			}
			if (toBeExecuted.isEmpty()) {
				throw new AlreadyInitializedException("Invalid arguments: " + StringUtils.joinArray(argv, ", ", true));
			}
		} else {
			List<Class<?>> all_test_names = Arrays.asList(testCases);
			toBeExecuted.addAll(all_test_names);
		}
		return toBeExecuted;
	}
}
