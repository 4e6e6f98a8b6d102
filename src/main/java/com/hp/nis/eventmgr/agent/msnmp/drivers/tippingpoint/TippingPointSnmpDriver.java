/*
 * Turns a TippingPoint SNMP trap into an event. handleMessage lets the parent driver build the
 * event, then stamps it with a network event id, the agent, the source and the trap OID. It
 * resolves the security source and destination IPs to host names and the ports to service names,
 * and calls setSpecialFields to copy mapped varbinds into properties. Finally it inserts the
 * resolved names and a connection summary into the event's base text, before the "Victim" and
 * "Vendor" markers.
 */
package com.hp.nis.eventmgr.agent.msnmp.drivers.tippingpoint;

import com.hp.nis.eventmgr.agent.common.SnmpEventInfo;
import com.hp.nis.eventmgr.agent.mevents.NioEventInputThread;
import com.hp.nis.eventmgr.agent.msnmp.DefaultSnmpDriver;
import com.hp.nis.eventmgr.agent.msnmp.SnmpEventProperties;
import com.hp.nis.eventmgr.agent.msnmp.SnmpMessage;
import com.hp.nis.eventmgr.common.IEventInfo;
import com.hp.nis.eventmgr.common.IEventMessage;
import com.hp.nis.util.common.WellKnownNamesEnum;
import com.procurve.netmgmt.core.fsnmp.VarBinds;
import com.procurve.netmgmt.core.nameserver.NameServer;
import com.procurve.netmgmt.core.netname.NetName;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TippingPointSnmpDriver extends DefaultSnmpDriver {
	/**
	 * Keys are full varbind OIDs with a leading dot, matched by exact string equality in
	 * setSpecialFields; unmatched varbinds are ignored.
	 */
	private static final HashMap<String, WellKnownNamesEnum> OID_TO_PROP_MAPPING = 
		new HashMap<String,WellKnownNamesEnum>();
	

	
	static {
		OID_TO_PROP_MAPPING.put(".1.3.6.1.4.1.10734.3.3.3.1.13.0", WellKnownNamesEnum.KEY_IPS_IDS_SIGNATURE_ID_TEXT);
	}

	/**
	 * handle a new request, creating the appropriate Agent Event type per vendor
	 * and suite type and passing the event back to the runnable.
	 * @param msg - the inputted event message
	 * @return Base Event type
	 */	
	@Override
	public IEventInfo handleMessage(IEventMessage msg) {
		trace(4, "inside tippingpoint handlemessage" );	   
		//this method handles the top level processing
		//get the information from the message that has already been parsed
			SnmpMessage snmp_msg = (SnmpMessage)msg;
			SnmpEventInfo event_info = (SnmpEventInfo)super.handleMessage(msg);
			// The id comes from the shared input-thread singleton, not from the message.
			long id = NioEventInputThread.getInstance().getNetworkEventId();
			event_info.setNetworkEventId(id);
			event_info.setAgentId(snmp_msg.getAgentId());
			event_info.setSource(snmp_msg.getSource());		
			event_info.setEventId(snmp_msg.getOid());
			event_info.setType(1);
			
			String SourceDNS = null;
			String DestDNS = null;
				
			try {
	        	if (event_info.getSecuritySourceIp() != null) {
	        		SourceDNS = NameServer.lookupHostForIp(event_info.getSecuritySourceIp());
	        	}
	        	// The length test runs first, so a null name (IP absent or lookup returned null)
	        	// throws NullPointerException and reaches the catch below; either path yields the
	        	// placeholder text.
	        	if( ( SourceDNS.length() <= 0) || (SourceDNS == null) || (SourceDNS.equalsIgnoreCase("null")) ) {
	        		SourceDNS = "Unresolvable DNS Name";
	        	}	
	        } catch (NullPointerException e) {
	        		SourceDNS = "Unresolvable DNS Name";
	        }
	        
	        try {
	        	if (event_info.getSecurityDestIp() != null) {
	        		DestDNS = NameServer.lookupHostForIp(event_info.getSecurityDestIp());
	        	}
	        	// Same fallback as for the source: a null, empty or "null" name becomes the
	        	// placeholder.
	        	if( ( DestDNS.length() <= 0) || (DestDNS == null) || (DestDNS.equalsIgnoreCase("null")) ) {
	        		DestDNS = "Unresolvable DNS Name";
	        	}	
	        } catch (NullPointerException e) {
	        	DestDNS = "Unresolvable DNS Name";
	        }
			
	        
	        // routine to resolve the service names of the ports
			String NetService = null;
			String NetDestService = null;
			
			try{
			if (event_info.getSecuritySourcePort() != null) {
				String s_port = event_info.getSecuritySourcePort().trim();
				int port = Integer.parseInt(s_port);
				// The first argument is a fixed constant. If the lookup just echoes the port
				// number back (e.g. "1234" for 1234), the port counts as unknown.
				NetService = NetName.getSapStr (100663297, port ).trim();		
				if ((NetService == null) || (NetService.equalsIgnoreCase(s_port))) {
					NetService = "Unknown Port";
				}
				// Keeps only the text before the first colon, so "abc:def" becomes "abc".
				int i = NetService.indexOf(":");
				if (i != -1){
					NetService = NetService.substring(0,i);
				}
			} else {
				//source port is not known
					NetService = "Unknown Port";
			}
			}catch (NullPointerException | NumberFormatException e){
					NetService = "Unknown Port";
			}
			
			try{
			if (event_info.getSecurityDestPort() != null) {
				String s_port = event_info.getSecurityDestPort().trim();
				int port = Integer.parseInt(s_port);
				// Same lookup and fallbacks as for the source port.
				NetDestService = NetName.getSapStr (100663297, port ).trim();
				if ((NetDestService == null) || (NetDestService.equalsIgnoreCase(s_port)) ){
					NetDestService = "Unknown Port";
				}
				int i = NetDestService.indexOf(":");
				if (i != -1){
					NetDestService = NetDestService.substring(0,i);
				}
			} else {
				//destination port is not known
					NetDestService = "Unknown Port";
			}
			}catch (NullPointerException | NumberFormatException e){
					NetDestService = "Unknown Port";
			}
			
			setSpecialFields(event_info, snmp_msg);
			
			StringBuilder logbuf = new StringBuilder(event_info.getBaseText()+"\n\n");
			// The source host name goes just before the first "Victim", closing the offender
			// section that precedes it.
			int ix = logbuf.indexOf("Victim");
			logbuf.insert(ix,"- "+ SourceDNS +" \n\n");
			// Searching from ix, which now points at the inserted source text, finds the "Vendor"
			// that follows the victim section.
			ix = logbuf.indexOf("Vendor",ix);
			// The summary looks like "ip:port/proto (service) --> ip:port/proto (service)", using
			// the same protocol value on both sides.
			logbuf.insert(ix, 
			new StringBuilder ("- "+ DestDNS +" \n\n").append
			("Offender and Victim Connection Data ").append
			("\n    ").append(event_info.getSecuritySourceIp()).append(":").append
			(event_info.getSecuritySourcePort()).append("/").append
			(event_info.getSecurityProtocol()).append(" (").append
			(NetService).append (") --> ").append
			(event_info.getSecurityDestIp()).append(":").append
			(event_info.getSecurityDestPort()).append("/").append
			(event_info.getSecurityProtocol()).append(" (").append
			(NetDestService).append(") ").append 
				("\n\n").toString());
			
			// The parent's event object is modified in place and returned with the enriched text.
			event_info.setBaseText(logbuf.toString());

        return event_info;
	}

    private void setSpecialFields(SnmpEventInfo eventInfo, SnmpMessage msg) {
        trace(4, "inside tippingpoint setSpecialFields");
        // The cast requires the message's event properties to be SnmpEventProperties.
        VarBinds vbs = ((SnmpEventProperties)msg.getEventProperties()).getVarbindObject(msg);            
        
        for (int i = 0; i < vbs.getNumVBs(); i++) {
            String oid = vbs.getOid(i).asStringValue();
            // Scans the whole mapping for each varbind; the first entry whose key equals the OID
            // sets that property to the varbind's value as a string.
            Set<Map.Entry<String, WellKnownNamesEnum>> props = OID_TO_PROP_MAPPING.entrySet();
            for (Map.Entry<String, WellKnownNamesEnum> e : props) {
            	if( (e.getKey()).equals(oid) ) {
            		eventInfo.setProperty(e.getValue(), vbs.getVal(i).asStringValue());
            		break;
            	}
            }
        }
        trace(4, eventInfo.toString());
    }
    

}
