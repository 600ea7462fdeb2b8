// Stand-in of the DLMS server's DLMSConnectionService, published by DLMSServerStub: it keeps the
// connections it made and counts their statements, but executes none.
package eu.bratavex.dlms.stubs;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.jws.WebService;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import eu.bratavex.dlms.rmi.DLMSConnectionException;
import eu.bratavex.dlms.rmi.DLMSConnectionService;
import eu.bratavex.dlms.rmi.StatementDescription;

@WebService(endpointInterface = "eu.bratavex.dlms.rmi.DLMSConnectionService", targetNamespace = DLMSServerStub.NAMESPACE, serviceName = "DLMSConnectionService")
public class DLMSConnectionServiceStub implements DLMSConnectionService {

	private final String address;
	private final Map<String, Integer> statementCounts = new ConcurrentHashMap<String, Integer>();

	public DLMSConnectionServiceStub(String address) {
		this.address = address;
	}

	@Override
	public W3CEndpointReference createConnection() {
		String connectionId = UUID.randomUUID().toString();
		statementCounts.put(connectionId, 0);
		return DLMSServerStub.reference(address, "connectionId", connectionId);
	}

	@Override
	public W3CEndpointReference executeStatement(String connectionHandle, StatementDescription statement) throws DLMSConnectionException {
		Integer count = statementCounts.computeIfPresent(connectionHandle, (id, statements) -> statements + 1);
		if(count == null)
			throw new DLMSConnectionException("Unknown connection: " + connectionHandle);
		return DLMSServerStub.reference(address, "resultId", connectionHandle + "-" + count);
	}

}
