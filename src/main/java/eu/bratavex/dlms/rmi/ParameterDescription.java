package eu.bratavex.dlms.rmi;

import eu.bratavex.dlms.jdbc.serialization.ItemType;

/**
 * Value of a statement parameter as text, with its item type.
 */
public class ParameterDescription {

	/**
	 * Both fields start null. The value stays text even for numbers, as "7" with LONG.
	 */
	private String value;
	private ItemType type;
	
	
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public ItemType getType() {
		return type;
	}
	public void setType(ItemType type) {
		this.type = type;
	}

}
