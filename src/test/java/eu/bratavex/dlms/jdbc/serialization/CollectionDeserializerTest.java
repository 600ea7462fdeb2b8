/*
 * Checks CollectionDeserializer's input format: a bracketed, comma-separated list, then a bar and
 * an item type name, which is trimmed. Each item is trimmed and converted to that type.
 */
package eu.bratavex.dlms.jdbc.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Date;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CollectionDeserializerTest {

	private final CollectionDeserializer deserializer = new CollectionDeserializer();

	@Test
	public void testNumbers() {
		assertEquals(Arrays.asList(1, -2), deserializer.deserialize("[1, -2]|INT"));
		// 8000000000 does not fit in an int, so LONG items must be parsed as long values.
		assertEquals(Arrays.asList(1L, 8000000000L), deserializer.deserialize("[1, 8000000000]|LONG"));
		assertEquals(Arrays.asList(1.5, 2.0), deserializer.deserialize("[1.5, 2]| DOUBLE "));
	}

	@Test
	public void testBooleansAreFalseUnlessTrue() {
		// Any text other than true, in any letter case, gives false without an error.
		assertEquals(Arrays.asList(true, false, true), deserializer.deserialize("[true, yes, TRUE]|BOOLEAN"));
	}

	@Test
	public void testDates() {
		// Month and day without leading zeros are accepted, so 2010-3-7 equals 2010-03-07.
		assertEquals(Arrays.asList(Date.valueOf("2010-03-07"), Date.valueOf("2011-12-31")), deserializer.deserialize("[2010-3-7, 2011-12-31]|DATE"));
	}

	@Test
	public void testStringsAndUrls() {
		assertEquals(Arrays.asList("a b", "c"), deserializer.deserialize("[ a b , c]|STRING"));
		assertEquals(Arrays.asList("http://localhost/a", "file:/b"), deserializer.deserialize("[http://localhost/a, file:/b]|URL"));
	}

	@Test
	public void testDescriptionsAreMaps() {
		Map<String, Object> first = new HashMap<String, Object>();
		first.put("a", "1");
		first.put("b", "2");
		Map<String, Object> second = new HashMap<String, Object>();
		second.put("a", "3");
		// Items of type D become maps of strings. The comma inside {a=1, b=2} stays within one
		// item, and spaces around = are trimmed.
		assertEquals(Arrays.asList(first, second), deserializer.deserialize("[{a=1, b=2}, {a = 3}]|D"));
	}

	@Test
	public void testNestedCollectionsGiveNull() {
		assertNull(deserializer.deserialize("[[1], [2]]|COLL"));
	}

	@Test(expected = RuntimeException.class)
	public void testInformationObjectsAreRefused() {
		deserializer.deserialize("[1,a,b, 2,a,b]|INFORMATION_OBJECT");
	}

	@Test(expected = IllegalArgumentException.class)
	public void testUnknownItemTypeThrows() {
		deserializer.deserialize("[1, 2]|FLOAT");
	}

}
