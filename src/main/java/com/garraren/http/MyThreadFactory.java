/*
 * Process-wide singleton, created under a lock on the first getInstance call, that wraps a cached
 * thread pool: execute hands each Runnable to an idle pooled thread or to a new one.
 */
package com.garraren.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the loaders' network work on background threads.
 */
public class MyThreadFactory {

	private static MyThreadFactory instance = null;
	private ExecutorService pool = Executors.newCachedThreadPool();

	public static synchronized MyThreadFactory getInstance() {
		if (instance == null) {
			instance = new MyThreadFactory();
		}
		return instance;
	}

	public void execute(Runnable runnable) {
		pool.execute(runnable);
	}
}
