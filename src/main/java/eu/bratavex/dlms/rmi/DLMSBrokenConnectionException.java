/*
 * Checked DLMSConnectionException subtype, also listed separately in executeStatement's throws
 * clause.
 */
package eu.bratavex.dlms.rmi;

public class DLMSBrokenConnectionException extends DLMSConnectionException{

	private static final long serialVersionUID = -3697348575925163767L;

	public DLMSBrokenConnectionException() {
	}

	public DLMSBrokenConnectionException(String message) {
		super(message);
	}

}
