package eu.bratavex.dlms.example;

import java.net.URL;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.transform.dom.DOMResult;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Service;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.w3c.dom.Document;

import eu.bratavex.dlms.jdbc.serialization.ItemType;
import eu.bratavex.dlms.rmi.DLMSConnectionException;
import eu.bratavex.dlms.rmi.DLMSConnectionService;
import eu.bratavex.dlms.rmi.DLMSService;
import eu.bratavex.dlms.rmi.ParameterDescription;
import eu.bratavex.dlms.rmi.StatementDescription;
import eu.bratavex.dlms.stubs.DLMSServerStub;

/**
 * Publishes the stand-in DLMS server on localhost, at the port given as the first argument or
 * 8090, and calls it through JAX-WS proxies of DLMSService and DLMSConnectionService.
 */
public class DLMSExample {

	/**
	 * A client proxy of the service published at address/serviceName.
	 */
	public static <T> T port(String address, String serviceName, Class<T> serviceInterface) throws Exception {
		// The WSDL is fetched from the running service, so the service must already be published,
		// and the QName must match the namespace and serviceName in that service's @WebService
		// annotation.
		return Service.create(new URL(address + "/" + serviceName + "?wsdl"), new QName(DLMSServerStub.NAMESPACE, serviceName)).getPort(serviceInterface);
	}

	/**
	 * The text of the reference's parameter with the given name.
	 */
	public static String referenceParameter(W3CEndpointReference reference, String name) {
		// Writing the reference into a DOM tree lets its parameters be searched, and "*" matches
		// the element in any namespace; when no element has that name, item(0) is null and
		// getTextContent throws a NullPointerException.
		DOMResult result = new DOMResult();
		reference.writeTo(result);
		return ((Document) result.getNode()).getElementsByTagNameNS("*", name).item(0).getTextContent();
	}

	/**
	 * A statement parameter of the given value and type.
	 */
	public static ParameterDescription parameter(String value, ItemType type) {
		ParameterDescription parameter = new ParameterDescription();
		parameter.setValue(value);
		parameter.setType(type);
		return parameter;
	}

	public static void main(String[] args) throws Exception {
		String address = "http://localhost:" + (args.length > 0 ? args[0] : "8090") + "/dlms";
		List<Endpoint> endpoints = DLMSServerStub.publish(address);
		try {
			DLMSService service = port(address, "DLMSService", DLMSService.class);
			DLMSConnectionService connections = port(address, "DLMSConnectionService", DLMSConnectionService.class);

			StatementDescription test = service.test();
			System.out.println("test(): " + test.getSource());
			for(String name: test.getNamedParameters().keySet()){
				ParameterDescription named = test.getNamedParameters().get(name);
				System.out.println("  named " + name + ": " + named.getValue() + " (" + named.getType() + ")");
			}
			for(ParameterDescription positional: test.getPositionalParameters()){
				System.out.println("  positional: " + positional.getValue() + " (" + positional.getType() + ")");
			}

			// The service returns the connection id as a reference parameter, and every statement
			// must pass it back.
			String connectionId = referenceParameter(connections.createConnection(), "connectionId");
			System.out.println("createConnection(): connectionId " + connectionId);

			StatementDescription statement = new StatementDescription();
			statement.setSource("select * from Atom where set = :set and id = ?");
			statement.setNamedParameters(Collections.singletonMap("set", parameter("b", ItemType.STRING)));
			statement.setPositionalParameters(Collections.singletonList(parameter("7", ItemType.LONG)));
			System.out.println("executeStatement(): resultId " + referenceParameter(connections.executeStatement(connectionId, statement), "resultId"));

			try {
				connections.executeStatement("no-such-connection", statement);
			} catch (DLMSConnectionException e) {
				System.out.println("executeStatement() with an unknown id: DLMSConnectionException: " + e.getMessage());
			}
		} finally {
			for(Endpoint endpoint: endpoints){
				endpoint.stop();
			}
		}
	}

}
