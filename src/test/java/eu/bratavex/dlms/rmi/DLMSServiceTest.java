package eu.bratavex.dlms.rmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;

import javax.xml.ws.Endpoint;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import eu.bratavex.dlms.example.DLMSExample;
import eu.bratavex.dlms.jdbc.serialization.ItemType;
import eu.bratavex.dlms.stubs.DLMSServerStub;

/**
 * Calls the stand-in DLMS server over SOAP through JAX-WS proxies of the two service interfaces.
 */
public class DLMSServiceTest {

	private static String address;
	private static List<Endpoint> endpoints;

	@BeforeClass
	public static void publish() throws Exception {
		// Binding port 0 lets the system choose a free port, and the socket is closed before
		// publishing so the endpoint can bind that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			address = "http://localhost:" + socket.getLocalPort() + "/dlms";
		}
		endpoints = DLMSServerStub.publish(address);
	}

	@AfterClass
	public static void stop() {
		for(Endpoint endpoint: endpoints){
			endpoint.stop();
		}
	}

	@Test
	public void testStatementDescriptionArrivesWithItsParameters() throws Exception {
		StatementDescription statement = DLMSExample.port(address, "DLMSService", DLMSService.class).test();
		assertNotNull(statement.getSource());
		ParameterDescription named = statement.getNamedParameters().get("title");
		assertEquals("Odyssey", named.getValue());
		assertEquals(ItemType.STRING, named.getType());
		assertEquals(1, statement.getPositionalParameters().size());
		assertEquals(ItemType.LONG, statement.getPositionalParameters().get(0).getType());
	}

	@Test
	public void testStatementRunsOnAConnection() throws Exception {
		DLMSConnectionService connections = DLMSExample.port(address, "DLMSConnectionService", DLMSConnectionService.class);
		String connectionId = DLMSExample.referenceParameter(connections.createConnection(), "connectionId");
		ParameterDescription parameter = DLMSExample.parameter("7", ItemType.LONG);
		StatementDescription statement = new StatementDescription();
		statement.setSource("select * from Atom where id = :id and set = ?");
		statement.setNamedParameters(Collections.singletonMap("id", parameter));
		statement.setPositionalParameters(Collections.singletonList(parameter));
		String resultId = DLMSExample.referenceParameter(connections.executeStatement(connectionId, statement), "resultId");
		assertTrue(resultId.startsWith(connectionId));
	}

	@Test
	public void testUnknownConnectionFailsWithDeclaredException() throws Exception {
		DLMSConnectionService connections = DLMSExample.port(address, "DLMSConnectionService", DLMSConnectionService.class);
		try {
			connections.executeStatement("no-such-connection", new StatementDescription());
			fail();
		} catch (DLMSConnectionException e) {
			assertTrue(e.getMessage().contains("no-such-connection"));
		}
	}

}
