package com.garraren.http;

/**
 * Holds the shared Connection that the loaders call.
 */
public class HttpUrlGetData {

	/**
	 * Every caller shares this one instance and any state set on it.
	 */
	public static Connection conntection = Connection.getInstance();
}
