// Stand-in for ProCurve's name server: reverse DNS lookup.
package com.procurve.netmgmt.core.nameserver;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NameServer {
	public static String lookupHostForIp(String ip) {
		try {
			String host = InetAddress.getByName(ip).getHostName();
			return host.equals(ip) ? null : host;
		} catch (UnknownHostException e) {
			return null;
		}
	}
}
