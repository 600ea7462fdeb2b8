/*
 * Unchecked counterpart of DLMSBrokenConnectionException. It extends
 * DLMSConnectionRuntimeException, and every constructor passes its message and cause straight to
 * that parent.
 */
package eu.bratavex.dlms.rmi;

public class DLMSBrokenConnectionRuntimeException extends DLMSConnectionRuntimeException{

	private static final long serialVersionUID = 9201269632739717282L;

	public DLMSBrokenConnectionRuntimeException() {
	}

	public DLMSBrokenConnectionRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public DLMSBrokenConnectionRuntimeException(String message) {
		super(message);
	}

	public DLMSBrokenConnectionRuntimeException(Throwable cause) {
		super(cause);
	}

}
