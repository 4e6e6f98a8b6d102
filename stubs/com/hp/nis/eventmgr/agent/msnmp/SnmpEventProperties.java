// Stand-in for NIM's definition of one trap.
package com.hp.nis.eventmgr.agent.msnmp;

import com.hp.nis.util.common.WellKnownNamesEnum;
import com.procurve.netmgmt.core.fsnmp.VarBinds;

import java.util.Map;

public class SnmpEventProperties {
	private final String baseText;
	private final Map<String, WellKnownNamesEnum> oidToProperty;

	public SnmpEventProperties(String baseText, Map<String, WellKnownNamesEnum> oidToProperty) {
		this.baseText = baseText;
		this.oidToProperty = oidToProperty;
	}

	public String getBaseText() { return baseText; }
	public WellKnownNamesEnum getProperty(String oid) { return oidToProperty.get(oid); }
	public VarBinds getVarbindObject(SnmpMessage msg) { return msg.varBinds; }
}
