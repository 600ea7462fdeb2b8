// Stand-in of the DLMS server, which is no part of this library: it publishes the web service
// contract of eu.bratavex.dlms.rmi on a local address for the example and the tests, and executes
// no statement.
package eu.bratavex.dlms.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.ws.Endpoint;
import javax.xml.ws.wsaddressing.W3CEndpointReference;
import javax.xml.ws.wsaddressing.W3CEndpointReferenceBuilder;

import org.w3c.dom.Element;

public class DLMSServerStub {

	/**
	 * Namespace of the services, the one JAX-WS gives the interfaces' package by default.
	 */
	public static final String NAMESPACE = "http://rmi.dlms.bratavex.eu/";

	/**
	 * Publishes DLMSService at address/DLMSService and DLMSConnectionService at
	 * address/DLMSConnectionService; the endpoints returned stop them.
	 */
	public static List<Endpoint> publish(String address) {
		List<Endpoint> endpoints = new ArrayList<Endpoint>();
		endpoints.add(Endpoint.publish(address + "/DLMSService", new DLMSServiceStub()));
		String connectionAddress = address + "/DLMSConnectionService";
		endpoints.add(Endpoint.publish(connectionAddress, new DLMSConnectionServiceStub(connectionAddress)));
		return endpoints;
	}

	/**
	 * A reference to the given address whose one reference parameter holds the value.
	 */
	static W3CEndpointReference reference(String address, String parameter, String value) {
		try {
			Element element = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElementNS(NAMESPACE, parameter);
			element.setTextContent(value);
			return new W3CEndpointReferenceBuilder().address(address).referenceParameter(element).build();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

}
