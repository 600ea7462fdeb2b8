package eu.bratavex.dlms.rmi;

/**
 * Checked exception declared by executeStatement. A JAX-WS client rebuilds it through its message
 * constructor.
 */
public class DLMSConnectionException extends Exception{

	private static final long serialVersionUID = -5581427331564205359L;
	
	public DLMSConnectionException() {
	}

	public DLMSConnectionException(String message) {
		super(message);
	}

}
