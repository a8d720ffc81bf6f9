package com.prisatix.guojiadayaofang.cyx;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
