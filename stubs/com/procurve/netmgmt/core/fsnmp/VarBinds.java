// Stand-in for ProCurve's SNMP varbind list.
package com.procurve.netmgmt.core.fsnmp;

import java.util.ArrayList;
import java.util.List;

public class VarBinds {
	public static class Value {
		private final String text;

		Value(String text) { this.text = text; }
		public String asStringValue() { return text; }
	}

	private final List<Value[]> vbs = new ArrayList<Value[]>();

	public void add(String oid, String val) {
		vbs.add(new Value[] { new Value(oid), new Value(val) });
	}

	public int getNumVBs() { return vbs.size(); }
	public Value getOid(int i) { return vbs.get(i)[0]; }
	public Value getVal(int i) { return vbs.get(i)[1]; }
}
