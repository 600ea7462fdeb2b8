package eu.bratavex.dlms.jdbc.serialization;

import java.util.List;

/**
 * Column names of a result and their type codes, read by WSRemoteMetaData.
 */
public class RSMetadataWrapper {

	private List<String> columnNames;
	private List<Integer> columnTypeCodes;

	/**
	 * Both lists are kept as given, not copied. getColumnCount counts only the names, so the two
	 * lists should be the same length.
	 */
	public RSMetadataWrapper(List<String> columnNames, List<Integer> columnTypeCodes) {
		this.columnNames = columnNames;
		this.columnTypeCodes = columnTypeCodes;
	}

	public int getColumnCount() {
		return columnNames.size();
	}

	public List<String> getColumnNames() {
		return columnNames;
	}

	public List<Integer> getColumnTypeCodes() {
		return columnTypeCodes;
	}

}
