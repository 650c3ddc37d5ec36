/*
 * Repeating tick that calls an UpdateProcess every timer milliseconds through a Handler. pause and
 * play only toggle whether the callback fires, while the rescheduling continues.
 */
package com.dornera.relax.media;

import android.os.Handler;

public class MediaRunnable implements Runnable{

	private Handler handler;
	private int timer = 100;
	private UpdateProcess update;
	private boolean isContinue = true;
	
	public MediaRunnable(Handler handler, int timer, UpdateProcess update) {
		super();
		this.handler = handler;
		this.timer = timer;
		this.update = update;
	}

	public void pause() {
		isContinue = false;
	}
	
	public void play() {
		isContinue = true;
	}
	
	@Override
	public void run() {
		
		if (isContinue) {
			update.doStub();
		}
		if (handler != null) {
			handler.postDelayed(this, timer);
		}
	}
}
