/*
 * Checks that WSRemoteMetaData answers JDBC metadata calls from an RSMetadataWrapper's column
 * names and type codes, with columns indexed from 1 as JDBC requires.
 */
package eu.bratavex.dlms.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Arrays;

import org.junit.Test;

import eu.bratavex.dlms.jdbc.serialization.RSMetadataWrapper;

public class WSRemoteMetaDataTest {

	@Test
	public void testColumnsByIndex() throws SQLException {
		ResultSetMetaData metaData = new WSRemoteMetaData(new RSMetadataWrapper(Arrays.asList("published", "object", "values"), Arrays.asList(4, 10, 16)));
		assertEquals(3, metaData.getColumnCount());
		assertEquals("published", metaData.getColumnName(1));
		assertEquals("values", metaData.getColumnLabel(3));
		// getColumnType gives the raw code, while the class and type names are looked up from it.
		assertEquals(10, metaData.getColumnType(2));
		assertEquals("java.sql.Date", metaData.getColumnClassName(1));
		assertEquals("eu.bratavex.dlms.jdbc.InformationObject", metaData.getColumnClassName(2));
		assertEquals("java.util.Collection", metaData.getColumnClassName(3));
		assertEquals("java.sql.Date", metaData.getColumnTypeName(1));
		assertEquals("Atom", metaData.getColumnTypeName(2));
		assertEquals("DescriptionValueCollection", metaData.getColumnTypeName(3));
	}

	@Test
	public void testUnknownTypeCodesGiveNull() throws SQLException {
		// Codes -1 and 18 map to no class or type name, and the lookups return null instead of
		// throwing.
		ResultSetMetaData metaData = new WSRemoteMetaData(new RSMetadataWrapper(Arrays.asList("below", "above"), Arrays.asList(-1, 18)));
		assertNull(metaData.getColumnClassName(1));
		assertNull(metaData.getColumnTypeName(1));
		assertNull(metaData.getColumnClassName(2));
		assertNull(metaData.getColumnTypeName(2));
	}

	@Test(expected = SQLException.class)
	public void testUnimplementedMethodThrows() throws SQLException {
		// getPrecision is not supported and throws SQLException even for a valid column 1 with
		// code 0.
		new WSRemoteMetaData(new RSMetadataWrapper(Arrays.asList("title"), Arrays.asList(0))).getPrecision(1);
	}

}
