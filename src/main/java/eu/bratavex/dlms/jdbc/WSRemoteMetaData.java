/*
 * Answers JDBC result-set metadata questions from an RSMetadataWrapper that holds per-column names
 * and integer type codes. Column methods turn JDBC's 1-based index into a list position and read
 * the wrapper, while two private switches translate a type code into a Java class name and a type
 * name. The wrapper must be supplied through the second constructor or setMetaData before any
 * column method runs, or those calls fail with a NullPointerException.
 */
package eu.bratavex.dlms.jdbc;

import eu.bratavex.dlms.jdbc.serialization.RSMetadataWrapper;

import java.net.URL;
import java.sql.Date;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Collection;

public class WSRemoteMetaData implements ResultSetMetaData {

	/**
	 * Shared by every column method; setMetaData replaces it as a whole.
	 */
	private RSMetadataWrapper metaData;

	@Override
	public int getColumnCount() throws SQLException {
		return metaData.getColumnCount();
	}

	@Override
	public String getColumnLabel(int column) throws SQLException {
		// Labels are not stored separately, so the label is always the column name.
		return getColumnName(column);
	}

	@Override
	public String getColumnName(int column) throws SQLException {
		// Column 1 reads element 0, and column 3 reads element 2.
		return metaData.getColumnNames().get(column - 1);
	}

	@Override
	public int getColumnType(int column) throws SQLException {
		return metaData.getColumnTypeCodes().get(column - 1);
	}

	@Override
	public String getColumnClassName(int column) throws SQLException {
		// This and getColumnTypeName read the same code and differ only in the switch used to name
		// it.
		return getClassName(metaData.getColumnTypeCodes().get(column - 1));
	}
	
	@Override
	public String getColumnTypeName(int column) throws SQLException {
		return getTypeName(metaData.getColumnTypeCodes().get(column - 1));
	}

	public void setMetaData(RSMetadataWrapper metaData) {
		this.metaData = metaData;
	}

	/**
	 * Reports boxed wrapper classes: codes 2 and 3 give java.lang.Integer, 9 gives java.lang.Long,
	 * 14 and 15 give java.lang.Double, and 10 through 13 plus 17 all share InformationObject's
	 * name. Date here is java.sql.Date. Codes outside 0 to 17 return null.
	 */
	private String getClassName(int typeCode){
		switch (typeCode){
			case 0:
			case 1:
				return String.class.getCanonicalName();
			case 2:
			case 3:
				return Integer.class.getCanonicalName();
			case 4:
			case 5:
				return Date.class.getCanonicalName();
			case 6:
			case 7:
				return Boolean.class.getCanonicalName();
			case 8:
				return URL.class.getCanonicalName();
			case 9:
				return Long.class.getCanonicalName();
			case 10:
			case 11:
			case 12:
			case 13:
				return InformationObject.class.getCanonicalName();
			case 14:
			case 15:
				return Double.class.getCanonicalName();
			case 16:
				return Collection.class.getCanonicalName();
			case 17:
				return InformationObject.class.getCanonicalName(); // TODO: change to some other basic type
			default:
				return null;
		}
	}

	/**
	 * Uses the same codes as getClassName but gives primitive names (int, boolean, long, double)
	 * where that method gives wrappers. It also gives a distinct label for each of 10 through 13,
	 * 16 and 17, so codes that share one class name can still be told apart. Unmapped codes give
	 * null.
	 */
	private String getTypeName(int typeCode){
		switch (typeCode){
			case 0:
			case 1:
				return String.class.getCanonicalName();
			case 2:
			case 3:
				return int.class.getCanonicalName();
			case 4:
			case 5:
				return Date.class.getCanonicalName();
			case 6:
			case 7:
				return boolean.class.getCanonicalName();
			case 8:
				return URL.class.getCanonicalName();
			case 9:
				return long.class.getCanonicalName();
			case 10:
				return "Atom";
			case 11:
				return "Relation";
			case 12:
				return "Structure";
			case 13:
				return "LLDigitalObject";
			case 14:
			case 15:
				return double.class.getCanonicalName();
			case 16:
				return "DescriptionValueCollection";
			case 17:
				return "Set"; //TODO: change to an actual type when there is a proper Set serialization
			default:
				return null;
		}
	}



	public RSMetadataWrapper getMetaData() {
		return metaData;
	}

	// ------------------------------------ unimplemented methods below ----------------------------------------------

	private void unimplemented() throws SQLException {
		throw new SQLException("Currently unimplemented, stay tuned");
	}
	
	/**
	 * Leaves the wrapper null, so setMetaData must be called before use.
	 */
	public WSRemoteMetaData() {
		super();
	}

	/**
	 * Ready for column queries at once, since the wrapper is set here.
	 */
	public WSRemoteMetaData(RSMetadataWrapper metaData) {
		super();
		this.metaData = metaData;
	}
	
	@Override
	public String getCatalogName(int column) throws SQLException {
		unimplemented();
		return null;
	}

	@Override
	public int getColumnDisplaySize(int column) throws SQLException {
		unimplemented();
		return 0;
	}

	@Override
	public int getPrecision(int column) throws SQLException {
		unimplemented();
		return 0;
	}

	@Override
	public int getScale(int column) throws SQLException {
		unimplemented();
		return 0;
	}

	@Override
	public String getSchemaName(int column) throws SQLException {
		unimplemented();
		return null;
	}

	@Override
	public String getTableName(int column) throws SQLException {
		unimplemented();
		return null;
	}

	@Override
	public boolean isAutoIncrement(int column) throws SQLException {
		unimplemented();
		return false;
	}

	@Override
	public boolean isCaseSensitive(int column) throws SQLException {
		unimplemented();
		return false;
	}

	@Override
	public boolean isCurrency(int column) throws SQLException {
		unimplemented();
		return false;
	}

	@Override
	public boolean isDefinitelyWritable(int column) throws SQLException {
		unimplemented();
		return false;
	}

	@Override
	public int isNullable(int column) throws SQLException {
		unimplemented();
		return 0;
	}

	@Override
	public boolean isReadOnly(int column) throws SQLException {
		unimplemented();
		return false;
	}

	@Override
	public boolean isSearchable(int column) throws SQLException {
		unimplemented();
		return false;
	}

	@Override
	public boolean isSigned(int column) throws SQLException {
		unimplemented();
		return false;
	}

	@Override
	public boolean isWritable(int column) throws SQLException {
		unimplemented();
		return false;
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		unimplemented();
		return false;
	}

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		unimplemented();
		return null;
	}

}
