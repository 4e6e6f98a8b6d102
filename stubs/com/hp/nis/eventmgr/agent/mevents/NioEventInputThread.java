// Stand-in for NIM's event input thread: network event ids.
package com.hp.nis.eventmgr.agent.mevents;

public class NioEventInputThread {
	private static final NioEventInputThread INSTANCE = new NioEventInputThread();
	private long networkEventId;

	public static NioEventInputThread getInstance() { return INSTANCE; }
	public synchronized long getNetworkEventId() { return ++networkEventId; }
}
