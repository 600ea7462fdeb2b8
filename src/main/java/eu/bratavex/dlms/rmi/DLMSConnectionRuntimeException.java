package eu.bratavex.dlms.rmi;

/**
 * Unchecked connection failure whose constructors only pass the message and cause on to
 * RuntimeException.
 */
public class DLMSConnectionRuntimeException extends RuntimeException{

	private static final long serialVersionUID = -4515072822539482009L;

	public DLMSConnectionRuntimeException() {
	}

	public DLMSConnectionRuntimeException(String arg0, Throwable arg1) {
		super(arg0, arg1);
	}

	public DLMSConnectionRuntimeException(String arg0) {
		super(arg0);
	}

	public DLMSConnectionRuntimeException(Throwable arg0) {
		super(arg0);
	}

}
