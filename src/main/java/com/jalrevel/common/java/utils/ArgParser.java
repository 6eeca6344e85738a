/*
 * Reads command-line options written as "-x", "-x=value", "--name" or "--name=value". Each getter
 * registers its option for the help listing and then scans args for it straight away. exitIfHelp
 * lists only the options registered before it runs, then exits.
 */
package com.jalrevel.common.java.utils;

import java.util.ArrayList;

public class ArgParser {
	private static final String TAG = ArgParser.class.getSimpleName();
	private ArrayList<SymbolEntry> options = new ArrayList<SymbolEntry>();
	private boolean helpParsed = false;

	public ArgParser() {
		options.add(new SymbolEntry('h', "help", "show help"));
	}

	/**
	 * Returns (TRUE, value) for the first arg that names this option, or null if none does. A long
	 * form must equal code exactly, while a short form matches on its first character alone, so
	 * "-vx" matches 'v'. The value is null when the arg has no "=".
	 */
	private Pair2<Boolean, String> findArgValue(final char symbol, final String code, final String[] args) {
		for (final String arg : args) {
			final Pair2<String, String> option = splitArg(arg);
			if (option == null) continue;
			if (arg.equals("--")) continue;
			if (arg.startsWith("--") && StringUtils.isEqual(code, option.first())) {
				return new Pair2<Boolean, String>(Boolean.TRUE, option.second());
			}
			if (!arg.startsWith("--") && !StringUtils.isEmpty(option.first()) && symbol == option.first().charAt(0)) {
				return new Pair2<Boolean, String>(Boolean.TRUE, option.second());
			}
		}
		return null;
	}

	private void checkArgName(final char symbol, final String code) {
		if (helpParsed) throw new AlreadyInitializedException("call before parseHelp");
		if (isHelpOption(symbol, code)) throw new AlreadyInitializedException("h or help can't be used as an argument.");
	}

	private boolean isHelpOption(final char symbol, final String code) {
		return (symbol == 'h') || "help".equals(code);
	}

	/**
	 * Strips the leading dashes and splits at the first "=", so "--out=a=b" gives ("out", "a=b").
	 * Args that do not start with a dash return null and are skipped.
	 */
	private Pair2<String, String> splitArg(final String arg) {
		if (StringUtils.isEmpty(arg)) return null;
		if (arg.charAt(0) != '-') return null;
		final String body;
		if (arg.startsWith("--")) {
			body = arg.substring(2, arg.length());
		} else {
			body = arg.substring(1, arg.length());
		}
		final int index = body.indexOf('=');
		if (index < 0) {
			return new Pair2<String, String>(body, null);
		} else {
			return new Pair2<String, String>(body.substring(0, index), body.substring(index + 1, body.length()));
		}
	}

	public String getString(final char symbol, final String code, final String description, final boolean isRequired, final String[] args) {
		options.add(new SymbolEntry(symbol, code, description));
		checkArgName(symbol, code);
		final Pair2<Boolean, String> option = findArgValue(symbol, code, args);
		// A missing value, or an empty one as in "--name=", reads as null, the same as an absent
		// option.
		return (option == null) || StringUtils.isEmpty(option.second()) ? null : option.second();
	}

	public void exitIfHelp(final String[] args) {
		if (findArgValue('h', "help", args) != null) {
			for (final SymbolEntry entry : options) {
				BackendLog.debug(TAG, "-" + entry.symbol + ", --" + entry.code + ", " + entry.mDescription);
			}
			System.exit(0);
		}
	}

	public boolean getBoolean(final char symbol, final String code, final String description, final boolean isRequired, final String[] args) {
		options.add(new SymbolEntry(symbol, code, description));
		checkArgName(symbol, code);
		final Pair2<Boolean, String> option = findArgValue(symbol, code, args);
		// Only presence counts and the value is ignored, so "--flag=0" still returns true.
		return option == null ? false : option.first();
	}

	public String[] getStringArray(final char symbol, final String code, final String description, final boolean isRequired, final String[] args) {
		options.add(new SymbolEntry(symbol, code, description));
		checkArgName(symbol, code);
		final Pair2<Boolean, String> option = findArgValue(symbol, code, args);
		// "--ids=a,b" gives {"a", "b"}, while "--ids" with no value gives null.
		return (option == null) || (option.second() == null) ? null : option.second().split(",");
	}
}
