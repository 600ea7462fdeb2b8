/*
 * Checks how InformationObjectReference parses comma-separated text: the parts are id, type and
 * set in that order, "unknown" fills in a type or set the text leaves out, and a
 * NumberFormatException is thrown when the id part is not a number.
 */
package eu.bratavex.dlms.jdbc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InformationObjectReferenceTest {

	@Test
	public void testReadsIdTypeAndSet() {
		InformationObject reference = new InformationObjectReference("7,a,b");
		assertEquals(7, reference.getId());
		assertEquals("a", reference.getType());
		assertEquals("b", reference.getSet());
	}

	@Test
	public void testMissingPartsAreUnknown() {
		InformationObject idOnly = new InformationObjectReference("7");
		assertEquals(7, idOnly.getId());
		assertEquals("unknown", idOnly.getType());
		assertEquals("unknown", idOnly.getSet());

		InformationObject noSet = new InformationObjectReference("7,a");
		assertEquals("a", noSet.getType());
		assertEquals("unknown", noSet.getSet());
	}

	@Test(expected = NumberFormatException.class)
	public void testIdMustBeNumeric() {
		new InformationObjectReference("x,a");
	}

}
