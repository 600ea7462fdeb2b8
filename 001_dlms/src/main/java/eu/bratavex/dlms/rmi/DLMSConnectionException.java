package eu.bratavex.dlms.rmi;

/**
 * Checked exception declared by executeStatement. Its only constructor is the default one, so it
 * never carries a message or cause.
 */
public class DLMSConnectionException extends Exception{

	private static final long serialVersionUID = -5581427331564205359L;
	
}
