/*
 * Adds an int time to the type/value event; time stays 0 when the two-argument constructor is
 * used.
 */
package com.bratalin.dymicticket.util.event;

public class SplashEvent extends BaseEventWrapper {

	public int time;

	public SplashEvent(int type, Object value) {
		super(type, value);
	}
	public SplashEvent(int type, Object value,int time) {
		super(type, value);
		this.time=time;
	}


}
