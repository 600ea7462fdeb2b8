/*
 * JAXB root element that carries one statement to DLMSConnectionService.executeStatement: its
 * source text plus parameters addressed by name or by position. Accessors store and return the
 * given map and list as they are.
 */
package eu.bratavex.dlms.rmi;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class StatementDescription {

	private String source;   
	/**
	 * Both parameter holders stay null until set, and a caller may fill either or both.
	 */
	private Map<String, ParameterDescription> namedParameters;
	private List<ParameterDescription> positionalParameters;
	
	
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public Map<String, ParameterDescription> getNamedParameters() {
		return namedParameters;
	}
	public void setNamedParameters(Map<String, ParameterDescription> namedParameters) {
		this.namedParameters = namedParameters;
	}
	public List<ParameterDescription> getPositionalParameters() {
		return positionalParameters;
	}
	public void setPositionalParameters(
			List<ParameterDescription> positionalParameters) {
		this.positionalParameters = positionalParameters;
	}

}
