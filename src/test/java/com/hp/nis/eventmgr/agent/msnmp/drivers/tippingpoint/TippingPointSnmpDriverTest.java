/*
 * Checks that TippingPointSnmpDriver turns a hand-built trap into an event with the right
 * properties and base text, including fallback wording when names or ports can't be resolved. Each
 * test builds its message through TippingPointTrapExample.trap, passing the agent address first
 * and then oid=value pairs.
 */
package com.hp.nis.eventmgr.agent.msnmp.drivers.tippingpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hp.nis.eventmgr.agent.common.SnmpEventInfo;
import org.junit.Test;

public class TippingPointSnmpDriverTest {
	/**
	 * Already includes the trailing "1.", so "15.0" here forms the same OID as the example's
	 * "1.15.0" key.
	 */
	private static final String TPT = ".1.3.6.1.4.1.10734.3.3.3.1.";

	private static SnmpEventInfo handle(String... args) {
		return (SnmpEventInfo) new TippingPointSnmpDriver().handleMessage(TippingPointTrapExample.trap(args));
	}

	@Test
	public void trapBecomesSecurityEvent() {
		// 13.0 is not in the example's OID table, yet the event must still carry 7013 as the
		// signature id.
		SnmpEventInfo event = handle("127.0.0.9", TPT + "13.0=7013", TPT + "15.0=127.0.0.1", TPT + "16.0=80",
			TPT + "17.0=127.0.0.1", TPT + "18.0=22", TPT + "26.0=tcp");
		assertTrue(event.toString().contains("KEY_IPS_IDS_SIGNATURE_ID_TEXT=7013"));
		assertEquals("TippingPoint IPS policy event\n\nOffender\n- localhost \n\nVictim\n- localhost \n\n"
			+ "Offender and Victim Connection Data \n    127.0.0.1:80/tcp (http) --> 127.0.0.1:22/tcp (ssh) \n\n"
			+ "Vendor: TippingPoint\n\n", event.getBaseText());
	}

	@Test
	public void unknownNamesAndPorts() {
		// No source varbinds are given, yet the offender still gets a host line reading
		// Unresolvable DNS Name, and port 49999 must show as Unknown Port.
		String text = handle("127.0.0.9", TPT + "17.0=127.0.0.2", TPT + "18.0=49999", TPT + "26.0=tcp").getBaseText();
		assertTrue(text.contains("Offender\n- Unresolvable DNS Name \n\nVictim\n- Unresolvable DNS Name"));
		assertTrue(text.contains("(Unknown Port) --> 127.0.0.2:49999/tcp (Unknown Port)"));
		// An empty agent id and a non-numeric port with no protocol must still produce text, with
		// the protocol printed as "null".
		assertTrue(handle("", TPT + "18.0=x").getBaseText().contains(":x/null (Unknown Port)"));
	}
}
