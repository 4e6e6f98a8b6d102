// Stand-in for NIM's event interface.
package com.hp.nis.eventmgr.common;

public interface IEventInfo {
}
