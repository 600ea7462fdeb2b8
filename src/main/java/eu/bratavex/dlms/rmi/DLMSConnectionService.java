/*
 * JAX-WS service contract. createConnection returns an endpoint reference, and executeStatement
 * runs a StatementDescription against the connection named by its handle, which is exposed on the
 * wire as connectionId.
 */
package eu.bratavex.dlms.rmi;

import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

@WebService
public interface DLMSConnectionService{

	public W3CEndpointReference createConnection();
	
	public W3CEndpointReference executeStatement(@WebParam(name="connectionId") String connectionHandle, @WebParam(name="statementDescription") StatementDescription statement) throws DLMSConnectionException, DLMSBrokenConnectionException;
}
