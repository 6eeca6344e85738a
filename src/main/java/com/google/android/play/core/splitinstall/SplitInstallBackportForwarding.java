package com.google.android.play.core.splitinstall;

/** Compiler-generated backport holder; it has no members. */
public final class SplitInstallBackportForwarding {}
