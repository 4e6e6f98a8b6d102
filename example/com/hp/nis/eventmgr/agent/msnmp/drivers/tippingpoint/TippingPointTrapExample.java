// The start: the NIM agent's part for one tptPolicyNotify trap.
package com.hp.nis.eventmgr.agent.msnmp.drivers.tippingpoint;

import static com.hp.nis.util.common.WellKnownNamesEnum.*;

import com.hp.nis.eventmgr.agent.common.SnmpEventInfo;
import com.hp.nis.eventmgr.agent.msnmp.SnmpEventProperties;
import com.hp.nis.eventmgr.agent.msnmp.SnmpMessage;
import com.hp.nis.util.common.WellKnownNamesEnum;
import com.procurve.netmgmt.core.fsnmp.VarBinds;

import java.util.HashMap;

/**
 * Builds one TippingPoint trap as an SnmpMessage from plain strings, so TippingPointSnmpDriver can
 * be run from main or from the tests without a real trap.
 */
public class TippingPointTrapExample {
	/**
	 * Enterprise prefix shared by the varbind OIDs and the trap OID; it ends in a dot so suffixes
	 * such as "1.15.0" append directly.
	 */
	private static final String TPT = ".1.3.6.1.4.1.10734.3.3.3.";

	/**
	 * args[0] is the agent address and each later argument is "oid=value"; with no arguments at
	 * all the loop is skipped and args[0] on the return line throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static SnmpMessage trap(String... args) {
		// Only OIDs in this table become event properties through the definition; others, such as
		// 1.13.0 in the test, still go into vbs but get no entry here.
		HashMap<String, WellKnownNamesEnum> oids = new HashMap<String, WellKnownNamesEnum>();
		oids.put(TPT + "1.15.0", KEY_SECURITY_SOURCE_IP);
		oids.put(TPT + "1.16.0", KEY_SECURITY_SOURCE_PORT);
		oids.put(TPT + "1.17.0", KEY_SECURITY_DEST_IP);
		oids.put(TPT + "1.18.0", KEY_SECURITY_DEST_PORT);
		oids.put(TPT + "1.26.0", KEY_SECURITY_PROTOCOL);
		VarBinds vbs = new VarBinds();
		// Starts at 1 because args[0] is the agent id, not a varbind.
		for (int i = 1; i < args.length; i++) {
			// Limit 2 keeps any further "=" inside the value, e.g. "….1.16.0=80" gives oid
			// "….1.16.0" and value "80"; an argument with no "=" makes vb[1] throw
			// ArrayIndexOutOfBoundsException.
			String[] vb = args[i].split("=", 2);
			vbs.add(vb[0], vb[1]);
		}
		// Template only: the test's expected output shows the driver adding host lines under
		// Offender and Victim and a connection line before Vendor.
		String text = "TippingPoint IPS policy event\n\nOffender\nVictim\nVendor: TippingPoint";
		return new SnmpMessage(args[0], TPT + "0.8", new SnmpEventProperties(text, oids), vbs);
	}

	public static void main(String[] args) {
		// The cast is needed because handleMessage is declared to return IEventInfo.
		SnmpEventInfo event = (SnmpEventInfo) new TippingPointSnmpDriver().handleMessage(trap(args));
		System.out.println(event);
		System.out.println(event.getBaseText());
	}
}
