package com.garraren.http;

import org.apache.commons.httpclient.methods.PostMethod;

/**
 * The POST method that Connection.PostDataByUrl sends its multipart form with.
 */
public class PostUrlMethod extends PostMethod {

	public PostUrlMethod(String url) {
		super(url);
	}
}
