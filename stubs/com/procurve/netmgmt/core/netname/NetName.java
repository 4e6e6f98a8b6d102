// Stand-in for ProCurve's service names: /etc/services and /etc/protocols.
package com.procurve.netmgmt.core.netname;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class NetName {
	public static String getSapStr(int sapType, int port) {
		String service = port + "/" + find("/etc/protocols", String.valueOf(sapType >>> 24));
		String name = find("/etc/services", service);
		return name == null ? String.valueOf(port) : name + ":" + service;
	}

	private static String find(String file, String second) {
		try {
			for (String line : Files.readAllLines(Paths.get(file))) {
				String[] fields = line.replaceAll("#.*", "").trim().split("\\s+");
				if (fields.length > 1 && fields[1].equals(second)) {
					return fields[0];
				}
			}
		} catch (IOException e) {
		}
		return null;
	}
}
