/*
 * Names the element types that a serialized collection's "|TYPE" suffix can carry.
 */
package eu.bratavex.dlms.jdbc.serialization;

public enum ItemType{
	STRING,INT,INFORMATION_OBJECT,COLL,BOOLEAN,DATE,DOUBLE,LONG,URL, D;
}
