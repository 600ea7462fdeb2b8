/*
 * Declares accessors for an item's numeric id and its type and set strings.
 */
package eu.bratavex.dlms.jdbc;

public interface InformationObject {

	public void setId(long id);

	public long getId();

	public String getType();

	public void setType(String type);
	
	public String getSet();

	public void setSet(String set);

}
