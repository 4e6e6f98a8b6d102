// Stand-in for NIM's SNMP event.
package com.hp.nis.eventmgr.agent.common;

import static com.hp.nis.util.common.WellKnownNamesEnum.*;

import com.hp.nis.eventmgr.common.IEventInfo;
import com.hp.nis.util.common.WellKnownNamesEnum;

import java.util.EnumMap;

public class SnmpEventInfo implements IEventInfo {
	private final EnumMap<WellKnownNamesEnum, String> properties = new EnumMap<WellKnownNamesEnum, String>(WellKnownNamesEnum.class);
	private long networkEventId;
	private int type;
	private String eventId, source, agentId, baseText;

	public void setNetworkEventId(long networkEventId) { this.networkEventId = networkEventId; }
	public void setType(int type) { this.type = type; }
	public void setEventId(String eventId) { this.eventId = eventId; }
	public void setSource(String source) { this.source = source; }
	public void setAgentId(String agentId) { this.agentId = agentId; }
	public String getBaseText() { return baseText; }
	public void setBaseText(String baseText) { this.baseText = baseText; }
	public void setProperty(WellKnownNamesEnum name, String value) { properties.put(name, value); }
	public String getSecuritySourceIp() { return properties.get(KEY_SECURITY_SOURCE_IP); }
	public String getSecuritySourcePort() { return properties.get(KEY_SECURITY_SOURCE_PORT); }
	public String getSecurityDestIp() { return properties.get(KEY_SECURITY_DEST_IP); }
	public String getSecurityDestPort() { return properties.get(KEY_SECURITY_DEST_PORT); }
	public String getSecurityProtocol() { return properties.get(KEY_SECURITY_PROTOCOL); }

	@Override
	public String toString() {
		return "networkEventId=" + networkEventId + " type=" + type + " eventId=" + eventId
			+ " source=" + source + " agentId=" + agentId + " properties=" + properties;
	}
}
