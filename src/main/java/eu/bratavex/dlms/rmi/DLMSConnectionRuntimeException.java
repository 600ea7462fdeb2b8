/*
 * Unchecked base for connection failures. Its four constructors match RuntimeException's and pass
 * message and cause through unchanged.
 */
package eu.bratavex.dlms.rmi;

public class DLMSConnectionRuntimeException extends RuntimeException{

	private static final long serialVersionUID = -4515072822539482009L;

	public DLMSConnectionRuntimeException() {
	}

	public DLMSConnectionRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public DLMSConnectionRuntimeException(String message) {
		super(message);
	}

	public DLMSConnectionRuntimeException(Throwable cause) {
		super(cause);
	}

}
