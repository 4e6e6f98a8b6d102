// Stand-in for NIM's SNMP message: one trap.
package com.hp.nis.eventmgr.agent.msnmp;

import com.hp.nis.eventmgr.common.IEventMessage;
import com.procurve.netmgmt.core.fsnmp.VarBinds;

public class SnmpMessage implements IEventMessage {
	private final String agentId;
	private final String oid;
	private final SnmpEventProperties eventProperties;
	final VarBinds varBinds;

	public SnmpMessage(String agentId, String oid, SnmpEventProperties eventProperties, VarBinds varBinds) {
		this.agentId = agentId;
		this.oid = oid;
		this.eventProperties = eventProperties;
		this.varBinds = varBinds;
	}

	public String getAgentId() { return agentId; }
	public String getSource() { return agentId; }
	public String getOid() { return oid; }
	public SnmpEventProperties getEventProperties() { return eventProperties; }
}
