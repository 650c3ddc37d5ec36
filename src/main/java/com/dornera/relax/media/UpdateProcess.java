/*
 * Callback that MediaRunnable invokes on every tick while not paused.
 */
package com.dornera.relax.media;

public interface UpdateProcess {
	
	void doStub();
}
