// Stand-in for NIM's message interface.
package com.hp.nis.eventmgr.common;

public interface IEventMessage {
}
