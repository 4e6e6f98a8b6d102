// Stand-in for NIM's event property names.
package com.hp.nis.util.common;

public enum WellKnownNamesEnum {
	KEY_IPS_IDS_SIGNATURE_ID_TEXT,
	KEY_SECURITY_SOURCE_IP,
	KEY_SECURITY_SOURCE_PORT,
	KEY_SECURITY_DEST_IP,
	KEY_SECURITY_DEST_PORT,
	KEY_SECURITY_PROTOCOL
}
