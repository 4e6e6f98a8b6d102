// Stand-in for NIM's generic SNMP driver.
package com.hp.nis.eventmgr.agent.msnmp;

import com.hp.nis.eventmgr.agent.common.SnmpEventInfo;
import com.hp.nis.eventmgr.common.IEventInfo;
import com.hp.nis.eventmgr.common.IEventMessage;
import com.hp.nis.util.common.WellKnownNamesEnum;
import com.procurve.netmgmt.core.fsnmp.VarBinds;

public class DefaultSnmpDriver {
	public IEventInfo handleMessage(IEventMessage msg) {
		SnmpMessage snmpMsg = (SnmpMessage) msg;
		SnmpEventProperties definition = snmpMsg.getEventProperties();
		SnmpEventInfo eventInfo = new SnmpEventInfo();
		VarBinds vbs = definition.getVarbindObject(snmpMsg);
		for (int i = 0; i < vbs.getNumVBs(); i++) {
			WellKnownNamesEnum name = definition.getProperty(vbs.getOid(i).asStringValue());
			if (name != null) {
				eventInfo.setProperty(name, vbs.getVal(i).asStringValue());
			}
		}
		eventInfo.setBaseText(definition.getBaseText());
		return eventInfo;
	}

	protected void trace(int level, String text) {
		if (level <= Integer.getInteger("msnmp.trace", 0)) {
			System.err.println(text);
		}
	}
}
