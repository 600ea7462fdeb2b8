// Stand-in of the DLMS server's DLMSService, published by DLMSServerStub.
package eu.bratavex.dlms.stubs;

import java.util.Collections;

import javax.jws.WebService;

import eu.bratavex.dlms.jdbc.serialization.ItemType;
import eu.bratavex.dlms.rmi.DLMSService;
import eu.bratavex.dlms.rmi.ParameterDescription;
import eu.bratavex.dlms.rmi.StatementDescription;

@WebService(endpointInterface = "eu.bratavex.dlms.rmi.DLMSService", targetNamespace = DLMSServerStub.NAMESPACE, serviceName = "DLMSService")
public class DLMSServiceStub implements DLMSService {

	@Override
	public StatementDescription test() {
		ParameterDescription title = new ParameterDescription();
		title.setValue("Odyssey");
		title.setType(ItemType.STRING);
		ParameterDescription id = new ParameterDescription();
		id.setValue("7");
		id.setType(ItemType.LONG);
		StatementDescription statement = new StatementDescription();
		statement.setSource("select * from Atom where title = :title and id = ?");
		statement.setNamedParameters(Collections.singletonMap("title", title));
		statement.setPositionalParameters(Collections.singletonList(id));
		return statement;
	}

}
