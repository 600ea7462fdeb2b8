/*
 * Web service exposing one operation, test, that returns a StatementDescription.
 */
package eu.bratavex.dlms.rmi;

import javax.jws.WebService;

@WebService
public interface DLMSService {

	public StatementDescription test();
}
