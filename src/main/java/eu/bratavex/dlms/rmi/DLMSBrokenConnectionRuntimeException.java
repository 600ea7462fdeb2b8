package eu.bratavex.dlms.rmi;

/**
 * Unchecked counterpart of DLMSBrokenConnectionException. It extends
 * DLMSConnectionRuntimeException, so handlers of that type catch it too.
 */
public class DLMSBrokenConnectionRuntimeException extends DLMSConnectionRuntimeException{

	private static final long serialVersionUID = 9201269632739717282L;

	public DLMSBrokenConnectionRuntimeException() {
	}

	public DLMSBrokenConnectionRuntimeException(String arg0, Throwable arg1) {
		super(arg0, arg1);
	}

	public DLMSBrokenConnectionRuntimeException(String arg0) {
		super(arg0);
	}

	public DLMSBrokenConnectionRuntimeException(Throwable arg0) {
		super(arg0);
	}

}
